/*
 * Declares the typed binding for the item_profile layout. It holds the current ProfileItemData in
 * mData and exposes no views. Every inflate and bind overload goes to inflateInternal or bind with
 * R.layout.item_profile, and the concrete subclass provides setData, which stores the value and
 * schedules the icon and title update.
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
import com.selsanex.ambecine.data.model.ProfileItemData;

/** Binding for item_profile: a profile menu entry with its icon and title. */
public abstract class ItemProfileBinding extends ViewDataBinding {
  @Bindable
  protected ProfileItemData mData;

  /**
   * Takes no view arguments, because no view in this layout is located by id.
   */
  protected ItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ProfileItemData data);

  @Nullable
  public ProfileItemData getData() {
    // Returns the last ProfileItemData that was set, or null before any.
    return mData;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the root and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant; the component argument is forwarded as is.
    return ViewDataBinding.<ItemProfileBinding>inflateInternal(inflater, R.layout.item_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemProfileBinding>inflateInternal(inflater, R.layout.item_profile, null, false, component);
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from item_profile.
    return (ItemProfileBinding)bind(component, view, R.layout.item_profile);
  }
}
