/*
 * Links a Season to the season row. setData raises a dirty bit and asks for a rebind, and the
 * later executeBindings pass copies the season name into the title view. mDirtyFlags, guarded by
 * the instance lock, is shared by setData, invalidateAll and executeBindings. The constructor runs
 * invalidateAll so the first pass fills the title even before any data is set.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.data.model.webseries.Season;

public class ItemSeasonListBindingImpl extends ItemSeasonListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 means the data changed and bit 0x2 means every binding must be refreshed. The starting
   * value of all ones is replaced by 0x2 in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ItemSeasonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The root and the title are found in slots 0 and 1 of a two-slot array built from the view
    // tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemSeasonListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (MaterialTextView) bindings[1]
        );
    this.root.setTag(null);
    this.titleTV.setTag(null);

    setRootTag(root);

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
      setData((com.selsanex.ambecine.data.model.webseries.Season) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * On a fresh binding the flags are 0x2, so this makes them 0x3. Either bit leads to the same
   * title update.
   */
  public void setData(@Nullable Season Data) {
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
    // The flags are read and cleared under the lock. A setData that runs during this pass then
    // sets a new bit for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.selsanex.ambecine.data.model.webseries.Season data = mData;
    java.lang.String dataSeasonName = null;

    dirtyFlags = dirtyFlags & 0x3;

    if ((dirtyFlags != 0)) {
        // With a null Season the name stays null, and the title is set to null rather than keeping
        // the previous row's text.
        if (data != null) {
                // read data.seasonName
                dataSeasonName = data.getSeasonName();
        }
    }
    if ((dirtyFlags & 0x3) != 0) {
        TextViewBindingAdapter.setText(this.titleTV, dataSeasonName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
