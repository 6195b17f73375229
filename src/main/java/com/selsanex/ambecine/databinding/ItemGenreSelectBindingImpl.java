/*
 * Keeps a genre row in step with a GenreData: the checkbox shows getSelected and a private text
 * view shows getText. invalidateAll and setData set bits 0x2 and 0x1 in mDirtyFlags and queue a
 * rebind. executeBindings reads and clears those bits under the lock, then writes both views
 * together. Null data shows an unchecked box with null text.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGenreSelectBindingImpl extends ItemGenreSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public ItemGenreSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the RelativeLayout root, slot 1 the checkbox and slot 2 the label. The label
        // has no public field, so it is cast and kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGenreSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.isSelectedMCB.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.parentCL.setTag(null);
        setRootTag(root);
        // The flags begin as all ones; this call sets them to 0x2 so the first pass fills both
        // views.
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
            // Any set bit, 0x1 or 0x2, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // A value of another type passed under id 1 fails the cast with a ClassCastException.
            setData((com.selsanex.ambecine.data.model.genre.GenreData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selsanex.ambecine.data.model.genre.GenreData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // The rebind is queued rather than run here, so repeated setData calls can share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, edits to the current GenreData appear only after setData or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.selsanex.ambecine.data.model.genre.GenreData Data = mData;
        boolean dataSelected = false;
        java.lang.String dataText = null;

        // Either bit counts. For instance, flags 0x2 from invalidateAll give 0x2 & 0x3 = 2, so
        // both values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read Data.selected
                    dataSelected = Data.getSelected();
                    // read Data.text
                    dataText = Data.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isSelectedMCB, dataSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
