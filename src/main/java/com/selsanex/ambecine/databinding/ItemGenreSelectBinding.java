/*
 * Declares the checkbox and the RelativeLayout root of the item_genre_select layout as final
 * fields, and holds a GenreData as the bindable data variable. The label text view is kept private
 * in the subclass. The static inflate and bind overloads all resolve through ViewDataBinding with
 * that layout id, and the short forms add DataBindingUtil's default component.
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
import com.selsanex.ambecine.data.model.genre.GenreData;

public abstract class ItemGenreSelectBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox isSelectedMCB;

  @NonNull
  public final android.widget.RelativeLayout parentCL;

  /**
   * Written by the subclass's setData; getData simply returns it and may return null.
   */
  @Bindable
  protected GenreData mData;

  protected ItemGenreSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.checkbox.MaterialCheckBox isSelectedMCB,
      android.widget.RelativeLayout parentCL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isSelectedMCB = isSelectedMCB;
    this.parentCL = parentCL;
  }

  /**
   * Implementations store the value and queue a rebind rather than touching the views directly.
   */
  public abstract void setData(@Nullable GenreData Data);

  @Nullable
  public GenreData getData() {
    return mData;
  }

  @NonNull
  public static ItemGenreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true receives the new view; otherwise the view is returned
    // detached.
    return ViewDataBinding.<ItemGenreSelectBinding>inflateInternal(inflater, R.layout.item_genre_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout params from one.
    return ViewDataBinding.<ItemGenreSelectBinding>inflateInternal(inflater, R.layout.item_genre_select, null, false, component);
  }

  @NonNull
  public static ItemGenreSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenreSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_genre_select.
    return (ItemGenreSelectBinding)bind(component, view, R.layout.item_genre_select);
  }
}
