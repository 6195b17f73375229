/*
 * Gives typed access to the views of the comment_fragment layout: a title bar with a close icon, a
 * divider, a list of user comments, a text line, and an input row with a text field and a send
 * icon. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.comment_fragment. The bind overloads wrap a view that is already inflated. A concrete
 * subclass passes each view reference through the protected constructor, which stores it in a
 * final field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

public abstract class CommentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final TextInputEditText commentET;

  @NonNull
  public final LinearLayout commentLL;

  @NonNull
  public final View commentLine;

  @NonNull
  public final MaterialTextView downloadDescTV;

  @NonNull
  public final AppCompatImageView sendCommentIV;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final RecyclerView userCommentRV;

  /**
   * Each argument must be the matching view from the inflated tree, because the fields are final
   * and cannot be reassigned later. _localFieldCount is the number of observed objects that the
   * subclass tracks.
   */
  protected CommentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIV, TextInputEditText commentET, LinearLayout commentLL,
      View commentLine, MaterialTextView downloadDescTV, AppCompatImageView sendCommentIV,
      RelativeLayout titleBar, RecyclerView userCommentRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIV = closeIV;
    this.commentET = commentET;
    this.commentLL = commentLL;
    this.commentLine = commentLine;
    this.downloadDescTV = downloadDescTV;
    this.sendCommentIV = sendCommentIV;
    this.titleBar = titleBar;
    this.userCommentRV = userCommentRV;
  }

  @NonNull
  public static CommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil holds. If attachToRoot is true, the new
    // tree is added to root; if it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so each overload produces a binding for comment_fragment and no
    // other layout.
    return ViewDataBinding.<CommentFragmentBinding>inflateInternal(inflater, R.layout.comment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which uses no parent, so the returned root view
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root gets no parent layout parameters until the caller
    // adds it to a container.
    return ViewDataBinding.<CommentFragmentBinding>inflateInternal(inflater, R.layout.comment_fragment, null, false, component);
  }

  public static CommentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from comment_fragment.
    return (CommentFragmentBinding)bind(component, view, R.layout.comment_fragment);
  }
}
