/*
 * Shows CommunityVideo rows in one of two layouts, chosen once from contentType, and reports row
 * taps and delete taps to a MoreItemData listener along with the stored playlist ID. Pages are
 * added through setLanguageListData. Binding writes each row's index into the item itself, so
 * updateItem and updateCommunityItem can later find that row from the item alone. After a removal,
 * the rows that follow are notified again, so their stored positions and click handlers are
 * refreshed.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.databinding.ItemCommunityMovieBinding
import com.selsanex.ambecine.databinding.ItemMoreVideoBinding

class MoreVideoCommunityAdapter(val contentType: Int?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changed in place by appends, removals and replacements; an item's index here is its adapter
     * position.
     */
    var items: ArrayList<CommunityVideo> = ArrayList()
    /**
     * Must be set through setOnCLickListener before any tap, or reading this lateinit property
     * throws.
     */
    lateinit var itemClick: MoreItemData
    /**
     * Passed unchanged to every callback; stays null if setPlaylistData is never called.
     */
    var playlistID: String? = null

    // Content type 1 uses the community layout, everything else the playlist layout
    override fun getItemViewType(position: Int): Int {
        // For example, a null or 2 contentType gives type 1, the playlist layout, and every row
        // shares that one type.
        return if(contentType == 1){
            0
        }else{
            1
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setOnCLickListener(itemClick: MoreItemData) {
        this.itemClick = itemClick
    }

    fun setLanguageListData(list: List<CommunityVideo>) {
        val size = items.size
        items.addAll(list)
        // The range starts at the old size: with 20 rows held and 10 added, rows 20 through 29 are
        // announced.
        notifyItemRangeInserted(size, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding1 = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.item_community_movie, parent, false
            )
            RecyclerViewItem(binding1 as ItemCommunityMovieBinding)
        } else {
            val binding1 = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.item_more_video, parent, false
            )
            RecyclerPlaylistViewItem(binding1 as ItemMoreVideoBinding)
        }
    }

    fun removeItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
        // Each later row shifts down by one, so notifying them makes them rebind and store their
        // new index. For example, removing index 3 of 10 leaves 9 rows and refreshes indices 3 to
        // 8, a count of 6.
        notifyItemRangeChanged(position, items.size - position)
    }

    fun setPlaylistData(playlistId: String?) {
        this.playlistID = playlistId
    }

    interface MoreItemData {
        fun onItemDelete(item: CommunityVideo, playlistId: String?, position: Int)
        fun onItemSelected(item: CommunityVideo, playlistId: String?, position: Int)
    }

    inner class RecyclerViewItem(itemView: ItemCommunityMovieBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemCommunityMovieBinding

        init {
            binding = itemView
        }
    }

    inner class RecyclerPlaylistViewItem(itemView: ItemMoreVideoBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemMoreVideoBinding

        init {
            binding = itemView
        }
    }

    /**
     * Both branches stamp the model the same way; only the view that sends deletes differs,
     * deleteItem in the community layout and moreIV in the playlist layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecyclerViewItem) {
            val item = items[position]
            holder.binding.data = item
            item.apply {
                // updateItem and updateCommunityItem read this value to find the row again.
                currentPosition = position
                adapterType = 0
                adapterPosition = -1
            }
            holder.binding.deleteItem.setOnClickListener {
                // The position is captured at bind time; it stays right only because removals
                // rebind every row after the removed one.
                itemClick.onItemDelete(item, playlistID, position)

            }
            holder.binding.root.setOnClickListener {
                itemClick.onItemSelected(item, playlistID, position)
            }

        }else if( holder is RecyclerPlaylistViewItem){
            val item = items[position]
            holder.binding.data = item

            item.apply {
                currentPosition = position
                adapterType = 0
                adapterPosition = -1
            }

            holder.binding.root.setOnClickListener {
                itemClick.onItemSelected(item, playlistID, position)
            }
            holder.binding.moreIV.setOnClickListener {
                itemClick.onItemDelete(item, playlistID, position)
            }

        }
    }

    /**
     * Removes the row at the item's stored currentPosition, so the item must still sit where it
     * was last bound.
     */
    fun updateItem(videoData: CommunityVideo?) {
        videoData?.apply {
            items.removeAt(currentPosition)
            notifyItemRemoved(currentPosition)
            notifyItemRangeChanged(currentPosition, items.size - currentPosition)
        }
    }
    /**
     * Puts the given object in place of the old row at the same index, so the size stays the same,
     * then refreshes that row and every row after it.
     */
    fun updateCommunityItem(videoData: CommunityVideo?) {
        videoData?.apply {
            items.removeAt(currentPosition)
            items.add(currentPosition, videoData)
            notifyItemRangeChanged(currentPosition, items.size - currentPosition)
        }
    }
}
