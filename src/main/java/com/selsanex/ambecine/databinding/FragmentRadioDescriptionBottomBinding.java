/*
 * Exposes the views of the fragment_radio_description_bottom layout, including a close icon, a
 * header, a separator line and a title container, and holds one bindable RadioData. Callers create
 * it through inflate or bind and supply data with setData, which a subclass implements. getData
 * returns the last value stored, or null before any call. The overloads without a component
 * argument fill in DataBindingUtil's default component and forward, and every creation path hands
 * this layout id to the ViewDataBinding helpers.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.radio.RadioData;

public abstract class FragmentRadioDescriptionBottomBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addListText;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final MaterialTextView header;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View seperatorLine;

  @NonNull
  public final LinearLayout titleContainerLL;

  @Bindable
  protected RadioData mData;

  /**
   * Two parameters are MaterialTextView, so the subclass must pass addListText before header;
   * swapping them would still compile but would wire the wrong views to the fields.
   */
  protected FragmentRadioDescriptionBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView addListText, AppCompatImageView closeIV,
      MaterialTextView header, View seperatorLine, LinearLayout titleContainerLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addListText = addListText;
    this.closeIV = closeIV;
    this.header = header;
    this.seperatorLine = seperatorLine;
    this.titleContainerLL = titleContainerLL;
  }

  /**
   * Left abstract so the implementation can both store the value and schedule a rebind.
   */
  public abstract void setData(@Nullable RadioData Data);

  @Nullable
  public RadioData getData() {
    return mData;
  }

  @NonNull
  public static FragmentRadioDescriptionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadioDescriptionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when it is false root is used only for
    // layout parameters.
    return ViewDataBinding.<FragmentRadioDescriptionBottomBinding>inflateInternal(inflater, R.layout.fragment_radio_description_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRadioDescriptionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadioDescriptionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, which leaves the caller to attach the returned root view.
    return ViewDataBinding.<FragmentRadioDescriptionBottomBinding>inflateInternal(inflater, R.layout.fragment_radio_description_bottom, null, false, component);
  }

  public static FragmentRadioDescriptionBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRadioDescriptionBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_radio_description_bottom.
    return (FragmentRadioDescriptionBottomBinding)bind(component, view, R.layout.fragment_radio_description_bottom);
  }
}
