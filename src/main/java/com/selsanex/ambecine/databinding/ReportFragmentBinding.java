/*
 * Gives typed access to the views of report_fragment: a spinner, email and explanation text
 * fields, a button and an included basic toolbar binding, plus a ContactUsViewModel slot for
 * layout expressions. The static inflate and bind overloads all target R.layout.report_fragment,
 * and the forms without a component pass DataBindingUtil's default component. The concrete
 * subclass fills the final fields through the constructor and implements setViewModel, and
 * getViewModel returns the stored field.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selsanex.ambecine.R;
import com.selsanex.ambecine.ui.main.viewModel.ContactUsViewModel;

/**
 * Abstract, so the factories return the library-created concrete binding.
 */
public abstract class ReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextInputLayout explanationTIL;

  /**
   * Named rootLayout but not the top of the hierarchy: the concrete binding keeps a ScrollView
   * above it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final MaterialButton signInBtn;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final BasicToolbarBinding toolbar;

  @NonNull
  public final TextInputEditText userDescriptionET;

  @NonNull
  public final TextInputEditText userEmailET;

  @Bindable
  protected ContactUsViewModel mViewModel;

  /**
   * Two TextInputLayouts and two TextInputEditTexts share types, so the argument order must match
   * the fields exactly or views will be swapped without a compile error.
   */
  protected ReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout emailTextInputLayout, TextInputLayout explanationTIL,
      RelativeLayout rootLayout, MaterialButton signInBtn, AppCompatSpinner spinner,
      BasicToolbarBinding toolbar, TextInputEditText userDescriptionET,
      TextInputEditText userEmailET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailTextInputLayout = emailTextInputLayout;
    this.explanationTIL = explanationTIL;
    this.rootLayout = rootLayout;
    this.signInBtn = signInBtn;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.userDescriptionET = userDescriptionET;
    this.userEmailET = userEmailET;
  }

  /**
   * The concrete binding stores the value that getViewModel returns.
   */
  public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);

  @Nullable
  public ContactUsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the returned root is left
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportFragmentBinding>inflateInternal(inflater, R.layout.report_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportFragmentBinding>inflateInternal(inflater, R.layout.report_fragment, null, false, component);
  }

  public static ReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from report_fragment.
    return (ReportFragmentBinding)bind(component, view, R.layout.report_fragment);
  }
}
