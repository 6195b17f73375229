/*
 * Fills the radio description bottom sheet from a RadioData, putting its title into header and its
 * short description into addListText. setData and invalidateAll set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the object lock and, when
 * either known bit is set, writes both strings. The views come from one array that mapBindings
 * fills in the public constructor, with slot 0 holding the root RelativeLayout and the other slots
 * passed to the superclass fields.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

public class FragmentRadioDescriptionBottomBindingImpl extends FragmentRadioDescriptionBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleContainerLL, 3);
        sViewsWithIds.put(R.id.closeIV, 4);
        sViewsWithIds.put(R.id.seperator_line, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentRadioDescriptionBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root at 0, the two bound text views at 1 and 2, and the
        // id-mapped views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRadioDescriptionBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tags mapBindings used to find these two views now that they are held in
        // fields.
        this.addListText.setTag(null);
        this.header.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass writes both texts even if setData is never called.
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
        // Id 1 is the only variable accepted here. Any other id returns false and the value is not
        // stored.
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.selsanex.ambecine.data.model.radio.RadioData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selsanex.ambecine.data.model.radio.RadioData Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set before the rebind request so the next executeBindings sees this
            // change.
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
        com.selsanex.ambecine.data.model.radio.RadioData data = mData;
        java.lang.String dataShortDescription = null;
        java.lang.String dataTitle = null;

        // Mask 0x3 covers the data bit and the invalidateAll bit. For example, after only setData
        // the flags are 0x1, and 0x1 & 0x3 = 0x1, so both strings are read. When data is null both
        // strings stay null, which empties the two texts.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.getTitle()
                    dataTitle = data.getTitle();
                    // read data.getShortDescription()
                    dataShortDescription = data.getShortDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addListText, dataShortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, dataTitle);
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
