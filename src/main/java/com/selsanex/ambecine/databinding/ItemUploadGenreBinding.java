/*
 * Declares the typed handle for item_upload_genre. It holds the bound genre in mData and no view
 * fields, because the root itself is the bound view. Static inflate and bind factories all resolve
 * to ViewDataBinding with R.layout.item_upload_genre. The subclass implements setData, binds the
 * check state and text, and writes user toggles back to the genre.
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

import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.genre.GenreData;

/** Binding for item_upload_genre: a genre check box whose state is written back to the item. */
public abstract class ItemUploadGenreBinding extends ViewDataBinding {
  /**
   * The current genre; the subclass's check listener reads this field at each toggle, so replacing
   * it sends later writes to the new item.
   */
  @Bindable
  protected GenreData mData;

  /**
   * No view fields are passed up because the root is the only bound view.
   */
  protected ItemUploadGenreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the genre, mark it dirty and schedule a rebind rather than touching the
   * check box here.
   */
  public abstract void setData(@Nullable GenreData data);

  @Nullable
  public GenreData getData() {
    return mData;
  }

  /**
   * For list rows: pass the parent and false, so the row gets its layout params without being
   * attached.
   */
  @NonNull
  public static ItemUploadGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Factories end here or in the root-less variant, with the layout fixed to item_upload_genre.
   */
  @NonNull
  @Deprecated
  public static ItemUploadGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUploadGenreBinding>inflateInternal(inflater, R.layout.item_upload_genre, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null root and no attachment.
   */
  @NonNull
  @Deprecated
  public static ItemUploadGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUploadGenreBinding>inflateInternal(inflater, R.layout.item_upload_genre, null, false, component);
  }

  /**
   * The view must come from item_upload_genre.
   */
  @NonNull
  public static ItemUploadGenreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadGenreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (ItemUploadGenreBinding)bind(component, view, R.layout.item_upload_genre);
  }
}
