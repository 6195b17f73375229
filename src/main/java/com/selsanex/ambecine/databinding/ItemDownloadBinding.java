/*
 * Declares the typed handle for the item_download layout, holding a DownloadFile in mData and six
 * view references that holders can reach directly. The static inflate overloads create the layout
 * and the bind overloads attach to one already inflated; all of them resolve to ViewDataBinding
 * helpers keyed by R.layout.item_download, with the default component supplied when none is given.
 * The view fields are filled once in the constructor and never reassigned. setData is abstract, so
 * any refresh from the bound DownloadFile happens in the concrete subclass.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.download.DownloadFile;

/** Binding for item_download: one downloaded title with its status. */
public abstract class ItemDownloadBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator circleProgressView;

  @NonNull
  public final RelativeLayout downloadBox;

  @NonNull
  public final AppCompatImageView isCheckedIV;

  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final LinearLayout statusBox;

  @NonNull
  public final MaterialTextView tvStatus;

  @Bindable
  protected DownloadFile mData;

  protected ItemDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator circleProgressView,
      RelativeLayout downloadBox,
      AppCompatImageView isCheckedIV,
      LinearLayout rootLL,
      LinearLayout statusBox,
      MaterialTextView tvStatus) {
    // The six references are stored right after the base constructor and are final, so they stay
    // fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgressView = circleProgressView;
    this.downloadBox = downloadBox;
    this.isCheckedIV = isCheckedIV;
    this.rootLL = rootLL;
    this.statusBox = statusBox;
    this.tvStatus = tvStatus;
  }

  /**
   * Implementations store the file and schedule a rebind.
   */
  public abstract void setData(@Nullable DownloadFile Data);

  @Nullable
  public DownloadFile getData() {
    // Null before the first setData call.
    return mData;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the caller adds the returned root to its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, R.layout.item_download, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving layout params unresolved until the row is attached.
    return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, R.layout.item_download, null, false, component);
  }

  public static ItemDownloadBinding bind(@NonNull View view) {
    // Unlike the inflate overloads this one carries no @NonNull mark, though it delegates the same
    // way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns an existing binding stored on the view if present; otherwise maps the view against
    // this layout.
    return (ItemDownloadBinding)bind(component, view, R.layout.item_download);
  }
}
