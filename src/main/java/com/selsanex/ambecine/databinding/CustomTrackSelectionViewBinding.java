/*
 * Provides static factories that inflate R.layout.custom_track_selection_view or bind to a view
 * inflated from it. The binding exposes no view fields, only the root held by ViewDataBinding.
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

/** Binding for the custom_track_selection_view layout (track selection view): root only. */
public abstract class CustomTrackSelectionViewBinding extends ViewDataBinding {
  /**
   * There are no view fields to fill, so the constructor only passes its three arguments on to
   * ViewDataBinding.
   */
  protected CustomTrackSelectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomTrackSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTrackSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass through unchanged, so the caller controls whether the tree is
    // added to a container.
    return ViewDataBinding.<CustomTrackSelectionViewBinding>inflateInternal(inflater, R.layout.custom_track_selection_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTrackSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTrackSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomTrackSelectionViewBinding>inflateInternal(inflater, R.layout.custom_track_selection_view, null, false, component);
  }

  @NonNull
  public static CustomTrackSelectionViewBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTrackSelectionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding ViewDataBinding produces; the cast narrows it to this
    // type.
    return (CustomTrackSelectionViewBinding)bind(component, view, R.layout.custom_track_selection_view);
  }
}
