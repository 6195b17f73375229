/*
 * Concrete binding for report_fragment that maps the hierarchy once into a nine-slot array and
 * tracks pending work in a bitmask. The top-level ScrollView at slot 0 is kept privately, and the
 * exposed rootLayout sits at slot 1 and holds the basic toolbar include at slot 2. setVariable
 * routes the viewModel id to setViewModel, which only stores the reference. executeBindings clears
 * the mask and rebinds the toolbar, and invalidateAll, hasPendingBindings and setLifecycleOwner
 * likewise reach that toolbar.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selsanex.ambecine.R;
import com.selsanex.ambecine.ui.main.viewModel.ContactUsViewModel;

public class ReportFragmentBindingImpl extends ReportFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is attached to slot 1, not slot 0, because the toolbar lives inside
        // rootLayout rather than directly under the ScrollView. Its binding occupies slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"basic_toolbar"},
            new int[] {2},
            new int[] {R.layout.basic_toolbar});
        // Slots 3 to 8 for the views with IDs. The private constructor casts from the same
        // indexes, such as spinner at bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner, 3);
        sViewsWithIds.put(R.id.emailTextInputLayout, 4);
        sViewsWithIds.put(R.id.userEmailET, 5);
        sViewsWithIds.put(R.id.explanationTIL, 6);
        sViewsWithIds.put(R.id.userDescriptionET, 7);
        sViewsWithIds.put(R.id.signInBtn, 8);
    }
    /**
     * The ScrollView root, kept here because the parent class has no field for it.
     */
    @NonNull
    private final ScrollView mboundView0;

    /**
     * Bit 0x1 marks a toolbar change and 0x4 a full invalidation. The all-ones start is replaced
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ReportFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[6]
            , (RelativeLayout) bindings[1]
            , (MaterialButton) bindings[8]
            , (AppCompatSpinner) bindings[3]
            , (BasicToolbarBinding) bindings[2]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[5]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Both the ScrollView and rootLayout carried plain tags for mapping, and both are cleared
        // before setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules a first pass so the toolbar binds even though nothing has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags in this class holds the instance lock.
        synchronized(this) {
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
        // Work still pending in the toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the viewModel variable
        if (3 == variableId) {
            setViewModel((ContactUsViewModel) variable);
        }
        else {
            // False tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ContactUsViewModel ViewModel) {
        // getViewModel returns this reference.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes LiveData under the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, matching the local field count of 1 passed to the
        // parent.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((BasicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(BasicToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 stands for a change of the whole object and sets bit 0x1. Any other id returns
        // false, and no rebind is requested.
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
        synchronized(this) {
            // Cleared before the toolbar rebinds, so any bits raised during that call remain for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
