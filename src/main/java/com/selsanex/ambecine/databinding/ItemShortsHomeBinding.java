/*
 * Holds the views of the shorts home item, two image views named circleImageView and moreIV,
 * together with the CommunityVideo bound to them. Instances come from the inflate or bind
 * factories. setData, implemented by a subclass, stores the video and schedules a rebind, and
 * getData returns the last stored value.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.community.CommunityVideo;

public abstract class ItemShortsHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView circleImageView;

  @NonNull
  public final AppCompatImageView moreIV;

  /**
   * The last CommunityVideo given to setData, or null until one is set.
   */
  @Bindable
  protected CommunityVideo mData;

  /**
   * The superclass records the component, the root view and the observed field count, and then
   * both image views are kept as final fields.
   */
  protected ItemShortsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView circleImageView, AppCompatImageView moreIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.moreIV = moreIV;
  }

  public abstract void setData(@Nullable CommunityVideo data);

  @Nullable
  public CommunityVideo getData() {
    return mData;
  }

  @NonNull
  public static ItemShortsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the three-argument inflate but takes an explicit binding component, which may be
   * null.
   */
  @NonNull
  @Deprecated
  public static ItemShortsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShortsHomeBinding>inflateInternal(inflater, R.layout.item_shorts_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShortsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static ItemShortsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShortsHomeBinding>inflateInternal(inflater, R.layout.item_shorts_home, null, false, component);
  }

  @NonNull
  public static ItemShortsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the library's bind call, which looks up the binding for this layout id on
   * the given view.
   */
  @NonNull
  @Deprecated
  public static ItemShortsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShortsHomeBinding)bind(component, view, R.layout.item_shorts_home);
  }
}
