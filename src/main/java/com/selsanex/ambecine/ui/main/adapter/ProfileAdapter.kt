/*
 * Renders ProfileItemData rows through the item_profile binding and reports each tap to a
 * ProfileItemClick listener with the tapped item and its position. setList replaces the private
 * list reference and redraws all rows. Until setList is called, the adapter starts empty and shows
 * nothing.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.ProfileItemData
import com.selsanex.ambecine.databinding.ItemProfileBinding

class ProfileAdapter : RecyclerView.Adapter<ProfileAdapter.ProfileItem>() {
    /**
     * Assign this through setClickListener before a row is tapped, because the lateinit property
     * throws when it is read unset.
     */
    lateinit var itemClick: ProfileItemClick
    private var profileItemList:List<ProfileItemData> = mutableListOf()

    inner class ProfileItem(itemView: ItemProfileBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemProfileBinding = itemView
    }

    interface ProfileItemClick {
        fun onItemClick(item: ProfileItemData, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileItem {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.item_profile, parent, false
        ) as ItemProfileBinding
        return ProfileItem(binding)
    }

    override fun onBindViewHolder(holder: ProfileItem, position: Int) {

        holder.binding.data = profileItemList[position]

        // The click looks up the item by the position captured at bind time, in whichever list is
        // current when the tap happens.
        holder.binding.root.setOnClickListener {
            itemClick.onItemClick(
                profileItemList[position],
                position
            )
        }


    }

    fun setClickListener(itemClick: ProfileItemClick) {
        this.itemClick = itemClick
    }

    override fun getItemCount() = profileItemList.size

    fun setList(list: List<ProfileItemData>) {
        profileItemList = list
        notifyDataSetChanged()
    }
}
