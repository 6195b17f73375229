/*
 * Typed handle on filter_fragment exposing five views: two buttons, a close image and two lists.
 * The subclass locates and casts the views and passes them to the protected constructor, which
 * stores them in public final fields. The static factories inflate R.layout.filter_fragment or
 * bind an existing root, and return that subclass as this type. The component defaults to
 * DataBindingUtil.getDefaultComponent().
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.selsanex.ambecine.R;

/** Views of filter_fragment: close and clear actions, category and sub-category lists, apply button. */
public abstract class FilterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyBtn;

  @NonNull
  public final RecyclerView categoryRV;

  @NonNull
  public final MaterialButton clearAllBtn;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final RecyclerView subCategoryRV;

  /**
   * Parameters run alphabetically: applyBtn, categoryRV, clearAllBtn, closeIV, subCategoryRV. The
   * subclass supplies slots 5, 3, 2, 1 and 4.
   */
  protected FilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton applyBtn, RecyclerView categoryRV, MaterialButton clearAllBtn,
      AppCompatImageView closeIV, RecyclerView subCategoryRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.categoryRV = categoryRV;
    this.clearAllBtn = clearAllBtn;
    this.closeIV = closeIV;
    this.subCategoryRV = subCategoryRV;
  }

  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout params but the view is not added to it.
    return ViewDataBinding.<FilterFragmentBinding>inflateInternal(inflater, R.layout.filter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null here, so the root element's layout params are dropped until the view is
    // attached.
    return ViewDataBinding.<FilterFragmentBinding>inflateInternal(inflater, R.layout.filter_fragment, null, false, component);
  }

  public static FilterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view that is the root of this layout binds to this type.
    return (FilterFragmentBinding)bind(component, view, R.layout.filter_fragment);
  }
}
