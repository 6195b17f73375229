/*
 * Exposes the views of the fragment_program_info_sheet layout as final fields and keeps one
 * bindable Banner, mData. The concrete subclass pushes that Banner's values into the title,
 * description, image and mini info views. Callers get an instance through inflate or bind and then
 * call setData; getData returns whatever was last stored, which is null until setData runs. The
 * overloads without a component fill in DataBindingUtil's default component and forward, and every
 * creation path ends in the ViewDataBinding helpers with this layout id.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.home.Banner;

public abstract class FragmentProgramInfoSheetBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator circleProgressView;

  @NonNull
  public final AppCompatImageView closeBtnIV;

  @NonNull
  public final LinearLayout downloadBtn;

  @NonNull
  public final AppCompatButton downloadBtn1;

  @NonNull
  public final LinearLayout downloadLL;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final LinearLayout parentActions;

  @NonNull
  public final AppCompatButton playIV;

  @NonNull
  public final LinearLayout prentDesp;

  @NonNull
  public final AppCompatButton previewIV;

  @NonNull
  public final MaterialTextView programDescriptionTV;

  @NonNull
  public final AppCompatImageView programInfoImage;

  @NonNull
  public final MaterialCardView programInfoImageContainerMCV;

  @NonNull
  public final MaterialTextView programMiniInfoTV;

  @NonNull
  public final AppCompatCheckedTextView programNameTV;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppCompatTextView tvDownload;

  @Bindable
  protected Banner mData;

  /**
   * Takes every view reference in a fixed order, and the subclass must pass the views in exactly
   * this order. Several parameters share a type, for example three AppCompatButton and three
   * LinearLayout parameters, so swapping two of them would still compile but would wire the wrong
   * views to the fields.
   */
  protected FragmentProgramInfoSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressIndicator circleProgressView,
      AppCompatImageView closeBtnIV, LinearLayout downloadBtn, AppCompatButton downloadBtn1,
      LinearLayout downloadLL, AppCompatImageView ivDownload, LinearLayout parentActions,
      AppCompatButton playIV, LinearLayout prentDesp, AppCompatButton previewIV,
      MaterialTextView programDescriptionTV, AppCompatImageView programInfoImage,
      MaterialCardView programInfoImageContainerMCV, MaterialTextView programMiniInfoTV,
      AppCompatCheckedTextView programNameTV, RelativeLayout relativeLayout,
      AppCompatTextView tvDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgressView = circleProgressView;
    this.closeBtnIV = closeBtnIV;
    this.downloadBtn = downloadBtn;
    this.downloadBtn1 = downloadBtn1;
    this.downloadLL = downloadLL;
    this.ivDownload = ivDownload;
    this.parentActions = parentActions;
    this.playIV = playIV;
    this.prentDesp = prentDesp;
    this.previewIV = previewIV;
    this.programDescriptionTV = programDescriptionTV;
    this.programInfoImage = programInfoImage;
    this.programInfoImageContainerMCV = programInfoImageContainerMCV;
    this.programMiniInfoTV = programMiniInfoTV;
    this.programNameTV = programNameTV;
    this.relativeLayout = relativeLayout;
    this.tvDownload = tvDownload;
  }

  /**
   * Abstract so the implementation can store the Banner and also mark the binding dirty and
   * schedule a rebind. Null is accepted, and in that case null values are passed to every bound
   * view's setter.
   */
  public abstract void setData(@Nullable Banner Data);

  @Nullable
  public Banner getData() {
    // Returns the same Banner reference that was last passed to setData, or null before any call.
    return mData;
  }

  @NonNull
  public static FragmentProgramInfoSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgramInfoSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentProgramInfoSheetBinding>inflateInternal(inflater, R.layout.fragment_program_info_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramInfoSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgramInfoSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentProgramInfoSheetBinding>inflateInternal(inflater, R.layout.fragment_program_info_sheet, null, false, component);
  }

  public static FragmentProgramInfoSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramInfoSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view tree; the cast assumes that tree was inflated from
    // fragment_program_info_sheet.
    return (FragmentProgramInfoSheetBinding)bind(component, view, R.layout.fragment_program_info_sheet);
  }
}
