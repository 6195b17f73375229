/*
 * Typed handle on download_status_fragment holding three views: a close image and two buttons.
 * Static factories inflate R.layout.download_status_fragment through
 * ViewDataBinding.inflateInternal or bind an existing root, and return the concrete subclass as
 * this type. Forms without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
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

import com.google.android.material.button.MaterialButton;
import com.selsanex.ambecine.R;

/** Views of download_status_fragment: close icon and the play/pause and delete buttons. */
public abstract class DownloadStatusFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final MaterialButton deleteBtn;

  @NonNull
  public final MaterialButton playBtn;

  /**
   * Parameter order is closeIV, deleteBtn, playBtn rather than the layout order; the subclass
   * passes slots 1, 3 and 2.
   */
  protected DownloadStatusFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeIV, MaterialButton deleteBtn,
      MaterialButton playBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIV = closeIV;
    this.deleteBtn = deleteBtn;
    this.playBtn = playBtn;
  }

  @NonNull
  public static DownloadStatusFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shorthand that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadStatusFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, and adds the result to it only when attachToRoot is true.
    return ViewDataBinding.<DownloadStatusFragmentBinding>inflateInternal(inflater, R.layout.download_status_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadStatusFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<DownloadStatusFragmentBinding>inflateInternal(inflater, R.layout.download_status_fragment, null, false, component);
  }

  public static DownloadStatusFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadStatusFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only for the root view of a download_status_fragment layout.
    return (DownloadStatusFragmentBinding)bind(component, view, R.layout.download_status_fragment);
  }
}
