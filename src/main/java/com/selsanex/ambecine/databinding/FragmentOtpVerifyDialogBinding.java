/*
 * Exposes the views of fragment_otp_verify_dialog: four AppCompatEditText code fields, a timer
 * text, a verify button and a resend text. The layout declares no variables, so a dialog reads the
 * code from text1 to text4, updates timerTV and wires the two actions itself. The static inflate
 * and bind factories return FragmentOtpVerifyDialogBindingImpl, which fills these fields from
 * mapped slots 1 to 7.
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

/** Views of fragment_otp_verify_dialog: four one-digit OTP fields, the timer, verify and resend. */
public abstract class FragmentOtpVerifyDialogBinding extends ViewDataBinding {
  /**
   * Filled from slot 7.
   */
  @NonNull
  public final MaterialTextView resendOtp;

  /**
   * Filled from slot 1. The fields text1 to text4 occupy consecutive slots 1 to 4, in the same
   * order as the fields.
   */
  @NonNull
  public final AppCompatEditText text1;

  @NonNull
  public final AppCompatEditText text2;

  @NonNull
  public final AppCompatEditText text3;

  @NonNull
  public final AppCompatEditText text4;

  /**
   * Filled from slot 5. Its text is set only by code outside this binding.
   */
  @NonNull
  public final MaterialTextView timerTV;

  /**
   * Filled from slot 6.
   */
  @NonNull
  public final MaterialButton verifyOtpBtn;

  /**
   * Here _localFieldCount is 0 because the layout observes no fields.
   */
  protected FragmentOtpVerifyDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView resendOtp, AppCompatEditText text1,
      AppCompatEditText text2, AppCompatEditText text3, AppCompatEditText text4,
      MaterialTextView timerTV, MaterialButton verifyOtpBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resendOtp = resendOtp;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.timerTV = timerTV;
    this.verifyOtpBtn = verifyOtpBtn;
  }

  @NonNull
  public static FragmentOtpVerifyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpVerifyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpVerifyDialogBinding>inflateInternal(inflater, R.layout.fragment_otp_verify_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpVerifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpVerifyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller gets a detached root with no container layout
    // params. This suits a dialog that sets its own content view.
    return ViewDataBinding.<FragmentOtpVerifyDialogBinding>inflateInternal(inflater, R.layout.fragment_otp_verify_dialog, null, false, component);
  }

  public static FragmentOtpVerifyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtpVerifyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_otp_verify_dialog.
    return (FragmentOtpVerifyDialogBinding)bind(component, view, R.layout.fragment_otp_verify_dialog);
  }
}
