/*
 * Writes a Starcast's display name into the artistNameTV of a ConstraintLayout item. setData or
 * setVariable stores the model and sets bit 0x1 of mDirtyFlags before calling requestRebind.
 * executeBindings then snapshots and clears the flags under the object's lock, and sets the text
 * when bit 0x1 or the full-rebind bit 0x2 is present. The constructor calls invalidateAll, so the
 * first pass runs even without data.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

public class ItemCastBindingImpl extends ItemCastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The plain View has no binding expression and is located by id into slot 2.
        sViewsWithIds.put(R.id.view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemCastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Only the name view and the root have their tags cleared; the View found by id is left as
        // is.
        this.artistNameTV.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit, discarding the all-ones initial
                // value.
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
        // Id 1 is the only accepted variable; a value of another type makes the cast throw
        // ClassCastException.
        if (1 == variableId) {
            setData((com.selsanex.ambecine.data.model.movie_detail.Starcast) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selsanex.ambecine.data.model.movie_detail.Starcast Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so only setData and
        // invalidateAll trigger rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDisplayName = null;
        com.selsanex.ambecine.data.model.movie_detail.Starcast data = mData;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so the name is reread. With
        // null data the text view receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.displayName
                    dataDisplayName = data.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistNameTV, dataDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
