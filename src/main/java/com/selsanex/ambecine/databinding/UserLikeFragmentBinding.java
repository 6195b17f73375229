/*
 * Holds typed references to the four views of the user_like_fragment layout, one of them the
 * included toolbar's binding, and offers inflate and bind factories for it. The non-deprecated
 * overloads fetch DataBindingUtil's default component and forward to the deprecated ones, which
 * call ViewDataBinding with the layout id fixed to user_like_fragment.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

abstract public class UserLikeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView downloadDescTV;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final BasicToolbarBinding toolbar;

  @NonNull
  public final RecyclerView userLikeRV;

  /**
   * Stores each given view as is; a subclass locates and casts them, and must pass them in this
   * parameter order.
   */
  protected UserLikeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView downloadDescTV, RelativeLayout rootLayout, BasicToolbarBinding toolbar,
      RecyclerView userLikeRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadDescTV = downloadDescTV;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.userLikeRV = userLikeRV;
  }

  @NonNull
  public static UserLikeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLikeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return ViewDataBinding.<UserLikeFragmentBinding>inflateInternal(inflater, R.layout.user_like_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserLikeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLikeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller must add getRoot() to a container itself.
    return ViewDataBinding.<UserLikeFragmentBinding>inflateInternal(inflater, R.layout.user_like_fragment, null, false, component);
  }

  public static UserLikeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLikeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from user_like_fragment; the layout id picks the binding
    // class.
    return (UserLikeFragmentBinding)bind(component, view, R.layout.user_like_fragment);
  }
}
