/*
 * Declares the binding for the item_blog layout: an image view and its card container, text views
 * for the article title, description, date and user, and a BlogData variable that the subclass
 * binds. Each inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_blog. Those without a component argument pass DataBindingUtil's default component.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.blog.BlogData;

public abstract class ItemBlogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ImageView;

  @NonNull
  public final MaterialTextView articleDescription;

  @NonNull
  public final MaterialTextView articleTitle;

  @NonNull
  public final MaterialTextView dateTV;

  @NonNull
  public final MaterialCardView imageViewContainerMCV;

  @NonNull
  public final MaterialTextView userTV;

  /**
   * Last value given to setData, returned unchanged by getData; it may be null.
   */
  @Bindable
  protected BlogData mData;

  /**
   * Parameters follow the field order, and the subclass casts each one from a fixed slot of its
   * view array, so reordering them breaks that mapping.
   */
  protected ItemBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ImageView, MaterialTextView articleDescription,
      MaterialTextView articleTitle, MaterialTextView dateTV,
      MaterialCardView imageViewContainerMCV, MaterialTextView userTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageView = ImageView;
    this.articleDescription = articleDescription;
    this.articleTitle = articleTitle;
    this.dateTV = dateTV;
    this.imageViewContainerMCV = imageViewContainerMCV;
    this.userTV = userTV;
  }

  public abstract void setData(@Nullable BlogData Data);

  @Nullable
  public BlogData getData() {
    return mData;
  }

  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlogBinding>inflateInternal(inflater, R.layout.item_blog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ItemBlogBinding>inflateInternal(inflater, R.layout.item_blog, null, false, component);
  }

  public static ItemBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // Links an item_blog view that is already inflated to a binding instead of inflating a new
    // one.
    return (ItemBlogBinding)bind(component, view, R.layout.item_blog);
  }
}
