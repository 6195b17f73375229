/*
 * Drives a home slider card from a Banner. The thumbnail goes to BindingAdapters.loadImage, and
 * three Boolean flags decide whether the my-list button, the info button and the play box are
 * visible. setData and invalidateAll set bits in mDirtyFlags and queue a rebind. executeBindings
 * reads and clears those bits under the lock, computes every value, and only then applies them in
 * one batch. Views that have ids but no expressions are found through the id table rather than by
 * tags.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

public class ItemHomeSliderBindingImpl extends ItemHomeSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids of views with no binding expressions, each mapped to its slot in the bindings array;
        // slots 0 to 4 are the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 5);
        sViewsWithIds.put(R.id.playContainer, 6);
        sViewsWithIds.put(R.id.ic_play, 7);
        sViewsWithIds.put(R.id.ic_play_text, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: 0 root, 1 image, 2 my-list button, 3 play box, 4 info button, and 5
        // to 8 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHomeSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            );


        // Only the tagged views, slots 0 to 4, have their tags cleared; the views found by id are
        // left as they are.
        this.addToMyListLL.setTag(null);
        this.appCompatImageView2.setTag(null);
        this.infoProgramLL.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playBoxLL.setTag(null);
        setRootTag(root);
        // Moves the flags from all ones to 0x2, so the first pass applies the visibility and the
        // image.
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
            // Id 1 is the Banner variable; any other id returns false.
            setData((com.selsanex.ambecine.data.model.home.Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selsanex.ambecine.data.model.home.Banner Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the Banner show only after setData or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setData during the pass queues its own
            // rebind.
            mDirtyFlags = 0;
        }
        // The flags are boxed Booleans and may be null, while the visibility results are plain
        // ints.
        java.lang.Boolean dataIsMyList = null;
        int dataIsPlayButtonViewINVISIBLEViewVISIBLE = 0;
        java.lang.Boolean dataIsInfoButton = null;
        com.selsanex.ambecine.data.model.home.Banner Data = mData;
        int dataIsMyListViewINVISIBLEViewVISIBLE = 0;
        int dataIsInfoButtonViewINVISIBLEViewVISIBLE = 0;
        java.lang.Boolean dataIsPlayButton = null;
        java.lang.String dataMobileThumbnail = null;

        // Example: with flags 0x1 from setData, isMyList true gives VISIBLE, while false or null
        // gives INVISIBLE, because safeUnbox turns null into false.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all four reads are skipped. Each flag then unboxes to false,
                // every button becomes INVISIBLE, and loadImage receives null.
                if (Data != null) {
                    // read Data.isMyList
                    dataIsMyList = Data.isMyList();
                    // read Data.isInfoButton
                    dataIsInfoButton = Data.isInfoButton();
                    // read Data.mobileThumbnail
                    dataMobileThumbnail = Data.getMobileThumbnail();
                    // read Data.isPlayButton
                    dataIsPlayButton = Data.isPlayButton();
                }


                // read ViewDataBinding.safeUnbox(Data.isMyList) ? View.VISIBLE : View.INVISIBLE
                dataIsMyListViewINVISIBLEViewVISIBLE = (ViewDataBinding.safeUnbox(dataIsMyList)) ? (int) android.view.View.VISIBLE : (int) android.view.View.INVISIBLE;
                // read ViewDataBinding.safeUnbox(Data.isInfoButton) ? View.VISIBLE : View.INVISIBLE
                dataIsInfoButtonViewINVISIBLEViewVISIBLE = (ViewDataBinding.safeUnbox(dataIsInfoButton)) ? (int) android.view.View.VISIBLE : (int) android.view.View.INVISIBLE;
                // read ViewDataBinding.safeUnbox(Data.isPlayButton) ? View.VISIBLE : View.INVISIBLE
                dataIsPlayButtonViewINVISIBLEViewVISIBLE = (ViewDataBinding.safeUnbox(dataIsPlayButton)) ? (int) android.view.View.VISIBLE : (int) android.view.View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE is used rather than GONE, so hidden buttons keep their space in the
            // layout.
            this.addToMyListLL.setVisibility(dataIsMyListViewINVISIBLEViewVISIBLE);
            // Image loading is handed to the app's adapter, which decides what a null thumbnail
            // does.
            com.selsanex.ambecine.utils.BindingAdapters.loadImage(this.appCompatImageView2, dataMobileThumbnail);
            this.infoProgramLL.setVisibility(dataIsInfoButtonViewINVISIBLEViewVISIBLE);
            this.playBoxLL.setVisibility(dataIsPlayButtonViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
