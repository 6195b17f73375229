/*
 * Shows the signed-in user's picture and first name from a UserInfo. It also keeps two included
 * layouts, the bottom navigation toolbar and the signed-out panel, bound along with this one.
 * setData, or setVariable with id 1, stores the user and sets bit 0x4; executeBindings then loads
 * the image through the app's adapter and sets the name text. Changes in the toolbar and panel
 * arrive through onFieldChange as bits 0x1 and 0x2, and bit 0x8 means a full rebind. Invalidation,
 * pending checks and the lifecycle owner are forwarded to both included bindings, toolbar first.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.BR;
import com.selsanex.ambecine.R;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root LinearLayout, 1 and 2 are the included toolbar and
        // signed-out panel, 3 is the profile image, 4 is the name text, and 5 to 8 are the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_nav_toolbar", "not_loged_in_user"},
            new int[] {1, 2},
            new int[] {R.layout.bottom_nav_toolbar, R.layout.not_loged_in_user});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logedInUser, 5);
        sViewsWithIds.put(R.id.changeImage, 6);
        sViewsWithIds.put(R.id.editProfileIV, 7);
        sViewsWithIds.put(R.id.profileSettingRV, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;

    public ProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine-slot array in a single walk of root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observed slots used in onFieldChange: 0 for the
        // toolbar and 1 for the signed-out panel.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.selsanex.ambecine.databinding.NotLogedInUserBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.selsanex.ambecine.databinding.BottomNavToolbarBinding) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 has no field in the parent class. It is kept here because executeBindings writes
        // the first name into it.
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Both included layouts are registered as contained bindings before invalidateAll, which
        // then forwards to them.
        setContainedBinding(this.notLogedInLayout);
        setContainedBinding(this.toolbar);
        this.userProfileImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces earlier bits with 0x8. That bit is in the 0xc mask, so the first pass
                // sets the image and name even when no data was given.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        notLogedInLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks in order: own flags, then the toolbar, then the panel. The first one that is
        // pending returns true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (notLogedInLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.selsanex.ambecine.data.model.login.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and leads to a bind that passes null as both the image and the name.
     */
    public void setData(@Nullable com.selsanex.ambecine.data.model.login.UserInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of property id 1, the id setVariable accepts, then schedules the
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        notLogedInLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.selsanex.ambecine.databinding.BottomNavToolbarBinding) object, fieldId);
            case 1 :
                return onChangeNotLogedInLayout((com.selsanex.ambecine.databinding.NotLogedInUserBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.selsanex.ambecine.databinding.BottomNavToolbarBinding Toolbar, int fieldId) {
        // Only an all-properties change (BR._all) sets bit 0x1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotLogedInLayout(com.selsanex.ambecine.databinding.NotLogedInUserBinding NotLogedInLayout, int fieldId) {
        // The signed-out panel follows the same rule, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them in one locked step, so bits set while
            // binding are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataProfileimage = null;
        java.lang.String dataFirstName = null;
        com.selsanex.ambecine.data.model.login.UserInfo data = mData;

        // The mask 0xc is 0x4 (new data) plus 0x8 (full rebind). Example: flags of 0x3 after
        // changes in both included layouts give 0x3 & 0xc = 0, so the image and name are left as
        // they were.
        if ((dirtyFlags & 0xcL) != 0) {

                // Null data leaves both values null, and they are passed on as null.
                if (data != null) {
                    dataProfileimage = data.getProfileimage();
                    dataFirstName = data.getFirstName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Image loading is delegated to the app's BindingAdapters, which receives the raw
            // profile image string.
            com.selsanex.ambecine.utils.BindingAdapters.loadProfileImage(this.userProfileImage, dataProfileimage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataFirstName);
        }
        // Both included bindings run on each pass, toolbar first, whatever bits were set.
        executeBindingsOn(toolbar);
        executeBindingsOn(notLogedInLayout);
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
