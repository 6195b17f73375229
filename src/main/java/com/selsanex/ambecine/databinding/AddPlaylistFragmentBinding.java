/*
 * Exposes the add_playlist_fragment text field and text view as typed fields and provides the ways
 * to get a binding for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the versions that take one. inflate goes through
 * ViewDataBinding.inflateInternal with R.layout.add_playlist_fragment. bind wraps a view that
 * already holds that layout and casts the result to this type. A subclass resolves the two views
 * and passes them to the protected constructor.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

/** Views of add_playlist_fragment: the playlist name field and its add action. */
public abstract class AddPlaylistFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addPlaylistTV;

  @NonNull
  public final TextInputEditText playlistNameET;

  /**
   * The text view comes first and the edit text second, so the subclass passes slots 2 and 1 of
   * its mapped array in that order.
   */
  protected AddPlaylistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView addPlaylistTV, TextInputEditText playlistNameET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPlaylistTV = addPlaylistTV;
    this.playlistNameET = playlistNameET;
  }

  @NonNull
  public static AddPlaylistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPlaylistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddPlaylistFragmentBinding>inflateInternal(inflater, R.layout.add_playlist_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddPlaylistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPlaylistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddPlaylistFragmentBinding>inflateInternal(inflater, R.layout.add_playlist_fragment, null, false, component);
  }

  /**
   * view should be the root of an inflated add_playlist_fragment layout, because that layout id is
   * passed along for the lookup.
   */
  public static AddPlaylistFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPlaylistFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddPlaylistFragmentBinding)bind(component, view, R.layout.add_playlist_fragment);
  }
}
