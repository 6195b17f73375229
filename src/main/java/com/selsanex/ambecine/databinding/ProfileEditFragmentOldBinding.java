/*
 * Defines the base binding for the profile_edit_fragment_old layout. It holds that layout's views
 * (first name, last name, age, gender and state inputs with their layouts, a country code picker,
 * a register button and the included toolbar binding) and one bindable UserInfo. The static
 * inflate and bind methods ask the data binding library for the concrete binding of this layout
 * id. setData is left abstract, and getData only returns the stored field.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.login.UserInfo;

public abstract class ProfileEditFragmentOldBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextInputLayout firstEmailTIL;

  @NonNull
  public final TextInputLayout lastNameTIL;

  @NonNull
  public final MaterialButton registerBtn;

  /**
   * This is the nested binding of the included toolbar layout, not a View.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  @NonNull
  public final TextInputEditText userAge;

  @NonNull
  public final TextInputLayout userAgeTIL;

  @NonNull
  public final TextInputEditText userFirstName;

  @NonNull
  public final TextInputEditText userGenderET;

  @NonNull
  public final TextInputLayout userGenderTIL;

  @NonNull
  public final TextInputEditText userLastName;

  @NonNull
  public final TextInputEditText userStateET;

  @NonNull
  public final TextInputLayout userStateTIL;

  /**
   * Writing this field directly marks nothing dirty; setData in the subclass is what schedules a
   * rebind.
   */
  @Bindable
  protected UserInfo mData;

  /**
   * _localFieldCount is the number of observed local fields in the subclass. The subclass must
   * pass the views in exactly this parameter order.
   */
  protected ProfileEditFragmentOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker ccp, TextInputLayout firstEmailTIL, TextInputLayout lastNameTIL,
      MaterialButton registerBtn, BasicToolbarBinding toolbar, TextInputEditText userAge,
      TextInputLayout userAgeTIL, TextInputEditText userFirstName, TextInputEditText userGenderET,
      TextInputLayout userGenderTIL, TextInputEditText userLastName, TextInputEditText userStateET,
      TextInputLayout userStateTIL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccp = ccp;
    this.firstEmailTIL = firstEmailTIL;
    this.lastNameTIL = lastNameTIL;
    this.registerBtn = registerBtn;
    this.toolbar = toolbar;
    this.userAge = userAge;
    this.userAgeTIL = userAgeTIL;
    this.userFirstName = userFirstName;
    this.userGenderET = userGenderET;
    this.userGenderTIL = userGenderTIL;
    this.userLastName = userLastName;
    this.userStateET = userStateET;
    this.userStateTIL = userStateTIL;
  }

  /**
   * Takes a nullable UserInfo; each subclass decides how the value reaches the views.
   */
  public abstract void setData(@Nullable UserInfo Data);

  @Nullable
  public UserInfo getData() {
    return mData;
  }

  @NonNull
  public static ProfileEditFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. If attachToRoot is true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.profile_edit_fragment_old through inflateInternal and returns the binding
    // the library creates for it.
    return ViewDataBinding.<ProfileEditFragmentOldBinding>inflateInternal(inflater, R.layout.profile_edit_fragment_old, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileEditFragmentOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root's layout params are not resolved
    // against a parent.
    return ViewDataBinding.<ProfileEditFragmentOldBinding>inflateInternal(inflater, R.layout.profile_edit_fragment_old, null, false, component);
  }

  public static ProfileEditFragmentOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditFragmentOldBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from profile_edit_fragment_old, and casts the library's result
    // to this type.
    return (ProfileEditFragmentOldBinding)bind(component, view, R.layout.profile_edit_fragment_old);
  }
}
