/*
 * Builds a feed from BlogDataNew entries in which each entry becomes either a blog row bound to
 * its BlogData or a 300x250 dynamic display ad slot filled through JioAdsManager. getItemViewType
 * picks the kind of row, and onCreateViewHolder inflates the matching layout and holder.
 * onBindViewHolder then either binds the blog data with a click handler for the DeviceItemSelect
 * listener or starts an ad fetch into the slot's FrameLayout. setList adds to the end of the list
 * and never replaces it.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galsavik.jioads.adinterfaces.JioAdError
import com.galsavik.jioads.adinterfaces.JioAdListener
import com.galsavik.jioads.adinterfaces.JioAdView
import com.galsavik.jioads.util.Constants
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.blog.BlogData
import com.selsanex.ambecine.data.model.blog.BlogDataNew
import com.selsanex.ambecine.databinding.ItemAdsBinding
import com.selsanex.ambecine.databinding.ItemBlogBinding
import com.selsanex.ambecine.jioads.JioAdsManager

class BlogAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Lateinit. A blog row tapped before setOnCLickListener runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemClick: DeviceItemSelect
    /**
     * Holds only the manager from the latest ad fetch. Each ad-slot bind replaces it, and showAd
     * is called on the manager that made that slot's request.
     */
    private var jioAdsManagerMastHead: JioAdsManager? = null

    /**
     * Grows only through setList, and nothing in this class removes entries.
     */
    var items: ArrayList<BlogDataNew> = ArrayList()

    inner class AdsItem(itemView: ItemAdsBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding = itemView
    }

    inner class BlogItem(itemView: ItemBlogBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A viewType of 0 means an ad slot and any other value means a blog row, which matches the
        // 0 and 1 returned by getItemViewType.
        val dataBinding: ViewDataBinding = if (viewType == 0) {
            DataBindingUtil.inflate<ItemAdsBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_ads,
                parent,
                false
            )
        } else {
            DataBindingUtil.inflate<ItemBlogBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_blog,
                parent,
                false
            )
        }

        // Both casts succeed because dataBinding was inflated from the layout picked by this same
        // viewType test.
        return if (viewType == 0) {
            AdsItem(dataBinding as ItemAdsBinding)
        } else {
            BlogItem(dataBinding as ItemBlogBinding)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An ad slot reads no field of its entry. Every bind, including the rebind of a recycled
        // slot, starts a new fetch.
        if (holder is AdsItem) {
            val downloadMastHeadContainer = holder.binding.downloadMastHeadContainer
            fetchMastHeadAds(downloadMastHeadContainer)
        } else if (holder is BlogItem) {
            // A blog row binds the entry's nested data, and the listener receives that same
            // object.
            holder.binding.data = items[position].data
            holder.binding.root.setOnClickListener {
                itemClick.onCommentClick(items[position].data, position)
            }
        }
    }

    private fun fetchMastHeadAds(downloadMastHeadContainer: FrameLayout) {
        val adsManager = JioAdsManager()
        jioAdsManagerMastHead = adsManager
        // The spot id, ad type and size are fixed here, so every ad slot requests the same format.
        adsManager.fetchAd(
            context,
            "JIO_ADSPOT_ID",
            JioAdView.AD_TYPE.DYNAMIC_DISPLAY,
            Constants.DynamicDisplaySize.SIZE_300x250,
            object : JioAdListener() {
                override fun onAdClosed(
                    jioAdView: JioAdView?,
                    isVideoCompleted: Boolean,
                    isEligibleForReward: Boolean
                ) {
                }

                @SuppressLint("VisibleForTests")
                override fun onAdPrepared(jioAdView: JioAdView?) {
                    // Clearing first means the container holds at most one ad view when a reused
                    // slot gets a later ad.
                    downloadMastHeadContainer.removeAllViews()
                    downloadMastHeadContainer.addView(jioAdView)
                    // The container is made visible only after an ad is prepared, and showAd runs
                    // after the view has been attached.
                    downloadMastHeadContainer.visibility = View.VISIBLE
                    adsManager.showAd()
                }

                override fun onAdMediaEnd(jioAdView: JioAdView?) {
                }

                override fun onAdRender(jioAdView: JioAdView?) {
                }

                // A failed load does nothing, so the container stays as it was before the fetch.
                override fun onAdFailedToLoad(jioAdView: JioAdView?, jioAdError: JioAdError?) {
                }
            }
        )
    }

    // Entries of type "video" are shown as blog items, everything else as an ad slot
    override fun getItemViewType(position: Int): Int {
        // This is an exact, case-sensitive match, so any other spelling of the type gets an ad
        // slot.
        return if (items[position].type == "video") {
            1
        } else {
            0
        }
    }

    interface DeviceItemSelect {
        fun onCommentClick(item: BlogData, position: Int)
    }

    fun setOnCLickListener(itemClick: DeviceItemSelect) {
        this.itemClick = itemClick
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(data: List<BlogDataNew>) {
        // Reading the size before addAll gives the index of the first new row. For example, with 5
        // entries and 3 added, rows 5 to 7 are reported as inserted and the rows already shown are
        // not rebound.
        val size: Int = items.size
        items.addAll(data)
        notifyItemRangeInserted(size, data.size)
    }

}
