/*
 * Shows MovieDetail entries as item_all_shorts rows and reports a tapped row's entry and position
 * to an ItemSelect listener. The list starts empty, and setList replaces all of it at once and
 * then redraws every row. onBindViewHolder fills each row's data variable and attaches a new click
 * handler.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.movie_detail.MovieDetail
import com.selsanex.ambecine.databinding.ItemAllShortsBinding

class AllShortAdapter :
    RecyclerView.Adapter<AllShortAdapter.ShortItem>() {
    /**
     * Has no value until setOnCLickListener runs. Tapping a row before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemClick: ItemSelect

    /**
     * Empty at first, so the list shows zero rows until setList is called.
     */
    var items: List<MovieDetail> = ArrayList()

    inner class ShortItem(itemView: ItemAllShortsBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortItem {
        val dataBinding = DataBindingUtil.inflate<ItemAllShortsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_all_shorts,
            parent,
            false
        )
        return ShortItem(dataBinding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ShortItem, position: Int) {
        holder.binding.data = items[position]
        holder.binding.root.setOnClickListener {
            itemClick.onVideoClick(items[position], position)
        }
    }

    interface ItemSelect {
        fun onVideoClick(item: MovieDetail, position: Int)
    }

    fun setOnCLickListener(itemClick: ItemSelect) {
        this.itemClick = itemClick
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(data: List<MovieDetail>) {
        // Swaps in the given list as a whole. notifyDataSetChanged then rebinds every visible row,
        // because no change is worked out per item.
        items = data
        notifyDataSetChanged()
    }

}
