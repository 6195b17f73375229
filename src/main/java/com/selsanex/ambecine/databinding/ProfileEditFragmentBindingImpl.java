/*
 * Fills the profile edit form from a UserInfo and keeps the included toolbar binding in step.
 * setData stores the object, sets dirty bit 0x2 and requests a rebind. executeBindings later takes
 * and clears the flags under the lock and reads each getter once when the data bit or the
 * full-rebind bit 0x4 is set. It then pushes the values into the views through
 * TextViewBindingAdapter and the app's BindingAdapters, and finally runs the toolbar's bindings.
 * The toolbar is local field 0: invalidation, pending checks and the lifecycle owner are forwarded
 * to it, and a whole-object change on it sets bit 0x1. mDirtyFlags is shared between the setters
 * and the binding pass and is only touched inside synchronized(this).
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.login.UserInfo;

public class ProfileEditFragmentBindingImpl extends ProfileEditFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 23 slots: slot 0 is the root, slots 1 to 8 are the views with bound
        // expressions (the ones whose tags the constructor clears), slot 9 is the toolbar include,
        // and slots 10 to 22 come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The include hangs off slot 0, the root. The basic_toolbar binding it creates goes into
        // slot 9, which becomes the toolbar field.
        sIncludes.setIncludes(0, 
            new String[] {"basic_toolbar"},
            new int[] {9},
            new int[] {com.selsanex.ambecine.R.layout.basic_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions, so they get no per-view tag clearing or binding
        // calls below.
        sViewsWithIds.put(R.id.firstNameTIL, 10);
        sViewsWithIds.put(R.id.userAgeTIL, 11);
        sViewsWithIds.put(R.id.spinnerGender, 12);
        sViewsWithIds.put(R.id.ccpMobileTIL, 13);
        sViewsWithIds.put(R.id.ccpMobileET, 14);
        sViewsWithIds.put(R.id.ccpMobile, 15);
        sViewsWithIds.put(R.id.userMobileNumberTIL, 16);
        sViewsWithIds.put(R.id.emailTIL, 17);
        sViewsWithIds.put(R.id.userCountryTIL, 18);
        sViewsWithIds.put(R.id.userCountryET, 19);
        sViewsWithIds.put(R.id.userStateTIL, 20);
        sViewsWithIds.put(R.id.referralCodeTIL, 21);
        sViewsWithIds.put(R.id.registerBtn, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ProfileEditFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 must stay above the highest index used, which is 22 for registerBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ProfileEditFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the toolbar binding, local id 0 in onFieldChange. Casts map slots
        // to parameters positionally; for example, slot 15 is ccpMobile and slot 5 is emailET.
        super(bindingComponent, root, 1
            , (com.hbb20.CountryCodePicker) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.Spinner) bindings[12]
            , (com.selsanex.ambecine.databinding.BasicToolbarBinding) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            );
        this.emailET.setTag(null);
        this.isEmailVerified.setTag(null);
        this.isMobileVerified.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.referralCodeET.setTag(null);
        // Links the included toolbar binding to this one, so its rebind requests are routed
        // through this binding and run as part of executeBindingsOn below.
        setContainedBinding(this.toolbar);
        this.userAge.setTag(null);
        this.userFirstName.setTag(null);
        this.userMobileNumberET.setTag(null);
        this.userStateET.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so that the first binding pass can reach all
        // the views it writes to.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-rebind bit 0x4 instead of OR-ing. The
                // toolbar is invalidated separately because it keeps its own flags.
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
        // Reports pending work if either this binding or the included toolbar still has bindings
        // to run.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "data"
        if (1 == variableId) {
            // Variable id 1 is data. Any other id returns false, so the caller can tell that this
            // layout has no such variable.
            setData((com.selsanex.ambecine.data.model.login.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable UserInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps any pending toolbar bit or full-rebind bit. For example, 0x4 becomes
            // 0x6 if setData is called before the first pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that id 1 changed. requestRebind then schedules executeBindings
        // rather than running it immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes under the same lifecycle as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.selsanex.ambecine.databinding.BasicToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole object changed, sets bit 0x1. Returning true asks for a
     * rebind; other field ids are ignored.
     */
    private boolean onChangeToolbar(com.selsanex.ambecine.databinding.BasicToolbarBinding Toolbar, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them in one locked step. A setData that
            // runs during the pass sets fresh bits that survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAge = null;
        java.lang.String dataMobile = null;
        java.lang.String dataReferCode = null;
        boolean dataIsMobileVerified = false;
        java.lang.String dataFirstName = null;
        com.selsanex.ambecine.data.model.login.UserInfo data = mData;
        java.lang.String dataStateName = null;
        java.lang.String dataEmail = null;
        boolean dataIsEmailVerified = false;

        // Mask 0x6 covers the data bit 0x2 and the full-rebind bit 0x4. After the constructor,
        // flags 0x4 pass this check; a pass with only the toolbar bit 0x1 gives 0x1 & 0x6 = 0,
        // skips every view here and still runs the toolbar below.
        if ((dirtyFlags & 0x6L) != 0) {



                // If data is null, the strings stay null and both booleans stay false, and those
                // defaults are written to the views below.
                if (data != null) {
                    // read data.mobile
                    dataMobile = data.getMobile();
                    // read data.isEmailVerified()
                    dataIsEmailVerified = data.isEmailVerified();
                    // read data.age
                    dataAge = data.getAge();
                    // read data.email
                    dataEmail = data.getEmail();
                    // read data.stateName
                    dataStateName = data.getStateName();
                    // read data.firstName
                    dataFirstName = data.getFirstName();
                    // read data.referCode
                    dataReferCode = data.getReferCode();
                    // read data.isMobileVerified()
                    dataIsMobileVerified = data.isMobileVerified();
                }
            // A null age stays null and is passed on as null text.
            if (dataAge != null) {
                // read data.age.toString()
                dataAge = dataAge.toString();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailET, dataEmail);
            // The email verified flag drives both whether emailET can be edited and the email
            // icon's verified state.
            com.selsanex.ambecine.utils.BindingAdapters.isEditable(this.emailET, dataIsEmailVerified);
            com.selsanex.ambecine.utils.BindingAdapters.isVerified(this.isEmailVerified, dataIsEmailVerified);
            com.selsanex.ambecine.utils.BindingAdapters.isVerified(this.isMobileVerified, dataIsMobileVerified);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referralCodeET, dataReferCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userAge, dataAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFirstName, dataFirstName);
            // The mobile verified flag is applied to editability first, then the number text is
            // set.
            com.selsanex.ambecine.utils.BindingAdapters.isEditable(this.userMobileNumberET, dataIsMobileVerified);
            // Unlike the TextViewBindingAdapter calls, which skip text equal to what is already
            // shown, this plain setText writes the number on every pass that reaches here.
            this.userMobileNumberET.setText(dataMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userStateET, dataStateName);
        }
        // Runs on every pass, whatever the flags, so the toolbar's own pending bindings always
        // execute with this binding.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
