/*
 * Concrete binding for payment_new_fragment. The constructor maps the view tree into a 12-slot
 * array, passes the typed slots to the superclass and requests a first rebind. The layout binds no
 * variables, so executeBindings only clears the dirty mask and runs the pending work of the
 * included toolbar binding. Changes reported by the toolbar arrive through onFieldChange and set
 * bit 0 of mDirtyFlags, while invalidateAll sets bit 1. After construction, every read or write of
 * the mask happens inside synchronized(this).
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.BR;
import com.selsanex.ambecine.R;

public class PaymentNewFragmentBindingImpl extends PaymentNewFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the included toolbar and slots 2 to 11 are the views with
        // ids, which makes 12 slots. setIncludes records that the view in slot 0 holds a
        // basic_toolbar include, which is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"basic_toolbar"},
            new int[] {1},
            new int[] {R.layout.basic_toolbar});
        // This table maps each view id to its slot. For example, R.id.amountTV goes to 9, so
        // bindings[9] becomes amountTV in the constructor, which means this table and the casts
        // must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkoutTxt, 2);
        sViewsWithIds.put(R.id.packageTypeTV, 3);
        sViewsWithIds.put(R.id.packageNameTV, 4);
        sViewsWithIds.put(R.id.couponCodeContainerRL, 5);
        sViewsWithIds.put(R.id.coupon_code, 6);
        sViewsWithIds.put(R.id.couponCodeET, 7);
        sViewsWithIds.put(R.id.checkCoupon, 8);
        sViewsWithIds.put(R.id.amountTV, 9);
        sViewsWithIds.put(R.id.buyRazorpaySubscriptionBtn, 10);
        sViewsWithIds.put(R.id.customerServiceNumberTV, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PaymentNewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PaymentNewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the toolbar binding, which onFieldChange watches as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.selsanex.ambecine.databinding.BasicToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the toolbar binding's container, so the toolbar's work runs
        // through executeBindingsOn in executeBindings.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The mask starts with all bits set from its initializer; this call replaces it with bit 1
        // and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending toolbar bit 0 is dropped; the
                // toolbar.invalidateAll call that follows covers that work.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this mask is non-zero or if the toolbar binding still
            // has its own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes with the same owner as this binding.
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
        // Only a whole-object change marks bit 0 and returns true; any other field id returns
        // false and requests nothing.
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
            // The mask is cleared before the toolbar runs, so a change that arrives during
            // execution sets its bit again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
