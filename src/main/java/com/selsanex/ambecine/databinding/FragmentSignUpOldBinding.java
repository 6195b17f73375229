/*
 * Declares typed handles for the older sign-up layout, which adds first and last name, email, age,
 * gender, password and referral inputs to the mobile field and country picker, plus two image
 * buttons. Every inflate or bind overload resolves through the data binding library with
 * R.layout.fragment_sign_up_old, and the overloads without a component forward to the deprecated
 * ones with the default component. The generated subclass supplies every view once through the
 * constructor, and the fields stay final afterwards.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.selsanex.ambecine.R;

/** Views of fragment_sign_up_old: toolbar, the full registration form and the Google/Facebook buttons. */
public abstract class FragmentSignUpOldBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker ccp;

  /**
   * googleSignIn and facebookSignIn are AppCompatImageButtons; only registerBtn is a
   * MaterialButton.
   */
  @NonNull
  public final AppCompatImageButton facebookSignIn;

  /**
   * In the layout this wrapper comes directly before userFirstName, the first text field of the
   * form.
   */
  @NonNull
  public final TextInputLayout firstEmailTIL;

  @NonNull
  public final AppCompatImageButton googleSignIn;

  @NonNull
  public final TextInputLayout lastNameTIL;

  @NonNull
  public final TextInputLayout referralCodeTIL;

  @NonNull
  public final MaterialButton registerBtn;

  /**
   * Binding for the included toolbar layout, not a view; the toolbar's views are reached through
   * it.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  @NonNull
  public final TextInputEditText userAge;

  @NonNull
  public final TextInputLayout userAgeTIL;

  @NonNull
  public final TextInputEditText userEmailET;

  @NonNull
  public final TextInputLayout userEmailTIL;

  @NonNull
  public final TextInputEditText userFirstName;

  @NonNull
  public final TextInputEditText userGenderET;

  @NonNull
  public final TextInputLayout userGenderTIL;

  @NonNull
  public final TextInputEditText userLastName;

  @NonNull
  public final TextInputEditText userMobileNumberET;

  @NonNull
  public final TextInputLayout userMobileNumberTIL;

  @NonNull
  public final TextInputEditText userPasswordET;

  @NonNull
  public final TextInputLayout userPasswordTIL;

  @NonNull
  public final TextInputEditText userReferralET;

  /**
   * Parameters are in alphabetical order of the field names, so the generated subclass must pass
   * its slots in that order rather than in layout order.
   */
  protected FragmentSignUpOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker ccp, AppCompatImageButton facebookSignIn, TextInputLayout firstEmailTIL,
      AppCompatImageButton googleSignIn, TextInputLayout lastNameTIL,
      TextInputLayout referralCodeTIL, MaterialButton registerBtn, BasicToolbarBinding toolbar,
      TextInputEditText userAge, TextInputLayout userAgeTIL, TextInputEditText userEmailET,
      TextInputLayout userEmailTIL, TextInputEditText userFirstName, TextInputEditText userGenderET,
      TextInputLayout userGenderTIL, TextInputEditText userLastName,
      TextInputEditText userMobileNumberET, TextInputLayout userMobileNumberTIL,
      TextInputEditText userPasswordET, TextInputLayout userPasswordTIL,
      TextInputEditText userReferralET) {
    // _localFieldCount tells the base class how many observable fields to reserve for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccp = ccp;
    this.facebookSignIn = facebookSignIn;
    this.firstEmailTIL = firstEmailTIL;
    this.googleSignIn = googleSignIn;
    this.lastNameTIL = lastNameTIL;
    this.referralCodeTIL = referralCodeTIL;
    this.registerBtn = registerBtn;
    this.toolbar = toolbar;
    this.userAge = userAge;
    this.userAgeTIL = userAgeTIL;
    this.userEmailET = userEmailET;
    this.userEmailTIL = userEmailTIL;
    this.userFirstName = userFirstName;
    this.userGenderET = userGenderET;
    this.userGenderTIL = userGenderTIL;
    this.userLastName = userLastName;
    this.userMobileNumberET = userMobileNumberET;
    this.userMobileNumberTIL = userMobileNumberTIL;
    this.userPasswordET = userPasswordET;
    this.userPasswordTIL = userPasswordTIL;
    this.userReferralET = userReferralET;
  }

  @NonNull
  public static FragmentSignUpOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only to build layout
    // parameters.
    return ViewDataBinding.<FragmentSignUpOldBinding>inflateInternal(inflater, R.layout.fragment_sign_up_old, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout parameters stay unresolved until it is
    // attached.
    return ViewDataBinding.<FragmentSignUpOldBinding>inflateInternal(inflater, R.layout.fragment_sign_up_old, null, false, component);
  }

  public static FragmentSignUpOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpOldBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_sign_up_old view tree instead of inflating a new one.
    return (FragmentSignUpOldBinding)bind(component, view, R.layout.fragment_sign_up_old);
  }
}
