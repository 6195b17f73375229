/*
 * Holds typed references to the player view and preview image of the fragment_preview_full_screen
 * layout, and creates them either by inflating that layout or by attaching to a view tree that is
 * already inflated. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * hand the layout id to the ViewDataBinding helpers. No data variable is declared, so the two view
 * fields are all that callers use.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.selsanex.ambecine.R;

public abstract class FragmentPreviewFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AppCompatImageView previewImage;

  /**
   * Both view references are final and set once here; the concrete subclass supplies them already
   * located in the inflated tree.
   */
  protected FragmentPreviewFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView, AppCompatImageView previewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.previewImage = previewImage;
  }

  @NonNull
  public static FragmentPreviewFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is true the tree is
    // added to root, and when it is false root only supplies layout parameters.
    return ViewDataBinding.<FragmentPreviewFullScreenBinding>inflateInternal(inflater, R.layout.fragment_preview_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree stays detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentPreviewFullScreenBinding>inflateInternal(inflater, R.layout.fragment_preview_full_screen, null, false, component);
  }

  public static FragmentPreviewFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewFullScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_preview_full_screen; the
    // layout id is passed so that the binding class matching that layout is chosen.
    return (FragmentPreviewFullScreenBinding)bind(component, view, R.layout.fragment_preview_full_screen);
  }
}
