/*
 * Shows one content category as a vertical list of playlist rows, and switches to a three-column
 * grid of filtered results when a "culture_genre" broadcast carries a culture or genre other than
 * "0". The vertical list and the grid are paged through CategoryListViewModel: a downward scroll
 * that reaches the last item sends the next page, and the matching observer adds the results and
 * sets loading again only when a full page came back. Rows page sideways on their own through
 * callApiPlayListItem and the moreVideosViewModel observer, which share moviePosition,
 * adapterMovie, the per-row lists and listPlayList. onCreateView must inflate binding before
 * initView, since initViewModel already writes the category title and sends the first request. A
 * bottom banner ad is fetched once per created view and released in onDestroy.
 */
package com.selsanex.ambecine.ui.main.view.category_list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galsavik.jioads.adinterfaces.JioAdError
import com.galsavik.jioads.adinterfaces.JioAdListener
import com.galsavik.jioads.adinterfaces.JioAdView
import com.galsavik.jioads.util.Constants
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.CategoryData
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.home.PlaylistItems
import com.selsanex.ambecine.data.model.home.Playlists
import com.selsanex.ambecine.data.model.movie_detail.MovieDetail
import com.selsanex.ambecine.databinding.CategoryListFragmentBinding
import com.selsanex.ambecine.jioads.JioAdsManager
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.CategoryAdapter
import com.selsanex.ambecine.ui.main.adapter.CategorySpinnerAdapter
import com.selsanex.ambecine.ui.main.adapter.MoreVideoAdapter
import com.selsanex.ambecine.ui.main.adapter.MovieHomeAdapter
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.CategoryListViewModel
import com.selsanex.ambecine.ui.main.viewModel.MoreVideosViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Density
import com.selsanex.ambecine.utils.RecyclerViewClick
import com.selsanex.ambecine.utils.Resource
import com.selsanex.ambecine.utils.Status

class CategoryListFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener,
    MainActivity.OnNetworkStateChangedListener {

    /**
     * Holds the bottom banner's ad manager so that onAdPrepared can show the ad and onDestroy can
     * release its view.
     */
    private var jioAdsManagerBottomAd: JioAdsManager? = null
    /**
     * Counts filter-icon taps, and only the step from 0 to 1 matters, so the first tap always
     * passes check=true to the filter screen.
     */
    private var count = 0
    lateinit var binding: CategoryListFragmentBinding
    private lateinit var viewModel: CategoryListViewModel
    private lateinit var moreVideosViewModel: MoreVideosViewModel
    /**
     * Gates scroll paging for both the category list and the filter grid, which share this flag
     * and the page counter.
     */
    private var loading = true
    var pastVisibleItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    /**
     * Next page of the vertical list or the grid, starting at 1; updateView, onRefresh and a
     * filter broadcast reset it.
     */
    private var page = 1
    val pageSize = 15
    var culture: String? = "0"
    var genre: String? = "4"
    lateinit var adapter: CategoryAdapter
    private lateinit var dialog: ProgressDialogue
    /**
     * Set when a category is picked from the popup, so that the next filter-icon tap passes
     * check=true and then clears it.
     */
    var check = false
    lateinit var layoutManager: LinearLayoutManager
    lateinit var filterLayoutManager: GridLayoutManager
    lateinit var filterAdapter: MoreVideoAdapter
    /**
     * Category code taken from the arguments: "1" movies, "2" web series, "3" videos, as in the
     * popup list and showLocalAdsDialog. It is nullable because it is read with Bundle.getString.
     */
    var type: String? = "1"
    /**
     * Either "category" or "filter"; the scroll listener uses it to choose which layout manager to
     * measure and which request to send.
     */
    var adapterType = "category"
    /**
     * A value of "0" for both selectedCulture and selectedGenre means no filter; the receiver
     * overwrites both from each broadcast.
     */
    var selectedCulture = "0"
    var selectedGenre = "0"
    /**
     * Index of the row whose sideways page was requested last; -1 until callApiPlayListItem runs
     * for the first time.
     */
    private var moviePosition = -1
    // True while a row's page is on its way; the response is applied to moviePosition's row.
    private var rowPagePending = false
    /**
     * listPosition, listPagNumbers and listCheckCallHorizontal are parallel lists, so entry i in
     * each describes the same row. Entries are appended per row and cleared when updateView resets
     * the category list.
     */
    private val listPosition: MutableList<Int> = java.util.ArrayList()
    private val listPagNumbers: MutableList<Int> = java.util.ArrayList()
    private val listCheckCallHorizontal: MutableList<Boolean> = java.util.ArrayList()
    /**
     * Copy of every playlist row loaded into the vertical list, kept in adapter order, so
     * moviePosition can index it and each row's growing item list can be stored back.
     */
    private val listPlayList = ArrayList<Playlists>()
    private lateinit var adapterMovie: MovieHomeAdapter
    /**
     * Becomes true after the first disconnect, so the "connected" message and re-enabling of swipe
     * refresh happen only after a real loss of connection.
     */
    private var internetCheck = false

    companion object {
        fun newInstance() = CategoryListFragment()
    }

    /**
     * Cached root view: if the fragment is asked for its view again, it gets the same one, and
     * initView and the ad fetch do not run a second time.
     */
    internal var view: View? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (view != null)
            return view
        binding = DataBindingUtil.inflate(inflater, R.layout.category_list_fragment, container, false)
        view = binding.root
        // Computed from the status bar height plus 24dp converted to pixels.
        val toolbarHeight = (activity as MainActivity).getStatusBarHeight() + Density.convertDpToPixel(24f)
        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)
        initView()
        fetchBottomAds()
        return view
    }

    private fun initView() {
        initViewModel()
        initBinder()
        initObserver()
    }

    private fun fetchBottomAds() {
        Log.e("TAG", "fetchBottomAds: Fetch", )
        jioAdsManagerBottomAd = JioAdsManager()
        // Requests a 300x50 dynamic display ad; only onAdPrepared does anything, and the other
        // callbacks are left empty.
        jioAdsManagerBottomAd?.fetchAd(
            requireContext(),
            "YOUR_AD_SPOT_ID",
            JioAdView.AD_TYPE.DYNAMIC_DISPLAY,
            Constants.DynamicDisplaySize.SIZE_300x50,
            object : JioAdListener() {
                override fun onAdPrepared(jioAdView: JioAdView?) {
                    // Clears the container before adding the ad view, so a second prepared ad
                    // replaces the first instead of stacking under it.
                    binding.downloadBottomContainer.removeAllViews()
                    binding.downloadBottomContainer.addView(jioAdView)
                    binding.downloadBottomContainer.visibility = View.VISIBLE
                    jioAdsManagerBottomAd?.showAd()
                }

                override fun onAdFailedToLoad(jioAdView: JioAdView?, jioAdError: JioAdError?) {

                }

                override fun onAdRender(jioAdView: JioAdView?) {

                }

                override fun onAdClosed(
                    jioAdView: JioAdView?,
                    isVideoCompleted: Boolean,
                    isEligibleForReward: Boolean
                ) {

                }

                override fun onAdMediaEnd(jioAdView: JioAdView?) {

                }
            })
    }

    private fun initBinder() {
        binding.swipeRefresh.setOnRefreshListener(this)
        filterAdapter = MoreVideoAdapter()
        filterLayoutManager = GridLayoutManager(requireContext(), 3)
        // Titles paired with the type codes "1", "2" and "3"; picking one stores its code in type.
        val categoryList = ArrayList<CategoryData>()
        categoryList.add(CategoryData(getString(R.string.movies), "1"))
        categoryList.add(CategoryData(getString(R.string.web_series), "2"))
        categoryList.add(CategoryData(getString(R.string.videos), "3"))
        val spinnerAdapter = CategorySpinnerAdapter()
        // A new popup is inflated on each tap, while the spinner adapter is shared, and its click
        // listener is replaced each time so that it dismisses the popup currently shown.
        binding.categoryLL.setOnClickListener {
            val viewGroup = LayoutInflater.from(context).inflate(R.layout.spinner_text_style, null, false)
            val layoutParams = ViewGroup.LayoutParams.WRAP_CONTENT
            val popupWindow = PopupWindow(viewGroup, layoutParams, layoutParams, false)
            val categorySpinnerRV = viewGroup.findViewById<RecyclerView>(R.id.categorySpinnerRV)
            categorySpinnerRV.layoutManager = LinearLayoutManager(context)
            categorySpinnerRV.adapter = spinnerAdapter
            spinnerAdapter.setList(categoryList)
            popupWindow.isTouchable = true
            popupWindow.isFocusable = true
            // Focusable and outside-touchable together let a touch outside the popup close it
            // without a selection.
            popupWindow.isOutsideTouchable = true
            popupWindow.showAsDropDown(binding.categoryLL)
            spinnerAdapter.setOnCLickListener(object : CategorySpinnerAdapter.DeviceItemSelect {
                override fun onCommentClick(item: CategoryData, position: Int) {
                    check = true
                    type = item.type
                    binding.categoryIdTV.text = item.category_title
                    // Reloads page 1 of the chosen category in list mode. The filter indicator is
                    // hidden, but selectedCulture and selectedGenre keep their last values.
                    updateView()
                    binding.toolbar.isFilterSelectedIV.visibility = View.GONE
                    popupWindow.dismiss()
                }
            })
        }
        binding.toolbar.backBtnIV.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }
        binding.toolbar.filterIV.setOnClickListener {
            val bundle = Bundle()
            // Example: the first tap sends true and sets count to 1; later taps send true only if
            // a category was picked since the previous tap, and they clear check again.
            if (count == 0) {
                count++
                bundle.putBoolean("check", true)
            } else if (check) {
                check = false
                bundle.putBoolean("check", true)
            } else {
                bundle.putBoolean("check", false)
            }
            (activity as MainActivity).openFragment(R.id.filterFragment, bundle)
        }
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter = CategoryAdapter(requireContext(), this)
        binding.categoryRV.adapter = adapter
        binding.categoryRV.itemAnimator = DefaultItemAnimator()
        binding.categoryRV.layoutManager = layoutManager
        adapter.setOnCLickListener(object : RecyclerViewClick {
            override fun <T> onElementClick(data: T, type: String, list: List<T>, position: Int) {
                // A "more" click opens the full playlist, passing the Playlists item under
                // "user_data". A "movie" click opens the player only when online, passing the
                // media id and category. Any other type is ignored.
                if (type == "more") {
                    val bundle = Bundle()
                    bundle.putParcelable("user_data", data as Playlists)
                    (activity as MainActivity).openFragment(R.id.moreVideosFragment, bundle)
                } else if (type == "movie") {
                    if(!(activity as MainActivity).isNetworkConnected()) {
                        CustomMessage.showErrorMessage(requireContext(), getString(R.string.no_internet_connection))
                        return
                    }
                    val bundle2 = Bundle()
                    bundle2.putString("media_id", (data as PlaylistItems).mediaID)
                    bundle2.putString("media_category", (data as PlaylistItems).category)
                    (activity as MainActivity).openFragment(R.id.playerFragment, bundle2)
                }
            }

        })
        filterAdapter.setOnCLickListener(object : MoreVideoAdapter.MoreItemData {
            // Grid items open the player with the same two keys the list uses, and they need a
            // connection as well.
            override fun onItemSelected(item: MovieDetail, position: Int) {
                if(!(activity as MainActivity).isNetworkConnected()) {
                    CustomMessage.showErrorMessage(requireContext(), getString(R.string.no_internet_connection))
                    return
                }
                val bundleLocal = Bundle()
                bundleLocal.putString("media_id", item.mediaID)
                bundleLocal.putString("media_category", item.category)
                (activity as MainActivity).openFragment(R.id.playerFragment, bundleLocal)
            }
        })
        binding.categoryRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls (dy > 0) can trigger a page; an upward scroll or a layout
                // pass with dy 0 is ignored.
                if (dy > 0) {
                    if (adapterType == "category") {
                        visibleItemCount = layoutManager.childCount
                        totalItemCount = layoutManager.itemCount
                        pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                        // loading is set to false as soon as a page request is sent, and scrolling
                        // asks for nothing more until it is set back to true when a full page or
                        // an error arrives, or a filter broadcast restarts paging.
                        if (loading) {
                            // Example: 5 children on screen, the first visible at position 10 and
                            // 15 items in all gives 15 >= 15, so page goes from 1 to 2 and a
                            // request is sent.
                            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                                loading = false
                                dialog.show()
                                page++
                                viewModel.getCategoryData(type, Constant.LANGUAGE_CODE, getUserId(), page, pageSize)
                            }
                        }
                    } else {
                        // Filter mode takes the same three metrics from the grid manager, whose
                        // positions count single items rather than rows.
                        visibleItemCount = filterLayoutManager.childCount
                        totalItemCount = filterLayoutManager.itemCount
                        pastVisibleItems = filterLayoutManager.findFirstVisibleItemPosition()
                        if (loading) {
                            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                                loading = false
                                dialog.show()
                                page++
                                viewModel.getFilterData(page, pageSize, getUserId(), Constant.LANGUAGE_CODE, selectedCulture, selectedGenre, type)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Falls back to 0 when no user info is loaded.
     */
    private fun getUserId(): Int = Constant.USER_INFO?.id ?: 0

    /**
     * Brings the screen back to page 1 of the category list. It reattaches the linear adapter and
     * layout manager, because filter mode replaces both. loading is not touched here and is set
     * again when the response arrives.
     */
    fun updateView() {
        adapter.clearData()
        adapterType = "category"
        binding.categoryRV.adapter = adapter
        binding.categoryRV.itemAnimator = DefaultItemAnimator()
        binding.categoryRV.layoutManager = layoutManager
        // Per-row paging state refers to row positions of the old list, so it is dropped together
        // with the old list.
        listPosition.clear()
        listPagNumbers.clear()
        listCheckCallHorizontal.clear()
        page = 1
        viewModel.getCategoryData(type, Constant.LANGUAGE_CODE, getUserId(), page, pageSize)
    }

    /**
     * Each observer uses the fragment itself as its owner. Because the view is cached, they are
     * registered only once. The first category request is sent in initViewModel before they are
     * attached.
     */
    private fun initObserver() {
        viewModel.moreVideoResponseData.observe(this,
            Observer { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        if (dialog.isShowing) dialog.cancel()
                        Log.e("TAG", "initObserver: Movie Adapter", )
                        // showLocalAds is called twice: once with a key mapped from type, and once
                        // with the current title text in lowercase.
                        showLocalAdsDialog()
                        (activity as MainActivity).showLocalAds(binding.categoryIdTV.text.toString().lowercase())
                        // listPlayList holds every page shown, as the adapter does, so the row
                        // observer can index it by moviePosition. A first page starts it anew.
                        if (page == 1) listPlayList.clear()
                        for (playlists in response.data!!.data) {
                            listPlayList.add(playlists)
                        }
                        val data = response.data!!.data
                        adapter.setDataList(data)
                        // Example: a page of 15 items keeps paging on (15 >= 15); a page of 9 sets
                        // loading to false, so scrolling asks for nothing more.
                        loading = data.size >= pageSize
                    }

                    Status.ERROR -> {
                        if (dialog.isShowing) dialog.cancel()
                        // Steps the page back, so the next scroll asks for the same page again.
                        // Example: page 3 fails, page becomes 2, and the next trigger raises it
                        // back to 3. Page 1 is never lowered.
                        if (page > 1) page--
                        loading = true
                        if (context != null) {
                            CustomMessage.showErrorMessage(requireContext(), response?.message!!)
                        }
                    }

                    Status.LOADING -> dialog.show()

                }
            })
        viewModel.filterResponseData.observe(this,
            Observer { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        if (dialog.isShowing) dialog.cancel()
                        val data = response.data
                        if (data != null) {
                            data.data?.let {
                                filterAdapter.setLanguageListData(it)
                            }
                        }
                        // A missing body or list counts as size 0, which turns grid paging off.
                        loading = (data?.data?.size ?: 0) >= pageSize
                    }

                    Status.ERROR -> {
                        if (dialog.isShowing) dialog.cancel()
                        // Works like the category error case: the page steps back, never below 1,
                        // and loading is set so the failed page can be asked for again.
                        if (page > 1) page--
                        loading = true
                        if (context != null) {
                            CustomMessage.showErrorMessage(requireContext(), response?.message!!)
                        }
                    }

                    Status.LOADING -> dialog.show()

                }
            })
        moreVideosViewModel.moreVideoResponseData.observe(
            this,
            Observer { response ->
                when (response!!.status) {
                    Status.SUCCESS -> {
                        if (dialog.isShowing) dialog.cancel()
                        rowPagePending = false
                        val dataMoreCheck = response.data!!.data
                        // A short page means this row has no more items to load
                        if (dataMoreCheck.size < 10) {
                            if (listPosition.size > 0) {
                                for (i in listPosition.indices) {
                                    if (listPosition[i] == moviePosition) {
                                        listCheckCallHorizontal[i] = false
                                    }
                                }
                            }
                        }
                        val filterList: MutableList<PlaylistItems> = ArrayList()
                        // Starts from the row's current items in listPlayList, so new items are
                        // added after those already shown. moviePosition must be a valid index
                        // into listPlayList.
                        for (playListItem in listPlayList[moviePosition].playlistItems!!) filterList.add(playListItem)
                        val movieDetailList = java.util.ArrayList<PlaylistItems>()
                        for (movieDetail in response.data!!.data) {
                            val starCast: MutableList<String?> = java.util.ArrayList()
                            // The single star-cast name becomes a one-item list, or an empty list
                            // when it is null.
                            if (movieDetail.starCastName != null) starCast.add(
                                movieDetail.starCastName
                            )
                            // Converts each MovieDetail into the row's item type. actionBy and
                            // isUserSubscribed are turned into strings, and duration fills two
                            // arguments.
                            movieDetailList.add(
                                PlaylistItems(
                                    movieDetail.totalRows,
                                    movieDetail.playListId,
                                    movieDetail.mediaPriority,
                                    movieDetail.category,
                                    movieDetail.mediaID,
                                    movieDetail.webSeriesID,
                                    movieDetail.title,
                                    movieDetail.webThumbnail,
                                    movieDetail.mobileThumbnail,
                                    movieDetail.mediaUrl,
                                    movieDetail.trailerUrl,
                                    movieDetail.shortDescription,
                                    movieDetail.isPaid,
                                    movieDetail.categoryID,
                                    movieDetail.duration,
                                    movieDetail.isAddedByUser,
                                    movieDetail.isLikedByUser,
                                    movieDetail.isDownload,
                                    movieDetail.description,
                                    movieDetail.genre,
                                    movieDetail.actionBy.toString(),
                                    movieDetail.isUserSubscribed.toString(),
                                    movieDetail.releasedYear,
                                    movieDetail.cultures,
                                    movieDetail.ageRangeId,
                                    movieDetail.duration,
                                    starCast,
                                    movieDetail.packagePlanMediaId,
                                )
                            )
                        }
                        for (i in movieDetailList.indices) filterList.add(movieDetailList[i])
                        adapterMovie.setDataList(filterList)
                        // Stores the combined list back, so the next page for this row is added
                        // after it.
                        listPlayList[moviePosition].playlistItems = filterList
                    }

                    Status.ERROR -> {
                        if (dialog.isShowing) dialog.cancel()
                        // Clears the guard so any row can request again.
                        rowPagePending = false
                        if (context != null) {
                            CustomMessage.showErrorMessage(requireContext(), response?.message!!)
                        }
                    }
                    Status.LOADING -> dialog.show()
                }
            })
    }

    private fun showLocalAdsDialog() {
        // Maps the type code to a local-ads key; any other value, including null, shows nothing.
        when (type) {
            "1" -> {
                (activity as MainActivity).showLocalAds("movies")
            }
            "2" -> {
                (activity as MainActivity).showLocalAds("web series")
            }
            "3" -> {
                (activity as MainActivity).showLocalAds("video music")
            }
        }
    }

    private fun initViewModel() {
        // Both view models are built with the same factory over the Retrofit service and are
        // scoped to this fragment.
        viewModel =
            ViewModelProvider(this, ViewModelFactory(ApiHelper(RetrofitBuilder.apiService)))[CategoryListViewModel::class.java]
        moreVideosViewModel =
            ViewModelProvider(this, ViewModelFactory(ApiHelper(RetrofitBuilder.apiService)))[MoreVideosViewModel::class.java]

        // Returns "1" when the key is missing. With no arguments at all, type is null, the title
        // is left as it is, and the null is passed to the request.
        type = arguments?.getString("category_type", "1")
        when (type) {
            "1" -> {
                binding.categoryIdTV.text = getString(R.string.movies)
            }
            "2" -> {
                binding.categoryIdTV.text = getString(R.string.web_series)
            }
            "3" -> {
                binding.categoryIdTV.text = getString(R.string.videos)
            }
        }
        // First category page (page 1, 15 items); its result reaches the moreVideoResponseData
        // observer registered afterwards in initObserver.
        viewModel.getCategoryData(type, Constant.LANGUAGE_CODE, getUserId(), page, pageSize)
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered only between onStart and onStop, so filter broadcasts sent
        // while the fragment is stopped are not delivered to it.
        activity?.registerReceiver(
            mNotificationReceiver,
            IntentFilter("culture_genre")
        )
    }

    override fun onStop() {
        super.onStop()
        activity?.unregisterReceiver(mNotificationReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the bottom ad's view together with the fragment.
        jioAdsManagerBottomAd?.destroyJioAdView()
    }

    private val mNotificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast with no extras changes nothing.
            val bundle = intent.extras
            if (bundle != null) {
                selectedCulture = bundle.getString("selected_culture", "0")
                selectedGenre = bundle.getString("selected_genre", "0")
                // With no filter, the list adapter is restored; it is reloaded only when leaving
                // filter mode, so an empty filter sent while already in list mode keeps the list
                // and its paging as they are.
                if (selectedCulture == "0" && selectedGenre == "0") {
                    binding.toolbar.isFilterSelectedIV.visibility = View.GONE
                    binding.categoryRV.adapter = adapter
                    binding.categoryRV.layoutManager = layoutManager
                    if (adapterType == "filter") updateView()
                } else {
                    binding.toolbar.isFilterSelectedIV.visibility = View.VISIBLE
                    binding.categoryRV.adapter = filterAdapter
                    binding.categoryRV.itemAnimator = DefaultItemAnimator()
                    binding.categoryRV.layoutManager = filterLayoutManager
                    binding.categoryRV.setHasFixedSize(true)
                    adapterType = "filter"
                    page = 1
                    loading = true
                    filterAdapter.clearData()
                    viewModel.getFilterData(page, pageSize, getUserId(), Constant.LANGUAGE_CODE, selectedCulture, selectedGenre, type)
                }
            }
        }
    }

    /**
     * Loads the next page of one horizontal row. The row's position is remembered in
     * moviePosition, and the moreVideosViewModel observer applies the response to that row, so no
     * other row asks until it is in.
     */
    fun callApiPlayListItem(playListId: Int?, adapter: MovieHomeAdapter, position: Int) {
        // While any row's page is on its way, calls from every row return without a request.
        if (rowPagePending) return
        moviePosition = position
        adapterMovie = adapter
        // Each row keeps its own next page number and whether more pages remain
        val isNew = !(listPosition.size > 0 && listPosition.contains(position))
        if (isNew) {
            listPosition.add(position)
            // A new row starts at page 2, so its first request asks for the second page of 10
            // items.
            listPagNumbers.add(2)
            listCheckCallHorizontal.add(true)
        }
        // Finds the entry for this position; since isNew prevents duplicate entries, exactly one
        // matches.
        var index = -1
        for (i in listPosition.indices) {
            if (listPosition[i] == position) {
                index = i
            }
        }
        // A row marked finished by a short page sends nothing more.
        if (listCheckCallHorizontal[index]) {
            rowPagePending = true
            moreVideosViewModel.getPlaylistItem(
                playListId,
                listPagNumbers[index],
                10,
                getUserData(),
                Constant.LANGUAGE_CODE.toString(), "0", "0"
            )
            // Advanced once the request is sent. Example: the first call for position 3 adds (3,
            // 2, true), requests page 2, and stores 3 for the next call.
            listPagNumbers[index]++
        }
    }

    override fun onRefresh() {
        // Only resets the page counter and stops the spinner; no request is sent from here.
        page = 1
        binding.swipeRefresh.isRefreshing = false
    }

    override fun onConnected(isConnected: Boolean) {
        // The success message appears only on reconnecting after a loss seen by this listener.
        // While offline, swipe refresh stays disabled.
        if (isConnected) {
            if (internetCheck) {
                binding.swipeRefresh.isEnabled = true
                CustomMessage.showSuccessMessage(requireContext(), getString(R.string.connected_success))
            }
        } else {
            CustomMessage.showErrorMessage(requireContext(), getString(R.string.disconnected))
            binding.swipeRefresh.isEnabled = false
            internetCheck = true
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setConnectionListener(this)
    }

    override fun onPause() {
        super.onPause()
        (activity as MainActivity).setConnectionListener(null)
    }

    /**
     * Returns the user id as text, or "0" when no user info is loaded; it is used as the user
     * argument of row requests.
     */
    private fun getUserData(): String {
        return if (Constant.USER_INFO != null) {
            Constant.USER_INFO?.id.toString()
        } else {
            "0"
        }
    }

}
