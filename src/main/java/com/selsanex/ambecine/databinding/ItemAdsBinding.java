/*
 * Holds the single container view of the ad row layout and provides the static entry points that
 * inflate R.layout.item_ads or attach to an existing view of it. The layout has no variables, so
 * the class only exposes this view. The overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated explicit-component overloads.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

public abstract class ItemAdsBinding extends ViewDataBinding {
  /**
   * The container from the item_ads layout. The constructor sets it once.
   */
  @NonNull
  public final FrameLayout downloadMastHeadContainer;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ItemAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout downloadMastHeadContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadMastHeadContainer = downloadMastHeadContainer;
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is fetched here and passed along.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates item_ads, optionally attaching it to parent.
    return ViewDataBinding.<ItemAdsBinding>inflateInternal(inflater, R.layout.item_ads, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached.
    return ViewDataBinding.<ItemAdsBinding>inflateInternal(inflater, R.layout.item_ads, null, false, component);
  }

  @NonNull
  public static ItemAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_ads for this cast to hold.
    return (ItemAdsBinding)bind(component, view, R.layout.item_ads);
  }
}
