/*
 * Shows PlaylistItems rows in item_movie_home and replaces the whole list at once through
 * setDataList. Taps go to an optional RecyclerViewClick with the tag "movie", the full list and
 * the row index.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.home.PlaylistItems
import com.selsanex.ambecine.databinding.ItemMovieHomeBinding
import com.selsanex.ambecine.utils.RecyclerViewClick

class MovieHomeAdapter : RecyclerView.Adapter<MovieHomeAdapter.PreviewItem>() {

    /**
     * Typed as Any, but onBindViewHolder casts each element to PlaylistItems, so every element
     * must be one or binding throws.
     */
    var items: List<Any>? = ArrayList()
    var itemClick: RecyclerViewClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewItem {
        val binding1 = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.item_movie_home, parent, false
        )
        return PreviewItem(binding1 as ItemMovieHomeBinding)
    }

    override fun onBindViewHolder(holder: PreviewItem, position: Int) {
        val data = items?.get(position) as PlaylistItems
        holder.binding.data = data

        holder.binding.root.setOnClickListener {
            // A tap with no listener set is ignored; items is non-null here because a row exists
            // only when the list does.
            itemClick?.onElementClick(data,"movie",items!!,position)
        }

        // The more button is hidden again on every bind, so a recycled row never shows it.
        holder.binding.moreIV.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return items?.size ?: 0
    }

    fun getUserList(): List<Any>? {
        return items
    }

    fun setClickListener(itemClick: RecyclerViewClick) {
        this.itemClick = itemClick
    }

    fun setDataList(list: List<Any>?) {
        // Stores the given reference rather than a copy made here, and because every row may have
        // changed, the whole list is redrawn.
        this.items = list
        notifyDataSetChanged()
    }

    inner class PreviewItem(itemView: ItemMovieHomeBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemMovieHomeBinding

        init {
            binding = itemView
        }
    }
}
