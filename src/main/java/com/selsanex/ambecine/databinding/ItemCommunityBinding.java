/*
 * Declares the view handles and data slot for a community video row. Eight views from
 * R.layout.item_community are exposed as final fields, and a CommunityVideo is held in mData for a
 * subclass to bind. The static inflate and bind overloads all pass this layout id to the data
 * binding library, which builds the concrete binding and fills these fields through the protected
 * constructor. setData is abstract, so that subclass decides how the stored video reaches the
 * views.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.community.CommunityVideo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCommunityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView channelNameTV;

  @NonNull
  public final AppCompatImageView communityIV;

  @NonNull
  public final RelativeLayout headerContainerLL;

  @NonNull
  public final MaterialTextView hipen;

  @NonNull
  public final AppCompatImageView moreIV;

  @NonNull
  public final MaterialTextView titleTV;

  @NonNull
  public final MaterialTextView totalViewsTV;

  @NonNull
  public final CircleImageView userCIV;

  @Bindable
  protected CommunityVideo mData;

  /**
   * Called by a subclass after it has located the views, which are stored as given.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView channelNameTV, AppCompatImageView communityIV,
      RelativeLayout headerContainerLL, MaterialTextView hipen, AppCompatImageView moreIV,
      MaterialTextView titleTV, MaterialTextView totalViewsTV, CircleImageView userCIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelNameTV = channelNameTV;
    this.communityIV = communityIV;
    this.headerContainerLL = headerContainerLL;
    this.hipen = hipen;
    this.moreIV = moreIV;
    this.titleTV = titleTV;
    this.totalViewsTV = totalViewsTV;
    this.userCIV = userCIV;
  }

  public abstract void setData(@Nullable CommunityVideo Data);

  /**
   * Returns whatever setData last stored, or null before the first call.
   */
  @Nullable
  public CommunityVideo getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityBinding>inflateInternal(inflater, R.layout.item_community, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent layout parameters.
   */
  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityBinding>inflateInternal(inflater, R.layout.item_community, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast holds only if the view came from
   * item_community.
   */
  public static ItemCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommunityBinding)bind(component, view, R.layout.item_community);
  }
}
