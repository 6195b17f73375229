/*
 * Presents GenreData rows as a single-choice list. A row shows its check mark when its selected
 * flag is true. Taps are tracked in selectedItems, which is capped at maxAllowedItems. A tap past
 * the cap clears the flag on the previously chosen row, redraws that row and swaps the tracked
 * entry. The tapped item's own flag is not set here; the LanguageSelect listener receives the item
 * and its position.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.genre.GenreData
import com.selsanex.ambecine.databinding.ItemPlaylistSelectBinding

class PlaylistAdapter (var items: ArrayList<GenreData> = arrayListOf()) :
    RecyclerView.Adapter<PlaylistAdapter.PlaylistItem>() {

    lateinit var itemClick: LanguageSelect
    var selectedItems = ArrayList<GenreData>()
    /**
     * With a cap of 1, every tap after the first takes the else branch. For example, after row 2
     * is chosen, tapping row 5 unflags row 2, redraws it, and leaves selectedItems holding only
     * row 5's item.
     */
    val maxAllowedItems = 1
    var previousItemPosition = 0
    inner class PlaylistItem(itemView: ItemPlaylistSelectBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemPlaylistSelectBinding = itemView

    }

    interface LanguageSelect {
        fun onLanguageClick(item: GenreData, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistItem {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_playlist_select,
                parent,
                false
            ) as ItemPlaylistSelectBinding
        return PlaylistItem(binding)
    }

    override fun onBindViewHolder(holder: PlaylistItem, position: Int) {
        val data = items[position]
        if (data.selected) {
            holder.binding.isSelectedMCB.visibility = View.VISIBLE
        } else {
            holder.binding.isSelectedMCB.visibility = View.GONE
        }

        // Items that are already flagged when bound are recorded, so a preset choice counts toward
        // the cap and becomes the row that the next tap clears. The contains check stops a rebound
        // row from being added twice.
        if (items.isNotEmpty() && items[position].selected) {
            if (!selectedItems.contains(items[position])) selectedItems.add(items[position])
            previousItemPosition = position
        }
        holder.binding.data = items[position]
        holder.binding.root.setOnClickListener {
            if (selectedItems.size < maxAllowedItems) {
                previousItemPosition = position
                selectedItems.add(data)
            } else {
                items[previousItemPosition].selected = false
                notifyItemChanged(previousItemPosition)
                selectedItems.removeAt(0)
                selectedItems.add(data)
                previousItemPosition = position
            }
            itemClick.onLanguageClick(data, position)
        }

    }

    fun setOnCLickListener(itemClick: LanguageSelect) {
        this.itemClick = itemClick
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(list: List<GenreData>) {
        // The passed list must really be an ArrayList, or this cast throws. The adapter then
        // shares that same list and mutates it through addData and the selected flags.
        items =  list as ArrayList<GenreData>
        notifyDataSetChanged()

    }
    fun addData(data: GenreData?) {
        data?.let {
            this.items.add(it)
        }

        // A null argument adds nothing, but all rows are still redrawn.
        notifyDataSetChanged()

    }

}
