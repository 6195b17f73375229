/*
 * Declares the binding for the item_all_videos layout: the image view, the card that holds it, and
 * a PreviewHomeData variable that the concrete subclass binds. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind with R.layout.item_all_videos, so callers
 * get a subclass instance whose views are already wired. The overloads without a component use
 * DataBindingUtil's default component.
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

import com.google.android.material.card.MaterialCardView;
import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.PreviewHomeData;

public abstract class ItemAllVideosBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView circleImageView;

  @NonNull
  public final MaterialCardView imageCard;

  @Bindable
  protected PreviewHomeData mData;

  protected ItemAllVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView circleImageView, MaterialCardView imageCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.imageCard = imageCard;
  }

  /**
   * The subclass stores the value and schedules a rebind of the views.
   */
  public abstract void setData(@Nullable PreviewHomeData Data);

  @Nullable
  public PreviewHomeData getData() {
    return mData;
  }

  @NonNull
  public static ItemAllVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllVideosBinding>inflateInternal(inflater, R.layout.item_all_videos, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemAllVideosBinding>inflateInternal(inflater, R.layout.item_all_videos, null, false, component);
  }

  public static ItemAllVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class for an already inflated view.
    return (ItemAllVideosBinding)bind(component, view, R.layout.item_all_videos);
  }
}
