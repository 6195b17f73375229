/*
 * Declares the typed binding for the item_radio layout, holding one bindable RadioData value for
 * the concrete subclass to push into the views. The static inflate and bind overloads all reach
 * ViewDataBinding with R.layout.item_radio. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated variants take the component
 * explicitly.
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
import com.selsanex.ambecine.data.model.radio.RadioData;

/** Binding for item_radio: a station's image and title, the title coloured while it plays. */
public abstract class ItemRadioBinding extends ViewDataBinding {
  /**
   * Null until setData runs; the subclass writes it, and getData returns it unchanged.
   */
  @Bindable
  protected RadioData mData;

  protected ItemRadioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable RadioData data);

  @Nullable
  public RadioData getData() {
    return mData;
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRadioBinding>inflateInternal(inflater, R.layout.item_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ItemRadioBinding>inflateInternal(inflater, R.layout.item_radio, null, false, component);
  }

  @NonNull
  public static ItemRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRadioBinding)bind(component, view, R.layout.item_radio);
  }
}
