/*
 * Declares the typed handle for the item_culture_region layout: it keeps the materialTextView
 * reference and a GenreData variable in mData. Static inflate overloads create the layout and
 * static bind overloads attach to a view already inflated from it, each ending in a
 * ViewDataBinding helper keyed by R.layout.item_culture_region. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). setData is left to a concrete subclass,
 * and getData returns whatever that subclass last stored.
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

import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.genre.GenreData;

/** Binding for item_culture_region: one selectable region name. */
public abstract class ItemCultureRegionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView materialTextView;

  @Bindable
  protected GenreData mData;

  protected ItemCultureRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView materialTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here; the field is final and marked @NonNull, so the subclass must pass a
    // mapped view.
    this.materialTextView = materialTextView;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating the text at once.
   */
  public abstract void setData(@Nullable GenreData Data);

  @Nullable
  public GenreData getData() {
    // Null until setData is first called.
    return mData;
  }

  @NonNull
  public static ItemCultureRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned root to its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCultureRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type; the helper inflates R.layout.item_culture_region
    // with the given component.
    return ViewDataBinding.<ItemCultureRegionBinding>inflateInternal(inflater, R.layout.item_culture_region, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCultureRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCultureRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved here.
    return ViewDataBinding.<ItemCultureRegionBinding>inflateInternal(inflater, R.layout.item_culture_region, null, false, component);
  }

  public static ItemCultureRegionBinding bind(@NonNull View view) {
    // Unlike the inflate overloads this one carries no @NonNull mark, though it delegates the same
    // way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCultureRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns an existing binding stored on the view if one is there; otherwise maps the view
    // against this layout.
    return (ItemCultureRegionBinding)bind(component, view, R.layout.item_culture_region);
  }
}
