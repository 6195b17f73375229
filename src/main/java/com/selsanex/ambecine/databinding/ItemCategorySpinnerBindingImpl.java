/*
 * Binds a category row by copying a CategoryData's category_title into the layout's text view.
 * setData or setVariable stores the data, sets a dirty bit in mDirtyFlags and requests a rebind.
 * The library later runs executeBindings, which takes and clears the flags under the instance lock
 * before it touches any view. The constructor ends with invalidateAll, so the row is bound once
 * even if no data is ever set.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCategorySpinnerBindingImpl extends ItemCategorySpinnerBinding {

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
    private final ConstraintLayout rootContainer;

    public ItemCategorySpinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's two views into an array by binding index, with 0 as the root and 1
        // as the text view. There is no id map, so both are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCategorySpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.materialTextView3.setTag(null);
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 on its own means everything is stale, and
                // executeBindings rebinds on it just as it does on a data change.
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
        // Id 1 is the property id that setData reports. Any other id returns false, so the caller
        // can tell this layout has no such variable.
        if (1 == variableId) {
            setData((com.selsanex.ambecine.data.model.CategoryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selsanex.ambecine.data.model.CategoryData Data) {
        this.mData = Data;
        synchronized(this) {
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
        com.selsanex.ambecine.data.model.CategoryData data = mData;
        java.lang.String dataCategoryTitle = null;

        // Mask 0x3 covers both bits. A fresh binding given data has 0x2|0x1 = 0x3, and a later
        // setData alone gives 0x1; either one rebinds. With null data the title stays null and is
        // still pushed to the view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.category_title
                    dataCategoryTitle = data.getCategory_title();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialTextView3, dataCategoryTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
