/*
 * Holds the views of the more_videos_fragment layout as final fields and offers static ways to
 * obtain a binding for it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those call inflateInternal with this layout, while bind
 * does the same for an already inflated view and casts the result. The fields are assigned once,
 * by the subclass constructor that mapped the views, and stay fixed for the binding's life.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

/** Binding for more_videos_fragment: toolbar, video list and empty message. */
public abstract class MoreVideosFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView downloadDescTV;

  @NonNull
  public final RecyclerView moreVideosRV;

  /**
   * This is the included toolbar's own binding, not a view, so that binding keeps its state.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  protected MoreVideosFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView downloadDescTV,
      RecyclerView moreVideosRV,
      BasicToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadDescTV = downloadDescTV;
    this.moreVideosRV = moreVideosRV;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MoreVideosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreVideosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreVideosFragmentBinding>inflateInternal(inflater, R.layout.more_videos_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MoreVideosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreVideosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached and without parent layout parameters.
    return ViewDataBinding.<MoreVideosFragmentBinding>inflateInternal(inflater, R.layout.more_videos_fragment, null, false, component);
  }

  @NonNull
  public static MoreVideosFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreVideosFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoreVideosFragmentBinding)bind(component, view, R.layout.more_videos_fragment);
  }
}
