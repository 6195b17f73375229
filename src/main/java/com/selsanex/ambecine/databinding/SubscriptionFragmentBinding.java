/*
 * Declares the binding for the subscription_fragment layout: six final view references set once by
 * the constructor, plus static factories. The inflate overloads inflate the layout through
 * inflateInternal, and bind wraps a view that already exists. Overloads without a component pass
 * DataBindingUtil's default component. A concrete subclass reads the views out of the layout and
 * passes them to the constructor.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

public abstract class SubscriptionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtnIV;

  @NonNull
  public final RelativeLayout containerRL;

  @NonNull
  public final LinearLayout linksContainerLL;

  @NonNull
  public final MaterialTextView privacyPolicyTV;

  @NonNull
  public final MaterialTextView termsAndConditionTV;

  @NonNull
  public final CardSliderViewPager viewPager;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the shown
   * subclass passes 0.
   */
  protected SubscriptionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtnIV, RelativeLayout containerRL, LinearLayout linksContainerLL,
      MaterialTextView privacyPolicyTV, MaterialTextView termsAndConditionTV,
      CardSliderViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtnIV = closeBtnIV;
    this.containerRL = containerRL;
    this.linksContainerLL = linksContainerLL;
    this.privacyPolicyTV = privacyPolicyTV;
    this.termsAndConditionTV = termsAndConditionTV;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component and keeps root and attachToRoot, which follow
    // LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated view is
    // added to root right away.
    return ViewDataBinding.<SubscriptionFragmentBinding>inflateInternal(inflater, R.layout.subscription_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the view has no parent parameters and the caller
    // must add it to a parent.
    return ViewDataBinding.<SubscriptionFragmentBinding>inflateInternal(inflater, R.layout.subscription_fragment, null, false, component);
  }

  public static SubscriptionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is subscription_fragment, so that the binding created for
    // it has this type.
    return (SubscriptionFragmentBinding)bind(component, view, R.layout.subscription_fragment);
  }
}
