/*
 * Implements the transaction row binding. Five views are found by tag, and setData raises bit 0x1
 * and invalidateAll bit 0x2 in mDirtyFlags, each then requesting a rebind. executeBindings takes
 * and clears the bits under the lock, reads plan name, amount, transaction date and validity from
 * the record, and writes them to four text views, the last three through the app's
 * BindingAdapters. Any nonzero flag keeps hasPendingBindings true until that pass has run.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTransactionBindingImpl extends ItemTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has a cached id, so mapBindings finds all five views through their tags alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;

    public ItemTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, and 1 to 4 are the bound text views in the order
        // executeBindings uses them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings read, so it does not linger on the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues the first full pass; if no record has been set by then, the views are bound with
        // nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x2 already selects every bound view, so an earlier
                // 0x1 is redundant.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, matching the id setData passes to notifyPropertyChanged; any
        // other id gives false.
        if (1 == variableId) {
            setData((com.selsanex.ambecine.data.model.subscription.SubscriptionDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selsanex.ambecine.data.model.subscription.SubscriptionDetail Data) {
        // Stored before the dirty bit is raised, so the pass this call schedules reads the new
        // record.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setData during the pass
            // raises a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPlanName = null;
        java.lang.String dataAmount = null;
        java.lang.String dataTransactionDate = null;
        java.lang.String dataValidTill = null;
        com.selsanex.ambecine.data.model.subscription.SubscriptionDetail data = mData;

        // Either bit triggers the read: 0x1 after setData and 0x2 after invalidateAll, since 0x1 &
        // 0x3 and 0x2 & 0x3 are both nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // When no record is set, all four strings stay null and are still passed to the
                // views below.
                if (data != null) {
                    dataPlanName = data.getPlanName();
                    dataAmount = data.getAmount();
                    dataTransactionDate = data.getTransactionDate();
                    dataValidTill = data.getValidTill();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The plan name is shown as it is; amount, transaction date and valid-till text go
            // through the app's own adapters, so any formatting lives there.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataPlanName);
            com.selsanex.ambecine.utils.BindingAdapters.amount(this.mboundView2, dataAmount);
            com.selsanex.ambecine.utils.BindingAdapters.transaction(this.mboundView3, dataTransactionDate);
            com.selsanex.ambecine.utils.BindingAdapters.validTill(this.mboundView4, dataValidTill);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x2 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
