/*
 * Shows a three-column grid of a playlist's videos and loads further pages as the user scrolls
 * down. The binding is inflated once, and the same root view is handed back if onCreateView runs
 * again. The adapter, view model and observer are then set up in that order. The scroll listener
 * raises the page number and asks the view model for that page, and the observer passes each
 * result to the adapter. The shared loading flag decides whether another request may be sent, and
 * a failed page is requested again on a later scroll.
 */
package com.selsanex.ambecine.ui.main.view.more_video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.home.Playlists
import com.selsanex.ambecine.data.model.movie_detail.MovieDetail
import com.selsanex.ambecine.databinding.MoreVideosFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.MoreVideoAdapter
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.MoreVideosViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Status

@Suppress("PrivatePropertyName")
class MoreVideosFragment : Fragment() {

    companion object {
        fun newInstance() = MoreVideosFragment()
    }

    /**
     * True while another page may be requested. The scroll listener clears it when it sends a
     * request, and it is set again on an error or when a full page arrives.
     */
    private var loading = true
    private var page : Int = 1
    val pageSize : Int = 15
    var culture : String = "0"
    var genre : String = "0"
    lateinit var adapter: MoreVideoAdapter
    private lateinit var viewModel: MoreVideosViewModel
    internal var view: View? = null
    lateinit var binding: MoreVideosFragmentBinding
    private lateinit var dialog: ProgressDialogue
    var playlistId : Playlists? = null
    var visibleItemCount = 0
    var totalItemCount : Int = 0
    var pastVisibleItems : Int = 0

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // If this instance still holds its view, that view is returned as it is, so no new
        // binding, observer or first-page request is created.
        if (view != null) {
            return view
        }

        binding = DataBindingUtil.inflate(inflater,
                R.layout.more_videos_fragment, container, false)
        view = binding.root
        // init DialogProgress
        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)
        // initialize views
        initView()

        return view
    }

    private fun initView() {
        // Order matters here. initBinder creates the adapter and reads playlistId from the
        // arguments before initViewModel sends the first request with that id, and before the
        // observer uses the adapter.
        initBinder()
        initViewModel()
        initObserver()
    }

    private fun initObserver() {
        viewModel.moreVideoResponseData.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    dialog.show()
                }

                Status.SUCCESS -> {
                    if (dialog.isShowing)
                        dialog.cancel()

                    it.data?.let { res ->
                        (res.data as List<MovieDetail>?)?.let { data ->
                            adapter.setLanguageListData(data)
                            // With pageSize 15, a page of 15 items keeps paging open. A page of 14
                            // items leaves loading false, so further scrolling sends no more
                            // requests.
                            loading = data.size >= pageSize
                        }
                    }

                    // The empty-state text is shown only when the adapter holds no items after a
                    // successful response.
                    if (adapter.itemCount == 0) {
                        binding.downloadDescTV.visibility = View.VISIBLE
                    } else {
                        binding.downloadDescTV.visibility = View.GONE
                    }
                }

                Status.ERROR -> {
                    if (dialog.isShowing)
                        dialog.cancel()
                    // This undoes the increment made by the scroll listener, so the same page is
                    // requested on the next scroll that reaches the end. The check keeps page at 1
                    // or above.
                    if (page > 1) page--
                    loading = true
                    context?.let { it1 -> CustomMessage.showErrorMessage(it1, it.message!!) }
                }
            }
        }
    }

    private fun initBinder() {
        adapter = MoreVideoAdapter()
        binding.toolbar.backBtnIV.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }

        playlistId = arguments?.getParcelable("user_data")
        binding.moreVideosRV.adapter = adapter
        binding.moreVideosRV.itemAnimator = DefaultItemAnimator()
        // The context comes from the root view, which onCreateView assigns before initView runs.
        val linearLayoutManager = GridLayoutManager(view?.context , 3)
        binding.moreVideosRV.layoutManager = linearLayoutManager


        adapter.setOnCLickListener(object : MoreVideoAdapter.MoreItemData {
            override fun onItemSelected(item: MovieDetail, position: Int) {
                val bundle = Bundle()
                bundle.putString("media_id", item.mediaID)
                bundle.putString("media_category", item.category)
                (activity as MainActivity).openFragment(R.id.playerFragment, bundle)
            }
        })

        binding.moreVideosRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only downward scrolls check whether the end of the list has been reached.
                if (dy > 0) {


                    visibleItemCount = linearLayoutManager.childCount
                    totalItemCount = linearLayoutManager.itemCount
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()

                    // request the next page once the end of the list is reached
                    if (loading) {
                        // For example, with 9 child views and a first visible position of 21 out
                        // of 30 items, 9 + 21 = 30 reaches the end, so the next page is requested.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            loading = false
                            dialog.show()

                            page += 1
                            viewModel.getPlaylistItem(playlistId?.playListId,page, pageSize, getUserID(), "eng", culture, genre)
                        }
                    }
                }
            }
        })
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this,
                ViewModelFactory(ApiHelper(RetrofitBuilder.apiService)))[MoreVideosViewModel::class.java]

        viewModel.getPlaylistItem(playlistId?.playListId,page, pageSize, getUserID(), "eng", culture, genre)
    }

    private fun getUserID() : String {
        // When no object id is stored, "0" is sent as the user id.
        return if (Constant.OBJECT_ID == null) {
            "0"
        }else {
            Constant.OBJECT_ID!!
        }
    }

}
