/*
 * Wraps the views of fragment_edit_bottom_sheet, a close icon and two LinearLayout rows for edit
 * and delete, in a binding with final fields. Instances come from static factories. inflate builds
 * R.layout.fragment_edit_bottom_sheet through ViewDataBinding.inflateInternal, and bind wraps a
 * tree that already exists. When no component is given, the factories use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds each view and passes it to
 * the constructor.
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

import com.selsanex.ambecine.R;

/** Views of fragment_edit_bottom_sheet: close icon and the edit and delete rows. */
public abstract class FragmentEditBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final LinearLayout deleteVideoLL;

  @NonNull
  public final LinearLayout editVideoLL;

  /**
   * deleteVideoLL comes before editVideoLL here, although the subclass takes them from slots 3 and
   * 2, so the arguments must not be swapped.
   */
  protected FragmentEditBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeIV, LinearLayout deleteVideoLL,
      LinearLayout editVideoLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIV = closeIV;
    this.deleteVideoLL = deleteVideoLL;
    this.editVideoLL = editVideoLL;
  }

  @NonNull
  public static FragmentEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with a component; when root is null, attachToRoot is ignored and the tree is
   * returned on its own.
   */
  @NonNull
  @Deprecated
  public static FragmentEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_edit_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with the default component, forwarding to the deprecated
    // two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_edit_bottom_sheet, null, false, component);
  }

  /**
   * Forwards with the default component; the view has to be the root of a
   * fragment_edit_bottom_sheet tree.
   */
  public static FragmentEditBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditBottomSheetBinding)bind(component, view, R.layout.fragment_edit_bottom_sheet);
  }
}
