/*
 * Declares the abstract binding for R.layout.season_sheet_fragment. It holds a close icon, a
 * RecyclerView, a header text and a title container, and its static factories inflate the layout
 * or bind an existing view. Unlike the search bindings, it holds no included layout, so every
 * field is a plain view.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

public abstract class SeasonSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final RecyclerView genreRV;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final LinearLayout titleContainerLL;

  /**
   * Views are passed in field-name order, and the local field count goes to the base class so it
   * knows how many observables to track.
   */
  protected SeasonSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIV, RecyclerView genreRV, MaterialTextView header,
      LinearLayout titleContainerLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIV = closeIV;
    this.genreRV = genreRV;
    this.header = header;
    this.titleContainerLL = titleContainerLL;
  }

  @NonNull
  public static SeasonSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the global default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeasonSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated sheet and is
    // not modified.
    return ViewDataBinding.<SeasonSheetFragmentBinding>inflateInternal(inflater, R.layout.season_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SeasonSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent view, so the sheet is inflated detached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeasonSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as root and false for attaching, so the result must be added to a parent by the
    // caller.
    return ViewDataBinding.<SeasonSheetFragmentBinding>inflateInternal(inflater, R.layout.season_sheet_fragment, null, false, component);
  }

  public static SeasonSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeasonSheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class matching the view to season_sheet_fragment.
    return (SeasonSheetFragmentBinding)bind(component, view, R.layout.season_sheet_fragment);
  }
}
