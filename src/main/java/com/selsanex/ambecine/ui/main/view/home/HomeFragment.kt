/*
 * Builds and runs the app's home screen. It loads the home feed, turns it into an ordered list of
 * typed rows (a slider, then playlists with an ad row before every second one, then an optional
 * preview row) and hands that list to HomeMainAdapter. Scrolling to the bottom asks
 * CategoryListViewModel for more playlists, which are appended to the same list. Each horizontal
 * playlist row asks MoreVideosViewModel for its next page through callApiPlayListItem, and the
 * reply is merged into that row. initViewModel must run before initBinder and initObserver, and
 * the paging fields are reset together by onRefresh and by onConnected after a reconnect.
 */
package com.selsanex.ambecine.ui.main.view.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.material.button.MaterialButton
import com.irozon.sneaker.Sneaker
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.CategoryData
import com.selsanex.ambecine.data.model.HomeItemType
import com.selsanex.ambecine.data.model.home.Ad
import com.selsanex.ambecine.data.model.home.Banner
import com.selsanex.ambecine.data.model.home.HomeData
import com.selsanex.ambecine.data.model.home.PlaylistItems
import com.selsanex.ambecine.data.model.home.Playlists
import com.selsanex.ambecine.data.model.movie_detail.MovieDetail
import com.selsanex.ambecine.databinding.HomeFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.CategorySpinnerAdapter
import com.selsanex.ambecine.ui.main.adapter.HomeMainAdapter
import com.selsanex.ambecine.ui.main.adapter.MovieHomeAdapter
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.CategoryListViewModel
import com.selsanex.ambecine.ui.main.viewModel.HomeViewModel
import com.selsanex.ambecine.ui.main.viewModel.MoreVideosViewModel
import com.selsanex.ambecine.ui.main.viewModel.NotificationViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.DateConverter
import com.selsanex.ambecine.utils.DebugPrint
import com.selsanex.ambecine.utils.Density
import com.selsanex.ambecine.utils.KAlertDialog
import com.selsanex.ambecine.utils.RecyclerViewClick
import com.selsanex.ambecine.utils.Status
import com.selsanex.ambecine.utils.signOutAndPutToHome

/**
 * Acts as the swipe-refresh listener, the activity's network-state listener and the adapter's
 * click receiver, and passes itself to each of them.
 */
class HomeFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener,
    MainActivity.OnNetworkStateChangedListener, RecyclerViewClick {
    private var mCastContext: CastContext? = null
    lateinit var adapter: HomeMainAdapter
    lateinit var binding: HomeFragmentBinding
    private lateinit var adapterMovie: MovieHomeAdapter
    /**
     * Holds the root view once it is inflated, so a later onCreateView on the same instance
     * returns it unchanged instead of building a new binding and adapter.
     */
    internal var view: View? = null
    private lateinit var viewModel: HomeViewModel
    private lateinit var moreVideosViewModel: MoreVideosViewModel
    private lateinit var viewModelCategory: CategoryListViewModel
    /**
     * Index into homeList of the row whose next horizontal page was last requested; it stays -1
     * until a row asks.
     */
    private var moviePosition = -1
    // True while a row's page is on its way; the response is applied to moviePosition's row.
    private var rowPagePending = false
    private lateinit var dialog: ProgressDialogue
    /**
     * Set when the connection drops while homeList is empty, so the next reconnect reloads the
     * whole screen.
     */
    private var internetCheck: Boolean = false
    /**
     * Set when the notification screen is opened, so onResume refetches the unread badge on
     * return.
     */
    private var isNotificationPageOpened: Boolean = false
    /**
     * Rows in display order; row 0 is always the slider, and the positions held in moviePosition
     * and listPosition index into this list.
     */
    private val homeList: ArrayList<HomeItemType> = ArrayList()
    var type: String? = "5"
    /**
     * Next page for vertical playlist paging; it starts at 2 and onRefresh and onConnected reset
     * it to 2.
     */
    var page = 2
    /**
     * Page size sent with vertical requests; both observers treat a reply shorter than 10 as the
     * last page.
     */
    val pageSize = 10
    /**
     * Becomes false once a vertical page returns fewer than 10 playlists, which stops scroll
     * paging until a refresh or reconnect.
     */
    var checkCall = true
    private val listPosition = ArrayList<Int>()
    private val listPagNumbers = ArrayList<Int>()
    private val listCheckCallHorizontal = ArrayList<Boolean>()
    /**
     * False while offline, so the scroll listener makes no requests.
     */
    var newCheck = true
    /**
     * Ensures MainActivity.loadCulture is triggered only by the first successful home load.
     */
    private var firstLoad = true
    /**
     * True from the moment the scroll listener fires a request until the reply succeeds or fails,
     * so a single page is never requested twice.
     */
    private var isPageLoading = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A non-empty stored value overwrites Constant.REMOTE_KEY; if the key is missing or empty,
        // the current value is left alone.
        val sharedPreferences = context.getSharedPreferences("pre_info_screen", Context.MODE_PRIVATE)
        if (sharedPreferences.getString("remote_key_value", "") != "") {
            Constant.REMOTE_KEY = sharedPreferences.getString("remote_key_value", "").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Returns the cached view when the fragment's view is recreated, so observers and
        // listeners are not registered a second time.
        if (view != null) {
            return view
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false)
        view = binding.root
        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)
        binding.swipeRefresh.setOnRefreshListener(this)
        // Top padding is the larger of the status bar height and 24dp; at density 3.0, 24dp is
        // 72px, so a 96px status bar gives 96px of padding and a 60px one gives 72px.
        if ((activity as MainActivity).statusBarHeight > Density.convertDpToPixel(24f)) {
            binding.collapsingToolbarLayout.setPadding(0, (activity as MainActivity).statusBarHeight, 0, 0)
        } else {
            binding.collapsingToolbarLayout.setPadding(0, Density.convertDpToPixel(24f), 0, 0)
        }
        initView()
        return view
    }

    private fun initView() {
        // View models come first because initBinder calls viewModel.getHomeData and initObserver
        // observes all three. Observers attached after that call still receive the latest LiveData
        // value.
        initViewModel()
        initBinder()
        initObserver()
        getNotifications()
    }

    private fun initObserver() {
        // Observes with the fragment as owner rather than the view lifecycle; because the view is
        // cached, this registration happens only once per fragment instance.
        viewModel.userResponseData.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    if (resource.data?.statusCode == 401) {
                        signOutAndPutToHome(activity as MainActivity)
                    }
                    // Caches the payload in Constant, so a newly created HomeFragment can build
                    // its rows without a request (see initBinder).
                    Constant.homeFragmentData = resource.data!!.data as HomeData?
                    convertToHomeList(resource.data.data as HomeData?)
                    if (firstLoad) {
                        (activity as MainActivity).loadCulture()
                        firstLoad = false
                    }
                }

                Status.ERROR -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                }

                Status.LOADING -> {
                    dialog.show()
                }

            }
        }
        // Handles replies from both addToMyList and removeFromMyList; success shows the server
        // message, and a 401 signs the user out.
        viewModel.userAddToMyListResponseData.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    if (resource.data?.isSuccess == true) {
                        CustomMessage.showSuccessMessage(
                            context, resource.data.message
                        )
                    } else if (resource.data?.statusCode == 401) {
                        signOutAndPutToHome(activity as MainActivity)
                    }
                }

                Status.ERROR -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                }

                Status.LOADING -> {
                    dialog.show()
                }

            }
        }
        binding.icSearch.setOnClickListener {
            (activity as MainActivity).openFragment(R.id.searchFragment, null)
        }
        // Handles the vertical "load more" replies started by the scroll listener in initBinder.
        viewModelCategory.moreVideoResponseData.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    // Cleared on success and on error so the scroll listener can request again.
                    isPageLoading = false
                    val responseList = resource.data?.data as List<Playlists>
                    // The counter restarts at 1 for every page, so each page of 10 playlists
                    // places an ad row before its 2nd, 4th, 6th, 8th and 10th playlist.
                    var i = 1
                    for (home in responseList) {
                        // The row type comes from the first item's category: "Movies" gives
                        // "movie", any other category gives "web_series", and a null or empty
                        // playlist gives an empty type.
                        val item = if (home.playlistItems.isNullOrEmpty()) {
                            ""
                        } else if (home.playlistItems!![0].category == "Movies") {
                            "movie"
                        } else "web_series"
                        // every second playlist is preceded by an ad row
                        if (i % 2 == 0) {
                            homeList.add(HomeItemType("ads", "", null, emptyList(), 0))
                        }
                        i++
                        homeList.add(
                            HomeItemType(
                                item,
                                home.playlistName,
                                home,
                                home.playlistItems,
                                home.playListId
                            )
                        )
                        adapter.setLanguageList(homeList)
                    }
                    // A backCheck flag set on MainActivity re-enables paging once and is then
                    // consumed.
                    if ((activity as MainActivity).backCheck) {
                        checkCall = true
                        (activity as MainActivity).backCheck = false
                    }
                    // Runs after the backCheck branch, so a short page stops paging even when
                    // backCheck had just turned it back on; for example, 7 playlists sets
                    // checkCall to false.
                    if (responseList.size < 10) {
                        checkCall = false
                    }
                }

                Status.ERROR -> {
                    isPageLoading = false
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                }

                Status.LOADING -> {
                    dialog.show()
                }

                else -> {

                }

            }
        }

        // Handles per-row horizontal pages; the reply always belongs to the row stored in
        // moviePosition and adapterMovie by callApiPlayListItem.
        moreVideosViewModel.moreVideoResponseData.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    rowPagePending = false
                    Log.e("TAG", "initObserver: " + Status.SUCCESS)
                    val size =
                        (resource.data!!.data as List<*>).size
                    // A reply with fewer than 10 items marks the current row as exhausted, so
                    // callApiPlayListItem makes no further requests for it.
                    if (size < 10 && listPosition.size > 0) {
                        for (x in 0 until listPosition.size) {
                            if (listPosition[x] == moviePosition) {
                                listCheckCallHorizontal[x] = false
                            }
                        }
                    }
                    // Row 0 is always the slider, so only positive positions can be playlist rows.
                    if (moviePosition > 0) {
                        // Builds the row's new contents as its existing items followed by the
                        // converted reply, preserving order.
                        val list = mutableListOf<Any>()
                        homeList[moviePosition].list!!.forEach { playlistItem ->
                            list.add(playlistItem)
                        }
                        Log.wtf("movie_size", list.size.toString())
                        val newList = ArrayList<PlaylistItems>()
                        val responseList =
                            resource.data.data as List<MovieDetail>
                        responseList.forEach {
                            // The single starCastName string, if present, becomes a one-element
                            // list because PlaylistItems takes a list.
                            val starCastNameList = ArrayList<String>()
                            it.starCastName?.let { starCastName ->
                                starCastNameList.add(starCastName)
                            }
                            newList.add(
                                PlaylistItems(
                                    it.totalRows,
                                    it.playListId,
                                    it.mediaPriority,
                                    it.category,
                                    it.mediaID,
                                    it.webSeriesID,
                                    it.title,
                                    it.webThumbnail,
                                    it.mobileThumbnail,
                                    it.mediaUrl,
                                    it.trailerUrl,
                                    it.shortDescription,
                                    it.isPaid,
                                    it.categoryID,
                                    it.duration,
                                    it.isAddedByUser,
                                    it.isLikedByUser,
                                    it.isDownload,
                                    it.description,
                                    it.genre,
                                    it.actionBy.toString(),
                                    it.isUserSubscribed.toString(),
                                    it.releasedYear,
                                    it.cultures,
                                    it.ageRangeId,
                                    it.duration,
                                    starCastNameList,
                                    it.packagePlanMediaId
                                )
                            )
                        }
                        Log.wtf("newList", newList.size.toString())
                        newList.forEach { playlistItem ->
                            list.add(playlistItem)
                        }
                        Log.wtf("movie_size", list.size.toString())
                        // Updates both the live row adapter and the stored row, so rebinding that
                        // row later still shows the appended items.
                        adapterMovie.setDataList(list)
                        homeList[moviePosition].list = list
                    }
                }

                Status.ERROR -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    rowPagePending = false
                }

                Status.LOADING -> {
                    dialog.show()
                }

            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun convertToHomeList(it: HomeData?) {
        // Rebuilds every row from scratch; the slider row is added at index 0 even when banners is
        // null.
        homeList.clear()
        homeList.add(HomeItemType("slider", "", null, it?.banners, 0))
        // Ads are keyed by lowercased category. When two ads share a category, the later one wins,
        // and ads with no category share the null key.
        val mapAds = HashMap<String?, Ad>()
        it?.ads?.forEach { ad ->
            mapAds[ad.category?.lowercase()] = ad
        }
        // Publishes the ad map to Constant before MainActivity is asked to show its local ads for
        // "home".
        Constant.adsHashMap = mapAds
        (activity as MainActivity).showLocalAds("home")
        var i = 1
        it?.playlists?.forEach { home ->
            val item = if (home.playlistItems.isNullOrEmpty()) {
                ""
            } else if (home.playlistItems!![0].category == "Movies") {
                "movie"
            } else "web_series"
            // every second playlist is preceded by an ad row
            if (i % 2 == 0) {
                homeList.add(HomeItemType("ads", "", null, emptyList(), 0))
            }
            i++
            homeList.add(
                HomeItemType(
                    item,
                    home.playlistName,
                    home,
                    home.playlistItems,
                    home.playListId
                )
            )
        }
        // The preview row is added last, and only when there is at least one preview.
        if (it?.previews?.isNotEmpty() == true) {
            homeList.add(HomeItemType("preview", getString(R.string.preview), null, it.previews, 0))
        }
        adapter.setLanguageList(homeList)
    }

    private fun initBinder() {
        // Without the Cast module of Google Play services this throws; home goes on without a Cast session.
        mCastContext = try { CastContext.getSharedInstance(requireContext()) } catch (e: RuntimeException) { null }
        // Wires the toolbar's media route button to Cast device discovery.
        CastButtonFactory.setUpMediaRouteButton(requireContext(), binding.mediaRouteButton)
        // Spinner entries: types "1", "2" and "3" open the category list with that category_type,
        // and "blog" opens the blog screen.
        val list = arrayListOf<CategoryData>()
        list.add(CategoryData(getString(R.string.movies), "1"))
        list.add(CategoryData(getString(R.string.web_series), "2"))
        list.add(CategoryData(getString(R.string.videos), "3"))
        list.add(CategoryData(getString(R.string.blogs), "blog"))
        val spinnerAdapter = CategorySpinnerAdapter()
        binding.categoryLL.setOnClickListener {
            // A new popup is inflated on each tap; being focusable and outside-touchable, it
            // closes when the user taps outside it.
            val view = LayoutInflater.from(context).inflate(R.layout.spinner_text_style, null, false)
            val window =
                PopupWindow(
                    view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false
                )
            val popupRV = view.findViewById<RecyclerView>(R.id.categorySpinnerRV)
            popupRV.layoutManager = LinearLayoutManager(context)
            popupRV.adapter = spinnerAdapter
            spinnerAdapter.setList(list)
            window.isTouchable = true
            window.isFocusable = true
            window.isOutsideTouchable = true
            window.showAsDropDown(binding.categoryLL)
            // The listener is replaced on every open, so it always dismisses the window that is
            // currently showing.
            spinnerAdapter.setOnCLickListener(object : CategorySpinnerAdapter.DeviceItemSelect {
                override fun onCommentClick(item: CategoryData, position: Int) {
                    DebugPrint.printLog(item)
                    window.dismiss()
                    if (item.type == "radio") {
                        (activity as MainActivity).openFragment(R.id.radioFragment, null)
                    } else if (item.type == "blog") {
                        (activity as MainActivity).openFragment(R.id.blogFragment, null)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("category_type", item.type)
                        (activity as MainActivity).openFragment(
                            R.id.action_homeFragment_to_categoryListFragment, bundle
                        )
                    }
                }
            })
        }
        // The adapter gets this fragment both in its constructor and as its click listener.
        adapter = HomeMainAdapter(requireContext(), this)
        binding.homeRV.adapter = adapter
        val layoutManager = LinearLayoutManager(context)
        binding.homeRV.layoutManager = layoutManager
        adapter.setOnCLickListener(this)
        binding.notificationIV.setOnClickListener {
            (activity as MainActivity).openFragment(R.id.action_homeFragment_to_notificationFragment, Bundle())
            isNotificationPageOpened = true
        }
        binding.webSeriesTV.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("category_type", "2")
            (activity as MainActivity).openFragment(R.id.categoryListFragment, bundle)
        }
        binding.musicTV.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("category_type", "3")
            (activity as MainActivity).openFragment(R.id.categoryListFragment, bundle)
        }
        binding.moviesTv.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("category_type", "1")
            (activity as MainActivity).openFragment(R.id.categoryListFragment, bundle)
        }
        // Paging fires only on a downward scroll once the last row is visible. For example, with
        // 12 items, first visible at 8 and 4 children, 4+8 ≥ 12 triggers a request.
        binding.homeRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    if (layoutManager.childCount + layoutManager.findFirstVisibleItemPosition() >= layoutManager.itemCount) {
                        if (checkCall && newCheck && !isPageLoading) {
                            isPageLoading = true
                            // The request reads page before the increment below, so the first
                            // scroll asks for page 2 and the next for page 3.
                            initViewModelCategory()
                            page += 1
                        }
                    }
                }
            }
        })
        // Reuses home data cached by an earlier load; otherwise it fetches, passing user id 0 when
        // no one is signed in.
        if (Constant.homeFragmentData != null) {
            convertToHomeList(Constant.homeFragmentData)
        } else {
            viewModel.getHomeData(Constant.USER_INFO?.id ?: 0)
        }
        // For a signed-in user with no mobile number, shows a 10-second banner when DateConverter
        // reports that eighteen hours have passed since oldDate.
        val userInfo = Constant.USER_INFO
        if (userInfo != null) {
            val oldDate = (activity as MainActivity).oldDate
            if (DateConverter.checkDateTimeForEighteenHours(oldDate)) {
                val sneaker = Sneaker.with(requireActivity())
                val customSneakView: View =
                    LayoutInflater.from(requireContext()).inflate(R.layout.custom_sneakbar, sneaker.view, false)
                customSneakView.findViewById<MaterialButton>(R.id.okBtnMB).setOnClickListener {
                    (activity as MainActivity).setOldDate()
                    sneaker.hide()
                    (activity as MainActivity).openFragment(R.id.profileEditFragment, bundleOf())
                }
                sneaker.setDuration(10000)
                if (userInfo.mobile.isNullOrEmpty()) {
                    sneaker.sneakCustom(customSneakView)
                }
            }
        }
    }

    private fun initViewModel() {
        // All three view models come from the same factory and are scoped to this fragment, so
        // repeated lookups return the same instances.
        viewModel = ViewModelProvider(
            this, ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        )[HomeViewModel::class.java]
        viewModelCategory = ViewModelProvider(
            this, ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        )[CategoryListViewModel::class.java]
        moreVideosViewModel = ViewModelProvider(
            this, ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        )[MoreVideosViewModel::class.java]
    }

    /**
     * Requests the current vertical page using type, the language code, the user id (0 when signed
     * out) and pageSize.
     */
    fun initViewModelCategory() {
        val languageCode = Constant.LANGUAGE_CODE
        viewModelCategory.getCategoryData(type, languageCode, Constant.USER_INFO?.id ?: 0, page, pageSize)
    }

    /**
     * Offers sign-in to a signed-out user; confirming opens AuthActivity, and the final
     * showCancelButton(true) leaves the cancel button visible.
     */
    private fun showLoginDialog() {
        KAlertDialog(requireContext()).setContentText(getString(R.string.login_text)).setConfirmText(
            getString(
                R.string.ok
            )
        ).setCancelText(getString(R.string.cancel)).showCancelButton(false).setCancelClickListener {
            it.dismiss()
        }.setConfirmClickListener {
            it.dismiss()
            startActivity(Intent(context, AuthActivity::class.java))
        }.showCancelButton(true).show()
    }

    /**
     * Per-row paging for horizontal rows is kept in three parallel lists that share one index:
     * listPosition holds the row position, listPagNumbers the next page, and
     * listCheckCallHorizontal whether more pages remain. Only the last requested row is remembered
     * in moviePosition and adapterMovie, and the next response is applied to that row, so no other
     * row asks until it is in.
     */
    fun callApiPlayListItem(playListId: Int?, adapter: MovieHomeAdapter, position: Int) {
        if (rowPagePending) return
        moviePosition = position
        adapterMovie = adapter
        // A row seen for the first time starts at page 2 with more pages assumed; all three lists
        // grow together to keep their shared index aligned.
        if (!listPosition.contains(position)) {
            listPosition.add(position)
            listPagNumbers.add(2)
            listCheckCallHorizontal.add(true)
        }
        // The lookup always finds the row, because it was added just above if it was missing.
        var index = -1
        for (i in 0 until listPosition.size) {
            if (listPosition[i] == position) {
                index = i
            }
        }

        // Exhausted rows return without a request and leave rowPagePending false.
        if (listCheckCallHorizontal[index]) {
            rowPagePending = true
            moreVideosViewModel.getPlaylistItem(
                playListId,
                listPagNumbers[index],
                10,
                getUserID(),
                Constant.LANGUAGE_CODE.toString(),
                "0",
                "0",
            )
            // Incremented after the request is issued, so a row asks for page 2, then 3, then 4 on
            // successive calls.
            listPagNumbers[index] = listPagNumbers[index] + 1
        }
    }

    /**
     * Resets all vertical and per-row paging state and reloads the home data. The swipe spinner is
     * cleared at once, and the progress dialog shows the loading instead.
     */
    override fun onRefresh() {
        page = 2
        checkCall = true
        newCheck = true
        listPosition.clear()
        listPagNumbers.clear()
        listCheckCallHorizontal.clear()
        binding.noConnection.visibility = View.GONE
        binding.homeRV.visibility = View.VISIBLE
        viewModel.getHomeData(Constant.USER_INFO?.id ?: 0)
        binding.swipeRefresh.isRefreshing = false
    }

    private fun getUserID(): String {
        // Uses "0" when Constant.OBJECT_ID is null.
        return Constant.OBJECT_ID ?: "0"
    }

    /**
     * Called by MainActivity through the listener registered in onResume.
     */
    override fun onConnected(isConnected: Boolean) {
        if (isConnected) {
            newCheck = true
            binding.swipeRefresh.isEnabled = true
            // A full reload, including notifications and a cleared row list, happens only if the
            // connection dropped while the list was empty.
            if (internetCheck) {
                internetCheck = false
                page = 2
                checkCall = true
                listPosition.clear()
                listPagNumbers.clear()
                listCheckCallHorizontal.clear()
                binding.noConnection.visibility = View.GONE
                binding.homeRV.visibility = View.VISIBLE
                homeList.clear()
                getNotifications()
                viewModel.getHomeData(Constant.USER_INFO?.id ?: 0)
            }
        } else {
            // While offline, scroll paging and swipe refresh are both disabled.
            newCheck = false
            binding.swipeRefresh.isEnabled = false
            // With nothing loaded, the no-connection view replaces the list; otherwise the
            // existing rows stay and only an error message appears.
            if (homeList.isEmpty()) {
                binding.noConnection.visibility = View.VISIBLE
                binding.homeRV.visibility = View.GONE
                internetCheck = true
            } else {
                CustomMessage.showErrorMessage(
                    requireContext(), "${requireContext().resources.getString(R.string.disconnected)}"
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setConnectionListener(this)
        if ((activity as MainActivity).cultureList.isEmpty()) {
            (activity as MainActivity).loadCulture()
        }
        if ((activity as MainActivity).isNetworkConnected()) {
            // Loads the home data again when returning online to an empty list, for example after
            // the view was kept but the rows were cleared.
            if (homeList.isEmpty()) {
                binding.noConnection.visibility = View.GONE
                binding.homeRV.visibility = View.VISIBLE
                viewModel.getHomeData(Constant.USER_INFO?.id ?: 0)
            }
        }
        if (isNotificationPageOpened) {
            isNotificationPageOpened = false
            getNotifications()
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the progress dialog so it does not stay on screen while the fragment is
        // paused.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as MainActivity).setConnectionListener(null)
    }

    private fun getNotifications() {
        try {
            // The lookup returns the same fragment-scoped view model each time, so existing
            // observers are removed first to keep one observer across repeated calls.
            val viewModelNotification = ViewModelProvider(
                this, ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
            )[NotificationViewModel::class.java]
            viewModelNotification.userNotificationData.removeObservers(this)
            viewModelNotification.userNotificationData.observe(this) { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        if (resource.data?.isSuccess == true) {
                            // The badge is shown only when the unread count is positive.
                            if (resource.data.unReadCount > 0) {
                                binding.notificationBadge.visibility = View.VISIBLE
                            } else {
                                binding.notificationBadge.visibility = View.GONE
                            }
                        } else if (resource.data?.statusCode == 401) {
                            signOutAndPutToHome(activity as MainActivity)
                        }
                    }

                    Status.ERROR -> {
                        if (dialog.isShowing) {
                            dialog.cancel()
                        }
                    }

                    Status.LOADING -> {
                    }

                }
            }
            // Requests page 1 with 5 items, and only for a signed-in user; without one, the badge
            // keeps its current visibility.
            if (Constant.USER_INFO != null) {
                viewModelNotification.getNotification(1, 5)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Routes a row click by its type string; any unlisted type opens the add-playlist screen.
     */
    override fun <T> onElementClick(data: T, type: String, list: List<T>, position: Int) {
        when (type) {
            "slider" -> {
                try {
                    // A data item that is not a Banner throws inside the try and is only logged.
                    val data1 = data as Banner
                    val bundle = Bundle()
                    bundle.putParcelable("preview", data1)
                    (activity as MainActivity).openFragment(R.id.programInfoSheet, bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "season" -> {
                if ((activity as MainActivity).isNetworkConnected()) {
                    val bundle = Bundle()
                    val data1 = data as PlaylistItems
                    bundle.putString("media_id", data1.mediaID)
                    bundle.putString("media_category", data1.category)
                    (activity as MainActivity).openFragment(R.id.playerFragment, bundle)
                } else {
                    CustomMessage.showErrorMessage(
                        requireContext(), getString(R.string.no_internet_connection)
                    )
                }
            }

            "movie" -> {
                if ((activity as MainActivity).isNetworkConnected()) {
                    val bundle = Bundle()
                    val data1 = data as PlaylistItems
                    bundle.putString("media_id", data1.mediaID)
                    bundle.putString("media_category", data1.category)
                    (activity as MainActivity).openFragment(R.id.playerFragment, bundle)
                } else {
                    CustomMessage.showErrorMessage(
                        requireContext(), getString(R.string.no_internet_connection)
                    )
                }
            }

            "play" -> {
                if ((activity as MainActivity).isNetworkConnected()) {
                    val bundle = Bundle()
                    // Banner play uses subCategory as the media category.
                    val data1 = data as Banner
                    bundle.putString("media_id", data1.mediaID)
                    bundle.putString("media_category", data1.subCategory)
                    (activity as MainActivity).openFragment(R.id.playerFragment, bundle)
                } else {
                    CustomMessage.showErrorMessage(
                        requireContext(), getString(R.string.no_internet_connection)
                    )
                }
            }

            "add_to_my_list" -> {
                if (Constant.USER_INFO != null) {
                    val data1 = data as Banner
                    // Adds when isAddedByUser is true and removes otherwise; a signed-out user
                    // sees the login dialog instead.
                    if (data1.isAddedByUser == true) {
                        viewModel.addToMyList(data1.mediaID)
                    } else {
                        viewModel.removeFromMyList(data1.mediaID)
                    }
                } else {
                    showLoginDialog()
                }
            }

            "preview" -> {
                val bundle = Bundle()
                bundle.putInt("position", position)
                // Requires list to be an ArrayList whose elements are Parcelable; the stories
                // sheet then opens at the clicked position.
                bundle.putParcelableArrayList("preview_list", list as ArrayList<out Parcelable?>)
                (activity as MainActivity).openFragment(R.id.storiesSheetFragment, bundle)
            }

            "more" -> {
                val bundle = Bundle()
                bundle.putParcelable("user_data", data as Playlists)
                (activity as MainActivity).openFragment(R.id.moreVideosFragment, bundle)
            }

            else -> {
                (activity as MainActivity).openFragment(R.id.addPlaylistFragment, Bundle())
            }
        }
    }

    companion object {
        /**
         * Returns a new fragment with no arguments.
         */
        fun newInstance(): HomeFragment = HomeFragment()
    }
}
