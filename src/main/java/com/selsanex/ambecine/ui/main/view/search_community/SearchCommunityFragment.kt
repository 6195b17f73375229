/*
 * Shows a searchable, paged list of community items, with a banner ad at the bottom. Typed text
 * waits for an 800 ms pause, then loadSearchedData picks a content type from the visible filter
 * chips and asks the view model for page 1. The observer fills the adapter and re-enables paging
 * only when a full page comes back. Scrolling to the end raises page and requests the next one,
 * with the loading flag letting through one request at a time.
 */
package com.selsanex.ambecine.ui.main.view.search_community

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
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
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.databinding.SearchCommunityFragmentBinding
import com.selsanex.ambecine.jioads.JioAdsManager
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.CommunitySearchAdapter
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.SearchCommunityViewModel
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Status

class SearchCommunityFragment : Fragment() {

    var isOnTextChanged = false
    /**
     * Holds the inflated root so that later onCreateView calls return it, reusing the binding,
     * adapter and listeners set up on the first pass.
     */
    internal var view: View? = null
    private lateinit var viewModel: SearchCommunityViewModel
    lateinit var adapter: CommunitySearchAdapter
    private lateinit var dialog: ProgressDialogue
    lateinit var binding: SearchCommunityFragmentBinding
    lateinit var mHandler: Handler
    var totalItemCount = 0
    var pastVisibleItems = 0
    var visibleItemCount = 0
    /**
     * Acts as a gate: true lets the scroll listener request another page; it is cleared when a
     * request starts and set again by the observer.
     */
    private var loading = true
    /**
     * This 1-based page number is reset to 1 on a new query or chip change, and lowered on error
     * so that the next scroll asks for the failed page again.
     */
    private var page = 1
    /**
     * A page that returns this many items is taken to mean more may exist.
     */
    val pageSize = 15
    /**
     * Updated only from edits made while the field has focus.
     */
    var mQueryString: String = ""
    private var jioAdsManagerBottomAd: JioAdsManager? = null

    companion object {
        fun newInstance() = SearchCommunityFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (view != null) {
            return view
        }
        binding =
            DataBindingUtil.inflate(inflater, R.layout.search_community_fragment, container, false)
        view = binding.root
        // This non-cancelable dialog is shown on LOADING and before each scroll-triggered page
        // request.
        dialog = ProgressDialogue(requireContext()).apply {
            this.setCancelable(false)
        }
        // It runs after binding and dialog are assigned, because its steps use both.
        initView()
        return view
    }

    private fun initView() {
        fetchBottomAds()
        // The view model must exist before initObserver subscribes to it, and initBinder must
        // create the adapter before the observer uses it.
        initViewModel()
        initBinder()
        initObserver()
    }

    private fun fetchBottomAds() {
        jioAdsManagerBottomAd = JioAdsManager()
        jioAdsManagerBottomAd?.fetchAd(
            requireContext(),
            "h4xyinm8",
            JioAdView.AD_TYPE.DYNAMIC_DISPLAY,
            Constants.DynamicDisplaySize.SIZE_300x50,
            object : JioAdListener() {
                // Replaces whatever is in the bottom container with the ad view, then shows it;
                // the other callbacks do nothing, so a failed load leaves the container unchanged.
                override fun onAdPrepared(jioAdView: JioAdView) {
                    binding.downloadBottomContainer.removeAllViews()
                    binding.downloadBottomContainer.addView(jioAdView)
                    binding.downloadBottomContainer.visibility = View.VISIBLE
                    jioAdsManagerBottomAd?.showAd()
                }

                override fun onAdRender(jioAdView: JioAdView) {
                }

                override fun onAdFailedToLoad(jioAdView: JioAdView, jioAdError: JioAdError) {
                }

                override fun onAdMediaEnd(jioAdView: JioAdView) {
                }

                override fun onAdClosed(
                    jioAdView: JioAdView,
                    skippable: Boolean,
                    userReward: Boolean
                ) {
                }
            })
    }

    private fun initObserver() {
        // The first block drives the progress dialog and allows the next page request after a
        // full page or an error; the second applies the result to the list.
        viewModel.searchResponseData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    if (dialog.isShowing) dialog.cancel()
                    // For example, 15 items reopen paging while 7 items stop it; a response with
                    // isSuccess false also stops it.
                    loading = it.data?.isSuccess == true && it.data.data.size >= pageSize
                }
                Status.LOADING -> dialog.show()
                Status.ERROR -> {
                    if (dialog.isShowing) dialog.cancel()
                    // For example, if page 3 fails, page drops to 2 and loading is true, so the
                    // next scroll to the end requests page 3 again.
                    if (page > 1) page--
                    loading = true
                    context?.let { it1 -> CustomMessage.showErrorMessage(it1, it.message!!) }
                }
            }
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data?.isSuccess == true) {
                        binding.searchText.visibility = View.GONE
                        adapter.setDataList(it.data.data)
                    }
                    // The empty-state text depends on the adapter's total, so it also shows when
                    // an unsuccessful response leaves the list empty.
                    if (adapter.itemCount == 0)
                        binding.downloadDescTV.visibility = View.VISIBLE
                    else
                        binding.downloadDescTV.visibility = View.GONE
                }

                Status.ERROR -> {
                }

                Status.LOADING -> {
                }
            }
        }
    }

    private fun initBinder() {
        // The handler runs on the main looper, so the delayed search runs on the UI thread, where
        // it can touch the adapter and views.
        mHandler = Handler(Looper.getMainLooper())
        // The scroll listener below captures this same instance to read its counts.
        var layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = CommunitySearchAdapter()
        binding.communitySearchRV.adapter = adapter
        binding.communitySearchRV.layoutManager = layoutManager
        binding.communitySearchRV.itemAnimator = DefaultItemAnimator()
        binding.toolbar.backBtnIV.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }
        binding.commentET.addTextChangedListener(textWatcherListener)
        // The remove chip's visibility is the filter state that loadSearchedData reads. Clearing
        // the text starts no search, because empty text only cancels pending ones.
        binding.addShorts.setOnClickListener {
            page = 1
            adapter.clearData()
            binding.commentET.setText("")
            binding.dividerView.visibility = View.GONE
            binding.addShorts.visibility = View.GONE
            binding.removeShorts.visibility = View.VISIBLE
            binding.searchText.visibility = View.GONE
        }
        // Turns the shorts filter off, restoring the divider, the add chip and the hint text.
        binding.removeShorts.setOnClickListener {
            page = 1
            adapter.clearData()
            binding.commentET.setText("")
            binding.dividerView.visibility = View.VISIBLE
            binding.addShorts.visibility = View.VISIBLE
            binding.removeShorts.visibility = View.GONE
            binding.searchText.visibility = View.VISIBLE
        }
        // Turns the videos filter on, like the shorts chip but without touching the divider.
        binding.addVideos.setOnClickListener {
            page = 1
            adapter.clearData()
            binding.commentET.setText("")
            binding.addVideos.visibility = View.GONE
            binding.removeCommunity.visibility = View.VISIBLE
            binding.searchText.visibility = View.GONE
        }
        binding.removeCommunity.setOnClickListener {
            page = 1
            adapter.clearData()
            binding.commentET.setText("")
            binding.addVideos.visibility = View.VISIBLE
            binding.removeCommunity.visibility = View.GONE
            binding.searchText.visibility = View.VISIBLE
        }
        // The tapped item travels as a parcelable under "community_video". A contentType other
        // than "short" or "video" opens nothing.
        adapter.setOnCLickListener(object : CommunitySearchAdapter.CastItemSelect {
            override fun onCastClick(item: CommunityVideo, position: Int) {
                val bundle = Bundle()
                bundle.putParcelable("community_video", item)
                if (item.contentType == "short") {
                    (activity as MainActivity).openFragment(
                        R.id.shortsHomeFragment,
                        bundle
                    )
                } else if (item.contentType == "video") {
                    (activity as MainActivity).openFragment(
                        R.id.communityVideoFragment,
                        bundle
                    )
                }
            }
        })

        binding.communitySearchRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                    if (loading) {
                        // For example, 5 visible children with the first at position 10 and 15
                        // items total gives 15 >= 15, so the next page is requested.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            // The gate closes before the request, so the scroll events that follow
                            // don't send duplicates.
                            loading = false
                            dialog.show()
                            page += 1
                            loadSearchedData()
                        }
                    }
                }
            }
        })
    }

    private val textWatcherListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            checkSearchType()
        }

        override fun afterTextChanged(s: Editable?) {
            // Programmatic edits while the field lacks focus, such as the chips' setText(""),
            // leave the query unchanged.
            if (binding.commentET.hasFocus()) {
                mQueryString = s.toString()
                // Dropping any pending search means only the last edit within 800 ms runs;
                // emptying the field cancels a pending search without starting a new one.
                mHandler.removeCallbacksAndMessages(null)
                if (mQueryString != "") {
                    // Debounce: search only after typing pauses
                    mHandler.postDelayed({
                        page = 1
                        adapter.clearData()
                        loadSearchedData()
                    }, 800)
                }
            }
        }
    }

    private fun checkSearchType() {
        // The hint text becomes visible while neither filter chip is active.
        if (binding.removeShorts.visibility == View.GONE && binding.removeCommunity.visibility == View.GONE) {
            binding.searchText.visibility = View.VISIBLE
        }
    }

    private fun loadSearchedData() {
        var type = "0"
        // Both filters active or neither active gives "0"; shorts only gives "Short"; videos only
        // gives "Video".
        if (binding.removeShorts.visibility == View.VISIBLE && binding.removeCommunity.visibility == View.VISIBLE) {
            type = "0"
        } else if (binding.removeShorts.visibility == View.VISIBLE){
            type = "Short"

        } else if (binding.removeCommunity.visibility == View.VISIBLE) {
            type = "Video"
        }
        // A first-page request always starts from an empty list.
        if (page == 1) {
            adapter.clearData()
        }
        viewModel.searchElement(mQueryString!!, page, pageSize, type)
    }

    override fun onPause() {
        super.onPause()
    }


    private fun initViewModel() {
        // The view model is scoped to this fragment and built by a factory given the API helper.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        ).get(SearchCommunityViewModel::class.java)
    }

}
