/*
 * Declares the typed binding for item_recyclerview, which has no data variable. It instead exposes
 * three views for callers to drive directly: the itemRV list, the title and the viewMoreTV text
 * view. The concrete subclass hands those views to the constructor, which stores them in final
 * fields, so they stay fixed for the binding's life. The static inflate and bind overloads all
 * resolve R.layout.item_recyclerview through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

/** Binding for item_recyclerview: a titled horizontal row of items. */
public abstract class ItemRecyclerviewBinding extends ViewDataBinding {
  /**
   * The binding pass never touches these views; any content they show comes from code holding this
   * binding.
   */
  @NonNull
  public final RecyclerView itemRV;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView viewMoreTV;

  /**
   * The argument order is list, title, viewMoreTV. The subclass must pass its collected views in
   * that order, which differs from their slot order.
   */
  protected ItemRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemRV,
      MaterialTextView title,
      MaterialTextView viewMoreTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRV = itemRV;
    this.title = title;
    this.viewMoreTV = viewMoreTV;
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerviewBinding>inflateInternal(inflater, R.layout.item_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerviewBinding>inflateInternal(inflater, R.layout.item_recyclerview, null, false, component);
  }

  @NonNull
  public static ItemRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclerviewBinding)bind(component, view, R.layout.item_recyclerview);
  }
}
