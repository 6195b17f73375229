/*
 * Shows country items as data-bound rows and reports a tapped row's item and index to a
 * LanguageSelect listener. The list comes in through the constructor, and no method here swaps it,
 * so the row count follows that list's current size. setOnCLickListener must run before any row is
 * tapped, because the lateinit listener is read inside the click handler.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.country.CountryDataItem
import com.selsanex.ambecine.databinding.ItemCountrySelectBinding

class CountryAdapter(val countryList: ArrayList<CountryDataItem>): RecyclerView.Adapter<CountryAdapter.CountryItem>() {

    lateinit var itemClick: LanguageSelect

    interface LanguageSelect {
        fun onLanguageClick(item: CountryDataItem, position: Int)
    }

    inner class CountryItem (itemView: ItemCountrySelectBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemCountrySelectBinding = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryItem {
        val binding =
            DataBindingUtil.inflate<ItemCountrySelectBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_country_select,
                parent,
                false
            )
        return CountryItem(binding)
    }

    override fun onBindViewHolder(holder: CountryItem, position: Int) {
        holder.binding.data = countryList[position]
        // Each bind sets a new click listener, so a recycled row view reports the position it was
        // most recently bound to.
        holder.binding.root.setOnClickListener {
            itemClick.onLanguageClick(countryList[position], position)
        }
    }

    fun setOnCLickListener(itemClick: LanguageSelect) {
        this.itemClick = itemClick
    }


    override fun getItemCount(): Int {
        return countryList.size
    }
}
