/*
 * Declares the binding for the toolbar_with_title layout, holding the back button image and the
 * title text view. The static inflate overloads build a new view tree from the layout, and bind
 * wraps a view that already exists. Overloads without a component pass DataBindingUtil's default
 * component.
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

import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

public abstract class ToolbarWithTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtnIV;

  @NonNull
  public final MaterialTextView titleTV;

  /**
   * The subclass supplies both views in this order, so the back button comes first and the title
   * second.
   */
  protected ToolbarWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtnIV, MaterialTextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtnIV = backBtnIV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static ToolbarWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates toolbar_with_title under root, and adds the view to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ToolbarWithTitleBinding>inflateInternal(inflater, R.layout.toolbar_with_title, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ToolbarWithTitleBinding>inflateInternal(inflater, R.layout.toolbar_with_title, null, false, component);
  }

  public static ToolbarWithTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWithTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view's layout is toolbar_with_title.
    return (ToolbarWithTitleBinding)bind(component, view, R.layout.toolbar_with_title);
  }
}
