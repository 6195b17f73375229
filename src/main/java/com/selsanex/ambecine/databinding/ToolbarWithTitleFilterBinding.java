/*
 * Declares the binding for the toolbar_with_title_filter layout, with four image-view references
 * set once through the constructor. The inflate overloads build a view tree from the layout, and
 * bind wraps an existing one. Where no component is given, DataBindingUtil's default component is
 * passed along.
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

import com.selsanex.ambecine.R;

public abstract class ToolbarWithTitleFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtnIV;

  @NonNull
  public final AppCompatImageView filterIV;

  @NonNull
  public final AppCompatImageView isFilterSelectedIV;

  /**
   * Typed as AppCompatImageView like the other three, so the view with this id in the layout must
   * be an image view for the subclass cast to hold.
   */
  @NonNull
  public final AppCompatImageView titleTV;

  /**
   * All four view arguments share one type, so passing them in the wrong order would not fail at
   * compile time; the position of each argument alone decides which field it fills.
   */
  protected ToolbarWithTitleFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backBtnIV, AppCompatImageView filterIV,
      AppCompatImageView isFilterSelectedIV, AppCompatImageView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtnIV = backBtnIV;
    this.filterIV = filterIV;
    this.isFilterSelectedIV = isFilterSelectedIV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static ToolbarWithTitleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarWithTitleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates toolbar_with_title_filter under root, and adds it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ToolbarWithTitleFilterBinding>inflateInternal(inflater, R.layout.toolbar_with_title_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWithTitleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarWithTitleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root means no parent layout parameters are applied, and the caller must attach the
    // view.
    return ViewDataBinding.<ToolbarWithTitleFilterBinding>inflateInternal(inflater, R.layout.toolbar_with_title_filter, null, false, component);
  }

  public static ToolbarWithTitleFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWithTitleFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from toolbar_with_title_filter.
    return (ToolbarWithTitleFilterBinding)bind(component, view, R.layout.toolbar_with_title_filter);
  }
}
