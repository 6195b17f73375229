/*
 * Exposes the views of the my_devices_fragment layout, namely the device list, the root
 * RelativeLayout and the included toolbar binding, as final fields. It also supplies static
 * factory methods. The short inflate and bind overloads fill in DataBindingUtil's default
 * component and delegate to deprecated overloads taking an explicit component. Those resolve the
 * layout through inflateInternal or bind, and the result is cast to this type. The fields are set
 * once in the protected constructor, which a subclass calls with the views it mapped.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ambecine.R;

/** Binding for my_devices_fragment: toolbar and the list of signed-in devices. */
public abstract class MyDevicesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceRecyclerView;

  /**
   * This is the layout's root view itself rather than a child, so it is the same object the
   * binding's root refers to.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final BasicToolbarBinding toolbar;

  protected MyDevicesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deviceRecyclerView,
      RelativeLayout rootLayout,
      BasicToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceRecyclerView = deviceRecyclerView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MyDevicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the view is added to root; otherwise root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDevicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyDevicesFragmentBinding>inflateInternal(inflater, R.layout.my_devices_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyDevicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDevicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false yields a detached view with no parent layout parameters.
    return ViewDataBinding.<MyDevicesFragmentBinding>inflateInternal(inflater, R.layout.my_devices_fragment, null, false, component);
  }

  @NonNull
  public static MyDevicesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDevicesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from my_devices_fragment, or the returned binding will not match this
    // type.
    return (MyDevicesFragmentBinding)bind(component, view, R.layout.my_devices_fragment);
  }
}
