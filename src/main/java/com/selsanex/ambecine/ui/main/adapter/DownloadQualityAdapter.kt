/*
 * Shows DownloadQuality choices and hands the tapped one and its index to the LanguageSelect
 * listener. The list is empty until setDataList, which stores the given list by reference and
 * redraws every row. setOnCLickListener must be called before the first tap, because the lateinit
 * listener is read then.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.download.DownloadQuality
import com.selsanex.ambecine.databinding.ItemDownloadQualityBinding

class DownloadQualityAdapter: RecyclerView.Adapter<DownloadQualityAdapter.QualityItem>() {

    lateinit var itemClick: LanguageSelect

    interface LanguageSelect {
        fun onLanguageClick(item: DownloadQuality, position: Int)
    }

    inner class QualityItem (itemView: ItemDownloadQualityBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemDownloadQualityBinding = itemView
    }

    private var countryList:List<DownloadQuality> = listOf()

    fun setDataList(list: List<DownloadQuality>) {
        countryList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QualityItem {
        val binding =
            DataBindingUtil.inflate<ItemDownloadQualityBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_download_quality,
                parent,
                false
            )
        return QualityItem(binding)
    }

    override fun onBindViewHolder(holder: QualityItem, position: Int) {
        val quality = countryList[position]
        holder.binding.data = quality
        // The handler keeps the item and position from bind time. setDataList triggers a full
        // rebind, which refreshes them.
        holder.binding.root.setOnClickListener {
            itemClick.onLanguageClick(quality, position)
        }
    }

    fun setOnCLickListener(itemClick: LanguageSelect) {
        this.itemClick = itemClick
    }


    override fun getItemCount(): Int {
        return countryList.size
    }
}
