/*
 * Concrete binding that fills the channel row from a ChannelInfoDetails. It tracks two dirty bits:
 * 0x1 when setData supplies new data and 0x2 for a full redraw. Both lead to a scheduled rebind.
 * In executeBindings the bits are taken and cleared under a lock. Then the channel image path goes
 * to the app's loadProfileImage adapter and the channel name goes to the text view. No fields of
 * the data object are observed, so edits to an already-set object need another setData call.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVideoProfileBindingImpl extends ItemVideoProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id-only views are needed, because all three views carry binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVideoProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the profile image and 2 the name text. The private
        // constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVideoProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the tags used to find the bound views once mapping is done.
        this.profileImageCIV.setTag(null);
        this.profileNameTV.setTag(null);
        // Attaches the binding to the root so that bind on this view returns it.
        setRootTag(root);
        // Queues the first pass, so the views are set even before any data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-redraw bit, which the 0x3 mask still
                // catches.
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
        // Only variable id 1 is accepted. Anything else is left unset and reported as false.
        if (1 == variableId) {
            setData((com.selsanex.ambecine.data.model.user_profile.ChannelInfoDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selsanex.ambecine.data.model.user_profile.ChannelInfoDetails Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets the data bit under the lock that executeBindings holds while it reads and
            // clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setData made mid-pass schedules its
            // own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataChannelImagePath = null;
        java.lang.String dataChannelName = null;
        com.selsanex.ambecine.data.model.user_profile.ChannelInfoDetails data = mData;

        // Example: flags 0x1 after setData, or 0x2 after invalidateAll, each give a non-zero
        // result with 0x3, so the data is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null channel leaves the path and name null. The image adapter then receives
                // null and the name is cleared.
                if (data != null) {
                    // read data.channelImagePath
                    dataChannelImagePath = data.getChannelImagePath();
                    // read data.channelName
                    dataChannelName = data.getChannelName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.selsanex.ambecine.utils.BindingAdapters.loadProfileImage(this.profileImageCIV, dataChannelImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNameTV, dataChannelName);
        }
    }
    /**
     * Starts at all ones, but the constructor resets it to 0x2 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
