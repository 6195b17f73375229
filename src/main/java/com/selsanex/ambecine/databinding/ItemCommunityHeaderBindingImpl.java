/*
 * Binds CommunityHeaderData to a header row, putting its name into the artist text view and its
 * int image value into the icon through the app's loadImageDrawable adapter. Four views come from
 * mapBindings; the plain view is found by id and the rest by binding tags. setData marks bit 0x1
 * and requests a rebind, and invalidateAll sets bit 0x2. executeBindings clears both under the
 * lock before it reads the data and updates the two views.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

public class ItemCommunityHeaderBindingImpl extends ItemCommunityHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 3 is found by resource id and receives no value in executeBindings. Unlike the
        // bound views, its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    public ItemCommunityHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCommunityHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 feeds artistNameTV and slot 1 feeds iconIV, following the parent's parameter
        // order. A mismatch here binds the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.artistNameTV.setTag(null);
        this.iconIV.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Sets the flags and schedules the first bind, so the row shows empty values even before
        // setData is called.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.selsanex.ambecine.data.model.CommunityHeaderData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selsanex.ambecine.data.model.CommunityHeaderData Data) {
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
        java.lang.String dataName = null;
        // A primitive int, so with null data the icon adapter receives 0, not null. For example,
        // setData(null) yields dataName null and dataImage 0.
        int dataImage = 0;
        com.selsanex.ambecine.data.model.CommunityHeaderData data = mData;

        // Either bit in mask 0x3 triggers the reads and both view updates. There is no per-field
        // bit, so the name and the icon always update together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.image
                    dataImage = data.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistNameTV, dataName);
            com.selsanex.ambecine.utils.BindingAdapters.loadImageDrawable(this.iconIV, dataImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
