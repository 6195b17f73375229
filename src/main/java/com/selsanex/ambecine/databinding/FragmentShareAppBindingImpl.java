/*
 * Finds the views of fragment_share_app and binds no data to them. The id map assigns the nine
 * named views to slots 1 to 9, and mapBindings fills a ten-slot array with the root RelativeLayout
 * at slot 0. The private constructor passes the views to the superclass, and executeBindings only
 * clears the dirty bit that invalidateAll set, so the binding stops reporting pending work after
 * one pass.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

public class FragmentShareAppBindingImpl extends FragmentShareAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shareTo, 1);
        sViewsWithIds.put(R.id.shareOptionLL, 2);
        sViewsWithIds.put(R.id.whatsAppLL, 3);
        sViewsWithIds.put(R.id.facebookLL, 4);
        sViewsWithIds.put(R.id.emailLL, 5);
        sViewsWithIds.put(R.id.textMessageLL, 6);
        sViewsWithIds.put(R.id.copyToClickBoardLL, 7);
        sViewsWithIds.put(R.id.moreOptionLL, 8);
        sViewsWithIds.put(R.id.closeIV, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentShareAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root at 0 and the nine mapped views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentShareAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order. For example,
        // closeIV comes from slot 9 and whatsAppLL from slot 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // No variable is declared for this layout. Every id gets true and the value is not
            // kept.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
