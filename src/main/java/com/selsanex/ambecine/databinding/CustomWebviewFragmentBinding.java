/*
 * Exposes the web view, circular progress indicator and included toolbar binding of
 * R.layout.custom_webview_fragment, with static factories to inflate that layout or bind to an
 * existing view from it. All factories go through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The subclass returned fills the three final fields
 * through the protected constructor.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.selsanex.ambecine.R;

/** Views of custom_webview_fragment: toolbar, progress indicator and the page web view. */
public abstract class CustomWebviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WebView customWebView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  /**
   * Reached as the included layout's binding rather than as a single view.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  /**
   * Views arrive pre-cast from the subclass; the first three arguments initialise ViewDataBinding.
   */
  protected CustomWebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView customWebView, CircularProgressIndicator progressIndicator,
      BasicToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customWebView = customWebView;
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CustomWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, then lets the four-argument form inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are handed through as given, so a null root leaves the tree detached.
    return ViewDataBinding.<CustomWebviewFragmentBinding>inflateInternal(inflater, R.layout.custom_webview_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CustomWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is not added to any container.
    return ViewDataBinding.<CustomWebviewFragmentBinding>inflateInternal(inflater, R.layout.custom_webview_fragment, null, false, component);
  }

  public static CustomWebviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomWebviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the layout-keyed binding lookup to this type.
    return (CustomWebviewFragmentBinding)bind(component, view, R.layout.custom_webview_fragment);
  }
}
