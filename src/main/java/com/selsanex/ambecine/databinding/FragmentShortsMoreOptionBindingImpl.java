/*
 * Maps the eight views of the shorts more-option layout into slots and passes seven of them to the
 * superclass. The root RelativeLayout is kept privately. The layout has no variables or
 * expressions, so invalidateAll only sets flag 0x1 and requests a rebind, and executeBindings only
 * clears the flag. Texts, icons and click handlers on the passed views are set by whatever code
 * holds the binding.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

public class FragmentShortsMoreOptionBindingImpl extends FragmentShortsMoreOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 7 in the order listed: title container, header, close icon,
        // description row, check icon, list text and report row. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleContainerLL, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.closeIV, 3);
        sViewsWithIds.put(R.id.showDescription, 4);
        sViewsWithIds.put(R.id.drawableCheck, 5);
        sViewsWithIds.put(R.id.addListText, 6);
        sViewsWithIds.put(R.id.reportVideoLL, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentShortsMoreOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed, the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentShortsMoreOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 6, 3, 5, 2, 7, 4, 1 to follow the superclass parameter order.
        // Changing either the order or the types would break the casts.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag so it is free again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag 0x1 keeps hasPendingBindings true until the next executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because no view depends on them.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
