/*
 * Renders a mixed community feed from a list of HomeItemType rows, picking a layout from each
 * item's type string: "video" becomes a post row, "shorts" a titled horizontal list, and anything
 * else an ad slot. Rows arrive through setLanguageListData, which appends, and are changed
 * afterwards by updateItemAtPosition, removeItem and clearData. Taps go to the shared
 * RecyclerViewClick, which must be set before any shorts row is bound or any row is tapped. Each
 * shorts row bind creates a nested ShortsHomeAdapter, and updateShortItem uses a video's
 * adapterPosition as the index into shortAdapter to reach it.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galsavik.jioads.adinterfaces.JioAdError
import com.galsavik.jioads.adinterfaces.JioAdListener
import com.galsavik.jioads.adinterfaces.JioAdView
import com.galsavik.jioads.util.Constants
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.HomeItemType
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.databinding.ItemAdsBinding
import com.selsanex.ambecine.databinding.ItemCommunityBinding
import com.selsanex.ambecine.databinding.ItemRecyclerviewBinding
import com.selsanex.ambecine.jioads.JioAdsManager
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.RecyclerViewClick

class CommunityAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the manager from the most recent ad fetch, and each ad row bind replaces it.
     */
    private var jioAdsManagerMastHead: JioAdsManager? = null
    var items = ArrayList<HomeItemType>()
    /**
     * Gets one entry per shorts row bind, in bind order, so an entry's index equals how many
     * entries came before it; the entry is null when that item had no list.
     */
    var shortAdapter = ArrayList<ShortsHomeAdapter?>()
    /**
     * Being lateinit, it throws UninitializedPropertyAccessException if it is read before
     * setOnCLickListener, which happens on any tap or on binding a shorts row.
     */
    lateinit var itemClick: RecyclerViewClick
    fun setOnCLickListener(itemClick: RecyclerViewClick) {
        this.itemClick = itemClick
    }

    override fun getItemViewType(position: Int): Int {
        // For example, type "shorts" gives 2, and an ad item or any unknown type gives 0.
        return when (items[position].type) {
            "video" -> 1
            "shorts" -> 2
            else -> 0
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 2 falls through to the else branch and gets the nested-list row.
        return when (viewType) {
            0 -> AdsItem(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_ads,
                    parent, false
                )
            , )
            1 -> CommunityItem(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_community,
                    parent, false
                )
            )
            else ->
                RecyclerViewItem(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_recyclerview,
                        parent, false
                    )
                )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdsItem) {
            // Every bind of an ad row starts a new fetch into that row's own container.
            fetchMastHeadAds(holder.binding.downloadMastHeadContainer)
        } else if (holder is CommunityItem) {
            val videoData = items[position]
            // This is an unchecked cast, so an item of type "video" must carry CommunityVideo data
            // or a ClassCastException is thrown.
            val data = videoData.data as CommunityVideo
            holder.binding.data = data
            // The data object is changed in place, so these stamps travel with it to whoever
            // receives it on a tap.
            data.currentPosition = position
            data.adapterType = 2
            data.adapterPosition = -1
            holder.binding.moreIV.setOnClickListener {
                if (Constant.USER_INFO != null) {
                    // Compares the post owner with the signed-in user's id as text, so only the
                    // user's own posts send "self_more"; other users' posts and signed-out users
                    // send "more".
                    if (data.userID == Constant.USER_INFO?.id.toString()) {
                        itemClick.onElementClick(data, "self_more", items, position)
                    } else {
                        itemClick.onElementClick(data, "more", items, position)
                    }
                } else {
                    itemClick.onElementClick(data, "more", items, position)
                }

            }
            holder.binding.root.setOnClickListener {
                // Unlike the "more" actions, opening a post or a profile passes an empty list
                // instead of items.
                itemClick.onElementClick(data, "community", listOf(), position)
            }
            holder.binding.userCIV.setOnClickListener {
                itemClick.onElementClick(data, "profile",listOf(), position)
            }
        } else if (holder is RecyclerViewItem) {
            val item = items[position]
            // This is the index the new nested adapter takes in shortAdapter; with 3 entries
            // already present it gets 3.
            val adapterPosition = shortAdapter.size
            val adapter =
                item.list?.let { ShortsHomeAdapter(adapterPosition, it as ArrayList<CommunityVideo>) }
            shortAdapter.add(adapter)
            holder.binding.title.text = item.title
            holder.binding.itemRV.adapter = adapter
            holder.binding.itemRV.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            holder.binding.viewMoreTV.visibility=View.GONE
            adapter?.setOnCLickListener(itemClick)
        }
    }

    /**
     * This appends rather than replaces. For example, with 10 old items and 5 new ones it calls
     * notifyItemRangeInserted(10, 5).
     */
    fun setLanguageListData(list: List<HomeItemType>) {
        val lastPosition = items.size
        items.addAll(list)
        notifyItemRangeInserted(lastPosition, list.size)
    }

    inner class AdsItem(itemView: ItemAdsBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding = itemView
    }

    inner class CommunityItem(itemView: ItemCommunityBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding = itemView
    }


    inner class RecyclerViewItem(itemView: ItemRecyclerviewBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding = itemView
    }


    fun updateItemAtPosition(position: Int, videoData: CommunityVideo?) {
        items.removeAt(position)
        // The old item is replaced with a new "video" item wrapping videoData, so any title, list
        // or other field the old item had is dropped.
        items.add(position, HomeItemType("video","",videoData,null,0))
        notifyItemChanged(position)
    }

    fun updateShortItem(videoData: CommunityVideo) {
        val adapterPosition = videoData.adapterPosition
        // A null entry in shortAdapter is skipped silently through the safe call.
        shortAdapter[adapterPosition]?.updateItemAtPosition(videoData)
    }

    fun clearData() {
        // No notify call is made here, so the list keeps showing the old rows until a later change
        // is reported to it.
        items.clear()
    }
    fun removeItem(currentPosition: Int) {
        try {
            // Later rows shift up, and the range change rebinds them so each post's
            // currentPosition stamp is refreshed; removing index 2 of 6 rebinds positions 2 to 4
            // (count 3). A bad index only prints its stack trace.
            items.removeAt(currentPosition)
            notifyItemRemoved(currentPosition)
            notifyItemRangeChanged(currentPosition, items.size - currentPosition)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches a 300x250 dynamic display ad. When it is prepared, the ad view replaces the
     * container's contents and the container is shown; failure, close, render and media-end
     * callbacks do nothing, so the container keeps its earlier contents and visibility.
     */
    private fun fetchMastHeadAds(downloadMastHeadContainer: FrameLayout) {
        val manager = JioAdsManager()
        jioAdsManagerMastHead = manager
        manager.fetchAd(
            context,
            "YOUR_JIO_ADSPOT_ID",
            JioAdView.AD_TYPE.DYNAMIC_DISPLAY,
            Constants.DynamicDisplaySize.SIZE_300x250, object : JioAdListener() {
                override fun onAdPrepared(jioAdView: JioAdView) {
                    downloadMastHeadContainer.removeAllViews()
                    downloadMastHeadContainer.addView(jioAdView)
                    downloadMastHeadContainer.visibility = View.VISIBLE
                    manager.showAd()
                }

                override fun onAdClosed(jioAdView: JioAdView, isVideoCompleted: Boolean, isEligibleForReward: Boolean) {}
                override fun onAdFailedToLoad(jioAdView: JioAdView, jioAdError: JioAdError) {}
                override fun onAdMediaEnd(jioAdView: JioAdView) {}
                override fun onAdRender(jioAdView: JioAdView) {}
            })

    }

    interface CommunityItemSelect {
        fun onItemClick(item: HomeItemType, position: Int)
    }
}
