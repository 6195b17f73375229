/*
 * Types the binding for the item_movie layout around a single MovieDetail variable and exposes no
 * views directly. The inflate and bind overloads pass R.layout.item_movie to the data binding
 * library, defaulting the component to DataBindingUtil.getDefaultComponent() when none is given.
 * The concrete subclass implements setData to store mData and schedule a rebind.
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

import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.movie_detail.MovieDetail;

/** Binding for item_movie: the poster of a movie. */
public abstract class ItemMovieBinding extends ViewDataBinding {
  /**
   * Null until setData runs; assigning it directly skips the dirty flag and the rebind that
   * setData schedules.
   */
  @Bindable
  protected MovieDetail mData;

  protected ItemMovieBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable MovieDetail data);

  @Nullable
  public MovieDetail getData() {
    return mData;
  }

  @NonNull
  public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMovieBinding>inflateInternal(inflater, R.layout.item_movie, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent layout parameters; the caller attaches it.
    return ViewDataBinding.<ItemMovieBinding>inflateInternal(inflater, R.layout.item_movie, null, false, component);
  }

  @NonNull
  public static ItemMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_movie layout.
    return (ItemMovieBinding)bind(component, view, R.layout.item_movie);
  }
}
