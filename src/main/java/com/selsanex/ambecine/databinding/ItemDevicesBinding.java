/*
 * Abstract binding for the item_devices layout that exposes its four views as public final fields
 * and holds the bindable DevicesData that ItemDevicesBindingImpl renders. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or the base bind with R.layout.item_devices, so
 * callers receive the concrete binding created for that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent.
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
import com.selsanex.ambecine.data.model.devices.DevicesData;

public abstract class ItemDevicesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView deviceLoginDate;

  @NonNull
  public final MaterialTextView deviceName;

  @NonNull
  public final AppCompatImageView deviceType;

  @NonNull
  public final AppCompatImageView logoutDeviceType;

  /**
   * Written by the subclass's setData; getData returns this same reference, which is null until
   * data is set.
   */
  @Bindable
  protected DevicesData mData;

  protected ItemDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView deviceLoginDate, MaterialTextView deviceName, AppCompatImageView deviceType,
      AppCompatImageView logoutDeviceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceLoginDate = deviceLoginDate;
    this.deviceName = deviceName;
    this.deviceType = deviceType;
    this.logoutDeviceType = logoutDeviceType;
  }

  @Nullable
  public DevicesData getData() {
    return mData;
  }

  /**
   * ItemDevicesBindingImpl implements this by storing the value, setting dirty bit 0x1 and
   * requesting a rebind.
   */
  public abstract void setData(@Nullable DevicesData data);

  @NonNull
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDevicesBinding>inflateInternal(inflater, R.layout.item_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is not attached anywhere, and LayoutInflater
    // ignores the root element's layout parameters because there is no parent to build them from.
    return ViewDataBinding.<ItemDevicesBinding>inflateInternal(inflater, R.layout.item_devices, null, false, component);
  }

  @NonNull
  public static ItemDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate anything; it binds an already inflated view, and the cast expects that view
    // to come from item_devices.
    return (ItemDevicesBinding)bind(component, view, R.layout.item_devices);
  }
}
