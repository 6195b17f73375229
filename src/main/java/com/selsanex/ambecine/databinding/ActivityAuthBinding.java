/*
 * Exposes the activity_auth layout as a binding that has no variables and keeps no views as
 * fields, so callers use its root. Every inflate and bind overload passes R.layout.activity_auth
 * to ViewDataBinding, with either a given component or DataBindingUtil's default.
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

/** Binding for the activity_auth layout: a frame holding the auth nav host. */
public abstract class ActivityAuthBinding extends ViewDataBinding {
  /**
   * Passes the observed-field count on to ViewDataBinding; the subclass gives 0, since nothing
   * here is observed.
   */
  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_auth, as the layout id passed along is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
  }
}
