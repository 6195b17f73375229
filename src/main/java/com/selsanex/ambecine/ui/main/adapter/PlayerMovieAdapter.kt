/*
 * Lists MovieDetail entries in a RecyclerView through the item_movie_player binding. A tap goes to
 * a RecyclerViewClick listener with the tapped movie, the type tag "movie", the whole list and the
 * position. setDataList replaces the list reference with the caller's list and redraws every row.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.movie_detail.MovieDetail
import com.selsanex.ambecine.databinding.ItemMoviePlayerBinding
import com.selsanex.ambecine.utils.RecyclerViewClick

class PlayerMovieAdapter : RecyclerView.Adapter<PlayerMovieAdapter.PreviewItem>() {
    var items: List<MovieDetail> = mutableListOf()
    /**
     * Set this through setClickListener before rows are tapped, because the lateinit field throws
     * if it is read while unset.
     */
    lateinit var itemClick: RecyclerViewClick

    inner class PreviewItem(itemView: ItemMoviePlayerBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemMoviePlayerBinding = itemView

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewItem {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.item_movie_player, parent, false
        ) as ItemMoviePlayerBinding
        return PreviewItem(binding)
    }

    override fun onBindViewHolder(holder: PreviewItem, position: Int) {
        val movie = items[position]
        holder.binding.data = movie
        holder.binding.root.setOnClickListener { itemClick.onElementClick(movie, "movie", items, position) }
    }

    override fun getItemCount() = items.size
    /**
     * Returns the current list itself, the same reference that clicks pass to the listener.
     */
    fun getUserList() = items

    fun setClickListener(itemClick: RecyclerViewClick) {
        this.itemClick = itemClick
    }
    fun setDataList(list: List<MovieDetail>){
        items = list
        notifyDataSetChanged()
    }
}
