/*
 * Puts a StarCastModel into the cast row. setData sets a dirty bit and requests a rebind.
 * executeBindings then writes the model's type into the key view and its data into the value view.
 * mDirtyFlags, guarded by the instance lock, is shared by setData, invalidateAll and
 * executeBindings, and the constructor's invalidateAll makes the first pass run with no model set.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.data.model.StarCastModel;

public class ItemStarCastBindingImpl extends ItemStarCastBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a new model and bit 0x2 a full refresh. The constructor overwrites the initial
   * all-ones value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemStarCastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemStarCastBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    // The LinearLayout root comes from slot 0 and the key and value views from slots 1 and 2. All
    // three tags are cleared once the views are found.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.starCastKeyTV.setTag(null);
    this.starCastValueTV.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only id 1 is routed to setData. Any other id changes nothing and returns false.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setData((com.selsanex.ambecine.data.model.StarCastModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable StarCastModel Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.selsanex.ambecine.data.model.StarCastModel data = mData;
    java.lang.String dataType = null;
    java.lang.String dataData = null;

    // Only the two known bits can trigger work. For example, 0x3 after a setData on a fresh
    // binding leads to one update of both views.
    dirtyFlags = dirtyFlags & 0x3;

    if ((dirtyFlags != 0)) {
        // With a null model both strings stay null, so both views are cleared rather than keeping
        // the old text.
        if (data != null) {
                // read data.type
                dataType = data.getType();
                // read data.data
                dataData = data.getData();
        }
    }
    if ((dirtyFlags & 0x3) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.starCastKeyTV, dataType);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.starCastValueTV, dataData);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
