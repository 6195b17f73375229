/*
 * Lists live channel items in rows, and setItemList replaces the whole list and redraws every row.
 * A tap on a row's parent view passes the entire current list, together with the tapped position,
 * to the listener. The listener must be registered with setClickListener before the first tap,
 * since click is lateinit.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.livetv.Data
import com.selsanex.ambecine.databinding.RowTvItemBinding

class LiveTvAdapter(val id: Int?) : RecyclerView.Adapter<LiveTvAdapter.TvItem>() {
    /**
     * Starts empty, so no rows appear until setItemList is called.
     */
    var list: List<Data> = arrayListOf()
    lateinit var click: onClick

    interface onClick {
        fun onRadioClick(data: List<Data>, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TvItem {
        var binding = DataBindingUtil.inflate<RowTvItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_tv_item,
            parent,
            false
        )
        return TvItem(binding)
    }

    fun setClickListener(navClick: onClick) {
        this.click = navClick
    }

    override fun onBindViewHolder(holder: TvItem, position: Int) {
        holder.binding.data = list[position]
        holder.binding.parent.setOnClickListener {
            // The whole list goes to the listener rather than one item, and the listener indexes
            // it with the position captured at bind time.
            click.onRadioClick(list, position)
        }
    }

    fun setItemList(it: List<Data>) {
        list = it
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return list.size
    }

    inner class TvItem(itemView: RowTvItemBinding) : RecyclerView.ViewHolder(itemView.root) {
        val binding = itemView
    }
}
