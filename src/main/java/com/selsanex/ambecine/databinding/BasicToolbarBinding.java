/*
 * Gives typed access to the basic_toolbar back button image and offers ways to build that binding
 * by inflation or from an existing root. The overloads that omit a component use
 * DataBindingUtil.getDefaultComponent() and forward to the versions that take one. Those versions
 * pass R.layout.basic_toolbar to ViewDataBinding. BlogFragmentBinding also holds an instance of
 * this type for the toolbar it includes.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

/** Binding for basic_toolbar: the back button of the screens that include it. */
public abstract class BasicToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtnIV;

  protected BasicToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtnIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtnIV = backBtnIV;
  }

  @NonNull
  public static BasicToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the result is added to root. If it is false, root only lends its
    // layout parameters.
    return ViewDataBinding.<BasicToolbarBinding>inflateInternal(inflater, R.layout.basic_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static BasicToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BasicToolbarBinding>inflateInternal(inflater, R.layout.basic_toolbar, null, false, component);
  }

  public static BasicToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated basic_toolbar layout, because that layout id drives
    // the lookup before the cast.
    return (BasicToolbarBinding)bind(component, view, R.layout.basic_toolbar);
  }
}
