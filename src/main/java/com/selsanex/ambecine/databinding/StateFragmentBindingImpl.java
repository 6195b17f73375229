/*
 * Concrete binding for state_fragment that locates six views by id and holds the root
 * RelativeLayout privately. It observes no objects and sets no variables, so executeBindings only
 * clears a one-bit dirty mask. invalidateAll sets that bit and asks for a rebind, and
 * hasPendingBindings reports whether the bit is still set. Access to the mask is synchronized on
 * the instance.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

public class StateFragmentBindingImpl extends StateFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, every slot from 1 to 6 is a plain view found by id. Slot 0 is
        // the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleContainerLL, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.closeIV, 3);
        sViewsWithIds.put(R.id.countryContainerCL, 4);
        sViewsWithIds.put(R.id.genreRV, 5);
        sViewsWithIds.put(R.id.applyGenre, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public StateFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven-slot array covers the root plus the six ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StateFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed objects, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag that mapBindings used to recognise the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so that a first pass runs, even though that pass has nothing
        // to apply.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, because no variable fields exist here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Has no cases, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
