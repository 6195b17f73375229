/*
 * Holds the views of one selectable state row, a check image and the RelativeLayout root, together
 * with the StateDataItem bound to them. Callers inflate or bind an instance and then pass an item
 * to setData. A subclass implements setData to store the item and schedule a rebind. getData
 * returns the last item stored.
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

import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.state.StateDataItem;

public abstract class ItemStateSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView isSelectedMCB;

  @NonNull
  public final RelativeLayout parentCL;

  /**
   * The last StateDataItem passed to setData, or null until one is set.
   */
  @Bindable
  protected StateDataItem mData;

  /**
   * The superclass receives the component, the root and the observed field count. The check image
   * and the root layout are then kept in final fields.
   */
  protected ItemStateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView isSelectedMCB, RelativeLayout parentCL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isSelectedMCB = isSelectedMCB;
    this.parentCL = parentCL;
  }

  public abstract void setData(@Nullable StateDataItem data);

  @Nullable
  public StateDataItem getData() {
    return mData;
  }

  /**
   * Inflates the row with the default binding component and attaches it to root only if
   * attachToRoot is true.
   */
  @NonNull
  public static ItemStateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStateSelectBinding>inflateInternal(inflater, R.layout.item_state_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the given component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ItemStateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStateSelectBinding>inflateInternal(inflater, R.layout.item_state_select, null, false, component);
  }

  @NonNull
  public static ItemStateSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that the library finds for this layout id on an already inflated view.
   */
  @NonNull
  @Deprecated
  public static ItemStateSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStateSelectBinding)bind(component, view, R.layout.item_state_select);
  }
}
