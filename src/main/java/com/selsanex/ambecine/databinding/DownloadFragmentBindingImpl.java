/*
 * Concrete binding for download_fragment that wires one included toolbar binding alongside four
 * id'd views under a LinearLayout root. The static tables tell mapBindings where each view lands:
 * the bottom_nav_toolbar include goes to slot 1, the ids go to slots 2 to 5, and the root goes to
 * slot 0. The toolbar is observed as local field 0, so a change it reports sets dirty bit 0x1.
 * invalidateAll sets bit 0x2 and also invalidates the toolbar. executeBindings clears the flags
 * and then runs the toolbar's pending bindings.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selsanex.ambecine.R;

public class DownloadFragmentBindingImpl extends DownloadFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots cover the root, the toolbar include and four id'd views, matching the count
        // given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under the root at index 0; its bottom_nav_toolbar tag puts its binding
        // in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"bottom_nav_toolbar"},
            new int[] {1},
            new int[] {R.layout.bottom_nav_toolbar});
        // Ids map to slots 2 to 5, which the constructor reads back with casts that must match
        // these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.downloadIV, 2);
        sViewsWithIds.put(R.id.downloadDescTV, 3);
        sViewsWithIds.put(R.id.downloadRV, 4);
        sViewsWithIds.put(R.id.downloadBottomContainer, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DownloadFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DownloadFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 5 comes first as
        // downloadBottomContainer.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.selsanex.ambecine.databinding.BottomNavToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar to this binding so its rebind requests go through this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this binding's own invalidation; bit 0x1 is set only by toolbar
                // changes.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state and must be invalidated separately.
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
        // Pending work in the toolbar counts too, since executeBindings runs it.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes with the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.selsanex.ambecine.databinding.BottomNavToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.selsanex.ambecine.databinding.BottomNavToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 is data binding's id for all properties; only that case marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(toolbar);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
