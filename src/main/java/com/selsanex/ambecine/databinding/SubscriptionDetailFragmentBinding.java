/*
 * Gives typed access to the views of the subscription_detail_fragment layout and holds two
 * bindable values. mData holds a SubscriptionDetail and mUserData holds a UserInfo. Those values
 * are read through plain getters, while their setters are abstract, so a concrete subclass decides
 * how setting them updates the views. The toolbar field is the binding of an included layout.
 * Static inflate and bind overloads reach the base class with
 * R.layout.subscription_detail_fragment. The view fields are final and set once in the
 * constructor. The two value fields start as null until a setter assigns them.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.login.UserInfo;
import com.selsanex.ambecine.data.model.subscription.SubscriptionDetail;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SubscriptionDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buySubscriptionBtn;

  @NonNull
  public final MaterialButton cancelsubscriptionBtn;

  @NonNull
  public final MaterialTextView downloadDescTV;

  @NonNull
  public final LinearLayout noSubscriptionFoundLL;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout subscriptDetailLL;

  @NonNull
  public final LinearLayout subscriptionData;

  @NonNull
  public final BasicToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView transID;

  @NonNull
  public final RecyclerView transactionRV;

  @NonNull
  public final MaterialTextView userNameTV;

  @NonNull
  public final CircleImageView userProfileImage;

  @Bindable
  protected SubscriptionDetail mData;

  /**
   * Also a bindable variable, separate from mData. It is null until setUserData is called.
   */
  @Bindable
  protected UserInfo mUserData;

  /**
   * Only stores the views handed over by a subclass, including the included toolbar binding.
   * _localFieldCount is forwarded to the base class.
   */
  protected SubscriptionDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buySubscriptionBtn,
      MaterialButton cancelsubscriptionBtn, MaterialTextView downloadDescTV,
      LinearLayout noSubscriptionFoundLL, LinearLayout rootLayout,
      RelativeLayout subscriptDetailLL, LinearLayout subscriptionData, BasicToolbarBinding toolbar,
      MaterialTextView transID, RecyclerView transactionRV, MaterialTextView userNameTV,
      CircleImageView userProfileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buySubscriptionBtn = buySubscriptionBtn;
    this.cancelsubscriptionBtn = cancelsubscriptionBtn;
    this.downloadDescTV = downloadDescTV;
    this.noSubscriptionFoundLL = noSubscriptionFoundLL;
    this.rootLayout = rootLayout;
    this.subscriptDetailLL = subscriptDetailLL;
    this.subscriptionData = subscriptionData;
    this.toolbar = toolbar;
    this.transID = transID;
    this.transactionRV = transactionRV;
    this.userNameTV = userNameTV;
    this.userProfileImage = userProfileImage;
  }

  /**
   * Abstract, so the concrete subclass controls how a new SubscriptionDetail, or null, reaches the
   * views.
   */
  public abstract void setData(@Nullable SubscriptionDetail data);

  @Nullable
  public SubscriptionDetail getData() {
    return mData;
  }

  /**
   * Abstract like setData, and accepts null.
   */
  public abstract void setUserData(@Nullable UserInfo userData);

  @Nullable
  public UserInfo getUserData() {
    return mUserData;
  }

  /**
   * Delegates with DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static SubscriptionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.subscription_detail_fragment, root, attachToRoot, component) 
   */
  @NonNull
  @Deprecated
  public static SubscriptionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionDetailFragmentBinding>inflateInternal(inflater, R.layout.subscription_detail_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view is returned detached.
   */
  @NonNull
  public static SubscriptionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.subscription_detail_fragment, null, false, component) 
   */
  @NonNull
  @Deprecated
  public static SubscriptionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionDetailFragmentBinding>inflateInternal(inflater, R.layout.subscription_detail_fragment, null, false, component);
  }

  /**
   * Binds an existing hierarchy with the default component. The layout id is fixed further down.
   */
  public static SubscriptionDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component) 
   */
  @Deprecated
  public static SubscriptionDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding to this type.
    return (SubscriptionDetailFragmentBinding)bind(component, view, R.layout.subscription_detail_fragment);
  }
}
