/*
 * Gives typed, final access to the views of fragment_genre: the apply button, a close icon and the
 * genre RecyclerView. The inflate overloads create R.layout.fragment_genre through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a tree that was inflated before.
 * Overloads that omit the component pass DataBindingUtil.getDefaultComponent(). The three views
 * are supplied once by the concrete subclass through the protected constructor.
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

import com.google.android.material.button.MaterialButton;
import com.selsanex.ambecine.R;

/** Views of fragment_genre: close icon, the genre list and its apply button. */
public abstract class FragmentGenreBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyGenre;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final RecyclerView genreRV;

  /**
   * Stores the three views unchanged; applyGenre comes first because the parameters follow field
   * names, while the subclass reads it from the last slot.
   */
  protected FragmentGenreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton applyGenre, AppCompatImageView closeIV, RecyclerView genreRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyGenre = applyGenre;
    this.closeIV = closeIV;
    this.genreRV = genreRV;
  }

  @NonNull
  public static FragmentGenreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with a component; the three-argument inflate above forwards here using the
   * default one.
   */
  @NonNull
  @Deprecated
  public static FragmentGenreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGenreBinding>inflateInternal(inflater, R.layout.fragment_genre, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<FragmentGenreBinding>inflateInternal(inflater, R.layout.fragment_genre, null, false, component);
  }

  public static FragmentGenreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenreBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root of a fragment_genre tree; the base class result is cast to this type.
    return (FragmentGenreBinding)bind(component, view, R.layout.fragment_genre);
  }
}
