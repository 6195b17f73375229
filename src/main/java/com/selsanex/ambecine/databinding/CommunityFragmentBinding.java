/*
 * Gives typed access to the views of the community_fragment layout: a no-connection panel, a
 * swipe-to-refresh wrapper around a list, an expandable FAB with two options, and a bottom
 * container. It also holds a nested BottomNavCommunityToolbarBinding for the included toolbar
 * layout. The static inflate and bind factories all route to ViewDataBinding with
 * R.layout.community_fragment. A concrete subclass supplies every reference through the protected
 * constructor, which stores them in final fields.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nambimobile.widgets.efab.ExpandableFabLayout;
import com.nambimobile.widgets.efab.FabOption;
import com.selsanex.ambecine.R;

public abstract class CommunityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView communityRV;

  @NonNull
  public final FrameLayout downloadBottomContainer;

  @NonNull
  public final ExpandableFabLayout eFabExpandableLayout;

  @NonNull
  public final LinearLayout noConnection;

  @NonNull
  public final FabOption onVideoUpload;

  @NonNull
  public final FabOption oonUploadShort;

  @NonNull
  public final RelativeLayout rlDataLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * This is a binding object, not a View. Its own fields reach the toolbar's views, and its root
   * sits inside this layout's tree.
   */
  @NonNull
  public final BottomNavCommunityToolbarBinding toolbar;

  /**
   * _localFieldCount reserves observed-field ids. The concrete subclass passes 1, so that the
   * included toolbar binding can be observed.
   */
  protected CommunityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView communityRV, FrameLayout downloadBottomContainer,
      ExpandableFabLayout eFabExpandableLayout, LinearLayout noConnection,
      FabOption onVideoUpload, FabOption oonUploadShort, RelativeLayout rlDataLayout,
      RelativeLayout rootLayout, SwipeRefreshLayout swipeRefresh,
      BottomNavCommunityToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityRV = communityRV;
    this.downloadBottomContainer = downloadBottomContainer;
    this.eFabExpandableLayout = eFabExpandableLayout;
    this.noConnection = noConnection;
    this.onVideoUpload = onVideoUpload;
    this.oonUploadShort = oonUploadShort;
    this.rlDataLayout = rlDataLayout;
    this.rootLayout = rootLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument overload below with DataBindingUtil's current default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the tree to root, and false uses root
    // only for layout parameters.
    return ViewDataBinding.<CommunityFragmentBinding>inflateInternal(inflater, R.layout.community_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root unattached, with no parent layout parameters.
    return ViewDataBinding.<CommunityFragmentBinding>inflateInternal(inflater, R.layout.community_fragment, null, false, component);
  }

  public static CommunityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a community_fragment inflation.
    return (CommunityFragmentBinding)bind(component, view, R.layout.community_fragment);
  }
}
