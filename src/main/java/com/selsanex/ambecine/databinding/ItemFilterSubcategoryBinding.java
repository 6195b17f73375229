/*
 * Declares the container, checkbox and name text view of the item_filter_subcategory layout as
 * final fields, and holds a GenreData as the bindable data variable. Every static inflate or bind
 * goes through ViewDataBinding with that layout id. The short overloads fill in DataBindingUtil's
 * default component. A subclass implements setData and writes the values into the views.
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
import com.selsanex.ambecine.data.model.genre.GenreData;

public abstract class ItemFilterSubcategoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cpParent;

  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox subCategoryCB;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView subcategoryNameTV;

  /**
   * Written by setData in the subclass; getData returns null until a value is set.
   */
  @Bindable
  protected GenreData mData;

  protected ItemFilterSubcategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout cpParent,
      com.google.android.material.checkbox.MaterialCheckBox subCategoryCB,
      com.google.android.material.textview.MaterialTextView subcategoryNameTV) {
    // _localFieldCount is the number of observable fields the subclass watches; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cpParent = cpParent;
    this.subCategoryCB = subCategoryCB;
    this.subcategoryNameTV = subcategoryNameTV;
  }

  public abstract void setData(@Nullable GenreData Data);

  @Nullable
  public GenreData getData() {
    return mData;
  }

  @NonNull
  public static ItemFilterSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new view is added to root; otherwise a
    // non-null root only supplies layout params.
    return ViewDataBinding.<ItemFilterSubcategoryBinding>inflateInternal(inflater, R.layout.item_filter_subcategory, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached, and its root layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ItemFilterSubcategoryBinding>inflateInternal(inflater, R.layout.item_filter_subcategory, null, false, component);
  }

  @NonNull
  public static ItemFilterSubcategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterSubcategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for the view, and the cast assumes the view was
    // inflated from this layout.
    return (ItemFilterSubcategoryBinding)bind(component, view, R.layout.item_filter_subcategory);
  }
}
