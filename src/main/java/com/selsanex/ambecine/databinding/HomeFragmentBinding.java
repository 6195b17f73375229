/*
 * Declares the typed view handles for the home screen layout and the static entry points that
 * inflate it or attach to an existing view. Each public field holds one view from the layout and
 * is assigned once in the constructor by a concrete subclass. The inflate overloads without a
 * component argument look up the default component from DataBindingUtil and then delegate to the
 * deprecated overloads that take one explicitly. Those overloads pass R.layout.home_fragment to
 * ViewDataBinding.inflateInternal. The bind overloads do the same for a view that is already
 * inflated. The layout has no variables, so the class only exposes views and has no data setters.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

/**
 * Base type that callers hold. A subclass supplies the concrete view lookup and the binding cycle.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoryLL;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RecyclerView homeRV;

  @NonNull
  public final AppCompatImageView icSearch;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final RelativeLayout logoContainerMT;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final MaterialTextView moviesTv;

  @NonNull
  public final MaterialTextView musicTV;

  @NonNull
  public final LinearLayout noConnection;

  @NonNull
  public final View notificationBadge;

  @NonNull
  public final AppCompatImageView notificationIV;

  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialTextView webSeriesTV;

  /**
   * A subclass passes each view already cast to its type. _localFieldCount sets how many
   * observable fields the binding tracks, and the subclass passes 0.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoryLL, CollapsingToolbarLayout collapsingToolbarLayout,
      RecyclerView homeRV, AppCompatImageView icSearch, AppCompatImageView logo,
      RelativeLayout logoContainerMT, CoordinatorLayout mainContent,
      MediaRouteButton mediaRouteButton, MaterialTextView moviesTv, MaterialTextView musicTV,
      LinearLayout noConnection, View notificationBadge, AppCompatImageView notificationIV,
      RelativeLayout notificationLayout, SwipeRefreshLayout swipeRefresh,
      MaterialTextView webSeriesTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLL = categoryLL;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.homeRV = homeRV;
    this.icSearch = icSearch;
    this.logo = logo;
    this.logoContainerMT = logoContainerMT;
    this.mainContent = mainContent;
    this.mediaRouteButton = mediaRouteButton;
    this.moviesTv = moviesTv;
    this.musicTV = musicTV;
    this.noConnection = noConnection;
    this.notificationBadge = notificationBadge;
    this.notificationIV = notificationIV;
    this.notificationLayout = notificationLayout;
    this.swipeRefresh = swipeRefresh;
    this.webSeriesTV = webSeriesTV;
  }

  /**
   * With attachToParent true, the new root is added to parent. When it is false, parent only
   * supplies layout params, following LayoutInflater rules.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves the process-wide default component and then uses the explicit-component overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates home_fragment and returns the binding object created for that layout, typed as
    // HomeFragmentBinding.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching the result anywhere.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root gets no layout params from a container.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  /**
   * Wraps an existing view that was inflated from home_fragment rather than inflating a new one.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under home_fragment's layout id and casts it to
    // this type. The view must come from that layout.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
