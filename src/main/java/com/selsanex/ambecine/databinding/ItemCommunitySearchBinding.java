/*
 * Declares the view handle and data slot for a community search result from
 * R.layout.item_community_search: a play button and a CommunityVideo held in mData. Every inflate
 * and bind overload hands this layout id to the data binding library, which creates the concrete
 * binding and fills playBtn through the protected constructor. setData is abstract and left to
 * that subclass.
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

public abstract class ItemCommunitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView playBtn;

  @Bindable
  protected CommunityVideo mData;

  /**
   * Stores the located play button as given. _localFieldCount is the number of observable fields
   * the subclass tracks.
   */
  protected ItemCommunitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView playBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playBtn = playBtn;
  }

  public abstract void setData(@Nullable CommunityVideo Data);

  /**
   * Returns the last video given to setData, or null before the first call.
   */
  @Nullable
  public CommunityVideo getData() {
    return mData;
  }

  @NonNull
  public static ItemCommunitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunitySearchBinding>inflateInternal(inflater, R.layout.item_community_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must add the root and supply layout parameters
   * itself.
   */
  @NonNull
  @Deprecated
  public static ItemCommunitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunitySearchBinding>inflateInternal(inflater, R.layout.item_community_search, null, false, component);
  }

  public static ItemCommunitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result. The view must have been inflated from item_community_search.
   */
  @Deprecated
  public static ItemCommunitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommunitySearchBinding)bind(component, view, R.layout.item_community_search);
  }
}
