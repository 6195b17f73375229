/*
 * Declares the typed handle for the item_subscription layout. It exposes the buy button and the
 * benefits list as final fields and keeps the bound plan in mData. Its static inflate and bind
 * factories all end in ViewDataBinding with R.layout.item_subscription, while the concrete
 * subclass supplies setData and copies plan fields into the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.subscription.SubscriptionPlanDetail;

/** Binding for item_subscription: a plan card with name, price, description, benefits and buy button. */
public abstract class ItemSubscriptionBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's view lookup; the layout binds no expression to
   * the button, so click handling has to be attached by the caller.
   */
  @NonNull
  public final MaterialButton buyButton;

  /**
   * Exposed so the host can give it an adapter and a layout manager; the binding itself never
   * fills it.
   */
  @NonNull
  public final RecyclerView subscriptionBenefitRV;

  /**
   * Last plan passed to setData, and null until then; null is accepted, and the subclass then
   * binds nulls.
   */
  @Bindable
  protected SubscriptionPlanDetail mData;

  /**
   * Only the subclass calls this, passing the views it found in the inflated tree;
   * _localFieldCount is the number of observable fields it watches.
   */
  protected ItemSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buyButton,
      RecyclerView subscriptionBenefitRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.subscriptionBenefitRV = subscriptionBenefitRV;
  }

  /**
   * Implementations store the plan, mark it dirty and schedule a rebind rather than touching views
   * inside this call.
   */
  public abstract void setData(@Nullable SubscriptionPlanDetail data);

  @Nullable
  public SubscriptionPlanDetail getData() {
    return mData;
  }

  /**
   * Most common entry for list rows: pass the parent and false, so the row gets the parent's
   * layout params without being added to it.
   */
  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both overloads that take a component end here or in the root-less variant; the layout id is
   * fixed, so the result always wraps item_subscription.
   */
  @NonNull
  @Deprecated
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, null, false, component);
  }

  /**
   * For a view that was already inflated from item_subscription.
   */
  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because ViewDataBinding.bind returns the general binding type.
   */
  @NonNull
  @Deprecated
  public static ItemSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubscriptionBinding)bind(component, view, R.layout.item_subscription);
  }
}
