/*
 * Typed handle on forgot_password_fragment: a CountryCodePicker, a text field with its layout, a
 * submit button and a nested toolbar binding. The subclass locates and casts these and passes them
 * to the protected constructor. The static factories inflate R.layout.forgot_password_fragment or
 * bind an existing root, and return that subclass as this type. The toolbar is a binding for an
 * included layout, so its views are reached through it rather than directly. Factories without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.selsanex.ambecine.R;

/** Views of forgot_password_fragment: toolbar, country code picker, the mobile or e-mail field and submit. */
public abstract class ForgotPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final MaterialButton submit;

  /**
   * ForgotPasswordFragmentBindingImpl registers this as a contained binding and forwards
   * invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  @NonNull
  public final TextInputEditText userMobileNumberET;

  @NonNull
  public final TextInputLayout userMobileNumberTIL;

  /**
   * The subclass passes 1 as _localFieldCount, one observed slot for the toolbar.
   */
  protected ForgotPasswordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountryCodePicker ccp, MaterialButton submit,
      BasicToolbarBinding toolbar, TextInputEditText userMobileNumberET,
      TextInputLayout userMobileNumberTIL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccp = ccp;
    this.submit = submit;
    this.toolbar = toolbar;
    this.userMobileNumberET = userMobileNumberET;
    this.userMobileNumberTIL = userMobileNumberTIL;
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout params
    // from it.
    return ViewDataBinding.<ForgotPasswordFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_fragment, null, false, component);
  }

  public static ForgotPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated forgot_password_fragment layout for the cast to hold.
    return (ForgotPasswordFragmentBinding)bind(component, view, R.layout.forgot_password_fragment);
  }
}
