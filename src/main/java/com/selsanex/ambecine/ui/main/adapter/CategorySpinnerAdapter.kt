/*
 * Lists category choices in a RecyclerView, binding each CategoryData to its row layout. A click
 * on a row is reported through the DeviceItemSelect callback with the item and its position. The
 * callback must be set before the first bind, and setList replaces the whole list at once.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.CategoryData
import com.selsanex.ambecine.databinding.ItemCategorySpinnerBinding

class CategorySpinnerAdapter : RecyclerView.Adapter<CategorySpinnerAdapter.CategoryItem>() {
    /**
     * Unlike the other adapters here, this list is replaced on each setList call rather than
     * appended to.
     */
    var items: List<CategoryData> = ArrayList()
    /**
     * This is lateinit, so setOnCLickListener must run before any row is bound.
     */
    lateinit var itemClick: DeviceItemSelect
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryItem {
        val binding =
            DataBindingUtil.inflate<ItemCategorySpinnerBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_category_spinner,
                parent,
                false
            )
        return CategoryItem(binding)
    }

    override fun onBindViewHolder(holder: CategoryItem, position: Int) {
        holder.binding.data = items[position]
        // The click reads the position captured at bind time.
        holder.binding.root.setOnClickListener {
            itemClick.onCommentClick(items[position], position)
        }
    }

    fun setOnCLickListener(itemClick: DeviceItemSelect) {
        this.itemClick = itemClick
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every row is redrawn, as the new list may differ in size.
     */
    fun setList(data: List<CategoryData>) {
        items = data
        notifyDataSetChanged()
    }

    /**
     * Receives the tapped category together with its row position.
     */
    interface DeviceItemSelect {
        fun onCommentClick(item: CategoryData, position: Int)
    }

    inner class CategoryItem(itemView: ItemCategorySpinnerBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemCategorySpinnerBinding = itemView
    }
}
