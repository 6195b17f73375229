/*
 * Binds a Banner to a slider row. setData, or setVariable with id 1, stores the banner, sets dirty
 * flag 0x1 and requests a rebind. executeBindings later takes and clears the flags under the lock,
 * reads isReminder and bannerImage, and shows the reminder label only when isReminder unboxes to
 * true. It then loads the image through BindingAdapters.loadImage. No observable fields are
 * watched, so onFieldChange always returns false.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.data.model.livetv.Banner;
import com.selsanex.ambecine.utils.BindingAdapters;

public class RowSliderItemBindingImpl extends RowSliderItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither table is used: the row has no included layouts and no views mapped by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowSliderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSliderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, 1 the image and 2 the reminder text view; a field count of 0
        // means nothing observable is watched.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.addToReminder.setTag(null);
        this.image.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass, so before any banner is set the label is hidden and loadImage gets
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag; on its own it passes the 0x3 test in executeBindings.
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
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // variable id 1 is "data"
        if (1 == variableId) {
            setData((Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(Banner Data) {
        // mData is written before the flag is set, so the pass the flag triggers reads the new
        // banner; notifyPropertyChanged(1) tells listeners of the data property.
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
            // Copying and clearing under the lock means a setData arriving mid-pass sets a fresh
            // flag and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isReminder = null;
        String bannerImage = null;
        Banner data = mData;
        int dataAddToReminderVISIBLEGONE = 0;

        // Runs when the data changed (0x1) or a full invalidation (0x2) is pending; with neither
        // bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null banner leaves both values null; safeUnbox then turns the null isReminder
                // into false, so the label is hidden and loadImage receives null.
                if (data != null) {
                    // read data.isReminder
                    isReminder = data.getIsReminder();
                    // read data.bannerImage
                    bannerImage = data.getBannerImage();
                }

                // read safeUnbox(data.isReminder)
                boolean isReminderBoolean = ViewDataBinding.safeUnbox(isReminder);
            if((dirtyFlags & 0x3L) != 0) {
                if(isReminderBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read safeUnbox(data.isReminder) ? View.VISIBLE : View.GONE
                dataAddToReminderVISIBLEGONE = ((isReminderBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: isReminder TRUE gives View.VISIBLE, while FALSE or null gives View.GONE,
            // which also frees the label's space in the layout.
            this.addToReminder.setVisibility(dataAddToReminderVISIBLEGONE);
            BindingAdapters.loadImage(this.image, bannerImage);
        }
    }

    /**
     * All bits start set so the binding counts as pending before invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
