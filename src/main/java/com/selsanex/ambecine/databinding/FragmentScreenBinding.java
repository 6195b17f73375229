/*
 * Holds typed references to the seven views of the fragment_screen layout and offers static
 * factories to get a binding. inflate builds the views from the layout, and bind wraps a view tree
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which give the layout id to ViewDataBinding. No bindable
 * variable is declared, so these fields are all a caller reads.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.selsanex.ambecine.R;

public abstract class FragmentScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout homeLayout;

  @NonNull
  public final AppCompatTextView languageTV;

  @NonNull
  public final AppCompatTextView loginTv;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ViewPager2 userInfoVP;

  /**
   * Each view argument is stored unchanged in its final field, and _localFieldCount is passed on
   * to ViewDataBinding.
   */
  protected FragmentScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout homeLayout, AppCompatTextView languageTV, AppCompatTextView loginTv,
      MaterialButton nextBtn, TabLayout tabLayout, RelativeLayout toolbar, ViewPager2 userInfoVP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeLayout = homeLayout;
    this.languageTV = languageTV;
    this.loginTv = loginTv;
    this.nextBtn = nextBtn;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.userInfoVP = userInfoVP;
  }

  @NonNull
  public static FragmentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated layout is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScreenBinding>inflateInternal(inflater, R.layout.fragment_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScreenBinding>inflateInternal(inflater, R.layout.fragment_screen, null, false, component);
  }

  @NonNull
  public static FragmentScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this layout, so view must be the root of a tree
    // inflated from fragment_screen.
    return (FragmentScreenBinding)bind(component, view, R.layout.fragment_screen);
  }
}
