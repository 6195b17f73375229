/*
 * Defines a binding type for the all_videos_fragment layout with no named views, so callers reach
 * only the root through the base class. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() onward. inflate creates R.layout.all_videos_fragment
 * through ViewDataBinding.inflateInternal, and bind wraps a root that already holds that layout.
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

/** Binding for the all_videos_fragment layout (all videos screen): root only. */
public abstract class AllVideosFragmentBinding extends ViewDataBinding {
  protected AllVideosFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AllVideosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllVideosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root. With attachToRoot false, root only lends its layout parameters and the
    // returned view is not added to it.
    return ViewDataBinding.<AllVideosFragmentBinding>inflateInternal(inflater, R.layout.all_videos_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AllVideosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllVideosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AllVideosFragmentBinding>inflateInternal(inflater, R.layout.all_videos_fragment, null, false, component);
  }

  @NonNull
  public static AllVideosFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllVideosFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so view should be the root of an all_videos_fragment
    // layout. The result is cast to this type.
    return (AllVideosFragmentBinding)bind(component, view, R.layout.all_videos_fragment);
  }
}
