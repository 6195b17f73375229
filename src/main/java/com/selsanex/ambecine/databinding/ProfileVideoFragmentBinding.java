/*
 * Declares the view handles for the profile video screen, including one that holds the included
 * toolbar's binding, and the static factories for profile_video_fragment. Each inflate and bind
 * overload ends in a ViewDataBinding call with that layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

/** Binding for profile_video_fragment: toolbar, video list and empty message. */
public abstract class ProfileVideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView profileVideoRV;

  /**
   * Holds the binding of the included toolbar layout rather than a view.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView tvEmpty;

  /**
   * Stores the three handles mapped by the subclass. The parameter order is fixed and must match
   * the subclass's call.
   */
  protected ProfileVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView profileVideoRV,
      BasicToolbarBinding toolbar,
      MaterialTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileVideoRV = profileVideoRV;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ProfileVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; the result is cast to this
    // type.
    return ViewDataBinding.<ProfileVideoFragmentBinding>inflateInternal(inflater, R.layout.profile_video_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ProfileVideoFragmentBinding>inflateInternal(inflater, R.layout.profile_video_fragment, null, false, component);
  }

  @NonNull
  public static ProfileVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already hold profile_video_fragment; the result is cast to this type.
    return (ProfileVideoFragmentBinding)bind(component, view, R.layout.profile_video_fragment);
  }
}
