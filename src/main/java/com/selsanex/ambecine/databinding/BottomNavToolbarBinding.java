/*
 * Holds the binding for bottom_nav_toolbar, which exposes no view fields beyond the root that
 * every ViewDataBinding carries. The inflate overloads load that layout through
 * ViewDataBinding.inflateInternal, using DataBindingUtil.getDefaultComponent() where no component
 * is given. The bind overloads attach to a view tree that was inflated earlier from the same
 * layout.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

/** Binding for bottom_nav_toolbar; its includers use only the root. */
public abstract class BottomNavToolbarBinding extends ViewDataBinding {
  /**
   * Takes no view arguments: subclasses pass only the root and their observed-field count.
   */
  protected BottomNavToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomNavToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Even with attachToRoot false, root still supplies layout params, but the caller must then
    // add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomNavToolbarBinding>inflateInternal(inflater, R.layout.bottom_nav_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static BottomNavToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attach, the returned root has no parent until the caller adds it.
    return ViewDataBinding.<BottomNavToolbarBinding>inflateInternal(inflater, R.layout.bottom_nav_toolbar, null, false, component);
  }

  public static BottomNavToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomNavToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view tree already inflated from bottom_nav_toolbar instead of inflating a new one.
    return (BottomNavToolbarBinding)bind(component, view, R.layout.bottom_nav_toolbar);
  }
}
