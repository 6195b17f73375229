/*
 * Lists the seasons of a web series as data-bound rows and reports the tapped season and its
 * position to a RecyclerViewClick listener. The caller must register the listener with
 * setOnCLickListener before the first tap, then supplies seasons through setLanguageListData.
 * Unlike the other adapters here, a tap sends an empty tag and an empty list, so the listener gets
 * only the season and its position.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.webseries.Season
import com.selsanex.ambecine.databinding.ItemSeasonListBinding
import com.selsanex.ambecine.utils.RecyclerViewClick

class SeasonSheetAdapter : RecyclerView.Adapter<SeasonSheetAdapter.RecyclerViewItem>() {

    /* adapter recycler view or grid view for show or do any action */

    var items: List<Season> = emptyList()
    /**
     * If this is still unset when a row is tapped, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemClick: RecyclerViewClick

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(itemHolder: RecyclerViewItem, position: Int) {
        val data = items[position]
        itemHolder.binding.data = data
        itemHolder.binding.root.setOnClickListener {
            // The position captured at bind stays correct because each list change calls
            // notifyDataSetChanged, which rebinds every row.
            itemClick.onElementClick(data, "", listOf(),position)
        }
    }

    fun setOnCLickListener(itemClick: RecyclerViewClick) {
        this.itemClick = itemClick
    }

    /**
     * Replaces the list and redraws every row, as the new list may differ in size.
     */
    fun setLanguageListData(list: List<Season>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewItem {
        val binding = DataBindingUtil.inflate<ItemSeasonListBinding>(
            LayoutInflater.from(parent.context), R.layout.item_season_list, parent, false
        )
        return RecyclerViewItem(binding)
    }

    inner class RecyclerViewItem(itemView: ItemSeasonListBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemSeasonListBinding = itemView
    }

}
