/*
 * Holds typed references to the three views of a slider row (a reminder text view, an image and
 * the root layout) plus the Banner the row shows. It provides static factories that inflate
 * row_slider_item or attach to a view inflated from it. setData is abstract: the subclass stores
 * the banner and schedules the rebind that copies it into the views. Factories without a component
 * argument use DataBindingUtil's default component.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.livetv.Banner;

public abstract class RowSliderItemBinding extends ViewDataBinding {

  public final AppCompatTextView addToReminder;

  public final AppCompatImageView image;

  public final RelativeLayout rootLayout;

  @Bindable
  protected Banner mData;

  protected RowSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addToReminder, AppCompatImageView image, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToReminder = addToReminder;
    this.image = image;
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations must store the value in mData and request a rebind, since getData reads that
   * field.
   */
  public abstract void setData(Banner data);

  public Banner getData() {
    return mData;
  }

  public static RowSliderItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSliderItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only provides layout params and the row is not added to it.
    return ViewDataBinding.<RowSliderItemBinding>inflateInternal(inflater, R.layout.row_slider_item, root, attachToRoot, component);
  }

  public static RowSliderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSliderItemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the row comes back detached and must be added to a container
    // by the caller.
    return ViewDataBinding.<RowSliderItemBinding>inflateInternal(inflater, R.layout.row_slider_item, null, false, component);
  }

  public static RowSliderItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSliderItemBinding bind(View view, Object component) {
    // The layout id lets the base class match the view to this binding, and the cast narrows its
    // result.
    return (RowSliderItemBinding)bind(component, view, R.layout.row_slider_item);
  }
}
