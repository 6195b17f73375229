/*
 * Holds final, typed references to six views of blog_detail_fragment and provides the ways to get
 * that binding. The constructor takes the views in a fixed order and stores each once, so the
 * subclass must pass its mapped views in exactly that order. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). inflate builds R.layout.blog_detail_fragment through
 * ViewDataBinding.inflateInternal, and bind wraps an existing root of that layout and casts the
 * result.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.selsanex.ambecine.R;

/** Views of blog_detail_fragment: back and share icons, ad containers, the article web view and its progress. */
public abstract class BlogDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtnIV;

  @NonNull
  public final WebView blogDetailWV;

  /**
   * The two containers come from different slots: footer from slot 6 and header from slot 4. Both
   * are FrameLayout, so swapping the constructor arguments would compile but exchange them without
   * any error.
   */
  @NonNull
  public final FrameLayout downloadFooterContainer;

  @NonNull
  public final FrameLayout downloadHeaderContainer;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final AppCompatImageView shareBtn;

  /**
   * Parameters follow alphabetical field order, not layout order, so the subclass passes slots 1,
   * 5, 6, 4, 3 and 2 of its mapped array for them.
   */
  protected BlogDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtnIV, WebView blogDetailWV, FrameLayout downloadFooterContainer,
      FrameLayout downloadHeaderContainer, CircularProgressIndicator progressIndicator,
      AppCompatImageView shareBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtnIV = backBtnIV;
    this.blogDetailWV = blogDetailWV;
    this.downloadFooterContainer = downloadFooterContainer;
    this.downloadHeaderContainer = downloadHeaderContainer;
    this.progressIndicator = progressIndicator;
    this.shareBtn = shareBtn;
  }

  @NonNull
  public static BlogDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlogDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlogDetailFragmentBinding>inflateInternal(inflater, R.layout.blog_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BlogDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlogDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view comes back detached and without parent-derived layout parameters.
    return ViewDataBinding.<BlogDetailFragmentBinding>inflateInternal(inflater, R.layout.blog_detail_fragment, null, false, component);
  }

  public static BlogDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlogDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlogDetailFragmentBinding)bind(component, view, R.layout.blog_detail_fragment);
  }
}
