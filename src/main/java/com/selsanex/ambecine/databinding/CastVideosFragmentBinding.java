/*
 * Exposes the cast_videos_fragment views: a RecyclerView field and the binding of the included
 * titled toolbar, through which callers reach the toolbar's own views. Every inflate overload
 * resolves to ViewDataBinding.inflateInternal with this layout id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is passed. bind wraps a tree that was
 * inflated earlier.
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

import com.selsanex.ambecine.R;

/** Views of cast_videos_fragment: a titled toolbar and the cast member's video grid. */
public abstract class CastVideosFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView castVideoRV;

  /**
   * This is a nested binding rather than a view, so the toolbar's views are reached through it,
   * for example with toolbar.getRoot().
   */
  @NonNull
  public final ToolbarWithTitleBinding toolbar;

  /**
   * Subclasses pass the RecyclerView they found and the already-built toolbar binding.
   * _localFieldCount counts observed objects, and the concrete class passes one for the toolbar.
   */
  protected CastVideosFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView castVideoRV, ToolbarWithTitleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.castVideoRV = castVideoRV;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CastVideosFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CastVideosFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root argument gives the layout its params. The tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<CastVideosFragmentBinding>inflateInternal(inflater, R.layout.cast_videos_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CastVideosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CastVideosFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the tree detached, with a null root and no attach, for callers that add the view
    // themselves.
    return ViewDataBinding.<CastVideosFragmentBinding>inflateInternal(inflater, R.layout.cast_videos_fragment, null, false, component);
  }

  public static CastVideosFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CastVideosFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from cast_videos_fragment, with no new inflation.
    return (CastVideosFragmentBinding)bind(component, view, R.layout.cast_videos_fragment);
  }
}
