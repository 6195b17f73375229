/*
 * Fills a blog list item from BlogData. The image path goes to ImageView through
 * BindingAdapters.loadImage and the created-on value to dateTV through BindingAdapters.userDate,
 * while the title, short description and author go to text views through
 * TextViewBindingAdapter.setText. setData or setVariable stores the model and sets bit 0x1 of
 * mDirtyFlags, then calls requestRebind, which leads to executeBindings. That method snapshots and
 * clears the flags under the object's lock and rereads every field when bit 0x1 or the full-rebind
 * bit 0x2 is set. The constructor's invalidateAll ensures a first pass.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

public class ItemBlogBindingImpl extends ItemBlogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The card container has no binding expression, so it is located by id into slot 6.
        sViewsWithIds.put(R.id.imageViewContainerMCV, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemBlogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the image, 2 the title, 3 the description, 4 the author, 5
        // the date and 6 the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clearing the tags on each bound view, the root included, removes the markers the layout
        // used to find them.
        this.ImageView.setTag(null);
        this.articleDescription.setTag(null);
        this.articleTitle.setTag(null);
        this.dateTV.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so the all-ones starting value is replaced by
                // the full-rebind bit alone.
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
        // Only id 1 is handled; other ids return false and leave the binding unchanged.
        if (1 == variableId) {
            setData((com.selsanex.ambecine.data.model.blog.BlogData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selsanex.ambecine.data.model.blog.BlogData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock lets a setData made during this pass set the bit
            // again and get its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataImagePath = null;
        java.lang.String dataAuthor = null;
        com.selsanex.ambecine.data.model.blog.BlogData data = mData;
        java.lang.String dataShortDescription = null;
        java.lang.String dataCreatedOn = null;

        // For example, after setData the flags are 0x1, and 0x1 & 0x3 is nonzero, so all five
        // fields are read. With null data all five stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.imagePath
                    dataImagePath = data.getImagePath();
                    // read data.author
                    dataAuthor = data.getAuthor();
                    // read data.shortDescription
                    dataShortDescription = data.getShortDescription();
                    // read data.createdOn
                    dataCreatedOn = data.getCreatedOn();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.selsanex.ambecine.utils.BindingAdapters.loadImage(this.ImageView, dataImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleDescription, dataShortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleTitle, dataTitle);
            // The date text goes through userDate rather than setText, so that adapter decides its
            // format.
            com.selsanex.ambecine.utils.BindingAdapters.userDate(this.dateTV, dataCreatedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTV, dataAuthor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
