/*
 * Lists devices and shows a logout control on every row except the one whose deviceID equals
 * myDeviceId. Rows are loaded with setDeviceList, and taps on the control go to DeviceItemSelect.
 * removeDevice drops a single row and renumbers the rows after it.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.devices.DevicesData
import com.selsanex.ambecine.databinding.ItemDevicesBinding

class DeviceAdapter(private val myDeviceId: String?) : RecyclerView.Adapter<DeviceAdapter.DeviceItem>() {

    lateinit var itemClick: DeviceItemSelect

    interface DeviceItemSelect {
        fun onItemClick(item: DevicesData, position: Int)
    }

    inner class DeviceItem (itemView: ItemDevicesBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemDevicesBinding = itemView
    }

    var items:ArrayList<DevicesData> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceItem {
        val binding =
            DataBindingUtil.inflate<ItemDevicesBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_devices,
                parent,
                false
            )
        return DeviceItem(binding)
    }

    override fun onBindViewHolder(holder: DeviceItem, position: Int) {

        val data = items[position]
        holder.binding.data = data
        // Kotlin equality is null-aware, so a null myDeviceId hides the control only on rows whose
        // deviceID is also null.
        holder.binding.logoutDeviceType.visibility = if(myDeviceId == data.deviceID) View.GONE else View.VISIBLE

        // Only the logout control is clickable. A tap elsewhere in the row triggers nothing here.
        holder.binding.logoutDeviceType.setOnClickListener {
            itemClick.onItemClick(items[position],position)
        }
    }

    fun setOnCLickListener(itemClick: DeviceItemSelect) {
        this.itemClick = itemClick
    }

    override fun getItemCount(): Int {
        return items.size
    }


    fun setDeviceList(data: List<DevicesData>){
        // The list must be an ArrayList at runtime for this cast. It is kept by reference, so
        // removeDevice also shrinks the caller's list.
        items = data as ArrayList<DevicesData>
        notifyDataSetChanged()
    }

    fun removeDevice(selectedDevicePosition: Int) {
        items.removeAt(selectedDevicePosition)
        // Example: with 5 rows, removing position 1 leaves 4. The range call then rebinds
        // positions 1 to 3 (count 3), so their click handlers capture the shifted indices.
        notifyItemRemoved(selectedDevicePosition)
        notifyItemRangeChanged(selectedDevicePosition, items.size - selectedDevicePosition)
    }
}
