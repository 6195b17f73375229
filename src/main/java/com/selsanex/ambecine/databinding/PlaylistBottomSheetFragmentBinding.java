/*
 * Holds typed handles to seven views of the playlist_bottom_sheet_fragment layout: an image view,
 * a MaterialButton, a ConstraintLayout, a RecyclerView, two text views and a LinearLayout.
 * Instances come from the inflate overloads, which create the tree from
 * R.layout.playlist_bottom_sheet_fragment, or from bind, which attaches to an existing tree. The
 * shorter overloads supply DataBindingUtil's default component and forward to the longer ones. All
 * fields are final and are set once in the constructor.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

public abstract class PlaylistBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addPlaylistIV;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final ConstraintLayout countryContainerCL;

  /**
   * This is typed as a RecyclerView, which needs an adapter before it shows any items.
   */
  @NonNull
  public final RecyclerView genreRV;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final AppCompatTextView noDataFoundTV;

  @NonNull
  public final LinearLayout titleContainerLL;

  /**
   * Subclasses pass the seven views in this order, and _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected PlaylistBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addPlaylistIV, MaterialButton btnApply,
      ConstraintLayout countryContainerCL, RecyclerView genreRV, MaterialTextView header,
      AppCompatTextView noDataFoundTV, LinearLayout titleContainerLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPlaylistIV = addPlaylistIV;
    this.btnApply = btnApply;
    this.countryContainerCL = countryContainerCL;
    this.genreRV = genreRV;
    this.header = header;
    this.noDataFoundTV = noDataFoundTV;
    this.titleContainerLL = titleContainerLL;
  }

  @NonNull
  public static PlaylistBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true, the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaylistBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PlaylistBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.playlist_bottom_sheet_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PlaylistBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaylistBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the tree gets no layout parameters from a root and is not attached anywhere.
    return ViewDataBinding.<PlaylistBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.playlist_bottom_sheet_fragment, null, false, bindingComponent);
  }

  public static PlaylistBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a playlist_bottom_sheet_fragment tree, and the cast relies on
    // the lookup by layout id giving this class.
    return (PlaylistBottomSheetFragmentBinding)bind(bindingComponent, view, R.layout.playlist_bottom_sheet_fragment);
  }
}
