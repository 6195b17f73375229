/*
 * Concrete binding for refer_fragment that maps the view hierarchy once into a nine-slot array and
 * keeps a bitmask of pending work. The private constructor turns the slots into the parent's
 * fields, tags the root and calls invalidateAll for a first pass. setVariable routes the viewModel
 * id to setViewModel, which stores the reference in the parent's field. executeBindings clears the
 * mask and rebinds only the included toolbar, and invalidation, pending checks and the lifecycle
 * owner are forwarded to that toolbar as well.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;
import com.selsanex.ambecine.ui.main.viewModel.ReferViewModel;

public class ReferFragmentBindingImpl extends ReferFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 9 covers slot 0 for the root LinearLayout, slot 1 for the basic_toolbar include
        // declared directly under it, and slots 2 to 8 for the views with IDs.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"basic_toolbar"},
            new int[] {1},
            new int[] {R.layout.basic_toolbar});
        // These slot numbers are the indexes the private constructor casts from. For example,
        // referCodeTV is stored at 3 and read back as bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userData, 2);
        sViewsWithIds.put(R.id.referCodeTV, 3);
        sViewsWithIds.put(R.id.copyCode, 4);
        sViewsWithIds.put(R.id.referLinkTV, 5);
        sViewsWithIds.put(R.id.cpyLink, 6);
        sViewsWithIds.put(R.id.inviteBtn, 7);
        sViewsWithIds.put(R.id.userBenefitsTV, 8);
    }

    /**
     * Bit 0x1 records a toolbar change and 0x4 a full invalidation. The all-ones start is
     * overwritten by invalidateAll during construction.
     */
    private long mDirtyFlags = -1L;

    public ReferFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReferFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (MaterialButton) bindings[7]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[5]
            , (LinearLayout) bindings[0]
            , (BasicToolbarBinding) bindings[1]
            , (MaterialTextView) bindings[8]
            , (LinearLayout) bindings[2]
            );
        // Drops the plain tag used while mapping, before setRootTag attaches this binding to the
        // root.
        this.rootLayout.setTag(null);
        // Registers this binding as the toolbar's container.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every access to mDirtyFlags in this class holds this instance lock.
                mDirtyFlags = 0x4L;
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
        // Work still pending in the toolbar makes this binding report pending work too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the viewModel variable
        if (3 == variableId) {
            setViewModel((ReferViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ReferViewModel ViewModel) {
        // getViewModel returns this reference.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes LiveData under the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, matching the local field count of 1 given to the parent.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((BasicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(BasicToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 stands for a change of the whole object. Any other id is ignored and returns
        // false, so no rebind follows.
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
            // Cleared before the toolbar rebinds, so bits set during that call are kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
