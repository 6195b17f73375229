/*
 * View holder for the live_tv_custom_control layout, a player control overlay. It has 20 final
 * view references: play and pause buttons, ExoPlayer's DefaultTimeBar, current and end time
 * labels, seek buttons with their time labels, brightness and volume seek bars, lock, back,
 * settings and full-screen controls, and two container layouts. It declares no data variable and
 * no setData, so nothing in it pushes values into the views. Callers drive every view directly
 * through these fields after inflating or binding the layout through the static factories.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.selsanex.ambecine.R;

public abstract class LiveTvCustomControlBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView backwardTime;

  @NonNull
  public final AppCompatSeekBar brightnessSeekbar;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  /**
   * ExoPlayer's scrubber. Position and duration must be given to it by the player code that uses
   * this binding.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final AppCompatTextView forwardTime;

  @NonNull
  public final ImageView imgBackPlayer;

  @NonNull
  public final ImageView imgBwd;

  @NonNull
  public final ImageView imgFullScreenEnterExit;

  @NonNull
  public final ImageView imgFwd;

  /**
   * Typed as a text view despite its name, so text methods apply to it, not image ones.
   */
  @NonNull
  public final AppCompatTextView imgNext;

  /**
   * Settings control. The action it opens is wired by the caller.
   */
  @NonNull
  public final ImageView imgSetting;

  /**
   * Lock control. This binding keeps no locked state; callers track it.
   */
  @NonNull
  public final AppCompatImageView ivLockOpen;

  @NonNull
  public final AppCompatImageView ivSun;

  /**
   * Container for the play and pause buttons, so they can be shown or hidden as a group.
   */
  @NonNull
  public final LinearLayout playPauseLayout;

  @NonNull
  public final LinearLayout seekBarLayout;

  @NonNull
  public final TextView tvPlayerCurrentTime;

  @NonNull
  public final TextView tvPlayerEndTime;

  /**
   * Volume and brightness bars start with the range set in the layout. This binding does not
   * change it.
   */
  @NonNull
  public final AppCompatSeekBar volumeSeekbar;

  @NonNull
  public final AppCompatImageView volumeUp;

  /**
   * Each argument is stored in the field of the same name. A subclass must pass the views in
   * exactly this order, or fields would point at the wrong views.
   */
  protected LiveTvCustomControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView backwardTime, AppCompatSeekBar brightnessSeekbar, ImageView exoPause,
      ImageView exoPlay, DefaultTimeBar exoProgress, AppCompatTextView forwardTime,
      ImageView imgBackPlayer, ImageView imgBwd, ImageView imgFullScreenEnterExit,
      ImageView imgFwd, AppCompatTextView imgNext, ImageView imgSetting,
      AppCompatImageView ivLockOpen, AppCompatImageView ivSun, LinearLayout playPauseLayout,
      LinearLayout seekBarLayout, TextView tvPlayerCurrentTime, TextView tvPlayerEndTime,
      AppCompatSeekBar volumeSeekbar, AppCompatImageView volumeUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backwardTime = backwardTime;
    this.brightnessSeekbar = brightnessSeekbar;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoProgress = exoProgress;
    this.forwardTime = forwardTime;
    this.imgBackPlayer = imgBackPlayer;
    this.imgBwd = imgBwd;
    this.imgFullScreenEnterExit = imgFullScreenEnterExit;
    this.imgFwd = imgFwd;
    this.imgNext = imgNext;
    this.imgSetting = imgSetting;
    this.ivLockOpen = ivLockOpen;
    this.ivSun = ivSun;
    this.playPauseLayout = playPauseLayout;
    this.seekBarLayout = seekBarLayout;
    this.tvPlayerCurrentTime = tvPlayerCurrentTime;
    this.tvPlayerEndTime = tvPlayerEndTime;
    this.volumeSeekbar = volumeSeekbar;
    this.volumeUp = volumeUp;
  }

  @NonNull
  public static LiveTvCustomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether the controls are added
    // to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveTvCustomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The live_tv_custom_control layout id selects the concrete class for this layout.
    return ViewDataBinding.<LiveTvCustomControlBinding>inflateInternal(inflater, R.layout.live_tv_custom_control, root, attachToRoot, component);
  }

  @NonNull
  public static LiveTvCustomControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveTvCustomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<LiveTvCustomControlBinding>inflateInternal(inflater, R.layout.live_tv_custom_control, null, false, component);
  }

  public static LiveTvCustomControlBinding bind(@NonNull View view) {
    // Wraps a control view that is already inflated, for example one nested inside a player view,
    // instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveTvCustomControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result is cast to this type. The lookup is keyed by the live_tv_custom_control
    // layout id.
    return (LiveTvCustomControlBinding)bind(component, view, R.layout.live_tv_custom_control);
  }
}
