/*
 * Holds typed references to the views of the short-video player layout and to the CommunityVideo
 * shown in it. It also offers static entry points that inflate that layout or bind a view already
 * inflated from it. Every inflate and bind path uses the same short_player_fragment layout id, and
 * the concrete subclass supplies setData and the binding logic. Callers inflate or bind, then call
 * setData, and reach the views through the final fields.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.community.CommunityVideo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ShortPlayerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final RelativeLayout commentContainerRL;

  @NonNull
  public final MaterialTextView commentTV;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView imgEye;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final AppCompatImageView likebtn;

  @NonNull
  public final RelativeLayout linksContainerRL;

  @NonNull
  public final LinearLayout loutUser;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout rtl;

  @NonNull
  public final RelativeLayout shareContainerRL;

  @NonNull
  public final MaterialTextView shareTV;

  @NonNull
  public final MaterialTextView tvLikeCount;

  @NonNull
  public final TextView tvSoundName;

  @NonNull
  public final CircleImageView userCiv;

  @NonNull
  public final LinearLayout userContainer;

  @NonNull
  public final RelativeLayout viewContainerRL;

  @NonNull
  public final RelativeLayout viewDescription;

  @NonNull
  public final MaterialTextView viewTV;

  /**
   * Current video whose fields feed the counters, texts, like icon and profile image. It stays
   * null until setData is called, and the binding pass then writes null values to every bound
   * view.
   */
  @Bindable
  protected CommunityVideo mData;

  /**
   * Views arrive already cast from the slot array. Parameter order is the contract with the
   * subclass's super call, so adding or reordering a parameter needs the matching change there.
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ShortPlayerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionContainer, RelativeLayout commentContainerRL,
      MaterialTextView commentTV, AppCompatImageView imgComment, AppCompatImageView imgEye,
      AppCompatImageView imgShare, ImageView ivThumb, AppCompatImageView likebtn,
      RelativeLayout linksContainerRL, LinearLayout loutUser, PlayerView playerView,
      RelativeLayout rtl, RelativeLayout shareContainerRL, MaterialTextView shareTV,
      MaterialTextView tvLikeCount, TextView tvSoundName, CircleImageView userCiv,
      LinearLayout userContainer, RelativeLayout viewContainerRL, RelativeLayout viewDescription,
      MaterialTextView viewTV) {
    // Passes the component, root and observed-field count to ViewDataBinding before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.commentContainerRL = commentContainerRL;
    this.commentTV = commentTV;
    this.imgComment = imgComment;
    this.imgEye = imgEye;
    this.imgShare = imgShare;
    this.ivThumb = ivThumb;
    this.likebtn = likebtn;
    this.linksContainerRL = linksContainerRL;
    this.loutUser = loutUser;
    this.playerView = playerView;
    this.rtl = rtl;
    this.shareContainerRL = shareContainerRL;
    this.shareTV = shareTV;
    this.tvLikeCount = tvLikeCount;
    this.tvSoundName = tvSoundName;
    this.userCiv = userCiv;
    this.userContainer = userContainer;
    this.viewContainerRL = viewContainerRL;
    this.viewDescription = viewDescription;
    this.viewTV = viewTV;
  }

  /**
   * The implementation stores the video, marks it dirty and schedules a rebind; a null video is
   * accepted.
   */
  public abstract void setData(@Nullable CommunityVideo data);

  @Nullable
  public CommunityVideo getData() {
    return mData;
  }

  @NonNull
  public static ShortPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default data binding component, so no custom component has to be supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates short_player_fragment under root; with attachToRoot false the parent only supplies
    // layout parameters.
    return ViewDataBinding.<ShortPlayerFragmentBinding>inflateInternal(inflater, R.layout.short_player_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShortPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's layout parameters from the XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShortPlayerFragmentBinding>inflateInternal(inflater, R.layout.short_player_fragment, null, false, component);
  }

  public static ShortPlayerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortPlayerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from short_player_fragment; the cast
    // assumes the view came from that layout.
    return (ShortPlayerFragmentBinding)bind(component, view, R.layout.short_player_fragment);
  }
}
