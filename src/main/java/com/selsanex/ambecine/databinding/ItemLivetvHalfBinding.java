/*
 * Gives callers a typed binding for the item_livetv_half layout through static factories only:
 * every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, each with R.layout.item_livetv_half. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so both paths use one source of binding
 * adapters.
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

/** Binding for the item_livetv_half layout (live TV item): root only. */
public abstract class ItemLivetvHalfBinding extends ViewDataBinding {
  protected ItemLivetvHalfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLivetvHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivetvHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLivetvHalfBinding>inflateInternal(inflater, R.layout.item_livetv_half, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivetvHalfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivetvHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no parent layout parameters;
    // the caller must attach it.
    return ViewDataBinding.<ItemLivetvHalfBinding>inflateInternal(inflater, R.layout.item_livetv_half, null, false, component);
  }

  @NonNull
  public static ItemLivetvHalfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivetvHalfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_livetv_half layout.
    return (ItemLivetvHalfBinding)bind(component, view, R.layout.item_livetv_half);
  }
}
