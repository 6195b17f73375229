/*
 * Declares the typed view handles and the one data variable for a home list row, plus the static
 * inflate and bind entry points for R.layout.home_item_view. A subclass assigns each public view
 * field once in the constructor. The subclass also implements setData, which stores a
 * CategoryPlaylist in mData and schedules a rebind. getData returns whatever was last stored, or
 * null before any set. The overloads without a component argument get DataBindingUtil's default
 * component and delegate to the deprecated explicit-component overloads, which call
 * inflateInternal or bind.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.livetv.CategoryPlaylist;

/**
 * Base type for a row binding. Callers set the row's CategoryPlaylist through setData.
 */
public abstract class HomeItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCatVideoLis;

  @NonNull
  public final LinearLayout lay3Lis;

  @NonNull
  public final RelativeLayout layCatLis;

  @NonNull
  public final View lineRecLis;

  @NonNull
  public final RecyclerView recyclerViewMovie;

  @NonNull
  public final RelativeLayout relwelcome;

  @NonNull
  public final AppCompatTextView txtCatVideoLis;

  @NonNull
  public final AppCompatTextView txtCatVideoNoLis;

  /**
   * Holds the row's current data. It is written only by the subclass's setData and read by getData
   * and the rebind.
   */
  @Bindable
  protected CategoryPlaylist mData;

  /**
   * Each argument is a view cast by the subclass from its bindings array.
   */
  protected HomeItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCatVideoLis, LinearLayout lay3Lis, RelativeLayout layCatLis,
      View lineRecLis, RecyclerView recyclerViewMovie, RelativeLayout relwelcome,
      AppCompatTextView txtCatVideoLis, AppCompatTextView txtCatVideoNoLis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCatVideoLis = btnCatVideoLis;
    this.lay3Lis = lay3Lis;
    this.layCatLis = layCatLis;
    this.lineRecLis = lineRecLis;
    this.recyclerViewMovie = recyclerViewMovie;
    this.relwelcome = relwelcome;
    this.txtCatVideoLis = txtCatVideoLis;
    this.txtCatVideoNoLis = txtCatVideoNoLis;
  }

  /**
   * The implementation must store the value in mData, mark it dirty and request a rebind so the
   * row's views update.
   */
  public abstract void setData(@Nullable CategoryPlaylist Data);

  @Nullable
  public CategoryPlaylist getData() {
    return mData;
  }

  /**
   * attachToParent decides whether the inflated row is added to parent, or whether parent only
   * supplies layout params.
   */
  @NonNull
  public static HomeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates home_item_view and returns its binding object.
    return ViewDataBinding.<HomeItemViewBinding>inflateInternal(inflater, R.layout.home_item_view, parent, attachToParent, component);
  }

  @NonNull
  public static HomeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a standalone row with no parent and no attachment.
    return ViewDataBinding.<HomeItemViewBinding>inflateInternal(inflater, R.layout.home_item_view, null, false, component);
  }

  @NonNull
  public static HomeItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from home_item_view. A view from another
    // layout does not fit this cast.
    return (HomeItemViewBinding)bind(component, view, R.layout.home_item_view);
  }
}
