/*
 * Declares the binding type for the customdialog layout, which exposes no view fields. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.customdialog. Both bind
 * overloads cast what the framework's bind returns for that layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the ones that take it.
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

public abstract class CustomdialogBinding extends ViewDataBinding {
  protected CustomdialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<CustomdialogBinding>inflateInternal(inflater, R.layout.customdialog, root, attachToRoot, component);
  }

  @NonNull
  public static CustomdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the inflated view stays detached until the caller adds
    // it.
    return ViewDataBinding.<CustomdialogBinding>inflateInternal(inflater, R.layout.customdialog, null, false, component);
  }

  public static CustomdialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomdialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated customdialog layout.
    return (CustomdialogBinding)bind(component, view, R.layout.customdialog);
  }
}
