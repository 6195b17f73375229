/*
 * Exposes the toolbar binding, profile picture views, region text and submit button of
 * R.layout.culture_sign_up_fragment, plus static factories to inflate that layout or bind to an
 * existing view of it. Every factory converges on ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The returned subclass populates the five final fields
 * through the protected constructor.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

/** Views of culture_sign_up_fragment: toolbar, profile picture with its edit icon, region picker and submit. */
public abstract class CultureSignUpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView editProfilePicIV;

  @NonNull
  public final MaterialButton submitBtn;

  /**
   * The included layout is kept as its own binding object.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  @NonNull
  public final AppCompatImageView userProfilePicIV;

  @NonNull
  public final MaterialTextView userSelectedRegionText;

  /**
   * Each view arrives already cast by the subclass; the first three arguments are passed to
   * ViewDataBinding unchanged.
   */
  protected CultureSignUpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView editProfilePicIV, MaterialButton submitBtn, BasicToolbarBinding toolbar,
      AppCompatImageView userProfilePicIV, MaterialTextView userSelectedRegionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfilePicIV = editProfilePicIV;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
    this.userProfilePicIV = userProfilePicIV;
    this.userSelectedRegionText = userSelectedRegionText;
  }

  @NonNull
  public static CultureSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CultureSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are passed through unchanged, so the caller decides whether the tree
    // joins a container.
    return ViewDataBinding.<CultureSignUpFragmentBinding>inflateInternal(inflater, R.layout.culture_sign_up_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CultureSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CultureSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot of false yield a tree attached to no container.
    return ViewDataBinding.<CultureSignUpFragmentBinding>inflateInternal(inflater, R.layout.culture_sign_up_fragment, null, false, component);
  }

  public static CultureSignUpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CultureSignUpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id tells ViewDataBinding which binding to
    // produce, and the cast narrows it.
    return (CultureSignUpFragmentBinding)bind(component, view, R.layout.culture_sign_up_fragment);
  }
}
