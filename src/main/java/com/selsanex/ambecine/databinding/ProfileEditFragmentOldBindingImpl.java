/*
 * Fills the old profile edit form from a UserInfo and keeps the included toolbar binding in step.
 * setData, or setVariable with id 1, stores the user, sets dirty bit 0x2 and asks for a rebind;
 * executeBindings later copies first name, last name, age, gender and state name into five edit
 * texts. The dirty bits combine toolbar changes (0x1), new data (0x2) and full invalidation (0x4).
 * Only the last two cause the form fields to be rewritten. Pending state, invalidation and the
 * lifecycle owner are forwarded to the toolbar.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selsanex.ambecine.BR;
import com.selsanex.ambecine.R;

/** Fills the old profile form from UserInfo and forwards rebinds to the toolbar. */
public class ProfileEditFragmentOldBindingImpl extends ProfileEditFragmentOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots: 0 is the root RelativeLayout, 1 to 5 are views with no id
        // entry, 6 is the included basic_toolbar binding, and 7 to 13 are the views with ids
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"basic_toolbar"},
            new int[] {6},
            new int[] {R.layout.basic_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstEmailTIL, 7);
        sViewsWithIds.put(R.id.lastNameTIL, 8);
        sViewsWithIds.put(R.id.userAgeTIL, 9);
        sViewsWithIds.put(R.id.userGenderTIL, 10);
        sViewsWithIds.put(R.id.ccp, 11);
        sViewsWithIds.put(R.id.userStateTIL, 12);
        sViewsWithIds.put(R.id.registerBtn, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ProfileEditFragmentOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProfileEditFragmentOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot number; for example, the toolbar binding comes from slot
        // 6. A local field count of 1 covers only the toolbar's observed slot.
        super(bindingComponent, root, 1
            , (com.hbb20.CountryCodePicker) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (BasicToolbarBinding) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The five edit texts written in executeBindings have their tags cleared once they are
        // mapped.
        this.userFirstName.setTag(null);
        this.userLastName.setTag(null);
        this.userAge.setTag(null);
        this.userGenderET.setTag(null);
        this.userStateET.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all earlier bits with 0x4, which the 0x6 mask in executeBindings treats as
            // a reason to rewrite every form field.
            mDirtyFlags = 0x4L;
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted. Any other id leaves the binding unchanged and
        // returns false, so the caller knows the variable was not used.
        if (1 == variableId) {
            // The cast throws ClassCastException when the variable is not a UserInfo.
            setData((com.selsanex.ambecine.data.model.login.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.selsanex.ambecine.data.model.login.UserInfo Data) {
        // Null is accepted; the next bind then writes null into each form field.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 1, the same id setVariable accepts, before asking for
        // the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((BasicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(BasicToolbarBinding Toolbar, int fieldId) {
        // Only BR._all marks the toolbar dirty, using bit 0x1. That bit lies outside the 0x6 mask,
        // so a toolbar change alone does not rewrite the form fields.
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
        // Takes a snapshot of the flags and clears them in one locked step, so bits set during
        // binding are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFirstName = null;
        java.lang.String dataLastName = null;
        java.lang.String dataAge = null;
        java.lang.String dataGender = null;
        java.lang.String dataStateName = null;
        // Reads mData once into a local, so all five values come from the same object even if
        // setData runs meanwhile.
        com.selsanex.ambecine.data.model.login.UserInfo data = mData;

        // Example: after setData the flags are 0x2, and 0x2 & 0x6 = 0x2, so the getters run. After
        // only a toolbar change the flags are 0x1, and 0x1 & 0x6 = 0, so the getters are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // With null data, every value stays null.
            if (data != null) {
                dataFirstName = data.getFirstName();
                dataLastName = data.getLastName();
                dataAge = data.getAge();
                dataGender = data.getGender();
                dataStateName = data.getStateName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFirstName, dataFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userLastName, dataLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userAge, dataAge);
            // Gender goes through the app's own BindingAdapters method rather than setText, so its
            // display follows that adapter.
            com.selsanex.ambecine.utils.BindingAdapters.userGender(this.userGenderET, dataGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userStateET, dataStateName);
        }
        // The toolbar's pending bindings run on every pass, whatever bits were set here.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
