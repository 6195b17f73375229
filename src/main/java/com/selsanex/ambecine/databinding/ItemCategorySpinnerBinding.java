/*
 * Declares the binding for the item_category_spinner layout: a single text view and a CategoryData
 * variable that a subclass binds to it. The inflate and bind overloads all end in ViewDataBinding
 * with R.layout.item_category_spinner. Those without a component argument pass DataBindingUtil's
 * default component.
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
import com.selsanex.ambecine.data.model.CategoryData;

public abstract class ItemCategorySpinnerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView materialTextView3;

  /**
   * Holds what setData last received; getData returns it without checks, so it is null until data
   * is set.
   */
  @Bindable
  protected CategoryData mData;

  protected ItemCategorySpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView materialTextView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialTextView3 = materialTextView3;
  }

  /**
   * The implementing class stores the value and requests a rebind of the text view.
   */
  public abstract void setData(@Nullable CategoryData Data);

  @Nullable
  public CategoryData getData() {
    return mData;
  }

  @NonNull
  public static ItemCategorySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategorySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still lets the inflater apply root's layout parameters.
    return ViewDataBinding.<ItemCategorySpinnerBinding>inflateInternal(inflater, R.layout.item_category_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategorySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategorySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the view itself.
    return ViewDataBinding.<ItemCategorySpinnerBinding>inflateInternal(inflater, R.layout.item_category_spinner, null, false, component);
  }

  public static ItemCategorySpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategorySpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to match a view that is already inflated with its binding.
    return (ItemCategorySpinnerBinding)bind(component, view, R.layout.item_category_spinner);
  }
}
