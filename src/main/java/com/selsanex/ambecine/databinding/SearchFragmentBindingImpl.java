/*
 * Fills SearchFragmentBinding for search_fragment from thirteen slots: the root, the included
 * toolbar and eleven id views. No variables are stored. The toolbar is the only observed field, so
 * a rebind only clears local dirty bits and forwards to it. The lifecycle owner and full
 * invalidation are passed on to the toolbar too.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchFragmentBindingImpl extends SearchFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root LinearLayout, 1 is the toolbar from basic_toolbar, and 2
        // through 12 are the id views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"basic_toolbar"},
            new int[] {1},
            new int[] {com.selsanex.ambecine.R.layout.basic_toolbar});
        // These slot numbers must match the casts in the private constructor; for example,
        // searchRV sits in slot 11 and is cast to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selsanex.ambecine.R.id.noConnection, 2);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.llDataLayout, 3);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.commentLL, 4);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.searchIV, 5);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.searchViewET, 6);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.filterIV, 7);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.isFilterSelectedIV, 8);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.headerTitle, 9);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.downloadDescTV, 10);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.searchRV, 11);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.downloadBottomContainer, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's name-sorted parameters, so slot 4 (commentLL)
        // comes first and slot 1 (toolbar) comes last. The 1 is the single observed field, the
        // toolbar.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.selsanex.ambecine.databinding.BasicToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Child registration lets toolbar changes and rebinds flow through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Also invalidates the toolbar and requests the first rebind, even though the flags
        // already start at all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, so any pending toolbar bit is replaced while the whole tree
                // is rebound.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar counts even when this binding's own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and discards the value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because local field 0 is the toolbar binding.
                return onChangeToolbar((com.selsanex.ambecine.databinding.BasicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.selsanex.ambecine.databinding.BasicToolbarBinding Toolbar, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // fieldId 0 means the toolbar as a whole changed; any specific field id is
                    // ignored and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first, under the lock, means updates that arrive while the toolbar rebinds
            // mark new work instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
