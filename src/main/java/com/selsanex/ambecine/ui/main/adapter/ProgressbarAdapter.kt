/*
 * Shows a fixed list of ProgressDetailsData in item_progressbar rows and passes each tap to a
 * CastItemSelect listener, with the item and its position. No method changes the list after
 * construction. setOnCLickListener must run before the first tap, because itemClick is lateinit.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.ProgressDetailsData
import com.selsanex.ambecine.databinding.ItemProgressbarBinding

class ProgressbarAdapter(val items: List<ProgressDetailsData>)
    : RecyclerView.Adapter<ProgressbarAdapter.ProgressItem>() {

    lateinit var itemClick: CastItemSelect

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressItem {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_progressbar, parent, false
        )
        val bind = binding as ItemProgressbarBinding
        return ProgressItem(bind)
    }

    override fun onBindViewHolder(holder: ProgressItem, position: Int) {
        holder.binding.data = items[position]
        holder.binding.root.setOnClickListener {
            // position is captured when the row is bound, which holds because this list never
            // changes size.
            itemClick.onCastClick(items[position], position)
        }
    }

    fun setOnCLickListener(itemClick: CastItemSelect) {
        this.itemClick = itemClick
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ProgressItem(itemView: ItemProgressbarBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemProgressbarBinding

        init {
            binding = itemView
        }
    }

    /**
     * The item is declared nullable, but this adapter always passes the element at the tapped
     * position.
     */
    interface CastItemSelect {
        fun onCastClick(item: ProgressDetailsData?, position: Int)
    }
}
