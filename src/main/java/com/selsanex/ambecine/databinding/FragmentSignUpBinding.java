/*
 * Declares the typed view handles for the sign-up screen layout and the static entry points that
 * create them. Each inflate or bind overload resolves through the data binding library with
 * R.layout.fragment_sign_up, which produces the generated subclass that fills these fields. The
 * overloads without a component argument forward to the deprecated ones, passing the default
 * binding component. Every field is final and set once in the constructor, so callers read views
 * from the binding rather than looking them up.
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
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.selsanex.ambecine.R;

/** Views of fragment_sign_up: toolbar, name and mobile fields with country code, terms link, register and sign-in link. */
public abstract class FragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView alreadyRegister;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextInputLayout firstNameTIL;

  @NonNull
  public final MaterialButton registerBtn;

  @NonNull
  public final MaterialTextView signupTOU;

  /**
   * Binding of the included toolbar layout, not a plain view; the toolbar's own views are reached
   * through this object.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  @NonNull
  public final TextInputEditText userFirstName;

  @NonNull
  public final TextInputEditText userMobileNumberET;

  @NonNull
  public final TextInputLayout userMobileNumberTIL;

  /**
   * Only the generated subclass calls this, passing the views it found in the inflated tree in
   * exactly this parameter order; _localFieldCount is the number of observable slots the base
   * class reserves.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView alreadyRegister, CountryCodePicker ccp, TextInputLayout firstNameTIL,
      MaterialButton registerBtn, MaterialTextView signupTOU, BasicToolbarBinding toolbar,
      TextInputEditText userFirstName, TextInputEditText userMobileNumberET,
      TextInputLayout userMobileNumberTIL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyRegister = alreadyRegister;
    this.ccp = ccp;
    this.firstNameTIL = firstNameTIL;
    this.registerBtn = registerBtn;
    this.signupTOU = signupTOU;
    this.toolbar = toolbar;
    this.userFirstName = userFirstName;
    this.userMobileNumberET = userMobileNumberET;
    this.userMobileNumberTIL = userMobileNumberTIL;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the inflated root view.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view's XML layout parameters are not applied until it is
    // added to a parent.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  public static FragmentSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from fragment_sign_up instead of inflating a new one.
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}
