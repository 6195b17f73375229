/*
 * Renders a read-only list of subscription benefit strings, one text row each;
 * SubscriptionCardAdapter builds one for each plan card.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.databinding.ItemSubscriptionBenefitBinding

class SubscriptionBenefitAdapter(val items: List<String>) : RecyclerView.Adapter<SubscriptionBenefitAdapter.BenefitItem>() {

    lateinit var itemClick: CommentItemSelect

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitItem {
        val binding: ItemSubscriptionBenefitBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_subscription_benefit, parent, false
            )
        return BenefitItem(binding)
    }

    /**
     * No click listener is attached, so rows only display text; a bind just hands the string to
     * the layout's data variable.
     */
    override fun onBindViewHolder(holder: BenefitItem, position: Int) {
        holder.binding.setData(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface CommentItemSelect {
        fun onCommentClick(item: String, position: Int)
    }

    /**
     * Keeps the binding so each bind can push a new string without searching the view tree.
     */
    inner class BenefitItem(itemView: ItemSubscriptionBenefitBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemSubscriptionBenefitBinding

        init {
            binding = itemView

        }

    }
}
