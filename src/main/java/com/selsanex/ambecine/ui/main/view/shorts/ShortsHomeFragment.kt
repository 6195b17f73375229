/*
 * Shows a vertically paged feed of short community videos, which ShortsHomeViewModel loads from
 * the API page by page and which ShortsAdapter displays inside a ViewPager2. On first creation,
 * onCreateView sets up the view model, then the adapter and pager, then the LiveData observers, so
 * the first page request goes out before any observer is attached. The adapter calls back to fetch
 * the next page, show ads, and report taps coded 1 to 4, which become like, comment, share and
 * profile actions through MainActivity. A non-cancelable progress dialog is shown and hidden by
 * the observers around feed and share requests.
 */
package com.selsanex.ambecine.ui.main.view.shorts

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.CommunityAddToMyList
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.databinding.ShortsHomeFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.ShortsAdapter
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.ShortsHomeViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.OnRecyclerViewItemClick
import com.selsanex.ambecine.utils.Status
import com.selsanex.ambecine.utils.signOutAndPutToHome

class ShortsHomeFragment : Fragment() {
    private lateinit var dialog: ProgressDialogue
    lateinit var adapter: ShortsAdapter
    lateinit var binding: ShortsHomeFragmentBinding
    /**
     * Cached root view; when it is already set, onCreateView returns it at once, so the binding,
     * dialog, adapter and observers are not created a second time.
     */
    internal var view: View? = null
    private lateinit var viewModel: ShortsHomeViewModel
    var audioManager: AudioManager? = null
    var dataVideo: CommunityVideo? = null
    /**
     * Starts at 1, and only the adapter's callApi callback increments it, so it counts the pages
     * requested so far.
     */
    private var page = 1
    /**
     * Sent unchanged as the page size with every feed request.
     */
    val pageSize = 15
    var visibleItemCount = 0
    var totalItemCount = 0
    var pastVisibleItems = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // reuse the already inflated layout when the fragment view is recreated
        if (view != null) {
            return view
        }
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.shorts_home_fragment,
            container,
            false
        )
        view = binding.root
        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)
        initView()
        return view
    }

    private fun initView() {
        initViewModel()
        initBinder()
        initObserver()
    }

    private fun initBinder() {
        // The nullable cast gives null instead of throwing when the fragment has no context.
        audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

        adapter = ShortsAdapter(this, object : ShortsAdapter.OnCallApi {
            // The page number is incremented before the request, so the first callback asks for
            // page 2 because page 1 was already fetched by initViewModel.
            override fun callApi() {
                page++
                viewModel.getAllShorts(dataVideo?.id, getUserID(), page, pageSize)
            }

            override fun showAds() {
                (activity as MainActivity).viewAds()
            }

        }, object : OnRecyclerViewItemClick {
            override fun onItemClick(model: CommunityVideo?, type: Int) {
                // Codes from the adapter: 1 like, 2 comments, 3 share, 4 profile; any other value
                // does nothing.
                when (type) {
                    1 -> {
                        // If model or its id is null, the id string passed here is "null".
                        viewModel.addToMyLikeLL(CommunityAddToMyList((model?.id).toString()))
                    }
                    2 -> {
                        val bundle = Bundle()
                        // The "video" key is only set when the id is present; otherwise the
                        // comment screen opens with an empty bundle.
                        model?.id?.let {
                            bundle.putInt("video", it)
                        }
                        (activity as MainActivity).openFragment(
                            R.id.commentCommunityFragment,
                            bundle
                        )
                    }

                    3 -> {
                        //share..
                        if (Constant.USER_INFO != null) {
                            // Logged-in users first record the share, and the addShareResponse
                            // observer then opens the share screen with the returned link; guests
                            // skip the API and share contentShareUrl directly.
                            viewModel.addShareCount(model?.id, model?.contentShareUrl)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("app_share", model?.contentShareUrl)
                            (activity as MainActivity).openFragment(
                                R.id.shareAppFragment,
                                bundle
                            )
                        }
                    }

                    4 -> {
                        val bundle = Bundle()
                        // Ids are compared as strings; without a logged-in user the left side
                        // becomes "null".
                        if (Constant.USER_INFO?.id.toString() == model?.userID) {
                            bundle.putString("user_type", "self")
                        } else {
                            bundle.putString("user_type", "other")
                        }
                        bundle.putString("user_id", model?.userID)
                        (activity as MainActivity).openFragment(
                            R.id.profileVideoFragment,
                            bundle
                        )
                    }
                }
            }

            override fun onDoubleClick(model: CommunityVideo?, event: MotionEvent?) {
            }

        })

        binding.shortsHomePager.adapter = adapter

        binding.shortsHomePager.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
        // Keeps one page on each side of the current one attached.
        binding.shortsHomePager.offscreenPageLimit = 1
        // The pager does not save or restore its own state, so the visible page is not brought
        // back by the framework.
        binding.shortsHomePager.isSaveEnabled = false

        binding.toolbar.backBtnIV.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,  ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        ).get(ShortsHomeViewModel::class.java)
        // The id of this optional argument scopes every getAllShorts call and is null when no
        // argument was passed.
        dataVideo = arguments?.getParcelable("community_video")
        viewModel.getAllShorts(dataVideo?.id, getUserID(), page, pageSize)

    }

    /**
     * Guests are sent as user id 0.
     */
    private fun getUserID(): Int {
        return Constant.USER_INFO?.id ?: 0
    }

    private fun initObserver() {
        // Only checked for null below, so the jump to item 0 happens whenever the fragment has
        // arguments; newInstance creates the fragment without them.
        val position = arguments?.getInt("position", 0)

        viewModel.playListItemList.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    if (dialog.isShowing) dialog.cancel()
                    if (it.data?.isSuccess == true) {
                        adapter.setDataList((it.data as CommonResponse).data as List<CommunityVideo>)
                        // Only the first page moves the pager, so later pages load without
                        // changing the user's position.
                        if (page == 1) {
                            if (position != null) {
                                binding.shortsHomePager.currentItem = 0
                            }
                        }
                    }
                }
                Status.LOADING -> dialog.show()
                Status.ERROR -> if (dialog.isShowing) dialog.cancel()
            }
        }

        // Like requests never show the dialog; an unsuccessful body with status 401 signs the user
        // out and returns to home.
        viewModel.addToMyLikeListResponse.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data?.isSuccess == false) {
                        it.data.statusCode?.let { statusCode ->
                            if (statusCode == 401) {
                                signOutAndPutToHome(activity as MainActivity)
                            }
                        }
                    }
                }

                Status.ERROR -> if (dialog.isShowing) dialog.cancel()
                else -> {}
            }
        }

        viewModel.addShareResponse.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    if (dialog.isShowing) dialog.cancel()
                    // The share link comes from the response message, not from the video's
                    // contentShareUrl.
                    val link = it.message
                    val bundle = Bundle()
                    bundle.putString("app_share", link)
                    (activity as MainActivity).openFragment(
                        R.id.shareAppFragment,
                        bundle
                    )
                }
                Status.LOADING -> {
                    dialog.show()
                }
                Status.ERROR -> if (dialog.isShowing) dialog.cancel()
            }
        }

    }

    companion object {
        fun newInstance() = ShortsHomeFragment()
    }

}
