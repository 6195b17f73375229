/*
 * Holds the shorts home screen's root layout, its ViewPager2 and the binding of the included
 * toolbar. It offers static helpers that inflate shorts_home_fragment or bind a view already
 * inflated from it. It declares no variables; the subclass only links the toolbar binding and
 * passes rebinding on to it.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selsanex.ambecine.R;

public abstract class ShortsHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ViewPager2 shortsHomePager;

  /**
   * Binding of the included basic_toolbar layout, not a view; the toolbar's views are reached
   * through it.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  /**
   * Argument order must match the subclass's super call, which passes slot 0 as rootLayout, slot 2
   * as the pager and slot 1 as the toolbar.
   */
  protected ShortsHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ViewPager2 shortsHomePager, BasicToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.shortsHomePager = shortsHomePager;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ShortsHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortsHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies only layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ShortsHomeFragmentBinding>inflateInternal(inflater, R.layout.shorts_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShortsHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortsHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShortsHomeFragmentBinding>inflateInternal(inflater, R.layout.shorts_home_fragment, null, false, component);
  }

  public static ShortsHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortsHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view, so the view must come from
    // shorts_home_fragment.
    return (ShortsHomeFragmentBinding)bind(component, view, R.layout.shorts_home_fragment);
  }
}
