/*
 * Shows a read-only row of playlist items in the home item layout with the more button hidden, and
 * handles no taps. The list may be null, which shows no rows, and getUserList returns that same
 * list reference.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.home.PlaylistItems
import com.selsanex.ambecine.databinding.ItemMovieHomeBinding

class SeasonHomeAdapter(var items: List<Any>?) : RecyclerView.Adapter<SeasonHomeAdapter.PreviewItem>() {

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewItem {
        val binding = DataBindingUtil.inflate<ItemMovieHomeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_movie_home,
            parent,
            false
        )
        return PreviewItem(binding)
    }

    override fun onBindViewHolder(holder: PreviewItem, position: Int) {
        // Every element must be a PlaylistItems; any other type throws ClassCastException here.
        val playlistItems = items?.get(position) as PlaylistItems
        holder.binding.data = playlistItems
        // Set on every bind, so no row in this adapter shows the more button.
        holder.binding.moreIV.visibility = View.GONE
    }

    inner class PreviewItem(itemView: ItemMovieHomeBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemMovieHomeBinding = itemView
    }

    fun getUserList(): List<Any>? {
        return items
    }
}
