/*
 * Declares the views and data slot for a community header row built from
 * R.layout.item_community_header: an artist name text view, an icon and a plain view, plus a
 * CommunityHeaderData held in mData. The static inflate and bind overloads pass this layout id to
 * the data binding library, which builds the concrete binding through the protected constructor.
 * setData is abstract and decides how the data reaches the views.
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

import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.CommunityHeaderData;

public abstract class ItemCommunityHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView artistNameTV;

  @NonNull
  public final AppCompatImageView iconIV;

  @NonNull
  public final View view;

  @Bindable
  protected CommunityHeaderData mData;

  /**
   * Stores the views a subclass has located. _localFieldCount tells the library how many
   * observable fields the subclass watches.
   */
  protected ItemCommunityHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView artistNameTV, AppCompatImageView iconIV, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistNameTV = artistNameTV;
    this.iconIV = iconIV;
    this.view = view;
  }

  public abstract void setData(@Nullable CommunityHeaderData Data);

  /**
   * Returns the header data last given to setData, or null before the first call.
   */
  @Nullable
  public CommunityHeaderData getData() {
    return mData;
  }

  @NonNull
  public static ItemCommunityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityHeaderBinding>inflateInternal(inflater, R.layout.item_community_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so attaching the root and setting parent layout parameters are left
   * to the caller. component may be null.
   */
  @NonNull
  @Deprecated
  public static ItemCommunityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityHeaderBinding>inflateInternal(inflater, R.layout.item_community_header, null, false, component);
  }

  public static ItemCommunityHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_community_header.
   */
  @Deprecated
  public static ItemCommunityHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommunityHeaderBinding)bind(component, view, R.layout.item_community_header);
  }
}
