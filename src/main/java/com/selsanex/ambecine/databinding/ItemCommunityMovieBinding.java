/*
 * Declares the views and data slot for a community movie card from R.layout.item_community_movie:
 * an image view, a delete icon, and a CommunityVideo held in mData. All inflate and bind overloads
 * route to the data binding library with this layout id, which creates the concrete binding
 * through the protected constructor. setData stays abstract, leaving that subclass to apply the
 * video.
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

public abstract class ItemCommunityMovieBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView circleImageView;

  @NonNull
  public final AppCompatImageView deleteItem;

  @Bindable
  protected CommunityVideo mData;

  /**
   * Stores the two located views as given. _localFieldCount is the number of observable fields the
   * subclass watches.
   */
  protected ItemCommunityMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView circleImageView, AppCompatImageView deleteItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.deleteItem = deleteItem;
  }

  public abstract void setData(@Nullable CommunityVideo Data);

  @Nullable
  public CommunityVideo getData() {
    return mData;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root. The binding is returned either
   * way.
   */
  @NonNull
  public static ItemCommunityMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityMovieBinding>inflateInternal(inflater, R.layout.item_community_movie, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityMovieBinding>inflateInternal(inflater, R.layout.item_community_movie, null, false, component);
  }

  /**
   * Binds an existing view, which must come from item_community_movie for the cast to hold.
   */
  public static ItemCommunityMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityMovieBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommunityMovieBinding)bind(component, view, R.layout.item_community_movie);
  }
}
