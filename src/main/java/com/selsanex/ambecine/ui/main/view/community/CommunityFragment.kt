/*
 * Shows a paged community feed of videos and shorts in a RecyclerView, with ad rows mixed in, and
 * routes row clicks, toolbar taps and upload buttons to other screens through
 * MainActivity.openFragment. Data flows from CommunityViewModel LiveData into observers that turn
 * responses into HomeItemType rows for CommunityAdapter. The first page replaces the list, and the
 * scroll listener requests further pages using the shared page and loading fields. Broadcast
 * receivers registered on the host activity patch single rows after an edit or delete made on
 * another screen. The view is built once and cached, so setup, the first request and the update
 * receiver happen once per fragment instance.
 */
package com.selsanex.ambecine.ui.main.view.community

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.HomeItemType
import com.selsanex.ambecine.data.model.community.CommunityData
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.data.model.user_profile.PlaylistData
import com.selsanex.ambecine.databinding.CommunityFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.CommunityAdapter
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.CommunityViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Density
import com.selsanex.ambecine.utils.GlideLoader
import com.selsanex.ambecine.utils.KAlertDialog
import com.selsanex.ambecine.utils.RecyclerViewClick
import com.selsanex.ambecine.utils.signOutAndPutToHome
import com.selsanex.ambecine.utils.Status

/**
 * Must be hosted by MainActivity: nearly every step casts activity to it, and it receives this
 * fragment's network-state callbacks.
 */
class CommunityFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener,
    MainActivity.OnNetworkStateChangedListener {

    /**
     * Modal progress dialog shown for every LOADING state and cancelled on SUCCESS or ERROR;
     * setCancelable(false) keeps the user from dismissing it by hand.
     */
    private lateinit var dialog: ProgressDialogue
    /**
     * Cached root view; once set, onCreateView returns it unchanged, so the binding, observers,
     * receiver registration and first request are not repeated.
     */
    internal var view: View? = null
    lateinit var binding: CommunityFragmentBinding
    lateinit var viewModel: CommunityViewModel
    /**
     * Gate for next-page requests: true lets the scroll listener ask for one more page, false
     * blocks it until that page's response arrives. An empty or unsuccessful page leaves it false,
     * which stops paging until a refresh sets it true again.
     */
    var loading = true
    /**
     * Holds the most recently requested page, starting at 1. A failed next-page request steps it
     * back by one.
     */
    var page = 1
    /**
     * Items requested per page; a next-page response with at most this many items re-arms loading.
     */
    var pageSize = 20
    /**
     * Video whose deletion was last requested through the delete broadcast; onDestroy clears it.
     */
    var removeVideo: CommunityVideo? = null
    lateinit var adapter: CommunityAdapter
    /**
     * Set true before each data request; onConnected shows the full-screen offline layout only
     * while it is still false.
     */
    private var apiCall = false
    /**
     * Set when onConnected swaps the content for the offline layout.
     */
    private var internetCheck = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (view != null) return view
        binding = DataBindingUtil.inflate(inflater, R.layout.community_fragment, container, false)
        view = binding.root

        val statusBarHeight = (activity as MainActivity).statusBarHeight

        // Place the toolbar below the status bar
        if (statusBarHeight > Density.convertDpToPixel(24f)) {
            val params = binding.toolbar.root.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, statusBarHeight + 10, 0, 0)
            binding.toolbar.root.layoutParams = params
        } else {
            val params = binding.toolbar.root.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, Density.convertDpToPixel(24f), 0, 0)
            binding.toolbar.root.layoutParams = params
        }

        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)

        // Registered once per fragment instance with the activity context and unregistered in
        // onDestroy; RECEIVER_NOT_EXPORTED keeps other apps from delivering to it.
        ContextCompat.registerReceiver(
            activity as MainActivity,
            mNotificationReceiver,
            IntentFilter("update_community"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        initView()

        return view
    }

    /**
     * Order matters: the view model must exist before initBinder's listeners can call it, and the
     * adapter created in initBinder must exist before the observers fill it.
     */
    private fun initView() {
        initViewModel()
        initBinder()
        initObserver()
    }

    /**
     * Observers use the fragment itself as lifecycle owner. Because initView runs only when no
     * cached view exists, they are attached once per fragment instance.
     */
    private fun initObserver() {
        // First-page responses, from the initial load or a pull-to-refresh.
        viewModel.userResponseData.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {
                    dialog.show()
                }
                Status.SUCCESS -> {
                    if (dialog.isShowing) dialog.cancel()
                    // Old rows are dropped before rebuilding, so a refresh replaces the feed
                    // rather than appending to it.
                    adapter.clearData()
                    adapter.notifyDataSetChanged()
                    // The page is also kept in the shared Constant object; it.data!! throws if a
                    // success carries no data.
                    Constant.communityFragmentData =
                        (it.data!! as CommonResponse).data as CommunityData
                    convertToList((it.data as CommonResponse).data as CommunityData?)
                }
                Status.ERROR -> {
                    if (dialog.isShowing) dialog.cancel()
                    context?.let { it1 ->
                        CustomMessage.showErrorMessage(
                            it1,
                            it.message!!
                        )
                    }
                }
            }
        })
        // Next-page responses from the scroll listener. Counting restarts at each page, and every
        // fifth item gets an ad row before it. A full page of 20 items gets ad rows before items
        // 5, 10, 15 and 20, giving 24 rows. Rows reach the adapter only when isSuccess is true.
        viewModel.exploreMoreResponseData.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {
                    dialog.show()
                }
                Status.SUCCESS -> {
                    if (dialog.isShowing) dialog.cancel()
                    var i = 1

                    val rows = ArrayList<HomeItemType>()
                    if ((it.data as CommonResponse?)?.isSuccess == true) {
                        if (((it.data as CommonResponse).data as List<CommunityVideo>).isNotEmpty()) {

                            // Only a non-empty page of at most pageSize items re-arms loading;
                            // with 20 per page, a 20-item page lets scrolling fetch the next one.
                            if (((it.data as CommonResponse).data as List<CommunityVideo>).size <= pageSize) loading =
                                true


                            for (item in (it.data as CommonResponse).data as List<CommunityVideo>) {
                                if (i % 5 == 0) {
                                    val ads = HomeItemType("ads", "", null, listOf(), 0)
                                    rows.add(ads)
                                    val videoRow = HomeItemType("video", "", item, null, 0)
                                    rows.add(videoRow)
                                } else {
                                    val videoRow = HomeItemType("video", "", item, null, 0)
                                    rows.add(videoRow)
                                }
                                i++
                            }
                        }
                        adapter.setLanguageListData(rows)
                    }
                }
                Status.ERROR -> {
                    if (dialog.isShowing) dialog.cancel()
                    page--
                    loading = true
                    context?.let { it1 ->
                        CustomMessage.showErrorMessage(
                            it1,
                            it.message!!
                        )
                    }
                    System.out.println(it.message)
                }
            }
        })
        // Result of checkUserValidation from openUploadScreen. On success the upload screen opens
        // with from set to "video" when the response message is "video", and to "short" for any
        // other message. On failure the server message is shown, and a 401 status signs the user
        // out.
        viewModel.isUserValidated.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {
                    dialog.show()
                }
                Status.SUCCESS -> {
                    if (dialog.isShowing) dialog.cancel()
                    if ((it.data as CommonResponse?)?.isSuccess == true) {
                        if (it.message == "video") {
                            val bundle = Bundle()
                            bundle.putString("from", "video")
                            (activity as MainActivity).openFragment(
                                R.id.uploadVideoFragment,
                                bundle
                            )
                        } else {
                            val bundle = Bundle()
                            bundle.putString("from", "short")
                            (activity as MainActivity).openFragment(
                                R.id.uploadVideoFragment,
                                bundle
                            )
                        }
                    } else {
                        (it.data as CommonResponse?)?.message?.let { message ->
                            CustomMessage.showErrorMessage(context, message)
                        }
                        if ((it.data as CommonResponse?)?.statusCode == 401) {
                            signOutAndPutToHome(activity as AppCompatActivity)
                        }
                    }
                }
                Status.ERROR -> {
                    if (dialog.isShowing) dialog.cancel()
                    context?.let { it1 ->
                        CustomMessage.showErrorMessage(
                            it1,
                            it.message!!
                        )
                    }
                    System.out.println(it.message)
                }
            }
        })

        // Result of removeContent from the delete receiver. The row has already been removed
        // locally by then, so success only shows the server message, through the error-message
        // helper, and a 401 signs the user out. LOADING is ignored.
        viewModel.removeVideoDataResponse.observe(this, {
            when (it.status) {
                Status.SUCCESS -> {
                    val videoItem = removeVideo

                    context?.let { it1 ->
                        CustomMessage.showErrorMessage(
                            it1,
                            (it.data as CommonResponse?)?.message.orEmpty()
                        )

                    }
                    if ((it.data as CommonResponse?)?.statusCode == 401) {
                        signOutAndPutToHome(activity as AppCompatActivity)
                    }
                }
                Status.ERROR -> {
                    context?.let { it1 ->
                        CustomMessage.showErrorMessage(
                            it1,
                            it.message!!
                        )
                    }
                    System.out.println(it.message)
                }
                else -> {}
            }
        })
    }

    /**
     * Builds the first-page rows: one ad row, the first video, a single shorts carousel holding
     * data.shorts, then the remaining videos with an ad row before every fifth of them. With 12
     * videos the rows are ad, v0, shorts, v1 to v4, ad, v5, v6 to v9, ad, v10, v11, which is 16
     * rows. A null or empty video list gives no rows, so the shorts carousel is not shown either.
     */
    private fun convertToList(data: CommunityData?) {
        val rows = ArrayList<HomeItemType>()
        (activity as MainActivity).showLocalAds("community")


        var i = 1
        val video = data?.videos
        if (!video.isNullOrEmpty()) {

            val ads = HomeItemType("ads", "", null, listOf(), 0)
            rows.add(ads)
            if (!video.isNullOrEmpty()) {
                val videoRow = HomeItemType("video", "", video[0], null, 0)
                rows.add(videoRow)
            }
            val short = HomeItemType("shorts", getString(R.string.shorts), null, data?.shorts, 0)
            rows.add(short)
            // subList(1, size) is empty for a single video, which leaves just the ad, video and
            // shorts rows.
            for (item in video.subList(1, video.size)) {
                if (i % 5 == 0) {
                    val ads = HomeItemType("ads", "", null, listOf(), 0)
                    rows.add(ads)
                    val videoRow = HomeItemType("video", "", item, null, 0)
                    rows.add(videoRow)
                } else {
                    val videoRow = HomeItemType("video", "", item, null, 0)
                    rows.add(videoRow)
                }
                i++
            }

        }
        adapter.setLanguageListData(rows)
    }

    private fun initBinder() {
        binding.swipeRefresh.setOnRefreshListener(this)
        Constant.USER_INFO?.let {
            GlideLoader(requireContext()).loadProfileImage(
                it.profileimage,
                binding.toolbar.communityIV
            )
        }

        // These counters are captured by the scroll listener below and overwritten on each
        // downward scroll.
        var pastVisibleItems = 0
        var visibleItemCount: Int
        var totalItemCount = 0

        adapter = CommunityAdapter(requireContext())
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.communityRV.adapter = adapter
        binding.communityRV.layoutManager = manager
        binding.communityRV.itemAnimator = DefaultItemAnimator()

        // Both upload buttons go through openUploadScreen, which checks login and verification
        // before anything opens.
        binding.onVideoUpload.setOnClickListener {
            openUploadScreen("video")
        }

        binding.oonUploadShort.setOnClickListener {
            openUploadScreen("shorts")
        }

        // Row clicks from CommunityAdapter arrive with a type string that picks the destination.
        // Each branch passes the clicked CommunityVideo under "community_video", and most also
        // pass its position. Unknown types are ignored.
        adapter.setOnCLickListener(object : RecyclerViewClick {
            override fun <T> onElementClick(data: T, type: String, list: List<T>, position: Int) {
                when (type) {
                    "community" -> {
                        // Only opening a full video checks connectivity; the other branches
                        // navigate regardless.
                        if ((activity as MainActivity).isNetworkConnected()) {
                            val bundle = Bundle()
                            bundle.putParcelable("community_video", data as CommunityVideo)
                            (activity as MainActivity).openFragment(
                                R.id.communityVideoFragment,
                                bundle
                            )
                        } else {
                            CustomMessage.showErrorMessage(
                                requireContext(),
                                getString(R.string.no_internet_connection)
                            )
                            return
                        }
                    }
                    "shorts" -> {
                        val bundle = Bundle()
                        bundle.putParcelable("community_video", data as CommunityVideo)
                        bundle.putInt("position", position)
                        (activity as MainActivity).openFragment(R.id.shortsHomeFragment, bundle)
                    }

                    "more" -> {
                        val bundle = Bundle()
                        bundle.putParcelable("community_video", data as CommunityVideo)
                        bundle.putInt("position", position)
                        (activity as MainActivity).openFragment(R.id.moreOptionSheetFragment, bundle)
                    }

                    "self_more" -> {
                        val bundle = Bundle()
                        bundle.putParcelable("community_video", data as CommunityVideo)
                        bundle.putString("type", "community")
                        bundle.putInt("position", position)
                        (activity as MainActivity).openFragment(
                            R.id.editBottomSheetFragment,
                            bundle
                        )
                    }

                    "shorts_self_more" -> {
                        val bundle = Bundle()
                        bundle.putParcelable("community_video", data as CommunityVideo)
                        bundle.putString("from", "short_self")
                        bundle.putString("type", "community")
                        bundle.putInt("position", position)
                        (activity as MainActivity).openFragment(
                            R.id.editBottomSheetFragment,
                            bundle
                        )
                    }

                    "shorts_more" -> {
                        val bundle = Bundle()
                        bundle.putParcelable("community_video", data as CommunityVideo)
                        bundle.putString("from", "short")
                        bundle.putInt("position", position)
                        (activity as MainActivity).openFragment(R.id.moreOptionSheetFragment, bundle)
                    }

                    "profile" -> {
                        val bundle = Bundle()
                        if (Constant.USER_INFO != null) {

                            // A video owned by the signed-in user, found by comparing the user id
                            // as a string with userID, opens the profile as "self" with no user
                            // id. Any other video, and every video when signed out, opens as
                            // "other" with the video's userID.
                            if (Constant.USER_INFO?.id.toString() == (data as CommunityVideo).userID) {
                                bundle.putString("user_type", "self")
                                (activity as MainActivity).openFragment(
                                    R.id.profileVideoFragment,
                                    bundle
                                )
                            } else {
                                bundle.putString("user_type", "other")
                                bundle.putString("user_id", data.userID)
                                (activity as MainActivity).openFragment(
                                    R.id.profileVideoFragment,
                                    bundle
                                )
                            }
                        } else {
                            bundle.putString("user_type", "other")
                            bundle.putString("user_id", (data as CommunityVideo).userID)
                            (activity as MainActivity).openFragment(R.id.profileVideoFragment, bundle)
                        }

                    }
                }
            }
        })

        binding.toolbar.searchCommunityIV.setOnClickListener {
            (activity as MainActivity).openFragment(R.id.searchCommunityFragment, null)
        }

        // The avatar opens the user's own profile when signed in and online, and offers a login
        // dialog to guests.
        binding.toolbar.communityIV.setOnClickListener {
            if (Constant.USER_INFO != null) {
                if ((activity as MainActivity).isNetworkConnected()) {
                    val bundle = Bundle()
                    bundle.putString("user_type", "self")
                    (activity as MainActivity).openFragment(R.id.profileVideoFragment, bundle)
                } else {
                    CustomMessage.showErrorMessage(
                        requireContext(),
                        getString(R.string.no_internet_connection)
                    )
                    return@setOnClickListener
                }
            } else {
                showLoginDialog()
            }
        }

        // Only downward scrolls are checked, and the trigger fires once the last row is on screen.
        // With 24 rows, 6 visible and the first visible at position 18, 6 + 18 = 24 reaches the
        // total, so page 2 is requested.
        binding.communityRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    visibleItemCount = manager.childCount
                    totalItemCount = manager.itemCount
                    pastVisibleItems = manager.findFirstVisibleItemPosition()
                    // loading is set false before the request so that further scroll events cannot
                    // request the same page twice. A successful or failed next-page response sets
                    // it true again.
                    if (loading) {
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            loading = false
                            // page is incremented before the request, and a failed request steps
                            // it back so the same page is requested again.
                            page++
                            viewModel.getMoreContent(
                                Constant.USER_INFO?.objectID ?: "0",
                                page, pageSize
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * Waits 700ms on the main thread before acting. isAdded stops the work if the fragment was
     * detached meanwhile, since requireContext would throw then. Guests go to AuthActivity.
     * Signed-in users need both email and mobile verified; otherwise they see a message and are
     * sent to profile editing. The !! calls throw if either flag is null.
     */
    private fun openUploadScreen(type: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isAdded) return@postDelayed
            if (Constant.USER_INFO != null) {
                if (Constant.USER_INFO?.isEmailVerified!! && Constant.USER_INFO?.isMobileVerified!!) {
                    viewModel.checkUserValidation(type)
                } else {
                    CustomMessage.showErrorMessage(
                        context,
                        requireContext().getString(R.string.email_mobile_validation)
                    )
                    (activity as MainActivity).openFragment(R.id.profileEditFragment, Bundle())
                }
            } else {
                startActivity(Intent(context, AuthActivity::class.java))
            }
        }, 700)
    }

    private fun showLoginDialog() {
        // Confirming dismisses the dialog and starts AuthActivity; cancelling only dismisses it.
        KAlertDialog(requireContext())
            .setContentText(getString(R.string.login_text))
            .setConfirmText(getString(R.string.ok))
            .setCancelText(getString(R.string.cancel))
            .showCancelButton(false)
            .setCancelClickListener { sweetAlertDialog ->
                sweetAlertDialog.dismiss()
            }
            .setConfirmClickListener { sweetAlertDialog ->
                sweetAlertDialog.dismiss()
                startActivity(Intent(context, AuthActivity::class.java))
            }
            .showCancelButton(true).show()
    }


    /**
     * Scoped to this fragment through ViewModelProvider. The first page is requested right away
     * with the current page, which is 1 on a fresh instance.
     */
    private fun initViewModel() {
        apiCall = true
        viewModel =
            ViewModelProvider(
                this,
                ViewModelFactory(
                    ApiHelper(RetrofitBuilder.apiService)
                )
            ).get(CommunityViewModel::class.java)
        viewModel.getCommunityData(Constant.USER_INFO?.objectID ?: "0", page, pageSize)
    }

    /**
     * Clearing the refresh spinner at once leaves the progress dialog, shown on LOADING, as the
     * only busy indicator.
     */
    override fun onRefresh() {
        apiCall = true
        // Restarting at page 1 makes the next scroll request page 2. Paging is re-armed as well.
        page =1
        loading = true
        viewModel.getCommunityData(Constant.USER_INFO?.objectID ?: "0", page, pageSize)
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Handles "update_community" broadcasts, registered in onCreateView. The parcelled item
     * replaces the adapter row at the item's own currentPosition; missing extras or a missing item
     * are ignored.
     */
    private val mNotificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val bundle = intent.extras
            if (bundle != null) {
                val item = bundle.getParcelable<CommunityVideo>("video")
                val position = bundle.getInt("position")
                if (item != null) {
                    val mPosition = item.currentPosition
                    adapter.updateItemAtPosition(mPosition, item)
                }
            }
        }
    }

    /**
     * Handles "remove_playlist_video" broadcasts while resumed. It asks the server to delete the
     * video and removes the row at once, without waiting for the reply. An adapterPosition of -1
     * means a top-level feed row at currentPosition. Any other value selects the nested shorts
     * adapter at that index, whose item at currentPosition is removed. A missing item or id throws
     * at the !!, the catch absorbs it, and nothing is removed.
     */
    private val deleteVideoReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val bundle = intent.extras
            if (bundle != null) {
                val videoItem = bundle.getParcelable(
                    "community_video"
                ) as CommunityVideo?
                removeVideo = videoItem
                try {
                    viewModel.removeContent(videoItem?.id!!)
                    val fromPosition = videoItem.adapterPosition

                    val position = videoItem.currentPosition

                    if (fromPosition != -1) {
                        adapter.shortAdapter[fromPosition]?.removeItem(
                            position
                        )
                    } else {
                        adapter.removeItem(position)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Handles "edit_community_video" broadcasts while resumed. It forwards the received extras,
     * with from set to the video's contentType, to the update screen.
     */
    private val EditRequestReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val bundle = intent.extras
            if (bundle != null) {
                val position = bundle.getInt("position", 0)
                val videoItem = bundle.getParcelable(
                    "community_video"
                ) as CommunityVideo?
                val playListData =
                    bundle.getParcelable("playlist_data") as PlaylistData?
                bundle.putString("from", videoItem?.contentType)
                (activity as MainActivity).openFragment(R.id.updateVideoFragment, bundle)
            }
        }
    }


    /**
     * MainActivity calls this for this fragment from the moment onResume registers it as the
     * connection listener until onDestroy clears it. Going offline disables swipe-to-refresh. If
     * no request was made yet, the offline layout replaces the content; otherwise only a message
     * is shown.
     */
    override fun onConnected(isConnected: Boolean) {

        if (isConnected) {
            binding.swipeRefresh.isEnabled = true
            binding.noConnection.visibility = View.GONE
            binding.rlDataLayout.visibility = View.VISIBLE

            CustomMessage.showSuccessMessage(
                requireContext(), getString(R.string.connected_success)
            )
        } else {
            binding.swipeRefresh.isEnabled = false
            if (!apiCall) {
                binding.noConnection.visibility = View.VISIBLE
                binding.rlDataLayout.visibility = View.GONE
                internetCheck = true
                return
            }

            CustomMessage.showErrorMessage(
                requireContext(), getString(R.string.disconnected)
            )
        }
    }
    /**
     * Undoes the update receiver registration from onCreateView and detaches the connection
     * listener. Only IllegalArgumentException is caught; unregisterReceiver throws it for a
     * receiver that is not registered.
     */
    override fun onDestroy() {
        super.onDestroy()

        try {
            (activity ?: throw NullPointerException("null cannot be cast to non-null type com.selsanex.ambecine.MainActivity")).unregisterReceiver(
                mNotificationReceiver
            )
            ((activity ?: throw NullPointerException("null cannot be cast to non-null type com.selsanex.ambecine.MainActivity")) as MainActivity).setConnectionListener(
                null
            )
        } catch (e: IllegalArgumentException) {
            // Receivers were not registered
        }
        removeVideo = null
    }


    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setConnectionListener(this)
        ContextCompat.registerReceiver(
            activity as MainActivity,
            EditRequestReceiver,
            IntentFilter("edit_community_video"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // The edit and delete receivers are unregistered in onPause, so their broadcasts are
        // handled only while the fragment is resumed.
        ContextCompat.registerReceiver(
            activity as MainActivity,
            deleteVideoReceiver,
            IntentFilter("remove_playlist_video"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Both receivers are removed together; any exception, including one for a receiver that was
     * not registered, is printed and ignored.
     */
    override fun onPause() {
        super.onPause()
        try {
            (activity ?: throw NullPointerException("null cannot be cast to non-null type com.selsanex.ambecine.MainActivity")).unregisterReceiver(
                deleteVideoReceiver
            )
            (activity ?: throw NullPointerException("null cannot be cast to non-null type com.selsanex.ambecine.MainActivity")).unregisterReceiver(
                EditRequestReceiver
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
