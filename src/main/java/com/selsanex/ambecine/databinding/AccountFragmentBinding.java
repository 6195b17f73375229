/*
 * Gives account_fragment's views and its UserInfo variable to fragment code as typed fields. Every
 * inflate and bind helper passes R.layout.account_fragment to ViewDataBinding, either with a given
 * component or with DataBindingUtil's default, and casts the result to this type. The subclass
 * AccountFragmentBindingImpl supplies setData and keeps the picture, name, email and mobile views
 * in step with the user set there.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.login.UserInfo;

/** Views of account_fragment: toolbar, the user's picture and contact texts, the language and culture rows. */
public abstract class AccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView appLanguageTV;

  @NonNull
  public final AppCompatImageView editProfileIV;

  @NonNull
  public final MaterialTextView editProfileTextTV;

  @NonNull
  public final LinearLayout languageChangeLL;

  @NonNull
  public final MaterialTextView memberSince;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout selectCultureLL;

  @NonNull
  public final BasicToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView userCultureTV;

  /**
   * The user last passed to setData, read by getData and by the subclass on each rebind; it is
   * null until setData runs.
   */
  @Bindable
  protected UserInfo mData;

  /**
   * Stores the views the subclass found in the inflated layout. _localFieldCount tells
   * ViewDataBinding how many observed fields to track; the subclass passes 1, for the toolbar.
   */
  protected AccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView appLanguageTV, AppCompatImageView editProfileIV,
      MaterialTextView editProfileTextTV, LinearLayout languageChangeLL,
      MaterialTextView memberSince, LinearLayout rootLayout, LinearLayout selectCultureLL,
      BasicToolbarBinding toolbar, MaterialTextView userCultureTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLanguageTV = appLanguageTV;
    this.editProfileIV = editProfileIV;
    this.editProfileTextTV = editProfileTextTV;
    this.languageChangeLL = languageChangeLL;
    this.memberSince = memberSince;
    this.rootLayout = rootLayout;
    this.selectCultureLL = selectCultureLL;
    this.toolbar = toolbar;
    this.userCultureTV = userCultureTV;
  }

  /**
   * The subclass stores the user, marks it changed and schedules a rebind; passing null makes the
   * next pass hand null to the four bound views.
   */
  public abstract void setData(@Nullable UserInfo data);

  @Nullable
  public UserInfo getData() {
    return mData;
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountFragmentBinding>inflateInternal(inflater, R.layout.account_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccountFragmentBinding>inflateInternal(inflater, R.layout.account_fragment, null, false, component);
  }

  /**
   * The view must come from the account_fragment layout, as the layout id passed along is fixed.
   */
  public static AccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountFragmentBinding)bind(component, view, R.layout.account_fragment);
  }
}
