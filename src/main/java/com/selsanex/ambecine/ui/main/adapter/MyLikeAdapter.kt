/*
 * Lists liked MovieDetail rows in item_movie_like. Row taps go to onItemSelected and trash-button
 * taps go to onItemDelete of a MoreItemData listener set through setOnCLickListener. Pages are
 * appended with setLanguageListData, and removeItem drops one row and refreshes the rows after it.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.movie_detail.MovieDetail
import com.selsanex.ambecine.databinding.ItemMovieLikeBinding

class MyLikeAdapter : RecyclerView.Adapter<MyLikeAdapter.RecyclerViewItem>() {
    var items: ArrayList<MovieDetail> = ArrayList()
    /**
     * lateinit, so a tap before setOnCLickListener throws.
     */
    lateinit var itemClick: MoreItemData

    override fun onBindViewHolder(itemHolder: RecyclerViewItem, position: Int) {
        val item = items[position]

        itemHolder.binding.data = item
        itemHolder.binding.root.setOnClickListener {
            // The position is captured at bind time; the range refresh in removeItem rebinds the
            // later rows, so their captured positions follow the shorter list.
            itemClick.onItemSelected(item, position)
        }
        itemHolder.binding.trashBtn.setOnClickListener {
            itemClick.onItemDelete(item, position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setOnCLickListener(itemClick: MoreItemData) {
        this.itemClick = itemClick
    }

    /**
     * Appends a page after the rows already held.
     */
    fun setLanguageListData(list: List<MovieDetail>) {
        val lastSize = items.size
        items.addAll(list)
        // For example, with 0 rows held and 12 added, rows 0 through 11 are announced.
        notifyItemRangeInserted(lastSize, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): RecyclerViewItem {
        val binding1 = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.item_movie_like, parent, false
        )
        return RecyclerViewItem(binding1 as ItemMovieLikeBinding)
    }

    fun removeItem(position: Int) {
        notifyItemRemoved(position)
        items.removeAt(position)
        // For example, removing index 2 of 6 leaves 5 rows and refreshes indices 2 to 4, a count
        // of 3.
        notifyItemRangeChanged(position, items.size - position)
    }

    interface MoreItemData {
        fun onItemDelete(item: MovieDetail, position: Int)
        fun onItemSelected(item: MovieDetail, position: Int)
    }

    inner class RecyclerViewItem(itemView: ItemMovieLikeBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemMovieLikeBinding

        init {
            binding = itemView
        }
    }
}
