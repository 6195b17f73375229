/*
 * Binds a PreviewHomeData item to item_all_videos. Its image link goes to circleImageView through
 * BindingAdapters.loadImage, and its title goes to titleTV through TextViewBindingAdapter.setText.
 * setData or setVariable records the model and raises a dirty bit, and requestRebind schedules
 * executeBindings, which reads and clears mDirtyFlags under the object's lock before touching the
 * views. The constructor's invalidateAll makes the first pass bind every view even before any data
 * is set.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

public class ItemAllVideosBindingImpl extends ItemAllVideosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // imageCard carries no binding expression, so it is found by id and stored in slot 3 of
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageCard, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView titleTV;

    public ItemAllVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the image view, 2 the title and 3 the card found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAllVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            );
        this.circleImageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTV = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.titleTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind whether or not data changed, and replaces the
                // all-ones starting value.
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
        // Only id 1 maps to data; other ids return false, and a value that is not a
        // PreviewHomeData makes the cast throw ClassCastException.
        if (1 == variableId) {
            setData((com.selsanex.ambecine.data.model.PreviewHomeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selsanex.ambecine.data.model.PreviewHomeData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(1) tells listeners on this binding that the data property changed,
        // before the views are rebound.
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
        java.lang.String dataImageLink = null;
        com.selsanex.ambecine.data.model.PreviewHomeData data = mData;

        // For example, after setData the flags are 0x1, and 0x1 & 0x3 is nonzero, so the title and
        // image link are reread. With null data both stay null and the views are set with null
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.imageLink
                    dataImageLink = data.getImageLink();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.selsanex.ambecine.utils.BindingAdapters.loadImage(this.circleImageView, dataImageLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
