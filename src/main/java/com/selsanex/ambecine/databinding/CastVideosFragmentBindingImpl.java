/*
 * Concrete binding for cast_videos_fragment that owns an included toolbar_with_title binding. The
 * constructor maps the tree into three slots, links the toolbar as a contained binding, tags the
 * root and calls invalidateAll, which dirties both this binding and the toolbar. After that, a
 * change reported by the toolbar sets bit 0x1. executeBindings clears the flags and then runs the
 * toolbar's pending bindings, so callers only need to drive this outer binding.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selsanex.ambecine.R;

public class CastVideosFragmentBindingImpl extends CastVideosFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 for the root, 1 for the toolbar binding and 2 for the
        // RecyclerView. The include sits inside the view at index 0, and its binding is stored in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_with_title"},
            new int[] {1},
            new int[] {R.layout.toolbar_with_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.castVideoRV, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CastVideosFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CastVideosFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the toolbar binding is observed as local field 0, the
        // id that onFieldChange switches on.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.selsanex.ambecine.databinding.ToolbarWithTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar to this binding so that its rebind requests go through this one
        // instead of being scheduled separately.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 is kept for toolbar changes, so
                // the two cases stay distinct.
                mDirtyFlags = 0x2L;
        }
        // Passes the invalidation down, because the toolbar keeps its own dirty state.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, so a caller checking this binding sees the
        // nested work too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.selsanex.ambecine.databinding.ToolbarWithTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.selsanex.ambecine.databinding.ToolbarWithTitleBinding Toolbar, int fieldId) {
        // Only field id 0 dirties this binding. Other ids return false and trigger no rebind.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flags have been reset.
        executeBindingsOn(toolbar);
    }

    /**
     * Field initializers run before the constructor body even though this one is declared last, so
     * the constructor's invalidateAll still overwrites all ones with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
