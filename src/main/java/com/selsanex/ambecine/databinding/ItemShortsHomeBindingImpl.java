/*
 * Links a CommunityVideo to the shorts home card. setData raises a dirty bit and requests a
 * rebind, and executeBindings then passes the video's thumbnail path to BindingAdapters.loadImage
 * for circleImageView. mDirtyFlags, guarded by the instance lock, is the state shared by setData,
 * invalidateAll and executeBindings. This class stores moreIV but gives it no value.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.community.CommunityVideo;
import com.selsanex.ambecine.utils.BindingAdapters;

public class ItemShortsHomeBindingImpl extends ItemShortsHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // moreIV is found by its id and placed in slot 2 of the three slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.moreIV, 2);
  }

  /**
   * The root MaterialCardView, taken from slot 0. Its tag is cleared like circleImageView's, while
   * moreIV, found by id, keeps its own tag.
   */
  @NonNull
  private final MaterialCardView mboundView0;

  private long mDirtyFlags = -1L;

  public ItemShortsHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemShortsHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
    this.circleImageView.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);

    // Setting the flags to 0x2 makes the first pass call loadImage even if data stays null.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setData((com.selsanex.ambecine.data.model.community.CommunityVideo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * For example, when the flags are 0 after a pass, this sets them to 0x1, and the next
   * executeBindings loads the image again.
   */
  public void setData(@Nullable CommunityVideo Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String dataThumbnailPath = null;
    com.selsanex.ambecine.data.model.community.CommunityVideo data = mData;

    dirtyFlags = dirtyFlags & 0x3;

    // With no video the path stays null, and loadImage is still called, with null.
    if ((dirtyFlags != 0)) {
        if (data != null) {
                // read data.thumbnailPath
                dataThumbnailPath = data.getThumbnailPath();
        }
    }
    if ((dirtyFlags & 0x3) != 0) {
        BindingAdapters.loadImage(this.circleImageView, dataThumbnailPath);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
