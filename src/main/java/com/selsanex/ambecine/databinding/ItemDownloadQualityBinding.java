/*
 * Abstract binding for item_download_quality that exposes the selection image and the root
 * RelativeLayout as public fields and holds the bindable DownloadQuality that
 * ItemDownloadQualityBindingImpl renders. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_download_quality, and bind casts the base
 * bind result for an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.download.DownloadQuality;

public abstract class ItemDownloadQualityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView isSelectedMCB;

  @NonNull
  public final RelativeLayout parentCL;

  /**
   * Set through the subclass's setData, which also marks the binding dirty; assigning this field
   * directly would not trigger a rebind.
   */
  @Bindable
  protected DownloadQuality mData;

  protected ItemDownloadQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView isSelectedMCB, RelativeLayout parentCL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isSelectedMCB = isSelectedMCB;
    this.parentCL = parentCL;
  }

  @Nullable
  public DownloadQuality getData() {
    return mData;
  }

  public abstract void setData(@Nullable DownloadQuality data);

  @NonNull
  public static ItemDownloadQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, its layout parameters are applied to the inflated root, and attachToRoot
    // decides whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadQualityBinding>inflateInternal(inflater, R.layout.item_download_quality, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemDownloadQualityBinding>inflateInternal(inflater, R.layout.item_download_quality, null, false, component);
  }

  @NonNull
  public static ItemDownloadQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from item_download_quality.
    return (ItemDownloadQualityBinding)bind(component, view, R.layout.item_download_quality);
  }
}
