/*
 * Declares the typed binding for the item_progressbar layout. It holds one bindable
 * ProgressDetailsData value and offers static factories that either inflate that layout or attach
 * to a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_progressbar, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setData, which stores the
 * value here and schedules a rebind; getData only reads the field back.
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
import com.selsanex.ambecine.data.model.ProgressDetailsData;

/** Binding for item_progressbar: the poster of a preview story logo. */
public abstract class ItemProgressbarBinding extends ViewDataBinding {
  /**
   * Only the subclass's setData writes this, so it stays null and getData returns null until
   * setData is first called.
   */
  @Bindable
  protected ProgressDetailsData mData;

  protected ItemProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ProgressDetailsData data);

  @Nullable
  public ProgressDetailsData getData() {
    return mData;
  }

  @NonNull
  public static ItemProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the inflater build the root's layout params
    // from that parent without adding the root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProgressbarBinding>inflateInternal(inflater, R.layout.item_progressbar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProgressbarBinding>inflateInternal(inflater, R.layout.item_progressbar, null, false, component);
  }

  @NonNull
  public static ItemProgressbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgressbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProgressbarBinding)bind(component, view, R.layout.item_progressbar);
  }
}
