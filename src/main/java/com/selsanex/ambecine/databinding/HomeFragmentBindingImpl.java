/*
 * Supplies the concrete view lookup for the home screen layout, with no expressions to evaluate.
 * An id table assigns each view a slot from 1 to 15. mapBindings fills a 16-slot array from the
 * inflated tree, and the root lands in slot 0. The private constructor casts each slot and passes
 * it in the order the superclass fields expect. It then clears the root tag, records the binding
 * on the root, and marks everything dirty. executeBindings only clears the dirty flags, because
 * the layout has no variables.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsanex.ambecine.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    /**
     * No included layouts, so null is passed through to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings-array slots 1 to 15. Slot 0 is filled with the root by
     * mapBindings, not from this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipeRefresh, 1);
        sViewsWithIds.put(R.id.homeRV, 2);
        sViewsWithIds.put(R.id.noConnection, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 4);
        sViewsWithIds.put(R.id.logoContainerMT, 5);
        sViewsWithIds.put(R.id.notificationLayout, 6);
        sViewsWithIds.put(R.id.notificationIV, 7);
        sViewsWithIds.put(R.id.notificationBadge, 8);
        sViewsWithIds.put(R.id.logo, 9);
        sViewsWithIds.put(R.id.ic_search, 10);
        sViewsWithIds.put(R.id.media_route_button, 11);
        sViewsWithIds.put(R.id.moviesTv, 12);
        sViewsWithIds.put(R.id.webSeriesTV, 13);
        sViewsWithIds.put(R.id.musicTV, 14);
        sViewsWithIds.put(R.id.categoryLL, 15);
    }

    /**
     * A count of 16 covers root slot 0 plus the 15 ids in the table.
     */
    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order. For example, categoryLL comes first
        // and is read from slot 15. The root, slot 0, is passed as mainContent, so this binding
        // keeps no separate root field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            );
        // mainContent is the root, so this clears the root's tag after it has been looked up.
        this.mainContent.setTag(null);
        // Links this binding to the root view for later lookups on that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the single "rebind everything" flag. It is written under the same lock that
        // executeBindings uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings, because mDirtyFlags
        // starts as all ones.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every call returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so a rebind just marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
