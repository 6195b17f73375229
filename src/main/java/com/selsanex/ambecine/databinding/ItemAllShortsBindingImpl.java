/*
 * Shows a MovieDetail's mobile thumbnail in the circleImageView of a RelativeLayout item. The
 * constructor maps the views and calls invalidateAll. setData or setVariable stores the model and
 * sets a dirty bit, and requestRebind leads to executeBindings. That method reads and clears the
 * bits under the object's lock and passes the thumbnail to BindingAdapters.loadImage. mDirtyFlags
 * is the state these methods share.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAllShortsBindingImpl extends ItemAllShortsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemAllShortsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 holds the root RelativeLayout and slot 1
        // holds the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAllShortsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.circleImageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2, the full-rebind bit, rather than ORing it in, which also drops
                // the all-ones starting value.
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
        // Only id 1 is accepted; any other id returns false and changes nothing, while a value
        // that is not a MovieDetail makes the cast throw ClassCastException.
        if (1 == variableId) {
            setData((com.selsanex.ambecine.data.model.movie_detail.MovieDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selsanex.ambecine.data.model.movie_detail.MovieDetail Data) {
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
            // Because the flags are cleared inside the lock, a setData that arrives during binding
            // sets a fresh bit and asks for another pass.
            mDirtyFlags = 0;
        }
        String dataMobileThumbnail = null;
        com.selsanex.ambecine.data.model.movie_detail.MovieDetail data = mData;

        // Mask 0x3 covers both bits, so flags of 0x1 after setData or 0x2 after invalidateAll both
        // pass. Null data leaves the thumbnail null, and loadImage is still called with it.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.mobile_thumbnail
                    dataMobileThumbnail = data.getMobileThumbnail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.selsanex.ambecine.utils.BindingAdapters.loadImage(this.circleImageView, dataMobileThumbnail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
