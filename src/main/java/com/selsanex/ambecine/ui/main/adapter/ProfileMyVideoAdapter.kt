/*
 * Shows CommunityVideo items in item_my_video rows and reports taps to a RecyclerViewProfileClick
 * listener, along with a category string. Each bind writes the adapter type, the row position and
 * the outer adapterPosition into the video object, so the listener can find the row later. setList
 * swaps the whole list. removeItem and updateItem edit it in place and notify only the rows they
 * touch. setClickListener must be called before the first tap, because itemClick is lateinit.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.data.model.user_profile.PlaylistData
import com.selsanex.ambecine.databinding.ItemMyVideoBinding
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.RecyclerViewProfileClick

/**
 * Every element of items must be a CommunityVideo. The click handlers receive a category
 * string that depends on the list's title and the signed-in user.
 */
@SuppressLint("NotifyDataSetChanged")
class ProfileMyVideoAdapter(var items: ArrayList<Any>? = ArrayList(), val playListData: PlaylistData?,
                            private val adapterPosition: Int, val title: String? )
    : RecyclerView.Adapter<ProfileMyVideoAdapter.PreviewItem>() {

    lateinit var itemClick: RecyclerViewProfileClick

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewItem {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.item_my_video, parent, false
        )
        val bind = binding as ItemMyVideoBinding
        return PreviewItem(bind)
    }

    override fun onBindViewHolder(holder: PreviewItem, position: Int) {
        val video = items?.get(position) as CommunityVideo
        holder.binding.data = video
        holder.binding.root.setOnClickListener {
            // A tap on the row itself always sends "community", whatever the title or the
            // signed-in user.
            itemClick.onElementClick(video, playListData, "community", emptyList(), position)
        }

        // Playlist items and plain video items are told apart by adapter type
        if (playListData != null) {
            video.adapterType = ProfileVideoAdapter.communityPlaylist
        } else {
            video.adapterType = ProfileVideoAdapter.videoItem
        }
        // These values are written at bind time, so they go stale when rows shift. removeItem
        // rebinds the later rows so their currentPosition is rewritten.
        video.currentPosition = position
        video.adapterPosition = adapterPosition
        holder.binding.moreIV.setOnClickListener {
            // The checks run in this order: no signed-in user gives "login", a "wishlist" title
            // gives "watchlist", a "my_liked" title gives "my_liked", the user's own video gives
            // "self_more", and anything else gives "more". A null title fails both title checks.
            if (Constant.USER_INFO != null) {
                if (title.equals("wishlist", ignoreCase = true)) {
                    itemClick.onElementClick(video, playListData, "watchlist", emptyList(), position)
                }  else if (title.equals("my_liked", ignoreCase = true)) {
                    itemClick.onElementClick(video, playListData, "my_liked", emptyList(), position)
                } else if (video.userID == Constant.USER_INFO?.id.toString()) {
                    itemClick.onElementClick(video, playListData, "self_more", emptyList(), position)
                } else {
                    itemClick.onElementClick(video, playListData, "more", emptyList(), position)
                }
            } else {
                itemClick.onElementClick(video, playListData, "login", emptyList(), position)
            }
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun setList(list: ArrayList<Any>) {
        items = list
        notifyDataSetChanged()
    }

    fun getUserList() : List<Any>?{
        return items
    }

    fun setClickListener(itemClick: RecyclerViewProfileClick) {
        this.itemClick = itemClick
    }

    /**
     * Example: with 5 items, removing position 1 leaves 4, so rows 1 to 3 are rebound and get
     * their new currentPosition.
     */
    fun removeItem(currentPosition: Int) {
        items?.removeAt(currentPosition)
        notifyItemRemoved(currentPosition)
        // Refreshes the items from the removed position on
        notifyItemRangeChanged(currentPosition, items!!.size - currentPosition)
    }

    /**
     * The new video takes the same index, so the size and the other rows' positions do not change.
     */
    fun updateItem(currentPosition: Int, videoData: CommunityVideo) {
        items?.removeAt(currentPosition)
        items?.add(currentPosition,videoData)
        notifyItemChanged(currentPosition)

    }

    inner class PreviewItem(itemView: ItemMyVideoBinding) : RecyclerView.ViewHolder(
        itemView.root) {
        var binding : ItemMyVideoBinding

        init {
            binding = itemView
        }
    }
}
