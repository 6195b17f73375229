/*
 * Maps the otp_verify_fragment views into nine slots and keeps the included toolbar binding in
 * step with this one. No variable is bound, so the flag field only records that a pass is due.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also reach the toolbar, and the
 * toolbar's changes come back through onFieldChange as local field 0, setting bit 0x1.
 * executeBindings clears the flags under the lock before running the toolbar's pending bindings.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.BR;
import com.selsanex.ambecine.R;

public class OtpVerifyFragmentBindingImpl extends OtpVerifyFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include belongs to slot 0, the root LinearLayout, and fills slot 1. The other seven
        // views take slots 2 to 8, giving the nine passed to IncludedLayouts and mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"basic_toolbar"},
            new int[] {1},
            new int[] {R.layout.basic_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text1, 2);
        sViewsWithIds.put(R.id.text2, 3);
        sViewsWithIds.put(R.id.text3, 4);
        sViewsWithIds.put(R.id.text4, 5);
        sViewsWithIds.put(R.id.timerTV, 6);
        sViewsWithIds.put(R.id.resendOtp, 7);
        sViewsWithIds.put(R.id.verifyOtpBtn, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OtpVerifyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OtpVerifyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the parent's parameter order rather than counting upward. resendOtp
        // comes from slot 7, text1 to text4 from 2 to 5, timerTV from 6, toolbar from 1 and
        // verifyOtpBtn from 8.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.selsanex.ambecine.databinding.BasicToolbarBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar routes its changes and rebind requests up to this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full refresh also redoes the included layout.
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
        // Pending work in the toolbar reports true even when this binding's own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored; any id returns true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its observers share this lifecycle.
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
        // Only a whole-binding change, BR._all, sets bit 0x1 and returns true; other field ids
        // return false.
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
        // The flags are cleared first, so a change reported while the toolbar runs raises a new
        // flag instead of being lost.
        executeBindingsOn(toolbar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
