/*
 * Typed handle on the download_fragment layout. The protected constructor takes views that the
 * subclass has already located and cast, and keeps them in public final fields. The static
 * factories inflate or bind the layout and return that subclass as this type. The toolbar field is
 * a nested binding for an included layout rather than a plain view, so its own views are reached
 * through it. Overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated forms that do the work.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

/** Views of download_fragment: toolbar, empty-state image and text, the download list and bottom ad. */
public abstract class DownloadFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout downloadBottomContainer;

  @NonNull
  public final MaterialTextView downloadDescTV;

  @NonNull
  public final AppCompatImageView downloadIV;

  @NonNull
  public final RecyclerView downloadRV;

  /**
   * DownloadFragmentBindingImpl registers this as a contained binding, so invalidation, pending
   * checks and the lifecycle owner reach it through the parent.
   */
  @NonNull
  public final BottomNavToolbarBinding toolbar;

  /**
   * _localFieldCount sizes the base's table of observed objects; the subclass passes 1 for the
   * toolbar.
   */
  protected DownloadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout downloadBottomContainer, MaterialTextView downloadDescTV,
      AppCompatImageView downloadIV, RecyclerView downloadRV, BottomNavToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadBottomContainer = downloadBottomContainer;
    this.downloadDescTV = downloadDescTV;
    this.downloadIV = downloadIV;
    this.downloadRV = downloadRV;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DownloadFragmentBinding>inflateInternal(inflater, R.layout.download_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied until the caller attaches the
    // view.
    return ViewDataBinding.<DownloadFragmentBinding>inflateInternal(inflater, R.layout.download_fragment, null, false, component);
  }

  public static DownloadFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a download_fragment layout for the cast to hold.
    return (DownloadFragmentBinding)bind(component, view, R.layout.download_fragment);
  }
}
