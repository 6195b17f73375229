/*
 * Shows a grid of movies for one cast member and loads them page by page. On creation the fragment
 * reads the cast member from its arguments, asks the view model for page 1 and sets up a
 * three-column RecyclerView whose scroll listener asks for further pages. All responses come back
 * through the observed view model data. LOADING shows a blocking progress dialog, while SUCCESS or
 * ERROR closes it, fills the adapter and resets the paging flag. The page counter and loading flag
 * are shared by the scroll listener and the observer, and tapping a movie opens the player.
 */
package com.selsanex.ambecine.ui.main.view.cast_videos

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
import com.selsanex.ambecine.data.model.movie_detail.MovieDetail
import com.selsanex.ambecine.data.model.movie_detail.Starcast
import com.selsanex.ambecine.databinding.CastVideosFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.MovieAdapter
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.CastVideosViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Density
import com.selsanex.ambecine.utils.GridSpacingItemDecoration
import com.selsanex.ambecine.utils.Status

class CastVideosFragment : Fragment() {

    lateinit var adapter: MovieAdapter
    var castData: Starcast? = null
    lateinit var binding: CastVideosFragmentBinding
    internal var view: View? = null
    private lateinit var viewModel: CastVideosViewModel


    /**
     * The page counter starts at 1, which is the page requested first; while loading is true,
     * reaching the end of the list may fetch another page.
     */
    private var page: Int = 1
    private var loading = true
    val pageSize = 15
    /**
     * These three fields hold the scroll measurements taken in onScrolled.
     */
    var pastVisibleItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    private lateinit var dialog: ProgressDialogue

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root view is kept in a field and returned again if the view is recreated, so the
        // binding, dialog, listeners and adapter are not rebuilt.
        if (view != null)
            return view
        binding = DataBindingUtil.inflate(inflater, R.layout.cast_videos_fragment, container, false)
        view = binding.root
        dialog = ProgressDialogue(requireContext());
        dialog.setCancelable(false);
        initView()
        return view
    }

    private fun initView() {
        // initViewModel must run first because it reads castData, which initBinder then uses for
        // the toolbar title.
        initViewModel()
        initBinder()
        initObserver()
    }

    private fun initObserver() {

        viewModel.castVideoResponseData.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    dialog.show()
                }

                Status.SUCCESS -> {
                    if (dialog.isShowing) dialog.cancel()
                    // For example, 15 items returned with pageSize 15 keep paging on, since a full
                    // page suggests more may follow. Nine items or a failed response turn it off.
                    loading = it.data?.isSuccess == true && it.data.data.size >= pageSize

                    if (it.data?.isSuccess == true) adapter.setList(it.data.data)
                }

                Status.ERROR -> {
                    if (dialog.isShowing) dialog.cancel()
                    // The counter is rolled back and loading set true, so the next scroll to the
                    // end asks for the same page again.
                    if (page > 1) page--
                    loading = true
                    context?.let { it1 -> CustomMessage.showErrorMessage(it1, it.message!!) }

                }
                else -> {}
            }
        }
    }

    private fun initBinder() {
        binding.toolbar.backBtnIV.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }
        binding.toolbar.titleTV.text = castData?.displayName
        val layoutManager = GridLayoutManager(view?.context, 3)
        adapter = MovieAdapter()
        binding.castVideoRV.adapter = adapter
        binding.castVideoRV.layoutManager = layoutManager

        binding.castVideoRV.itemAnimator = DefaultItemAnimator()


        binding.castVideoRV.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                Density.dpToPx(5, resources), true
            )
        )
        // Request the next page once the last loaded item comes into view
        binding.castVideoRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only downward scrolls are checked, so scrolling back up never triggers a
                // request.
                if (dy > 0) {
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                    if (loading) {
                        // For example, 9 visible children starting at position 21 with 30 items in
                        // total gives 9 + 21 >= 30, so the next page is requested.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            // The flag is cleared before the request so that repeated onScrolled
                            // calls during the same fling send only one request for the next page.
                            // SUCCESS or ERROR sets it again.
                            loading = false
                            dialog.show()
                            page += 1
                            viewModel.getStarCastMovies(
                                castData?.starcastID,
                                "eng",
                                getUserID(),
                                page,
                                pageSize
                            )
                        }
                    }
                }

            }
        })
        // Each tap passes the movie's mediaID and category to the player screen under the keys
        // media_id and media_category.
        adapter.setOnCLickListener(object : MovieAdapter.CastVideoSelect {
            override fun onRegionClick(item: MovieDetail, position: Int) {
                val toBundle = Bundle()
                toBundle.putString("media_id", item.mediaID)
                toBundle.putString("media_category", item.category)
                (activity as MainActivity).openFragment(R.id.playerFragment, toBundle, true)
            }
        })
    }

    /**
     * Gives the logged-in user's id as text, or "0" when Constant.USER_INFO is null.
     */
    private fun getUserID(): String {
        return if (Constant.USER_INFO != null) {
            Constant.USER_INFO?.id?.toString()!!
        } else {
            "0"
        }
    }

    private fun initViewModel() {
        viewModel =
            ViewModelProvider(this, ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))).get(
                CastVideosViewModel::class.java
            )
        // The cast member is read from the "name" argument. If it is absent, castData stays null,
        // so requests send a null starcast id and the title is null.
        castData = arguments?.getParcelable("name")
        viewModel.getStarCastMovies(
            castData?.starcastID,
            "eng",
            getUserID(),
            page,
            pageSize
        )
    }

    companion object {
        /**
         * No arguments are set here, so castData stays null unless the caller supplies a "name"
         * argument.
         */
        fun newInstance() = CastVideosFragment()
    }
}
