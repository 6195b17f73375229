/*
 * Declares the abstract binding for R.layout.search_fragment. It holds a final reference to each
 * view that has an id, plus the included toolbar's binding. Static factories either inflate the
 * layout or attach to a view that is already inflated. SearchFragmentBindingImpl fills the fields
 * through the protected constructor.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

public abstract class SearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentLL;

  @NonNull
  public final FrameLayout downloadBottomContainer;

  @NonNull
  public final MaterialTextView downloadDescTV;

  @NonNull
  public final AppCompatImageView filterIV;

  @NonNull
  public final MaterialTextView headerTitle;

  @NonNull
  public final AppCompatImageView isFilterSelectedIV;

  @NonNull
  public final LinearLayout llDataLayout;

  @NonNull
  public final LinearLayout noConnection;

  @NonNull
  public final AppCompatImageView searchIV;

  @NonNull
  public final RecyclerView searchRV;

  @NonNull
  public final TextInputEditText searchViewET;

  /**
   * The included toolbar is exposed as its own binding object rather than as a View, so its views
   * are reached through its fields.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  /**
   * Views arrive sorted by name, commentLL first and toolbar last. Several parameters share a
   * type, so passing them out of order still compiles but wires the wrong view. _localFieldCount
   * tells the base class how many observed fields to track.
   */
  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commentLL, FrameLayout downloadBottomContainer, MaterialTextView downloadDescTV,
      AppCompatImageView filterIV, MaterialTextView headerTitle,
      AppCompatImageView isFilterSelectedIV, LinearLayout llDataLayout, LinearLayout noConnection,
      AppCompatImageView searchIV, RecyclerView searchRV, TextInputEditText searchViewET,
      BasicToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLL = commentLL;
    this.downloadBottomContainer = downloadBottomContainer;
    this.downloadDescTV = downloadDescTV;
    this.filterIV = filterIV;
    this.headerTitle = headerTitle;
    this.isFilterSelectedIV = isFilterSelectedIV;
    this.llDataLayout = llDataLayout;
    this.noConnection = noConnection;
    this.searchIV = searchIV;
    this.searchRV = searchRV;
    this.searchViewET = searchViewET;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the global default component from DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates search_fragment and returns its binding; when attachToRoot is true,
    // the inflated tree is added to root.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, null, false, component);
  }

  public static SearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for view against search_fragment; the cast
    // assumes the view came from that layout.
    return (SearchFragmentBinding)bind(component, view, R.layout.search_fragment);
  }
}
