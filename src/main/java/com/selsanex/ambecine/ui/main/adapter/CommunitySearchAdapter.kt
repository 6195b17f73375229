/*
 * Shows community search results as a flat list of CommunityVideo rows and reports a tapped row,
 * with its position, through CastItemSelect. setDataList appends to the current results and
 * clearData empties them, and both redraw the whole list. The listener must be set before any row
 * is tapped, because itemClick is lateinit.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.databinding.ItemCommunitySearchBinding

class CommunitySearchAdapter(val items: ArrayList<CommunityVideo> = ArrayList()) :
    RecyclerView.Adapter<CommunitySearchAdapter.SearchItem>() {
    lateinit var itemClick: CastItemSelect

    fun setOnCLickListener(itemClick: CastItemSelect) {
        this.itemClick = itemClick
    }
    inner class SearchItem(itemView: ItemCommunitySearchBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchItem {
        return SearchItem(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_community_search,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SearchItem, position: Int) {
        val item=items[position]
        // The row layout reads its fields from this bound CommunityVideo.
        holder.binding.data=item
        holder.binding.root.setOnClickListener{
            // The position sent here is the one captured when the row was bound.
            itemClick.onCastClick(item,position)
        }
    }

    fun setDataList(list: List<CommunityVideo>) {
        val lastPosition = list.size
        // Results are added to whatever is already shown, so a new search needs clearData first or
        // the two result sets will mix.
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
    fun clearData(){
        items.clear()
        notifyDataSetChanged()
    }

    interface CastItemSelect {
        fun onCastClick(item: CommunityVideo, position: Int)
    }
}
