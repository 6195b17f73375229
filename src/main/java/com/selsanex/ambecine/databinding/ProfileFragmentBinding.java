/*
 * Declares the view handles and the bindable UserInfo for the profile screen, plus the static
 * factories that turn profile_fragment into a binding. Two of the fields hold the bindings of
 * included layouts rather than views. The user is read through getData and written only through
 * setData, which the subclass implements so that it also schedules a rebind. The factory overloads
 * without a component use DataBindingUtil.getDefaultComponent() and end in inflateInternal or bind
 * with the layout id.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.login.UserInfo;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding for profile_fragment: the signed-in user's picture and name, the signed-out panel and the settings list. */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView changeImage;

  @NonNull
  public final AppCompatImageView editProfileIV;

  @NonNull
  public final LinearLayout logedInUser;

  @NonNull
  public final NotLogedInUserBinding notLogedInLayout;

  @NonNull
  public final RecyclerView profileSettingRV;

  @NonNull
  public final BottomNavToolbarBinding toolbar;

  @NonNull
  public final CircleImageView userProfileImage;

  @Bindable
  protected UserInfo mData;

  /**
   * Stores the views the subclass maps from the inflated tree. _localFieldCount is the number of
   * observed fields the subclass uses.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView changeImage,
      AppCompatImageView editProfileIV,
      LinearLayout logedInUser,
      NotLogedInUserBinding notLogedInLayout,
      RecyclerView profileSettingRV,
      BottomNavToolbarBinding toolbar,
      CircleImageView userProfileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeImage = changeImage;
    this.editProfileIV = editProfileIV;
    this.logedInUser = logedInUser;
    this.notLogedInLayout = notLogedInLayout;
    this.profileSettingRV = profileSettingRV;
    this.toolbar = toolbar;
    this.userProfileImage = userProfileImage;
  }

  /**
   * The subclass implements this and also sets a dirty flag and requests a rebind, so writing
   * mData directly would not refresh the views.
   */
  public abstract void setData(@Nullable UserInfo data);

  @Nullable
  public UserInfo getData() {
    return mData;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the view with no parent and without attaching it.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view, so the view must come from profile_fragment.
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
