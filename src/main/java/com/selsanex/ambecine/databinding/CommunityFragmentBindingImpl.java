/*
 * Concrete binding for community_fragment, which has one included layout. mapBindings fills a
 * ten-slot array: slot 0 is the root RelativeLayout, slot 1 is the included toolbar binding, and
 * slots 2 to 9 are the id-bearing views. The toolbar is registered as a contained child.
 * Invalidation, pending checks, the lifecycle owner and execution are each forwarded to it
 * alongside this binding's own flags. The toolbar is the only observed field, with local id 0. Its
 * changes set bit 0x1, while invalidateAll sets bit 0x2.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsanex.ambecine.BR;
import com.selsanex.ambecine.R;

public class CommunityFragmentBindingImpl extends CommunityFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 10 matches the slot count. setIncludes(0, ...) records that the view in slot 0 (the
        // root) contains one include of bottom_nav_community_toolbar, whose binding goes into slot
        // 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_nav_community_toolbar"},
            new int[] {1},
            new int[] {R.layout.bottom_nav_community_toolbar});
        // Numbering starts at 2, because slot 0 is the root and slot 1 is taken by the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noConnection, 2);
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.rlDataLayout, 4);
        sViewsWithIds.put(R.id.communityRV, 5);
        sViewsWithIds.put(R.id.eFabExpandableLayout, 6);
        sViewsWithIds.put(R.id.onVideoUpload, 7);
        sViewsWithIds.put(R.id.oonUploadShort, 8);
        sViewsWithIds.put(R.id.downloadBottomContainer, 9);
    }
    
    /**
     * Starts as all ones, so the binding reads as pending before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CommunityFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, the include, and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommunityFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which gives the toolbar observed-field id 0, as handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (com.nambimobile.widgets.efab.ExpandableFabLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.nambimobile.widgets.efab.FabOption) bindings[7]
            , (com.nambimobile.widgets.efab.FabOption) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.selsanex.ambecine.databinding.BottomNavCommunityToolbarBinding) bindings[1]
            );
        // rootLayout is slot 0, the root itself. Clearing its layout tag lets setRootTag below
        // attach this binding instead.
        this.rootLayout.setTag(null);
        // Registers the toolbar binding as a child of this binding, so it is handled together with
        // this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit above the toolbar's 0x1. With no expressions, the value
                // only needs to be nonzero to mark pending work.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the next frame rebinds both bindings.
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
        // A pending toolbar makes this binding pending even when its own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as its parent.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.selsanex.ambecine.databinding.BottomNavCommunityToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.selsanex.ambecine.databinding.BottomNavCommunityToolbarBinding Toolbar, int fieldId) {
        // Only BR._all marks this binding dirty and returns true. Any other field id returns false
        // and requests no rebind.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child runs, so a toolbar change raised during that run
        // sets them again instead of being wiped.
        executeBindingsOn(toolbar);
    }
}
