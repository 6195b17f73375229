/*
 * Holds typed handles to the views of the payment_new_fragment layout, with the toolbar exposed as
 * a nested BasicToolbarBinding rather than as a plain view. An instance comes either from one of
 * the inflate overloads, which create the view tree, or from bind, which attaches to a tree that
 * already exists. Each shorter overload supplies DataBindingUtil's default component and forwards
 * to a longer one, so only three methods pass the layout id to ViewDataBinding. All fields are
 * final and are set once in the constructor.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

public abstract class PaymentNewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView amountTV;

  @NonNull
  public final MaterialButton buyRazorpaySubscriptionBtn;

  @NonNull
  public final AppCompatImageButton checkCoupon;

  @NonNull
  public final MaterialTextView checkoutTxt;

  @NonNull
  public final MaterialTextView couponCode;

  @NonNull
  public final RelativeLayout couponCodeContainerRL;

  @NonNull
  public final AppCompatEditText couponCodeET;

  @NonNull
  public final MaterialTextView customerServiceNumberTV;

  @NonNull
  public final MaterialTextView packageNameTV;

  @NonNull
  public final MaterialTextView packageTypeTV;

  /**
   * This is a binding for an included layout, not a view, so the toolbar's own views are reached
   * through its fields; the subclass keeps it in step with this binding.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  /**
   * Only subclasses call this, and they must pass the views in exactly this parameter order.
   * Several parameters share the MaterialTextView type, so a swapped argument still compiles but
   * binds the wrong view. _localFieldCount goes straight to ViewDataBinding.
   */
  protected PaymentNewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView amountTV, MaterialButton buyRazorpaySubscriptionBtn,
      AppCompatImageButton checkCoupon, MaterialTextView checkoutTxt, MaterialTextView couponCode,
      RelativeLayout couponCodeContainerRL, AppCompatEditText couponCodeET,
      MaterialTextView customerServiceNumberTV, MaterialTextView packageNameTV,
      MaterialTextView packageTypeTV, BasicToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTV = amountTV;
    this.buyRazorpaySubscriptionBtn = buyRazorpaySubscriptionBtn;
    this.checkCoupon = checkCoupon;
    this.checkoutTxt = checkoutTxt;
    this.couponCode = couponCode;
    this.couponCodeContainerRL = couponCodeContainerRL;
    this.couponCodeET = couponCodeET;
    this.customerServiceNumberTV = customerServiceNumberTV;
    this.packageNameTV = packageNameTV;
    this.packageTypeTV = packageTypeTV;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PaymentNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root supplies layout parameters but does
    // not receive the new view; when attachToRoot is true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PaymentNewFragmentBinding>inflateInternal(inflater, R.layout.payment_new_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PaymentNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the tree is created detached and is not added anywhere.
    return ViewDataBinding.<PaymentNewFragmentBinding>inflateInternal(inflater, R.layout.payment_new_fragment, null, false, bindingComponent);
  }

  public static PaymentNewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentNewFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a tree inflated from payment_new_fragment, and the cast assumes
    // that the lookup by layout id yields this class.
    return (PaymentNewFragmentBinding)bind(bindingComponent, view, R.layout.payment_new_fragment);
  }
}
