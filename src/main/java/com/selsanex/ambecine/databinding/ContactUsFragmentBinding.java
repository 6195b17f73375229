/*
 * Exposes the views of the contact-us layout as typed final fields and provides static factories
 * that either inflate R.layout.contact_us_fragment or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. The instance they return is a subclass that fills the fields through the protected
 * constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and otherwise behave like their deprecated counterparts.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.selsanex.ambecine.R;

/** Views of contact_us_fragment: toolbar, the contact form, e-mail link and social icons. */
public abstract class ContactUsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker ccpMobile;

  @NonNull
  public final MaterialTextView emailUsTV;

  @NonNull
  public final AppCompatImageView facebookIV;

  @NonNull
  public final TextInputLayout firstEmailTIL;

  @NonNull
  public final AppCompatImageView instagramIV;

  @NonNull
  public final MaterialButton signInBtn;

  /**
   * Held as the included layout's own binding, not as a view, so the toolbar's widgets are reached
   * through this object.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  @NonNull
  public final AppCompatImageView twitterIV;

  @NonNull
  public final TextInputEditText userDescriptionET;

  @NonNull
  public final TextInputEditText userEmailET;

  @NonNull
  public final TextInputLayout userEmailTIL;

  @NonNull
  public final TextInputEditText userMobileNumberET;

  @NonNull
  public final TextInputLayout userMobileNumberTIL;

  @NonNull
  public final TextInputEditText userNameET;

  @NonNull
  public final TextInputEditText userSubjectET;

  @NonNull
  public final TextInputLayout userSubjectTIL;

  @NonNull
  public final AppCompatImageView whatsApp;

  @NonNull
  public final AppCompatImageView youtubeIV;

  /**
   * Receives every view already located and cast by the subclass and stores it once in a final
   * field. The first three arguments go straight to ViewDataBinding, with _localFieldCount giving
   * how many observed fields the subclass tracks.
   */
  protected ContactUsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker ccpMobile, MaterialTextView emailUsTV, AppCompatImageView facebookIV,
      TextInputLayout firstEmailTIL, AppCompatImageView instagramIV, MaterialButton signInBtn,
      BasicToolbarBinding toolbar, AppCompatImageView twitterIV,
      TextInputEditText userDescriptionET, TextInputEditText userEmailET,
      TextInputLayout userEmailTIL, TextInputEditText userMobileNumberET,
      TextInputLayout userMobileNumberTIL, TextInputEditText userNameET,
      TextInputEditText userSubjectET, TextInputLayout userSubjectTIL, AppCompatImageView whatsApp,
      AppCompatImageView youtubeIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccpMobile = ccpMobile;
    this.emailUsTV = emailUsTV;
    this.facebookIV = facebookIV;
    this.firstEmailTIL = firstEmailTIL;
    this.instagramIV = instagramIV;
    this.signInBtn = signInBtn;
    this.toolbar = toolbar;
    this.twitterIV = twitterIV;
    this.userDescriptionET = userDescriptionET;
    this.userEmailET = userEmailET;
    this.userEmailTIL = userEmailTIL;
    this.userMobileNumberET = userMobileNumberET;
    this.userMobileNumberTIL = userMobileNumberTIL;
    this.userNameET = userNameET;
    this.userSubjectET = userSubjectET;
    this.userSubjectTIL = userSubjectTIL;
    this.whatsApp = whatsApp;
    this.youtubeIV = youtubeIV;
  }

  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; root and attachToRoot are passed through
    // unchanged, so a null root or a false flag leaves the new tree detached.
    return ViewDataBinding.<ContactUsFragmentBinding>inflateInternal(inflater, R.layout.contact_us_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given on this path, so the result is detached from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, which inflates a tree attached to no
    // container.
    return ViewDataBinding.<ContactUsFragmentBinding>inflateInternal(inflater, R.layout.contact_us_fragment, null, false, component);
  }

  public static ContactUsFragmentBinding bind(@NonNull View view) {
    // Binds to an existing view with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactUsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for a view inflated from contact_us_fragment; the layout id tells
    // ViewDataBinding which binding to produce, and the cast narrows the result to this type.
    return (ContactUsFragmentBinding)bind(component, view, R.layout.contact_us_fragment);
  }
}
