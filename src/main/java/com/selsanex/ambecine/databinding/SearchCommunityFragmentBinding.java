/*
 * Exposes typed references to the sixteen views of the community search screen and to an included
 * toolbar binding. The views include layouts, text views, image views, a text input and a
 * RecyclerView. It provides factories that inflate search_community_fragment or wrap a view
 * already inflated from it. No bindable variables are declared, so the class serves only as a
 * typed view holder, built by a subclass because it is abstract. Factories without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

public abstract class SearchCommunityFragmentBinding extends ViewDataBinding {

  public final RelativeLayout addShorts;

  public final RelativeLayout addVideos;

  public final MaterialTextView artistNameTV;

  public final TextInputEditText commentET;

  public final RecyclerView communitySearchRV;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  public final View dividerView;

  public final FrameLayout downloadBottomContainer;

  public final MaterialTextView downloadDescTV;

  public final AppCompatImageView iconIV;

  public final AppCompatImageView iconIVI;

  public final MaterialTextView removeCommunity;

  public final MaterialTextView removeShorts;

  public final AppCompatImageView searchIV;

  public final LinearLayout searchLayoutRL;

  public final LinearLayout searchText;

  public final MaterialTextView shorts;

  /**
   * The included layout's binding rather than a view; the toolbar's own views are reached through
   * it.
   */
  public final BasicToolbarBinding toolbar;

  /**
   * Every argument is stored as given; a subclass passes the views positionally, so the parameter
   * order must match its call.
   */
  protected SearchCommunityFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addShorts, RelativeLayout addVideos,
      MaterialTextView artistNameTV, TextInputEditText commentET,
      RecyclerView communitySearchRV, View dividerView, FrameLayout downloadBottomContainer,
      MaterialTextView downloadDescTV, AppCompatImageView iconIV, AppCompatImageView iconIVI,
      MaterialTextView removeCommunity, MaterialTextView removeShorts,
      AppCompatImageView searchIV, LinearLayout searchLayoutRL, LinearLayout searchText,
      MaterialTextView shorts, BasicToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addShorts = addShorts;
    this.addVideos = addVideos;
    this.artistNameTV = artistNameTV;
    this.commentET = commentET;
    this.communitySearchRV = communitySearchRV;
    this.dividerView = dividerView;
    this.downloadBottomContainer = downloadBottomContainer;
    this.downloadDescTV = downloadDescTV;
    this.iconIV = iconIV;
    this.iconIVI = iconIVI;
    this.removeCommunity = removeCommunity;
    this.removeShorts = removeShorts;
    this.searchIV = searchIV;
    this.searchLayoutRL = searchLayoutRL;
    this.searchText = searchText;
    this.shorts = shorts;
    this.toolbar = toolbar;
  }

  public static SearchCommunityFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchCommunityFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only provides layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<SearchCommunityFragmentBinding>inflateInternal(inflater, R.layout.search_community_fragment, root, attachToRoot, component);
  }

  public static SearchCommunityFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchCommunityFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<SearchCommunityFragmentBinding>inflateInternal(inflater, R.layout.search_community_fragment, null, false, component);
  }

  public static SearchCommunityFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchCommunityFragmentBinding bind(View view, Object component) {
    // The layout id lets the base class match the view to this binding, and the cast narrows its
    // result.
    return (SearchCommunityFragmentBinding)bind(component, view, R.layout.search_community_fragment);
  }
}
