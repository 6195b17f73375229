/*
 * Binds the subscription_fragment layout, which has no variables and no expressions. The
 * constructor maps the root into six slots, with the root at slot 0 and five id-keyed views after
 * it, passes them to the parent and invalidates. Each binding pass only clears the single dirty
 * flag, so after one pass hasPendingBindings returns false.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SubscriptionFragmentBindingImpl extends SubscriptionFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so nothing gets a child binding.
        sIncludes = null;
        // Ids map to slots 1 to 5. Slot 0 is the root, which the constructor passes as
        // containerRL.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selsanex.ambecine.R.id.closeBtnIV, 1);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.viewPager, 2);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.linksContainerLL, 3);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.termsAndConditionTV, 4);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.privacyPolicyTV, 5);
    }

    public SubscriptionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must cover the highest slot used, 5, plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SubscriptionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange never has a field to handle and always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.github.islamkhsh.CardSliderViewPager) bindings[2]
            );
        this.containerRL.setTag(null);
        setRootTag(root);
        // Sets the one flag so that a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and any non-zero value counts as pending in
                // hasPendingBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view writes are needed; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
