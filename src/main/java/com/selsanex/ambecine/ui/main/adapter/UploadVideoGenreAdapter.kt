/*
 * Displays genres for the upload screen, binding one GenreData per row; setDataList replaces the
 * list and redraws every row, and getDataList hands the current list back to the caller.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.genre.GenreData
import com.selsanex.ambecine.databinding.ItemUploadGenreBinding

class UploadVideoGenreAdapter : RecyclerView.Adapter<UploadVideoGenreAdapter.GenreItem>() {

    var items: List<GenreData> = ArrayList()

    fun getDataList(): ArrayList<GenreData> {
        // The cast holds for the default empty ArrayList and for any ArrayList passed to
        // setDataList; the same list object is returned, not a copy.
        return items as ArrayList<GenreData>
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenreItem {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_upload_genre, parent, false
        ) as ItemUploadGenreBinding
        return GenreItem(binding)
    }

    override fun onBindViewHolder(holder: GenreItem, position: Int) {
        val genre: GenreData = items[position]
        holder.binding.setData(genre)
    }

    fun setDataList(list: List<GenreData>) {
        this.items = list
        // Every row is redrawn because the new list may differ in both size and content.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // An empty list yields zero rows.
        return items.size
    }

    inner class GenreItem(itemView: ItemUploadGenreBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemUploadGenreBinding = itemView
    }
}
