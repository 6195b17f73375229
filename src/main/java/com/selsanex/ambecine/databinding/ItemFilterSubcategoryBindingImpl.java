/*
 * Mirrors a GenreData onto a subcategory row: getSelected drives the checkbox and getText drives
 * the name view. setData and invalidateAll mark bits in mDirtyFlags and queue a rebind.
 * executeBindings snapshots and clears the bits under the lock, then pushes both values in one
 * batch. All three views come from the base class fields, so no private view is kept.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFilterSubcategoryBindingImpl extends ItemFilterSubcategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFilterSubcategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the ConstraintLayout root, slot 1 the checkbox and slot 2 the name view,
        // matching the order passed to super below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFilterSubcategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );

        this.cpParent.setTag(null);
        this.subCategoryCB.setTag(null);
        this.subcategoryNameTV.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass sets both views without
        // any setData call.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable handled; anything else returns false and is ignored.
        if (1 == variableId) {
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
            // Setting bit 0x1 inside the lock keeps it from racing the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched. Changes made inside GenreData do not refresh the row
        // until setData or invalidateAll runs again.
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

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, the defaults above hold: the checkbox is unchecked and the text
                // is null.
                if (Data != null) {
                    // read Data.selected
                    dataSelected = Data.getSelected();
                    // read Data.text
                    dataText = Data.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both setters run whenever either bit is set. For example, invalidateAll alone (0x2)
            // rewrites the check state from the current data.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.subCategoryCB, dataSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subcategoryNameTV, dataText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
