/*
 * Runs a search screen with three parts: a text field whose edits are debounced and sent to
 * SearchViewModel, a RecyclerView that shows either trending items or paged search results, and a
 * filter screen whose choices come back as a broadcast. onCreateView inflates the layout once and
 * caches its root. initView then creates the view model, wires the list and listeners, and
 * attaches the observers, in that order, because the later steps use viewModel and adapter. The
 * fields page, loading, culture, genre and mQueryString hold the paging and filter state, which
 * the text watcher, scroll listener, receiver and observers all share. The receiver is registered
 * in onStart and removed in onStop. The network listener is set in onResume and cleared in
 * onDestroy.
 */
package com.selsanex.ambecine.ui.main.view.search

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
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
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.movie_detail.MovieDetail
import com.selsanex.ambecine.databinding.SearchFragmentBinding
import com.selsanex.ambecine.jioads.JioAdsManager
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.SearchAdapter
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.SearchViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Density
import com.selsanex.ambecine.utils.Status

@Suppress("DEPRECATION")
class SearchFragment : Fragment() ,MainActivity.OnNetworkStateChangedListener {

  lateinit var binding: SearchFragmentBinding
  internal var view: View? = null
  private lateinit var viewModel: SearchViewModel
  lateinit var adapter: SearchAdapter
  /**
   * "0" means no filter is selected; the receiver and the filter indicator compare against it.
   */
  var genre: String? = "0" // selection values by default
  var culture: String? = "0"
  /**
   * Set by the scroll listener from the layout manager on each downward scroll.
   */
  var pastVisibleItems = 0
  var totalItemCount = 0
  var visibleItemCount = 0
  /**
   * True while another page may be requested. The success observer sets it from the size of the
   * last page, and the scroll listener clears it before each request so only one page request is
   * pending.
   */
  private var loading = true
  /**
   * One-based page index sent with each search. It is reset to 1 for a new query or filter and
   * stepped back on error.
   */
  private var page = 1
  var mQueryString = ""
  /**
   * A page shorter than this ends paging; for example, 9 results against 15 sets loading to false.
   */
  val pageSize = 15
  /**
   * Counts how often the filter screen was opened, so only the first opening passes check as true.
   */
  private var count = 0

  /*JioAds Start*/
  private var jioAdsManagerBottomAd:JioAdsManager? =null
  /*JioAds End*/

  lateinit var mHandler: Handler

  /**
   * Set once the view model is created; onConnected uses it to choose between swapping in the
   * offline layout and only showing a message.
   */
  private var apiCall = false
  /**
   * Set when the offline layout was shown, so that a later reconnect rebuilds the view model and
   * the list.
   */
  private var internetCheck = false

  private  lateinit var dialog: ProgressDialogue

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Returning the cached root keeps the list and the query across repeated onCreateView calls
    // and skips inflating and binding again.
    if (view != null) {
      return view
    }
    binding = DataBindingUtil.inflate(inflater, R.layout.search_fragment, container, false)
    view = binding.root


    // Toolbar top margin is the status bar height plus 10 px when the bar is taller than 24 dp,
    // otherwise 24 dp in pixels.
    val statusBarHeight = (activity as MainActivity).statusBarHeight
    if (statusBarHeight > Density.convertDpToPixel(24.0f)) {
      val params: ViewGroup.MarginLayoutParams = binding.toolbar.root.layoutParams as ViewGroup.MarginLayoutParams
      params.setMargins(
        0, statusBarHeight + 10, 0, 0
      )
      binding.toolbar.root.layoutParams = params
    }else{
      val params: ViewGroup.MarginLayoutParams = binding.toolbar.root.layoutParams as ViewGroup.MarginLayoutParams
      params.setMargins(
        0, Density.convertDpToPixel(24.0f), 0, 0
      )
      binding.toolbar.root.layoutParams = params
    }

    // Not cancelable, so the user cannot dismiss it while a request runs; the observers close it
    // on success or error.
    dialog = ProgressDialogue(requireContext())
    dialog.setCancelable(false)

    initView()

    /*JioAds Start*/
    fetchBottomAds()
    /*JioAds End*/

    return view
  }


  /*JioAds Start*/

  private fun fetchBottomAds() {
    Log.e("TAG", "fetchBottomAds: Fetch", )

    // The ad view is added to the bottom container only after it is prepared; if it fails to load,
    // the container is left untouched.
    jioAdsManagerBottomAd = JioAdsManager()
    jioAdsManagerBottomAd?.fetchAd(requireContext(),"h4xyinm8", JioAdView.AD_TYPE.DYNAMIC_DISPLAY,
        Constants.DynamicDisplaySize.SIZE_300x50,object : JioAdListener() {
          override fun onAdFailedToLoad(jioAdView: JioAdView?, jioAdError: JioAdError?) {
            // Ad failed to load.
          }

          override fun onAdPrepared(jioAdView: JioAdView?) {
            // Clearing the container first keeps a repeated onAdPrepared from stacking a second ad
            // view.
            binding.downloadBottomContainer.removeAllViews()
            binding.downloadBottomContainer.addView(jioAdView)
            binding.downloadBottomContainer.visibility = View.VISIBLE
            jioAdsManagerBottomAd?.showAd()
          }

          override fun onAdMediaEnd(jioAdView: JioAdView?) {
            // video ad completed.
          }

          override fun onAdRender(jioAdView: JioAdView?) {

          }

          override fun onAdClosed(
            jioAdView: JioAdView?,
            isVideoCompleted: Boolean,
            isEligibleForReward: Boolean
          ) {
          }
        })

  }
  /*JioAds End*/

  private fun initView() {
    initViewModel()
    initBinder()
    initObserver()
  }


  private fun initObserver() {

    // Observers are bound to the fragment's lifecycle rather than the view's, and initObserver
    // runs only from onCreateView, which the cached root makes a one-time setup.
    viewModel.searchResponseData.observe(this) {
      when (it.status) {
        Status.LOADING -> {
          dialog.show()
        }

        Status.SUCCESS -> {
          if (dialog.isShowing)
            dialog.cancel()
          // Rows are copied only from a successful CommonResponse; otherwise the list stays empty
          // and the empty-state text appears.
          val movieList: MutableList<MovieDetail> = ArrayList()
          if (it.data is CommonResponse && it.data?.isSuccess == true) {

            for (MovieDetail in it.data.data as List<MovieDetail>) {
              movieList.add(MovieDetail)
            }
          }
          // Paging continues only after a full page arrived.
          loading = movieList.size >= pageSize

          binding.headerTitle.setText(R.string.releated_search)
          adapter.setDataList(movieList)

          if (adapter.itemCount == 0){
            binding.downloadDescTV.visibility = View.VISIBLE
          }else{
            binding.downloadDescTV.visibility = View.GONE
          }
        }

        Status.ERROR -> {
          if (dialog.isShowing)
            dialog.cancel()
          // Undoes the increment made by the scroll listener, so the next scroll retries the same
          // page, and allows paging again.
          if (page > 1) page--
          loading = true
          context?.let { it1 -> CustomMessage.showErrorMessage(it1, it.message!!) }
        }
      }
    }

    viewModel.trendingResponseData.observe(this) {
      when (it.status) {
        Status.LOADING -> {
          dialog.show()
        }

        Status.SUCCESS -> {
          if (dialog.isShowing)
            dialog.cancel()
          if (it.data is CommonResponse && it.data?.isSuccess == true) {
            binding.headerTitle.setText(R.string.trending_search)
            // Cached in Constant so a cleared query, or a later instance of this fragment, can
            // show trending items without fetching them again.
            Constant.trendingList = it.data.data
            adapter.setTrendingList(it.data.data)
          }
        }

        Status.ERROR -> {
          if (dialog.isShowing)
            dialog.cancel()
          context?.let { it1 -> CustomMessage.showErrorMessage(it1, it.message!!) }
        }
      }
    }

  }


  private fun initBinder() {
    // Main-looper handler used to debounce search requests.
    mHandler = Handler(Looper.getMainLooper())
    adapter = SearchAdapter()
    binding.searchRV.adapter = adapter
    val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    binding.searchRV.layoutManager = layoutManager
    binding.searchRV.itemAnimator = DefaultItemAnimator()

    binding.toolbar.backBtnIV.setOnClickListener {
      (activity as MainActivity).onBackPressed()
    }


    adapter.setOnCLickListener(object : SearchAdapter.SearchItemSelect {
      override fun onSearchClick(item: MovieDetail, position: Int) {
        val bundle = Bundle()
        // The player screen receives the item's media id and category as arguments.
        bundle.putString("media_id", item.mediaID)
        bundle.putString("media_category", item.category)
        (activity as MainActivity).openFragment(R.id.playerFragment, bundle)
      }

    })

    binding.filterIV.setOnClickListener {
      if (!(activity as MainActivity).isNetworkConnected) {
        CustomMessage.showErrorMessage(requireContext(), getString(R.string.no_internet_connection))
        return@setOnClickListener
      }
      val bundel = Bundle()
      // Only the first opening since this fragment was created sends check as true.
      if (count == 0) {
        count++
        bundel.putBoolean("check", true)
      } else {
        bundel.putBoolean("check", false)
      }

      (activity as MainActivity).openFragment(R.id.filterFragment, bundel)
    }

    binding.searchViewET.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

      }

      override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

      }

      override fun afterTextChanged(p0: Editable?) {
        mQueryString = p0.toString()
        // Removing pending callbacks cancels the previous debounced search. Only text left
        // unchanged for 800 ms is searched, so typing three letters quickly sends one request.
        mHandler.removeCallbacksAndMessages(null)
        // Empty text sends no request and restores the cached trending list.
        if (mQueryString != "") {
          mHandler.postDelayed({
            // Flags a new query on the adapter and restarts at page 1.
            adapter.isTextChanged = true
            page = 1
            viewModel.searchElement(mQueryString, page, pageSize, culture, genre);
          }, 800)

        } else {
          binding.headerTitle.setText(R.string.trending_search)
          adapter.setTrendingList(Constant.trendingList)
          binding.downloadDescTV.visibility = View.GONE
        }

      }
    })

    binding.searchRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(searchRV: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(searchRV, dx, dy)
        // Only downward scrolls can request the next page.
        if (dy > 0) {
          visibleItemCount = layoutManager.childCount
          totalItemCount = layoutManager.itemCount
          pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
          if (loading) {
            if ((binding.searchViewET.text.toString().isNotEmpty())) {
              // Fires when the last item is visible. For example, 5 visible rows starting at
              // position 10 with 15 items gives 5 + 10 >= 15, so page 2 is requested.
              if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                loading = false
                dialog.show()
                page += 1
                viewModel.searchElement(mQueryString, page, pageSize, culture, genre);
              }
            }
          }
        }
      }
    })






    // Trending data is fetched only when nothing is cached yet.
    if (Constant.trendingList.isEmpty())
      viewModel.getTrendingData()
    else
      adapter.setTrendingList(Constant.trendingList)

  }

  /**
   * Receives the filter screen's result as a "culture_genre" broadcast; a missing key falls back
   * to "0".
   */
  private val mNotificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      val bundle = intent.extras
      if (bundle != null) {
        // Filter selection changed: restart the search from the first page
        page = 1
        culture = bundle.getString("selected_culture", "0")
        genre = bundle.getString("selected_genre", "0")
        // The list is reset to the trending items before the filtered results arrive.
        adapter.resetOldList(Constant.trendingList)
        if (culture == "0" && genre == "0") {
          binding.isFilterSelectedIV.visibility = View.GONE
        } else {
          binding.isFilterSelectedIV.visibility = View.VISIBLE
        }

        // A search runs when there is text or any filter is set. With an empty field and both
        // filters at "0", only the reset list and the hidden indicator remain.
        if (binding.searchViewET.text.toString().length > 0 || culture != "0" || genre != "0")
          viewModel.searchElement(mQueryString, page, pageSize, culture, genre);

      }
    }

  }


  private fun initViewModel() {
    apiCall = true
    viewModel = ViewModelProvider(
      this,
      ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
    )[SearchViewModel::class.java]
  }

  override fun onStart() {
    super.onStart()
    val intentFilter = IntentFilter("culture_genre")
    (activity as MainActivity).registerReceiver(mNotificationReceiver, intentFilter)
  }

  override fun onStop() {
    super.onStop()
    (activity as MainActivity).unregisterReceiver(mNotificationReceiver)
  }

  override fun onDestroy() {
    super.onDestroy()
    jioAdsManagerBottomAd?.destroyJioAdView()
    (activity as MainActivity).setConnectionListener(null)
  }


  companion object {
    fun newInstance() = SearchFragment()
  }

  /**
   * After an offline screen, a reconnect restores the data layout and rebuilds the view model and
   * the list. initObserver is not called again here.
   */
  override fun onConnected(isConnected: Boolean) {
    if (isConnected) {
      if (internetCheck) {
        binding.noConnection.visibility = View.GONE
        binding.llDataLayout.visibility = View.VISIBLE
        initViewModel()
        initBinder()
      }
    } else {
      // Before the view model exists, going offline swaps in the no-connection layout; after that,
      // it only shows a message.
      if (!apiCall) {
        binding.noConnection.visibility = View.VISIBLE
        binding.llDataLayout.visibility = View.GONE
        internetCheck = true
      } else
        CustomMessage.showErrorMessage(requireContext(), "Disconnected")

    }
  }

  /**
   * Set here on every resume and cleared in onDestroy.
   */
  override fun onResume() {
    super.onResume()
    (activity as MainActivity).setConnectionListener(this)
  }
}
