/*
 * Concrete binding for radio_fragment that finds each view once, at construction, and then tracks
 * pending work in a bitmask. The public constructor walks the hierarchy with mapBindings into a
 * ten-slot array. The private constructor casts those slots into the parent's fields, tags the
 * root and schedules a first rebind. setVariable accepts no variables, so executeBindings only
 * clears the mask and forwards to the included toolbar binding. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also pass through to that toolbar.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RadioFragmentBindingImpl extends RadioFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include: the bottom_nav_toolbar layout, whose binding goes
        // to slot 1. The size 10 covers slots 0 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_nav_toolbar"},
            new int[] {1},
            new int[] {R.layout.bottom_nav_toolbar});
        // Maps view IDs to slots 2 to 9. The private constructor reads the same slot numbers, so
        // both places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.downloadMastHeadContainer, 2);
        sViewsWithIds.put(R.id.radioRV, 3);
        sViewsWithIds.put(R.id.downloadBottomContainer, 4);
        sViewsWithIds.put(R.id.miniPlayerLL, 5);
        sViewsWithIds.put(R.id.miniPlayerImage, 6);
        sViewsWithIds.put(R.id.miniPlayerTitle, 7);
        sViewsWithIds.put(R.id.miniPlayerDescription, 8);
        sViewsWithIds.put(R.id.miniPlayerBtn, 9);
    }

    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full invalidation. The all-ones starting value is
     * replaced with 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RadioFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RadioFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[2]
            , (AppCompatImageView) bindings[9]
            , (MaterialTextView) bindings[8]
            , (CircleImageView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (MaterialTextView) bindings[7]
            , (RecyclerView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (BottomNavToolbarBinding) bindings[1]
            );
        // Clears the plain tag the root carried for mapping, before setRootTag attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Forces a first binding pass for both this binding and the toolbar, even though nothing
        // has changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class takes the same instance lock.
        synchronized(this) {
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
        // Even with no local bits set, work still pending in the toolbar binding counts as pending
        // here.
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
        // Forwarded so that the included toolbar observes LiveData with the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, which matches the local field count of 1 passed to the
        // parent.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((BottomNavToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(BottomNavToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 stands for a change of the whole object. Returning true tells the base class a
        // rebind is needed.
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
        synchronized(this) {
            // The mask is cleared before forwarding, so any bit set while the toolbar rebinds
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
