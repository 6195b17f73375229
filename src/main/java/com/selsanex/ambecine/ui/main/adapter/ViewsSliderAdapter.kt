/*
 * Feeds the home banner slider: each list entry is cast to Banner, bound to a slider layout and
 * given click handlers that report to a RecyclerViewClick listener with an action tag. The
 * listener is lateinit, so setClickListener must run before any row is tapped. Add-to-my-list taps
 * flip the banner's own isAddedByUser flag, changing objects in the caller's list.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.home.Banner
import com.selsanex.ambecine.databinding.ItemHomeSliderBinding
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.RecyclerViewClick

class ViewsSliderAdapter(var homeSliderList: List<Any>?) : RecyclerView.Adapter<ViewsSliderAdapter.SliderItem>() {

    lateinit var itemClick: RecyclerViewClick

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderItem {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_home_slider, parent, false
        ) as ItemHomeSliderBinding
        return SliderItem(binding)
    }

    override fun onBindViewHolder(holder: SliderItem, position: Int) {

        // Every element must be a Banner; a null list gives zero rows in getItemCount, so binding
        // never reaches a null list.
        val banner = homeSliderList?.get(position) as Banner

        holder.binding.setData(banner)

        holder.binding.infoProgramLL.setOnClickListener {
            // The info button and the whole card both report "slider", and only when isInfoButton
            // is true; null or false does nothing.
            if (banner.isInfoButton == true) {
                itemClick.onElementClick(banner, "slider", homeSliderList!!, position)
            }
        }

        holder.binding.root.setOnClickListener {
            if (banner.isInfoButton == true) {
                itemClick.onElementClick(banner, "slider", homeSliderList!!, position)
            }
        }

        // The icon is reset on every bind because holders are reused and would otherwise keep the
        // previous banner's icon.
        if(banner.isAddedByUser == true){
            holder.binding.addToMyListLL.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_check,0,0)
        } else {
            holder.binding.addToMyListLL.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_add,0,0)
        }

        holder.binding.addToMyListLL.setOnClickListener {
            // With a user, the icon and flag flip together, e.g. a null flag shows ic_add, and a
            // tap shows ic_check and sets it true; without a user nothing changes, but the
            // listener is still told.
            if(Constant.USER_INFO != null) {
                if(banner.isAddedByUser == true){
                    holder.binding.addToMyListLL.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_add,0,0)
                } else {
                    holder.binding.addToMyListLL.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_check,0,0)
                }
                banner.isAddedByUser = banner.isAddedByUser != true
            }
            itemClick.onElementClick(banner, "add_to_my_list", homeSliderList!!, position)
        }

        holder.binding.playBoxLL.setOnClickListener {
            Log.e("TAG", "onBindViewHolder: PLAYING" )
            // Only banners with isPlayButton true report "play".
            if(banner.isPlayButton == true){
                itemClick.onElementClick(banner, "play",  homeSliderList!!, position )
            }
        }
    }

    override fun getItemCount(): Int {
        return homeSliderList?.size ?: 0
    }

    inner class SliderItem(itemView: ItemHomeSliderBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemHomeSliderBinding = itemView
    }

    fun setClickListener(itemClick: RecyclerViewClick) {
        this.itemClick = itemClick
    }

}
