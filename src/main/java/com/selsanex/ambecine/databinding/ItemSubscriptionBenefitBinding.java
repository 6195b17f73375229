/*
 * Holds the subscription benefit row's check image and the String bound to it. Instances come from
 * the inflate or bind factories. A subclass implements setData to store the text and schedule a
 * rebind. getData returns the last value stored.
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

public abstract class ItemSubscriptionBenefitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView okIV;

  /**
   * The last String passed to setData, or null until one is set. It is marked bindable so it can
   * be tracked as a property.
   */
  @Bindable
  protected String mData;

  /**
   * The superclass receives the component, the root and the observed field count, and then the
   * check image is kept in a final field.
   */
  protected ItemSubscriptionBenefitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView okIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okIV = okIV;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  /**
   * Inflates with the default binding component and attaches the row to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemSubscriptionBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionBenefitBinding>inflateInternal(inflater, R.layout.item_subscription_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the given component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ItemSubscriptionBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionBenefitBinding>inflateInternal(inflater, R.layout.item_subscription_benefit, null, false, component);
  }

  @NonNull
  public static ItemSubscriptionBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that the library finds for this layout id on an already inflated view.
   */
  @NonNull
  @Deprecated
  public static ItemSubscriptionBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubscriptionBenefitBinding)bind(component, view, R.layout.item_subscription_benefit);
  }
}
