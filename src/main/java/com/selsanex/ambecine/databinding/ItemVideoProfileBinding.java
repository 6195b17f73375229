/*
 * Binding for the item_video_profile layout. It shows one channel's image and name. It keeps final
 * references to the circular profile image and the name text view, and it holds the
 * ChannelInfoDetails in mData. Every static factory ends in ViewDataBinding, which creates the
 * concrete subclass. That subclass implements setData and writes the channel's image path and name
 * into the two views. Inflate or bind first, then call setData, and the views update on the
 * following rebind.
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
import com.selsanex.ambecine.data.model.user_profile.ChannelInfoDetails;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemVideoProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView profileImageCIV;

  @NonNull
  public final MaterialTextView profileNameTV;

  /**
   * Backs getData. It is written only by the subclass's setData, so it is null until a channel is
   * set.
   */
  @Bindable
  protected ChannelInfoDetails mData;

  protected ItemVideoProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView profileImageCIV, MaterialTextView profileNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImageCIV = profileImageCIV;
    this.profileNameTV = profileNameTV;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. Passing null clears both
   * views.
   */
  public abstract void setData(@Nullable ChannelInfoDetails Data);

  @Nullable
  public ChannelInfoDetails getData() {
    return mData;
  }

  @NonNull
  public static ItemVideoProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent. attachToRoot decides whether the new view is
    // added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The item_video_profile layout id lets the data binding runtime pick the matching concrete
    // class.
    return ViewDataBinding.<ItemVideoProfileBinding>inflateInternal(inflater, R.layout.item_video_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ItemVideoProfileBinding>inflateInternal(inflater, R.layout.item_video_profile, null, false, component);
  }

  public static ItemVideoProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_video_profile view. The generic result is cast to this type.
    return (ItemVideoProfileBinding)bind(component, view, R.layout.item_video_profile);
  }
}
