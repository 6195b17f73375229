/*
 * Types the binding for item_movie_home around one PlaylistItems variable and exposes the moreIV
 * image view to callers. The static inflate and bind overloads pass R.layout.item_movie_home to
 * the data binding library, filling in DataBindingUtil.getDefaultComponent() when no component is
 * passed. setData is implemented by the concrete subclass, which keeps mData and the views in
 * step.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.home.PlaylistItems;

/** Binding for item_movie_home: a playlist item's poster and its more button. */
public abstract class ItemMovieHomeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views; the layout gives it no binding expression,
   * so any behaviour on it comes from caller code.
   */
  @NonNull
  public final AppCompatImageView moreIV;

  /**
   * Read by the subclass on each binding pass; while it is null the subclass leaves the thumbnail
   * path null.
   */
  @Bindable
  protected PlaylistItems mData;

  protected ItemMovieHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView moreIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreIV = moreIV;
  }

  public abstract void setData(@Nullable PlaylistItems data);

  @Nullable
  public PlaylistItems getData() {
    return mData;
  }

  @NonNull
  public static ItemMovieHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMovieHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMovieHomeBinding>inflateInternal(inflater, R.layout.item_movie_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMovieHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMovieHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMovieHomeBinding>inflateInternal(inflater, R.layout.item_movie_home, null, false, component);
  }

  @NonNull
  public static ItemMovieHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMovieHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMovieHomeBinding)bind(component, view, R.layout.item_movie_home);
  }
}
