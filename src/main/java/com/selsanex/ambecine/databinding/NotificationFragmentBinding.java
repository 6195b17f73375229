/*
 * Exposes the views of the notification_fragment layout as final fields: the empty-list text, the
 * notification list and the included toolbar's binding. It also offers static factory methods. The
 * inflate overloads without a component use DataBindingUtil's default component and hand off to
 * deprecated overloads that call inflateInternal with this layout. bind does the same for a view
 * that is already inflated, casting the result. The constructor is the only place the fields are
 * assigned, using views a subclass has mapped.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

/** Binding for notification_fragment: toolbar, notification list and empty message. */
public abstract class NotificationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView downloadDescTV;

  @NonNull
  public final RecyclerView notificationRV;

  /**
   * This is the included basic_toolbar's binding, so the toolbar's views are reached through it.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  protected NotificationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView downloadDescTV,
      RecyclerView notificationRV,
      BasicToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadDescTV = downloadDescTV;
    this.notificationRV = notificationRV;
    this.toolbar = toolbar;
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationFragmentBinding>inflateInternal(inflater, R.layout.notification_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view comes back detached and lacks parent layout parameters.
    return ViewDataBinding.<NotificationFragmentBinding>inflateInternal(inflater, R.layout.notification_fragment, null, false, component);
  }

  @NonNull
  public static NotificationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from notification_fragment gives a binding of the expected type here.
    return (NotificationFragmentBinding)bind(component, view, R.layout.notification_fragment);
  }
}
