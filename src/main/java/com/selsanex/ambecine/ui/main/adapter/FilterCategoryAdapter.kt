/*
 * Shows filter categories as rows and highlights the one the user clicks. A click reports the
 * row's data, position and type to the registered FilterCategoryItemSelect. It then clears every
 * isActive flag, sets the clicked row's flag and redraws. onBindViewHolder then paints that row
 * with the bottom_nav colour and all others with filter_background. The listener must be
 * registered through setOnCLickListener before any row is clicked.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.FilterData
import com.selsanex.ambecine.databinding.ItemFilterCategoryBinding

class FilterCategoryAdapter(var items: List<FilterData>) : RecyclerView.Adapter<FilterCategoryAdapter.FilterCategoryItem>() {
    /**
     * Set through setOnCLickListener; a row click before that throws, because the property is
     * still uninitialized.
     */
    lateinit var itemClick: FilterCategoryItemSelect

    inner class FilterCategoryItem(itemView: ItemFilterCategoryBinding) :
        RecyclerView.ViewHolder(itemView.root){
        var binding : ItemFilterCategoryBinding
        init {
            this.binding = itemView
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterCategoryItem {
        val binding: ItemFilterCategoryBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_filter_category,
                parent, false)
        return FilterCategoryItem(binding)
    }

    override fun onBindViewHolder(holder: FilterCategoryItem, position: Int) {
        holder.binding.data = items[position]
        // The listener is told first, so it runs before the reset below changes any isActive flag.
        holder.binding.root.setOnClickListener {
            itemClick.onFilterClick(items[position], position, items[position].type)
            resetAllCategoryBackground(items[position], position)
        }
        // Both branches set a colour, so a reused row never keeps the highlight of the item it
        // showed before.
        if(items[position].isActive) {
            holder.binding.root.setBackgroundColor(ContextCompat.getColor(holder.binding.root.context, R.color.bottom_nav))
        }
        else {
            holder.binding.root.setBackgroundColor(ContextCompat.getColor(holder.binding.root.context, R.color.filter_background ))
        }
    }

    // Marks only the clicked category as active and redraws all rows
    private fun resetAllCategoryBackground(filterData: FilterData, position: Int) {
        items.forEach {
            it.isActive = false
        }
        items[position].isActive = true
        notifyDataSetChanged()
    }

    fun setOnCLickListener(itemClick: FilterCategoryItemSelect) {
        this.itemClick = itemClick
    }

    /**
     * Replaces the whole list and redraws; the highlighting then follows the new items' own
     * isActive flags.
     */
    fun setDataList(data: List<FilterData>) {
        items = data
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return items.size
    }
    interface FilterCategoryItemSelect {
        fun onFilterClick(item: FilterData, position: Int, type: Int)
    }
}
