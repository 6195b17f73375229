/*
 * Binds a GenreData item to a row whose only bound view is a MaterialTextView: the text comes from
 * getText, and BindingAdapters.setTextDrawable sets the drawable from getSelected. Changes are
 * tracked in a two-bit dirty mask: setData sets 0x1, invalidateAll sets 0x2, and both schedule a
 * rebind through requestRebind. executeBindings later takes and clears the mask under the object
 * lock. When either bit is set, it pushes the current data into the view. The constructor ends
 * with invalidateAll so the first pass runs even if setData is never called.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCultureRegionBindingImpl extends ItemCultureRegionBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id, so mapBindings relies on binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCultureRegionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Array size 2 matches the two bound views: slot 0 is the root ConstraintLayout and slot 1
        // is the text view handed to the superclass.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 2, sIncludes, sViewsWithIds));
    }
    private ItemCultureRegionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.materialTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Variable id 1 is the only one this binding handles; any other id is refused by returning
        // false, and the binding is left as it was.
        if (1 == variableId) {
            setData((com.selsanex.ambecine.data.model.genre.GenreData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selsanex.ambecine.data.model.genre.GenreData Data) {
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
        java.lang.String dataText = null;
        boolean dataSelected = false;
        com.selsanex.ambecine.data.model.genre.GenreData data = mData;

        // Mask 0x3 covers both setData and invalidateAll. Example: invalidateAll leaves 0x2, and a
        // later setData ORs in 0x1 to give 0x3, so one executeBindings run applies both. With null
        // data the text becomes null and the drawable is bound with selected false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.text
                    dataText = data.getText();
                    // read data.selected
                    dataSelected = data.getSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialTextView, dataText);
            com.selsanex.ambecine.utils.BindingAdapters.setTextDrawable(this.materialTextView, dataSelected);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
