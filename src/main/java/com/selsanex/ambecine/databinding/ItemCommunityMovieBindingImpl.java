/*
 * Binds a CommunityVideo to a movie card by loading its thumbnail path into the card's image view
 * through the app's loadImage adapter. The constructor takes three views from mapBindings, keeps
 * the MaterialCardView root privately, and triggers a first bind with invalidateAll. setData sets
 * bit 0x1 and requests a rebind. executeBindings takes and clears mDirtyFlags under the lock, then
 * reads the path and passes it on.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

public class ItemCommunityMovieBindingImpl extends ItemCommunityMovieBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The delete icon at slot 2 is found by id and receives no value in executeBindings. It is
        // exposed to callers only as a view handle.
        sViewsWithIds.put(R.id.deleteItem, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;

    public ItemCommunityMovieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCommunityMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes circleImageView and slot 2 becomes deleteItem, matching the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clears the tags used to locate the image view and the root card. deleteItem keeps its
        // tag because it was found by id.
        this.circleImageView.setTag(null);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Because the flags are read and cleared under the lock, a setData that lands after
            // this point sets a fresh bit and requests another pass.
            mDirtyFlags = 0;
        }
        com.selsanex.ambecine.data.model.community.CommunityVideo data = mData;
        java.lang.String dataThumbnailPath = null;

        // With null data the path stays null, and loadImage is still called with it. For example,
        // setData(null) after a video still sets 0x1 and reaches that call.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.thumbnailPath
                    dataThumbnailPath = data.getThumbnailPath();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.selsanex.ambecine.utils.BindingAdapters.loadImage(this.circleImageView, dataThumbnailPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
