/*
 * Concrete binding for stories_sheet_fragment that finds the pager and close image by id and takes
 * the root itself as the public layout field. It observes nothing and binds no variables, so
 * executeBindings only clears a one-bit mask that invalidateAll sets. Every read and write of the
 * mask is synchronized on the instance.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

public class StoriesSheetFragmentBindingImpl extends StoriesSheetFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The pager lands in slot 1 and the close image in slot 2. Slot 0 is the root.
        sViewsWithIds.put(R.id.storiesViewPager, 1);
        sViewsWithIds.put(R.id.closeIV, 2);
    }

    public StoriesSheetFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StoriesSheetFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed objects. Slot 0, the root, is passed as the
        // layout field rather than kept in a private field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.selsanex.ambecine.utils.stories_layout.customview.FixedViewPager) bindings[1]
            );
        // Clears the mapping tag on the root through the layout field, because here the root is
        // the public layout field.
        this.layout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one initial pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as handled without storing it, since no variable fields exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
