/*
 * Gives typed access to the views of the bottom_nav_community_toolbar layout, and creates or
 * attaches that binding. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. The overloads that take no component pass DataBindingUtil.getDefaultComponent(). The
 * bind pair wraps a view tree that already exists instead of inflating a new one.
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

import com.selsanex.ambecine.R;

import de.hdodenhof.circleimageview.CircleImageView;

/** Binding for bottom_nav_community_toolbar: the channel avatar and the search button. */
public abstract class BottomNavCommunityToolbarBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView communityIV;

  @NonNull
  public final AppCompatImageView searchCommunityIV;

  /**
   * Subclasses pass the two views already found in the inflated tree. _localFieldCount is the
   * number of observed objects the subclass tracks, and the concrete binding below passes zero.
   */
  protected BottomNavCommunityToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView communityIV,
      AppCompatImageView searchCommunityIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityIV = communityIV;
    this.searchCommunityIV = searchCommunityIV;
  }

  @NonNull
  public static BottomNavCommunityToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the layout params for the inflated tree. The tree is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavCommunityToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomNavCommunityToolbarBinding>inflateInternal(inflater, R.layout.bottom_nav_community_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static BottomNavCommunityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavCommunityToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attach, the returned root view has no parent and no parent-based
    // layout params until the caller adds it.
    return ViewDataBinding.<BottomNavCommunityToolbarBinding>inflateInternal(inflater, R.layout.bottom_nav_community_toolbar, null, false, component);
  }

  public static BottomNavCommunityToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomNavCommunityToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for a view that was inflated earlier from this same layout
    // id, rather than inflating a new one.
    return (BottomNavCommunityToolbarBinding)bind(component, view, R.layout.bottom_nav_community_toolbar);
  }
}
