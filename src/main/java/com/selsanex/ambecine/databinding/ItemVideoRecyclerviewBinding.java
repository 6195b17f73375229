/*
 * Binding for the item_video_recyclerview layout. The layout holds a section title, a view-all
 * label, a delete button and a nested RecyclerView. This class keeps final references to those
 * four views and holds the HomeItemType in mData. The static factories all route through
 * ViewDataBinding, which builds the concrete subclass. That subclass implements setData and writes
 * the section title from the data. Click handling and the nested list's adapter are not set here,
 * so code that uses this binding must set them up through the public view fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.HomeItemType;

public abstract class ItemVideoRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView deleteBtn;

  /**
   * Inner list of the section. This binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView itemRV;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView viewAllTV;

  /**
   * Current section model, returned by getData. It is null until the subclass's setData stores a
   * value.
   */
  @Bindable
  protected HomeItemType mData;

  protected ItemVideoRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView deleteBtn, RecyclerView itemRV, MaterialTextView title,
      MaterialTextView viewAllTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.itemRV = itemRV;
    this.title = title;
    this.viewAllTV = viewAllTV;
  }

  /**
   * Implementations store the section, flag it dirty and request a rebind. A null value clears the
   * title.
   */
  public abstract void setData(@Nullable HomeItemType Data);

  @Nullable
  public HomeItemType getData() {
    return mData;
  }

  @NonNull
  public static ItemVideoRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot controls whether the view is added to
    // root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the data binding runtime choose the concrete class for
    // item_video_recyclerview.
    return ViewDataBinding.<ItemVideoRecyclerviewBinding>inflateInternal(inflater, R.layout.item_video_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ItemVideoRecyclerviewBinding>inflateInternal(inflater, R.layout.item_video_recyclerview, null, false, component);
  }

  public static ItemVideoRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already contains this layout and casts the result to this type.
    return (ItemVideoRecyclerviewBinding)bind(component, view, R.layout.item_video_recyclerview);
  }
}
