/*
 * Holds final references to the three views of the fragment_all_cast layout (the cast
 * RecyclerView, a close icon and a movie title text) and offers static ways to get an instance.
 * Each inflate overload builds the tree from R.layout.fragment_all_cast through
 * ViewDataBinding.inflateInternal. Each bind overload wraps a tree that was already inflated.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * finds the views and hands them to the constructor, so the fields are set once.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

/** Views of fragment_all_cast: close icon, the title and the cast list. */
public abstract class FragmentAllCastBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView castRV;

  @NonNull
  public final AppCompatImageView closeBtnIV;

  @NonNull
  public final MaterialTextView movieTitleTV;

  /**
   * Keeps the views it is given as they are; _localFieldCount goes on to ViewDataBinding, which
   * sizes its table of observed fields with it.
   */
  protected FragmentAllCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView castRV, AppCompatImageView closeBtnIV, MaterialTextView movieTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.castRV = castRV;
    this.closeBtnIV = closeBtnIV;
    this.movieTitleTV = movieTitleTV;
  }

  @NonNull
  public static FragmentAllCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllCastBinding>inflateInternal(inflater, R.layout.fragment_all_cast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllCastBinding>inflateInternal(inflater, R.layout.fragment_all_cast, null, false, component);
  }

  /**
   * The view must be the root of a fragment_all_cast tree; the base class result is cast to this
   * type.
   */
  public static FragmentAllCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllCastBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllCastBinding)bind(component, view, R.layout.fragment_all_cast);
  }
}
