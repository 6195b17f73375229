/*
 * Exposes the linear progress indicator of the fragment_progress_indicator layout and holds one
 * bindable ProgressDetailsData, whose logo image the concrete subclass shows. Callers inflate or
 * bind and then call setData; getData returns the last value set, or null before any call. The
 * overloads without a component fill in DataBindingUtil's default component and forward, and every
 * creation path passes this layout id to the ViewDataBinding helpers.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.ProgressDetailsData;

public abstract class FragmentProgressIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final LinearProgressIndicator linearIndicator;

  @Bindable
  protected ProgressDetailsData mData;

  protected FragmentProgressIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearProgressIndicator linearIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearIndicator = linearIndicator;
  }

  /**
   * Null is allowed; the subclass then passes a null image path to the image loader.
   */
  public abstract void setData(@Nullable ProgressDetailsData Data);

  @Nullable
  public ProgressDetailsData getData() {
    return mData;
  }

  @NonNull
  public static FragmentProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<FragmentProgressIndicatorBinding>inflateInternal(inflater, R.layout.fragment_progress_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and therefore no layout parameters taken from one.
    return ViewDataBinding.<FragmentProgressIndicatorBinding>inflateInternal(inflater, R.layout.fragment_progress_indicator, null, false, component);
  }

  public static FragmentProgressIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgressIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_progress_indicator.
    return (FragmentProgressIndicatorBinding)bind(component, view, R.layout.fragment_progress_indicator);
  }
}
