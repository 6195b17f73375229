/*
 * Shows a fixed list of Starcast entries as item_cast rows and passes each tapped row's entry and
 * position to a CastItemSelect listener. The list comes in through the constructor and is never
 * replaced, so the row count is always its size.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.movie_detail.Starcast
import com.selsanex.ambecine.databinding.ItemCastBinding

class AllCastAdapter(
    val items: List<Starcast>
) : RecyclerView.Adapter<AllCastAdapter.CastItem>() {

    /**
     * Holds no value until setOnCLickListener is called. A tap before that throws
     * UninitializedPropertyAccessException, so the listener must be set before rows can be tapped.
     */
    lateinit var itemClick: CastItemSelect

    inner class CastItem(itemView: ItemCastBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllCastAdapter.CastItem {
        val dataBinding = DataBindingUtil.inflate<ItemCastBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_cast,
            parent,
            false
        )
        return CastItem(dataBinding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: AllCastAdapter.CastItem, position: Int) {
        // Each bind sets the row's data variable and attaches a new click handler. That handler
        // reads items again using the position captured at this bind.
        holder.binding.data = items[position]
        holder.binding.root.setOnClickListener {
            itemClick.onCastClick(items[position], position)
        }
    }

    interface CastItemSelect {
        fun onCastClick(item: Starcast, position: Int)
    }

    fun setOnCLickListener(itemClick: CastItemSelect) {
        this.itemClick = itemClick
    }


    override fun getItemCount(): Int {
        return items.size
    }
}
