/*
 * Shows a fixed list of languages, given at construction and never replaced, binding each row to
 * the entry at its position. Tapping a row passes that entry and its position to the
 * LanguageSelect listener. That listener must be registered through setOnCLickListener before any
 * tap, because the field is lateinit.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.LanguageData
import com.selsanex.ambecine.databinding.ItemLanguageSelectBinding

class LanguageAdapter(val languageList: List<LanguageData>) :
    RecyclerView.Adapter<LanguageAdapter.LanguageItem>() {
    lateinit var itemClick: LanguageSelect

    inner class LanguageItem(itemView: ItemLanguageSelectBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemLanguageSelectBinding = itemView
    }

    interface LanguageSelect {
        fun onLanguageClick(item: LanguageData, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageItem {
        return LanguageItem(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_language_select,
                parent,false
            )
        )
    }

    override fun onBindViewHolder(holder: LanguageItem, position: Int) {
        holder.binding.data = languageList[position]
        holder.binding.root.setOnClickListener {
            // The position is the one captured when the row was bound. Since languageList is never
            // swapped, it still names the same entry when the tap arrives.
            itemClick.onLanguageClick(languageList[position], position)
        }
    }

    override fun getItemCount(): Int {
        return languageList.size
    }

    fun setOnCLickListener(itemClick: LanguageSelect) {
        this.itemClick = itemClick
    }
}
