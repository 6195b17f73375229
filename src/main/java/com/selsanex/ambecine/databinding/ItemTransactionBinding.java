/*
 * Declares the typed handle for item_transaction. It holds only the bound subscription record in
 * mData and no view fields, so callers reach the views only through the root. The static inflate
 * and bind factories all resolve to ViewDataBinding with R.layout.item_transaction, and the
 * subclass implements setData and fills the texts.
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
import com.selsanex.ambecine.data.model.subscription.SubscriptionDetail;

/** Binding for item_transaction: a payment with its plan, amount, date and validity. */
public abstract class ItemTransactionBinding extends ViewDataBinding {
  /**
   * Last record given to setData; it stays null until then, and a null record makes the subclass
   * bind nulls.
   */
  @Bindable
  protected SubscriptionDetail mData;

  /**
   * No views are passed up because the layout exposes none through ids.
   */
  protected ItemTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the record, mark it dirty and schedule a rebind instead of updating
   * views in this call.
   */
  public abstract void setData(@Nullable SubscriptionDetail data);

  @Nullable
  public SubscriptionDetail getData() {
    return mData;
  }

  /**
   * For list rows: give the parent and false, so the row gets the parent's layout params without
   * being attached.
   */
  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every factory ends here or in the root-less variant, with the layout id fixed to
   * item_transaction.
   */
  @NonNull
  @Deprecated
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionBinding>inflateInternal(inflater, R.layout.item_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument form with a null root and no attachment.
   */
  @NonNull
  @Deprecated
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionBinding>inflateInternal(inflater, R.layout.item_transaction, null, false, component);
  }

  /**
   * The view must have been inflated from item_transaction.
   */
  @NonNull
  public static ItemTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (ItemTransactionBinding)bind(component, view, R.layout.item_transaction);
  }
}
