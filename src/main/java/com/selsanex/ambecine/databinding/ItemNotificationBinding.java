/*
 * Declares the typed binding for the item_notification layout. It exposes imageContainer, holds
 * the current NotificationListData in mData, and routes every inflate and bind overload to
 * inflateInternal or bind with R.layout.item_notification, so the concrete subclass is created.
 * The subclass implements setData, which stores the value and triggers the rebind that fills the
 * image and text views.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.notification.NotificationListData;

/** Binding for item_notification: a notification's image, title and description. */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  /**
   * Exposed for callers to use directly; the subclass finds it by id and binds no data to it.
   */
  @NonNull
  public final FrameLayout imageContainer;

  @Bindable
  protected NotificationListData mData;

  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
  }

  public abstract void setData(@Nullable NotificationListData data);

  @Nullable
  public NotificationListData getData() {
    // Returns the last value passed to setData; it is null until then.
    return mData;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component, so the caller does not need one of its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload. It accepts any component object and passes it unchanged to
    // inflateInternal.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the cast assumes that view came from item_notification.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
