/*
 * Holds typed references to the views of refer_fragment and to its included basic toolbar binding,
 * plus a ReferViewModel slot that layout expressions can read. Every static inflate and bind
 * overload resolves to R.layout.refer_fragment. The forms without a component pass
 * DataBindingUtil's default component. The concrete subclass supplies the views through the
 * constructor and implements setViewModel, and getViewModel reads back the same protected field.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;
import com.selsanex.ambecine.ui.main.viewModel.ReferViewModel;

/**
 * Abstract, so callers receive the concrete binding through the factories below.
 */
public abstract class ReferFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView copyCode;

  @NonNull
  public final AppCompatImageView cpyLink;

  @NonNull
  public final MaterialButton inviteBtn;

  @NonNull
  public final MaterialTextView referCodeTV;

  @NonNull
  public final MaterialTextView referLinkTV;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A binding object, not a View, so the toolbar's views are reached through it.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView userBenefitsTV;

  @NonNull
  public final LinearLayout userData;

  @Bindable
  protected ReferViewModel mViewModel;

  /**
   * The order of the arguments must match the fields: two image views, three text views and two
   * LinearLayouts share types, so a swap would compile silently.
   */
  protected ReferFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView copyCode, AppCompatImageView cpyLink, MaterialButton inviteBtn,
      MaterialTextView referCodeTV, MaterialTextView referLinkTV, LinearLayout rootLayout,
      BasicToolbarBinding toolbar, MaterialTextView userBenefitsTV, LinearLayout userData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyCode = copyCode;
    this.cpyLink = cpyLink;
    this.inviteBtn = inviteBtn;
    this.referCodeTV = referCodeTV;
    this.referLinkTV = referLinkTV;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.userBenefitsTV = userBenefitsTV;
    this.userData = userData;
  }

  /**
   * The concrete binding stores the value, and getViewModel returns whatever was stored last.
   */
  public abstract void setViewModel(@Nullable ReferViewModel viewModel);

  @Nullable
  public ReferViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReferFragmentBinding>inflateInternal(inflater, R.layout.refer_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReferFragmentBinding>inflateInternal(inflater, R.layout.refer_fragment, null, false, component);
  }

  public static ReferFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReferFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from refer_fragment.
    return (ReferFragmentBinding)bind(component, view, R.layout.refer_fragment);
  }
}
