/*
 * Binds a search layout that holds one included toolbar layout, and it stores no variables. A
 * static table maps view ids to slots in the array that mapBindings fills, and the constructor
 * casts those slots into the superclass fields. Dirty state lives in mDirtyFlags and is guarded by
 * this object's lock. A toolbar change sets bit 0 and invalidateAll sets bit 1, and
 * executeBindings clears the flags and passes the rebind to the toolbar. The lifecycle owner and
 * full invalidation are also passed on to the toolbar.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchCommunityFragmentBindingImpl extends SearchCommunityFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 18 matches the slot count given to mapBindings: slot 0 is the root
        // RelativeLayout, slot 1 is the included toolbar, and slots 2 through 17 are the id views
        // mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Layout index 0, the root, includes basic_toolbar, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"basic_toolbar"},
            new int[] {1},
            new int[] {com.selsanex.ambecine.R.layout.basic_toolbar});
        // Each entry pairs a view id with its slot, and the constructor's casts must agree with
        // it; for example, commentET lands in slot 6 and is cast to TextInputEditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selsanex.ambecine.R.id.searchLayoutRL, 2);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.removeShorts, 3);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.removeCommunity, 4);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.searchIV, 5);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.commentET, 6);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.searchText, 7);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.addShorts, 8);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.iconIV, 9);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.artistNameTV, 10);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.dividerView, 11);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.addVideos, 12);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.iconIVI, 13);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.shorts, 14);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.downloadDescTV, 15);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.communitySearchRV, 16);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.downloadBottomContainer, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SearchCommunityFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SearchCommunityFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is the only observed field, with
        // local id 0. The arguments follow the constructor's parameter order, not slot order, so
        // slot 8 comes first.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.view.View) bindings[11]
            , (android.widget.FrameLayout) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.selsanex.ambecine.databinding.BasicToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so its changes and rebinds are driven through
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Flags already start at all ones, but this also invalidates the toolbar and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, so a pending toolbar bit is overwritten rather than combined,
                // because a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar must be invalidated as well, because executeBindings here does nothing but
        // forward to it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value and a lone
            // toolbar bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; every id is reported as handled and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding counted by the field count of 1; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.selsanex.ambecine.databinding.BasicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.selsanex.ambecine.databinding.BasicToolbarBinding Toolbar, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            // Bit 0 records a toolbar change, and returning true tells the base class to schedule
            // a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work is done, so a change that arrives
            // during the rebind sets new bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // The only binding work here is letting the included toolbar run its own pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
