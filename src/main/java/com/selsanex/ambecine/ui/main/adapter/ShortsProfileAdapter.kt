/*
 * Shows a profile's short videos as CommunityVideo rows and reports taps to a
 * RecyclerViewProfileClick, which must be set through setClickListener before any tap. Pages are
 * appended with setDataList and rows are edited with removeItem or updateItem. Each bind writes
 * the row's position, type and parent adapterPosition back into its CommunityVideo so the handler
 * can find the row later.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.data.model.user_profile.PlaylistData
import com.selsanex.ambecine.databinding.ItemCommunityShortsBinding
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.RecyclerViewProfileClick

/**
 * adapterPosition is this list's index inside an enclosing list, and playlistData is passed along
 * with the more-button clicks.
 */
class ShortsProfileAdapter (val adapterPosition: Int , val playlistData: PlaylistData?): RecyclerView.Adapter<ShortsProfileAdapter.PreviewItem>() {

    lateinit var itemClick: RecyclerViewProfileClick
    var items: ArrayList<Any>? = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewItem {
        val binding: ItemCommunityShortsBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_community_shorts, parent, false
            )
        return PreviewItem(binding)
    }

    override fun onBindViewHolder(holder: PreviewItem, position: Int) {
        // Every element of items must be a CommunityVideo; any other type throws
        // ClassCastException here.
        val videoData = items?.get(position) as CommunityVideo
        holder.binding.setData(videoData)
        holder.binding.root.setOnClickListener {
            itemClick.onElementClick(
                videoData, null, "shorts", items!!, position)
        }
        // This is stored on every bind, so after a removal the shifted rows are rebound and
        // currentPosition again matches each row's index.
        videoData.currentPosition = position
        videoData.adapterType = ProfileVideoAdapter.shortItem
        videoData.adapterPosition = adapterPosition
        holder.binding.moreIV.setOnClickListener {
            // The self variant is sent only when a user is logged in and owns the video; with no
            // user the plain shorts_more action is sent.
            if(Constant.USER_INFO!=null && videoData.userID == Constant.USER_INFO?.id.toString()) {
                itemClick.onElementClick(videoData, playlistData, "shorts_self_more", listOf(), position)
            }else{
                itemClick.onElementClick(videoData, playlistData, "shorts_more", listOf(), position)
            }
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }
    fun getUserList(): List<Any>? {
        return items
    }

    fun setClickListener(itemClick: RecyclerViewProfileClick) {
        this.itemClick = itemClick
    }

    fun setDataList(list: List<Any>?) {
        // Appending 5 items to 10 notifies an insert at index 10 with count 5; a null list
        // notifies a zero-length insert.
        val lastSize = items!!.size
        list?.let {
            items?.addAll(list)
        }
        notifyItemRangeInserted(lastSize, items!!.size - lastSize)
    }

    fun removeItem(currentPosition: Int) {
        items?.removeAt(currentPosition)
        notifyItemRemoved(currentPosition)
        // With 5 items, removing index 2 leaves 4 and rebinds positions 2 and 3, so their stored
        // currentPosition shifts down by one.
        notifyItemRangeChanged(currentPosition, items!!.size - currentPosition)
    }

    fun updateItem(currentPosition: Int, videoData: CommunityVideo) {
        items?.removeAt(currentPosition)
        items?.add(currentPosition, videoData)
        notifyItemChanged(currentPosition)
    }

    inner class PreviewItem(itemView: ItemCommunityShortsBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemCommunityShortsBinding

        init {
            binding = itemView

        }

    }
}
