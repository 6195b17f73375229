/*
 * Builds the home screen as a vertical list of rows, each drawn from one HomeItemType whose type
 * string picks a slider, a horizontal preview row, a movie row, an ad slot or, for any other type,
 * a season row. getItemViewType turns that string into a number, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder fills the holder from homePageList at the same
 * position. Taps on inner items all go to the shared itemClick, which setOnCLickListener must set
 * before rows are bound or tapped. Movie rows ask homeFragment for more items when scrolled to
 * their end, and setLanguageList replaces the whole list and rebinds every row.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.galsavik.jioads.adinterfaces.JioAdError
import com.galsavik.jioads.adinterfaces.JioAdListener
import com.galsavik.jioads.adinterfaces.JioAdView
import com.galsavik.jioads.util.Constants
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.HomeItemType
import com.selsanex.ambecine.databinding.ItemAdsBinding
import com.selsanex.ambecine.databinding.ItemHomeViewpagerBinding
import com.selsanex.ambecine.databinding.ItemRecyclerviewBinding
import com.selsanex.ambecine.jioads.JioAdsManager
import com.selsanex.ambecine.ui.main.view.home.HomeFragment
import com.selsanex.ambecine.utils.RecyclerItemClickListenr
import com.selsanex.ambecine.utils.RecyclerViewClick

/**
 * Keeps one list of rows and one click listener for the whole screen; context may be null here,
 * but binding an ad row dereferences it with !!.
 */
class HomeMainAdapter(val context: Context?, private val homeFragment: HomeFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order; it starts empty, so getItemCount is 0 until setLanguageList is
     * called.
     */
    private var homePageList: List<HomeItemType> = ArrayList()
    /**
     * Read by the slider, preview, movie and season rows; reading it before setOnCLickListener
     * throws UninitializedPropertyAccessException.
     */
    lateinit var itemClick: RecyclerViewClick
    /**
     * Holds the slider's auto-advance timer; each bind of a slider row assigns a new timer here.
     */
    lateinit var timer: CountDownTimer

    /**
     * Keeps the manager of the most recently requested ad; each bind of an ad row replaces it.
     */
    private var jioAdsManagerMastHead: JioAdsManager? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The number comes from getItemViewType. Types 1, 2 and 4 share the item_recyclerview
        // layout and differ only in holder class and click handling; preview rows get no touch
        // listener here, since their clicks go through the listener given to PreviewHomeAdapter at
        // bind time.
        when (viewType) {
            0 -> {
                val sliderBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_home_viewpager, parent, false
                )
                val sliderItemBinding = sliderBinding as ItemHomeViewpagerBinding
                return ItemHomeSliderView(sliderItemBinding)
            }
            1 -> {
                val slideViewBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_recyclerview, parent, false
                )
                val slideItemBinding = slideViewBinding as ItemRecyclerviewBinding
                return RecyclerPreviewItem(slideItemBinding)
            }
            2 -> {
                val movieViewBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_recyclerview, parent, false
                )
                val movieItemBinding = movieViewBinding as ItemRecyclerviewBinding
                // The touch listener is added once per created holder, not per bind, so it reads
                // the row from the root tag at click time instead of capturing a position.
                movieItemBinding.itemRV.addOnItemTouchListener(
                    RecyclerItemClickListenr(movieItemBinding.itemRV.context,
                        movieItemBinding.itemRV,
                        object : RecyclerItemClickListenr.OnItemClickListener {
                            override fun onItemClick(view: View, position: Int) {
                                // The tag is the row, set in onBindViewHolder. Its list is replaced as
                                // pages load, so the click position indexes the list the inner adapter shows.
                                val movieItem = (movieItemBinding.root.tag as HomeItemType).list
                                // Movie taps are reported with the label "movie" and an empty
                                // extra list.
                                itemClick.onElementClick(movieItem[position], "movie", emptyList(), position)
                            }

                            override fun onItemLongClick(view: View?, position: Int) {
                            }
                        })
                )

                return MovieItem(movieItemBinding)
            }
            3 -> {
                val movieViewBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_ads, parent, false
                )
                val movieItemBinding = movieViewBinding as ItemAdsBinding
                return AdsItem(movieItemBinding)
            }
            else -> {
                val seasonViewBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_recyclerview, parent, false
                )
                val seasonItemBinding = seasonViewBinding as ItemRecyclerviewBinding
                // Same pattern as the movie row, but here the tag is the row's list itself, and
                // taps are reported as "season".
                seasonItemBinding.itemRV.addOnItemTouchListener(
                    RecyclerItemClickListenr(seasonItemBinding.itemRV.context,
                        seasonItemBinding.itemRV,
                        object : RecyclerItemClickListenr.OnItemClickListener {
                            override fun onItemClick(view: View, position: Int) {
                                val movieItem = seasonItemBinding.root.tag as List<Any?>
                                itemClick.onElementClick(movieItem[position], "season", emptyList(), position)
                            }

                            override fun onItemLongClick(view: View?, position: Int) {
                            }
                        })
                )

                return SeasonItem(seasonItemBinding)
            }
        }
    }


    /**
     * Branches on the holder's class, not the view type, and each branch reads
     * homePageList[position] at bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is AdsItem -> {
                // Every bind of an ad row starts a new ad request into this container.
                fetchMastHeadAds(holder.binding.downloadMastHeadContainer)
            }
            is ItemHomeSliderView -> {
                val viewPager2Adapter = ViewsSliderAdapter(homePageList[position].list)
                holder.binding.viewPager2.adapter = viewPager2Adapter
                holder.binding.viewPager2.isUserInputEnabled = true

                // The mediator makes one tab per slider page; the tabs are made unclickable, so
                // pages change only by swipe or by the timer.
                TabLayoutMediator(holder.binding.tabLayout, holder.binding.viewPager2)
                { tab, position ->
                    tab.view.isClickable = false
                }.attach()
                viewPager2Adapter.setClickListener(itemClick)

                // Advances the slider to the next page every 4 seconds, wrapping around at the end
                var currentPage = 0
                // onTick does nothing; only onFinish, 4000 ms after start, matters, and it
                // restarts the timer to loop. The callbacks capture currentPage, so it carries
                // over from one loop to the next.
                timer = object : CountDownTimer(4000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        // The row is read again on each finish, so a changed list affects the
                        // loop; getOrNull gives null if the list no longer reaches this position.
                        val pages = homePageList.getOrNull(position)?.list
                        // With null or empty pages the timer is not started again, which ends the
                        // loop.
                        if (!pages.isNullOrEmpty()) {
                            // With 3 pages, successive finishes show pages 0, 1 and 2; then
                            // currentPage is 3, is reset to 0, and the cycle repeats every 4
                            // seconds. The first finish shows page 0, which is already on screen.
                            if (currentPage >= pages.size) {
                                currentPage = 0
                            }
                            holder.binding.viewPager2.setCurrentItem(currentPage)
                            currentPage++
                            timer.start()
                        }
                    }
                }
                // The timer starts only when the slider has pages.
                if (!homePageList[position].list.isNullOrEmpty()) {
                    timer.start()
                }
            }
            is RecyclerPreviewItem -> {

                // A new preview adapter is built from the row's list on every bind.
                val adapterRecyclerview = PreviewHomeAdapter(homePageList[position].list)
                holder.binding.title.text = homePageList[position].title
                holder.binding.itemRV.adapter = adapterRecyclerview
                holder.binding.itemRV.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                holder.binding.itemRV.isNestedScrollingEnabled = false
                adapterRecyclerview.setClickListener(itemClick)
                // Every horizontal row type hides the "view more" text.
                holder.binding.viewMoreTV.visibility = View.GONE
            }
            is MovieItem -> {
                // Data goes in through setDataList rather than the constructor, and this same
                // adapter instance is later passed to homeFragment when the row scrolls to its
                // end.
                val adapterRecyclerview = MovieHomeAdapter()
                holder.binding.title.text = homePageList[position].title
                holder.binding.itemRV.adapter = adapterRecyclerview
                val layoutManagerr = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                holder.binding.itemRV.layoutManager = layoutManagerr
                holder.binding.itemRV.isNestedScrollingEnabled = false
                adapterRecyclerview.setDataList(homePageList[position].list)
                holder.binding.viewMoreTV.visibility = View.GONE
                // The whole row is stored as the tag; the movie click listener created in
                // onCreateViewHolder reads it.
                holder.itemView.tag = homePageList[position]
                // Clearing first keeps a recycled holder from also running a listener that was
                // bound to an earlier position.
                holder.binding.itemRV.clearOnScrollListeners()
                holder.binding.itemRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Loads more playlist items once the row is scrolled to its end
                        if (dx > 0 && layoutManagerr.childCount + layoutManagerr.findFirstVisibleItemPosition() >= layoutManagerr.itemCount) {
                            // Runs only on rightward scrolls with the last item in view. For
                            // example, 4 children visible from index 6 in a row of 10 gives 4 + 6
                            // = 10 >= 10. The call is made on each such scroll event, passing the
                            // row's playlist id, its adapter and its position.
                            homeFragment.callApiPlayListItem(
                                homePageList[position].playListId,
                                adapterRecyclerview,
                                position
                            )
                        }

                    }
                })
            }
            is SeasonItem -> {
                // No click listener is set on this adapter; taps are caught by the touch listener
                // added in onCreateViewHolder.
                val adapterRecyclerview = SeasonHomeAdapter(homePageList[position].list)
                holder.binding.title.text = homePageList[position].title
                holder.binding.itemRV.adapter = adapterRecyclerview
                holder.binding.itemRV.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                holder.binding.itemRV.isNestedScrollingEnabled = false
                holder.binding.viewMoreTV.visibility = View.GONE
                holder.binding.itemRV.isNestedScrollingEnabled = false
                // The season click listener reads this list and indexes it by the tapped position.
                holder.itemView.tag = homePageList[position].list
            }
        }
    }

    /**
     * Must be called before rows are bound, because slider and preview adapters receive the
     * listener during binding.
     */
    fun setOnCLickListener(itemClick: RecyclerViewClick) {
        this.itemClick = itemClick
    }

    override fun getItemCount(): Int {
        return homePageList.size
    }

    /**
     * For example, "ads" gives 3 and an AdsItem. Any type string not listed here, including null,
     * gives 4 and is drawn as a season row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (homePageList[position].type) {
            "slider" -> {
                0
            }
            "preview" -> {
                1
            }
            "movie" -> {
                2
            }
            "ads" -> {
                3
            }
            else -> {
                4
            }
        }
    }

    /**
     * Each holder only keeps its binding for onBindViewHolder, where the holder's class picks the
     * bind branch.
     */
    inner class ItemHomeSliderView(itemView: ItemHomeViewpagerBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemHomeViewpagerBinding

        init {
            binding = itemView
        }
    }

    inner class RecyclerPreviewItem(itemView: ItemRecyclerviewBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemRecyclerviewBinding

        init {
            binding = itemView
        }
    }

    inner class MovieItem(itemView: ItemRecyclerviewBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemRecyclerviewBinding

        init {
            binding = itemView
        }
    }

    inner class AdsItem(itemView: ItemAdsBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemAdsBinding

        init {
            binding = itemView
        }
    }

    inner class SeasonItem(itemView: ItemRecyclerviewBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemRecyclerviewBinding

        init {
            binding = itemView
        }
    }
    /**
     * Stores the given list as it is and redraws every row, so sliders get new timers and ad rows
     * make new ad requests.
     */
    fun setLanguageList(list: List<HomeItemType>) {
        homePageList = list
        notifyDataSetChanged()
    }

    /**
     * Returns the list the adapter is currently showing.
     */
    fun getUserList(): List<HomeItemType> {
        return homePageList
    }

    /**
     * Requests a 300x250 dynamic display ad and places it in the given container once it is
     * prepared.
     */
    private fun fetchMastHeadAds(downloadMastHeadContainer: FrameLayout) {

        val manager = JioAdsManager()
        jioAdsManagerMastHead = manager
        // Throws NullPointerException if the adapter was built with a null context.
        manager.fetchAd(context!!,
            "YOUR_JIO_ADSPOT_ID",
            JioAdView.AD_TYPE.DYNAMIC_DISPLAY,
            Constants.DynamicDisplaySize.SIZE_300x250,
            object : JioAdListener() {
                override fun onAdRender(jioAdView: JioAdView?) {
                }

                // Removing old views first means a rebound ad row holds only the newest ad; the
                // container is made visible and the ad is then shown.
                override fun onAdPrepared(jioAdView: JioAdView?) {
                    downloadMastHeadContainer.removeAllViews()
                    downloadMastHeadContainer.addView(jioAdView)
                    downloadMastHeadContainer.visibility = View.VISIBLE
                    manager.showAd()
                }

                override fun onAdMediaEnd(jioAdView: JioAdView?) {
                }

                // Nothing happens on failure, so the container keeps whatever visibility and
                // content it already had.
                override fun onAdFailedToLoad(jioAdView: JioAdView?, jioAdError: JioAdError?) {
                }

                override fun onAdClosed(
                    jioAdView: JioAdView?,
                    isVideoCompleted: Boolean,
                    isEligibleForReward: Boolean
                ) {
                }
            }
        )
    }
}
