/*
 * Defines the base binding for the profile_edit_fragment layout. It exposes the form's views as
 * final fields: text inputs with their layouts, a gender spinner, a country code picker, two
 * verification icons, a register button and the included toolbar's own binding. It also holds one
 * bindable UserInfo. The static inflate and bind methods go through the data binding library to
 * return the concrete subclass for this layout id; overloads without a component use
 * DataBindingUtil's default component. setData is implemented by the subclass, which stores the
 * value and schedules a rebind, while getData only returns the stored field.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.login.UserInfo;

public abstract class ProfileEditFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker ccpMobile;

  @NonNull
  public final TextInputEditText ccpMobileET;

  @NonNull
  public final TextInputLayout ccpMobileTIL;

  @NonNull
  public final TextInputEditText emailET;

  @NonNull
  public final TextInputLayout emailTIL;

  @NonNull
  public final TextInputLayout firstNameTIL;

  @NonNull
  public final AppCompatImageView isEmailVerified;

  @NonNull
  public final AppCompatImageView isMobileVerified;

  @NonNull
  public final TextInputEditText referralCodeET;

  @NonNull
  public final TextInputLayout referralCodeTIL;

  @NonNull
  public final MaterialButton registerBtn;

  @NonNull
  public final Spinner spinnerGender;

  /**
   * This is a nested binding for the included toolbar layout, not a View; its views are reached
   * through that binding.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  @NonNull
  public final TextInputEditText userAge;

  @NonNull
  public final TextInputLayout userAgeTIL;

  @NonNull
  public final TextInputEditText userCountryET;

  @NonNull
  public final TextInputLayout userCountryTIL;

  @NonNull
  public final TextInputEditText userFirstName;

  @NonNull
  public final TextInputEditText userMobileNumberET;

  @NonNull
  public final TextInputLayout userMobileNumberTIL;

  @NonNull
  public final TextInputEditText userStateET;

  @NonNull
  public final TextInputLayout userStateTIL;

  /**
   * executeBindings reads this field when filling the form. Assigning it directly marks nothing
   * dirty, so views only refresh through setData.
   */
  @Bindable
  protected UserInfo mData;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks. The view
   * parameters must be passed in exactly this order, because the subclass casts each mapped slot
   * positionally into them.
   */
  protected ProfileEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker ccpMobile, TextInputEditText ccpMobileET, TextInputLayout ccpMobileTIL,
      TextInputEditText emailET, TextInputLayout emailTIL, TextInputLayout firstNameTIL,
      AppCompatImageView isEmailVerified, AppCompatImageView isMobileVerified,
      TextInputEditText referralCodeET, TextInputLayout referralCodeTIL,
      MaterialButton registerBtn, Spinner spinnerGender, BasicToolbarBinding toolbar,
      TextInputEditText userAge, TextInputLayout userAgeTIL, TextInputEditText userCountryET,
      TextInputLayout userCountryTIL, TextInputEditText userFirstName,
      TextInputEditText userMobileNumberET, TextInputLayout userMobileNumberTIL,
      TextInputEditText userStateET, TextInputLayout userStateTIL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccpMobile = ccpMobile;
    this.ccpMobileET = ccpMobileET;
    this.ccpMobileTIL = ccpMobileTIL;
    this.emailET = emailET;
    this.emailTIL = emailTIL;
    this.firstNameTIL = firstNameTIL;
    this.isEmailVerified = isEmailVerified;
    this.isMobileVerified = isMobileVerified;
    this.referralCodeET = referralCodeET;
    this.referralCodeTIL = referralCodeTIL;
    this.registerBtn = registerBtn;
    this.spinnerGender = spinnerGender;
    this.toolbar = toolbar;
    this.userAge = userAge;
    this.userAgeTIL = userAgeTIL;
    this.userCountryET = userCountryET;
    this.userCountryTIL = userCountryTIL;
    this.userFirstName = userFirstName;
    this.userMobileNumberET = userMobileNumberET;
    this.userMobileNumberTIL = userMobileNumberTIL;
    this.userStateET = userStateET;
    this.userStateTIL = userStateTIL;
  }

  /**
   * null is allowed. With null, the subclass's binding pass sends null text to every bound field
   * and false to both verification adapters.
   */
  public abstract void setData(@Nullable UserInfo Data);

  @Nullable
  public UserInfo getData() {
    return mData;
  }

  @NonNull
  public static ProfileEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true the inflated root is added to
    // root, and root also supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.profile_edit_fragment and returns the binding the library
    // creates for it, typed as this class.
    return ViewDataBinding.<ProfileEditFragmentBinding>inflateInternal(inflater, R.layout.profile_edit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is never attached, and the layout root's own layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ProfileEditFragmentBinding>inflateInternal(inflater, R.layout.profile_edit_fragment, null, false, component);
  }

  public static ProfileEditFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // This is for a view already inflated from profile_edit_fragment; the layout id tells the
    // library which binding class to create for it.
    return (ProfileEditFragmentBinding)bind(component, view, R.layout.profile_edit_fragment);
  }
}
