/*
 * Gives typed access to the three views of fragment_culture_region (an apply button, a close icon
 * and a RecyclerView) and builds instances through static factories. The inflate overloads create
 * the tree from R.layout.fragment_culture_region via ViewDataBinding.inflateInternal. The bind
 * overloads wrap a tree that already exists. The forms without a component pass
 * DataBindingUtil.getDefaultComponent(). The views arrive once, through the constructor, from the
 * concrete subclass.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.selsanex.ambecine.R;

/** Views of fragment_culture_region: close icon, the region list and its apply button. */
public abstract class FragmentCultureRegionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyLanguage;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final RecyclerView languageRV;

  /**
   * Parameters follow the field name order, not the slot order used by the subclass, so each
   * caller must pass every view to its matching parameter.
   */
  protected FragmentCultureRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton applyLanguage, AppCompatImageView closeIV, RecyclerView languageRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyLanguage = applyLanguage;
    this.closeIV = closeIV;
    this.languageRV = languageRV;
  }

  @NonNull
  public static FragmentCultureRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null and attachToRoot is true, the new tree is added to root; with
   * attachToRoot false, root only supplies layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentCultureRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCultureRegionBinding>inflateInternal(inflater, R.layout.fragment_culture_region, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCultureRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCultureRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCultureRegionBinding>inflateInternal(inflater, R.layout.fragment_culture_region, null, false, component);
  }

  /**
   * Works only on a view inflated from fragment_culture_region; the base class result is cast to
   * this type.
   */
  public static FragmentCultureRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCultureRegionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCultureRegionBinding)bind(component, view, R.layout.fragment_culture_region);
  }
}
