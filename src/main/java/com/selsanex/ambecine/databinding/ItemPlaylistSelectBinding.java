/*
 * Declares the typed binding for the item_playlist_select layout. It exposes the isSelectedMCB
 * image view, holds a GenreData in mData, and funnels every inflate and bind overload into
 * inflateInternal or bind with R.layout.item_playlist_select. setData is left abstract; the
 * concrete subclass stores the value and schedules the text update.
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
import com.selsanex.ambecine.data.model.genre.GenreData;

/** Binding for item_playlist_select: a playlist name with its selected mark. */
public abstract class ItemPlaylistSelectBinding extends ViewDataBinding {
  /**
   * Public so callers can show or hide it themselves; the subclass never binds data to this view.
   */
  @NonNull
  public final AppCompatImageView isSelectedMCB;

  @Bindable
  protected GenreData mData;

  protected ItemPlaylistSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView isSelectedMCB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isSelectedMCB = isSelectedMCB;
  }

  public abstract void setData(@Nullable GenreData data);

  @Nullable
  public GenreData getData() {
    // Returns the GenreData last given to setData, or null if none has been set.
    return mData;
  }

  @NonNull
  public static ItemPlaylistSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking an explicit component, which is forwarded untouched.
    return ViewDataBinding.<ItemPlaylistSelectBinding>inflateInternal(inflater, R.layout.item_playlist_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaylistSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the row has no parent layout params yet.
    return ViewDataBinding.<ItemPlaylistSelectBinding>inflateInternal(inflater, R.layout.item_playlist_select, null, false, component);
  }

  @NonNull
  public static ItemPlaylistSelectBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_playlist_select.
    return (ItemPlaylistSelectBinding)bind(component, view, R.layout.item_playlist_select);
  }
}
