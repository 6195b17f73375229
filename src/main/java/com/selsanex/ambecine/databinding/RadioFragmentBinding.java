/*
 * Exposes typed, non-null references to the views of the radio_fragment layout and to the binding
 * of its included bottom toolbar, together with static factories that produce them. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.radio_fragment, while bind wraps
 * a hierarchy that is already inflated. The overloads without a component pass DataBindingUtil's
 * default component. The concrete RadioFragmentBindingImpl locates the views and hands them to the
 * protected constructor, after which the fields never change.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so the factories return whatever concrete binding the library creates for this layout.
 */
public abstract class RadioFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout downloadBottomContainer;

  @NonNull
  public final FrameLayout downloadMastHeadContainer;

  @NonNull
  public final AppCompatImageView miniPlayerBtn;

  @NonNull
  public final MaterialTextView miniPlayerDescription;

  @NonNull
  public final CircleImageView miniPlayerImage;

  @NonNull
  public final RelativeLayout miniPlayerLL;

  @NonNull
  public final MaterialTextView miniPlayerTitle;

  @NonNull
  public final RecyclerView radioRV;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * A binding rather than a View, so the toolbar's own views are reached through it, and it
   * rebinds as part of this binding.
   */
  @NonNull
  public final BottomNavToolbarBinding toolbar;

  /**
   * Several arguments share a type, such as two FrameLayouts, two RelativeLayouts and two
   * MaterialTextViews, so a swapped order would still compile but bind the wrong view.
   * _localFieldCount sizes the base class's table of observed objects.
   */
  protected RadioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout downloadBottomContainer, FrameLayout downloadMastHeadContainer,
      AppCompatImageView miniPlayerBtn, MaterialTextView miniPlayerDescription,
      CircleImageView miniPlayerImage, RelativeLayout miniPlayerLL,
      MaterialTextView miniPlayerTitle, RecyclerView radioRV, RelativeLayout rootLayout,
      BottomNavToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadBottomContainer = downloadBottomContainer;
    this.downloadMastHeadContainer = downloadMastHeadContainer;
    this.miniPlayerBtn = miniPlayerBtn;
    this.miniPlayerDescription = miniPlayerDescription;
    this.miniPlayerImage = miniPlayerImage;
    this.miniPlayerLL = miniPlayerLL;
    this.miniPlayerTitle = miniPlayerTitle;
    this.radioRV = radioRV;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static RadioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RadioFragmentBinding>inflateInternal(inflater, R.layout.radio_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RadioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RadioFragmentBinding>inflateInternal(inflater, R.layout.radio_fragment, null, false, component);
  }

  public static RadioFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from radio_fragment.
    return (RadioFragmentBinding)bind(component, view, R.layout.radio_fragment);
  }
}
