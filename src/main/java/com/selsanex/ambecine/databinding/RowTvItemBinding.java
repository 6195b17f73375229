/*
 * Holds typed references to a TV row's views (two text views, an image and the parent layout)
 * together with the livetv Data item the row shows. It offers factories that inflate row_tv_item
 * or wrap a view already inflated from it. setData is abstract and must store the item and
 * schedule a rebind; getData returns the last item set, or null. Factories without a component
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
import com.selsanex.ambecine.data.model.livetv.Data;

public abstract class RowTvItemBinding extends ViewDataBinding {

  public final AppCompatTextView duration;

  public final AppCompatImageView image;

  public final RelativeLayout parent;

  public final AppCompatTextView text;

  @Bindable
  protected Data mData;

  protected RowTvItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView duration, AppCompatImageView image, RelativeLayout parent,
      AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.image = image;
    this.parent = parent;
    this.text = text;
  }

  /**
   * Implementations must keep the value in mData, since getData reads that field.
   */
  public abstract void setData(Data data);

  public Data getData() {
    return mData;
  }

  public static RowTvItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTvItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only provides layout params and the row is not added to it.
    return ViewDataBinding.<RowTvItemBinding>inflateInternal(inflater, R.layout.row_tv_item, root, attachToRoot, component);
  }

  public static RowTvItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTvItemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the returned row is detached until the caller adds it to a
    // container.
    return ViewDataBinding.<RowTvItemBinding>inflateInternal(inflater, R.layout.row_tv_item, null, false, component);
  }

  public static RowTvItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTvItemBinding bind(View view, Object component) {
    // The layout id lets the base class match the view to this binding, and the cast narrows its
    // result.
    return (RowTvItemBinding)bind(component, view, R.layout.row_tv_item);
  }
}
