/*
 * Wraps the live TV player control layout. The constructor finds 21 views, passes 20 of them to
 * the parent as named fields, and keeps the root RelativeLayout privately. The layout binds no
 * variables or expressions, so the dirty flag only tracks whether the one empty pass has run:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it. Click, seek
 * and other handling for these views has to be set up by the host, since this class attaches
 * nothing.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

public class LiveTvCustomControlBindingImpl extends LiveTvCustomControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id here fills a fixed slot from 1 to 20. The parent constructor call below reads
        // those slots by number, so moving an id to a different slot means changing the matching
        // cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBackPlayer, 1);
        sViewsWithIds.put(R.id.imgSetting, 2);
        sViewsWithIds.put(R.id.ivLockOpen, 3);
        sViewsWithIds.put(R.id.ivSun, 4);
        sViewsWithIds.put(R.id.brightnessSeekbar, 5);
        sViewsWithIds.put(R.id.volumeUp, 6);
        sViewsWithIds.put(R.id.volumeSeekbar, 7);
        sViewsWithIds.put(R.id.playPauseLayout, 8);
        sViewsWithIds.put(R.id.imgBwd, 9);
        sViewsWithIds.put(R.id.backwardTime, 10);
        sViewsWithIds.put(R.id.exo_play, 11);
        sViewsWithIds.put(R.id.exo_pause, 12);
        sViewsWithIds.put(R.id.imgFwd, 13);
        sViewsWithIds.put(R.id.forwardTime, 14);
        sViewsWithIds.put(R.id.seekBarLayout, 15);
        sViewsWithIds.put(R.id.tvPlayerCurrentTime, 16);
        sViewsWithIds.put(R.id.exo_progress, 17);
        sViewsWithIds.put(R.id.tvPlayerEndTime, 18);
        sViewsWithIds.put(R.id.imgFullScreenEnterExit, 19);
        sViewsWithIds.put(R.id.imgNext, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with all bits set, so the binding counts as pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public LiveTvCustomControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: slot 0 for the root and slots 1 to 20 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LiveTvCustomControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 10, mapped from
        // backwardTime, comes first, and slot 6, mapped from volumeUp, comes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // Only the root is held here, since it is the one view not handed to the parent; its tag
        // is cleared after lookup.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a pass, which only resets the flags because there is nothing
        // to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored; the method returns true whatever id or value
        // is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the pass's only effect, and it makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
