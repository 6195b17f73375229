/*
 * Renders a DownloadQuality into the quality row: qualityType becomes the text, and
 * selectedQuality switches the check image between VISIBLE and GONE. setData and invalidateAll set
 * bits 0x1 and 0x2 of a dirty mask and request a rebind. executeBindings takes and clears that
 * mask under the object lock, then writes both views when either bit is set.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDownloadQualityBindingImpl extends ItemDownloadQualityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView qualityTypeText;

    private long mDirtyFlags = -1L;

    public ItemDownloadQualityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Three slots: 0 is the root RelativeLayout passed on as parentCL, 1 the check image and 2
        // the quality text, which only this class keeps.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, sIncludes, sViewsWithIds));
    }
    private ItemDownloadQualityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.isSelectedMCB.setTag(null);
        this.qualityTypeText = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.qualityTypeText.setTag(null);
        this.parentCL.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x2, so the first pass hides the check image and clears the text even
        // without data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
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
        // Only variable id 1 is accepted; any other id returns false without touching the binding.
        if (1 == variableId) {
            setData((com.selsanex.ambecine.data.model.download.DownloadQuality) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selsanex.ambecine.data.model.download.DownloadQuality Data) {
        this.mData = Data;
        synchronized(this) {
            // Locked because executeBindings reads and clears the mask under the same monitor, so
            // this bit is either applied in the current pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataQualityType = null;
        // Defaults to false, so null data leads to a hidden check image.
        boolean dataSelectedQuality = false;
        com.selsanex.ambecine.data.model.download.DownloadQuality data = mData;
        int dataSelectedQualityViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.qualityType
                    dataQualityType = data.getQualityType();
                    // read data.selectedQuality
                    dataSelectedQuality = data.getSelectedQuality();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSelectedQuality) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.selectedQuality ? View.VISIBLE : View.GONE
                dataSelectedQualityViewVISIBLEViewGONE = ((dataSelectedQuality) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: with selectedQuality true the image is View.VISIBLE; with false, or with null
        // data, it is View.GONE and takes no layout space.
        if ((dirtyFlags & 0x3L) != 0) {

            this.isSelectedMCB.setVisibility(dataSelectedQualityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualityTypeText, dataQualityType);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
