/*
 * Abstract binding for item_filter_category that exposes the single category text view and holds
 * the bindable FilterData that a generated subclass renders. Every inflate and bind overload ends
 * at ViewDataBinding.inflateInternal or the base bind with R.layout.item_filter_category. Those
 * without a component argument pass DataBindingUtil.getDefaultComponent.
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

import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.FilterData;

public abstract class ItemFilterCategoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView categoryName;

  /**
   * Null until setData runs; getData returns this reference as it is.
   */
  @Bindable
  protected FilterData mData;

  protected ItemFilterCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
  }

  @Nullable
  public FilterData getData() {
    return mData;
  }

  public abstract void setData(@Nullable FilterData data);

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, its layout parameters are applied to the inflated root, and attachToRoot
    // decides whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterCategoryBinding>inflateInternal(inflater, R.layout.item_filter_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is left detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemFilterCategoryBinding>inflateInternal(inflater, R.layout.item_filter_category, null, false, component);
  }

  @NonNull
  public static ItemFilterCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate; it binds the existing view, and the cast expects that view's layout to be
    // item_filter_category.
    return (ItemFilterCategoryBinding)bind(component, view, R.layout.item_filter_category);
  }
}
