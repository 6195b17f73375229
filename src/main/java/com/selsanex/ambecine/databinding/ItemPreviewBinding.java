/*
 * Declares the typed binding for the item_preview layout. It holds the current Preview in mData
 * and exposes no views of its own. Each inflate and bind overload resolves to inflateInternal or
 * bind with R.layout.item_preview, and the concrete subclass implements setData to store the value
 * and schedule the rebind.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.home.Preview;

/** Binding for item_preview: a preview's thumbnail and title. */
public abstract class ItemPreviewBinding extends ViewDataBinding {
  @Bindable
  protected Preview mData;

  /**
   * No view fields are passed here, because the layout has no views that must be reached by id.
   */
  protected ItemPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Preview data);

  @Nullable
  public Preview getData() {
    // Returns the value from the last setData call, or null before the first one.
    return mData;
  }

  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form; it forwards the component as given.
    return ViewDataBinding.<ItemPreviewBinding>inflateInternal(inflater, R.layout.item_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned row stands alone.
    return ViewDataBinding.<ItemPreviewBinding>inflateInternal(inflater, R.layout.item_preview, null, false, component);
  }

  @NonNull
  public static ItemPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view that was inflated from item_preview.
    return (ItemPreviewBinding)bind(component, view, R.layout.item_preview);
  }
}
