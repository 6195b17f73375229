/*
 * Exposes the single image view of the shorts list item and its one data variable, a MovieDetail
 * held in mData. A subclass implements setData to store the value and refresh the view. getData
 * returns the last value set, or null. The static inflate and bind overloads target
 * R.layout.item_all_shorts. The ones without a component argument fetch DataBindingUtil's default
 * component and delegate to the explicit-component versions.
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
import com.selsanex.ambecine.data.model.movie_detail.MovieDetail;

public abstract class ItemAllShortsBinding extends ViewDataBinding {
  /**
   * The only view handle, assigned once in the constructor.
   */
  @NonNull
  public final AppCompatImageView circleImageView;

  /**
   * The item's current MovieDetail. It is written by the subclass's setData and returned by
   * getData.
   */
  @Bindable
  protected MovieDetail mData;

  protected ItemAllShortsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView circleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
  }

  /**
   * The implementation must store the value in mData and schedule a rebind.
   */
  public abstract void setData(@Nullable MovieDetail Data);

  @Nullable
  public MovieDetail getData() {
    return mData;
  }

  @NonNull
  public static ItemAllShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is resolved here, then the deprecated overload does the inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates item_all_shorts, with attachToParent controlling whether the root is added to
    // parent.
    return ViewDataBinding.<ItemAllShortsBinding>inflateInternal(inflater, R.layout.item_all_shorts, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAllShortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemAllShortsBinding>inflateInternal(inflater, R.layout.item_all_shorts, null, false, component);
  }

  @NonNull
  public static ItemAllShortsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllShortsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_all_shorts, cast to this type.
    return (ItemAllShortsBinding)bind(component, view, R.layout.item_all_shorts);
  }
}
