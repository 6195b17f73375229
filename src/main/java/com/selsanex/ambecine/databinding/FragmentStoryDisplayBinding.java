/*
 * Declares typed handles for the story display layout: an ExoPlayer PlayerView with a ProgressBar,
 * an image view, a StoriesProgressView, a profile row with picture, nick and time text, an overlay
 * ConstraintLayout, a watch-now text and two plain views named next and previous. The inflate and
 * bind overloads resolve R.layout.fragment_story_display through the data binding library, and the
 * forms without a component forward to the deprecated ones with the default component. The
 * generated subclass passes each view once to the constructor, and the fields stay final
 * afterwards.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;
import com.selsanex.ambecine.utils.stories_layout.customview.StoriesProgressView;

/** Binding for fragment_story_display: one story page with its video, image and overlay. */
public abstract class FragmentStoryDisplayBinding extends ViewDataBinding {
  /**
   * Typed only as View, so only base View methods, such as setting a click listener, are available
   * without a cast.
   */
  @NonNull
  public final View next;

  @NonNull
  public final View previous;

  @NonNull
  public final StoriesProgressView storiesProgressView;

  @NonNull
  public final AppCompatImageView storyDisplayImage;

  @NonNull
  public final TextView storyDisplayNick;

  @NonNull
  public final LinearLayout storyDisplayProfile;

  @NonNull
  public final AppCompatImageView storyDisplayProfilePicture;

  @NonNull
  public final TextView storyDisplayTime;

  /**
   * storyDisplayVideoProgress is a separate ProgressBar field, not part of this player view.
   */
  @NonNull
  public final PlayerView storyDisplayVideo;

  @NonNull
  public final ProgressBar storyDisplayVideoProgress;

  @NonNull
  public final ConstraintLayout storyOverlay;

  @NonNull
  public final MaterialTextView watchNow;

  /**
   * Parameters follow alphabetical field order, which the generated subclass must match when
   * passing its views.
   */
  protected FragmentStoryDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View next,
      View previous,
      StoriesProgressView storiesProgressView,
      AppCompatImageView storyDisplayImage,
      TextView storyDisplayNick,
      LinearLayout storyDisplayProfile,
      AppCompatImageView storyDisplayProfilePicture,
      TextView storyDisplayTime,
      PlayerView storyDisplayVideo,
      ProgressBar storyDisplayVideoProgress,
      ConstraintLayout storyOverlay,
      MaterialTextView watchNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.previous = previous;
    this.storiesProgressView = storiesProgressView;
    this.storyDisplayImage = storyDisplayImage;
    this.storyDisplayNick = storyDisplayNick;
    this.storyDisplayProfile = storyDisplayProfile;
    this.storyDisplayProfilePicture = storyDisplayProfilePicture;
    this.storyDisplayTime = storyDisplayTime;
    this.storyDisplayVideo = storyDisplayVideo;
    this.storyDisplayVideoProgress = storyDisplayVideoProgress;
    this.storyOverlay = storyOverlay;
    this.watchNow = watchNow;
  }

  @NonNull
  public static FragmentStoryDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root view.
    return ViewDataBinding.<FragmentStoryDisplayBinding>inflateInternal(inflater, R.layout.fragment_story_display, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoryDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view's XML layout parameters are not applied here.
    return ViewDataBinding.<FragmentStoryDisplayBinding>inflateInternal(inflater, R.layout.fragment_story_display, null, false, component);
  }

  public static FragmentStoryDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_story_display view tree instead of inflating a new one.
    return (FragmentStoryDisplayBinding)bind(component, view, R.layout.fragment_story_display);
  }
}
