/*
 * Plays a title, its trailer or a downloaded file, and shows the title's details, cast and related
 * titles or, for a web series, a season's episodes. loadData picks the request by argument and
 * category. The observers route every answer through onResult, and showDetail, the episode list or
 * the downloaded file then decides what plays. Every play goes through play(), which first closes
 * the history row of the previous title and then opens a new one with "start". The row id comes
 * back in historyResponse, and stopHistory sends "stop" with the player's position on pause, on a
 * switch of title, or never if no id arrived. The root view and binding are kept across view
 * recreations, and the observers and the subscription receiver follow the fragment's lifecycle
 * rather than the view's.
 */
package com.selsanex.ambecine.ui.main.view.player_screen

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
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.gms.cast.framework.CastButtonFactory
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.AddToLikes
import com.selsanex.ambecine.data.model.AddToMyList
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.HistoryResponseData
import com.selsanex.ambecine.data.model.StarCastModel
import com.selsanex.ambecine.data.model.movie_detail.MovieDetail
import com.selsanex.ambecine.data.model.movie_detail.Starcast
import com.selsanex.ambecine.data.model.play_history.PlayHistory
import com.selsanex.ambecine.data.model.webseries.Season
import com.selsanex.ambecine.data.model.webseries.WebSeriesData
import com.selsanex.ambecine.databinding.PlayerFragmentBinding
import com.selsanex.ambecine.ui.base.DatabaseMediaViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.PlayerMovieAdapter
import com.selsanex.ambecine.ui.main.adapter.SeasonAdapter
import com.selsanex.ambecine.ui.main.adapter.StarCastAdapter
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.DownloadFileViewModel
import com.selsanex.ambecine.ui.main.viewModel.PlayerViewModel
import com.selsanex.ambecine.utils.App
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.KAlertDialog
import com.selsanex.ambecine.utils.RecyclerViewClick
import com.selsanex.ambecine.utils.Resource
import com.selsanex.ambecine.utils.Status
import com.selsanex.ambecine.utils.signOutAndPutToHome

/**
 * Plays a title (or its trailer, or a downloaded file) and shows its details, cast and related titles;
 * a web series shows the episodes of the picked season. Arguments: media_id, media_category,
 * trailer_playback, from_download_page.
 */
class PlayerFragment : Fragment(), RecyclerViewClick {
    lateinit var binding: PlayerFragmentBinding
    /**
     * Caches the root view: onCreateView returns it unchanged on later calls, so the binding,
     * adapters and player survive a return to this screen.
     */
    internal var view: View? = null
    private lateinit var viewModel: PlayerViewModel
    private lateinit var downloadFileViewModel: DownloadFileViewModel
    private lateinit var dialog: ProgressDialogue
    private val movieAdapter = PlayerMovieAdapter()
    private val seasonAdapter = SeasonAdapter()
    private var player: ExoPlayer? = null
    private var mediaId: String? = null
    private var category: String? = null
    private var detail: MovieDetail? = null
    private var shareUrl: String? = null
    private var seasons: List<Season> = emptyList()
    /**
     * True when the title is in the user's list; it flips only when the add or remove call
     * succeeds.
     */
    private var isAdded = false
    private var isLiked = false
    /** A paid title the user hasn't bought: the lock shows and play leads to the plans. */
    private var locked = false
    /** The title or episode now playing (null for a trailer or a downloaded file), and its history row. */
    private var playingId: String? = null
    /**
     * 0 means no history row is known yet. It is set from the answer to "start" and reset by every
     * play().
     */
    private var historyId = 0
    /**
     * Only page 1 is ever requested, so related titles and episodes show at most 15 items.
     */
    val pageSize = 15

    /**
     * On a repeat call initView is skipped, so no requests are sent again and no second player is
     * built.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (view != null) return view
        binding = DataBindingUtil.inflate(inflater, R.layout.player_fragment, container, false)
        view = binding.root
        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)
        initView()
        return view
    }

    private fun initView() {
        initViewModel()
        initBinder()
        // The observers subscribe before loadData so the LOADING state reaches onResult and shows
        // the dialog.
        initObserver()
        loadData()
    }

    private fun initViewModel() {
        mediaId = arguments?.getString("media_id")
        category = arguments?.getString("media_category")
        // Both view models come from one factory that is given the media id.
        val factory = DatabaseMediaViewModelFactory(ApiHelper(RetrofitBuilder.apiService), App.database, mediaId)
        viewModel = ViewModelProvider(this, factory)[PlayerViewModel::class.java]
        downloadFileViewModel = ViewModelProvider(this, factory)[DownloadFileViewModel::class.java]
    }

    /**
     * The category comparison ignores case, so "web series" counts; a null category is never a
     * series.
     */
    private fun isSeries() = category.equals("Web Series", ignoreCase = true)

    private fun loadData() {
        // "0" stands for the user when no object id is set.
        val userId = Constant.OBJECT_ID ?: "0"
        when {
            // a downloaded title plays from its file, without the network
            arguments?.getBoolean("from_download_page") == true -> downloadFileViewModel.setDownloadMediaId(mediaId)
            isSeries() -> viewModel.getWebSeriesData(mediaId, userId, Constant.LANGUAGE_CODE)
            else -> {
                viewModel.getMovieDetails(mediaId, Constant.LANGUAGE_CODE, userId)
                viewModel.getMediaRelatedItem(mediaId, Constant.LANGUAGE_CODE, userId, 1, pageSize)
            }
        }
    }

    private fun initBinder() {
        // The `true` lets ExoPlayer manage audio focus, so playback pauses when another app takes
        // it.
        player = ExoPlayer.Builder(requireContext()).setAudioAttributes(
            AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build(), true
        ).build()
        binding.playerView.player = player
        // a double tap seeks 10 s back on the left half and 10 s forward on the right, unless the screen is locked
        binding.playerView.setOnTouchListener(PlayerTouchListener(GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                // Taps are split at half the view width. In a 1080 px wide view a double tap at x
                // = 700 seeks 10 000 ms forward, and one at x = 300 seeks 10 000 ms back.
                player?.let { it.seekTo(it.currentPosition + if (e.x > binding.playerView.width / 2) 10_000 else -10_000) }
                return true
            }
        })))
        CastButtonFactory.setUpMediaRouteButton(requireContext(), binding.mediaRouteButton)
        binding.backBtnIV.setOnClickListener { (activity as MainActivity).onBackPressed() }
        binding.playBtn.text = getString(R.string.play)
        binding.playBtn.setOnClickListener { playTitle() }
        binding.ivLocked.setOnClickListener { openSubscription() }
        binding.ivLocked.visibility = View.GONE
        binding.seasonRL.visibility = View.GONE
        movieAdapter.setClickListener(this)
        seasonAdapter.setOnCLickListener(this)

        binding.addToMyListLL.setOnClickListener {
            Constant.USER_INFO?.let {
                // The call chosen depends on isAdded, but the flag itself flips only in
                // addToMyListResponse.
                if (isAdded) viewModel.removeFromMyList(AddToMyList(mediaId)) else viewModel.addToMyListLL(AddToMyList(mediaId))
            } ?: showLoginDialog()
        }
        binding.likeVideoLL.setOnClickListener {
            // The same call goes out whether or not the title is liked, and isLiked flips when the
            // call succeeds.
            Constant.USER_INFO?.let { viewModel.addToMyLikeLL(AddToLikes(it.id?.toString(), mediaId)) } ?: showLoginDialog()
        }
        binding.commentLL.setOnClickListener {
            Constant.USER_INFO?.let {
                (activity as MainActivity).openFragment(R.id.commentFragment, Bundle().apply { putString("video", mediaId) })
            } ?: showLoginDialog()
        }
        binding.shareLL.setOnClickListener {
            val b = Bundle()
            b.putString("app_share", getString(R.string.share_text, "${detail?.title}\n$shareUrl"))
            (activity as MainActivity).openFragment(R.id.shareAppFragment, b)
        }
        binding.seasonRL.setOnClickListener {
            (activity as MainActivity).openFragment(R.id.seasonSheetFragment, Bundle().apply {
                // All seasons of the series go to the sheet; a pick comes back through
                // seasonReceiver.
                putParcelableArrayList(Constant.SEASON_LIST, ArrayList(seasons))
            })
        }
    }

    private fun initObserver() {
        // Observing with the fragment rather than the view lifecycle matches the cached view,
        // which is never rebuilt.
        viewModel.movieResponseData.observe(this) { result ->
            onResult(result) { response ->
                response.data?.let { showDetail(it.detail, it.starcasts, it.mediaShareUrl) }
            }
        }
        viewModel.relatedMovieResponseData.observe(this) { result ->
            onResult(result) { response ->
                movieAdapter.setDataList(response.data ?: emptyList())
            }
        }
        viewModel.webSeriesResponseData.observe(this) { result ->
            onResult(result) { response ->
                response.data?.let {
                    // Seasons are kept for the season sheet, and the first one loads at once.
                    seasons = it.seasons ?: emptyList()
                    showDetail(it.detail, it.starcasts, it.mediaShareUrl)
                    seasons.firstOrNull()?.let { season -> loadSeason(season.id.toString(), season.seasonName) }
                }
            }
        }
        viewModel.webSeriesEpisodeListResponseData.observe(this) { result ->
            onResult(result) { response ->
                seasonAdapter.clearLanguageListData(response.data ?: emptyList())
                // An episode starts by itself only when nothing is playing, no trailer was asked
                // for and the title is unlocked. Picking another season while an episode plays
                // therefore just lists its episodes.
                if (playingId == null && arguments?.getBoolean(Constant.TRAILER_PLAYBACK) != true && !locked) playTitle()
            }
        }
        viewModel.addToMyListResponse.observe(this) { result ->
            onResult(result) { response ->
                isAdded = !isAdded
                showUserData()
                CustomMessage.showSuccessMessage(context, response.message ?: "")
            }
        }
        viewModel.addToMyLikeListResponse.observe(this) { result ->
            onResult(result) { response ->
                isLiked = !isLiked
                showUserData()
                CustomMessage.showSuccessMessage(context, response.message ?: "")
            }
        }
        // quietly, without the progress dialog; the row id comes with the answer to "start"
        viewModel.historyResponse.observe(this) { result ->
            val response = result?.data ?: return@observe
            // The history calls skip onResult so the dialog does not flash on every start and
            // stop.
            val history = response.data as? HistoryResponseData
            // Only the answer to "start" carries the row id; a 401 still signs the user out.
            if (response.isSuccess == true && history?.status == "start") (history.data as? Number)?.let { historyId = it.toInt() }
            else if (response.statusCode == 401) signOutAndPutToHome(activity as MainActivity)
        }
        downloadFileViewModel.getDownloadFile.observe(this) { file ->
            file ?: return@observe
            binding.title.text = file.name
            // A null id plays the file with no history row.
            play(file.localFileUrl, null)
        }
    }

    /** Loading shows the progress dialog; a success runs [onSuccess]; an ended session signs out; else the message shows. */
    private fun <T> onResult(result: Resource<CommonResponse<T>?>?, onSuccess: (CommonResponse<T>) -> Unit) {
        // The dialog opens on LOADING and closes on every other state.
        when (result?.status) {
            Status.LOADING -> dialog.show()
            Status.SUCCESS -> {
                if (dialog.isShowing) dialog.cancel()
                val response = result.data ?: return
                // Failures in the body are split: a 401 ends the session, and any other failure
                // shows its message.
                if (response.isSuccess == true) onSuccess(response)
                else if (response.statusCode == 401) signOutAndPutToHome(activity as MainActivity)
                else CustomMessage.showErrorMessage(context, response.message ?: "")
            }
            Status.ERROR -> {
                if (dialog.isShowing) dialog.cancel()
                CustomMessage.showErrorMessage(context, result.message ?: "")
            }
            // A null result only closes the dialog.
            null -> if (dialog.isShowing) dialog.cancel()
        }
    }

    private fun showDetail(data: MovieDetail?, starcasts: List<Starcast>?, mediaShareUrl: String?) {
        data ?: return
        detail = data
        shareUrl = mediaShareUrl
        binding.title.text = data.title
        // Empty parts are dropped before joining, so an empty year with "13+" and "90 min" gives
        // "13+", the center_dot string, then "90 min".
        binding.subtitle.text = listOf(data.releasedYear, data.ageRangeId, data.duration).filterNot { it.isNullOrEmpty() }
            .joinToString(" ${getString(R.string.center_dot)} ")
        binding.genre.text = data.genre
        binding.shortDescription.text = data.shortDescription
        isAdded = data.isAddedByUser == true
        isLiked = data.isLikedByUser == true
        showUserData()
        // Only a paid title the user has not subscribed to is locked; a null isPaid counts as
        // free.
        locked = data.isPaid == true && data.isUserSubscribed != true
        binding.ivLocked.visibility = if (locked) View.VISIBLE else View.GONE

        // one row per kind of credit ("Actor", "Director"); a tap opens the whole cast
        val cast = starcasts ?: emptyList()
        // groupBy keeps first-seen order: actors A and B and director C give the rows ("Actor",
        // "A, B") and ("Director", "C").
        val adapter = StarCastAdapter(cast.groupBy { it.iStarcastType }.map { (type, list) -> StarCastModel(type, list.joinToString(", ") { it.displayName ?: "" }) })
        // The click handler gets the full cast, not the grouped rows.
        adapter.setOnCLickListener(PlayerFragmentCastSelect(cast, this))
        binding.starCastTV.adapter = adapter

        if (isSeries()) {
            binding.seasonRL.visibility = View.VISIBLE
            binding.moreViewTV.visibility = View.GONE
            binding.moreVideosRV.adapter = seasonAdapter
        } else {
            binding.moreViewTV.text = getString(R.string.more_like_this)
            binding.moreVideosRV.adapter = movieAdapter
        }
        when {
            // A trailer always plays, locked or not. Otherwise a movie plays at once if unlocked,
            // and a series waits for its episode list.
            arguments?.getBoolean(Constant.TRAILER_PLAYBACK) == true -> play(data.trailerUrl, null)
            !isSeries() && !locked -> playTitle()
        }
    }

    private fun showUserData() {
        // The label and icon of both buttons follow the two flags; it runs after each change to
        // them.
        binding.addToMyListLL.text = getString(if (isAdded) R.string.removeFromMyMyList else R.string.addToMyList)
        binding.addToMyListLL.setCompoundDrawablesWithIntrinsicBounds(0, if (isAdded) R.drawable.ic_check else R.drawable.ic_add, 0, 0)
        binding.likeVideoLL.setCompoundDrawablesWithIntrinsicBounds(0, if (isLiked) R.drawable.ic_short_liked else R.drawable.ic_thumbs_up, 0, 0)
    }

    private fun loadSeason(seasonId: String, seasonName: String?) {
        binding.seasonTV.text = seasonName
        // The season name shows right away, before its episodes arrive.
        viewModel.getWebSeriesEpisode(mediaId, seasonId, Constant.LANGUAGE_CODE, Constant.OBJECT_ID ?: "0", 1, pageSize)
    }

    /** The title itself: a movie or video, or the first episode shown of a series. */
    private fun playTitle() {
        // A locked title never plays: this opens the plans instead.
        if (locked) return openSubscription()
        // The first episode is taken from the season currently listed in the adapter.
        if (isSeries()) seasonAdapter.items.firstOrNull()?.let { play(it.mediaUrl, it.mediaID) }
        else detail?.let { play(it.mediaUrl, it.mediaID) }
    }

    /** Streams [url] (HLS unless its path is an mp4 file); [id] names a title whose play goes into the history. */
    private fun play(url: String?, id: String?) {
        // An empty or null URL does nothing, so the current title keeps playing and its history
        // stays open.
        if (url.isNullOrEmpty()) return
        // The stop is recorded before the source is swapped, while currentPosition still belongs
        // to the outgoing title.
        stopHistory()
        val uri = Uri.parse(url)
        val factory = (requireActivity().application as App).buildDataSourceFactory()
        // Any path containing "mp4" plays progressively: "/v/film.mp4" does, while "/v/film.m3u8"
        // goes to HLS.
        val source: MediaSource = if (uri.path?.contains("mp4") == true)
            ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri))
        else HlsMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri))
        player?.setMediaSource(source)
        player?.prepare()
        player?.playWhenReady = true
        playingId = id
        // The new title has no row until its "start" answer comes back, so an early pause sends no
        // stop.
        historyId = 0
        if (id != null) updateHistory(id, "start")
    }

    private fun updateHistory(id: String, status: String) {
        // Both values are whole seconds: 125 400 ms gives 125. While the duration is still unset,
        // as it is right after prepare, 0 is sent.
        val position = (player?.currentPosition ?: 0) / 1000
        val duration = (player?.duration?.takeIf { it != C.TIME_UNSET } ?: 0) / 1000
        viewModel.updateHistory(PlayHistory("AppNew", id, duration.toString(), position.toString(), status, "App",
            Constant.USER_INFO?.objectID ?: "", Constant.DEVICE_ID, historyId))
    }

    /** Records where the title now playing stopped. */
    private fun stopHistory() {
        // A title playing with no row id yet sends nothing.
        playingId?.let { if (historyId != 0) updateHistory(it, "stop") }
    }

    private fun openSubscription() {
        (activity as MainActivity).openFragment(R.id.subscriptionFragment, Bundle().apply {
            putString("media_id", mediaId)
            putString("media_category", category)
            putString("from", "player")
        })
    }

    /**
     * A related movie opens a new player screen; an episode tap plays in place unless the title is
     * locked.
     */
    override fun <T> onElementClick(data: T, type: String, list: List<T>, position: Int) {
        when (type) {
            "movie" -> {
                data as MovieDetail
                (activity as MainActivity).openFragment(R.id.playerFragment, Bundle().apply {
                    putString("media_id", data.mediaID)
                    putString("media_category", data.category)
                }, true)
            }
            "web_series" -> {
                data as WebSeriesData
                if (locked) openSubscription() else play(data.mediaUrl, data.mediaID)
            }
        }
    }

    private fun showLoginDialog() {
        KAlertDialog(requireContext()).setContentText(getString(R.string.login_text)).setConfirmText(getString(R.string.ok))
            .setCancelText(getString(R.string.cancel)).setCancelClickListener { it.dismiss() }
            .setConfirmClickListener {
                it.dismiss()
                startActivity(Intent(context, AuthActivity::class.java))
            }.showCancelButton(true).show()
    }

    /** The season sheet's pick: that season's episodes. */
    private val seasonReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // An intent without a season id is ignored.
            val id = intent.getStringExtra(Constant.SELECTED_SEASON) ?: return
            loadSeason(id, intent.getStringExtra(Constant.SELECTED_SEASON_NAME))
        }
    }

    /** A plan bought from here: the title is fetched again, unlocked. */
    private val subscriptionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Fetching again runs showDetail, which works out the lock anew and starts playback
            // once the title is unlocked.
            loadData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the payment page sends it while this screen waits under it
        ContextCompat.registerReceiver(requireActivity(), subscriptionReceiver, IntentFilter(Constant.UPDATE_SUBSCRIPTION), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onStart() {
        super.onStart()
        // The season receiver is registered only between onStart and onStop.
        ContextCompat.registerReceiver(requireActivity(), seasonReceiver, IntentFilter(Constant.SEASON), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onStop() {
        super.onStop()
        requireActivity().unregisterReceiver(seasonReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only if a source was ever set.
        if (player?.currentMediaItem != null) player?.playWhenReady = true
    }

    override fun onPause() {
        super.onPause()
        player?.playWhenReady = false
        // Leaving the screen records how far the title got.
        stopHistory()
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().unregisterReceiver(subscriptionReceiver)
        // The player is released only here, since the cached view keeps it alive across view
        // recreations.
        player?.release()
    }
}
