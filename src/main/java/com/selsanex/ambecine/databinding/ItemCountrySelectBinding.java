/*
 * Declares the typed handle for the item_country_select layout, holding one CountryDataItem in
 * mData. It exposes no view fields; callers set the item and the concrete subclass updates the
 * name and the selection mark. The static inflate and bind overloads all resolve to
 * ViewDataBinding helpers keyed by R.layout.item_country_select, and those without a component use
 * DataBindingUtil.getDefaultComponent(). setData is abstract here and is the only path that
 * replaces mData.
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
import com.selsanex.ambecine.data.model.country.CountryDataItem;

/** Binding for item_country_select: a country name with its selected mark. */
public abstract class ItemCountrySelectBinding extends ViewDataBinding {
  @Bindable
  protected CountryDataItem mData;

  protected ItemCountrySelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No view references are passed up; only the root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item and schedule the refresh of the name and mark.
   */
  public abstract void setData(@Nullable CountryDataItem data);

  @Nullable
  public CountryDataItem getData() {
    // Null before setData is first called.
    return mData;
  }

  @NonNull
  public static ItemCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned root must still be added to a parent by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCountrySelectBinding>inflateInternal(inflater, R.layout.item_country_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params stay unresolved until it is added to a
    // list or container.
    return ViewDataBinding.<ItemCountrySelectBinding>inflateInternal(inflater, R.layout.item_country_select, null, false, component);
  }

  @NonNull
  public static ItemCountrySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountrySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view when present; otherwise maps the view tree
    // against this layout.
    return (ItemCountrySelectBinding)bind(component, view, R.layout.item_country_select);
  }
}
