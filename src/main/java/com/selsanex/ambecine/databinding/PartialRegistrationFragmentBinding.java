/*
 * Declares the typed view handles for the partial registration screen and the static entry points
 * that produce a concrete binding for the partial_registration_fragment layout. Every inflate and
 * bind overload ends in a ViewDataBinding call that takes this layout id, so the subclass created
 * for the layout fills the final fields through the protected constructor. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take one.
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

/** Binding for partial_registration_fragment: country code, mobile, gender and referral fields. */
public abstract class PartialRegistrationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextInputLayout referralCodeTIL;

  @NonNull
  public final MaterialButton registerBtn;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view; the subclass binds
   * and invalidates it together with this binding.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  @NonNull
  public final TextInputEditText userGenderET;

  @NonNull
  public final TextInputLayout userGenderTIL;

  @NonNull
  public final TextInputEditText userMobileNumberET;

  @NonNull
  public final TextInputLayout userMobileNumberTIL;

  @NonNull
  public final TextInputEditText userReferralET;

  /**
   * Takes the root view and the number of observed local fields, then stores each handle. Callers
   * must pass views already found in the inflated tree, in this parameter order.
   */
  protected PartialRegistrationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker ccp,
      TextInputLayout referralCodeTIL,
      MaterialButton registerBtn,
      BasicToolbarBinding toolbar,
      TextInputEditText userGenderET,
      TextInputLayout userGenderTIL,
      TextInputEditText userMobileNumberET,
      TextInputLayout userMobileNumberTIL,
      TextInputEditText userReferralET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccp = ccp;
    this.referralCodeTIL = referralCodeTIL;
    this.registerBtn = registerBtn;
    this.toolbar = toolbar;
    this.userGenderET = userGenderET;
    this.userGenderTIL = userGenderTIL;
    this.userMobileNumberET = userMobileNumberET;
    this.userMobileNumberTIL = userMobileNumberTIL;
    this.userReferralET = userReferralET;
  }

  @NonNull
  public static PartialRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates partial_registration_fragment and returns the binding created for it. When
    // attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.<PartialRegistrationFragmentBinding>inflateInternal(inflater, R.layout.partial_registration_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PartialRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated with no parent and is not attached
    // anywhere.
    return ViewDataBinding.<PartialRegistrationFragmentBinding>inflateInternal(inflater, R.layout.partial_registration_fragment, null, false, component);
  }

  @NonNull
  public static PartialRegistrationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialRegistrationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout instead of inflating a new one. The cast assumes
    // view came from partial_registration_fragment.
    return (PartialRegistrationFragmentBinding)bind(component, view, R.layout.partial_registration_fragment);
  }
}
