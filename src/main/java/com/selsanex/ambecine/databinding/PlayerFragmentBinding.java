/*
 * Holds typed handles to the 31 id-bearing views of the player_fragment layout, among them an
 * ExoPlayer PlayerView, a MediaRouteButton, a CircularProgressIndicator and two RecyclerViews. It
 * has no included bindings, so the toolbar field here is a plain RelativeLayout and not a nested
 * binding. Instances come from the inflate overloads, which create the tree from
 * R.layout.player_fragment, or from bind, which attaches to an existing tree. The shorter
 * overloads fill in DataBindingUtil's default component and forward to the longer ones. All fields
 * are final and are set only in the constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

public abstract class PlayerFragmentBinding extends ViewDataBinding {
  /**
   * Declared as an AppCompatButton, so button APIs apply here, as they also do for commentLL,
   * likeVideoLL and shareLL.
   */
  @NonNull
  public final AppCompatButton addToMyListLL;

  @NonNull
  public final AppCompatImageView backBtnIV;

  @NonNull
  public final CircularProgressIndicator circleProgressView;

  @NonNull
  public final AppCompatButton commentLL;

  /**
   * downloadBtn is a LinearLayout, while downloadBtn1 is an AppCompatButton; they are separate
   * views with separate ids.
   */
  @NonNull
  public final LinearLayout downloadBtn;

  @NonNull
  public final AppCompatButton downloadBtn1;

  @NonNull
  public final LinearLayout downloadLL;

  @NonNull
  public final FrameLayout downloadMastHeadContainer;

  @NonNull
  public final FrameLayout frameLayoutMain;

  @NonNull
  public final MaterialTextView genre;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final ImageView ivLocked;

  @NonNull
  public final AppCompatButton likeVideoLL;

  @NonNull
  public final LinearLayout mainLL;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final RecyclerView moreVideosRV;

  @NonNull
  public final MaterialTextView moreViewTV;

  @NonNull
  public final NestedScrollView otherElementNSV;

  @NonNull
  public final MaterialButton playBtn;

  @NonNull
  public final RelativeLayout playbackText;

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

  /**
   * This is typed as a RecyclerView, not as a text view, the same as moreVideosRV.
   */
  @NonNull
  public final RecyclerView starCastTV;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final LinearLayout userLikeData;

  /**
   * Subclasses pass all 31 views in this exact order. Many parameters share a type
   * (AppCompatButton, MaterialTextView, LinearLayout, RelativeLayout), so a swapped argument
   * compiles yet binds the wrong view.
   */
  protected PlayerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addToMyListLL, AppCompatImageView backBtnIV,
      CircularProgressIndicator circleProgressView, AppCompatButton commentLL,
      LinearLayout downloadBtn, AppCompatButton downloadBtn1, LinearLayout downloadLL,
      FrameLayout downloadMastHeadContainer, FrameLayout frameLayoutMain,
      MaterialTextView genre, AppCompatImageView ivDownload, ImageView ivLocked,
      AppCompatButton likeVideoLL, LinearLayout mainLL, MediaRouteButton mediaRouteButton,
      RecyclerView moreVideosRV, MaterialTextView moreViewTV, NestedScrollView otherElementNSV,
      MaterialButton playBtn, RelativeLayout playbackText, PlayerView playerView,
      RelativeLayout seasonRL, MaterialTextView seasonTV, AppCompatButton shareLL,
      MaterialTextView shortDescription, RecyclerView starCastTV, MaterialTextView subtitle,
      MaterialTextView title, RelativeLayout toolbar, AppCompatTextView tvDownload,
      LinearLayout userLikeData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToMyListLL = addToMyListLL;
    this.backBtnIV = backBtnIV;
    this.circleProgressView = circleProgressView;
    this.commentLL = commentLL;
    this.downloadBtn = downloadBtn;
    this.downloadBtn1 = downloadBtn1;
    this.downloadLL = downloadLL;
    this.downloadMastHeadContainer = downloadMastHeadContainer;
    this.frameLayoutMain = frameLayoutMain;
    this.genre = genre;
    this.ivDownload = ivDownload;
    this.ivLocked = ivLocked;
    this.likeVideoLL = likeVideoLL;
    this.mainLL = mainLL;
    this.mediaRouteButton = mediaRouteButton;
    this.moreVideosRV = moreVideosRV;
    this.moreViewTV = moreViewTV;
    this.otherElementNSV = otherElementNSV;
    this.playBtn = playBtn;
    this.playbackText = playbackText;
    this.playerView = playerView;
    this.seasonRL = seasonRL;
    this.seasonTV = seasonTV;
    this.shareLL = shareLL;
    this.shortDescription = shortDescription;
    this.starCastTV = starCastTV;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.tvDownload = tvDownload;
    this.userLikeData = userLikeData;
  }

  @NonNull
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true, the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes R.layout.player_fragment, so the object returned is the binding for that layout.
    return ViewDataBinding.<PlayerFragmentBinding>inflateInternal(inflater, R.layout.player_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and false, the tree is created without a parent and is not attached
    // anywhere.
    return ViewDataBinding.<PlayerFragmentBinding>inflateInternal(inflater, R.layout.player_fragment, null, false, bindingComponent);
  }

  public static PlayerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a player_fragment tree, and the cast assumes the lookup by
    // layout id gives this class.
    return (PlayerFragmentBinding)bind(bindingComponent, view, R.layout.player_fragment);
  }
}
