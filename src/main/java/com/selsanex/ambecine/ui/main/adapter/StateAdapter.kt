/*
 * Shows a selectable list of StateDataItem rows and sends taps to a LanguageSelect listener. The
 * host calls updateItem to swap in a changed item so a new selection is drawn.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.state.StateDataItem
import com.selsanex.ambecine.databinding.ItemStateSelectBinding

class StateAdapter(val items: ArrayList<StateDataItem>) : RecyclerView.Adapter<StateAdapter.StateItem>() {

    /**
     * This needs setOnCLickListener before any tap; an unset lateinit throws on click.
     */
    lateinit var itemClick: LanguageSelect

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateItem {
        val binding: ItemStateSelectBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_state_select, parent, false
            )
        return StateItem(binding)
    }

    override fun onBindViewHolder(holder: StateItem, position: Int) {
        holder.binding.setData(items[position])
        holder.binding.root.setOnClickListener {
            // items[position] is read when the tap happens, so after updateItem the handler gets
            // the replacement object at that index.
            itemClick.onLanguageClick(items[position], position)
        }
    }

    fun setOnCLickListener(itemClick: LanguageSelect) {
        this.itemClick = itemClick
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface LanguageSelect {
        fun onLanguageClick(item: StateDataItem, position: Int)
    }

    fun updateItem(selectedPosition: Int, selectedPlaylist: StateDataItem) {
        // Removing and then inserting at the same index replaces the element without shifting the
        // others. Rows from selectedPosition onward are then rebound so the new state is drawn.
        items.removeAt(selectedPosition)
        items.add(selectedPosition, selectedPlaylist)
        notifyItemRangeChanged(selectedPosition, items.size)
    }

    inner class StateItem(itemView: ItemStateSelectBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemStateSelectBinding

        init {
            binding = itemView

        }

    }
}
