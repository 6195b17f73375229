/*
 * Displays CommunityVideo previews and forwards a tap to RecyclerViewClick with action "shorts",
 * the whole current list and the tapped position. setList swaps in a new list and redraws every
 * row, and getUserList returns the list currently held.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.databinding.ItemCommunityVideoBinding
import com.selsanex.ambecine.utils.RecyclerViewClick

class CommunityVideoAdapter(var items: List<CommunityVideo> = listOf()) :
    RecyclerView.Adapter<CommunityVideoAdapter.PreviewItem>() {
    lateinit var itemClick: RecyclerViewClick
    fun setOnCLickListener(itemClick: RecyclerViewClick) {
        this.itemClick = itemClick
    }

    inner class PreviewItem(itemView: ItemCommunityVideoBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding = itemView
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewItem {
        return PreviewItem(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_community_video,
                parent, false
            )
        )

    }

    override fun onBindViewHolder(holder: PreviewItem, position: Int) {
        val item = items[position]
        holder.binding.data = item
        holder.binding.root.setOnClickListener {
            // items[position] is read when the row is tapped, from the list held at that moment,
            // using the position captured when the row was bound.
            itemClick.onElementClick(items[position],"shorts", items, position)

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setList(list: List<CommunityVideo>) {
        // The given list reference is stored without copying, so later edits to a mutable list
        // passed here change what is displayed.
        items = list
        notifyDataSetChanged()
    }
    fun getUserList() = items
}
