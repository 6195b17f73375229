/*
 * Lists community videos, optionally belonging to a playlist, binding each entry as a
 * CommunityVideo and sending taps to a RecyclerViewProfileClick listener with an action tag, the
 * video, the playlist and its position. Each bind stamps the video with its adapter type and
 * positions so later callbacks can locate it, and removeItem and updateItem edit the backing list
 * in place.
 */
package com.selsanex.ambecine.ui.main.adapter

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

class WatchListVideoAdapter(var items: ArrayList<Any>? = ArrayList(),  val playListData: PlaylistData?, private val adapterPosition : Int ) : RecyclerView.Adapter<WatchListVideoAdapter.PreviewItem>() {

    lateinit var itemClick: RecyclerViewProfileClick
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewItem {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_my_video, parent, false
        ) as ItemMyVideoBinding
        return PreviewItem(binding)
    }

    override fun onBindViewHolder(holder: PreviewItem, position: Int) {
        val videoData = items?.get(position) as CommunityVideo

        holder.binding.setData(videoData)

        holder.binding.root.setOnClickListener {
            // A row tap reports "community", passing an empty list.
            itemClick.onElementClick(videoData, playListData, "community", listOf(), position)
        }

        // Type 3 marks a video shown within a playlist and 2 one shown without; it is set on every
        // bind along with the row index and the outer adapterPosition given at construction.
        if(playListData != null){
            videoData.adapterType = 3
        } else {
            videoData.adapterType = 2
        }

        videoData.currentPosition = position
        videoData.adapterPosition = adapterPosition

        holder.binding.moreIV.setOnClickListener {
            // No user gives "login"; a user whose id, as a string, equals the video's userID gives
            // "self_more"; any other user gives "more".
            if(Constant.USER_INFO != null) {
                if(videoData.userID == Constant.USER_INFO?.id.toString()){
                    itemClick.onElementClick(videoData, playListData, "self_more", listOf(), position)
                } else {
                    itemClick.onElementClick(videoData, playListData, "more", listOf(), position)
                }
            } else {
                itemClick.onElementClick(videoData, playListData, "login", listOf(), position)
            }
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun setList(list : ArrayList<Any>){
            items = list
            notifyDataSetChanged()
    }

    inner class PreviewItem(itemView: ItemMyVideoBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemMyVideoBinding = itemView
    }

    fun getUserList(): List<Any>? {
        return items
    }

    fun setClickListener(itemClick: RecyclerViewProfileClick) {
        this.itemClick = itemClick
    }

    fun removeItem(currentPosition: Int) {
        items?.removeAt(currentPosition)
        notifyItemRemoved(currentPosition)
        // Rows after the removed one shift up and are rebound so their stamped positions refresh;
        // e.g. removing index 1 from 5 leaves 4 and rebinds indexes 1 to 3.
        notifyItemRangeChanged(currentPosition, items!!.size - currentPosition)
    }

    fun updateItem(currentPosition: Int, videoData : CommunityVideo) {
        // Replaces the entry at the same index, keeping the size, so only that row is redrawn.
        items?.removeAt(currentPosition)
        items?.add(currentPosition, videoData)
        notifyItemChanged(currentPosition)
    }
}
