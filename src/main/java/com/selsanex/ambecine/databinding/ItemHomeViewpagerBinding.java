/*
 * Declares the typed handle for the item_home_viewpager layout, exposing its TabLayout and
 * ViewPager2 as final fields. Unlike the item bindings it holds no data variable, so it offers no
 * getter or setter, and callers wire the pager and tabs themselves. The static inflate overloads
 * create the layout and the bind overloads attach to a view already inflated from it, all ending
 * in ViewDataBinding helpers keyed by R.layout.item_home_viewpager. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selsanex.ambecine.R;

/** Binding for item_home_viewpager: the home banner pager and its tab dots. */
public abstract class ItemHomeViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  protected ItemHomeViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ViewPager2 viewPager2) {
    // Both references are set once here and are final; the subclass passes them from its mapped
    // view array.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ItemHomeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller adds the returned root to its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type; the helper inflates R.layout.item_home_viewpager
    // with the given component.
    return ViewDataBinding.<ItemHomeViewpagerBinding>inflateInternal(inflater, R.layout.item_home_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params are resolved only when the view is added
    // somewhere.
    return ViewDataBinding.<ItemHomeViewpagerBinding>inflateInternal(inflater, R.layout.item_home_viewpager, null, false, component);
  }

  @NonNull
  public static ItemHomeViewpagerBinding bind(@NonNull View view) {
    // Fills in the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view when present; otherwise maps the view tree
    // against this layout.
    return (ItemHomeViewpagerBinding)bind(component, view, R.layout.item_home_viewpager);
  }
}
