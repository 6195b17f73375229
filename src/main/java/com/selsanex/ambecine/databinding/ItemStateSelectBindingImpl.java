/*
 * Shows a StateDataItem in a selectable row. setData sets a dirty bit and requests a rebind.
 * executeBindings then shows or hides the check image from the item's selected flag and writes the
 * item's text into a text view. mDirtyFlags, guarded by the instance lock, is shared by setData,
 * invalidateAll and executeBindings. The constructor's invalidateAll makes the first pass run even
 * with no item.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.data.model.state.StateDataItem;

public class ItemStateSelectBindingImpl extends ItemStateSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The row's text view, taken from slot 2. No public field exposes it.
   */
  @NonNull
  private final MaterialTextView mboundView2;

  private long mDirtyFlags = -1L;

  public ItemStateSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemStateSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 holds the check image and slot 0 the root, which is exposed as parentCL.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        );
    this.isSelectedMCB.setTag(null);
    this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.parentCL.setTag(null);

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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setData((com.selsanex.ambecine.data.model.state.StateDataItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable StateDataItem Data) {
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
    // These defaults are what a null item produces: not selected and no text.
    boolean dataSelected = false;
    int mboundView2mDataSelectedViewGONEViewVISIBLE = 0;
    java.lang.String dataText = null;
    com.selsanex.ambecine.data.model.state.StateDataItem data = mData;

    dirtyFlags = dirtyFlags & 0x3;

    if ((dirtyFlags != 0)) {
        if (data != null) {
                // read data.selected
                dataSelected = data.getSelected();
                // read data.text
                dataText = data.getText();
        }
                // Bit 0x8 records the selected branch and bit 0x4 the unselected one. The check
                // below reads only the low two bits.
                if((dirtyFlags & 0x3) != 0) {
                    if(dataSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read data.selected ? View.VISIBLE : View.GONE
                mboundView2mDataSelectedViewGONEViewVISIBLE = ((dataSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3) != 0) {
        // The visibility goes to isSelectedMCB and the text to mboundView2, so a reused row drops
        // the previous item's state.
        this.isSelectedMCB.setVisibility(mboundView2mDataSelectedViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataText);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
