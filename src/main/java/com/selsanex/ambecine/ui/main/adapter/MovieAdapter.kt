/*
 * Appends pages of MovieDetail rows into the item_movie layout and passes each row tap, with the
 * row's item and index, to a CastVideoSelect listener. itemClick is lateinit, so
 * setOnCLickListener must run before the first tap.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.movie_detail.MovieDetail
import com.selsanex.ambecine.databinding.ItemMovieBinding

class MovieAdapter : RecyclerView.Adapter<MovieAdapter.PreviewItem>() {

    var items: ArrayList<MovieDetail> = ArrayList()
    lateinit var itemClick: CastVideoSelect

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewItem {
        val binding1 = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.item_movie, parent, false
        )
        return PreviewItem(binding1 as ItemMovieBinding)
    }

    override fun onBindViewHolder(holder: PreviewItem, position: Int) {
        holder.binding.data = items[position]

        holder.binding.root.setOnClickListener {
            // The item is looked up when the tap happens, using the position captured at bind
            // time.
            itemClick.onRegionClick(items[position], position)
        }
    }

    fun setOnCLickListener(itemClick: CastVideoSelect) {
        this.itemClick = itemClick
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setList(list: List<MovieDetail>) {
        items.addAll(list)
        // The start is worked out after addAll: with 10 held and 5 added, the size is 15, so the
        // range starts at 10 with a count of 5.
        notifyItemRangeInserted(items.size - list.size, list.size)
    }

    fun getUserList(): List<MovieDetail> {
        // Returns the backing list itself, so changes made through it send no notifications.
        return items
    }

    interface CastVideoSelect {
        fun onRegionClick(
            item: MovieDetail, position: Int
        )
    }

    inner class PreviewItem(itemView: ItemMovieBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemMovieBinding

        init {
            binding = itemView
        }
    }
}
