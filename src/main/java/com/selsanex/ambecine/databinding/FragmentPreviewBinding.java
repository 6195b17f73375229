/*
 * Gives typed inflate and bind factories for the fragment_preview layout. No view field or
 * variable is exposed, so callers use only getRoot. Each factory resolves to
 * FragmentPreviewBindingImpl through ViewDataBinding.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

/** Binding for the fragment_preview layout (preview screen): root only. */
public abstract class FragmentPreviewBinding extends ViewDataBinding {
  /**
   * Passes _localFieldCount through unchanged. The implementation supplies 0, since nothing is
   * observed.
   */
  protected FragmentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and without container layout
    // params.
    return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, null, false, component);
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_preview.
    return (FragmentPreviewBinding)bind(component, view, R.layout.fragment_preview);
  }
}
