/*
 * Concrete binding for sign_in_fragment that finds each view once, links the included toolbar
 * binding into its own rebind cycle, and tracks pending work in a two-bit dirty mask. Static
 * tables tell mapBindings which slot of a ten-slot array each view lands in, and the private
 * constructor casts those slots into the base-class fields. A toolbar change reported through
 * onFieldChange sets bit 0 and invalidateAll sets bit 1. executeBindings then clears the mask and
 * runs the toolbar's pending bindings. Every read and write of the mask is synchronized on the
 * instance.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.BR;
import com.selsanex.ambecine.R;

public class SignInFragmentBindingImpl extends SignInFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes basic_toolbar, and that layout's binding is stored in slot 1.
        // Ten is the size of the slot array shared with mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"basic_toolbar"},
            new int[] {1},
            new int[] {R.layout.basic_toolbar});
        // Maps view ids to slots 2 through 9. For example, R.id.ccp goes to slot 2, which the
        // constructor casts to CountryCodePicker.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ccp, 2);
        sViewsWithIds.put(R.id.userMobileNumberTIL, 3);
        sViewsWithIds.put(R.id.userMobileNumberET, 4);
        sViewsWithIds.put(R.id.signInBtn, 5);
        sViewsWithIds.put(R.id.newUserRegistrationTv, 6);
        sViewsWithIds.put(R.id.facebookSignIn, 7);
        sViewsWithIds.put(R.id.googleSignIn, 8);
        sViewsWithIds.put(R.id.skipTv, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SignInFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SignInFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included toolbar, which matches the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.hbb20.CountryCodePicker) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.selsanex.ambecine.databinding.BasicToolbarBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag that mapBindings used to recognise the root view.
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks the binding dirty so that a first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own mask, so it has to be invalidated separately.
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
        // A pending toolbar update counts as pending here even when this binding's own mask is
        // zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as handled and keeps nothing, since this class has no variable fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included toolbar observes the same lifecycle.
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
        switch (fieldId) {
            // Only the toolbar's whole-object change is recorded. Any other field id returns false
            // and leaves the mask unchanged.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar's bindings are executed on every pass, whichever bit was set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
