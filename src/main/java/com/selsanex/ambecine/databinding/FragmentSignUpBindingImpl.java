/*
 * Builds the concrete sign-up binding by walking the inflated tree once into a ten-slot array and
 * handing each slot to the parent constructor. Slot 0 is the root LinearLayout, slot 1 the
 * included toolbar and slots 2 to 9 the views with ids. The layout has no variables, so the
 * remaining work is tracking dirty bits and forwarding invalidation, lifecycle and execution to
 * the toolbar binding.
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

public class FragmentSignUpBindingImpl extends FragmentSignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root, the toolbar include and eight id views; the include sits in slot 1
        // under root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"basic_toolbar"},
            new int[] {1},
            new int[] {R.layout.basic_toolbar});
        // Maps each view id to its slot, so mapBindings stores, for example, the view with
        // R.id.ccp at bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstNameTIL, 2);
        sViewsWithIds.put(R.id.userFirstName, 3);
        sViewsWithIds.put(R.id.ccp, 4);
        sViewsWithIds.put(R.id.userMobileNumberTIL, 5);
        sViewsWithIds.put(R.id.userMobileNumberET, 6);
        sViewsWithIds.put(R.id.signupTOU, 7);
        sViewsWithIds.put(R.id.registerBtn, 8);
        sViewsWithIds.put(R.id.alreadyRegister, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved so the toolbar binding can be observed as field 0; the casts
        // pick slots in the parent's parameter order, not in slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.hbb20.CountryCodePicker) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.selsanex.ambecine.databinding.BasicToolbarBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as local field 0, which routes its change notices to
        // onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last so the first binding pass is scheduled only after every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; bit 0x1 is the one onChangeToolbar sets when the
                // toolbar changes.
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
        // Pending work in the included toolbar counts as pending work here too.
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar registered in the constructor; any other id reports
                // no change.
                return onChangeToolbar((com.selsanex.ambecine.databinding.BasicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.selsanex.ambecine.databinding.BasicToolbarBinding Toolbar, int fieldId) {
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
        // Flags are read and cleared together under the lock, so a change arriving during this
        // pass sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is running the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }

    /**
     * All bits start set, but the constructor's invalidateAll call replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
