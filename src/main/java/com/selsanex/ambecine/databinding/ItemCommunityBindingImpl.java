/*
 * Binds a CommunityVideo to a community row: its title, channel name, thumbnail, channel avatar,
 * creation time and view count. The constructor takes the ten views that mapBindings finds, hands
 * eight to the parent's fields, keeps the root and the creation-time text view privately, and
 * calls invalidateAll for a first bind. setData or setVariable stores the video and raises a dirty
 * bit. executeBindings then reads and clears mDirtyFlags under the lock, pulls every field from
 * the video in one pass, and hands each value to a text adapter or to one of the app's
 * BindingAdapters methods.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

public class ItemCommunityBindingImpl extends ItemCommunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The views at indices 7, 8 and 9 receive no values in executeBindings. They are found by
        // resource id rather than by a binding tag, while the other indices come from tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerContainerLL, 7);
        sViewsWithIds.put(R.id.hipen, 8);
        sViewsWithIds.put(R.id.moreIV, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootContainer;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView createdOnTV;

    public ItemCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 6 are bound views, and 7 to 9 come from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's declared field order, not slot order; for example,
        // channelNameTV comes from slot 4 and communityIV from slot 1. A mismatch assigns the
        // wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        // Clears the binding tags of the tagged views. The three id-mapped views are not retagged.
        this.channelNameTV.setTag(null);
        this.communityIV.setTag(null);
        this.rootContainer = (android.widget.RelativeLayout) bindings[0];
        this.rootContainer.setTag(null);
        // The creation-time text view is bound here but not exposed through the parent class, so
        // callers cannot reach it from the binding.
        this.createdOnTV = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.createdOnTV.setTag(null);
        this.titleTV.setTag(null);
        this.totalViewsTV.setTag(null);
        this.userCIV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind on the next executeBindings.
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
        if (1 == variableId) {
            setData((com.selsanex.ambecine.data.model.community.CommunityVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selsanex.ambecine.data.model.community.CommunityVideo Data) {
        this.mData = Data;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataThumbnailPath = null;
        java.lang.String dataChannelImagePath = null;
        java.lang.String dataChannelName = null;
        // Stays a boxed Integer, so a null video passes null, not 0, to totalViews.
        java.lang.Integer dataTotalView = null;
        com.selsanex.ambecine.data.model.community.CommunityVideo data = mData;
        java.lang.String dataCreatedOn = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All six reads happen only when data is non-null. With null data every value
                // stays null, and the views below are still updated with those nulls.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.thumbnailPath
                    dataThumbnailPath = data.getThumbnailPath();
                    // read data.channelImagePath
                    dataChannelImagePath = data.getChannelImagePath();
                    // read data.totalView
                    dataTotalView = data.getTotalView();
                    // read data.channelName
                    dataChannelName = data.getChannelName();
                    // read data.createdOn
                    dataCreatedOn = data.getCreatedOn();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever bit 0x1 or 0x2 is set. For example, a second setData sets 0x1, so all
            // six views are rewritten even if only one field changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelNameTV, dataChannelName);
            com.selsanex.ambecine.utils.BindingAdapters.loadImage(this.communityIV, dataThumbnailPath);
            com.selsanex.ambecine.utils.BindingAdapters.addedOn(this.createdOnTV, dataCreatedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, dataTitle);
            com.selsanex.ambecine.utils.BindingAdapters.totalViews(this.totalViewsTV, dataTotalView);
            com.selsanex.ambecine.utils.BindingAdapters.loadProfileImage(this.userCIV, dataChannelImagePath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
