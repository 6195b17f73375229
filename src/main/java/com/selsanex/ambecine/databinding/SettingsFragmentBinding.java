/*
 * Declares the abstract binding for R.layout.settings_fragment. It exposes each view with an id as
 * a final field: clickable RelativeLayout rows, two SwitchMaterial toggles, icons, version and
 * language texts, and the included toolbar's binding. Instances come from the static inflate and
 * bind factories, which load or attach the settings layout. A subclass supplies the views through
 * the protected constructor.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aboutUsRL;

  @NonNull
  public final AppCompatImageView appLanguageIV;

  @NonNull
  public final RelativeLayout appLanguageRL;

  @NonNull
  public final MaterialTextView appLanguageTV;

  @NonNull
  public final MaterialTextView appVersionTV;

  @NonNull
  public final AppCompatImageView bellIcon;

  @NonNull
  public final RelativeLayout cookiesPolicies;

  @NonNull
  public final RelativeLayout deleteAllVideoRL;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final AppCompatImageView document1IV;

  @NonNull
  public final AppCompatImageView document2IV;

  @NonNull
  public final AppCompatImageView document2cookie;

  @NonNull
  public final AppCompatImageView documentIV;

  @NonNull
  public final AppCompatImageView documentRefund;

  @NonNull
  public final AppCompatImageView documentTakedown;

  @NonNull
  public final RelativeLayout languageChangeLL;

  @NonNull
  public final SwitchMaterial notificationSwitch;

  @NonNull
  public final RelativeLayout openSourceLicences;

  @NonNull
  public final RelativeLayout privacyPolicyRL;

  @NonNull
  public final RelativeLayout refundPolicy;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SwitchMaterial swWifi;

  @NonNull
  public final RelativeLayout takedownPolicy;

  @NonNull
  public final RelativeLayout termsAndConditionRL;

  /**
   * The toolbar is a nested binding for the included layout, not a View; its views are reached
   * through its own fields.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  @NonNull
  public final AppCompatImageView versionAboutIV;

  @NonNull
  public final AppCompatImageView versionIV;

  @NonNull
  public final AppCompatImageView wifiIcon;

  /**
   * The 28 view parameters are sorted by name, for example document2IV before document2cookie
   * because uppercase sorts before lowercase. Many share RelativeLayout or AppCompatImageView, so
   * an out-of-order caller still compiles but assigns the wrong views.
   */
  protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aboutUsRL, AppCompatImageView appLanguageIV, RelativeLayout appLanguageRL,
      MaterialTextView appLanguageTV, MaterialTextView appVersionTV, AppCompatImageView bellIcon,
      RelativeLayout cookiesPolicies, RelativeLayout deleteAllVideoRL,
      AppCompatImageView deleteIcon, AppCompatImageView document1IV,
      AppCompatImageView document2IV, AppCompatImageView document2cookie,
      AppCompatImageView documentIV, AppCompatImageView documentRefund,
      AppCompatImageView documentTakedown, RelativeLayout languageChangeLL,
      SwitchMaterial notificationSwitch, RelativeLayout openSourceLicences,
      RelativeLayout privacyPolicyRL, RelativeLayout refundPolicy, LinearLayout rootLayout,
      SwitchMaterial swWifi, RelativeLayout takedownPolicy, RelativeLayout termsAndConditionRL,
      BasicToolbarBinding toolbar, AppCompatImageView versionAboutIV, AppCompatImageView versionIV,
      AppCompatImageView wifiIcon) {
    // The local field count lets the base class size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsRL = aboutUsRL;
    this.appLanguageIV = appLanguageIV;
    this.appLanguageRL = appLanguageRL;
    this.appLanguageTV = appLanguageTV;
    this.appVersionTV = appVersionTV;
    this.bellIcon = bellIcon;
    this.cookiesPolicies = cookiesPolicies;
    this.deleteAllVideoRL = deleteAllVideoRL;
    this.deleteIcon = deleteIcon;
    this.document1IV = document1IV;
    this.document2IV = document2IV;
    this.document2cookie = document2cookie;
    this.documentIV = documentIV;
    this.documentRefund = documentRefund;
    this.documentTakedown = documentTakedown;
    this.languageChangeLL = languageChangeLL;
    this.notificationSwitch = notificationSwitch;
    this.openSourceLicences = openSourceLicences;
    this.privacyPolicyRL = privacyPolicyRL;
    this.refundPolicy = refundPolicy;
    this.rootLayout = rootLayout;
    this.swWifi = swWifi;
    this.takedownPolicy = takedownPolicy;
    this.termsAndConditionRL = termsAndConditionRL;
    this.toolbar = toolbar;
    this.versionAboutIV = versionAboutIV;
    this.versionIV = versionIV;
    this.wifiIcon = wifiIcon;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the global default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates settings_fragment; with attachToRoot true, the result is added to
    // root immediately.
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
  }

  public static SettingsFragmentBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for view against settings_fragment; the cast assumes the
    // view was inflated from that layout.
    return (SettingsFragmentBinding)bind(component, view, R.layout.settings_fragment);
  }
}
