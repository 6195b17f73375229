/*
 * Implements the subscription card binding. The constructor maps six views; setData and
 * invalidateAll then raise bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits and copies plan name, duration, prices, discount and descriptions into
 * three text views. Bit 0x1 means the plan changed and bit 0x2 means a full rebind; any set bit
 * keeps hasPendingBindings true until the pass clears them. The flag field is shared between
 * setters and the binding pass, which is why every read and write of it is synchronized.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

public class ItemSubscriptionBindingImpl extends ItemSubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression go into fixed slots of the bindings array; slots 4
        // and 5 are the ones the private constructor casts to the benefits list and the buy
        // button, so these numbers and those casts must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subscriptionBenefitRV, 4);
        sViewsWithIds.put(R.id.buyButton, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public ItemSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 3 are the bound texts, and 4 and 5 are the views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view, so the marker does not stay on
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first full pass; without it the texts would keep whatever the layout gave
        // them until setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already selects every bound view, so
                // an earlier 0x1 adds nothing.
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
        // Id 1 is the one setData reports through notifyPropertyChanged; any other id is refused
        // with false, so callers can tell the value was not applied.
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.selsanex.ambecine.data.model.subscription.SubscriptionPlanDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selsanex.ambecine.data.model.subscription.SubscriptionPlanDetail Data) {
        // The plan is stored before the dirty bit is raised, so the pass this call schedules reads
        // the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a setData that arrives during
            // the pass raises a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPlanName = null;
        java.lang.String dataDuration = null;
        java.lang.String dataPrice = null;
        java.lang.String dataPriceAfterDiscount = null;
        java.lang.String dataDiscount = null;
        java.lang.String dataDescriptions = null;
        com.selsanex.ambecine.data.model.subscription.SubscriptionPlanDetail data = mData;

        // Either bit selects this branch: after setData the snapshot is 0x1, and 0x1 & 0x3 = 1;
        // after invalidateAll it is 0x2, and 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no plan every local stays null, and the adapters below still run, with null
                // arguments.
                if (data != null) {
                    dataPlanName = data.getPlanName();
                    dataDuration = data.getDuration();
                    dataPrice = data.getPrice();
                    dataPriceAfterDiscount = data.getPriceAfterDiscount();
                    dataDiscount = data.getDiscount();
                    dataDescriptions = data.getDescriptions();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Name and duration feed one view, and price, discounted price and discount feed
            // another, through the app's BindingAdapters; descriptions go straight to the third
            // view.
            com.selsanex.ambecine.utils.BindingAdapters.planName(this.mboundView1, dataPlanName, dataDuration);
            com.selsanex.ambecine.utils.BindingAdapters.priceDiscount(this.mboundView2, dataPrice, dataPriceAfterDiscount, dataDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDescriptions);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
