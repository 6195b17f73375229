/*
 * Declares the typed handle for local_ads_fragment. It exposes the close and image views as final
 * fields and keeps the bound Ad in mData. Its static inflate and bind overloads all resolve to
 * ViewDataBinding with R.layout.local_ads_fragment, and a subclass implements setData and decides
 * how the ad is shown.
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
import com.selsanex.ambecine.data.model.home.Ad;

/** Binding for local_ads_fragment: an ad image with a close button. */
public abstract class LocalAdsFragmentBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; this class adds no click handling, so closing has to be wired up
   * by the host.
   */
  @NonNull
  public final AppCompatImageView closeIV;

  /**
   * The view the ad image goes into, also set once by the constructor.
   */
  @NonNull
  public final AppCompatImageView imageIV;

  /**
   * Last Ad passed to setData; null until then.
   */
  @Bindable
  protected Ad mData;

  /**
   * Only subclasses call this, passing the two views found in the inflated layout.
   */
  protected LocalAdsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIV,
      AppCompatImageView imageIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIV = closeIV;
    this.imageIV = imageIV;
  }

  /**
   * Abstract; how the ad reaches the views is up to the subclass.
   */
  public abstract void setData(@Nullable Ad data);

  @Nullable
  public Ad getData() {
    return mData;
  }

  /**
   * For a container: pass it with false to get its layout params without attaching.
   */
  @NonNull
  public static LocalAdsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Factories end here or in the root-less variant, with the layout fixed to local_ads_fragment.
   */
  @NonNull
  @Deprecated
  public static LocalAdsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocalAdsFragmentBinding>inflateInternal(inflater, R.layout.local_ads_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LocalAdsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null root and no attachment.
   */
  @NonNull
  @Deprecated
  public static LocalAdsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocalAdsFragmentBinding>inflateInternal(inflater, R.layout.local_ads_fragment, null, false, component);
  }

  /**
   * The view must have been inflated from local_ads_fragment.
   */
  @NonNull
  public static LocalAdsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalAdsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (LocalAdsFragmentBinding)bind(component, view, R.layout.local_ads_fragment);
  }
}
