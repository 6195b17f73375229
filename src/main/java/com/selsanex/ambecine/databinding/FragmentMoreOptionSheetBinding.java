/*
 * Exposes the five named views of fragment_more_option_sheet: the close icon, the add-to-list row
 * with its check icon and text, and the report row. The layout declares no variables, so the
 * screen sets texts, icons and click handling on these fields directly. The static inflate and
 * bind factories return FragmentMoreOptionSheetBindingImpl, which fills the fields from its mapped
 * slots.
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

/** Views of fragment_more_option_sheet: close icon, the add/remove list row and the report row. */
public abstract class FragmentMoreOptionSheetBinding extends ViewDataBinding {
  /**
   * Filled from slot 4, the label inside the add-to-list row.
   */
  @NonNull
  public final MaterialTextView addListText;

  /**
   * Filled from slot 2.
   */
  @NonNull
  public final LinearLayout addToMyListLL;

  /**
   * Filled from slot 1.
   */
  @NonNull
  public final AppCompatImageView closeIV;

  /**
   * Filled from slot 3.
   */
  @NonNull
  public final AppCompatImageView drawableCheck;

  /**
   * Filled from slot 5.
   */
  @NonNull
  public final LinearLayout reportVideoLL;

  /**
   * Here _localFieldCount is 0 because nothing in the layout is observed.
   */
  protected FragmentMoreOptionSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView addListText, LinearLayout addToMyListLL,
      AppCompatImageView closeIV, AppCompatImageView drawableCheck, LinearLayout reportVideoLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addListText = addListText;
    this.addToMyListLL = addToMyListLL;
    this.closeIV = closeIV;
    this.drawableCheck = drawableCheck;
    this.reportVideoLL = reportVideoLL;
  }

  @NonNull
  public static FragmentMoreOptionSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreOptionSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreOptionSheetBinding>inflateInternal(inflater, R.layout.fragment_more_option_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreOptionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreOptionSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root without container layout params, because the parent is null and
    // attach is false.
    return ViewDataBinding.<FragmentMoreOptionSheetBinding>inflateInternal(inflater, R.layout.fragment_more_option_sheet, null, false, component);
  }

  public static FragmentMoreOptionSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreOptionSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_more_option_sheet.
    return (FragmentMoreOptionSheetBinding)bind(component, view, R.layout.fragment_more_option_sheet);
  }
}
