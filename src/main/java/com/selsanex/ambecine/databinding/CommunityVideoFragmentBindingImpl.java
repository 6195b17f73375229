/*
 * Concrete binding for community_video_fragment. A static table maps 24 view ids to slots 1 to 24,
 * and mapBindings fills a 25-entry array with the root in slot 0. The private constructor casts
 * each slot into the parent's alphabetically ordered parameters. The layout has no variables or
 * observed objects, so one dirty bit drives invalidateAll, hasPendingBindings and executeBindings,
 * and no view is ever updated by this class.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsanex.ambecine.R;

public class CommunityVideoFragmentBindingImpl extends CommunityVideoFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Three ids are snake_case (media_route_button, frame_layout_main, player_view) while
        // their fields are camelCase, so the slot number, not the name, links them. For example,
        // R.id.player_view maps to slot 7, which becomes playerView.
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
        sViewsWithIds.put(R.id.userImageCIV, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.songNameTV, 12);
        sViewsWithIds.put(R.id.genre, 13);
        sViewsWithIds.put(R.id.addToMyListLL, 14);
        sViewsWithIds.put(R.id.viewsLL, 15);
        sViewsWithIds.put(R.id.likeVideoLL, 16);
        sViewsWithIds.put(R.id.shareLL, 17);
        sViewsWithIds.put(R.id.commentLL, 18);
        sViewsWithIds.put(R.id.downloadMastHeadContainer, 19);
        sViewsWithIds.put(R.id.shortDescription, 20);
        sViewsWithIds.put(R.id.moreViewTV, 21);
        sViewsWithIds.put(R.id.seasonRL, 22);
        sViewsWithIds.put(R.id.seasonTV, 23);
        sViewsWithIds.put(R.id.moreVideosRV, 24);
    }
    
    /**
     * Starts as all ones, so the binding reads as pending until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CommunityVideoFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root plus the 24 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private CommunityVideoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slot numbers jump.
        // The first argument, addToMyListLL, is slot 14, and the second, backBtnIV, is slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class sets; any nonzero value means pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when writing.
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
        // There are no observed objects, so no change notice ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
}
