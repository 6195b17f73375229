/*
 * Implements two-way binding of a genre to a single check box. executeBindings pushes the genre's
 * selected flag and text into the box, and an inverse listener pushes the box's checked state back
 * into the genre. setData raises bit 0x1 and invalidateAll bit 0x2 in mDirtyFlags; both bits
 * refresh state and text, but only 0x2 attaches the listener. The listener always reads the
 * current mData, so one attachment serves every genre later set on this binding.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemUploadGenreBindingImpl extends ItemUploadGenreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView0;
    /**
     * Runs on each check change once attached. It reads isChecked and calls setSelected on
     * whichever genre is bound at that moment, and does nothing while no genre is set.
     */
    private androidx.databinding.InverseBindingListener mboundView0androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView0.isChecked();
            com.selsanex.ambecine.data.model.genre.GenreData data = mData;
            if (data != null) {
                data.setSelected(callbackArg_0);
            }
        }
    };

    public ItemUploadGenreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root check box, found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemUploadGenreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[0];
        // Clears the tag that mapBindings read, so the marker does not stay on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which is also the pass that attaches the check listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough because it selects both the value updates and the
                // listener setup.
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
        // Only id 1 is accepted, matching setData's notifyPropertyChanged(1); any other id returns
        // false.
        if (1 == variableId) {
            setData((com.selsanex.ambecine.data.model.genre.GenreData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selsanex.ambecine.data.model.genre.GenreData Data) {
        // Stored before the dirty bit is raised, so both the scheduled pass and the check listener
        // see the new genre.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched; a change to the genre's own fields is not picked up until
        // setData or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps a setData made during the pass from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataSelected = false;
        java.lang.String dataText = null;
        com.selsanex.ambecine.data.model.genre.GenreData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no genre the box is unchecked, because dataSelected defaults to false, and
                // its text is set to null.
                if (data != null) {
                    dataSelected = data.getSelected();
                    dataText = data.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // In the first pass the listener is attached only after this line, so the initial
            // value is not written back. In later passes the listener is live, so a state change
            // here calls setSelected with the value just read from the genre.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, dataSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataText);
        }
        // Only the full-rebind bit reaches here: 0x1 & 0x2 = 0, so setData alone skips it, while
        // invalidateAll gives 0x2 & 0x2 = 2.
        if ((dirtyFlags & 0x2L) != 0) {

            // No plain check listener is passed, only the inverse one, and this replaces any
            // OnCheckedChangeListener set on the box from outside.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView0, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView0androidCheckedAttrChanged);
        }
    }
    /**
     * Starts as all ones, but invalidateAll in the constructor resets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
