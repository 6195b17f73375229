/*
 * Gives typed access to the views of the stories_sheet_fragment layout: a close image, the root
 * RelativeLayout and a FixedViewPager. Static factories either inflate that layout or bind to an
 * existing view. Each of them ends in a base-class call carrying R.layout.stories_sheet_fragment.
 * The fields are set once by the constructor and never change. The class declares no bindable
 * variables.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;
import com.selsanex.ambecine.utils.stories_layout.customview.FixedViewPager;

public abstract class StoriesSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final FixedViewPager storiesViewPager;

  /**
   * Stores the three views supplied by a subclass. In StoriesSheetFragmentBindingImpl, layout is
   * the root view itself.
   */
  protected StoriesSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIV, RelativeLayout layout, FixedViewPager storiesViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIV = closeIV;
    this.layout = layout;
    this.storiesViewPager = storiesViewPager;
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null when none was set.
   */
  @NonNull
  public static StoriesSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.stories_sheet_fragment, root, attachToRoot, component) 
   */
  @NonNull
  @Deprecated
  public static StoriesSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoriesSheetFragmentBinding>inflateInternal(inflater, R.layout.stories_sheet_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and attachToRoot false, so the caller attaches the returned root.
   */
  @NonNull
  public static StoriesSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.stories_sheet_fragment, null, false, component) 
   */
  @NonNull
  @Deprecated
  public static StoriesSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoriesSheetFragmentBinding>inflateInternal(inflater, R.layout.stories_sheet_fragment, null, false, component);
  }

  /**
   * Binds a view that already exists, using the default component and the fixed
   * stories_sheet_fragment layout id.
   */
  public static StoriesSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component) 
   */
  @Deprecated
  public static StoriesSheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast.
    return (StoriesSheetFragmentBinding)bind(component, view, R.layout.stories_sheet_fragment);
  }
}
