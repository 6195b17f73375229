/*
 * Shows notification entries in a RecyclerView, binding each row through the item_notification
 * layout. A SearchItemSelect listener must be registered before rows can be tapped. setDataList
 * appends each batch after the existing rows and announces only the new range, so earlier rows are
 * not redrawn.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.notification.NotificationListData
import com.selsanex.ambecine.databinding.ItemNotificationBinding

class NotificationAdapter  : RecyclerView.Adapter<NotificationAdapter.NotificationItem>() {
    var items: ArrayList<NotificationListData> = arrayListOf()
    /**
     * Assign this through setOnCLickListener before any row is clicked, because reading the
     * lateinit field while it is unset throws.
     */
    lateinit var itemClick: SearchItemSelect

    inner class NotificationItem(itemView: ItemNotificationBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemNotificationBinding = itemView

    }
    interface SearchItemSelect {
        fun onSearchClick(item: NotificationListData, position: Int)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationItem {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_notification,
                parent,
                false
            ) as ItemNotificationBinding
        return NotificationItem(binding)
    }

    override fun onBindViewHolder(holder: NotificationItem, position: Int) {
        var data = items[position]
        holder.binding.data = data
        // A null or empty image path hides the image container. The else branch shows it again,
        // since a recycled holder may still be hidden from an earlier row.
        if (data.imagePath.isNullOrEmpty()){
            holder.binding.imageContainer.visibility = View.GONE
        }else{
            holder.binding.imageContainer.visibility = View.VISIBLE
        }
        holder.binding.root.setOnClickListener {
            val item = items[position]
            itemClick.onSearchClick(item, position)

        }

    }
    fun setOnCLickListener(itemClick: SearchItemSelect) {
        this.itemClick = itemClick
    }
    override fun getItemCount(): Int {
        return items.size
    }
    fun setDataList(data: List<NotificationListData>) {
        // The old size becomes the start index of the inserted range: with 10 rows and 5 new
        // items, positions 10 to 14 are announced.
        val list = this.items.size
        this.items.addAll(data)
        notifyItemRangeInserted(list, data.size)
    }
}
