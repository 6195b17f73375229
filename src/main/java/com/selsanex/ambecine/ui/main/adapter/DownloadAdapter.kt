/*
 * Shows download entries through ListAdapter, which compares each submitted list against the last
 * one. Rows are matched by mediaId and rebound only when the entries differ by equality. Each
 * row's icon, progress ring and status text are chosen from the item's status code. A tap on the
 * download box and a tap on the row go to two different listener methods, and setOnCLickListener
 * must be set before either is used.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.download.DownloadFile
import com.selsanex.ambecine.databinding.ItemDownloadBinding

class DownloadAdapter :
    ListAdapter<DownloadFile, DownloadAdapter.DownloadItem>(DiffCallback()) {

    lateinit var context: Context
    lateinit var itemClick: SearchItemSelect

    interface SearchItemSelect {
        fun onItemClick(item: DownloadFile, position: Int)
        fun onSearchClick(item: DownloadFile, position: Int)
    }

    inner class DownloadItem(itemView: ItemDownloadBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemDownloadBinding = itemView

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadItem {
        context = parent.context
        val binding =
            DataBindingUtil.inflate<ItemDownloadBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_download,
                parent,
                false
            )
        return DownloadItem(binding)
    }

    override fun onBindViewHolder(holder: DownloadItem, position: Int) {
        val data = getItem(position)
        holder.binding.data = data

        // Status 0 shows the progress ring and text and hides the icon. Status 1 sets a checked
        // icon, and 2 or 3 set a down arrow. Any other code sets no image, so the row keeps
        // whatever icon it showed last.
        when (data.status) {
            1 -> {
                holder.binding.isCheckedIV.setImageResource(R.drawable.ic_checked)
            }
            3 -> {
                holder.binding.isCheckedIV.setImageResource(R.drawable.down_arrow)
            }
            2 -> {
                holder.binding.isCheckedIV.setImageResource(R.drawable.down_arrow)
            }
            0 -> {
                holder.binding.circleProgressView.isVisible = true
                holder.binding.tvStatus.isVisible = true
                // When status is 0, progress must not be null or the !! throws. Passing true
                // animates the ring from its previous value.
                holder.binding.circleProgressView.setProgressCompat(data.progress!!, true)
                holder.binding.isCheckedIV.isVisible = false
            }
        }
        // Resets the views that status 0 changes, because a recycled holder may last have shown an
        // in-progress item.
        if (data.status != 0) {
            holder.binding.isCheckedIV.isVisible = true
            holder.binding.circleProgressView.isVisible = false
            holder.binding.tvStatus.isVisible = false
        }

        holder.binding.downloadBox.setOnClickListener {
            // The position is read at tap time and skipped while it is NO_POSITION, so the item
            // handed on matches the current list.
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) itemClick.onItemClick(getItem(pos), pos)
        }

        holder.binding.rootLL.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) itemClick.onSearchClick(getItem(pos), pos)
        }
    }

    fun setOnCLickListener(itemClick: SearchItemSelect) {
        this.itemClick = itemClick
    }

    private class DiffCallback : DiffUtil.ItemCallback<DownloadFile>() {

        override fun areItemsTheSame(oldItem: DownloadFile, newItem: DownloadFile): Boolean {
            // Entries with the same mediaId count as one row, so a change in status or progress
            // updates that row in place.
            return oldItem.mediaId == newItem.mediaId
        }

        override fun areContentsTheSame(oldItem: DownloadFile, newItem: DownloadFile): Boolean {
            return oldItem == newItem
        }
    }
}
