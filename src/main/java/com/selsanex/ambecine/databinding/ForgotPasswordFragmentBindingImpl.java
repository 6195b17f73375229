/*
 * Concrete binding for forgot_password_fragment: a LinearLayout root holding an included
 * basic_toolbar and four id'd views. The static tables place the include in slot 1 and the ids in
 * slots 2 to 5 of the six-slot array from mapBindings. The toolbar is observed as local field 0,
 * so a change it reports sets bit 0x1. invalidateAll sets bit 0x2 and invalidates the toolbar.
 * executeBindings clears the flags and then runs the toolbar's pending bindings.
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

public class ForgotPasswordFragmentBindingImpl extends ForgotPasswordFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Attaches the basic_toolbar include to the root view at index 0, with its binding in slot
        // 1.
        sIncludes.setIncludes(0,
            new String[] {"basic_toolbar"},
            new int[] {1},
            new int[] {R.layout.basic_toolbar});
        sViewsWithIds = new SparseIntArray();
        // ccp, userMobileNumberTIL, userMobileNumberET and submit take slots 2 to 5.
        sViewsWithIds.put(R.id.ccp, 2);
        sViewsWithIds.put(R.id.userMobileNumberTIL, 3);
        sViewsWithIds.put(R.id.userMobileNumberET, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ForgotPasswordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the observed slot used for the toolbar in onFieldChange.
        super(bindingComponent, root, 1
            , (com.hbb20.CountryCodePicker) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.selsanex.ambecine.databinding.BasicToolbarBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar route its rebind requests through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating this binding alone would leave the toolbar's own flags untouched.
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
        // A toolbar with pending work counts as pending here, since executeBindings runs it.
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
        // The included binding gets the same owner.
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
        // Only fieldId 0, data binding's id for all properties, marks bit 0x1; other ids are
        // ignored.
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
        // Runs after this binding's flags are reset, so changes during the toolbar pass set new
        // bits.
        executeBindingsOn(toolbar);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
