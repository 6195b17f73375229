/*
 * Gives typed access to the views of community_video_fragment. These form a toolbar with a back
 * icon, a cast button, a player area with a PlayerView and a lock icon, and a scrollable details
 * section. That section holds an uploader avatar, text fields, action buttons, a season row and a
 * list of more videos. The inflate and bind factories route to ViewDataBinding with
 * R.layout.community_video_fragment. A concrete subclass passes the 24 view references through the
 * protected constructor into final fields that stay fixed for the life of the binding.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommunityVideoFragmentBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatButton despite the LL suffix, so button APIs apply here, not LinearLayout
   * ones. The same holds for commentLL, likeVideoLL, shareLL and viewsLL.
   */
  @NonNull
  public final AppCompatButton addToMyListLL;

  @NonNull
  public final AppCompatImageView backBtnIV;

  @NonNull
  public final AppCompatButton commentLL;

  @NonNull
  public final FrameLayout downloadMastHeadContainer;

  @NonNull
  public final FrameLayout frameLayoutMain;

  @NonNull
  public final MaterialTextView genre;

  @NonNull
  public final ImageView ivLocked;

  @NonNull
  public final AppCompatButton likeVideoLL;

  @NonNull
  public final LinearLayout mainLL;

  /**
   * A MediaRouteButton from androidx.mediarouter, kept beside the back icon in the toolbar row.
   */
  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final RecyclerView moreVideosRV;

  @NonNull
  public final MaterialTextView moreViewTV;

  @NonNull
  public final NestedScrollView otherElementNSV;

  @NonNull
  public final RelativeLayout playbackText;

  /**
   * The ExoPlayer PlayerView hosted inside frameLayoutMain. The fragment attaches a player to it;
   * this class only exposes the reference.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout seasonRL;

  @NonNull
  public final MaterialTextView seasonTV;

  @NonNull
  public final AppCompatButton shareLL;

  @NonNull
  public final MaterialTextView shortDescription;

  @NonNull
  public final MaterialTextView songNameTV;

  @NonNull
  public final MaterialTextView title;

  /**
   * A plain RelativeLayout here, unlike the community_fragment binding, where toolbar is a nested
   * binding object.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final CircleImageView userImageCIV;

  @NonNull
  public final AppCompatButton viewsLL;

  /**
   * The parameters are in alphabetical order by field name, from addToMyListLL to viewsLL, not in
   * layout order. A subclass must pass the views in exactly this order.
   */
  protected CommunityVideoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton addToMyListLL, AppCompatImageView backBtnIV,
      AppCompatButton commentLL, FrameLayout downloadMastHeadContainer, FrameLayout frameLayoutMain,
      MaterialTextView genre, ImageView ivLocked, AppCompatButton likeVideoLL, LinearLayout mainLL,
      MediaRouteButton mediaRouteButton, RecyclerView moreVideosRV, MaterialTextView moreViewTV,
      NestedScrollView otherElementNSV, RelativeLayout playbackText, PlayerView playerView,
      RelativeLayout seasonRL, MaterialTextView seasonTV, AppCompatButton shareLL,
      MaterialTextView shortDescription, MaterialTextView songNameTV, MaterialTextView title,
      RelativeLayout toolbar, CircleImageView userImageCIV, AppCompatButton viewsLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToMyListLL = addToMyListLL;
    this.backBtnIV = backBtnIV;
    this.commentLL = commentLL;
    this.downloadMastHeadContainer = downloadMastHeadContainer;
    this.frameLayoutMain = frameLayoutMain;
    this.genre = genre;
    this.ivLocked = ivLocked;
    this.likeVideoLL = likeVideoLL;
    this.mainLL = mainLL;
    this.mediaRouteButton = mediaRouteButton;
    this.moreVideosRV = moreVideosRV;
    this.moreViewTV = moreViewTV;
    this.otherElementNSV = otherElementNSV;
    this.playbackText = playbackText;
    this.playerView = playerView;
    this.seasonRL = seasonRL;
    this.seasonTV = seasonTV;
    this.shareLL = shareLL;
    this.shortDescription = shortDescription;
    this.songNameTV = songNameTV;
    this.title = title;
    this.toolbar = toolbar;
    this.userImageCIV = userImageCIV;
    this.viewsLL = viewsLL;
  }

  @NonNull
  public static CommunityVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. Setting attachToRoot to true adds the tree to
    // root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout id, so the returned binding always matches community_video_fragment.
    return ViewDataBinding.<CommunityVideoFragmentBinding>inflateInternal(inflater, R.layout.community_video_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the returned root view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives the root no parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<CommunityVideoFragmentBinding>inflateInternal(inflater, R.layout.community_video_fragment, null, false, component);
  }

  public static CommunityVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a community_video_fragment inflation.
    return (CommunityVideoFragmentBinding)bind(component, view, R.layout.community_video_fragment);
  }
}
