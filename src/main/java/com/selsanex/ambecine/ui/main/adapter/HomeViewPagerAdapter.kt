/*
 * Feeds a card slider with banner items and routes taps back to a listener supplied by the caller.
 * setList replaces the whole banner list and redraws every card. bindVH fills each card from the
 * banner at its position and shows the reminder button only when the banner allows reminders. The
 * button's label depends on whether an alarm is already set. Reminder taps always reach the
 * listener, while card taps reach it only for clickable banners.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.github.islamkhsh.CardSliderAdapter
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.livetv.Banner
import com.selsanex.ambecine.databinding.RowSliderItemBinding

class HomeViewPagerAdapter() :
    CardSliderAdapter<HomeViewPagerAdapter.ViewHolder>() {

    /**
     * Starts empty, so the slider shows no cards until setList supplies banners.
     */
    var homeList = listOf<Banner>()
    /**
     * Stays unset until setClickListener runs, and any tap before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var click: onClick

    interface onClick {
        fun addToReminder(item: Banner, position: Int)
        fun onBannerClick(item: Banner, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_slider_item,
                parent,
                false
            )
        )
    }


    inner class ViewHolder(var binding: RowSliderItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return homeList.size
    }

    fun setClickListener(navClick: onClick) {
        this.click = navClick
    }

    override fun bindVH(holder: ViewHolder, position: Int) {
        val item = homeList[position]
        holder.binding.data = item
        // A null IsReminder counts as false, so the button is hidden for that banner.
        holder.binding.addToReminder.isVisible = item.IsReminder ?: false

        // The label follows the alarm state: a banner with isAlarmSet true shows "Delete
        // Reminder", otherwise "Set Reminder".
        if (item.isAlarmSet) {
            holder.binding.addToReminder.text = "Delete Reminder"
        } else {
            holder.binding.addToReminder.text = "Set Reminder"
        }
        // Each bind asks for focus on the reminder button, even when that button is hidden.
        holder.binding.addToReminder.requestFocus()
        holder.binding.addToReminder.setOnClickListener {
            click.addToReminder(item, position)
        }
        holder.binding.rootLayout.setOnClickListener {
            // A null IsClickable counts as false, so such a card ignores taps.
            if (item.IsClickable ?: false) {
                click.onBannerClick(item, position)
            }
        }
    }


    fun setList(it: List<Banner>) {
        homeList = it
        notifyDataSetChanged()
    }

    fun getBannerList(): List<Banner> {
        return homeList
    }

}
