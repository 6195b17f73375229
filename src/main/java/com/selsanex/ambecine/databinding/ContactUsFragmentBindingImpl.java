/*
 * Fills ContactUsFragmentBinding from an inflated tree and keeps the included toolbar binding in
 * step with it. Two static tables tell mapBindings which of 19 array slots each view lands in, and
 * the private constructor casts those slots into the parent's fields. Rebinding runs on
 * mDirtyFlags: invalidateAll and toolbar changes set bits under this object's lock.
 * executeBindings clears those bits before running the toolbar's pending bindings. Lifecycle
 * owner, invalidation and pending checks are also forwarded to the toolbar.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selsanex.ambecine.R;

public class ContactUsFragmentBindingImpl extends ContactUsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, includes basic_toolbar into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[] {"basic_toolbar"},
            new int[] {1},
            new int[] {R.layout.basic_toolbar});
        // Maps each view id to its slot, covering slots 2 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstEmailTIL, 2);
        sViewsWithIds.put(R.id.userNameET, 3);
        sViewsWithIds.put(R.id.userEmailTIL, 4);
        sViewsWithIds.put(R.id.userEmailET, 5);
        sViewsWithIds.put(R.id.ccpMobile, 6);
        sViewsWithIds.put(R.id.userMobileNumberTIL, 7);
        sViewsWithIds.put(R.id.userMobileNumberET, 8);
        sViewsWithIds.put(R.id.userSubjectTIL, 9);
        sViewsWithIds.put(R.id.userSubjectET, 10);
        sViewsWithIds.put(R.id.userDescriptionET, 11);
        sViewsWithIds.put(R.id.signInBtn, 12);
        sViewsWithIds.put(R.id.emailUsTV, 13);
        sViewsWithIds.put(R.id.facebookIV, 14);
        sViewsWithIds.put(R.id.instagramIV, 15);
        sViewsWithIds.put(R.id.twitterIV, 16);
        sViewsWithIds.put(R.id.whatsApp, 17);
        sViewsWithIds.put(R.id.youtubeIV, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContactUsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ContactUsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0 for the toolbar. Each cast must match the
        // view found at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.hbb20.CountryCodePicker) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.selsanex.ambecine.databinding.BasicToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so a later bind(view) on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 a toolbar change, so the two
                // causes stay distinct.
                mDirtyFlags = 0x2L;
        }
        // Cascades the full invalidation to the included layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock; the toolbar is asked only
            // when they are zero.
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
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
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
                return onChangeToolbar((com.selsanex.ambecine.databinding.BasicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.selsanex.ambecine.databinding.BasicToolbarBinding Toolbar, int fieldId) {
        // Field id 0 means the whole toolbar object changed. Bit 0x1 is ORed in, so 0x2 after
        // invalidateAll becomes 0x3, and returning true asks for a rebind. Other field ids are
        // ignored.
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
        // Reading and clearing in one locked step keeps any bits set during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    /**
     * Holds all ones until the constructor's invalidateAll sets 0x2; it is read and written under
     * this object's monitor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
