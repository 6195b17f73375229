/*
 * Holds the views of the otp_verify_fragment layout as final fields: four digit fields, the timer
 * text, the resend text, the verify button and the included toolbar's binding. Static inflate and
 * bind overloads create or attach a binding for that layout. Each short overload supplies
 * DataBindingUtil's default component to a deprecated overload, which calls inflateInternal or
 * bind with the layout and casts the result. The eight fields are assigned once in the constructor
 * from views a subclass has already mapped.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

/** Binding for otp_verify_fragment: four OTP digit fields, timer, resend and verify. */
public abstract class OtpVerifyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView resendOtp;

  /**
   * text1 to text4 are separate AppCompatEditText views, one per OTP digit. Reading the code means
   * reading all four fields.
   */
  @NonNull
  public final AppCompatEditText text1;

  @NonNull
  public final AppCompatEditText text2;

  @NonNull
  public final AppCompatEditText text3;

  @NonNull
  public final AppCompatEditText text4;

  @NonNull
  public final MaterialTextView timerTV;

  /**
   * This is the included toolbar's binding rather than a view, and it keeps its own state.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  @NonNull
  public final MaterialButton verifyOtpBtn;

  /**
   * The parameter order is resendOtp, the four digit fields, timerTV, toolbar and verifyOtpBtn. A
   * subclass must pass its mapped views in exactly this order, or the casts will not line up.
   */
  protected OtpVerifyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView resendOtp,
      AppCompatEditText text1,
      AppCompatEditText text2,
      AppCompatEditText text3,
      AppCompatEditText text4,
      MaterialTextView timerTV,
      BasicToolbarBinding toolbar,
      MaterialButton verifyOtpBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resendOtp = resendOtp;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.timerTV = timerTV;
    this.toolbar = toolbar;
    this.verifyOtpBtn = verifyOtpBtn;
  }

  @NonNull
  public static OtpVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root gives only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtpVerifyFragmentBinding>inflateInternal(inflater, R.layout.otp_verify_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OtpVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view without parent layout parameters.
    return ViewDataBinding.<OtpVerifyFragmentBinding>inflateInternal(inflater, R.layout.otp_verify_fragment, null, false, component);
  }

  @NonNull
  public static OtpVerifyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpVerifyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from otp_verify_fragment.
    return (OtpVerifyFragmentBinding)bind(component, view, R.layout.otp_verify_fragment);
  }
}
