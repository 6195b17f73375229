/*
 * Gives typed access to the views of the state_fragment layout and provides static ways to obtain
 * an instance. The views are a header, a close image, a country container, a genre list and an
 * apply button. All four inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.state_fragment, and the bind overloads pass the same layout id to the base bind. The
 * fields are final and set once in the constructor. This class declares no bindable variables, so
 * it only carries references to the views.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

public abstract class StateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyGenre;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final ConstraintLayout countryContainerCL;

  @NonNull
  public final RecyclerView genreRV;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final LinearLayout titleContainerLL;

  /**
   * Stores the views passed in by a subclass in the order given. _localFieldCount goes straight to
   * the base class.
   */
  protected StateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton applyGenre, AppCompatImageView closeIV, ConstraintLayout countryContainerCL,
      RecyclerView genreRV, MaterialTextView header, LinearLayout titleContainerLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyGenre = applyGenre;
    this.closeIV = closeIV;
    this.countryContainerCL = countryContainerCL;
    this.genreRV = genreRV;
    this.header = header;
    this.titleContainerLL = titleContainerLL;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null, and leaves attaching to the
   * caller's attachToRoot flag.
   */
  @NonNull
  public static StateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.state_fragment, root, attachToRoot, component) 
   */
  @NonNull
  @Deprecated
  public static StateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StateFragmentBinding>inflateInternal(inflater, R.layout.state_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view is returned detached.
   */
  @NonNull
  public static StateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.state_fragment, null, false, component) 
   */
  @NonNull
  @Deprecated
  public static StateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StateFragmentBinding>inflateInternal(inflater, R.layout.state_fragment, null, false, component);
  }

  /**
   * Binds an existing hierarchy using the default component. The layout id is fixed to
   * state_fragment further down.
   */
  public static StateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component) 
   */
  @Deprecated
  public static StateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this type.
    return (StateFragmentBinding)bind(component, view, R.layout.state_fragment);
  }
}
