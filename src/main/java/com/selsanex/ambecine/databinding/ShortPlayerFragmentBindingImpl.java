/*
 * Fills the short player views from a CommunityVideo. setData stores the video, sets dirty flag
 * 0x1 and requests a rebind; executeBindings then takes and clears the flags, reads the video
 * once, and writes its title, channel, description, counts, like state and channel image into the
 * views. Flag 0x2 is the invalidate-all bit, which the constructor sets so the first pass runs
 * even before any data exists. Nothing is observed, so only setData, setVariable and invalidateAll
 * start a rebind; later changes inside the same CommunityVideo object show up only after one of
 * them is called again.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

public class ShortPlayerFragmentBindingImpl extends ShortPlayerFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here.
        sIncludes = null;
        // Views with an ID and no expression take slots 10 to 23. Slots 0 to 9 hold the root and
        // the views that receive bound values; mapBindings finds those by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_thumb, 10);
        sViewsWithIds.put(R.id.player_view, 11);
        sViewsWithIds.put(R.id.rtl, 12);
        sViewsWithIds.put(R.id.userContainer, 13);
        sViewsWithIds.put(R.id.lout_user, 14);
        sViewsWithIds.put(R.id.actionContainer, 15);
        sViewsWithIds.put(R.id.viewDescription, 16);
        sViewsWithIds.put(R.id.linksContainerRL, 17);
        sViewsWithIds.put(R.id.commentContainerRL, 18);
        sViewsWithIds.put(R.id.img_comment, 19);
        sViewsWithIds.put(R.id.shareContainerRL, 20);
        sViewsWithIds.put(R.id.img_share, 21);
        sViewsWithIds.put(R.id.viewContainerRL, 22);
        sViewsWithIds.put(R.id.img_eye, 23);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Title text in slot 2, written from data.getTitle(); it has no ID entry, so it is held only
     * by this field.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    /**
     * Channel name text in slot 3, written from data.getChannelName().
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public ShortPlayerFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover indices 0 to 23; any new slot in the layout means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ShortPlayerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so the video object itself is never watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find the bound views, leaving their
        // tags unset.
        this.commentTV.setTag(null);
        this.likebtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.shareTV.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvSoundName.setTag(null);
        this.userCiv.setTag(null);
        this.viewTV.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets flag 0x2, so the first pass binds every view, with null values if no data has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping any pending data flag; 0x2 on its own still
                // makes executeBindings rewrite every view.
                mDirtyFlags = 0x2L;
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
        // Id 1 is handed to setData, the same id setData reports through notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (1 == variableId) {
            setData((com.selsanex.ambecine.data.model.community.CommunityVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selsanex.ambecine.data.model.community.CommunityVideo Data) {
        // The field is written outside the lock; only the flags are guarded.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that property 1 changed, before the rebind is requested.
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it now, so several setData calls before the
        // next pass end in one pass with the last value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock. A setData arriving during the pass
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsanex.ambecine.data.model.community.CommunityVideo data = mData;
        java.lang.String dataTitle = null;
        java.lang.Integer dataTotalShared = null;
        java.lang.String dataChannelName = null;
        java.lang.String dataChannelImagePath = null;
        java.lang.String dataDescription = null;
        java.lang.Integer dataTotalView = null;
        java.lang.Integer dataTotalLikes = null;
        java.lang.Integer dataTotalComment = null;
        java.lang.Boolean dataLikedByUser = null;

        // Mask 0x3 matches a new video (0x1) or invalidate-all (0x2). For example, after
        // construction the flags are 0x2, and 0x2 & 0x3 is 2, so all views are bound.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null video every value stays null, and those nulls are still written to
                // the views below, replacing what they showed.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.totalShared
                    dataTotalShared = data.getTotalShared();
                    // read data.totalView
                    dataTotalView = data.getTotalView();
                    // read data.channelName
                    dataChannelName = data.getChannelName();
                    // read data.channelImagePath
                    dataChannelImagePath = data.getChannelImagePath();
                    // read data.totalComment
                    dataTotalComment = data.getTotalComment();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.likedByUser
                    dataLikedByUser = data.isLikedByUser();
                    // read data.totalLikes
                    dataTotalLikes = data.getTotalLikes();
                }
        }
        // The four counts go through prettyCount, the like state through isLiked and the channel
        // image through loadProfileImage; title, channel name and description are set as plain
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            com.selsanex.ambecine.utils.BindingAdapters.prettyCount(this.commentTV, dataTotalComment);
            com.selsanex.ambecine.utils.BindingAdapters.isLiked(this.likebtn, dataLikedByUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataChannelName);
            com.selsanex.ambecine.utils.BindingAdapters.prettyCount(this.shareTV, dataTotalShared);
            com.selsanex.ambecine.utils.BindingAdapters.prettyCount(this.tvLikeCount, dataTotalLikes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSoundName, dataDescription);
            com.selsanex.ambecine.utils.BindingAdapters.loadProfileImage(this.userCiv, dataChannelImagePath);
            com.selsanex.ambecine.utils.BindingAdapters.prettyCount(this.viewTV, dataTotalView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
