/*
 * Declares the binding for the update_video_fragment layout. It holds final references to text
 * fields, thumbnail images, status views, dropdown containers, a genre list and a nested binding
 * for the included toolbar. All of them are set once through the constructor and are marked
 * non-null. The static inflate overloads build the view tree from the layout, and bind wraps an
 * existing one. Overloads without a component fall back to DataBindingUtil's default component.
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

public abstract class UpdateVideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final AppCompatImageView cultureDropDownIV;

  @NonNull
  public final RelativeLayout cultureTV;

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
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatImageView ivThumbnailLS;

  @NonNull
  public final RelativeLayout mainDropDownIV;

  @NonNull
  public final LinearLayoutCompat parentSelectVideo;

  @NonNull
  public final LinearLayoutCompat parentSelectVideoLS;

  @NonNull
  public final RelativeLayout parentSuccess;

  @NonNull
  public final AppCompatImageView playlistDropDownIV;

  @NonNull
  public final RelativeLayout playlistTV;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout selectGenreTV;

  @NonNull
  public final MaterialTextView selectedCultureTV;

  @NonNull
  public final MaterialTextView selectedPlaylistTV;

  @NonNull
  public final AppCompatImageView settingIV;

  @NonNull
  public final LinearLayout settingsLayoutLL;

  /**
   * This is a binding object, not a view; its root lies inside this layout, and its own views are
   * reached through it.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView tvStatus;

  /**
   * The subclass must pass the arguments in exactly this order. Several share a type, such as
   * edtTitle and edtTitleLS or ivThumbnail and ivThumbnailLS, so swapping two of them compiles and
   * silently exchanges the references.
   */
  protected UpdateVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDone, MaterialButton btnUpdate, AppCompatImageView cultureDropDownIV,
      RelativeLayout cultureTV, TextInputEditText edtDescription, TextInputEditText edtTitle,
      TextInputEditText edtTitleLS, AppCompatImageView genreDropDownIV, RecyclerView genreRv,
      LinearLayout isShortImageLL, LinearLayout isVideoImageLL, AppCompatImageView ivStatus,
      AppCompatImageView ivThumbnail, AppCompatImageView ivThumbnailLS,
      RelativeLayout mainDropDownIV, LinearLayoutCompat parentSelectVideo,
      LinearLayoutCompat parentSelectVideoLS, RelativeLayout parentSuccess,
      AppCompatImageView playlistDropDownIV, RelativeLayout playlistTV, RelativeLayout rlParent,
      RelativeLayout selectGenreTV, MaterialTextView selectedCultureTV,
      MaterialTextView selectedPlaylistTV, AppCompatImageView settingIV,
      LinearLayout settingsLayoutLL, BasicToolbarBinding toolbar, MaterialTextView tvStatus) {
    // The base class receives the root and the count of observable fields before any reference is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnUpdate = btnUpdate;
    this.cultureDropDownIV = cultureDropDownIV;
    this.cultureTV = cultureTV;
    this.edtDescription = edtDescription;
    this.edtTitle = edtTitle;
    this.edtTitleLS = edtTitleLS;
    this.genreDropDownIV = genreDropDownIV;
    this.genreRv = genreRv;
    this.isShortImageLL = isShortImageLL;
    this.isVideoImageLL = isVideoImageLL;
    this.ivStatus = ivStatus;
    this.ivThumbnail = ivThumbnail;
    this.ivThumbnailLS = ivThumbnailLS;
    this.mainDropDownIV = mainDropDownIV;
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
    // The nested toolbar binding is stored like the views and shares this binding's lifetime.
    this.toolbar = toolbar;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static UpdateVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component and keeps root and attachToRoot with LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and the view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<UpdateVideoFragmentBinding>inflateInternal(inflater, R.layout.update_video_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent no layout parameters are applied, and the caller must add the returned root
    // to a container.
    return ViewDataBinding.<UpdateVideoFragmentBinding>inflateInternal(inflater, R.layout.update_video_fragment, null, false, component);
  }

  public static UpdateVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is update_video_fragment.
    return (UpdateVideoFragmentBinding)bind(component, view, R.layout.update_video_fragment);
  }
}
