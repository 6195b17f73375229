/*
 * Shows a user's profile as a vertical list of rows (profile header, shorts, videos, liked videos,
 * playlists) and turns taps on those rows into navigation through MainActivity.openFragment with
 * argument bundles. initViewModel reads the "user_type" argument and starts either the self load
 * or the other-user load. The currentUserDataResponse observer then chains further requests: liked
 * videos, then shorts, then the user's own videos, each started by the previous observer's
 * SUCCESS. Scrolling down pages in more playlist rows, using the shared page and loading fields.
 * Three broadcast receivers let other screens update rows, remove content or ask to open the edit
 * screen.
 */
package com.selsanex.ambecine.ui.main.view.profile_videos

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.HomeItemType
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.data.model.user_profile.PlaylistData
import com.selsanex.ambecine.data.model.user_profile.UserProfileResponseData
import com.selsanex.ambecine.databinding.ProfileVideoFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.ProfileVideoAdapter
import com.selsanex.ambecine.ui.main.adapter.RadioAdapter
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.ProfileVideoViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.KAlertDialog
import com.selsanex.ambecine.utils.RecyclerViewProfileClick
import com.selsanex.ambecine.utils.Status
import com.selsanex.ambecine.utils.signOutAndPutToHome

class ProfileVideoFragment : Fragment() {
    /**
     * Cached root view, so that onCreateView hands back the same layout, and keeps its adapter and
     * scroll state, when this fragment instance is shown again.
     */
    internal var view: View? = null
    /**
     * Set only in initViewModel, and only for non-self profiles, so on the self path it stays null
     * in the code here; the "all_*" bundles then carry a null "user_id".
     */
    var userID: String? = null
    lateinit var binding: ProfileVideoFragmentBinding
    private lateinit var viewModel: ProfileVideoViewModel
    private lateinit var dialog: ProgressDialogue
    lateinit var adapter: ProfileVideoAdapter
    /**
     * Scroll counters written only in onScrolled; they hold the last measured layout values and
     * nothing else reads them.
     */
    var visibleItemCount = 0
    var totalItemCount = 0
    var pastVisibleItems = 0
    /**
     * Paging gate: true means a further page may be requested. The scroll listener sets it to
     * false when it sends a request. moreContent SUCCESS sets it to whether that page was full,
     * and moreContent ERROR sets it back to true.
     */
    private var loading = true
    /**
     * Page 1 is requested by initViewModel; the scroll listener increments this before asking for
     * the next page, and moreContent ERROR steps it back.
     */
    private var page = 1
    val pageSize: Int = 20
    val hashMap: Map<RadioAdapter, String> = HashMap()
    /**
     * Row index of the playlist awaiting deletion, or -1 when none is pending; written when the
     * dialog is confirmed, read and reset by the deletePlaylist observer.
     */
    var playlistPosition = -1
    companion object {
        /**
         * Declared in the companion object, so there is one value shared by every instance of this
         * fragment, not one per screen.
         */
        var isRefreshneeded = false
        fun newInstance() =
            ProfileVideoFragment()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuse the already inflated layout when coming back to this fragment
        if (view != null) {
            return view
        } else {
            // attachToRoot is false because the fragment returns the root itself and the container
            // attaches it.
            binding = DataBindingUtil.inflate<ProfileVideoFragmentBinding>(
                inflater,
                R.layout.profile_video_fragment,
                container,
                false
            )

            view = binding.root
            // With setCancelable(false) the back key does not close the progress dialog; only the
            // observers close it, by calling cancel on SUCCESS or ERROR.
            dialog = ProgressDialogue(requireContext())
            dialog.setCancelable(false)
            // Runs only on the first inflation, so the view model, the observers and the first
            // request are set up once per fragment instance.
            initView()

            return view
        }

    }

    /**
     * initViewModel already sends the first request before the observers exist. LiveData hands the
     * latest value to an observer once its owner is started, so nothing is lost. By that time
     * initBinder has created the adapter the observers write to.
     */
    private fun initView() {
        initViewModel()
        initObserver()
        initBinder()
    }

    private fun initBinder() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // A missing argument yields "", which the adapter receives as is and which the paging and
        // loading code treats like any non-"self" user.
        val userType = arguments?.getString("user_type","")
        adapter = ProfileVideoAdapter(requireContext(), userType ?: "")
        binding.profileVideoRV.adapter = adapter
        binding.profileVideoRV.layoutManager = layoutManager
        adapter.setOnCLickListener(object : RecyclerViewProfileClick {
            override fun <T> onElementClick(
                item: T,
                playlistData: PlaylistData?,
                type: String,
                list: List<T>,
                position: Int
            ) {

                // The type string chosen by the adapter selects the destination. The "all_*"
                // branches open moreVideosCommunityFragment with an int "type": all_short sends 1,
                // all_community 2, all_playlist 3, all_wishlist 4 and all_liked_video 5.
                when (type) {
                    "shorts" -> {
                        val bundle = Bundle().apply {
                            // Every branch that casts item requires the adapter to have passed a
                            // CommunityVideo; any other type makes the cast throw
                            // ClassCastException.
                            putParcelable("community_video", item as CommunityVideo)
                        }
                        (activity as MainActivity).openFragment(
                            R.id.shortsHomeFragment,
                            bundle
                        )
                    }
                    "all_short" -> {
                        val bundle = Bundle().apply {
                            putInt("type",1)
                            putString("user_type", userType)
                            putString("user_id", userID)
                        }
                        (activity as MainActivity).openFragment(
                            R.id.moreVideosCommunityFragment,
                            bundle
                        )
                    }
                    "community" -> {
                        val bundle = Bundle().apply {
                            putParcelable("community_video", item as CommunityVideo)
                        }
                        // Only "short" and "video" content types navigate; any other contentType
                        // makes this tap do nothing.
                        if ((item as CommunityVideo).contentType == "short") {
                            (activity as MainActivity).openFragment(
                                R.id.shortsHomeFragment,
                                bundle
                            )
                        } else if (item.contentType == "video") {
                            if (!(activity as MainActivity).isNetworkConnected()){
                                CustomMessage.showErrorMessage(requireContext(), getString(R.string.no_internet_connection))
                                // Leaves onElementClick without opening the video screen when the
                                // activity reports no network.
                                return
                            }
                            (activity as MainActivity).openFragment(
                                R.id.communityVideoFragment,
                                bundle
                            )
                        }
                    }
                    "profile" -> {
                        // Opens another instance of this same fragment; with "other" as user_type
                        // it takes the other-user load path in initViewModel, using the tapped
                        // video's owner id.
                        val bundle = Bundle().apply {
                            putString("user_type", "other")
                            putString("user_id", (item as CommunityVideo).userID)
                        }
                        (activity as MainActivity).openFragment(
                            R.id.profileVideoFragment,
                            bundle
                        )
                    }
                    "all_community" -> {
                        val bundle = Bundle().apply {
                            putInt("type",2)
                            putString("user_type", userType)
                            putString("user_id", userID)
                        }
                        (activity as MainActivity).openFragment(
                            R.id.moreVideosCommunityFragment,
                            bundle
                        )
                    }
                    "all_liked_video" -> {
                        val bundle = Bundle().apply {
                            putInt("type",5)
                            putString("user_type", userType)
                            putString("user_id", userID)
                        }
                        (activity as MainActivity).openFragment(
                            R.id.moreVideosCommunityFragment,
                            bundle
                        )
                    }
                    "all_wishlist" -> {
                        val bundle = Bundle().apply {
                            putInt("type",4)
                            putString("user_type", userType)
                            putString("user_id", userID)
                        }
                        (activity as MainActivity).openFragment(
                            R.id.moreVideosCommunityFragment,
                            bundle
                        )
                    }
                    "all_playlist" -> {
                        val bundle = Bundle().apply {
                            putInt("type",3)
                            // Only the playlist id string is passed here, not the PlaylistData
                            // parcelable that the option sheets receive.
                            putString("playlist_data", playlistData?.playListId)
                            putString("user_type", userType)
                            putString("user_id", userID)
                        }
                        (activity as MainActivity).openFragment(
                            R.id.moreVideosCommunityFragment,
                            bundle
                        )
                    }
                    "more" -> {
                        // "more", "my_liked", "shorts_more" and "watchlist" all open
                        // moreOptionSheetFragment and differ only in the extras.
                        // updateCommunityItemReceiver routes on the same "from" values "my_liked"
                        // and "wishlist".
                        val bundle = Bundle().apply {
                            putParcelable("community_video", item as CommunityVideo)
                            putParcelable("playlist_data", playlistData)
                            putInt("position", position)
                        }
                        (activity as MainActivity).openFragment(
                            R.id.moreOptionSheetFragment,
                            bundle
                        )
                    }
                    "my_liked" -> {
                        val bundle = Bundle().apply {
                            putParcelable("community_video", item as CommunityVideo)
                            putParcelable("playlist_data", playlistData)
                            putInt("position", position)
                            putString("from", "my_liked")
                        }
                        (activity as MainActivity).openFragment(
                            R.id.moreOptionSheetFragment,
                            bundle
                        )
                    }
                    "shorts_self_more" -> {
                        // The self-owned branches open editBottomSheetFragment; an
                        // "edit_community_video" broadcast later reaches editRequestReceiver,
                        // which opens the update screen.
                        val bundle = Bundle().apply {
                            putParcelable("community_video", item as CommunityVideo)
                            putParcelable("playlist_data", playlistData)
                            putString("from", "short_self")
                            putString("type","community")
                            putInt("position", position)
                        }
                        (activity as MainActivity).openFragment(
                            R.id.editBottomSheetFragment,
                            bundle
                        )
                    }
                    "self_more" -> {
                        val bundle = Bundle().apply {
                            putParcelable("community_video", item as CommunityVideo)
                            putParcelable("playlist_data", playlistData)
                            putInt("position", position)
                        }
                        (activity as MainActivity).openFragment(
                            R.id.editBottomSheetFragment,
                            bundle
                        )
                    }
                    "delete_playlist" -> {
                         // Deletion is sent only after the user confirms in the dialog; until then
                         // playlistPosition is left unchanged.
                         deletePlaylistDialog(playlistData, position)
                    }
                        "shorts_more" -> {
                            val bundle = Bundle().apply {
                                putParcelable("community_video", item as CommunityVideo)
                                putString("from", "short")
                                putInt("position", position)
                            }
                            (activity as MainActivity).openFragment(
                                R.id.moreOptionSheetFragment,
                                bundle
                            )
                        }
                        "watchlist" -> {
                            val bundle = Bundle().apply {
                                putParcelable("community_video", item as CommunityVideo)
                                putParcelable("playlist_data", playlistData)
                                putInt("position", position)
                                putString("from", "wishlist")
                            }
                            (activity as MainActivity).openFragment(
                                R.id.moreOptionSheetFragment,
                                bundle
                            )
                        }
                    }

            }
        })
        // Back in the toolbar goes through the activity's own back handling instead of popping
        // this fragment directly.
        binding.toolbar.backBtnIV.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }

        // Requests the next page when the list is scrolled to its end. For example, with 5
        // children visible, first visible index 15 and itemCount 20, the sum is 20 >= 20, so page
        // 2 is requested.
        binding.profileVideoRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls (dy > 0) are checked, so scrolling up or the initial
                // layout pass never starts a request.
                if (dy > 0) {
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

                    if (loading) {
                        // loading is set to false before the request, so further scroll events
                        // cannot send a second request for the same page while it is running.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loading = false
                            // On the self path the logged-in user's id is used, otherwise userID
                            // parsed as Int; a null id from either source becomes 0, and a
                            // non-numeric userID makes toInt throw NumberFormatException.
                            page++

                            viewModel.getMoreData(
                                (if (userType == "self") Constant.USER_INFO?.id else userID?.toInt()) ?: 0,
                                page,
                                pageSize)
                        }
                    }
                }
            }
        })

    }

    private fun deletePlaylistDialog(playlistData: PlaylistData?, position: Int) {
        // Confirm dismisses the dialog, saves the row index and asks the view model to delete;
        // cancel only dismisses the dialog.
        KAlertDialog(requireContext())
            .setContentText(getString(R.string.delete_playlist))
            .setConfirmText(getString(R.string.ok))
            .setCancelText(getString(R.string.cancel))
            .showCancelButton(false)
            .setCancelClickListener { it.dismiss() }
            .setConfirmClickListener { sDialog ->
                sDialog.dismiss()
                // Saved before the request because the deletePlaylist observer needs to know which
                // adapter row to remove once the server answers.
                playlistPosition = position
                viewModel.deletePlaylist(playlistData?.playListId)
            }.showCancelButton(true)
            .show()
    }

    private fun initObserver() {
        // On SUCCESS with isSuccess, builds the rows in a fixed order: profile header, shorts,
        // videos, then one row per playlist that has items. Null or empty sections are skipped.
        viewModel.userResponseData.observe(this, Observer {
            it.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        if (dialog.isShowing) dialog.cancel()
                        val homeItemList: ArrayList<HomeItemType> = arrayListOf()
                        val data = resource.data as CommonResponse?
                        val responseData = data?.data as UserProfileResponseData?
                        if (data?.isSuccess == true){
                            if (responseData?.channelInfo != null){
                                // The profile row carries channelInfo as its payload and an empty
                                // list, so it is included even when the user has no content.
                                homeItemList.add(HomeItemType("profile","",responseData.channelInfo, emptyList(), 0))
                            }
                            if (responseData?.shorts != null && responseData.shorts.isNotEmpty() == true){
                                homeItemList.add(HomeItemType("shorts",getString(R.string.all_shorts),null, responseData.shorts, 0))
                            }
                            if (responseData?.videos != null && responseData.videos.isNotEmpty() == true){
                                homeItemList.add(HomeItemType("video",getString(R.string.all_videos),null, responseData.videos, 0))
                            }
                            if (responseData?.playList != null){
                                for (i in responseData.playList){
                                    if ((i.playListItems != null && i.playListItems.isNotEmpty() == true) ){
                                        homeItemList.add(HomeItemType("playlist",i.playListName,i,i.playListItems, 0))
                                    }
                                }
                            }
                            // When no row qualifies, tvEmpty keeps its current visibility and the
                            // adapter is not given a new list.
                            if (homeItemList.size > 0) {
                                binding.tvEmpty.visibility = View.GONE
                                adapter.setDataList(homeItemList)
                            }
                        }


                    }
                    Status.ERROR -> {
                        if (dialog.isShowing) dialog.cancel()
                        context?.let {
                            // The !! makes this throw if an ERROR resource arrives without a
                            // message.
                            CustomMessage.showErrorMessage(it,resource.message!!)
                        }
                    }
                    Status.LOADING -> {
                        dialog.show()
                    }
                }
            }

        })

        // Each entry of the response becomes one row. A "playlist" entry is expanded into one row
        // per playlist, with the playlist id parsed to Int. Every other entry becomes a single row
        // titled by getDataType.
        viewModel.currentUserDataResponse.observe(this,Observer {
            it.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        if (dialog.isShowing) dialog.cancel()

                        val homeItemList: ArrayList<HomeItemType> = arrayListOf()
                        val response = resource.data
                        response?.let {
                            for (i in it){
                                when(i.type){
                                    "playlist" ->{
                                        // Unchecked cast: a "playlist" entry is assumed to hold
                                        // PlaylistData objects, and a non-numeric playListId makes
                                        // toInt throw.
                                        val list: ArrayList<PlaylistData> = i.list as ArrayList<PlaylistData>
                                        for (j in list){
                                            val videoData = HomeItemType(i.type,j.playListName,j,j.playListItems,j.playListId?.toInt())
                                            homeItemList.add(videoData)
                                        }
                                    }
                                    else ->{
                                        val videoData = HomeItemType(i.type,getDataType(i.type),null,i.list,0)
                                        homeItemList.add(videoData)
                                    }
                                }
                            }
                        }
                        // Rows with nothing in them are left out.
                        homeItemList.removeAll { it.list.isNullOrEmpty() }
                        if (homeItemList.isNotEmpty()) {
                            binding.tvEmpty.visibility = View.GONE
                            adapter.setDataList(homeItemList)
                        }

                        // Liked videos are loaded next, then shorts, then the user's videos
                        viewModel.getMyLikedVideo()
                    }
                    Status.ERROR -> {
                        if (dialog.isShowing) dialog.cancel()
                        context?.let {
                            CustomMessage.showErrorMessage(it,resource.message!!)
                        }
                    }
                    Status.LOADING -> {
                        dialog.show()
                    }
                }
            }
        })

        // Second link of the chain. Every SUCCESS, whether isSuccess is true or false, goes on to
        // request shorts, so the chain stops only on ERROR.
        viewModel.myLikedVideoResponse.observe(this,Observer {
            it.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        val data = resource.data as CommonResponse?
                        if (data?.isSuccess == true){
                            val homeItemList: ArrayList<HomeItemType> = arrayListOf()
                            val data = HomeItemType("my_liked",getDataType("my_liked"),null, (resource.data as CommonResponse).data as List<CommunityVideo?>, 0)
                            homeItemList.add(data)

                            // One row was just added, so this check passes every time, and the
                            // adapter receives the liked row even when its list is empty.
                            if (homeItemList.size > 0) {
                                binding.tvEmpty.visibility = View.GONE
                                adapter.setDataList(homeItemList)
                            }
                        } else {
                            // A 401 status shows the server message and signs the user out; any
                            // other failed status is not reported to the user.
                            if (data?.statusCode == 401){
                                context?.let {
                                    CustomMessage.showErrorMessage(it, (resource.data as CommonResponse).message)
                                }
                                signOutAndPutToHome(activity as MainActivity)
                            }
                        }
                        // Runs after the sign-out branch as well, so a 401 still starts the shorts
                        // request.
                        viewModel.getMyShortsVideo()
                    }
                    Status.ERROR -> {
                        context?.let {
                            CustomMessage.showErrorMessage(it,resource.message!!)
                        }
                    }
                    else -> {}
                }
            }
        })

        // Third link: like the liked-video observer, but the row reaches the adapter only when the
        // shorts list has at least one entry.
        viewModel.myShortsVideoResponse.observe(this,Observer {
            it.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        val data = resource.data as CommonResponse?
                        if (data?.isSuccess == true){
                            val homeItemList: ArrayList<HomeItemType> = arrayListOf()
                            // Inside this initializer the name data still refers to the outer
                            // CommonResponse, because the new val is not in scope until it is
                            // declared.
                            val data = HomeItemType("shorts",getDataType("shorts"),null, data?.data as List<CommunityVideo?>?, 0)
                            homeItemList.add(data)

                            val listsize = homeItemList[0].list?.size ?: 0
                            if (listsize > 0) {
                                binding.tvEmpty.visibility = View.GONE
                                adapter.setDataList(homeItemList)
                            }
                        } else {
                            if (data?.statusCode == 401){
                                context?.let {
                                    CustomMessage.showErrorMessage(it, (resource.data as CommonResponse).message)
                                }
                                signOutAndPutToHome(activity as MainActivity)
                            }
                        }
                        // Last link of the chain; myVideoResponse does not start any further
                        // request.
                        viewModel.getMyVideo()
                    }
                    Status.ERROR -> {
                        context?.let {
                            CustomMessage.showErrorMessage(it,resource.message!!)
                        }
                    }
                    else -> {}
                }
            }
        })

        // Unlike the previous links, there is no isSuccess or 401 check here: a null or missing
        // list gives size 0 and the row is skipped.
        viewModel.myVideoResponse.observe(this,Observer {
            it.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        val homeItemList: ArrayList<HomeItemType> = arrayListOf()
                        val data = HomeItemType("video",getDataType("video"),null, (resource.data as CommonResponse?)?.data as List<CommunityVideo?>?, 0)
                        homeItemList.add(data)

                        val listsize = homeItemList[0].list?.size ?: 0
                        if (listsize > 0) {
                            binding.tvEmpty.visibility = View.GONE
                            adapter.setDataList(homeItemList)
                        }
                    }
                    Status.ERROR -> {
                        context?.let {
                            CustomMessage.showErrorMessage(it,resource.message!!)
                        }
                    }
                    else -> {}
                }
            }
        })

        // Handles the pages requested by the scroll listener; each playlist in the page becomes
        // one playlist row with id 0.
        viewModel.moreContent.observe(this, Observer {
            it.let { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        dialog.show()
                    }
                    Status.SUCCESS -> {
                    if (dialog.isShowing) dialog.cancel()
                        if ((resource.data as CommonResponse?)?.isSuccess == true){
                            val homeItemList: ArrayList<HomeItemType> = arrayListOf()
                            val list: List<PlaylistData>? = (resource.data as CommonResponse).data as List<PlaylistData>?
                            list?.let { it ->
                                for (i in it){
                                    val videoData = HomeItemType("playlist",i.playListName,i,i.playListItems,0)
                                    homeItemList.add(videoData)
                                }
                            }
                            // A full page keeps paging open. For example, 20 items with pageSize
                            // 20 sets loading to true, while 7 items sets it to false, so no
                            // further pages are requested.
                            loading = list?.size!! >= pageSize
                            // Only the first row's list is checked, so the batch reaches the
                            // adapter only when the first playlist in it has items.
                            val listsize = homeItemList.firstOrNull()?.list?.size ?: 0
                            if (listsize > 0) {
                                binding.tvEmpty.visibility = View.GONE
                                adapter.setDataList(homeItemList)
                            }
                        } else {
                            // A failed page without a 401 leaves loading false, so scrolling does
                            // not request further pages afterwards.
                            if ((resource.data as CommonResponse?)?.statusCode == 401){
                                signOutAndPutToHome(activity as MainActivity)
                            }
                        }
                    }
                    Status.ERROR -> {
                        if (dialog.isShowing) dialog.cancel()
                        // Undoes the increment made before the request and reopens the gate, so
                        // the next downward scroll asks for the same page again. For example, page
                        // 3 fails, page goes back to 2, and the next scroll requests 3.
                        if (page > 1) page--
                        loading = true
                        context?.let {
                            CustomMessage.showErrorMessage(it,resource.message!!)
                        }
                    }
                }
            }
        })

        // After the server message is shown, a 401 in the response signs the user out.
        viewModel.contentUpdate.observe(this,Observer {
            it.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        val data = resource.data as CommonResponse?
                        context?.let {
                                // The server message is shown on every SUCCESS.
                                CustomMessage.showErrorMessage(it,data?.message.orEmpty())
                        }

                        if (data?.statusCode == 401){
                           signOutAndPutToHome(activity as MainActivity)
                        }
                    }
                    else -> {}
                }
            }
        })

        // Same handling as contentUpdate, but resource.data is used without a CommonResponse cast.
        viewModel.removeVideoDataResponse.observe(this,Observer {
            it.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        val data = resource.data
                        context?.let {
                            CustomMessage.showErrorMessage(it,data?.message.orEmpty())
                        }

                        if (data?.statusCode == 401){
                            signOutAndPutToHome(activity as MainActivity)
                        }
                    }
                    else -> {}
                }
            }
        })

        // Only a successful delete removes a row, at the index saved when the dialog was
        // confirmed. A failure shows the message and keeps the row.
        viewModel.deletePlaylist.observe(this,Observer {
            it.let { resource ->
                when (resource.status){
                    Status.LOADING ->{
                        dialog.show()
                    }
                    Status.SUCCESS ->{
                        if (dialog.isShowing) dialog.cancel()
                        val data = resource.data as CommonResponse?
                        if (data?.isSuccess == true){
                            // The saved index must still match the row; the list is not re-read
                            // between the confirm and this response.
                            adapter.deletePlaylist(playlistPosition)
                            playlistPosition = -1
                        } else {
                            context?.let {
                                CustomMessage.showErrorMessage(it,data?.message.orEmpty())
                            }
                            if (data?.statusCode == 401){
                                signOutAndPutToHome(activity as MainActivity)
                            }
                        }
                    }
                    Status.ERROR -> {
                        if (dialog.isShowing) dialog.cancel()
                        context?.let {
                            CustomMessage.showErrorMessage(it,resource.message!!)
                        }
                    }
                }
            }
        })

    }

    /**
     * Maps a row type to its localized section title. Any type without a case, "playlist"
     * included, gets "" as its title.
     */
    private fun getDataType(type: String): String {
        when(type){
            "wishlist" ->{
                return getString(R.string.watch_list)
            }
            "shorts" ->{
                return getString(R.string.all_shorts)
            }
            "my_liked" ->{
                return getString(R.string.my_liked_video)
            }
            "video" ->{
                return getString(R.string.all_videos)
            }
        }
        return ""
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the same ProfileVideoViewModel instance is returned for as
        // long as the fragment lives.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        ).get(ProfileVideoViewModel::class.java)
        val userType = arguments?.getString("user_type","")
        if (userType == "self"){
            // Self profile: loads the logged-in user's data, or user 0 when no user info is
            // present, starting at page 1.
            viewModel.getUserData(Constant.USER_INFO?.id ?: 0,page,pageSize)
        } else {
            userID = arguments?.getString("user_id")
            // Another user's profile: the "user_id" argument is parsed to Int (a missing argument
            // passes null), and the viewer's own id is sent as the last argument.
            viewModel.userOtherUserProfile(userID?.toInt(),page,pageSize, Constant.USER_INFO?.id ?: 0)
        }

    }

    /**
     * Handles "remove_playlist_video". The adapter row is updated first, then the item is removed
     * from the playlist when playlist_data is present, and otherwise removed as content.
     */
    private val mNotificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val bundle = intent.extras
            if (bundle != null) {
                val item = bundle.getParcelable<CommunityVideo>("community_video")
                val playlistData = bundle.getParcelable<PlaylistData>("playlist_data")
                adapter.updateItem(item)
                if (playlistData != null){
                    viewModel.removeContentFromPlaylist(
                        id = item?.id,
                        playListId = playlistData.playListId
                    )
                } else {
                    // A missing video id makes item?.id!! throw NullPointerException, which the
                    // catch turns into an error message instead of a crash.
                    try {
                        viewModel.removeContent(
                            videoId = item?.id!!
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CustomMessage.showErrorMessage(requireContext(), "Error: Video id is not available")
                    }
                }
            }
        }
    }

    /**
     * Handles "update_community". This broadcast carries the video under the key "video", not
     * "community_video". The wishlist and liked sources go to updateItem, and every other source
     * goes to updateCommunityItem.
     */
    private val updateCommunityItemReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val bundle = intent.extras
            if (bundle != null) {
                val item = bundle.getParcelable<CommunityVideo>("video")
                val playlistData = bundle.getParcelable<PlaylistData>("playlist_data")
                val pos = bundle.getInt("position")
                val from = bundle.getString("from")
                if (from == "wishlist" || from == "my_liked"){
                    adapter.updateItem(item)
                } else adapter.updateCommunityItem(item)
            }
        }
    }

    /**
     * Forwards the received extras to the update screen in the same bundle, adding "from" set to
     * the video's contentType, so the update screen gets position, video and playlist unchanged.
     */
    private val editRequestReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val bundle = intent.extras
            if (bundle != null) {
                val pos = bundle.getInt("position",0)
                val item = bundle.getParcelable<CommunityVideo>("community_video")
                val playlistData = bundle.getParcelable<PlaylistData>("playlist_data")
                bundle.putString("from",item?.contentType)
                (activity as MainActivity).openFragment(
                    R.id.updateVideoFragment,
                    bundle
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The receivers are registered on the activity and are not exported, so only broadcasts
        // sent from within this app reach them. Each action string must match what the senders
        // use. Registered once: twice, each broadcast would be handled twice.
        ContextCompat.registerReceiver(
            activity as MainActivity,
            mNotificationReceiver,
            IntentFilter("remove_playlist_video"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Both receivers stay registered until onDestroy, so they still update the list while
        // another screen covers this one.
        ContextCompat.registerReceiver(
            activity as MainActivity,
            updateCommunityItemReceiver,
            IntentFilter("update_community"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /** Only the screen in front opens the edit screen, once. */
    override fun onResume() {
        // Registered here and removed in onPause, so only a fragment in the resumed state handles
        // the edit broadcast. Each registration must be matched by exactly one unregister.
        super.onResume()
        ContextCompat.registerReceiver(
            activity as MainActivity,
            editRequestReceiver,
            IntentFilter("edit_community_video"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Pairs with the registration in onResume. Unregistering a receiver that is not registered
     * throws IllegalArgumentException, so the two calls must stay balanced.
     */
    override fun onPause() {
        super.onPause()
        (activity as MainActivity).unregisterReceiver(editRequestReceiver)
    }

    /**
     * Removes the two receivers registered in onCreate, so their registration on the activity
     * lasts for this fragment instance's whole life.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as MainActivity).unregisterReceiver(mNotificationReceiver)
        (activity as MainActivity).unregisterReceiver(updateCommunityItemReceiver)

    }

}
