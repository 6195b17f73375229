/*
 * Exposes the change_password_fragment views as final fields set once by the constructor. These
 * are three TextInputLayout and TextInputEditText pairs, a MaterialButton, the root LinearLayout
 * and the included basic_toolbar binding. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, using DataBindingUtil.getDefaultComponent()
 * where no component is given. bind wraps a tree that is already inflated.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selsanex.ambecine.R;

/** Views of change_password_fragment: toolbar, the old, new and confirm password fields and the update button. */
public abstract class ChangePasswordFragmentBinding extends ViewDataBinding {
  /**
   * Pairs with confirmPasswordTIL. Each edit text here has its TextInputLayout stored as a
   * separate field.
   */
  @NonNull
  public final TextInputEditText confirmNewPasswordET;

  @NonNull
  public final TextInputLayout confirmPasswordTIL;

  @NonNull
  public final TextInputEditText newPasswordET;

  @NonNull
  public final TextInputLayout newPasswordTIL;

  @NonNull
  public final TextInputEditText oldPasswordET;

  @NonNull
  public final TextInputLayout oldPasswordTIL;

  /**
   * Holds the same view as the binding's root, because the concrete class passes slot 0 here.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Nested binding of the included basic_toolbar layout, not a view.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  @NonNull
  public final MaterialButton updatePassword;

  /**
   * Parameters run alphabetically by field name. A subclass must match each view to its parameter,
   * as the concrete class does with slots 7, 6, 5, 4, 3, 2, 0, 1 and 8.
   */
  protected ChangePasswordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText confirmNewPasswordET,
      TextInputLayout confirmPasswordTIL, TextInputEditText newPasswordET,
      TextInputLayout newPasswordTIL, TextInputEditText oldPasswordET,
      TextInputLayout oldPasswordTIL, LinearLayout rootLayout, BasicToolbarBinding toolbar,
      MaterialButton updatePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmNewPasswordET = confirmNewPasswordET;
    this.confirmPasswordTIL = confirmPasswordTIL;
    this.newPasswordET = newPasswordET;
    this.newPasswordTIL = newPasswordTIL;
    this.oldPasswordET = oldPasswordET;
    this.oldPasswordTIL = oldPasswordTIL;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.updatePassword = updatePassword;
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root provides the layout params, and the tree joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangePasswordFragmentBinding>inflateInternal(inflater, R.layout.change_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the returned root has no parent until the caller adds it.
    return ViewDataBinding.<ChangePasswordFragmentBinding>inflateInternal(inflater, R.layout.change_password_fragment, null, false, component);
  }

  public static ChangePasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree inflated from change_password_fragment without inflating it again.
    return (ChangePasswordFragmentBinding)bind(component, view, R.layout.change_password_fragment);
  }
}
