/*
 * Holds typed references to the nine views of the fragment_share_app layout: a close icon, a title
 * text, the option container and six option rows. The static inflate methods build a new view tree
 * from that layout, and bind wraps one that already exists. Each overload without a component
 * fills in DataBindingUtil's default component and forwards to a deprecated overload that passes
 * the layout id to ViewDataBinding.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

public abstract class FragmentShareAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final LinearLayout copyToClickBoardLL;

  @NonNull
  public final LinearLayout emailLL;

  @NonNull
  public final LinearLayout facebookLL;

  @NonNull
  public final LinearLayout moreOptionLL;

  @NonNull
  public final LinearLayout shareOptionLL;

  @NonNull
  public final MaterialTextView shareTo;

  @NonNull
  public final LinearLayout textMessageLL;

  @NonNull
  public final LinearLayout whatsAppLL;

  /**
   * The views arrive already cast to their types and are stored in their final fields with no
   * further checks.
   */
  protected FragmentShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIV, LinearLayout copyToClickBoardLL, LinearLayout emailLL,
      LinearLayout facebookLL, LinearLayout moreOptionLL, LinearLayout shareOptionLL,
      MaterialTextView shareTo, LinearLayout textMessageLL, LinearLayout whatsAppLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIV = closeIV;
    this.copyToClickBoardLL = copyToClickBoardLL;
    this.emailLL = emailLL;
    this.facebookLL = facebookLL;
    this.moreOptionLL = moreOptionLL;
    this.shareOptionLL = shareOptionLL;
    this.shareTo = shareTo;
    this.textMessageLL = textMessageLL;
    this.whatsAppLL = whatsAppLL;
  }

  @NonNull
  public static FragmentShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. Setting attachToRoot to true also adds the new layout
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.fragment_share_app and returns the binding created for it.
    return ViewDataBinding.<FragmentShareAppBinding>inflateInternal(inflater, R.layout.fragment_share_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root view is not attached anywhere and the caller must add
    // it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, which is the same case as the one-argument
    // inflate.
    return ViewDataBinding.<FragmentShareAppBinding>inflateInternal(inflater, R.layout.fragment_share_app, null, false, component);
  }

  @NonNull
  public static FragmentShareAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_share_app tree. bind is given no other
    // layout id.
    return (FragmentShareAppBinding)bind(component, view, R.layout.fragment_share_app);
  }
}
