/*
 * Holds the views of one cast row, a key text view and a value text view, together with the
 * StarCastModel bound to them. A caller inflates or binds an instance, then passes a model to
 * setData. A subclass implements setData to store the model and schedule a rebind. getData returns
 * the last model stored.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.StarCastModel;

public abstract class ItemStarCastBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView starCastKeyTV;

  @NonNull
  public final MaterialTextView starCastValueTV;

  /**
   * The last StarCastModel passed to setData, or null until one is set. It is marked bindable so
   * its changes can be tracked as a property.
   */
  @Bindable
  protected StarCastModel mData;

  /**
   * The superclass receives the component, the root and the observed field count. The key and
   * value views are then kept in final fields.
   */
  protected ItemStarCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView starCastKeyTV, MaterialTextView starCastValueTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.starCastKeyTV = starCastKeyTV;
    this.starCastValueTV = starCastValueTV;
  }

  public abstract void setData(@Nullable StarCastModel data);

  @Nullable
  public StarCastModel getData() {
    return mData;
  }

  /**
   * Uses the default binding component and attaches the inflated row to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemStarCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStarCastBinding>inflateInternal(inflater, R.layout.item_star_cast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStarCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the given component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ItemStarCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStarCastBinding>inflateInternal(inflater, R.layout.item_star_cast, null, false, component);
  }

  @NonNull
  public static ItemStarCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this layout on a view that is already inflated, then casts it to this
   * type.
   */
  @NonNull
  @Deprecated
  public static ItemStarCastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStarCastBinding)bind(component, view, R.layout.item_star_cast);
  }
}
