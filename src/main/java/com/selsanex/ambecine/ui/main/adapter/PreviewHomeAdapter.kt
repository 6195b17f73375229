/*
 * Shows home-screen previews in a RecyclerView through the item_preview binding. A tap goes to a
 * RecyclerViewClick listener with the preview, the type tag "preview", the full list and the
 * position. The list is typed as Any and may be null; a null list gives zero rows. setList swaps
 * the reference and redraws every row.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.home.Preview
import com.selsanex.ambecine.databinding.ItemPreviewBinding
import com.selsanex.ambecine.utils.RecyclerViewClick

class PreviewHomeAdapter(var items: List<Any>?) :
    RecyclerView.Adapter<PreviewHomeAdapter.PreviewItem>() {
    lateinit var itemClick: RecyclerViewClick

    inner class PreviewItem(itemView: ItemPreviewBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemPreviewBinding = itemView

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewItem {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.item_preview, parent, false
        ) as ItemPreviewBinding
        return PreviewItem(binding)
    }

    override fun onBindViewHolder(holder: PreviewItem, position: Int) {

        // Every element must be a Preview, because any other type makes this cast throw when the
        // row is bound.
        val preview = items?.get(position) as Preview
        holder.binding.data = preview
        // The !! is only reached on a tap, and a row exists only when getItemCount saw a non-null
        // list.
        holder.binding.root.setOnClickListener { itemClick.onElementClick(preview, "preview", items!!, position) }
    }

    override fun getItemCount() = items?.size ?: 0
    fun setList(list: List<Any>) {
        items = list
        notifyDataSetChanged()
    }

    fun getUserList() = items

    fun setClickListener(itemClick: RecyclerViewClick) {
        this.itemClick = itemClick
    }
}
