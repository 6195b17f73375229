/*
 * Shows web-series entries as data-bound season rows and forwards each tap to a RecyclerViewClick
 * listener. The caller registers the listener with setOnCLickListener and fills the rows with
 * setLanguageListData or clearLanguageListData. Both replace the whole list and redraw every row.
 * A tap hands the listener the entry, its position and the current list under the "web_series"
 * tag.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.webseries.WebSeriesData
import com.selsanex.ambecine.databinding.ItemSeasonBinding
import com.selsanex.ambecine.utils.RecyclerViewClick

class SeasonAdapter : RecyclerView.Adapter<SeasonAdapter.RecyclerViewItem>() {

    /* adapter recycler view or grid view for show or do any action */

    var items: List<WebSeriesData> = emptyList()
    /**
     * Must be set through setOnCLickListener before any row is tapped; a tap with it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemClick: RecyclerViewClick

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(itemHolder: RecyclerViewItem, position: Int) {
        val data = items[position]
        itemHolder.binding.data = data
        itemHolder.binding.root.setOnClickListener {
            // The tag tells a shared listener which adapter the tap came from, since other
            // adapters send different tags.
            itemClick.onElementClick(data, "web_series", items,position)
        }
    }

    fun setOnCLickListener(itemClick: RecyclerViewClick) {
        this.itemClick = itemClick
    }

    fun setLanguageListData(list: List<WebSeriesData>) {
        items = list
        notifyDataSetChanged()
    }

    /**
     * Works the same as setLanguageListData: the passed list, empty or not, replaces all rows.
     */
    fun clearLanguageListData(list: List<WebSeriesData>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewItem {
        val binding = DataBindingUtil.inflate<ItemSeasonBinding>(
            LayoutInflater.from(parent.context), R.layout.item_season, parent, false
        )
        return RecyclerViewItem(binding)
    }

    inner class RecyclerViewItem(itemView: ItemSeasonBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemSeasonBinding = itemView
    }

}
