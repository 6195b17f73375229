/*
 * Holds the views of the season list row, a RelativeLayout root and a MaterialTextView title,
 * together with the Season currently bound to them. Callers get an instance from one of the
 * inflate or bind factories, then pass a Season to setData. A subclass implements setData to store
 * the value and schedule a rebind. getData returns whatever was last stored.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.webseries.Season;

public abstract class ItemSeasonListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MaterialTextView titleTV;

  /**
   * The last Season passed to setData, or null if none has been set or null was passed. It is
   * marked bindable so the data binding library can track it as a property.
   */
  @Bindable
  protected Season mData;

  /**
   * The superclass receives the binding component, the inflated root and the count of observed
   * fields before the two views are kept in final fields.
   */
  protected ItemSeasonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, MaterialTextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleTV = titleTV;
  }

  public abstract void setData(@Nullable Season data);

  @Nullable
  public Season getData() {
    return mData;
  }

  /**
   * Inflates the layout with the default binding component and attaches it to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemSeasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeasonListBinding>inflateInternal(inflater, R.layout.item_season_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached and must be added to a container
   * by the caller.
   */
  @NonNull
  public static ItemSeasonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSeasonListBinding>inflateInternal(inflater, R.layout.item_season_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ItemSeasonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeasonListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSeasonListBinding)bind(component, view, R.layout.item_season_list);
  }
}
