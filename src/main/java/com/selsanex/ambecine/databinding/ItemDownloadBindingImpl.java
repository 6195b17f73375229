/*
 * Renders a DownloadFile into the item_download row. BindingAdapters.loadImage loads the image URL
 * into the thumbnail, name, category and download quality become plain texts, and
 * BindingAdapters.downloadStatus shows the integer status on the status text view. setData sets
 * bit 0x1 and invalidateAll sets bit 0x2 of a dirty mask, each followed by requestRebind.
 * executeBindings copies and clears the mask under the object lock, reads every field at once and
 * writes all five views whenever either bit is set. The progress indicator, download box, status
 * box and check image are exposed to callers but not written here.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

public class ItemDownloadBindingImpl extends ItemDownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These four views carry ids but no binding tags, so they are mapped by id to slots 6 to 9
        // and are not among the views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.downloadBox, 6);
        sViewsWithIds.put(R.id.statusBox, 7);
        sViewsWithIds.put(R.id.circleProgressView, 8);
        sViewsWithIds.put(R.id.isCheckedIV, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView thumbnailView;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView nameView;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView categoryView;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView qualityView;

    private long mDirtyFlags = -1L;

    public ItemDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Ten slots: 0 is the root LinearLayout, 1 the thumbnail, 2 the name, 3 the category, 4
        // the quality and 5 the status text; slots 6 to 9 hold the views found by id.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 10, sIncludes, sViewsWithIds));
    }
    private ItemDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Slots 1 to 4 are kept only by this class, so they are private fields here rather than
        // public fields of the superclass.
        this.thumbnailView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.thumbnailView.setTag(null);
        this.nameView = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.nameView.setTag(null);
        this.categoryView = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.categoryView.setTag(null);
        this.qualityView = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.qualityView.setTag(null);
        this.rootLL.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.selsanex.ambecine.data.model.download.DownloadFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selsanex.ambecine.data.model.download.DownloadFile Data) {
        this.mData = Data;
        // Locked because executeBindings swaps the mask out under the same monitor; without it a
        // bit set during binding could be lost.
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
        java.lang.String dataCategory = null;
        java.lang.String dataImageUrl = null;
        com.selsanex.ambecine.data.model.download.DownloadFile data = mData;
        // Boxed so it can carry a missing status; it stays null at least whenever data is null.
        java.lang.Integer dataStatus = null;
        java.lang.String dataName = null;
        int dataStatusUnboxed = 0;
        java.lang.String dataDownloadQuality = null;

        // When data is null every text stays null and safeUnbox turns the missing status into 0,
        // so downloadStatus gets 0 rather than failing on unboxing. Example: a fresh binding with
        // no data runs with flags 0x2, clears all texts, passes a null URL to loadImage and status
        // 0 to downloadStatus.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.category
                    dataCategory = data.getCategory();
                    // read data.imageUrl
                    dataImageUrl = data.getImageUrl();
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.name
                    dataName = data.getName();
                    // read data.downloadQuality
                    dataDownloadQuality = data.getDownloadQuality();
                }


                // read safeUnbox(data.status)
                dataStatusUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(dataStatus);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.selsanex.ambecine.utils.BindingAdapters.loadImage(this.thumbnailView, dataImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, dataCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualityView, dataDownloadQuality);
            com.selsanex.ambecine.utils.BindingAdapters.downloadStatus(this.tvStatus, dataStatusUnboxed);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
