/*
 * Exposes the views of the sign_in_fragment layout as public final fields, and offers static
 * factories that either inflate that layout or attach to a view hierarchy that already exists.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.sign_in_fragment,
 * and both bind overloads end in the base bind with the same layout id. Callers therefore get an
 * instance from the data binding library rather than from the constructor. The toolbar field holds
 * the binding of an included layout, not a plain view, so the toolbar's own views are reached
 * through it.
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
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.selsanex.ambecine.R;

public abstract class SignInFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final AppCompatImageButton facebookSignIn;

  @NonNull
  public final AppCompatImageButton googleSignIn;

  @NonNull
  public final MaterialTextView newUserRegistrationTv;

  @NonNull
  public final MaterialButton signInBtn;

  @NonNull
  public final MaterialTextView skipTv;

  @NonNull
  public final BasicToolbarBinding toolbar;

  @NonNull
  public final TextInputEditText userMobileNumberET;

  @NonNull
  public final TextInputLayout userMobileNumberTIL;

  /**
   * Receives views that a subclass has already located and only stores them. _localFieldCount
   * tells the base class how many observed objects the subclass tracks.
   */
  protected SignInFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker ccp, AppCompatImageButton facebookSignIn,
      AppCompatImageButton googleSignIn, MaterialTextView newUserRegistrationTv,
      MaterialButton signInBtn, MaterialTextView skipTv, BasicToolbarBinding toolbar,
      TextInputEditText userMobileNumberET, TextInputLayout userMobileNumberTIL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccp = ccp;
    this.facebookSignIn = facebookSignIn;
    this.googleSignIn = googleSignIn;
    this.newUserRegistrationTv = newUserRegistrationTv;
    this.signInBtn = signInBtn;
    this.skipTv = skipTv;
    this.toolbar = toolbar;
    this.userMobileNumberET = userMobileNumberET;
    this.userMobileNumberTIL = userMobileNumberTIL;
  }

  /**
   * Passes DataBindingUtil's default component, which is null when none has been set. The result
   * is then the same as calling the four-argument overload with that value.
   */
  @NonNull
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sign_in_fragment, root, attachToRoot, component) 
   */
  @NonNull
  @Deprecated
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignInFragmentBinding>inflateInternal(inflater, R.layout.sign_in_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
   * layout params from a container.
   */
  @NonNull
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sign_in_fragment, null, false, component) 
   */
  @NonNull
  @Deprecated
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignInFragmentBinding>inflateInternal(inflater, R.layout.sign_in_fragment, null, false, component);
  }

  /**
   * The layout id passed down is fixed to sign_in_fragment, so the view given here is expected to
   * be the root of that layout.
   */
  public static SignInFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component) 
   */
  @Deprecated
  public static SignInFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast to this type.
    return (SignInFragmentBinding)bind(component, view, R.layout.sign_in_fragment);
  }
}
