/*
 * Completes the blog_detail_fragment binding by resolving six id'd views and the root linear
 * layout into a seven-slot array and passing the views to the parent constructor. Only the root is
 * stored and untagged here; the named views live in the parent's fields. The dirty-flag word
 * starts as all ones, becomes 0x1 when the constructor invalidates, and returns to zero in
 * executeBindings, which makes no view updates. hasPendingBindings therefore only shows whether
 * that pass has run since the last invalidation.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

public class BlogDetailFragmentBindingImpl extends BlogDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 6, with slot 0 for the root. The constructor reads
        // views by slot, so any number changed here must be matched in the casts below.
        sViewsWithIds.put(R.id.backBtnIV, 1);
        sViewsWithIds.put(R.id.shareBtn, 2);
        sViewsWithIds.put(R.id.progressIndicator, 3);
        sViewsWithIds.put(R.id.downloadHeaderContainer, 4);
        sViewsWithIds.put(R.id.blogDetailWV, 5);
        sViewsWithIds.put(R.id.downloadFooterContainer, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BlogDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BlogDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.webkit.WebView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is built with a local field count of 0, so no case exists and every change is
        // reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
