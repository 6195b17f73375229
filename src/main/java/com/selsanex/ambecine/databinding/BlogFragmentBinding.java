/*
 * Exposes the blog_fragment views as typed fields, together with the nested binding of the
 * included basic_toolbar layout. The toolbar is a binding rather than a view, so its back button
 * is reached as toolbar.backBtnIV. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). inflate builds R.layout.blog_fragment through
 * ViewDataBinding.inflateInternal, and bind casts the result of a lookup on an existing root.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ambecine.R;

/** Views of blog_fragment: toolbar, the blog list and its two ad containers. */
public abstract class BlogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView blogRV;

  @NonNull
  public final FrameLayout downloadBottomContainer;

  @NonNull
  public final FrameLayout downloadMastHeadContainer;

  /**
   * Child binding for the included toolbar. The subclass links it as a contained binding, so it is
   * invalidated and executed along with this one.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  /**
   * The subclass passes bindings[3], [4], [2] and [1] here, in that order: the list, the bottom
   * container, the masthead container and the toolbar.
   */
  protected BlogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView blogRV, FrameLayout downloadBottomContainer,
      FrameLayout downloadMastHeadContainer, BasicToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blogRV = blogRV;
    this.downloadBottomContainer = downloadBottomContainer;
    this.downloadMastHeadContainer = downloadMastHeadContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BlogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlogFragmentBinding>inflateInternal(inflater, R.layout.blog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BlogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false leave the view detached, with no parent layout parameters.
    return ViewDataBinding.<BlogFragmentBinding>inflateInternal(inflater, R.layout.blog_fragment, null, false, component);
  }

  public static BlogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlogFragmentBinding)bind(component, view, R.layout.blog_fragment);
  }
}
