/*
 * Renders one DevicesData into the item_devices row. BindingAdapters.userDate shows the login
 * time, the R.string.device_data format combines device name and OS in the name view, and
 * BindingAdapters.osType sets the type image from the device type. setData and invalidateAll set
 * bits 0x1 and 0x2 of a dirty mask and request a rebind. executeBindings takes and clears that
 * mask under the object lock and refreshes all three views when either bit is set. The logout
 * image is exposed as a field but receives no data here.
 */
package com.selsanex.ambecine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ambecine.R;

public class ItemDevicesBindingImpl extends ItemDevicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // logoutDeviceType has an id but no binding tag, so this table places it at slot 4 of the
        // bindings array; for the same reason it is absent from the setTag(null) calls in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoutDeviceType, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ItemDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Five slots: 0 is the root RelativeLayout, 1 the type image, 2 the name text, 3 the login
        // date and 4 the logout image; the superclass constructor takes them in its own parameter
        // order, not slot order.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5, sIncludes, sViewsWithIds));
    }
    private ItemDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.deviceLoginDate.setTag(null);
        this.deviceName.setTag(null);
        this.deviceType.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2, so the first executeBindings fills the views even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false and leave the binding unchanged.
        if (1 == variableId) {
            setData((com.selsanex.ambecine.data.model.devices.DevicesData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selsanex.ambecine.data.model.devices.DevicesData Data) {
        this.mData = Data;
        // Locked because executeBindings reads and clears the mask under the same monitor, so this
        // bit is either applied in the current pass or kept for the next one.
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
            mDirtyFlags = 0;
        }
        java.lang.String dataDeviceNameResourcesGetStringDataDeviceNameDataDeviceOS = null;
        java.lang.String dataDeviceType = null;
        java.lang.String dataLoginOn = null;
        com.selsanex.ambecine.data.model.devices.DevicesData data = mData;
        java.lang.String dataDeviceOS = null;
        java.lang.String dataDeviceName = null;

        // The resource string is built inside the dirty check using the name view's Resources.
        // With null data both format arguments are null, and the formatted string is still
        // produced and set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.deviceType
                    dataDeviceType = data.getDeviceType();
                    // read data.loginOn
                    dataLoginOn = data.getLoginOn();
                    // read data.deviceOS
                    dataDeviceOS = data.getDeviceOS();
                    // read data.deviceName
                    dataDeviceName = data.getDeviceName();
                }


                // format R.string.device_data with the device name and OS
                dataDeviceNameResourcesGetStringDataDeviceNameDataDeviceOS = deviceName.getResources().getString(R.string.device_data, dataDeviceName, dataDeviceOS);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.selsanex.ambecine.utils.BindingAdapters.userDate(this.deviceLoginDate, dataLoginOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, dataDeviceNameResourcesGetStringDataDeviceNameDataDeviceOS);
            com.selsanex.ambecine.utils.BindingAdapters.osType(this.deviceType, dataDeviceType);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
