/*
 * Shows GenreData entries as checkbox rows and lets the user pick at most maxAllowedItems of them.
 * Each checkbox change updates the item's selected flag and the adapter's selectedItems list, then
 * tells the FilterCategoryItemSelect listener. The listener receives that same list object rather
 * than a copy. A check beyond the limit is undone at once and reported through
 * onItemSelectionComplete instead. The listener must be set through setOnCLickListener before the
 * first checkbox change.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.genre.GenreData
import com.selsanex.ambecine.databinding.ItemGenreSelectBinding
import java.util.ArrayList

class GenreAdapter(val items: List<GenreData> = arrayListOf()) :
    RecyclerView.Adapter<GenreAdapter.GenreItem>() {
    lateinit var itemClick: FilterCategoryItemSelect
    /**
     * Filled only by the checkbox listener below, so items whose selected flag is already true
     * when the list is supplied are not counted here.
     */
    var selectedItems: ArrayList<GenreData> = arrayListOf()
    val maxAllowedItems = 4

    interface FilterCategoryItemSelect {
        fun onFilterClick(item: GenreData, position: Int)
        fun onItemSelectionComplete(count: Int)
        fun onItemChecked(checkedItems: ArrayList<GenreData>)
        fun onItemUnchecked(checkedItems: ArrayList<GenreData>)
    }

    init {
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(hasStableIds)
    }

    inner class GenreItem(itemView: ItemGenreSelectBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemGenreSelectBinding

        init {
            this.binding = itemView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenreItem {
        val binding: ItemGenreSelectBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_genre_select,
                parent, false
            )
        return GenreItem(binding)
    }

    override fun onBindViewHolder(holder: GenreItem, position: Int) {
        // Holders are not recycled, so a row's checkbox and its listener stay tied to the one item
        // they were bound to.
        holder.setIsRecyclable(false)
        val data = items[position]
        holder.binding.data = data
        holder.binding.isSelectedMCB.setOnCheckedChangeListener { compoundButton, isChecked ->
            // Ignore callbacks that don't change the item's selection state
            if (data.selected == isChecked)
                return@setOnCheckedChangeListener
            // Selection limit reached: undo the check and notify the listener
            if (selectedItems.size >= maxAllowedItems && isChecked) {
                holder.binding.isSelectedMCB.isChecked = false
                itemClick.onItemSelectionComplete(selectedItems.size)

            } else {
                items[position].selected = isChecked
                if (isChecked) {
                    // The contains check keeps an item from being listed twice.
                    if (!selectedItems.contains(items[position])) {
                        selectedItems.add(items[position])
                        itemClick.onItemChecked(selectedItems)
                    }
                } else {
                    selectedItems.remove(items[position])
                    itemClick.onItemUnchecked(selectedItems)
                }
            }
        }
    }

    fun setOnCLickListener(itemClick: FilterCategoryItemSelect) {
        this.itemClick = itemClick
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
