/*
 * Provides a binding type for the all_short_fragment layout that holds no view fields, only the
 * root kept by the base class. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root view. Every
 * variant without a component first substitutes DataBindingUtil.getDefaultComponent().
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

/** Binding for the all_short_fragment layout (all shorts screen): root only. */
public abstract class AllShortFragmentBinding extends ViewDataBinding {
  protected AllShortFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AllShortFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllShortFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<AllShortFragmentBinding>inflateInternal(inflater, R.layout.all_short_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AllShortFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllShortFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated view has no parent and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<AllShortFragmentBinding>inflateInternal(inflater, R.layout.all_short_fragment, null, false, component);
  }

  @NonNull
  public static AllShortFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllShortFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AllShortFragmentBinding)bind(component, view, R.layout.all_short_fragment);
  }
}
