/*
 * Lists GenreData entries as checkbox rows for one filter category at a time. setList swaps in the
 * entries and a type number together. Every checkbox change is then reported to the registered
 * FilterSubCategoryItemSelect with the item, its position, that type and the new checked state.
 * The listener has to be set through setOnCLickListener before any checkbox changes.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.genre.GenreData
import com.selsanex.ambecine.databinding.ItemFilterSubcategoryBinding

class FilterSubCategoryAdapter() : RecyclerView.Adapter<FilterSubCategoryAdapter.FilterSubCategoryItem>() {
    var items: List<GenreData> = arrayListOf()
    lateinit var itemClick: FilterSubCategoryItemSelect
    /**
     * Stays 0 until setList is called, and is passed unchanged with each checkbox change.
     */
    var listType = 0

    inner class FilterSubCategoryItem(itemView: ItemFilterSubcategoryBinding) :
        RecyclerView.ViewHolder(itemView.root){
        var binding : ItemFilterSubcategoryBinding
        init {
            this.binding = itemView
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterSubCategoryItem {
        val binding: ItemFilterSubcategoryBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_filter_subcategory,
                parent, false)
        return FilterSubCategoryItem(binding)
    }

    override fun onBindViewHolder(holder: FilterSubCategoryItem, position: Int) {
        holder.binding.data = items[position]
        // Setting a new listener replaces the one left by the row's previous item, so each change
        // is reported for the item bound now.
        holder.binding.subCategoryCB.setOnCheckedChangeListener { compoundButton, b ->
            itemClick.onFilterClick(items[position], position, listType, b)
        }

    }

    fun setOnCLickListener(itemClick: FilterSubCategoryItemSelect) {
        this.itemClick = itemClick
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setList(item: List<GenreData>, type: Int) {
        listType = type
        items = item
        notifyDataSetChanged()
    }
    interface FilterSubCategoryItemSelect {
        fun onFilterClick(item: GenreData, position: Int, type: Int, bool: Boolean)
    }
}
