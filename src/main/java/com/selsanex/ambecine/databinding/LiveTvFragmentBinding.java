/*
 * Declares the typed handle for the live_tv_fragment layout, which has no variables and no fields,
 * only the root view inherited from ViewDataBinding. All its static inflate and bind overloads end
 * in ViewDataBinding with R.layout.live_tv_fragment; the ones without a component use the default
 * component.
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

/** Binding for the live_tv_fragment layout (live TV screen): root only. */
public abstract class LiveTvFragmentBinding extends ViewDataBinding {
  /**
   * Only the subclass calls this, and since no views are exposed, nothing beyond the root is
   * passed up.
   */
  protected LiveTvFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Pass the container and false to get its layout params without adding the view to it.
   */
  @NonNull
  public static LiveTvFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every factory ends here or in the root-less variant, with the layout id fixed.
   */
  @NonNull
  @Deprecated
  public static LiveTvFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveTvFragmentBinding>inflateInternal(inflater, R.layout.live_tv_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LiveTvFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null root and no attachment.
   */
  @NonNull
  @Deprecated
  public static LiveTvFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveTvFragmentBinding>inflateInternal(inflater, R.layout.live_tv_fragment, null, false, component);
  }

  /**
   * The view must have been inflated from live_tv_fragment.
   */
  @NonNull
  public static LiveTvFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveTvFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (LiveTvFragmentBinding)bind(component, view, R.layout.live_tv_fragment);
  }
}
