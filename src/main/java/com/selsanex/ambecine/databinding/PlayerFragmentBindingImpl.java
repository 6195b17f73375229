/*
 * Concrete binding for player_fragment. The constructor maps the tree into 32 slots, with slot 0
 * as the root and slots 1 to 31 as the views with ids, passes them to the superclass and requests
 * a first rebind. The layout has no includes, no variables and no observed fields, so its only
 * state is a one-bit dirty mask that invalidateAll sets and executeBindings clears.
 * hasPendingBindings just reports whether that mask is non-zero, and after construction every read
 * or write of the mask is inside synchronized(this).
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

public class PlayerFragmentBindingImpl extends PlayerFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout contains no included layouts.
        sIncludes = null;
        // Each id maps to a slot. For example, R.id.media_route_button goes to 4, so bindings[4]
        // is cast to MediaRouteButton in the constructor, and the table and the casts must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLL, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backBtnIV, 3);
        sViewsWithIds.put(R.id.media_route_button, 4);
        sViewsWithIds.put(R.id.playbackText, 5);
        sViewsWithIds.put(R.id.frame_layout_main, 6);
        sViewsWithIds.put(R.id.player_view, 7);
        sViewsWithIds.put(R.id.ivLocked, 8);
        sViewsWithIds.put(R.id.otherElementNSV, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.subtitle, 11);
        sViewsWithIds.put(R.id.genre, 12);
        sViewsWithIds.put(R.id.playBtn, 13);
        sViewsWithIds.put(R.id.userLikeData, 14);
        sViewsWithIds.put(R.id.addToMyListLL, 15);
        sViewsWithIds.put(R.id.downloadLL, 16);
        sViewsWithIds.put(R.id.downloadBtn, 17);
        sViewsWithIds.put(R.id.ivDownload, 18);
        sViewsWithIds.put(R.id.tvDownload, 19);
        sViewsWithIds.put(R.id.downloadBtn1, 20);
        sViewsWithIds.put(R.id.circleProgressView, 21);
        sViewsWithIds.put(R.id.likeVideoLL, 22);
        sViewsWithIds.put(R.id.shareLL, 23);
        sViewsWithIds.put(R.id.commentLL, 24);
        sViewsWithIds.put(R.id.downloadMastHeadContainer, 25);
        sViewsWithIds.put(R.id.shortDescription, 26);
        sViewsWithIds.put(R.id.starCastTV, 27);
        sViewsWithIds.put(R.id.moreViewTV, 28);
        sViewsWithIds.put(R.id.seasonRL, 29);
        sViewsWithIds.put(R.id.seasonTV, 30);
        sViewsWithIds.put(R.id.moreVideosRV, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PlayerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the root plus the 31 views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private PlayerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false. The casts follow the superclass parameter order, so the slot numbers
        // here run out of sequence.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then associates the root view with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mask starts with all bits set from its initializer; this call replaces it with 0x1
        // and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and the flag mapping labels it null because no variable
                // backs it.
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
        // This layout has no variables, so any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole bind pass, because there is no expression or included
            // binding to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
