/*
 * Lists GenreData rows for picking a region and passes the tapped item and its index to a
 * RegionSelect listener. The list starts empty, so nothing shows until setLanguageList is called.
 * userList hands out the same list that is held, read-only. setOnCLickListener must be called
 * before the first tap, because the lateinit listener is read then.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.genre.GenreData
import com.selsanex.ambecine.databinding.ItemCultureRegionBinding

class CultureRegionAdapter: RecyclerView.Adapter<CultureRegionAdapter.RegionItem>() {

    lateinit var itemClick: RegionSelect

    interface RegionSelect {
        fun onRegionClick(item: GenreData, position: Int)
    }

    inner class RegionItem (itemView: ItemCultureRegionBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemCultureRegionBinding = itemView
    }

    private var items:List<GenreData> = listOf()

    /**
     * Replaces the whole list and redraws every row, as the new list may differ in size.
     */
    fun setLanguageList(list: List<GenreData>) {
        items = list
        notifyDataSetChanged()
    }

    /**
     * Returns the stored reference rather than a copy, so after another setLanguageList it yields
     * the new list.
     */
    val userList:List<GenreData>
        get() = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionItem {
        val binding =
            DataBindingUtil.inflate<ItemCultureRegionBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_culture_region,
                parent,
                false
            )
        return RegionItem(binding)
    }

    override fun onBindViewHolder(holder: RegionItem, position: Int) {
        holder.binding.data = items[position]
        holder.binding.root.setOnClickListener {
            // The item is looked up in items when the row is tapped, not when it is bound.
            itemClick.onRegionClick(items[position], position)
        }
    }

    fun setOnCLickListener(itemClick: RegionSelect) {
        this.itemClick = itemClick
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
