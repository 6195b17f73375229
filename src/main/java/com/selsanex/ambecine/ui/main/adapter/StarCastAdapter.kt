/*
 * Lists star cast entries from a fixed list and passes a tap to a CastItemSelect, along with the
 * whole list and the tapped index.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.StarCastModel
import com.selsanex.ambecine.databinding.ItemStarCastBinding

class StarCastAdapter(val items: List<StarCastModel>) : RecyclerView.Adapter<StarCastAdapter.CastItem>() {

    /**
     * This must be set through setOnCLickListener before the first tap, or the click throws
     * because the lateinit is still unset.
     */
    lateinit var itemClick: CastItemSelect

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CastItem {
        val binding: ItemStarCastBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_star_cast, parent, false
            )
        return CastItem(binding)
    }

    override fun onBindViewHolder(holder: CastItem, position: Int) {
        holder.binding.setData(items[position])
        holder.binding.root.setOnClickListener {
            // Passing the full list plus the index lets the handler read neighbouring entries, not
            // just the one that was tapped.
            itemClick.onCastClick(items, position)
        }
    }


    fun setOnCLickListener(itemClick: CastItemSelect) {
        this.itemClick = itemClick
    }


    override fun getItemCount(): Int {
        return items.size
    }

    interface CastItemSelect {
        fun onCastClick(item: List<StarCastModel>, position: Int)
    }

    /**
     * Holds the binding so onBindViewHolder can set data and listeners without looking up views.
     */
    inner class CastItem(itemView: ItemStarCastBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemStarCastBinding

        init {
            binding = itemView

        }

    }
}
