/*
 * Declares the binding for the item_cast layout: a text view for the artist name, a plain View,
 * and a Starcast variable that the subclass binds. The inflate and bind overloads all reach
 * ViewDataBinding with R.layout.item_cast. Those without a component argument use
 * DataBindingUtil's default component.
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

import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.movie_detail.Starcast;

public abstract class ItemCastBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView artistNameTV;

  /**
   * Typed as a plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View view;

  @Bindable
  protected Starcast mData;

  /**
   * The field values are fixed here; the subclass passes the name view from slot 1 and the plain
   * View from slot 2 of its view array.
   */
  protected ItemCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView artistNameTV, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistNameTV = artistNameTV;
    this.view = view;
  }

  public abstract void setData(@Nullable Starcast Data);

  @Nullable
  public Starcast getData() {
    return mData;
  }

  @NonNull
  public static ItemCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Gives the same result as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCastBinding>inflateInternal(inflater, R.layout.item_cast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCastBinding>inflateInternal(inflater, R.layout.item_cast, null, false, component);
  }

  /**
   * Wraps an existing item_cast view instead of inflating one.
   */
  public static ItemCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCastBinding)bind(component, view, R.layout.item_cast);
  }
}
