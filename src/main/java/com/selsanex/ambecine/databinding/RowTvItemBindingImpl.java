/*
 * Binds a livetv Data item to a TV row. setData, or setVariable with id 1, stores the item, sets
 * flag 0x1 and requests a rebind. executeBindings clears the flags under the lock, then loads the
 * item's image into the image view and writes its name into the text view. The duration view is
 * found by id only and is never written by this binding.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.livetv.Data;
import com.selsanex.ambecine.utils.BindingAdapters;

public class RowTvItemBindingImpl extends RowTvItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // duration has no binding expression, so it is mapped by id into slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.duration, 3);
    }

    public RowTvItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowTvItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the parent layout, 1 the image, 2 the name text view and 3 duration; a field
        // count of 0 means nothing observable is watched.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            );
        // Only the three bound views have their tags cleared; duration, found by id, keeps its
        // tag.
        this.image.setTag(null);
        this.parent.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag and on its own passes the 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id 1 is "data"
        if (1 == variableId) {
            setData((Data) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(Data Data) {
        // The field is written before the flag, so the pass the flag triggers reads the new item.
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
            // Copying and clearing under the lock lets a setData that arrives mid-pass raise a
            // fresh flag rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataImage = null;
        String dataName = null;
        Data data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both values null, so loadImage gets null and the text view is
                // given null text.
                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                    // read data.name
                    dataName = data.getName();
                }
        }
        // Either a data change (0x1) or a full invalidation (0x2) rewrites both views; duration is
        // left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.image, dataImage);
            TextViewBindingAdapter.setText(this.text, dataName);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
