/*
 * Gives code typed, non-null references to every view of the upload_video_fragment layout, plus
 * the binding of its included toolbar, so callers need no findViewById. The constructor only
 * stores views that a subclass has already located and cast. The static inflate and bind overloads
 * create or attach an instance through ViewDataBinding, with the layout id fixed to
 * upload_video_fragment. The overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated ones, which do the work.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

abstract public class UploadVideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatImageView cultureDropDownIV;

  @NonNull
  public final MaterialTextView cultureTV;

  @NonNull
  public final TextInputEditText edtDescription;

  @NonNull
  public final TextInputEditText edtTitle;

  @NonNull
  public final TextInputEditText edtTitleLS;

  @NonNull
  public final AppCompatImageView genreDropDownIV;

  @NonNull
  public final RecyclerView genreRv;

  @NonNull
  public final LinearLayout isShortImageLL;

  @NonNull
  public final LinearLayout isVideoImageLL;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivCancelLS;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatImageView ivThumbnailLS;

  @NonNull
  public final RelativeLayout mainDropDownIV;

  @NonNull
  public final RelativeLayout parentCulture;

  @NonNull
  public final RelativeLayout parentPlaylist;

  @NonNull
  public final RelativeLayout parentSelectGenre;

  @NonNull
  public final LinearLayoutCompat parentSelectVideo;

  @NonNull
  public final LinearLayoutCompat parentSelectVideoLS;

  @NonNull
  public final RelativeLayout parentSuccess;

  @NonNull
  public final AppCompatImageView playlistDropDownIV;

  @NonNull
  public final MaterialTextView playlistTV;

  /**
   * The view that holds the toolbar include; UploadVideoFragmentBindingImpl fills it from slot 1,
   * which has no entry in its id table.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final MaterialTextView selectGenreTV;

  @NonNull
  public final MaterialTextView selectedCultureTV;

  @NonNull
  public final MaterialTextView selectedPlaylistTV;

  @NonNull
  public final AppCompatImageView settingIV;

  @NonNull
  public final LinearLayout settingsLayoutLL;

  /**
   * A binding, not a View: the included basic_toolbar keeps its own binding object, and its views
   * are reached through this field.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView tvStatus;

  /**
   * Each argument is stored as given. The parameter order must match the positional casts in
   * UploadVideoFragmentBindingImpl's super call, because many neighbours share a type (several
   * AppCompatImageView and RelativeLayout ones in a row), so a swap would still compile but bind
   * the wrong view. _localFieldCount tells ViewDataBinding how many observed fields to track.
   */
  protected UploadVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDone, MaterialButton btnSubmit, AppCompatImageView cultureDropDownIV,
      MaterialTextView cultureTV, TextInputEditText edtDescription, TextInputEditText edtTitle,
      TextInputEditText edtTitleLS, AppCompatImageView genreDropDownIV, RecyclerView genreRv,
      LinearLayout isShortImageLL, LinearLayout isVideoImageLL, AppCompatImageView ivCancel,
      AppCompatImageView ivCancelLS, AppCompatImageView ivStatus, AppCompatImageView ivThumbnail,
      AppCompatImageView ivThumbnailLS, RelativeLayout mainDropDownIV, RelativeLayout parentCulture,
      RelativeLayout parentPlaylist, RelativeLayout parentSelectGenre,
      LinearLayoutCompat parentSelectVideo, LinearLayoutCompat parentSelectVideoLS,
      RelativeLayout parentSuccess, AppCompatImageView playlistDropDownIV,
      MaterialTextView playlistTV, RelativeLayout rlParent, MaterialTextView selectGenreTV,
      MaterialTextView selectedCultureTV, MaterialTextView selectedPlaylistTV,
      AppCompatImageView settingIV, LinearLayout settingsLayoutLL, BasicToolbarBinding toolbar,
      MaterialTextView tvStatus) {
    // Must run first, as Java requires; the view fields below are final and are each set exactly
    // once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnSubmit = btnSubmit;
    this.cultureDropDownIV = cultureDropDownIV;
    this.cultureTV = cultureTV;
    this.edtDescription = edtDescription;
    this.edtTitle = edtTitle;
    this.edtTitleLS = edtTitleLS;
    this.genreDropDownIV = genreDropDownIV;
    this.genreRv = genreRv;
    this.isShortImageLL = isShortImageLL;
    this.isVideoImageLL = isVideoImageLL;
    this.ivCancel = ivCancel;
    this.ivCancelLS = ivCancelLS;
    this.ivStatus = ivStatus;
    this.ivThumbnail = ivThumbnail;
    this.ivThumbnailLS = ivThumbnailLS;
    this.mainDropDownIV = mainDropDownIV;
    this.parentCulture = parentCulture;
    this.parentPlaylist = parentPlaylist;
    this.parentSelectGenre = parentSelectGenre;
    this.parentSelectVideo = parentSelectVideo;
    this.parentSelectVideoLS = parentSelectVideoLS;
    this.parentSuccess = parentSuccess;
    this.playlistDropDownIV = playlistDropDownIV;
    this.playlistTV = playlistTV;
    this.rlParent = rlParent;
    this.selectGenreTV = selectGenreTV;
    this.selectedCultureTV = selectedCultureTV;
    this.selectedPlaylistTV = selectedPlaylistTV;
    this.settingIV = settingIV;
    this.settingsLayoutLL = settingsLayoutLL;
    this.toolbar = toolbar;
    this.tvStatus = tvStatus;
  }

  /**
   * Inflates a new instance, optionally under root, using the default component.
   */
  @NonNull
  public static UploadVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates upload_video_fragment and returns the binding for it; when
    // attachToRoot is false, root is only used to build layout params and the new view is not
    // added to it.
    return ViewDataBinding.<UploadVideoFragmentBinding>inflateInternal(inflater, R.layout.upload_video_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static UploadVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the layout params of the layout's root element
    // are not applied, since there is no parent to build them from.
    return ViewDataBinding.<UploadVideoFragmentBinding>inflateInternal(inflater, R.layout.upload_video_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from upload_video_fragment instead of inflating a new
   * one.
   */
  public static UploadVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view; the result is
    // cast to this type.
    return (UploadVideoFragmentBinding)bind(component, view, R.layout.upload_video_fragment);
  }
}
