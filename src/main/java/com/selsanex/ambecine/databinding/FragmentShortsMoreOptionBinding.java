/*
 * Holds typed references to the seven views of fragment_shorts_more_option: header and list texts,
 * close and check icons, and the title, description and report rows. No bindable variable is
 * declared. The static inflate methods build the layout, and bind wraps an existing tree. Each
 * overload without a component passes DataBindingUtil's default component to a deprecated overload
 * that hands R.layout.fragment_shorts_more_option to ViewDataBinding.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

public abstract class FragmentShortsMoreOptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addListText;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final AppCompatImageView drawableCheck;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final LinearLayout reportVideoLL;

  @NonNull
  public final LinearLayout showDescription;

  @NonNull
  public final LinearLayout titleContainerLL;

  /**
   * Each view argument is kept as-is in its final field, and the local field count goes to
   * ViewDataBinding.
   */
  protected FragmentShortsMoreOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView addListText, AppCompatImageView closeIV,
      AppCompatImageView drawableCheck, MaterialTextView header, LinearLayout reportVideoLL,
      LinearLayout showDescription, LinearLayout titleContainerLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addListText = addListText;
    this.closeIV = closeIV;
    this.drawableCheck = drawableCheck;
    this.header = header;
    this.reportVideoLL = reportVideoLL;
    this.showDescription = showDescription;
    this.titleContainerLL = titleContainerLL;
  }

  @NonNull
  public static FragmentShortsMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the new layout is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortsMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding performs the inflation and returns the binding that matches the layout id.
    return ViewDataBinding.<FragmentShortsMoreOptionBinding>inflateInternal(inflater, R.layout.fragment_shorts_more_option, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShortsMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortsMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view still needs a container.
    return ViewDataBinding.<FragmentShortsMoreOptionBinding>inflateInternal(inflater, R.layout.fragment_shorts_more_option, null, false, component);
  }

  @NonNull
  public static FragmentShortsMoreOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortsMoreOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of a tree inflated from fragment_shorts_more_option.
    return (FragmentShortsMoreOptionBinding)bind(component, view, R.layout.fragment_shorts_more_option);
  }
}
