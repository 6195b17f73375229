/*
 * Binding for the item_user_comment row. It keeps direct references to the delete icon and the
 * circular user image, and it holds the CommentDetail the row shows in mData. The static inflate
 * and bind factories all pass through ViewDataBinding, which builds the concrete subclass for this
 * layout. That subclass implements setData and copies the comment's fields into the views. Callers
 * inflate or bind first and then call setData, and the views change on the next rebind pass.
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

import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.comment.CommentDetail;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemUserCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView deleteIV;

  @NonNull
  public final CircleImageView userImageCIV;

  /**
   * Holds the current comment for getData. Only the subclass's setData writes it, so it stays null
   * until a comment is supplied.
   */
  @Bindable
  protected CommentDetail mData;

  protected ItemUserCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView deleteIV, CircleImageView userImageCIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIV = deleteIV;
    this.userImageCIV = userImageCIV;
  }

  public abstract void setData(@Nullable CommentDetail Data);

  @Nullable
  public CommentDetail getData() {
    return mData;
  }

  @NonNull
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default DataBindingComponent. When attachToRoot is true the row is
    // added to root straight away; when it is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserCommentBinding>inflateInternal(inflater, R.layout.item_user_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root params are not resolved against any container.
    return ViewDataBinding.<ItemUserCommentBinding>inflateInternal(inflater, R.layout.item_user_comment, null, false, component);
  }

  public static ItemUserCommentBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the item_user_comment layout id, and the result is cast to this type.
    return (ItemUserCommentBinding)bind(component, view, R.layout.item_user_comment);
  }
}
