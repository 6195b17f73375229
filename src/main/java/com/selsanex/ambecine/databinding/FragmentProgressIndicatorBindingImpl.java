/*
 * Concrete binding for the progress indicator layout. It maps three views, keeps the root and an
 * image view as private fields, and loads the ProgressDetailsData logo into that image. setData
 * sets dirty bit 0x1 and invalidateAll sets 0x2, and both request a rebind. executeBindings then
 * snapshots and clears the flags under the lock and loads the logo whenever either bit was set.
 * Because the constructor calls invalidateAll, the first pass runs even if no data is ever
 * supplied.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsanex.ambecine.R;

public class FragmentProgressIndicatorBindingImpl extends FragmentProgressIndicatorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the indicator is found by id, in slot 2; the root in slot 0 and the image in slot 1
        // are found by their tags.
        sViewsWithIds.put(R.id.linearIndicator, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public FragmentProgressIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, for indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentProgressIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        // Clears the tags on the two tag-located views after they have been captured.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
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
        // Id 1 is the only variable accepted; any other id returns false.
        if (1 == variableId) {
            setData((com.selsanex.ambecine.data.model.ProgressDetailsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selsanex.ambecine.data.model.ProgressDetailsData Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2, so calling setData right after construction gives 0x3 and
            // still only one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the data object only shows after
        // another setData call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLogoImage = null;
        com.selsanex.ambecine.data.model.ProgressDetailsData data = mData;

        // With null data the logo path stays null, and that null is still passed to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.logoImage
                    dataLogoImage = data.getLogoImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.selsanex.ambecine.utils.BindingAdapters.loadImage(this.mboundView1, dataLogoImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
