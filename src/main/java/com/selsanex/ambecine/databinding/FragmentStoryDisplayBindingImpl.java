/*
 * Gives the story display layout its views and a do-nothing binding cycle. The layout declares no
 * variables or expressions. A static table maps each view id to a slot in the bindings array. The
 * constructor fills that array from the inflated tree and hands the views to the superclass
 * fields. The dirty-flag methods only track whether a rebind is pending, because executeBindings
 * has nothing to write.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsanex.ambecine.R;

public class FragmentStoryDisplayBindingImpl extends FragmentStoryDisplayBinding {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
     * start at 1 and go up to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.storyDisplayVideo, 1);
        sViewsWithIds.put(R.id.storyDisplayImage, 2);
        sViewsWithIds.put(R.id.storyDisplayVideoProgress, 3);
        sViewsWithIds.put(R.id.previous, 4);
        sViewsWithIds.put(R.id.next, 5);
        sViewsWithIds.put(R.id.storyOverlay, 6);
        sViewsWithIds.put(R.id.storiesProgressView, 7);
        sViewsWithIds.put(R.id.storyDisplayProfile, 8);
        sViewsWithIds.put(R.id.storyDisplayProfilePicture, 9);
        sViewsWithIds.put(R.id.storyDisplayNick, 10);
        sViewsWithIds.put(R.id.storyDisplayTime, 11);
        sViewsWithIds.put(R.id.watchNow, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Allocates 13 slots: the root at index 0 plus the 12 ids in the table. mapBindings walks the
     * root's tree and stores each view whose id matches at its mapped index.
     */
    public FragmentStoryDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass constructor's parameter order, not slot order. For example,
     * slot 5 (next) goes first and slot 4 (previous) goes second. Passing 0 means there are no
     * observable local fields to watch.
     */
    private FragmentStoryDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (com.selsanex.ambecine.utils.stories_layout.customview.StoriesProgressView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        // Slot 0 is the inflated root, which is a ConstraintLayout here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once its view has been found.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so that a later bind on the same view can return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 0x1 is the only flag and means "everything invalid". It is set under the lock
        // shared with executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings runs. This includes right after construction, because
        // mDirtyFlags starts with all bits set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only resets the pending state.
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
