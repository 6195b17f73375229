/*
 * Declares the eight named views of the item_home_slider layout as final fields, among them the
 * thumbnail image, the play box, and the my-list and info buttons. It holds a Banner as the
 * bindable data variable. All static inflate and bind overloads resolve through ViewDataBinding
 * with that layout id, and the short forms add DataBindingUtil's default component. The subclass
 * supplies setData and the view updates.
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
import com.selsanex.ambecine.data.model.home.Banner;

public abstract class ItemHomeSliderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton addToMyListLL;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appCompatImageView2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icPlay;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView icPlayText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton infoProgramLL;

  @NonNull
  public final android.widget.RelativeLayout playBoxLL;

  @NonNull
  public final android.widget.LinearLayout playContainer;

  /**
   * A plain View that carries no binding expression; the binding finds it only by its id.
   */
  @NonNull
  public final android.view.View view2;

  /**
   * Written by setData in the subclass; it stays null until the first call.
   */
  @Bindable
  protected Banner mData;

  /**
   * Fields are assigned in the order given here, which the subclass must match when casting its
   * view slots.
   */
  protected ItemHomeSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton addToMyListLL,
      androidx.appcompat.widget.AppCompatImageView appCompatImageView2,
      androidx.appcompat.widget.AppCompatImageView icPlay,
      com.google.android.material.textview.MaterialTextView icPlayText,
      androidx.appcompat.widget.AppCompatButton infoProgramLL,
      android.widget.RelativeLayout playBoxLL, android.widget.LinearLayout playContainer,
      android.view.View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToMyListLL = addToMyListLL;
    this.appCompatImageView2 = appCompatImageView2;
    this.icPlay = icPlay;
    this.icPlayText = icPlayText;
    this.infoProgramLL = infoProgramLL;
    this.playBoxLL = playBoxLL;
    this.playContainer = playContainer;
    this.view2 = view2;
  }

  public abstract void setData(@Nullable Banner Data);

  @Nullable
  public Banner getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true gets the view added; otherwise root only shapes the
    // layout params.
    return ViewDataBinding.<ItemHomeSliderBinding>inflateInternal(inflater, R.layout.item_home_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<ItemHomeSliderBinding>inflateInternal(inflater, R.layout.item_home_slider, null, false, component);
  }

  @NonNull
  public static ItemHomeSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_home_slider.
    return (ItemHomeSliderBinding)bind(component, view, R.layout.item_home_slider);
  }
}
