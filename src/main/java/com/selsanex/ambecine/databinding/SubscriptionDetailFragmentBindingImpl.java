/*
 * Binds the subscription detail screen by pushing fields of a user record and a subscription
 * record into text and image views, and it carries an included toolbar binding. Each setter stores
 * its variable, sets one bit in mDirtyFlags and requests a rebind. executeBindings takes the flags
 * and clears them under the object lock, reads only the records whose bits are set, writes those
 * views and then runs the toolbar binding. The constructor maps the view tree into 15 slots, hands
 * them to the parent, clears view tags and invalidates everything, so the first pass fills every
 * view.
 */
package com.selsanex.ambecine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsanex.ambecine.BR;

public class SubscriptionDetailFragmentBindingImpl extends SubscriptionDetailFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 must equal the slot count given to mapBindings, because the included toolbar's
        // binding is placed at slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The view at index 0, the root, includes the basic_toolbar layout, and its binding goes
        // to slot 6 of the mapped array.
        sIncludes.setIncludes(0, 
            new String[] {"basic_toolbar"},
            new int[] {6},
            new int[] {com.selsanex.ambecine.R.layout.basic_toolbar});
        // These ids get fixed slots 7 to 14, which the constructor passes to the parent as plain
        // view references with no expressions bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selsanex.ambecine.R.id.subscriptDetailLL, 7);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.subscriptionData, 8);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.cancelsubscriptionBtn, 9);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.noSubscriptionFoundLL, 10);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.buySubscriptionBtn, 11);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.transID, 12);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.downloadDescTV, 13);
        sViewsWithIds.put(com.selsanex.ambecine.R.id.transactionRV, 14);
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;

    public SubscriptionDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 15-entry array, and the private constructor
        // unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SubscriptionDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, and the toolbar binding is that field,
        // with id 0 in onFieldChange. Each cast must match the view type in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.selsanex.ambecine.databinding.BasicToolbarBinding) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        // Tags that located these views during mapping are cleared once a direct reference is
        // held.
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rootLayout.setTag(null);
        // Links the toolbar binding to this one as its parent, so the two bindings are refreshed
        // together.
        setContainedBinding(this.toolbar);
        this.userNameTV.setTag(null);
        this.userProfileImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3 and falls inside both masks: 0x8 & 0xa and 0x8 & 0xc are both
                // non-zero, so user and subscription views both refresh. Assigning rather than
                // OR-ing loses nothing, because flag 3 already covers both groups. Flag 0x1
                // belongs to the toolbar, which is invalidated separately on the next line.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any flag of this binding is set, or if the toolbar child still
            // has its own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by the BR id; an id matching neither variable returns false, telling the caller
        // that the variable does not belong to this layout.
        if (BR.userData == variableId) {
            setUserData((com.selsanex.ambecine.data.model.login.UserInfo) variable);
        }
        else if (BR.data == variableId) {
            setData((com.selsanex.ambecine.data.model.subscription.SubscriptionDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserData(@Nullable com.selsanex.ambecine.data.model.login.UserInfo UserData) {
        this.mUserData = UserData;
        synchronized(this) {
            // 0x2 is flag 1, which lies only in mask 0xa, so only the user name and profile image
            // are rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userData);
        // Schedules a binding pass instead of running one now, so several setter calls in a row
        // collapse into one pass.
        super.requestRebind();
    }

    public void setData(@Nullable com.selsanex.ambecine.data.model.subscription.SubscriptionDetail Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 is flag 2, which lies only in mask 0xc, so only the plan, validity and amount
            // views are rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar binding observes with the same lifecycle owner as
        // its parent.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.selsanex.ambecine.databinding.BasicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.selsanex.ambecine.databinding.BasicToolbarBinding Toolbar, int fieldId) {
        // Only a change to the whole toolbar binding (BR._all) sets 0x1. That bit lies in neither
        // 0xa nor 0xc, so it refreshes no view here, and returning true reports the change as
        // handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing inside the lock means a setter that runs during the pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringUserDataFirstName = null;
        java.lang.String userDataProfileimage = null;
        com.selsanex.ambecine.data.model.login.UserInfo userData = mUserData;
        java.lang.String dataValidTill = null;
        java.lang.String dataPlanName = null;
        java.lang.String dataAmount = null;
        com.selsanex.ambecine.data.model.subscription.SubscriptionDetail data = mData;

        // Example: after only setUserData the flags are 0x2; 0x2 & 0xa = 0x2 reads the user, and
        // 0x2 & 0xc = 0 skips the subscription reads.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null userData leaves both strings null, and those nulls are still written to
                // the views below.
                if (userData != null) {
                    // read userData.firstName
                    javaLangStringUserDataFirstName = userData.getFirstName();
                    // read userData.profileimage
                    userDataProfileimage = userData.getProfileimage();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null data leaves all three strings null, and they are passed on unchanged to
                // the text setter and the adapters.
                if (data != null) {
                    // read data.validTill
                    dataValidTill = data.getValidTill();
                    // read data.planName
                    dataPlanName = data.getPlanName();
                    // read data.amount
                    dataAmount = data.getAmount();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPlanName);
            // The raw validity and amount strings go to project adapters, which decide how to
            // display them.
            com.selsanex.ambecine.utils.BindingAdapters.subsDate(this.mboundView4, dataValidTill);
            com.selsanex.ambecine.utils.BindingAdapters.planAmount(this.mboundView5, dataAmount);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTV, javaLangStringUserDataFirstName);
            com.selsanex.ambecine.utils.BindingAdapters.loadProfileImage(this.userProfileImage, userDataProfileimage);
        }
        // Runs on every pass whatever the flags are, so the toolbar's own flags decide whether it
        // does any work.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): userData
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
