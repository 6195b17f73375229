/*
 * Exposes typed references to the views of the reset-password layout: two password edit fields,
 * each inside a TextInputLayout, a change-password button, and an included toolbar binding. It
 * also offers static factories that either inflate that layout or attach to a view already
 * inflated from it. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass the layout resource id to
 * ViewDataBinding. The class is abstract, so a subclass supplies the view lookup and rebind logic.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selsanex.ambecine.R;

public abstract class ResetPasswordFragmentBinding extends ViewDataBinding {

  public final MaterialButton changePasswordBtn;

  public final TextInputLayout confirmPasswordTIL;

  /**
   * Holds a nested binding for the included layout rather than a plain view, so the toolbar's own
   * views are reached through this object.
   */
  public final BasicToolbarBinding toolbar;

  public final TextInputEditText userConfirmPasswordET;

  public final TextInputEditText userPasswordET;

  public final TextInputLayout userPasswordTIL;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; each view argument
   * is kept as given in a final field.
   */
  protected ResetPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton changePasswordBtn, TextInputLayout confirmPasswordTIL,
      BasicToolbarBinding toolbar, TextInputEditText userConfirmPasswordET,
      TextInputEditText userPasswordET, TextInputLayout userPasswordTIL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordBtn = changePasswordBtn;
    this.confirmPasswordTIL = confirmPasswordTIL;
    this.toolbar = toolbar;
    this.userConfirmPasswordET = userConfirmPasswordET;
    this.userPasswordET = userPasswordET;
    this.userPasswordTIL = userPasswordTIL;
  }

  public static ResetPasswordFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetPasswordFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it, as with any LayoutInflater call.
    return ViewDataBinding.<ResetPasswordFragmentBinding>inflateInternal(inflater, R.layout.reset_password_fragment, root, attachToRoot, component);
  }

  public static ResetPasswordFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetPasswordFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the returned binding's root is detached and the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<ResetPasswordFragmentBinding>inflateInternal(inflater, R.layout.reset_password_fragment, null, false, component);
  }

  public static ResetPasswordFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetPasswordFragmentBinding bind(View view, Object component) {
    // The layout id is passed so the base class can match the view to this layout's binding, and
    // the cast narrows its result.
    return (ResetPasswordFragmentBinding)bind(component, view, R.layout.reset_password_fragment);
  }
}
