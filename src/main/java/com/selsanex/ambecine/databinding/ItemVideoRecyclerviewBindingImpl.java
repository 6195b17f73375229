/*
 * Concrete binding for a home section row. The only value it binds is the section title from a
 * HomeItemType. The view-all label, delete button and nested RecyclerView are located by their
 * view ids, not by binding tags, so they are exposed for the caller but never touched here.
 * setData and invalidateAll set dirty bits, 0x1 for data and 0x2 for a full redraw, and then
 * request a rebind. executeBindings clears the bits under a lock and writes the title.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

public class ItemVideoRecyclerviewBindingImpl extends ItemVideoRecyclerviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression are mapped by id to slots 2, 3 and 4. Slot
        // 0 (the root) and slot 1 (the title) are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewAllTV, 2);
        sViewsWithIds.put(R.id.deleteBtn, 3);
        sViewsWithIds.put(R.id.itemRV, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemVideoRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 title, 2 view-all, 3 delete and 4 the list. The constructor casts
        // them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVideoRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the title carried binding tags, so only they are cleared.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2. The 0x3 mask in executeBindings still matches
                // it.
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
        // Id 1 is the data variable. Other ids are ignored and return false.
        if (1 == variableId) {
            setData((com.selsanex.ambecine.data.model.HomeItemType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selsanex.ambecine.data.model.HomeItemType Data) {
        this.mData = Data;
        synchronized(this) {
            // Flags new data under the lock that executeBindings also takes.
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
            // Snapshotting and clearing together means a setData made during a pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleGetTitle = null;
        com.selsanex.ambecine.data.model.HomeItemType data = mData;

        // Example: 0x1 after setData or 0x2 after invalidateAll, combined with 0x3, is non-zero,
        // so the title is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the title stays null and the text view is cleared.
                if (data != null) {
                    // read data.title
                    titleGetTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the title is written. The other three views keep whatever state the caller gave
            // them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleGetTitle);
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
