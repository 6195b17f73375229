/*
 * Holds the views and the one variable of the fragment_info layout for a single GetStartedData
 * page. The static inflate and bind factories build the concrete binding through ViewDataBinding,
 * and the caller then passes a GetStartedData to setData. In FragmentInfoBindingImpl, setData
 * stores the value in mData and schedules a rebind. That rebind loads the background image, sets
 * the title and sets the visibility of description.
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
import com.selsanex.ambecine.data.model.get_started.GetStartedData;

/** Views of fragment_info: one GetStartedData page (background image, title, description). */
public abstract class FragmentInfoBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the mapped views in FragmentInfoBindingImpl. Bindings change only its
   * visibility, which follows isViewDescription.
   */
  @NonNull
  public final MaterialTextView description;

  /**
   * The value last passed to setData, or null before the first call. Both getData and
   * executeBindings in the implementation read it.
   */
  @Bindable
  protected GetStartedData mData;

  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
  }

  public abstract void setData(@Nullable GetStartedData data);

  @Nullable
  public GetStartedData getData() {
    return mData;
  }

  /**
   * Uses the default component, which stays null unless one was installed through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no layout params from a container are applied and the caller has
    // to attach the root itself.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
  }

  public static FragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_info.
    return (FragmentInfoBinding)bind(component, view, R.layout.fragment_info);
  }
}
