/*
 * Shows a country's name and toggles its selected mark from the bound CountryDataItem. The
 * constructor captures the three tagged views, clears their tags, stores itself on the root and
 * requests a first pass through invalidateAll. setData sets bit 0x1 and invalidateAll sets 0x2 in
 * mDirtyFlags under the object's lock, each followed by a rebind request. executeBindings
 * snapshots and clears those bits, derives a visibility from the selected flag and applies it
 * together with the name text.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCountrySelectBindingImpl extends ItemCountrySelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view is found by binding tag; none is looked up by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public ItemCountrySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root layout, selection mark image and name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCountrySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each tag is cleared after capture since it only marked the view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so rebinding the same view reuses it.
        setRootTag(root);
        // Runs a first pass even without setData; the mark is then hidden and the text receives
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; plain assignment also drops the starting
                // all-ones value.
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
        // Only id 1, the one setData reports, is accepted; other ids return false.
        if (1 == variableId) {
            setData((com.selsanex.ambecine.data.model.country.CountryDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selsanex.ambecine.data.model.country.CountryDataItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the item changed; OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observed field exists, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so a setData arriving mid-pass sets a fresh bit and
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataSelected = false;
        java.lang.String dataText = null;
        int dataSelectedViewVISIBLEViewGONE = 0;
        com.selsanex.ambecine.data.model.country.CountryDataItem data = mData;

        // 0x3 is the data bit plus the invalidate bit; either alone is enough to recompute.
        if ((dirtyFlags & 0x3L) != 0) {

                // Null data keeps dataSelected false and dataText null.
                if (data != null) {
                    dataSelected = data.getSelected();
                    dataText = data.getText();
                }
                // Selected maps to VISIBLE and anything else, including null data, to GONE; e.g.
                // getSelected() false gives GONE, so the mark takes no space in the layout.
                dataSelectedViewVISIBLEViewGONE = ((dataSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility and text are applied in the same pass, so the mark and name always
            // reflect the same item.
            this.mboundView1.setVisibility(dataSelectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataText);
        }
    }
    /**
     * Every bit set at first; the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
