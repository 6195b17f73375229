/*
 * Gives typed access to the close icon, list and apply button of R.layout.country_fragment, plus
 * static factories that inflate that layout or bind to a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the subclass they
 * return fills the three final fields through the protected constructor.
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

/** Views of country_fragment: close icon, the country list and its apply button. */
public abstract class CountryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyGenre;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final RecyclerView genreRV;

  /**
   * Stores the views handed in by the subclass; the leading three arguments initialise
   * ViewDataBinding.
   */
  protected CountryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton applyGenre, AppCompatImageView closeIV, RecyclerView genreRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyGenre = applyGenre;
    this.closeIV = closeIV;
    this.genreRV = genreRV;
  }

  @NonNull
  public static CountryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments pass through unchanged, so a non-null root with true
    // adds the inflated tree to that container.
    return ViewDataBinding.<CountryFragmentBinding>inflateInternal(inflater, R.layout.country_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CountryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using a null parent and attachToRoot false through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CountryFragmentBinding>inflateInternal(inflater, R.layout.country_fragment, null, false, component);
  }

  public static CountryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of the layout-keyed lookup to this type.
    return (CountryFragmentBinding)bind(component, view, R.layout.country_fragment);
  }
}
