/*
 * Exposes the close icon, the region RecyclerView and the submit button of
 * fragment_culture_region_dialog as final fields. Static inflate overloads build that layout
 * through ViewDataBinding.inflateInternal. Static bind overloads attach to a view tree inflated
 * earlier. Overloads that take no component fall back to DataBindingUtil.getDefaultComponent(), so
 * both paths end in the same base class machinery. The concrete subclass looks up the three views
 * and passes them in once, through the protected constructor.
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

/** Views of fragment_culture_region_dialog: close icon, the region grid and submit. */
public abstract class FragmentCultureRegionDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final RecyclerView cultureRegionRV;

  @NonNull
  public final MaterialButton submitBtn;

  /**
   * The three view arguments are stored unchanged; _localFieldCount is passed to ViewDataBinding,
   * which sizes its observed-field table from it.
   */
  protected FragmentCultureRegionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeIV, RecyclerView cultureRegionRV,
      MaterialButton submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIV = closeIV;
    this.cultureRegionRV = cultureRegionRV;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static FragmentCultureRegionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the newer three-argument overload forwards
   * here with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentCultureRegionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCultureRegionDialogBinding>inflateInternal(inflater, R.layout.fragment_culture_region_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCultureRegionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCultureRegionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and carries
    // no parent layout params until the caller adds it somewhere.
    return ViewDataBinding.<FragmentCultureRegionDialogBinding>inflateInternal(inflater, R.layout.fragment_culture_region_dialog, null, false, component);
  }

  public static FragmentCultureRegionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCultureRegionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_culture_region_dialog tree; the result from the base class is
    // cast to this type.
    return (FragmentCultureRegionDialogBinding)bind(component, view, R.layout.fragment_culture_region_dialog);
  }
}
