/*
 * Shows subscription details as rows, each inflated from the transaction item layout and filled by
 * handing one SubscriptionDetail to its binding. Callers replace the whole list through
 * setDeviceList, and the row count always follows the current list size.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.subscription.SubscriptionDetail
import com.selsanex.ambecine.databinding.ItemTransactionBinding

class TransactionHistoryAdapter : RecyclerView.Adapter<TransactionHistoryAdapter.TransactionItem>() {

    /**
     * Starts empty, so no rows appear until a list is supplied.
     */
    var items: List<SubscriptionDetail> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionItem {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_transaction,
            parent,
            false
        ) as ItemTransactionBinding
        return TransactionItem(binding)
    }

    override fun onBindViewHolder(holder: TransactionItem, position: Int) {
        val device: SubscriptionDetail = items[position]
        // The layout binding renders the row from this object; no click handling is attached to
        // transaction rows.
        holder.binding.setData(device)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class TransactionItem(itemView: ItemTransactionBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemTransactionBinding = itemView
    }

    /**
     * Swaps in the new list and redraws every row, as the new list may differ in size.
     */
    fun setDeviceList(data: List<SubscriptionDetail>) {
        items = data
        notifyDataSetChanged()

    }
}
