/*
 * Exposes the three named views of the fragment_language layout so a screen can wire the close
 * icon, fill the language list and react to the apply button. The layout declares no variables, so
 * these fields are the whole interface. The static inflate and bind factories build the concrete
 * FragmentLanguageBindingImpl through ViewDataBinding, and that class fills the fields from its
 * mapped views.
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

/** Views of fragment_language: close icon, the language list and its apply button. */
public abstract class FragmentLanguageBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the mapped views.
   */
  @NonNull
  public final MaterialButton applyLanguage;

  /**
   * Filled from slot 1.
   */
  @NonNull
  public final AppCompatImageView closeIV;

  /**
   * Filled from slot 2. The caller supplies its adapter and layout manager, because the bindings
   * set nothing on it.
   */
  @NonNull
  public final RecyclerView languageRV;

  /**
   * Here _localFieldCount is 0 because the layout observes no fields.
   */
  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton applyLanguage, AppCompatImageView closeIV, RecyclerView languageRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyLanguage = applyLanguage;
    this.closeIV = closeIV;
    this.languageRV = languageRV;
  }

  /**
   * Inflates with the default component, which is null unless one was installed through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the root is returned detached and without container layout
    // params.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }

  public static FragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_language.
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }
}
