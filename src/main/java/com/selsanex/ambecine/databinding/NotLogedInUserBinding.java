/*
 * Holds the single userContainerCL view of the not_loged_in_user layout and gives static ways to
 * inflate or bind that layout. The short inflate overloads supply DataBindingUtil's default
 * component and delegate to deprecated overloads that call inflateInternal with the layout. The
 * bind overloads look the layout up for an existing view and cast the result. The field is fixed
 * once the subclass constructor passes in the mapped view.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

/** Binding for not_loged_in_user: the sign-in prompt shown to guests. */
public abstract class NotLogedInUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout userContainerCL;

  protected NotLogedInUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout userContainerCL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userContainerCL = userContainerCL;
  }

  @NonNull
  public static NotLogedInUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotLogedInUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotLogedInUserBinding>inflateInternal(inflater, R.layout.not_loged_in_user, root, attachToRoot, component);
  }

  @NonNull
  public static NotLogedInUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotLogedInUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view without parent layout parameters.
    return ViewDataBinding.<NotLogedInUserBinding>inflateInternal(inflater, R.layout.not_loged_in_user, null, false, component);
  }

  public static NotLogedInUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotLogedInUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from not_loged_in_user for the cast to match.
    return (NotLogedInUserBinding)bind(component, view, R.layout.not_loged_in_user);
  }
}
