/*
 * onCreateView builds the layout only once and keeps it in view, so a return to this fragment
 * reuses the same layout, player and observers. It then asks the view model for the video's
 * details and its related items. The details reply replaces data, redraws every label through
 * showDetails and starts the player, which records a history entry. Like, watchlist and share
 * replies change the counters in data and redraw. A "comment" broadcast from the comment screen
 * updates the comment count. The player follows onResume and onPause, and it is released with the
 * receiver in onDestroy.
 */
package com.selsanex.ambecine.ui.main.view.community

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.gms.cast.framework.CastButtonFactory
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.CommunityAddToMyList
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.data.model.play_history.PlayHistory
import com.selsanex.ambecine.databinding.CommunityVideoFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.CommunityVideoAdapter
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.CommunityDetailViewModel
import com.selsanex.ambecine.utils.App
import com.selsanex.ambecine.utils.BasicFunctions
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.GlideLoader
import com.selsanex.ambecine.utils.KAlertDialog
import com.selsanex.ambecine.utils.RecyclerViewClick
import com.selsanex.ambecine.utils.Status
import com.selsanex.ambecine.utils.signOutAndPutToHome

/**
 * Plays one community video (argument "community_video") with its details, like, watchlist, share and comment
 * buttons and its related videos; the first play is recorded in the play history.
 */
class CommunityVideoFragment : Fragment() {
    lateinit var binding: CommunityVideoFragmentBinding
    private lateinit var viewModel: CommunityDetailViewModel
    private lateinit var dialog: ProgressDialogue
    lateinit var adapter: CommunityVideoAdapter
    /**
     * Cached root view. Any later onCreateView returns it early, which skips inflation, observer
     * setup and receiver registration.
     */
    internal var view: View? = null
    private var player: ExoPlayer? = null
    /**
     * Starts as the argument and is replaced by the fuller details from the server. Every count
     * shown on screen is read from here.
     */
    var data: CommunityVideo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (view != null) return view
        binding = DataBindingUtil.inflate(inflater, R.layout.community_video_fragment, container, false)
        view = binding.root
        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)
        viewModel = ViewModelProvider(this, ViewModelFactory(ApiHelper(RetrofitBuilder.apiService)))[CommunityDetailViewModel::class.java]
        initBinder()
        initObserver()
        // Registered on the activity as not exported, so only broadcasts from inside the app reach
        // it. onDestroy unregisters it.
        ContextCompat.registerReceiver(requireActivity(), commentReceiver, IntentFilter("comment"), ContextCompat.RECEIVER_NOT_EXPORTED)
        // This relies on initBinder having read data from the arguments first. Without that
        // argument nothing is requested and the screen stays empty.
        data?.let {
            // A signed-out user is sent as id 0.
            viewModel.getCommunityVideo(it.id.toString(), Constant.USER_INFO?.id ?: 0)
            viewModel.getMediaRelatedItem(it.id)
        }
        return view
    }

    private fun initBinder() {
        data = arguments?.getParcelable("community_video")
        showDetails()
        CastButtonFactory.setUpMediaRouteButton(requireContext(), binding.mediaRouteButton)
        binding.backBtnIV.setOnClickListener { (activity as MainActivity).onBackPressed() }

        adapter = CommunityVideoAdapter()
        binding.moreVideosRV.adapter = adapter
        adapter.setOnCLickListener(object : RecyclerViewClick {
            // Each related video opens this same screen, with the clicked video as its argument.
            override fun <T> onElementClick(data: T, type: String, list: List<T>, position: Int) {
                val bundle = Bundle()
                bundle.putParcelable("community_video", data as CommunityVideo)
                (activity as MainActivity).openFragment(R.id.communityVideoFragment, bundle)
            }
        })

        binding.likeVideoLL.setOnClickListener {
            // With no USER_INFO the let is skipped, and the elvis shows the login prompt instead
            // of calling the server.
            Constant.USER_INFO?.let { viewModel.addToMyLikeLL(CommunityAddToMyList(data?.id.toString())) } ?: showLoginDialog()
        }
        binding.addToMyListLL.setOnClickListener {
            Constant.USER_INFO?.let { viewModel.addToMyListLL(CommunityAddToMyList(data?.id.toString())) } ?: showLoginDialog()
        }
        // Sharing needs no login. The share screen opens only after the server confirms the count;
        // see the addShareResponse observer.
        binding.shareLL.setOnClickListener { data?.let { viewModel.addShareCount(it.id) } }
        binding.commentLL.setOnClickListener {
            val bundle = Bundle()
            data?.let {
                bundle.putInt("video", it.id)
                // comment_count is put only when the video carries a count. The video id goes in
                // whenever data is set.
                it.totalComment?.let { comment -> bundle.putInt("comment_count", comment) }
            }
            (activity as MainActivity).openFragment(R.id.commentCommunityFragment, bundle)
        }
    }

    /**
     * Redraws every label from data and is called after each local change. It returns without
     * effect until data is set.
     */
    private fun showDetails() {
        val video = data ?: return
        binding.title.text = video.title
        binding.songNameTV.text = video.channelName
        binding.genre.text = video.createdOn?.let { BasicFunctions.getDisplayableTime(it) }
        binding.shortDescription.text = video.description
        // Null counts show as 0 through prettyCount.
        binding.viewsLL.text = String.format(getString(R.string.views), BasicFunctions.prettyCount(video.totalView ?: 0))
        binding.likeVideoLL.text = BasicFunctions.prettyCount(video.totalLikes ?: 0)
        binding.shareLL.text = BasicFunctions.prettyCount(video.totalShared ?: 0)
        binding.commentLL.text = BasicFunctions.prettyCount(video.totalComment ?: 0)
        // A null isAddedByUser counts as not added, so the label offers adding.
        binding.addToMyListLL.text = getString(if (video.isAddedByUser == true) R.string.removeFromMyMyList else R.string.addToMyList)
        GlideLoader(requireContext()).loadProfileImage(video.channelImagePath, binding.userImageCIV)
    }

    private fun initObserver() {
        // Observing with the fragment as owner keeps these observers for the fragment's whole
        // life. Because the view is cached, they are added only once.
        viewModel.communityVideoResponseData.observe(this) {
            when (it.status) {
                Status.LOADING -> dialog.show()
                Status.SUCCESS -> {
                    if (dialog.isShowing) dialog.cancel()
                    if (it.data?.isSuccess == true) {
                        // The list position the video came with is kept, so the lists told of a change update its row.
                        data = it.data.data.details.also { details -> details.currentPosition = data?.currentPosition ?: 0 }
                        showDetails()
                        // startPlayingVideo returns early once a player exists, so a repeated
                        // success neither restarts playback nor records history again.
                        startPlayingVideo()
                    } else {
                        context?.let { c -> CustomMessage.showErrorMessage(c, it.data?.message.orEmpty()) }
                        // A 401 status signs the user out and returns to home.
                        if (it.data?.statusCode == 401) signOutAndPutToHome(activity as MainActivity)
                    }
                }
                Status.ERROR -> {
                    if (dialog.isShowing) dialog.cancel()
                    context?.let { c -> CustomMessage.showErrorMessage(c, it.message!!) }
                }
            }
        }
        viewModel.relatedMovieResponseData.observe(this) {
            // Failed or unsuccessful related-item replies leave the list as it was.
            if (it.status == Status.SUCCESS && it.data?.isSuccess == true) adapter.setList(it.data.data)
        }
        viewModel.historyResponse.observe(this) {
            // Only a 401 on the history reply matters; other outcomes are ignored.
            if (it.status == Status.SUCCESS && it.data?.statusCode == 401) signOutAndPutToHome(activity as MainActivity)
        }
        viewModel.addToMyLikeListResponse.observe(this) {
            if (it.status == Status.SUCCESS) {
                // Only an explicit false is treated as failure. A reply with no body counts as
                // success and toggles the like.
                if (it.data?.isSuccess == false) {
                    context?.let { c -> CustomMessage.showErrorMessage(c, it.data.message) }
                    if (it.data.statusCode == 401) signOutAndPutToHome(activity as MainActivity)
                } else data?.let { video ->
                    video.totalLikes = (video.totalLikes ?: 0) + if (video.isLikedByUser == true) -1 else 1
                    video.isLikedByUser = video.isLikedByUser != true
                    showDetails()
                    // The lists showing this video are told of the change, as the more-options sheet does.
                    (activity as MainActivity).sendBroadcast(Intent("update_community").putExtra("video", video))
                }
            } else if (it.status == Status.ERROR) context?.let { c -> CustomMessage.showErrorMessage(c, it.message!!) }
        }
        viewModel.addToMyListResponse.observe(this) {
            if (it.status == Status.SUCCESS) {
                if (it.data?.isSuccess == true) {
                    CustomMessage.showSuccessMessage(context, it.data.message)
                    // Flips the watchlist state, and showDetails then swaps the button label.
                    data?.let { video -> video.isAddedByUser = video.isAddedByUser != true }
                    showDetails()
                    (activity as MainActivity).sendBroadcast(Intent("update_community").putExtra("video", data))
                } else {
                    context?.let { c -> CustomMessage.showErrorMessage(c, it.data?.message.orEmpty()) }
                    if (it.data?.statusCode == 401) signOutAndPutToHome(activity as MainActivity)
                }
            } else if (it.status == Status.ERROR) context?.let { c -> CustomMessage.showErrorMessage(c, it.message!!) }
        }
        viewModel.addShareResponse.observe(this) {
            if (it.status == Status.SUCCESS && it.data?.isSuccess == true) data?.let { video ->
                video.totalShared = (video.totalShared ?: 0) + 1
                showDetails()
                val b = Bundle()
                // The share text puts the title and the content URL on separate lines inside the
                // string resource's placeholder.
                b.putString("app_share", String.format(getString(R.string.share_text), "${video.title}\n${video.contentShareUrl}"))
                (activity as MainActivity).openFragment(R.id.shareAppFragment, b)
            }
        }
    }

    /** Progressive when the URL's path holds "mp4", else HLS, as the short player plays them; the start is recorded. */
    private fun startPlayingVideo() {
        // Only one player per fragment. Later detail replies keep the running one.
        if (player != null) return
        val uri = Uri.parse(data?.playPath)
        val factory = (requireActivity().application as App).buildDataSourceFactory()
        // Only the URI path is checked: /v/clip.mp4 plays as progressive, while /v/index.m3u8, or
        // a path with mp4 only in its query, plays as HLS.
        val source = if (uri.path?.contains("mp4") == true) ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri))
        else HlsMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri))
        player = ExoPlayer.Builder(requireContext()).build().apply {
            setMediaSource(source)
            prepare()
            // Plays at once only when the fragment is already resumed. Otherwise onResume starts
            // it.
            playWhenReady = isResumed
        }
        binding.playerView.player = player
        // Sent once per player, because this runs only when the player is first built. A
        // signed-out user gives an empty object id.
        viewModel.updateHistory(
            PlayHistory("CommunityAppNew", data?.id.toString(), "0", "0", "BrowserEvent", "App", Constant.USER_INFO?.objectID ?: "", Constant.DEVICE_ID, 0)
        )
    }

    private fun showLoginDialog() {
        KAlertDialog(requireContext())
            .setContentText(getString(R.string.login_text))
            .setConfirmText(getString(R.string.ok))
            .setCancelText(getString(R.string.cancel))
            .setCancelClickListener { it.dismiss() }
            .setConfirmClickListener {
                it.dismiss()
                startActivity(Intent(context, AuthActivity::class.java))
            }
            .showCancelButton(true)
            .show()
    }

    /** The comment screen tells the count of this video's comments. */
    private val commentReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts with no extras are ignored. A missing video id reads as 0 and matches
            // only a video whose id is 0.
            val bundle = intent.extras ?: return
            if (data?.id == bundle.getInt("video")) {
                // A missing count reads as 0.
                data?.totalComment = bundle.getInt("comment_count")
                showDetails()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        player?.playWhenReady = true
    }

    override fun onPause() {
        super.onPause()
        // Pauses without releasing, so the position is kept for onResume.
        player?.playWhenReady = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player with the fragment rather than the view, matching the cached view.
        // The receiver is unregistered only while an activity is attached.
        player?.release()
        activity?.unregisterReceiver(commentReceiver)
    }
}
