/*
 * Builds the reset-password binding from an inflated view tree. A static table maps the included
 * toolbar to slot 1 and five id'd views to slots 2 to 6, mapBindings fills a seven-element array
 * from it, and the private constructor hands the slots to the abstract parent. The layout binds no
 * variables, so the dirty flags only track full invalidation and whole changes of the included
 * toolbar binding, and executeBindings just clears them and forwards to the toolbar. Invalidation,
 * pending checks and the lifecycle owner are all passed on to the toolbar so both bindings stay in
 * step.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selsanex.ambecine.R;

public class ResetPasswordFragmentBindingImpl extends ResetPasswordFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root RelativeLayout, 1 the included basic_toolbar binding, and 2
        // to 6 the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits in the view at slot 0 and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"basic_toolbar"},
            new int[] {1},
            new int[] {R.layout.basic_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userPasswordTIL, 2);
        sViewsWithIds.put(R.id.userPasswordET, 3);
        sViewsWithIds.put(R.id.confirmPasswordTIL, 4);
        sViewsWithIds.put(R.id.userConfirmPasswordET, 5);
        sViewsWithIds.put(R.id.changePasswordBtn, 6);
    }
    private final RelativeLayout mboundView0;

    public ResetPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ResetPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the toolbar binding, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[6]
            , (TextInputLayout) bindings[4]
            , (BasicToolbarBinding) bindings[1]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so its changes arrive at onFieldChange under
        // local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag, leaving 0x1 for toolbar changes; the toolbar is
                // invalidated too so its own views rebind.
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
        // Pending work in the included toolbar counts as pending work for this binding as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((BasicToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets flag 0x1 and returns true to request a rebind;
     * any other field id is ignored.
     */
    private boolean onChangeToolbar(BasicToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 means every property of the included binding changed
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
            // No view here depends on the flags, so they are simply cleared before the toolbar
            // runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id even though this layout declares no variables, so no variable
        // is ever reported as rejected.
        return true;
    }

    /**
     * Starts with all bits set so the binding already counts as pending before invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
