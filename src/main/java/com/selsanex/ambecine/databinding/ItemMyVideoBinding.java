/*
 * Declares the typed binding for the item_my_video layout. It exposes the moreIV view, holds the
 * current CommunityVideo in mData, and offers inflate and bind entry points that all end in
 * inflateInternal or bind with R.layout.item_my_video, so the data binding library creates the
 * concrete subclass. setData is abstract here; the subclass stores the value and schedules the
 * rebind.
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

/** Binding for item_my_video: a profile video row with thumbnail, title and more button. */
public abstract class ItemMyVideoBinding extends ViewDataBinding {
  /**
   * Public so callers can attach click handling to it; no data value is bound to this view.
   */
  @NonNull
  public final AppCompatImageView moreIV;

  @Bindable
  protected CommunityVideo mData;

  protected ItemMyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView moreIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreIV = moreIV;
  }

  public abstract void setData(@Nullable CommunityVideo data);

  @Nullable
  public CommunityVideo getData() {
    // Returns whatever setData last stored, or null before the first call.
    return mData;
  }

  @NonNull
  public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The parent supplies layout params, and the row is only
    // added to it when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyVideoBinding>inflateInternal(inflater, R.layout.item_my_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Having no parent, the row is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyVideoBinding>inflateInternal(inflater, R.layout.item_my_video, null, false, component);
  }

  @NonNull
  public static ItemMyVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_my_video.
    return (ItemMyVideoBinding)bind(component, view, R.layout.item_my_video);
  }
}
