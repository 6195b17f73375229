/*
 * Lists RadioData stations and tracks which one is marked playing. A tap first reports the item to
 * the DeviceItemSelect listener. It then sets isPlaying on the tapped item only and rebinds every
 * row so the layout can show the change. The listener must be set before any tap.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.radio.RadioData
import com.selsanex.ambecine.databinding.ItemRadioBinding

class RadioAdapter : RecyclerView.Adapter<RadioAdapter.RadioItem?>() {

    lateinit var itemClick: DeviceItemSelect
    var items: ArrayList<RadioData> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioItem {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_radio, parent, false
        )
        val bind = binding as ItemRadioBinding
        return RadioItem(bind)
    }

    override fun onBindViewHolder(holder: RadioItem, position: Int) {
        holder.binding.data = items[position]
        holder.binding.root.setOnClickListener {
            itemClick.onCommentClick(items[position], position)
            updateSelected(position)
        }
    }

    /**
     * Example: with 3 items and a tap at index 1, isPlaying becomes false, true, false, and rows 0
     * to 2 are rebound.
     */
    private fun updateSelected(position: Int) {
        items.forEachIndexed { index, item ->
            item.isPlaying = position == index
        }
        notifyItemRangeChanged(0, items.size)
    }

    fun setOnCLickListener(itemClick: DeviceItemSelect) {
        this.itemClick = itemClick
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The adapter keeps the caller's list object rather than a copy, so later isPlaying changes
     * also show in that list.
     */
    fun setList(data: List<RadioData>) {
        items = data as ArrayList<RadioData>
        notifyDataSetChanged()
    }

    /**
     * Plain index access, so an index outside 0 until size throws.
     */
    fun getItemAtPosition(i : Int) : RadioData {
        return items[i]
    }

    interface DeviceItemSelect {
        fun onCommentClick(item: RadioData, position: Int)
    }

    inner class RadioItem(itemView: ItemRadioBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemRadioBinding

        init {
            binding = itemView
        }
    }
}
