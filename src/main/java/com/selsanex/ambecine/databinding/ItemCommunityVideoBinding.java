/*
 * Declares the typed handle for the item_community_video layout: it holds the CommunityVideo
 * variable in mData and offers static entry points that inflate the layout or attach to a view
 * inflated from it. This layout exposes no view fields, so holders reach its views only through
 * the bound data. Each inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.item_community_video, with the default component filled in when none is passed. setData
 * belongs to the concrete subclass and triggers the later refresh.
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
import com.selsanex.ambecine.data.model.community.CommunityVideo;

/** Binding for item_community_video: a community video's thumbnail and title. */
public abstract class ItemCommunityVideoBinding extends ViewDataBinding {
  @Bindable
  protected CommunityVideo mData;

  protected ItemCommunityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes only the local field count to ViewDataBinding; no view references are kept at this
    // level.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind rather than touching the views
   * immediately.
   */
  public abstract void setData(@Nullable CommunityVideo data);

  @Nullable
  public CommunityVideo getData() {
    // Null until setData is first called, or after setData(null).
    return mData;
  }

  @NonNull
  public static ItemCommunityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityVideoBinding>inflateInternal(inflater, R.layout.item_community_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not resolved against any container here.
    return ViewDataBinding.<ItemCommunityVideoBinding>inflateInternal(inflater, R.layout.item_community_video, null, false, component);
  }

  @NonNull
  public static ItemCommunityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view when there is one; otherwise maps the view
    // tree against this layout.
    return (ItemCommunityVideoBinding)bind(component, view, R.layout.item_community_video);
  }
}
