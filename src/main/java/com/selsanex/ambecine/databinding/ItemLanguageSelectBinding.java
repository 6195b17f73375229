/*
 * Declares the typed handle for the item_language_select layout, holding one LanguageData in
 * mData. No view fields are exposed; callers bind the item and the concrete subclass updates the
 * name and the selected mark. Every static inflate and bind overload ends in a ViewDataBinding
 * helper keyed by R.layout.item_language_select, with the default component filled in when none is
 * passed. setData is abstract and is the only path that replaces mData.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.LanguageData;

/** Binding for item_language_select: a language name with its selected mark. */
public abstract class ItemLanguageSelectBinding extends ViewDataBinding {
  @Bindable
  protected LanguageData mData;

  protected ItemLanguageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the root and local field count go to the base; no view references are kept here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the language and schedule a rebind of the name and mark.
   */
  public abstract void setData(@Nullable LanguageData data);

  @Nullable
  public LanguageData getData() {
    // Null before setData is first called.
    return mData;
  }

  @NonNull
  public static ItemLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned root still has to be added to a parent by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLanguageSelectBinding>inflateInternal(inflater, R.layout.item_language_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved here.
    return ViewDataBinding.<ItemLanguageSelectBinding>inflateInternal(inflater, R.layout.item_language_select, null, false, component);
  }

  @NonNull
  public static ItemLanguageSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view when present; otherwise maps the view tree
    // against this layout.
    return (ItemLanguageSelectBinding)bind(component, view, R.layout.item_language_select);
  }
}
