/*
 * Exposes the views of category_list_fragment: the included filter toolbar as a nested binding,
 * plus a LinearLayout, a MaterialTextView, a SwipeRefreshLayout, a RecyclerView and a FrameLayout
 * container. Callers reach all of them as final fields set once in the constructor. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout id, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given. bind attaches to a tree that
 * was inflated earlier.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

/** Views of category_list_fragment: filter toolbar, category picker row, refreshable list and bottom ad. */
public abstract class CategoryListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView categoryIdTV;

  @NonNull
  public final LinearLayout categoryLL;

  @NonNull
  public final RecyclerView categoryRV;

  @NonNull
  public final FrameLayout downloadBottomContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Nested binding of the included toolbar_with_title_filter layout, through which its own views
   * are reached.
   */
  @NonNull
  public final ToolbarWithTitleFilterBinding toolbar;

  /**
   * Parameters are ordered alphabetically by field name, not by slot. A subclass must pass each
   * view to its matching parameter, as the concrete class does by passing slots 3, 2, 5, 6, 4 and
   * 1 in that order.
   */
  protected CategoryListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView categoryIdTV, LinearLayout categoryLL, RecyclerView categoryRV,
      FrameLayout downloadBottomContainer, SwipeRefreshLayout swipeRefresh,
      ToolbarWithTitleFilterBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryIdTV = categoryIdTV;
    this.categoryLL = categoryLL;
    this.categoryRV = categoryRV;
    this.downloadBottomContainer = downloadBottomContainer;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the layout params, and the tree is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryListFragmentBinding>inflateInternal(inflater, R.layout.category_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the returned root has no parent and no parent layout params.
    return ViewDataBinding.<CategoryListFragmentBinding>inflateInternal(inflater, R.layout.category_list_fragment, null, false, component);
  }

  public static CategoryListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from category_list_fragment instead of inflating it
    // again.
    return (CategoryListFragmentBinding)bind(component, view, R.layout.category_list_fragment);
  }
}
