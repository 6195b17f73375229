/*
 * Plays one community short on a loop with ExoPlayer and wires its like, comment, share,
 * description and avatar actions. The video comes from the arguments into data, which feeds the
 * binding, the player source and every action; like replies and the two broadcast receivers change
 * counts on that same object in place and then refresh the matching text. The first inflation runs
 * initViewModel, initBinder and initObserver in that order, and initBinder ends by building the
 * player. Playback resumes from the default position in onResume and stops in onPause. A single
 * play history entry is sent the first time the video actually plays.
 */
package com.selsanex.ambecine.ui.main.view.shorts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.Util
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.CommunityAddToMyList
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.data.model.play_history.PlayHistory
import com.selsanex.ambecine.databinding.ShortPlayerFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.ShortPlayerViewModel
import com.selsanex.ambecine.utils.BasicFunctions
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.GlideLoader
import com.selsanex.ambecine.utils.KAlertDialog
import com.selsanex.ambecine.utils.OnRecyclerViewItemClick
import com.selsanex.ambecine.utils.Status
import com.selsanex.ambecine.utils.signOutAndPutToHome

import java.util.concurrent.TimeUnit

/**
 * Shows one community video on a loop and hands taps, long presses and avatar clicks to
 * onRecyclerViewItemClick. Create it through newInstance so the video is stored in the arguments
 * under "video", where initBinder reads it. A page the system recreates has no listener.
 */
class ShortPlayerFragment(
    val onRecyclerViewItemClick: OnRecyclerViewItemClick? = null
) : Fragment(), Player.Listener {
    /**
     * Set only on the first onCreateView; the like handler and both receivers write counts and
     * icons straight into it.
     */
    lateinit var binding: ShortPlayerFragmentBinding
    private lateinit var viewModel: ShortPlayerViewModel
    private var player: ExoPlayer? = null
    private var data: CommunityVideo? = null
    /**
     * The cached root view; later onCreateView calls return it so the binding, player and
     * listeners from the first inflation are kept.
     */
    internal var view: View? = null
    /**
     * Makes sure history is sent once per instance; onDestroy clears it.
     */
    private var isIncreaseView: Boolean = false
    private lateinit var dialog: ProgressDialogue

    companion object {
        fun newInstance(data: CommunityVideo, onRecyclerViewItemClick: OnRecyclerViewItemClick) =
            ShortPlayerFragment(onRecyclerViewItemClick).apply {
                arguments = Bundle().apply {
                    this.putParcelable("video", data)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once (onDestroy unregisters once), so the page hears comments and shares made on the screens above it.
        activity?.let {
            ContextCompat.registerReceiver(
                it,
                mNotificationReceiver,
                IntentFilter("comment"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            ContextCompat.registerReceiver(
                it,
                shareReceiver,
                IntentFilter("share_intent"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this early return, each call would inflate again and rerun initView, which
        // builds a new player and registers the observers a second time.
        if (view != null) {
            return view
        }
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.short_player_fragment,
            container,
            false
        )

        view = binding.root
        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)
        // Runs after binding and dialog are assigned, because initBinder writes into the binding
        // and the like error branch cancels the dialog.
        initView()

        return view
    }

    private fun initView() {
        // The view model must exist before the observers attach to it and before any click handler
        // can call it.
        initViewModel()
        initBinder()
        initObserver()
    }

    private fun initObserver() {
        // Observed with the fragment as owner rather than the view lifecycle; since the view is
        // cached, these run once per instance. Share replies are ignored in every state.
        viewModel.addShareResponse.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                }
                Status.ERROR -> {

                }
                Status.LOADING -> {

                }
            }
        }

        // Only a reply that is present, has isSuccess false and statusCode 401 signs the user out;
        // other failures do nothing, and errors are just printed.
        viewModel.historyResponse.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    val res = result.data as CommonResponse?
                    if (res != null) {
                        if (res.isSuccess == false) {
                            if (res.statusCode != null) {
                                if (res.statusCode == 401) {
                                    signOutAndPutToHome(activity as MainActivity)
                                }
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    println(result.data)
                }
                Status.LOADING -> {

                }
            }
        }
        // A reply with isSuccess false shows its message; any other success, including a null
        // reply, toggles the local like through updateLike.
        viewModel.addToMyLikeListResponse.observe(this) { event ->
            when (event.status) {
                Status.SUCCESS -> {
                    val res: CommonResponse<Any>? = event.data
                    if (res?.isSuccess == false) {
                        context?.let { CustomMessage.showErrorMessage(it, res.message!!) }
                    } else {
                        updateLike(data)
                    }
                }

                Status.ERROR -> {
                    if (dialog.isShowing) dialog.cancel()
                    context?.let { CustomMessage.showErrorMessage(it, event.message!!) }
                }

                else -> {}
            }
        }
    }

    private fun initBinder() {
        // May be null when the arguments carry no "video"; the click handlers read it null-safely.
        data = arguments?.getParcelable("video")

        binding.data = data
        // onTouch returns false, so the detector only watches events and the player view still
        // gets every touch.
        binding.playerView.setOnTouchListener(object : View.OnTouchListener {
            var gestureDetector: GestureDetector
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                gestureDetector.onTouchEvent(event)
                return false
            }

            // Runs while the listener object is built, so gestureDetector is assigned before the
            // first onTouch can reach it.
            init {
                val listener: GestureDetector.SimpleOnGestureListener =
                    object : GestureDetector.SimpleOnGestureListener() {

                        // Flips playWhenReady, so a tap pauses a playing video and resumes a
                        // paused one.
                        override fun onSingleTapUp(e: MotionEvent): Boolean {
                            player?.let {
                                it.playWhenReady = !it.playWhenReady
                            }
                            return true
                        }

                        // Code 8 marks a long press for the listener.
                        override fun onLongPress(e: MotionEvent) {
                            onRecyclerViewItemClick?.onItemClick(data, 8)
                            super.onLongPress(e)
                        }

                        override fun onDoubleTap(e: MotionEvent): Boolean {
                            onRecyclerViewItemClick?.onDoubleClick(data, e)
                            return true
                        }

                    }
                gestureDetector = GestureDetector(binding.root.context, listener)
            }
        })

        // A like is sent only when Constant.USER_INFO is set; otherwise the login prompt opens and
        // nothing is sent.
        binding.likebtn.setOnClickListener {
            Constant.USER_INFO?.let {
                viewModel.addToMyLikeLL(CommunityAddToMyList(data?.id.toString()))
            } ?: showLoginDialog()
        }

        // The comment screen gets the id and, only when known, the current count; the "comment"
        // receiver later writes any new count back.
        binding.commentContainerRL.setOnClickListener {
            val bundle = Bundle()
            data?.let {
                bundle.putInt("video", it.id)
                it.totalComment?.let { comment -> bundle.putInt("comment_count", comment) }
            }
            (activity as MainActivity).openFragment(R.id.commentCommunityFragment, bundle)
        }

        // Pauses before leaving, then passes both the id and the whole video to the options
        // screen.
        binding.viewDescription.setOnClickListener {
            player?.playWhenReady = false
            val b = Bundle()
            data?.let {
                b.putInt("video", it.id)
            }
            b.putParcelable("community_video", data)
            (activity as MainActivity).openFragment(R.id.shortsMoreOptionFragment, b)
        }

        // Code 4 marks an avatar click for the listener.
        binding.userCiv.setOnClickListener {
            onRecyclerViewItemClick?.onItemClick(data, 4)
        }

        // Formats the title and share URL into share_text, logs the share and opens the share
        // screen; the share count rises only when a matching "share_intent" broadcast arrives.
        binding.shareContainerRL.setOnClickListener {
            val shareBody = "${data?.title}\n${data?.contentShareUrl}"
            val shareMessage = String.format(resources.getString(R.string.share_text), shareBody)
            val b = Bundle()
            b.putString("app_share", shareMessage)
            b.putBoolean("from_short", true)
            data?.let { b.putInt("video", it.id) }
            val bundle = Bundle()
            bundle.putString("VideoName", data?.title);
            bundle.putString("shareUrl", data?.contentShareUrl);
            bundle.putString("App", "Android");
            (activity as MainActivity).uploadLog("community_video_share", bundle)
            (activity as MainActivity).openFragment(R.id.shareAppFragment, b)
        }
        // Called last, once data and the player view are bound.
        startPlayingVideo()
    }


    /**
     * Updates data in place. Liked with 10 likes: the count becomes 9 and the plain thumb returns.
     * Not liked, or flag null, with 10: it becomes 11 with the liked icon. A null count stays null
     * and clears the text.
     */
    private fun updateLike(data: CommunityVideo?) {
        if (data?.isLikedByUser == true) {
            data.totalLikes = data.totalLikes?.minus(1)
            GlideLoader(requireContext()).loadImageDrawable(
                R.drawable.ic_thumbs_up,
                binding.likebtn
            )
        } else {
            data?.totalLikes = data?.totalLikes?.plus(1)
            GlideLoader(requireContext()).loadImageDrawable(
                R.drawable.ic_short_liked,
                binding.likebtn
            )
        }
        binding.tvLikeCount.text = data?.totalLikes?.let { BasicFunctions.prettyCount(it) }
        // The flag is flipped last so the branch above sees the old state; null counts as false.
        data?.let { it.isLikedByUser = it.isLikedByUser != true }
    }

    /**
     * The later showCancelButton(true) is the call that takes effect, so both buttons show;
     * confirm dismisses and opens AuthActivity.
     */
    private fun showLoginDialog() {
        KAlertDialog(requireContext())
            .setContentText(getString(R.string.login_text))
            .setConfirmText(getString(R.string.ok))
            .setCancelText(getString(R.string.cancel))
            .showCancelButton(false)
            .setCancelClickListener {
                it.dismiss()
            }
            .setConfirmClickListener {
                it.dismiss()
                startActivity(Intent(context, AuthActivity::class.java))
            }
            .showCancelButton(true)
            .show()
    }

    /**
     * Scoped to this fragment, so every page has its own view model and its own LiveData.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        )[ShortPlayerViewModel::class.java]
    }

    private fun updateHistory() {
        // toSeconds(0) is 0, so the entry always reports "0" seconds.
        val time = TimeUnit.MILLISECONDS.toSeconds(0)
        // With no signed-in user, the object id falls back to an empty string.
        viewModel.updateHistory(
            PlayHistory(
                "CommunityAppNew",
                data?.id.toString(),
                time.toString(),
                "0",
                "BrowserEvent",
                "App",
                Constant.USER_INFO?.objectID ?: "",
                Constant.DEVICE_ID,
                0
            )
        )
    }

    private fun startPlayingVideo() {
        // Frees the earlier player before a new one replaces the field.
        if (player != null) {
            releasePlayer()
        }
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
            .build()
        // Passing true lets ExoPlayer manage audio focus for these attributes; the fragment is
        // added as its Player.Listener.
        player = ExoPlayer.Builder(requireContext())
            .setAudioAttributes(audioAttributes, true).build().apply {
                addListener(this@ShortPlayerFragment)
            }
        binding.playerView.player = player
        val userAgent = Util.getUserAgent(requireContext(), getString(R.string.app_name))
        val dataSourceFactory: DataSource.Factory =
            DefaultDataSource.Factory(requireContext())

        // This is the MediaSource representing the media to be played.
        val uri = Uri.parse(data?.playPath)
        val pathFile: String? = uri.path
        // Only the URI path is checked: ".../clip.mp4" plays as progressive media, while
        // ".../index.m3u8", or an "mp4" that appears only in the query, goes to HLS.
        val videoSource: MediaSource = if (pathFile?.contains("mp4") == true)
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))
        else HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))
        // Loops the same item without end, so playback never reaches an ended state.
        player?.repeatMode = Player.REPEAT_MODE_ONE
        player?.setMediaSource(videoSource)

        // Prepare the player with the source.
        player?.prepare()
        // The first switch to playing sets the flag and sends history; later loops, taps and
        // resumes send nothing more.
        player?.addAnalyticsListener(object : AnalyticsListener {
            override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {
                super.onIsPlayingChanged(eventTime, isPlaying)
                if (isPlaying && !isIncreaseView) {
                    isIncreaseView = true
                    updateHistory()
                }
            }
        })
    }

    private fun releasePlayer() {
        player?.release()
    }

    /**
     * Seeks to the default position before playing, so returning to this page starts the video
     * over rather than resuming it.
     */
    override fun onResume() {
        super.onResume()
        player?.seekToDefaultPosition()
        player?.playWhenReady = true
    }

    override fun onPause() {
        super.onPause()
        player?.playWhenReady = false
    }

    /**
     * Releases the player, undoes both registrations made in onCreate and clears the history flag;
     * the player field still points at the released player.
     */
    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
        activity?.let {
            it.unregisterReceiver(mNotificationReceiver)
            it.unregisterReceiver(shareReceiver)
        }
        isIncreaseView = false
    }

    private val shareReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Every page the pager keeps hears the broadcast: only the shared short counts it.
            if (intent.extras?.getInt("video") != data?.id) return
            // The server is told first, then the local count is raised.
            viewModel.addShareCount(data?.id, data?.contentShareUrl)
            // The current count is read from data, so a count of 5 becomes 6 and is
            // stored on data.
            var share = data?.totalShared ?: 0
            data?.let {
                share += 1
                it.totalShared = share
            }
            // Shows the stored count in prettyCount form; it is blank if the count is null.
            binding.shareTV.text = data?.totalShared?.let { BasicFunctions.prettyCount(it) }
        }
    }
    /**
     * Every created instance receives the "comment" broadcast.
     */
    private val mNotificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Missing keys read as 0 through getInt. A broadcast for video 12 with count 7 sets a page
        // showing video 12 to 7; the count is replaced, not added to.
        override fun onReceive(context: Context, intent: Intent) {
            val bundle = intent.extras
            if (bundle != null) {
                val totalComment = bundle.getInt("comment_count")
                val videoId = bundle.getInt("video")
                if (data != null && data!!.id == videoId) {
                    data?.totalComment = totalComment
                    binding.commentTV.text = BasicFunctions.prettyCount(totalComment)
                }
            }
        }
    }

    /**
     * Left empty: no state change of the player is handled here.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }

}
