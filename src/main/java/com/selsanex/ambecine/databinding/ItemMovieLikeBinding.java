/*
 * Types the binding for item_movie_like around one MovieDetail variable and exposes trashBtn, the
 * only view a caller can reach without searching the hierarchy. Inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.item_movie_like, and bind overloads attach to an
 * existing view of that layout. Overloads that lack a component use
 * DataBindingUtil.getDefaultComponent(); the concrete subclass implements setData and reads mData
 * when it binds.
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
import com.selsanex.ambecine.data.model.movie_detail.MovieDetail;

/** Binding for item_movie_like: a liked title with poster, name, genres and a remove button. */
public abstract class ItemMovieLikeBinding extends ViewDataBinding {
  /**
   * Non-null field set in the constructor; it carries no binding expression, so any handling on it
   * belongs to caller code.
   */
  @NonNull
  public final AppCompatImageView trashBtn;

  /**
   * Null until setData runs; getData returns this same reference.
   */
  @Bindable
  protected MovieDetail mData;

  protected ItemMovieLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView trashBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trashBtn = trashBtn;
  }

  public abstract void setData(@Nullable MovieDetail data);

  @Nullable
  public MovieDetail getData() {
    return mData;
  }

  @NonNull
  public static ItemMovieLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMovieLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMovieLikeBinding>inflateInternal(inflater, R.layout.item_movie_like, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMovieLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMovieLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached root: it gets no parent layout parameters and is not added to any container.
    return ViewDataBinding.<ItemMovieLikeBinding>inflateInternal(inflater, R.layout.item_movie_like, null, false, component);
  }

  @NonNull
  public static ItemMovieLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMovieLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_movie_like layout.
    return (ItemMovieLikeBinding)bind(component, view, R.layout.item_movie_like);
  }
}
