/*
 * Shows short community videos in a home row and routes row and more-button taps to a
 * RecyclerViewClick listener. The more-button tag tells whether the tapped video belongs to the
 * signed-in user. Binding stamps each video with its row position, adapter type 1 and the outer
 * row index passed at construction. updateItemAtPosition later uses that stamped position to put
 * an edited copy back in place. removeItem deletes one row and renumbers the rows after it. The
 * listener must be set with setOnCLickListener before the first tap.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.databinding.ItemShortsHomeBinding
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.RecyclerViewClick

class ShortsHomeAdapter(
    private val adapterPosition: Int,
    var items: ArrayList<CommunityVideo> = arrayListOf()
) : RecyclerView.Adapter<ShortsHomeAdapter.PreviewItem>() {

    lateinit var itemClick: RecyclerViewClick

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewItem {
        val binding = DataBindingUtil.inflate<ItemShortsHomeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_shorts_home,
            parent,
            false
        )
        return PreviewItem(binding)
    }

    override fun onBindViewHolder(holder: PreviewItem, position: Int) {
        val video = items[position]
        holder.binding.data = video
        // Written into the shared model object so a later updateItemAtPosition can find its row;
        // it holds the position from the most recent bind.
        video.currentPosition = position
        video.adapterType = 1
        video.adapterPosition = adapterPosition
        holder.binding.root.setOnClickListener {
            itemClick.onElementClick(video, "shorts", items, position)
        }
        holder.binding.moreIV.setOnClickListener {
            if (Constant.USER_INFO != null) {
                // The signed-in user's id is turned into a string before it is compared with the
                // video's userID.
                if (video.userID == Constant.USER_INFO?.id.toString()) {
                    itemClick.onElementClick(video, "shorts_self_more", items, position)
                } else {
                    itemClick.onElementClick(video, "shorts_more", items, position)
                }
            } else {
                // With no signed-in user, every more tap is reported as "shorts_more".
                itemClick.onElementClick(video, "shorts_more", items, position)
            }
        }
    }

    inner class PreviewItem(itemView: ItemShortsHomeBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemShortsHomeBinding = itemView
    }

    fun getUserList(): List<CommunityVideo> {
        return items
    }

    fun setOnCLickListener(itemClick: RecyclerViewClick) {
        this.itemClick = itemClick
    }

    /**
     * currentPosition must lie within items or removeAt throws; the item at that index is replaced
     * and only that row is redrawn.
     */
    fun updateItemAtPosition(videoData: CommunityVideo) {
        items.removeAt(videoData.currentPosition)
        items.add(videoData.currentPosition, videoData)
        notifyItemChanged(videoData.currentPosition)
    }

    fun removeItem(currentPosition: Int) {
        try {
            items.removeAt(currentPosition)
            notifyItemRemoved(currentPosition)
            // Rebinds the rows after the removed one so their stamped positions and click
            // positions shift down. Example: removing index 1 from 5 items leaves 4 and rebinds
            // indexes 1 to 3 (start 1, count 3).
            notifyItemRangeChanged(currentPosition, items.size - currentPosition)
        } catch (e: Exception) {
            // An out-of-range index throws in removeAt before any notify call, so the list and
            // display stay unchanged.
            e.printStackTrace()
        }
    }
}
