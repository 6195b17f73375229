/*
 * Concrete binding for filter_fragment: five id'd views under a LinearLayout root, with no
 * includes, variables or observed fields. mapBindings fills a six-slot array, using the id table
 * for slots 1 to 5 and slot 0 for the root. The constructor passes those slots to the base in its
 * parameter order. The dirty flag moves from all ones to 0x1 on invalidateAll, and to 0 when
 * executeBindings runs.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

public class FilterFragmentBindingImpl extends FilterFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the table order: closeIV 1, clearAllBtn 2, categoryRV 3, subCategoryRV 4,
        // applyBtn 5.
        sViewsWithIds.put(R.id.closeIV, 1);
        sViewsWithIds.put(R.id.clearAllBtn, 2);
        sViewsWithIds.put(R.id.categoryRV, 3);
        sViewsWithIds.put(R.id.subCategoryRV, 4);
        sViewsWithIds.put(R.id.applyBtn, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FilterFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 is one slot for the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports true for every variable id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The reset happens under the same lock hasPendingBindings takes, so a check never
            // sees a half-written long.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
