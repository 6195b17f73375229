/*
 * Binds the settings screen layout: a static table gives the included toolbar and each view that
 * has an ID its own slot. The constructor walks the inflated tree into those slots and hands them
 * to the parent class, and it keeps the toolbar as the one child binding. The dirty flags here
 * drive no expressions of their own, so each invalidation, pending check, lifecycle change and
 * binding pass is passed on to the toolbar binding. Flags are read and written under the instance
 * lock, and the constructor ends by invalidating, so the first pass binds the toolbar.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.BR;
import com.selsanex.ambecine.R;

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-eight slots: index 0 is the root, 1 is the included toolbar, and 2 through 27 are
        // the views listed below. This count must match the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Declares that the view in slot 0 contains the basic_toolbar layout, whose binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"basic_toolbar"},
            new int[] {1},
            new int[] {R.layout.basic_toolbar});
        // Maps each view ID to its slot so mapBindings can place views it finds by ID. A new ID'd
        // view in the layout needs a new entry here and a larger slot count above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bellIcon, 2);
        sViewsWithIds.put(R.id.notificationSwitch, 3);
        sViewsWithIds.put(R.id.deleteAllVideoRL, 4);
        sViewsWithIds.put(R.id.deleteIcon, 5);
        sViewsWithIds.put(R.id.wifiIcon, 6);
        sViewsWithIds.put(R.id.swWifi, 7);
        sViewsWithIds.put(R.id.privacyPolicyRL, 8);
        sViewsWithIds.put(R.id.documentIV, 9);
        sViewsWithIds.put(R.id.termsAndConditionRL, 10);
        sViewsWithIds.put(R.id.document1IV, 11);
        sViewsWithIds.put(R.id.openSourceLicences, 12);
        sViewsWithIds.put(R.id.document2IV, 13);
        sViewsWithIds.put(R.id.cookiesPolicies, 14);
        sViewsWithIds.put(R.id.document2cookie, 15);
        sViewsWithIds.put(R.id.takedownPolicy, 16);
        sViewsWithIds.put(R.id.documentTakedown, 17);
        sViewsWithIds.put(R.id.refundPolicy, 18);
        sViewsWithIds.put(R.id.documentRefund, 19);
        sViewsWithIds.put(R.id.languageChangeLL, 20);
        sViewsWithIds.put(R.id.appLanguageRL, 21);
        sViewsWithIds.put(R.id.appLanguageIV, 22);
        sViewsWithIds.put(R.id.appLanguageTV, 23);
        sViewsWithIds.put(R.id.versionIV, 24);
        sViewsWithIds.put(R.id.appVersionTV, 25);
        sViewsWithIds.put(R.id.aboutUsRL, 26);
        sViewsWithIds.put(R.id.versionAboutIV, 27);
    }

    public SettingsFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 28-element array by slot; the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, which is the toolbar at local field id
        // 0. The casts are positional, so their order must match the parent constructor's
        // parameters.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.selsanex.ambecine.databinding.BasicToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // Clears the tag that marked the root for mapBindings, leaving the root's tag unset.
        this.rootLayout.setTag(null);
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar go through this one.
        setContainedBinding(this.toolbar);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting flag value with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so only flag 1 (0x2) is left and any earlier toolbar
                // flag is dropped. The toolbar is invalidated on its own next, so both are
                // rebound.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, even when this binding's
        // own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: every variable id, with any value, reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same owner, so its lifecycle-aware bindings follow this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.selsanex.ambecine.databinding.BasicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.selsanex.ambecine.databinding.BasicToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a change to the whole toolbar binding sets flag 0 and returns true; a change to
            // any single field of it returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, because no expression here depends on them;
            // only the toolbar's own bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
