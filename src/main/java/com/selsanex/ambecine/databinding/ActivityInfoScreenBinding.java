/*
 * Exposes the activity_info_screen layout as a binding that has no variables and keeps no views as
 * fields, so callers work with its root. Every inflate and bind overload passes
 * R.layout.activity_info_screen to ViewDataBinding, with either a given component or
 * DataBindingUtil's default.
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

/** Binding for the activity_info_screen layout: a frame holding the info nav host. */
public abstract class ActivityInfoScreenBinding extends ViewDataBinding {
  /**
   * Hands the observed-field count to ViewDataBinding; the subclass passes 0, as nothing in this
   * layout is observed.
   */
  protected ActivityInfoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoScreenBinding>inflateInternal(inflater, R.layout.activity_info_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root in a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoScreenBinding>inflateInternal(inflater, R.layout.activity_info_screen, null, false, component);
  }

  @NonNull
  public static ActivityInfoScreenBinding bind(@NonNull View view) {
    // The view must come from activity_info_screen, because the layout id passed along is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInfoScreenBinding)bind(component, view, R.layout.activity_info_screen);
  }
}
