/*
 * Lists PreviewHomeData entries in item_all_videos rows and forwards a tapped entry and its
 * position to the DeviceItemSelect listener's onCommentClick. The adapter starts with no rows.
 * setList puts the new list in place of the current one and asks for a full redraw. Each bind sets
 * the row's data variable and attaches a click handler.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.PreviewHomeData
import com.selsanex.ambecine.databinding.ItemAllVideosBinding

class AllVideosAdapter :
    RecyclerView.Adapter<AllVideosAdapter.VideoItem>() {
    /**
     * Lateinit, so setOnCLickListener has to be called before the first tap. Otherwise the click
     * handler throws UninitializedPropertyAccessException.
     */
    lateinit var itemClick: DeviceItemSelect

    var items: List<PreviewHomeData> = ArrayList()

    inner class VideoItem(itemView: ItemAllVideosBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoItem {
        val dataBinding = DataBindingUtil.inflate<ItemAllVideosBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_all_videos,
            parent,
            false
        )
        return VideoItem(dataBinding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: VideoItem, position: Int) {
        // The handler below looks up items[position] with the position captured when this row was
        // bound.
        holder.binding.data = items[position]
        holder.binding.root.setOnClickListener {
            itemClick.onCommentClick(items[position], position)
        }
    }

    interface DeviceItemSelect {
        fun onCommentClick(item: PreviewHomeData, position: Int)
    }

    fun setOnCLickListener(itemClick: DeviceItemSelect) {
        this.itemClick = itemClick
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(data: List<PreviewHomeData>) {
        // Replaces the whole list rather than merging. That is why every row is redrawn instead of
        // reporting a ranged change.
        this.items = data
        notifyDataSetChanged()
    }

}
