/*
 * Concrete binding for change_password_fragment with one included basic_toolbar binding. The
 * constructor maps nine slots, passes eight views plus the toolbar to the parent, links the
 * toolbar as contained, tags the root and invalidates. Dirty bits are 0x2 for a full invalidation
 * and 0x1 when the toolbar reports field id 0. With no variables or expressions, executeBindings
 * only clears the bits and runs the toolbar's pending bindings.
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

public class ChangePasswordFragmentBindingImpl extends ChangePasswordFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: the root at 0, the toolbar at 1, then the seven views with ids at
        // 2 to 8. The include sits in the root view at index 0, and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"basic_toolbar"},
            new int[] {1},
            new int[] {R.layout.basic_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the bindings[] index cast in the constructor, or a
        // field receives the wrong view. For example, updatePassword at 8 is read back as
        // bindings[8].
        sViewsWithIds.put(R.id.oldPasswordTIL, 2);
        sViewsWithIds.put(R.id.oldPasswordET, 3);
        sViewsWithIds.put(R.id.newPasswordTIL, 4);
        sViewsWithIds.put(R.id.newPasswordET, 5);
        sViewsWithIds.put(R.id.confirmPasswordTIL, 6);
        sViewsWithIds.put(R.id.confirmNewPasswordET, 7);
        sViewsWithIds.put(R.id.updatePassword, 8);
    }

    public ChangePasswordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChangePasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 for the observed toolbar. Slot 0, the root, goes to
        // rootLayout, so this class has no separate mboundView0 field.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.selsanex.ambecine.databinding.BasicToolbarBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        // Clears the plain tag the root held during mapping. The binding is stored separately by
        // setRootTag.
        this.rootLayout.setTag(null);
        // Routes the toolbar's rebind requests through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, kept apart from 0x1 so that a toolbar change
                // and a full reset stay distinct.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, because it keeps its own dirty flags.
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
        // A pending toolbar rebind makes this binding report pending as well.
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
        // The included toolbar shares this binding's lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.selsanex.ambecine.databinding.BasicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.selsanex.ambecine.databinding.BasicToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets 0x1 and returns true to request a rebind. Other ids change nothing.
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
        // Updates the included toolbar after this binding's flags are cleared.
        executeBindingsOn(toolbar);
    }

    /**
     * Runs before the constructor body despite its position, so the constructor's invalidateAll
     * replaces all ones with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
