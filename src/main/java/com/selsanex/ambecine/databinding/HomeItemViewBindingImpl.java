/*
 * Binds one home row's CategoryPlaylist to its section-title text view. setData stores the value,
 * sets dirty bit 0x1 and schedules a rebind. invalidateAll sets bit 0x2 instead. executeBindings
 * snapshots and clears both bits under the lock. If either bit was set, it reads sectionName from
 * the data, or uses null when there is no data, and writes it to txtCatVideoLis. Views are found
 * through a 9-slot array: slot 0 is the root, slot 1 is the title view, and slots 2 to 8 come from
 * the id table.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsanex.ambecine.R;

public class HomeItemViewBindingImpl extends HomeItemViewBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 2 to 8. Slot 1 is missing because txtCatVideoLis carries an expression and
     * is found through its binding tag rather than its id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relwelcome, 2);
        sViewsWithIds.put(R.id.lay_cat_lis, 3);
        sViewsWithIds.put(R.id.line_rec_lis, 4);
        sViewsWithIds.put(R.id.lay_3_lis, 5);
        sViewsWithIds.put(R.id.txt_cat_video_no_lis, 6);
        sViewsWithIds.put(R.id.btn_cat_video_lis, 7);
        sViewsWithIds.put(R.id.recycler_view_movie, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Nine slots: root 0, tagged title view 1, and the seven ids in the table.
     */
    public HomeItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, btnCatVideoLis comes first
        // and is read from slot 7, and txtCatVideoLis is read from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Slot 0 is the root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both the root and the title view carried binding tags, and both are cleared once they
        // have been mapped.
        this.txtCatVideoLis.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "invalidate all" bit. Because it is inside the 0x3 mask, it forces
                // the title to be rewritten even when data has not changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, because of the all-ones initial value, until executeBindings
        // clears the flags.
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
        // Only variable id 1 is known, and it routes to setData. A value that is not a
        // CategoryPlaylist throws ClassCastException at the cast. Any other id returns false.
        if (1 == variableId) {
            setData((com.selsanex.ambecine.data.model.livetv.CategoryPlaylist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selsanex.ambecine.data.model.livetv.CategoryPlaylist Data) {
        // The value is stored before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks Data as changed. OR keeps any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property id 1 has changed.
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
        // Copying and clearing under the lock means a setData that runs during this pass sets
        // fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSectionName = null;
        com.selsanex.ambecine.data.model.livetv.CategoryPlaylist data = mData;

        // 0x3 covers both Data (0x1) and invalidate-all (0x2). For example, after setData only,
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the title is updated.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, dataSectionName stays null and the title text is set to null.
                if (data != null) {
                    // read data.sectionName
                    dataSectionName = data.getSectionName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes the section name into the title view through the library's text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCatVideoLis, dataSectionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
