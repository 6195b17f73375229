/*
 * Feeds subscription plans to a card slider. Each card shows one plan, a nested vertical list of
 * its benefits and a buy button that reports the plan to a SubscriptionSelect. setOnClickListener
 * has to run before the first bind, because bindVH reads the lateinit itemClick and throws if it
 * is still unset. setDataList then replaces the plans and redraws every card.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.islamkhsh.CardSliderAdapter
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.subscription.SubscriptionPlanDetail
import com.selsanex.ambecine.databinding.ItemSubscriptionBinding

class SubscriptionCardAdapter : CardSliderAdapter<SubscriptionCardAdapter.ViewHolder>() {

    lateinit var itemClick: SubscriptionSelect
    private var plans: List<SubscriptionPlanDetail> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding: ItemSubscriptionBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_subscription, parent, false
            )

        return ViewHolder(binding)
    }

    override fun getItemCount() = plans.size

    /**
     * This is the slider library's bind hook. It passes the listener into the holder, so the
     * nested ViewHolder class needs no reference to the adapter.
     */
    override fun bindVH(holder: ViewHolder, position: Int) {
        holder.setModel(position, plans.get(position),itemClick)
    }

    class ViewHolder(view: ItemSubscriptionBinding): RecyclerView.ViewHolder(view.root) {

        val binding = view

        fun setModel(
            position: Int,
            data: SubscriptionPlanDetail,
            itemClick: SubscriptionSelect
        ) {
            // Gaining focus scales the card up and losing focus scales it back down. fillAfter
            // keeps the last frame, so the card stays enlarged while it has focus.
            binding.root.setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    val animation = AnimationUtils.loadAnimation(binding.root.context, R.anim.scale_in_tv)
                    binding.root.startAnimation(animation)
                    animation.fillAfter = true
                } else {
                    val animation = AnimationUtils.loadAnimation(binding.root.context, R.anim.scale_out_tv)
                    binding.root.startAnimation(animation)
                    animation.fillAfter = true
                }
            })



            binding.setData(data)
            // A new benefit adapter and layout manager are created on every bind, so a recycled
            // card never shows another plan's features.
            binding.subscriptionBenefitRV.adapter = SubscriptionBenefitAdapter(data.subscriptionFeatures)
            binding.subscriptionBenefitRV.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
            binding.subscriptionBenefitRV.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(binding.subscriptionBenefitRV.context, RecyclerView.VERTICAL, false)
            binding.buyButton.setOnClickListener {
                itemClick.onSubSelect(data)
            }
        }

    }

    fun setDataList(data: List<SubscriptionPlanDetail>) {
        plans = data
        // Replacing the whole list invalidates every position, so a full refresh is used instead
        // of range notifications.
        notifyDataSetChanged()
    }

    fun setOnClickListener(item: SubscriptionSelect) {
        itemClick = item
    }


    interface SubscriptionSelect {
        fun onSubSelect(data: SubscriptionPlanDetail)
    }
}
