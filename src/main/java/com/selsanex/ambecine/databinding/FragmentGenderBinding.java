/*
 * Exposes eight views of fragment_gender as final fields: a close icon, a submit button, and for
 * each of three genders a container LinearLayout with an image button inside. Static inflate
 * overloads build R.layout.fragment_gender through ViewDataBinding.inflateInternal. Static bind
 * overloads wrap an existing tree of that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass resolves every view by id and
 * passes all eight to the protected constructor in field order.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.selsanex.ambecine.R;

/** Views of fragment_gender: close icon, one container and button per gender, and submit. */
public abstract class FragmentGenderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final LinearLayout femaleContainerLL;

  @NonNull
  public final AppCompatImageButton femaleIB;

  @NonNull
  public final LinearLayout maleContainerLL;

  @NonNull
  public final AppCompatImageButton maleIB;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final LinearLayout transContainerLL;

  @NonNull
  public final AppCompatImageButton transIB;

  /**
   * Takes eight views in the order closeIV, femaleContainerLL, femaleIB, maleContainerLL, maleIB,
   * submitBtn, transContainerLL, transIB. Because several share a type, passing two LinearLayouts
   * or two image buttons in the wrong places still compiles but mixes up the genders.
   */
  protected FragmentGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIV, LinearLayout femaleContainerLL, AppCompatImageButton femaleIB,
      LinearLayout maleContainerLL, AppCompatImageButton maleIB, MaterialButton submitBtn,
      LinearLayout transContainerLL, AppCompatImageButton transIB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIV = closeIV;
    this.femaleContainerLL = femaleContainerLL;
    this.femaleIB = femaleIB;
    this.maleContainerLL = maleContainerLL;
    this.maleIB = maleIB;
    this.submitBtn = submitBtn;
    this.transContainerLL = transContainerLL;
    this.transIB = transIB;
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated inflate with an explicit component; a non-null root with attachToRoot true adds the
   * tree to root, otherwise root only lends layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGenderBinding>inflateInternal(inflater, R.layout.fragment_gender, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: null parent and attachToRoot false, so the caller must place the returned
    // root.
    return ViewDataBinding.<FragmentGenderBinding>inflateInternal(inflater, R.layout.fragment_gender, null, false, component);
  }

  /**
   * Wraps a view that is already the root of a fragment_gender tree, casting the base class result
   * to this type.
   */
  public static FragmentGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGenderBinding)bind(component, view, R.layout.fragment_gender);
  }
}
