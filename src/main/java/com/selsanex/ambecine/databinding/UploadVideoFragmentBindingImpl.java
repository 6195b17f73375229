/*
 * Turns the upload-video layout into a working binding. The static tables place the included
 * basic_toolbar and 31 id'd views into a 34-slot array built by mapBindings, and the private
 * constructor casts each slot and passes it, in parameter order, to UploadVideoFragmentBinding.
 * The layout declares no variables, so the only changing state is mDirtyFlags, where 0x1 records a
 * change reported by the toolbar and 0x2 a full invalidation. Invalidation, the pending check,
 * lifecycle-owner changes and execution each also run on the toolbar, so both stay in step.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsanex.ambecine.BR;
import com.selsanex.ambecine.R;

public class UploadVideoFragmentBindingImpl extends UploadVideoFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 slots: the root at 0, the view holding the include at 1, the toolbar binding at 2
        // (the int[] {2} below), and the 31 id'd views at 3 to 33.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, 
            new String[] {"basic_toolbar"},
            new int[] {2},
            new int[] {R.layout.basic_toolbar});
        // Maps each view id to its slot; rlParent has no entry here because it sits in slot 1, the
        // view named by setIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentSuccess, 3);
        sViewsWithIds.put(R.id.ivStatus, 4);
        sViewsWithIds.put(R.id.tvStatus, 5);
        sViewsWithIds.put(R.id.btnDone, 6);
        sViewsWithIds.put(R.id.isVideoImageLL, 7);
        sViewsWithIds.put(R.id.ivThumbnailLS, 8);
        sViewsWithIds.put(R.id.parentSelectVideoLS, 9);
        sViewsWithIds.put(R.id.ivCancelLS, 10);
        sViewsWithIds.put(R.id.edtTitleLS, 11);
        sViewsWithIds.put(R.id.isShortImageLL, 12);
        sViewsWithIds.put(R.id.ivThumbnail, 13);
        sViewsWithIds.put(R.id.parentSelectVideo, 14);
        sViewsWithIds.put(R.id.ivCancel, 15);
        sViewsWithIds.put(R.id.edtTitle, 16);
        sViewsWithIds.put(R.id.edtDescription, 17);
        sViewsWithIds.put(R.id.mainDropDownIV, 18);
        sViewsWithIds.put(R.id.settingIV, 19);
        sViewsWithIds.put(R.id.settingsLayoutLL, 20);
        sViewsWithIds.put(R.id.parentSelectGenre, 21);
        sViewsWithIds.put(R.id.selectGenreTV, 22);
        sViewsWithIds.put(R.id.genreDropDownIV, 23);
        sViewsWithIds.put(R.id.genreRv, 24);
        sViewsWithIds.put(R.id.parentPlaylist, 25);
        sViewsWithIds.put(R.id.playlistTV, 26);
        sViewsWithIds.put(R.id.playlistDropDownIV, 27);
        sViewsWithIds.put(R.id.selectedPlaylistTV, 28);
        sViewsWithIds.put(R.id.parentCulture, 29);
        sViewsWithIds.put(R.id.cultureTV, 30);
        sViewsWithIds.put(R.id.cultureDropDownIV, 31);
        sViewsWithIds.put(R.id.selectedCultureTV, 32);
        // Example: btnSubmit goes to slot 33, and the constructor's second argument reads
        // bindings[33] as the btnSubmit MaterialButton.
        sViewsWithIds.put(R.id.btnSubmit, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UploadVideoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the tree under root and returns the 34-entry array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private UploadVideoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for the toolbar binding, the only observed child; it is local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.selsanex.ambecine.databinding.BasicToolbarBinding) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Slot 0 is the root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the root and on rlParent are cleared once mapBindings has located those views.
        this.rlParent.setTag(null);
        // Makes this binding the toolbar's container so toolbar changes reach onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Starts with all flags set so the first executeBindings also binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending 0x1 is replaced by 0x2, which still counts as
                // pending.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        // Schedules executeBindings to run later instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting inside the toolbar counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables in this layout, the value is ignored and true is returned for every
        // id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is watched; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.selsanex.ambecine.databinding.BasicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.selsanex.ambecine.databinding.BasicToolbarBinding Toolbar, int fieldId) {
        // BR._all means the whole toolbar binding changed; only then is 0x1 set and true returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before binding the toolbar lets a change that arrives
            // meanwhile set a fresh bit that survives.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
