/*
 * Keeps the account screen's picture, first name, email and mobile views in step with the UserInfo
 * given to setData, and runs the included toolbar binding alongside. setData, invalidateAll and a
 * toolbar change each set a bit in mDirtyFlags under a lock and ask for a rebind. executeBindings
 * later takes and clears those bits in one step, and refreshes the four views only when the data
 * bit or the full-refresh bit is set. The views come from one pass of mapBindings over the 13
 * slots that sIncludes and sViewsWithIds describe.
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

public class AccountFragmentBindingImpl extends AccountFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains the basic_toolbar include, whose binding lands in slot 5 of
        // the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"basic_toolbar"},
            new int[] {5},
            new int[] {R.layout.basic_toolbar});
        // Views found by id take slots 6 to 12; slots 1 to 4 are not listed here and are the bound
        // views read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editProfileIV, 6);
        sViewsWithIds.put(R.id.editProfileTextTV, 7);
        sViewsWithIds.put(R.id.memberSince, 8);
        sViewsWithIds.put(R.id.languageChangeLL, 9);
        sViewsWithIds.put(R.id.appLanguageTV, 10);
        sViewsWithIds.put(R.id.selectCultureLL, 11);
        sViewsWithIds.put(R.id.userCultureTV, 12);
    }
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;

    public AccountFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the base constructor's order, not slot order: for example, slot 10
     * becomes appLanguageTV and slot 0 the root layout. The 1 is the toolbar, the only field this
     * binding observes.
     */
    private AccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (com.selsanex.ambecine.databinding.BasicToolbarBinding) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        // Clears the view's tag once mapBindings has placed the view in its slot.
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        // Registers the toolbar as contained in this binding, so its pending work can run from
        // executeBindingsOn below.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view even before setData is
        // called; with no user yet, the four views get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because executeBindings tests it
                // together with the data bit.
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
        // Also reports pending work when only the included toolbar has something to bind.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding takes. It goes to setData; any other id leaves
        // nothing set and returns false.
        if (1 == variableId) {
            setData((com.selsanex.ambecine.data.model.login.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * UserInfo sends no change notices, so calling its setters after this does not update the
     * views; call setData again or invalidateAll to show new values.
     */
    public void setData(@Nullable com.selsanex.ambecine.data.model.login.UserInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the user as changed. For example, flags 0x0 become 0x2, and 0x2 & 0x6
            // is non-zero, so the next pass refreshes the four views.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of id 1, the same id that setVariable maps to setData.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar binding works with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, the one observed field counted in the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.selsanex.ambecine.databinding.BasicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.selsanex.ambecine.databinding.BasicToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports the change as handled; any other field id
        // returns false.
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
        // Takes and clears the flags in one locked step, so a setData arriving during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataProfileimage = null;
        java.lang.String dataFirstName = null;
        java.lang.String dataEmail = null;
        java.lang.String dataMobile = null;
        com.selsanex.ambecine.data.model.login.UserInfo data = mData;

        // Bit 0x1 alone, from a toolbar change, gives 0x1 & 0x6 = 0, so the user views are
        // skipped. Bit 0x2 or 0x4 reads the four values, and each stays null when no user is set.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    dataProfileimage = data.getProfileimage();
                    dataFirstName = data.getFirstName();
                    dataEmail = data.getEmail();
                    dataMobile = data.getMobile();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.selsanex.ambecine.utils.BindingAdapters.loadProfileImage(this.mboundView1, dataProfileimage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataMobile);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
