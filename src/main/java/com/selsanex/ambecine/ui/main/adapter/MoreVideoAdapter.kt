/*
 * Displays movie details in rows built from a growable list that callers extend page by page and
 * can empty. setLanguageListData appends a page and reports only the inserted range, so rows
 * already shown are not rebound. clearData empties the list and redraws everything. Each row sends
 * its movie and position to the MoreItemData listener on tap, so setOnCLickListener must run
 * first.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.movie_detail.MovieDetail
import com.selsanex.ambecine.databinding.ItemMovieBinding

class MoreVideoAdapter :
    RecyclerView.Adapter<MoreVideoAdapter.RecyclerViewItem>() {
    lateinit var itemClick: MoreItemData
    /**
     * Owned and mutated by the adapter: pages are appended in place rather than replacing the
     * list.
     */
    var items = ArrayList<MovieDetail>()

    inner class RecyclerViewItem(itemView: ItemMovieBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemMovieBinding = itemView
    }

    interface MoreItemData {
        fun onItemSelected(item: MovieDetail, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewItem {
        return RecyclerViewItem(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_movie,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(itemHolder: RecyclerViewItem, position: Int) {
        val list = items[position]
        itemHolder.binding.data = list
        itemHolder.binding.root.setOnClickListener {
            // The movie object is captured at bind time, so the tap delivers the item that was
            // actually shown.
            itemClick.onItemSelected(list, position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setOnCLickListener(
        itemClick: MoreItemData
    ) {
        this.itemClick = itemClick
    }

    // Appends a page of items to the end of the current list
    fun setLanguageListData(
        list: List<MovieDetail>
    ) {
        // The size must be read before addAll, because it is the start of the new range. For
        // example, with 20 items and a page of 10, oldSize is 20 and rows 20 to 29 are announced
        // as inserted.
        val oldSize = this.items.size
        this.items.addAll(list)
        // An empty page announces a zero-length range, so nothing is redrawn.
        notifyItemRangeInserted(oldSize, list.size)
        println("category list $oldSize ${this.items.size}")
    }

    fun clearData() {
        this.items.clear()
        // A full refresh is used because every position disappears at once.
        notifyDataSetChanged()
    }

}
