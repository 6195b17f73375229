/*
 * Concrete binding for the comment row. It turns a CommentDetail into the row's views through two
 * dirty bits. Bit 0x1 means the data changed and bit 0x2 means everything must be redrawn. setData
 * and invalidateAll set these bits and schedule a rebind. executeBindings later reads and clears
 * the bits under a lock, reads the comment's name, text, owner id and image, and passes them to
 * the adapters. Nothing is observed on the data object itself, so changes inside a CommentDetail
 * only appear after setData is called again.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemUserCommentBindingImpl extends ItemUserCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because every view here is found through its binding tag, not through a
        // plain view id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public ItemUserCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the user image, 2 and 3 the name and comment text views,
        // and 4 the delete icon. The private constructor relies on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        // Clears the tags used to locate each view so that they do not stay on the views after
        // mapping.
        this.deleteIV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.userImageCIV.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first binding pass, so the views are filled even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x2, which the 0x3
                // mask in executeBindings still matches.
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
        // Id 1 is the only variable this layout takes. Any other id returns false so the caller
        // knows the value was not used.
        if (1 == variableId) {
            setData((com.selsanex.ambecine.data.model.comment.CommentDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selsanex.ambecine.data.model.comment.CommentDetail Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks the data bit under the same lock that executeBindings uses to read and clear
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding for id 1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together. A setData that arrives while binding is
            // running then sets a fresh bit for the next pass, and that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataComment = null;
        java.lang.String dataUSerObjectID = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataProfileimage = null;
        java.lang.String dataName = null;
        com.selsanex.ambecine.data.model.comment.CommentDetail data = mData;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is non-zero. After
        // setData they are 0x1 and the result is also non-zero. Both cases re-read the data.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all four strings stay null, so the text views are cleared and
                // both custom adapters receive null.
                if (data != null) {
                    // read data.comment
                    dataComment = data.getComment();
                    // read data.USerObjectID
                    dataUSerObjectID = data.getUSerObjectID();
                    // read data.profileimage
                    androidxDatabindingViewDataBindingSafeUnboxDataProfileimage = data.getProfileimage();
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the commenter's id and the delete icon to the app's userIdMatcher adapter,
            // which decides how that icon is shown.
            com.selsanex.ambecine.utils.BindingAdapters.userIdMatcher(this.deleteIV, dataUSerObjectID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataComment);
            com.selsanex.ambecine.utils.BindingAdapters.loadProfileImage(this.userImageCIV, androidxDatabindingViewDataBindingSafeUnboxDataProfileimage);
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 in the constructor through invalidateAll, before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
