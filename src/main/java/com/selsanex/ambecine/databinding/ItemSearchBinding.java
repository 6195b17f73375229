/*
 * Declares the typed binding for item_search around one bindable MovieDetail value. The concrete
 * subclass implements setData to store the value and schedule a rebind, and getData returns
 * whatever was last stored. Each static factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_search, with the shorter overloads filling in
 * DataBindingUtil.getDefaultComponent().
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
import com.selsanex.ambecine.data.model.movie_detail.MovieDetail;

/** Binding for item_search: a search result's thumbnail and title. */
public abstract class ItemSearchBinding extends ViewDataBinding {
  /**
   * Starts null, so getData returns null until the first setData.
   */
  @Bindable
  protected MovieDetail mData;

  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable MovieDetail data);

  @Nullable
  public MovieDetail getData() {
    return mData;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, null, false, component);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view tree that is already inflated instead of inflating a new one, and the
    // result is cast to this type.
    return (ItemSearchBinding)bind(component, view, R.layout.item_search);
  }
}
