/*
 * Declares the typed binding for item_season around one bindable WebSeriesData value, which the
 * concrete subclass sets and pushes into the views. All inflate and bind overloads resolve
 * R.layout.item_season through ViewDataBinding. The deprecated overloads accept an explicit
 * component, and the rest substitute DataBindingUtil.getDefaultComponent().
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
import com.selsanex.ambecine.data.model.webseries.WebSeriesData;

/** Binding for item_season: a season episode's thumbnail and title. */
public abstract class ItemSeasonBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setData, which also notifies observers of property id 1;
   * getData returns it as is.
   */
  @Bindable
  protected WebSeriesData mData;

  protected ItemSeasonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable WebSeriesData data);

  @Nullable
  public WebSeriesData getData() {
    return mData;
  }

  @NonNull
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeasonBinding>inflateInternal(inflater, R.layout.item_season, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ItemSeasonBinding>inflateInternal(inflater, R.layout.item_season, null, false, component);
  }

  @NonNull
  public static ItemSeasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSeasonBinding)bind(component, view, R.layout.item_season);
  }
}
