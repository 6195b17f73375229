/*
 * Shows a paged, vertically scrolling list of blog posts with two display ads: a 300x250 masthead
 * and a 300x50 bottom banner. On first creation the fragment inflates its binding, requests both
 * ads, builds the view model, registers the response observer and then wires the list, which sends
 * the request for page 1. Each successful response gets an ad slot before every fourth post and is
 * handed to the adapter, and then the page counter advances. The scroll listener and the observer
 * share the page counter and the loading flag, which together decide when the next page is
 * requested.
 */
package com.selsanex.ambecine.ui.main.view.blog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galsavik.jioads.adinterfaces.JioAdError
import com.galsavik.jioads.adinterfaces.JioAdListener
import com.galsavik.jioads.adinterfaces.JioAdView
import com.galsavik.jioads.util.Constants
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.blog.BlogData
import com.selsanex.ambecine.data.model.blog.BlogDataNew
import com.selsanex.ambecine.databinding.BlogFragmentBinding
import com.selsanex.ambecine.jioads.JioAdsManager
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.BlogAdapter
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.BlogViewModel
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Status

class BlogFragment : Fragment() {


    /**
     * Next page to request. It starts at 1 and rises only after a successful response, so a failed
     * page is requested again on the next qualifying scroll.
     */
    private var page: Int = 1
    /**
     * Cached root view. Once it is set, later onCreateView calls return it unchanged instead of
     * inflating again.
     */
    internal var view: View? = null
    private lateinit var binding: BlogFragmentBinding
    private lateinit var viewModel: BlogViewModel
    private lateinit var dialog: ProgressDialogue
    var adapter: BlogAdapter? = null

    /**
     * These are filled from the layout manager on each downward scroll and are used only to test
     * whether the end of the list is visible.
     */
    var pastVisibleItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    /**
     * Gates scroll-triggered requests. It is cleared when a request is sent or when a page of
     * fewer than 10 posts arrives, and any other response sets it again.
     */
    private var loading: Boolean = true

    /**
     * Each manager is created by its own fetch method and used again inside its listener to show
     * the ad once it is prepared.
     */
    private var jioAdsManagerMastHead: JioAdsManager? = null
    private var jioAdsManagerBottomAd: JioAdsManager? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Because the cached view is returned here, initView runs only once per fragment instance.
        // Ads are not fetched again and the observer is not registered twice when the view is
        // recreated.
        if (view != null) {
            return view;
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.blog_fragment, container, false)
        view = binding.root

        // The dialog cannot be cancelled by the user, so it closes only when the observer receives
        // a SUCCESS or ERROR state.
        dialog = ProgressDialogue(requireContext()).apply {
            setCancelable(false)
        }

        initView()



        return view
    }

    /**
     * initViewModel must run before initObserver and initBinder, because both use the lateinit
     * viewModel. The ad listeners use binding, which onCreateView has already inflated.
     */
    private fun initView() {
        fetchMastHeadAds()
        fetchBottomAds()
        initViewModel()
        initObserver()
        initBinder()
    }

    private fun fetchMastHeadAds() {
        jioAdsManagerMastHead = JioAdsManager()
        jioAdsManagerMastHead?.fetchAd(
            requireContext(),
            "YOUR_JIO_MASTHEAD_ADSPOT_ID",
            JioAdView.AD_TYPE.DYNAMIC_DISPLAY,
            Constants.DynamicDisplaySize.SIZE_300x250,
            object : JioAdListener() {
                override fun onAdPrepared(adView: JioAdView) {
                    // Clearing the container first keeps at most one ad view in it if this
                    // callback fires more than once.
                    binding.downloadMastHeadContainer.removeAllViews()
                    binding.downloadMastHeadContainer.addView(adView)
                    binding.downloadMastHeadContainer.visibility = View.VISIBLE
                    jioAdsManagerMastHead?.showAd()
                }

                override fun onAdRender(adview: JioAdView) {

                }

                override fun onAdFailedToLoad(adview: JioAdView, event: JioAdError) {
                }

                override fun onAdMediaEnd(adview: JioAdView) {

                }


                override fun onAdClosed(
                    adview: JioAdView,
                    isVideocompleted: Boolean,
                    isEligibleForReward: Boolean,
                ) {

                }

            },
        )
    }

    /**
     * Follows the same flow as the masthead ad, but with a 300x50 size and the bottom container.
     */
    private fun fetchBottomAds() {
        Log.e("TAG", "fetchBottomAds: Fetch", )
        jioAdsManagerBottomAd = JioAdsManager()
        jioAdsManagerBottomAd?.fetchAd(
            requireContext(),
            "YOUR_JIO_BOTTOM_ADSPOT_ID",
            JioAdView.AD_TYPE.DYNAMIC_DISPLAY,
            Constants.DynamicDisplaySize.SIZE_300x50,
            object : JioAdListener() {
                override fun onAdPrepared(adView: JioAdView) {
                    binding.downloadBottomContainer.removeAllViews()
                    binding.downloadBottomContainer.addView(adView)
                    binding.downloadBottomContainer.visibility = View.VISIBLE
                    jioAdsManagerBottomAd?.showAd()
                }

                override fun onAdRender(adview: JioAdView) {

                }

                override fun onAdFailedToLoad(adview: JioAdView, event: JioAdError) {
                }

                override fun onAdMediaEnd(adview: JioAdView) {

                }

                override fun onAdClosed(
                    adview: JioAdView,
                    isVideocompleted: Boolean,
                    isEligibleForReward: Boolean,
                ) {

                }

            },
        )
    }

    /**
     * Sets up the list and sends the first request. After that, the scroll listener asks for later
     * pages using the page field that the observer advances.
     */
    private fun initBinder() {
        adapter = BlogAdapter(requireContext()).apply {
        }
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.blogRV.adapter = adapter
        binding.blogRV.layoutManager = layoutManager
        binding.blogRV.itemAnimator = DefaultItemAnimator()
        binding.toolbar.backBtnIV.setOnClickListener { (activity as MainActivity).onBackPressed() }
        viewModel.getBlog(page)

        binding.blogRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) { //check for scroll down
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

                    if (loading) {
                        // Example: with 5 children on screen, first visible position 15 and 20
                        // items, 5 + 15 = 20 reaches the total, so the next page is requested.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // Clearing the flag before the request stops further scroll events
                            // from sending a second request for the same page. The response sets
                            // it back to true, unless it is a successful last page.
                            loading = false
                            viewModel.getBlog(page)
                        }
                    }
                }
            }
        })

        // Opening a post calls the activity's updateCounter and then passes the tapped item to the
        // detail destination as the "blog" parcelable.
        adapter?.setOnCLickListener(object : BlogAdapter.DeviceItemSelect {
            override fun onCommentClick(item: BlogData, position: Int) {
                (activity as MainActivity).apply {
                    updateCounter()
                    val bundle = Bundle().apply {
                        putParcelable("blog", item)
                    }
                    openFragment(R.id.blogDetailFragment, bundle)
                }
            }
        })
    }

    /**
     * The fragment itself is the lifecycle owner, so the observer stays registered for the
     * fragment's whole lifetime, in line with the cached view.
     */
    private fun initObserver() {
        viewModel.userResponseData.observe(this, { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    if (dialog.isShowing) dialog.cancel()
                    if (response.data?.isSuccess == true) {
                        loading = true
                        val list: ArrayList<BlogDataNew> = ArrayList()
                        // The index counts posts from 1 within this response only, so ad positions
                        // restart on every page. For example, 10 posts give ads before posts 4 and
                        // 8, making a list of 12 entries.
                        var index = 1

                        // every fourth item is preceded by an ad slot
                        response.data.data.forEach { modal->
                            if (index % 4 == 0) {
                                // Ad rows carry a BlogData with every field null; only the "ads"
                                // type tag tells them apart from posts.
                                val data = BlogData(null, null, null, null, null, null, null, null, null, null, null, null, null)
                                list.add(BlogDataNew("ads", data))
                                list.add(BlogDataNew("video", modal))
                            } else {
                                list.add(BlogDataNew("video", modal))
                            }
                            index++
                        }


                        // A page shorter than 10 posts is treated as the last one, so later
                        // scrolls stop requesting. For example, 7 posts leave loading false.
                        if (response.data.data.size < 10) {
                            loading = false
                        }
                        page++
                        adapter?.setList(list)
                    } else context?.apply {
                        // The response arrived but reports failure, so page stays unchanged and
                        // loading is re-enabled to retry the same page. The message falls back to
                        // fixed text when the server sends none.
                        loading = true
                        CustomMessage.showErrorMessage(
                            this,
                            response.data?.message ?: "Something went wrong... Try after some time"
                        )
                    }
                }

                Status.LOADING -> {
                    dialog.show()
                }
                // On an ERROR state, page is not advanced and loading is restored, so a later
                // scroll asks for the same page again.
                Status.ERROR -> {
                    loading = true
                    if (dialog.isShowing) dialog.cancel()
                }
                else -> {
                }
            }
        })
    }

    /**
     * The factory supplies an ApiHelper built on the shared Retrofit service. ViewModelProvider,
     * scoped to this fragment, returns the same BlogViewModel for the fragment's lifetime.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this, ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        ).get(BlogViewModel::class.java)
    }

    companion object {
        fun newInstance(): BlogFragment = BlogFragment()
    }
}
