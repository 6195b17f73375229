/*
 * Shows a CommunityVideo's description in addListText, which is the only view that takes data.
 * header, closeIV, the separator and the title row are only located through the id map. setData
 * stores the value, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings swaps the flags to zero under the lock and writes the description when either
 * bit is set. The public constructor builds a six-slot array with mapBindings, and the root
 * RelativeLayout takes slot 0.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

public class FragmentShortsDescriptionBindingImpl extends FragmentShortsDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // header is mapped here by id, while addListText, which holds no id entry, is found by its
        // layout tag at slot 1.
        sViewsWithIds.put(R.id.titleContainerLL, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.closeIV, 4);
        sViewsWithIds.put(R.id.seperator_line, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentShortsDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, addListText at 1, and the four id-mapped views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentShortsDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tag mapBindings used to find this view, since the field now holds it.
        this.addListText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes the description even without a setData call.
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
        // Only id 1 is accepted. Other ids return false and the value is dropped.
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
            // The bit is set before requestRebind so that the pass it schedules sees the new data.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.selsanex.ambecine.data.model.community.CommunityVideo data = mData;
        java.lang.String dataDescription = null;

        // Mask 0x3 covers the data bit and the invalidateAll bit. For example, after invalidateAll
        // alone the flags are 0x2, and 0x2 & 0x3 = 0x2, so the description is read again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.getDescription()
                    dataDescription = data.getDescription();
                }
        }
        // A null data leaves dataDescription null, and setting the text to null empties
        // addListText.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addListText, dataDescription);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
