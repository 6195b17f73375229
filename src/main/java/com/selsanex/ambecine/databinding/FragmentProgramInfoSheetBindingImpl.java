/*
 * Concrete binding for the program info sheet. The constructor collects the layout's views into an
 * 18-slot array, passes them to the parent's fields and leaves a full rebind pending. setData
 * stores a Banner, sets dirty bit 0x1, announces the change and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. Later, executeBindings snapshots and clears the flags under
 * the lock, and if either bit was set it copies the Banner's title, description, thumbnail,
 * duration, release year and age range into four views. The dirty flags are the only state shared
 * between the setters and the binding pass.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsanex.ambecine.R;

public class FragmentProgramInfoSheetBindingImpl extends FragmentProgramInfoSheetBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has nothing to resolve
     * through this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 17 of the bindings array. Slots 0 to 4 hold the root and the
        // four views that receive Banner values; those views are found by their tags rather than
        // by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 5);
        sViewsWithIds.put(R.id.programInfoImageContainerMCV, 6);
        sViewsWithIds.put(R.id.prentDesp, 7);
        sViewsWithIds.put(R.id.closeBtnIV, 8);
        sViewsWithIds.put(R.id.parentActions, 9);
        sViewsWithIds.put(R.id.playIV, 10);
        sViewsWithIds.put(R.id.downloadLL, 11);
        sViewsWithIds.put(R.id.downloadBtn, 12);
        sViewsWithIds.put(R.id.ivDownload, 13);
        sViewsWithIds.put(R.id.tvDownload, 14);
        sViewsWithIds.put(R.id.downloadBtn1, 15);
        sViewsWithIds.put(R.id.circleProgressView, 16);
        sViewsWithIds.put(R.id.previewIV, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProgramInfoSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each index from 0 to 17 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentProgramInfoSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are watched. Each cast index must
        // match both the id table above and the parameter order of the parent constructor.
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the four bound views once they have been captured in
        // fields.
        this.mboundView0.setTag(null);
        this.programDescriptionTV.setTag(null);
        this.programInfoImage.setTag(null);
        this.programMiniInfoTV.setTag(null);
        this.programNameTV.setTag(null);
        // Attaches this binding to the root view as its tag, so bind can find it again later.
        setRootTag(root);
        // Sets the initial dirty state so the first binding pass fills the views even if setData
        // is never called; this overwrites the all-ones field initializer with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything dirty. Assigning instead of OR-ing drops a pending 0x1,
                // which does no harm because both bits lead to the same full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether set by setData or by invalidateAll, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised and routed to setData; any other id returns false,
        // which tells the caller the variable was not accepted.
        if (1 == variableId) {
            setData((com.selsanex.ambecine.data.model.home.Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selsanex.ambecine.data.model.home.Banner Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps an already pending 0x2. For example, the flags are 0x2 after construction,
            // and setData turns them into 0x3, which still leads to one pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id 1 used in setVariable, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so a change inside the Banner
        // never triggers a rebind; the Banner must be passed to setData again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setData that arrives during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMediaTitle = null;
        java.lang.String dataShortDescription = null;
        com.selsanex.ambecine.data.model.home.Banner data = mData;
        java.lang.String dataDuration = null;
        java.lang.String dataImage = null;
        java.lang.String dataReleaseYear = null;
        java.lang.String dataAgeRangeId = null;

        // Mask 0x3 covers both the data bit and the invalidate-all bit. With null data every local
        // stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.mediaTitle
                    dataMediaTitle = data.getMediaTitle();
                    // read data.shortDescription
                    dataShortDescription = data.getShortDescription();
                    // read data.duration
                    dataDuration = data.getDuration();
                    // read data.mobileThumbnail
                    dataImage = data.getMobileThumbnail();
                    // read data.releaseYear
                    dataReleaseYear = data.getReleaseYear();
                    // read data.ageRangeId
                    dataAgeRangeId = data.getAgeRangeId();
                }
        }
        // Null values reach the adapters unchanged, so a null Banner sets null text on the two
        // text views and passes null to the image and info adapters.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programDescriptionTV, dataShortDescription);
            com.selsanex.ambecine.utils.BindingAdapters.loadImage(this.programInfoImage, dataImage);
            // Duration, release year and age range are passed together to
            // BindingAdapters.programInfo for the single mini info view.
            com.selsanex.ambecine.utils.BindingAdapters.programInfo(this.programMiniInfoTV, dataDuration, dataReleaseYear, dataAgeRangeId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programNameTV, dataMediaTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
