/*
 * Concrete binding for comment_fragment. A static table maps view ids to slot numbers. mapBindings
 * walks the inflated tree into a nine-entry array: slot 0 is the root and slots 1 to 8 are the
 * named views. The constructor casts each entry into the parent's fields. The layout has no
 * variables or observed objects, so the cycle of invalidateAll, hasPendingBindings and
 * executeBindings only sets and clears one flag and never touches a view.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsanex.ambecine.R;

public class CommentFragmentBindingImpl extends CommentFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot number indexes the mapBindings array and must match the cast position in the
        // private constructor. For example, commentET is slot 7 and arrives as bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.closeIV, 2);
        sViewsWithIds.put(R.id.commentLine, 3);
        sViewsWithIds.put(R.id.userCommentRV, 4);
        sViewsWithIds.put(R.id.downloadDescTV, 5);
        sViewsWithIds.put(R.id.commentLL, 6);
        sViewsWithIds.put(R.id.commentET, 7);
        sViewsWithIds.put(R.id.sendCommentIV, 8);
    }
    
    /**
     * Starts as all ones, so the binding reads as pending before invalidateAll runs. After that,
     * 0x1 is the only bit ever set.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CommentFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root in slot 0 plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried in the inflated layout. setRootTag then attaches this
        // binding to root, so a later bind on the same view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method reads and writes mDirtyFlags under this same lock, so a set and a clear
        // from different threads cannot interleave.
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
        // The layout declares no variables. Nothing is stored, and every id returns true.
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
            // Only clears the pending flag, because there are no expressions to evaluate into the
            // views.
            mDirtyFlags = 0;
        }
    }
}
