/*
 * Shows a paginated grid of community content items, where the fragment arguments ("type",
 * "user_type", "user_id", "playlist_data") decide which list is fetched and how the grid is laid
 * out. onCreateView inflates the layout only once and caches it, then reads the arguments,
 * requests page 1 and registers observers that feed each result to MoreVideoCommunityAdapter. A
 * scroll listener and the `loading` flag work together to request one page at a time. Item taps
 * and the item's delete action are turned into navigation through MainActivity: to a player, an
 * edit sheet, an options sheet or a login prompt. Broadcast receivers patch adapter items after
 * changes made on other screens; two of them stay registered from onCreate to onDestroy, and the
 * edit receiver only from onResume to onPause.
 */
package com.selsanex.ambecine.ui.main.view.more_video

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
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
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.data.model.user_profile.PlaylistData
import com.selsanex.ambecine.databinding.MoreVideosFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.MoreVideoCommunityAdapter
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.MoreVideosCommunityViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.KAlertDialog
import com.selsanex.ambecine.utils.Status
import com.selsanex.ambecine.utils.signOutAndPutToHome

class MoreVideosCommunityFragment : Fragment() {
    lateinit var binding: MoreVideosFragmentBinding
    /**
     * Cached root view; onCreateView returns it unchanged when the fragment's view is created
     * again, so initView does not run twice and the current page, adapter data and listeners are
     * kept.
     */
    internal var view: View? = null
    private lateinit var viewModel: MoreVideosCommunityViewModel
    lateinit var adapter: MoreVideoCommunityAdapter

    /**
     * True when a further page may be requested. The scroll listener sets it to false when it
     * fires a request, a successful response sets it from whether the page was full, and an error
     * sets it back to true so the next scroll retries.
     */
    private var loading = true
    var pastVisibleItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    /**
     * One-based page number sent with every request; it is raised before each scroll-triggered
     * load and lowered again if that load fails.
     */
    private var page = 1
    /**
     * Also the test for more data: a response with 15 items keeps paging on, while one with 14
     * ends it.
     */
    val pageSize = 15
    var culture: String?="0"
    var genre: String?= "0"
    var playlistId: String?= "0"
    private lateinit var dialog: ProgressDialogue
    /**
     * Chooses the request in loadData, the column count (3 for 1, otherwise 2) and the "from" tag
     * given to the options sheet; it stays null only when the fragment has no arguments.
     */
    var contentType: Int?=0
    var userId: String? = null
    var userType:String?=""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view already exists, for example when coming back from the back stack, so nothing is
        // inflated or initialised again.
        if (view != null) {
            return view
        }
        binding =
            DataBindingUtil.inflate(inflater, R.layout.more_videos_fragment, container, false)
        view = binding.root

        // Pushes the toolbar down by the activity's status bar height plus 10 pixels, since
        // setMargins takes pixel values.
        if (Constant.isStatusBarMargin) {
            val mainActivity = activity as MainActivity
            val statusBar = mainActivity.statusBarHeight
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val tParams = binding.toolbar.root.layoutParams as ViewGroup.MarginLayoutParams
                tParams.setMargins(0, statusBar + 10, 0, 0)
                binding.toolbar.root.layoutParams=tParams
            }

        }
        // Must be created before initView, because the observer and the scroll listener both call
        // show and cancel on it.
        dialog=ProgressDialogue(requireContext())
        dialog.setCancelable(false)

        initView()
        return view
    }

    private fun initView() {
        // Order matters: initViewModel sets contentType from the arguments, and initBinder then
        // uses it for the adapter and the column count. The first request is sent before the
        // observers exist, but LiveData gives its latest value to an observer once that observer
        // becomes active, so the first result still arrives.
        initViewModel()
        initBinder()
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


                    // Only a response whose isSuccess is true fills the list. For example, a page
                    // of 7 items sets loading to false, so scrolling asks for no more pages. The
                    // empty-state text depends on the adapter's total item count after the update.
                    if (it != null && it.data != null && it.data.isSuccess == true) {
                        val playlist = it.data.data as List<CommunityVideo>
                        adapter.setLanguageListData(playlist)
                        adapter.setPlaylistData(playlistId)
                        loading = playlist.size >= pageSize
                        if (adapter.itemCount == 0)
                            binding.downloadDescTV.visibility = View.VISIBLE
                        else
                            binding.downloadDescTV.visibility = View.GONE

                    } else {
                        // A response that arrives but reports failure shows the server's message,
                        // when there is one; a 401 status code also signs the user out.
                        context?.let { ctx ->
                            it.data?.message?.let { msg ->
                                CustomMessage.showErrorMessage(
                                    ctx,
                                    msg
                                )
                            }
                        }
                        val responseCode = it.data?.statusCode
                        // 401: session expired
                        if (responseCode == 401) {
                            val mainActivity = activity as MainActivity
                            signOutAndPutToHome(mainActivity)
                        }
                    }
                }
                Status.ERROR -> {
                    if (dialog.isShowing)
                        dialog.cancel()
                    // Rolls back the page that failed, so the same page is asked for again: if
                    // page 3 fails, page goes back to 2 and the next scroll to the end raises it
                    // to 3 again.
                    if (page > 1) page--
                    loading = true
                    context?.let { it1 -> CustomMessage.showErrorMessage(it1, it.message!!) }
                }
            }
        }

        // Only a SUCCESS state whose body reports isSuccess false is acted on here, by showing the
        // message and, on 401, signing out; every other state is ignored.
        viewModel.removeDataResponse.observe(this)
        {
            when (it.status) {
                Status.SUCCESS -> {
                    if (it != null && it.data != null) {
                        if (it.data.isSuccess == false) {
                            context?.let { ctx ->
                                CustomMessage.showErrorMessage(
                                    ctx,
                                    it.data.message.orEmpty()
                                )
                            }
                            val responseCode = it.data?.statusCode
                            if (responseCode == 401) {
                                val mainActivity = activity as MainActivity
                                signOutAndPutToHome(mainActivity)
                            }

                        }
                    }
                }

                else -> {}
            }
        }
    }

    private fun initBinder() {
        adapter = MoreVideoCommunityAdapter(contentType)
        binding.toolbar.backBtnIV.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }
        binding.moreVideosRV.adapter = adapter
        binding.moreVideosRV.itemAnimator = DefaultItemAnimator()

        // Three columns for content type 1 and two for any other value, including null. The same
        // manager is read by the scroll listener below.
        val manager = if (contentType != null && contentType == 1) {
            GridLayoutManager(view?.context, 3)

        } else{
            GridLayoutManager(view?.context, 2)

        }
        binding.moreVideosRV.layoutManager = manager

        adapter.setOnCLickListener(object : MoreVideoCommunityAdapter.MoreItemData {
            override fun onItemSelected(
                artform: CommunityVideo,
                playlistId: String?,
                position: Int
            ) {
                // Items whose contentType is exactly "video" open communityVideoFragment; any
                // other value, null included, opens shortsHomeFragment. Both receive the item
                // under "community_video".
                if(artform.contentType != "video")
                {
                    val videoData = Bundle()
                    videoData.putParcelable("community_video", artform)
                    (activity as MainActivity).openFragment(
                        R.id.shortsHomeFragment,
                        videoData
                    )

                }else {
                    val videoData = Bundle()
                    videoData.putParcelable("community_video", artform)
                    (activity as MainActivity).openFragment(
                        R.id.communityVideoFragment,
                        videoData
                    )
                }
            }

            override fun onItemDelete(
                artform: CommunityVideo,
                playlistId: String?,
                position: Int
            ) {
                // The delete action does not remove anything here; it only decides which sheet to
                // open, or asks the user to log in.
                showConfirmation(artform, playlistId, position)
            }

        })


        binding.moreVideosRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only scrolling down is checked. Example: 6 child views, first visible position 9
                // and 15 items in total give 6 + 9 = 15 >= 15, so the next page is requested.
                // Setting loading to false first stops the scroll events that follow from sending
                // a second request before the response arrives.
                if (dy > 0) {
                    visibleItemCount = manager.childCount
                    totalItemCount = manager.itemCount
                    pastVisibleItems = manager.findFirstVisibleItemPosition()
                    if (loading && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        loading = false
                        dialog.show()
                        page++
                        loadData()

                    }
                }
            }


        })

    }

    private fun showConfirmation(
        artform: CommunityVideo,
        playlistId: String?,
        position: Int
    ) {
        // A logged-in user is required. The item's userID is compared, as a string, with the
        // logged-in user's id to decide whether the user owns the item.
        if (Constant.USER_INFO!=null) {
            if (artform.userID==Constant.USER_INFO?.id.toString()) {
                val bundle = Bundle()
                bundle.putParcelable("community_video", artform)
                // The edit sheet gets a PlaylistData that holds only the playlist id, with all its
                // other fields null, or no playlist at all when playlistId is null.
                bundle.putParcelable("playlist_data", playlistId?.let { PlaylistData(it, null, null, null, null) })
                bundle.putInt("position", position)
                (activity as MainActivity).openFragment(
                    R.id.editBottomSheetFragment,
                    bundle
                )
            } else{

                val bundle = Bundle()
                bundle.putParcelable("community_video", artform)
                bundle.putInt("position", position)

                // Content types 1, 4 and 5 add a "from" tag; for any other type the options sheet
                // opens without one.
                if (contentType != null && contentType == 1)
                    bundle.putString("from", "short")
                else if (contentType != null && contentType == 4)
                    bundle.putString("from", "wishlist")
                else if (contentType != null && contentType == 5)
                    bundle.putString("from", "my_liked")

                (activity as MainActivity).openFragment(
                    R.id.moreOptionSheetFragment,
                    bundle
                )
            }


        }
        else
        {
            showLoginDialog()
        }
    }

    private fun showLoginDialog() {
        // Confirming opens AuthActivity and then dismisses the dialog; cancelling only dismisses
        // it.
        KAlertDialog(requireContext())
            .setContentText(getString(R.string.login_text))
            .setConfirmText(getString(R.string.ok))
            .setCancelText(getString(R.string.cancel))
            .setCancelClickListener { sweetAlertDialog ->
                sweetAlertDialog.dismiss()
            }
            .setConfirmClickListener { sweetAlertDialog ->
                startActivity(Intent(context, AuthActivity::class.java))
                sweetAlertDialog.dismiss()
            }
           .showCancelButton(true)
            .show()
    }

    private fun initViewModel() {
        // The view model is scoped to this fragment and built through ViewModelFactory over the
        // Retrofit API service.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        ).get(MoreVideosCommunityViewModel::class.java)
        playlistId=arguments?.getString("playlist_data")
        userType=arguments?.getString("user_type")
        // A missing "type" argument gives 0, which loadData does not handle, so no request is
        // sent; no arguments at all leave contentType null, with the same result.
        contentType=arguments?.getInt("type",0)
        userId=arguments?.getString("user_id",null)
        loadData()
    }

    private fun loadData() {
        // Types 1 and 2 ask for "short" or "video" content. With user_type "self" the logged-in
        // user's own content is loaded; otherwise the content of userId is loaded and the viewer's
        // id is passed along, or 0 when nobody is logged in.
        if (contentType != null && contentType ==1) {
            if (userType == "self")
                viewModel.loadContentByType("short", page, pageSize)
            else
                viewModel.getAllContentForUser(
                    "short",
                    userId,
                    page,
                    pageSize,
                    Constant.USER_INFO?.id ?: 0
                )
        }
        else if (contentType != null && contentType ==2) {
            if (userType == "self")
                viewModel.loadContentByType("video", page, pageSize)
            else
                viewModel.getAllContentForUser(
                    "video",
                    userId,
                    page,
                    pageSize,
                    Constant.USER_INFO?.id ?: 0
                )
        }
        else if (contentType != null && contentType ==3) {
            // Type 3 loads the items of the playlist whose id came in "playlist_data", type 4 the
            // wishlist and type 5 liked items. Any other value sends no request, so the list stays
            // empty.
            viewModel.getPlaylistItem(playlistId, page, pageSize)

        }
        else if (contentType != null && contentType ==4) {
            viewModel.getAllWishList(page,pageSize)
        }
        else if (contentType != null && contentType ==5) {
            viewModel.getAllLiked(page,pageSize)
        }
    }

    companion object {
        /**
         * Creates the fragment without arguments, so its type is 0 and nothing is loaded.
         */
        fun newInstance(): MoreVideosCommunityFragment =
            MoreVideosCommunityFragment()
    }

    private val mNotificationReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent
            ) {
                // Reacts to "remove_playlist_video" by passing the "community_video" item, which
                // may be null, to adapter.updateItem.
                val bundle = intent.extras
                if (bundle != null) {
                    val artForm =
                        bundle.getParcelable<CommunityVideo>("community_video")
                    val playList=bundle.getParcelable<PlaylistData>("playlist_data")
                    adapter.updateItem(artForm)

                }
            }
        }

    private val updateCommunityItemReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent
            ) {
                val bundle = intent.extras
                if (bundle != null) {
                    val video = bundle.getParcelable<CommunityVideo>("video")
                    val playList = bundle.getParcelable<PlaylistData>("playlist_data")
                    val position = bundle.getInt("position")
                    // Items from the wishlist or the liked list go through updateItem, and all
                    // other sources through updateCommunityItem.
                    if (bundle.getString("from") == "wishlist" || bundle.getString("from") == "my_liked") {
                        adapter.updateItem(video)
                    }
                    else
                        adapter.updateCommunityItem(video)

                }
            }
        }

    private val editRequestReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent
            ) {
                val bundle = intent.extras
                if (bundle != null) {
                    val position = bundle.getInt("position", 0)
                    val artForm =
                        bundle.getParcelable<CommunityVideo>("community_video")
                    val playList=bundle.getParcelable<PlaylistData>("playlist_data")
                    // The received extras are passed on to updateVideoFragment, with "from" set to
                    // the item's contentType so the edit screen knows what kind of content it is
                    // editing.
                    bundle.putString("from",artForm?.contentType)

                    (activity as MainActivity).openFragment(
                        R.id.updateVideoFragment,
                        bundle
                    )

                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registering in onCreate and not onResume keeps these two receivers active while the
        // fragment sits in the back stack without a visible view, so its list still reflects
        // changes made on other screens.
        super.onCreate(savedInstanceState)
        // Registered as not exported, so broadcasts sent by other apps are not delivered to these
        // receivers. Registered once: twice, each broadcast would be handled twice.
        ContextCompat.registerReceiver(activity as MainActivity, mNotificationReceiver,
            IntentFilter("remove_playlist_video"), ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(activity as MainActivity, updateCommunityItemReceiver,
            IntentFilter("update_community"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /** Only the screen in front opens the edit screen, once. */
    override fun onResume() {
        // Every onResume is followed by an onPause before the next onResume, so each unregister
        // call below matches exactly one registration.
        super.onResume()
        ContextCompat.registerReceiver(activity as MainActivity, editRequestReceiver,
            IntentFilter("edit_community_video"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onPause() {
        super.onPause()
        (activity as MainActivity).unregisterReceiver(editRequestReceiver)
    }

    /**
     * Receivers are removed from the same activity they were registered on in onCreate.
     */
    override fun onDestroy() {
        // The activity is still attached during onDestroy, so the cast still finds the same
        // MainActivity that the receivers were registered on.
        super.onDestroy()
        (activity as MainActivity).unregisterReceiver(mNotificationReceiver)
        (activity as MainActivity).unregisterReceiver(updateCommunityItemReceiver)
    }
}
