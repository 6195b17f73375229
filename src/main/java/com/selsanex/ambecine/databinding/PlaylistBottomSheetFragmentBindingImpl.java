/*
 * Binds a layout that has no variables or expressions, so its only job is to find the views once
 * and hand them to the superclass fields. The static table gives seven view ids a slot from 1 to 7
 * in the array that mapBindings fills, and slot 0 holds the root RelativeLayout. Binding work is
 * tracked by one dirty bit: invalidateAll sets it, and executeBindings clears it without touching
 * any view.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

public class PlaylistBottomSheetFragmentBindingImpl extends PlaylistBottomSheetFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is an index into the bindings array. The array size passed to mapBindings (8)
        // must stay larger than the highest index (7).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleContainerLL, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.addPlaylistIV, 3);
        sViewsWithIds.put(R.id.countryContainerCL, 4);
        sViewsWithIds.put(R.id.noDataFoundTV, 5);
        sViewsWithIds.put(R.id.genreRV, 6);
        sViewsWithIds.put(R.id.btnApply, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PlaylistBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are the root (slot 0) plus the seven ids above. Adding an id to the table means
        // raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlaylistBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. The casts must follow
        // the superclass constructor's parameter order: for example, slot 3 becomes the image view
        // and slot 7 the button.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout put on the root. setRootTag then stores this binding on the
        // root view so later lookups of the same view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below. Setting it marks a full rebind as
                // pending until executeBindings runs.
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
        // Every variable id is reported as accepted, and the value is not stored anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
