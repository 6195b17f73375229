/*
 * Uploads a video or a short with its details, after the user picks a video, an optional
 * thumbnail, genres, a culture and a playlist. Picks arrive in two ways: the two content pickers
 * fill the URI fields, and broadcasts from the pick dialogs fill the genre adapter, culture and
 * playlist. On submit, the video, then the thumbnail, is copied to a temporary file and PUT to
 * object storage on the IO dispatcher, and the returned keys go to the view model in one request.
 * The progress dialog opens at submit and closes only in the upload observer or on an IOException,
 * and a successful upload replaces the form with the status panel.
 */
package com.selsanex.ambecine.ui.main.view.community

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.UploadContentRequest
import com.selsanex.ambecine.data.model.genre.GenreData
import com.selsanex.ambecine.databinding.UploadVideoFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.UploadVideoGenreAdapter
import com.selsanex.ambecine.ui.main.view.culture_region_dialog.CultureRegionSingleFragment
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.view.genre.GenreFragment
import com.selsanex.ambecine.ui.main.view.playlist.PlaylistBottomSheetFragment
import com.selsanex.ambecine.ui.main.viewModel.UploadVideoViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Status
import com.selsanex.ambecine.utils.signOutAndPutToHome
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.IOException

/**
 * Uploads a video or a short ("from"): the chosen files go to object storage under the user's upload paths, then
 * Community/UploadContent gets their keys with the title, description, culture, genres and playlist.
 */
class UploadVideoFragment : Fragment() {
    /**
     * Inflated in onCreateView; every listener and receiver below reaches the views through it.
     */
    lateinit var binding: UploadVideoFragmentBinding
    private lateinit var viewModel: UploadVideoViewModel
    private lateinit var dialog: ProgressDialogue
    val genreAdapter = UploadVideoGenreAdapter()
    /**
     * "short" selects the short layout (edtTitle, ivCancel, ivThumbnail); any other value, null
     * included, selects the LS views. It is read in onCreateView before initBinder so the right
     * set is wired.
     */
    var from: String? = null
    /**
     * Set only by pickVideo and cleared by the cancel icon; submit refuses to run while it is
     * null.
     */
    var videoUri: Uri? = null
    /**
     * Optional: without it submit sends an empty thumbnail key.
     */
    var thumbnailUri: Uri? = null
    /**
     * Stays null until getCulture succeeds, and the culture dialog is then given null.
     */
    var cultureList: ArrayList<GenreData>? = null
    var culture: GenreData? = null
    var playlist: GenreData? = null

    /**
     * registerForActivityResult has to run before the fragment is created, which is why both
     * pickers are field initialisers.
     */
    private val pickVideo = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) return@registerForActivityResult
        // The check is strict, so with a limit of 60 a 60 s clip passes and a 61 s clip is
        // refused. An unreadable clip measures 0 and passes.
        if (from == "short" && durationSeconds(requireContext(), uri) > Constant.SHORT_VIDEO_MAX_DURATION) {
            CustomMessage.showErrorMessage(context, getString(R.string.short_duration_error, Constant.SHORT_VIDEO_MAX_DURATION))
            return@registerForActivityResult
        }
        videoUri = uri
        // The cancel icon of the active layout shows only once a video is accepted.
        cancelView().visibility = View.VISIBLE
    }
    private val pickThumbnail = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) return@registerForActivityResult
        thumbnailUri = uri
        // The preview goes into the same image view the user tapped in the active layout.
        Glide.with(this).load(uri).into(if (from == "short") binding.ivThumbnail else binding.ivThumbnailLS)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.upload_video_fragment, container, false)
        from = arguments?.getString("from")
        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)
        // The view model must exist before initObserver subscribes to it. getCulture is started
        // here, and the observer still receives its latest value when it subscribes.
        initViewModel()
        initObserver()
        initBinder()
        return binding.root
    }

    /**
     * Both layouts sit in one binding; these two helpers pick the view of the active one.
     */
    private fun cancelView() = if (from == "short") binding.ivCancel else binding.ivCancelLS

    private fun titleView() = if (from == "short") binding.edtTitle else binding.edtTitleLS

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ViewModelFactory(ApiHelper(RetrofitBuilder.apiService)))[UploadVideoViewModel::class.java]
        viewModel.getCulture()
    }

    private fun initBinder() {
        binding.isVideoImageLL.visibility = if (from == "short") View.GONE else View.VISIBLE
        binding.isShortImageLL.visibility = if (from == "short") View.VISIBLE else View.GONE
        // Only the visible title field gets the length limit, and submit reads the title from that
        // same field.
        titleView().filters = arrayOf(InputFilter.LengthFilter(Constant.LIMIT_TITLE))
        binding.edtDescription.filters = arrayOf(InputFilter.LengthFilter(Constant.LIMIT_DESCRIPTION))
        binding.genreRv.adapter = genreAdapter
        binding.toolbar.backBtnIV.setOnClickListener { (activity as MainActivity).onBackPressed() }
        binding.btnDone.setOnClickListener { (activity as MainActivity).onBackPressed() }
        binding.parentSelectVideo.setOnClickListener { pickVideo.launch("video/*") }
        binding.parentSelectVideoLS.setOnClickListener { pickVideo.launch("video/*") }
        binding.ivThumbnail.setOnClickListener { pickThumbnail.launch("image/*") }
        binding.ivThumbnailLS.setOnClickListener { pickThumbnail.launch("image/*") }
        // One listener serves both cancel icons: it forgets the video and hides whichever icon was
        // tapped.
        val cancel = View.OnClickListener {
            videoUri = null
            it.visibility = View.GONE
        }
        binding.ivCancel.setOnClickListener(cancel)
        binding.ivCancelLS.setOnClickListener(cancel)
        binding.mainDropDownIV.setOnClickListener {
            binding.settingsLayoutLL.visibility = if (binding.settingsLayoutLL.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // The gear icon just toggles the settings panel through the dropdown's click.
        binding.settingIV.setOnClickListener { binding.mainDropDownIV.performClick() }
        binding.parentSelectGenre.setOnClickListener {
            GenreFragment().apply {
                // The current genres go to the dialog so it can show them as selected. Whatever
                // list later arrives under the "genre" action replaces the adapter's list.
                arguments = Bundle().apply { putParcelableArrayList("selected_genre", ArrayList(genreAdapter.items)) }
            }.show(childFragmentManager, "genre")
        }
        binding.parentPlaylist.setOnClickListener {
            PlaylistBottomSheetFragment.newInstance().apply {
                arguments = Bundle().apply {
                    putString("from", from)
                    // The playlist chosen so far, or null, goes to the sheet; a pick comes back
                    // through playlistReceiver.
                    putParcelable("playlist_name", playlist)
                }
            }.show(childFragmentManager, "playlist")
        }
        binding.parentCulture.setOnClickListener {
            CultureRegionSingleFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("region_value", culture)
                    putParcelableArrayList("culture_items", cultureList)
                }
            }.show(childFragmentManager, "region")
        }
        binding.btnSubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        val video = videoUri
        val title = titleView().text.toString().trim()
        // Each check returns early after showing its error, so the progress dialog never opens for
        // an incomplete form.
        if (video == null) return CustomMessage.showErrorMessage(context, getString(R.string.select_video_error))
        if (title.isEmpty()) return CustomMessage.showErrorMessage(context, getString(R.string.title_error))
        // The application context is captured for the IO work and the error toast, so neither
        // holds on to the fragment's context.
        val context = requireContext().applicationContext
        dialog.show()
        lifecycleScope.launch {
            try {
                // The two uploads run one after the other. If the video PUT throws, the thumbnail
                // is never sent and the request below is skipped.
                val (playPath, thumbnailPath) = withContext(Dispatchers.IO) {
                    store(context, video, Constant.VIDEO_UPLOAD_PATH, "mp4") to
                            (thumbnailUri?.let { store(context, it, Constant.THUMBNAIL_UPLOAD_PATH, "jpg") } ?: "")
                }
                // Genres are joined by their values, so values "3" and "7" give "3,7", and a null
                // value adds an empty item. The video key is passed in two places, and the dialog
                // stays up until uploadContentResponseData answers.
                viewModel.uploadContent(UploadContentRequest("Insert", from, thumbnailPath, playPath, title,
                    binding.edtDescription.text.toString().trim(), culture?.value, playlist?.value,
                    genreAdapter.items.joinToString(",") { it.value.orEmpty() }, 0, playPath))
            } catch (e: IOException) {
                // Only the upload step's IOException is caught here; errors from the request
                // itself reach the upload observer.
                if (dialog.isShowing) dialog.cancel()
                CustomMessage.showErrorMessage(context, e.message ?: getString(R.string.no_internet_connection))
            }
        }
    }

    /** The success panel in place of the form. */
    private fun showStatus(message: String?) {
        // Hides the pickers, description, settings and submit button so the success panel stands
        // alone.
        for (v in listOf(binding.isVideoImageLL, binding.isShortImageLL, binding.edtDescription, binding.mainDropDownIV, binding.settingsLayoutLL, binding.btnSubmit))
            v.visibility = View.GONE
        binding.parentSuccess.visibility = View.VISIBLE
        binding.ivStatus.setImageResource(android.R.drawable.checkbox_on_background)
        binding.tvStatus.text = message
    }

    private fun initObserver() {
        viewModel.userResponseData.observe(viewLifecycleOwner) {
            // The list is kept only when the call and the server both report success; other
            // answers leave it as it was.
            if (it?.status == Status.SUCCESS && it.data?.isSuccess == true) cultureList = it.data.data?.cultures?.let { c -> ArrayList(c) }
        }
        viewModel.uploadContentResponseData.observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.SUCCESS -> {
                    if (dialog.isShowing) dialog.cancel()
                    // The server's message becomes the success text; on a failed answer it shows
                    // as an error instead.
                    if (it.data?.isSuccess == true) showStatus(it.data.message)
                    else {
                        it.data?.message?.let { message -> CustomMessage.showErrorMessage(context, message) }
                        // A 401 in the body ends the session and returns to home.
                        if (it.data?.statusCode == 401) signOutAndPutToHome(activity as MainActivity)
                    }
                }
                Status.ERROR -> {
                    if (dialog.isShowing) dialog.cancel()
                    CustomMessage.showErrorMessage(context, it.message.orEmpty())
                }
                else -> {}
            }
        }
    }

    private val genreReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Replaces the whole selection, and an intent without extras clears it.
            genreAdapter.setDataList(intent.extras?.getParcelableArrayList<GenreData>("genre_list") ?: arrayListOf())
        }
    }
    private val regionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra clears the culture and its label.
            culture = intent.extras?.getParcelable("region_value")
            binding.selectedCultureTV.text = culture?.text
        }
    }
    private val playlistReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            playlist = intent.extras?.getParcelable("playlist_name")
            binding.selectedPlaylistTV.text = playlist?.text
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each pair is a receiver and the intent action it listens for. They are registered on the
        // activity from onCreate to onDestroy, so they outlive the fragment's view.
        register(requireActivity(), genreReceiver to "genre", regionReceiver to "region", playlistReceiver to "playlist")
    }

    override fun onDestroy() {
        super.onDestroy()
        // If the fragment is already detached from its activity, nothing is unregistered.
        for (r in listOf(genreReceiver, regionReceiver, playlistReceiver)) activity?.unregisterReceiver(r)
    }

    companion object {
        /** Object storage for uploads; a setting points it elsewhere (the launcher and the tests: the stand-in). */
        private val STORAGE_URL = System.getProperty("ambecine.storageBaseUrl", "https://storage.media-portal.example/")

        /** Puts the picked file into object storage under [path] with a plain HTTP PUT and returns its key. */
        fun store(context: Context, uri: Uri, path: String, extension: String): String {
            // The extension comes from the URI's last segment after its last dot, else the given
            // default. "clip.mov" gives path + millis + ".mov", while a segment such as "1234"
            // with no dot gives ".mp4" for a video.
            val key = path + System.currentTimeMillis() + "." + uri.lastPathSegment.orEmpty().substringAfterLast('.', extension)
            // The content is copied to the cache directory first because the request body is built
            // from a file.
            val file = File.createTempFile("upload", ".$extension", context.cacheDir)
            try {
                // If the resolver returns no stream, the !! throws.
                context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
                val request = Request.Builder().url(STORAGE_URL + key).put(file.asRequestBody()).build()
                // The call blocks, which is why submit runs it on Dispatchers.IO. Any non-2xx
                // status becomes an IOException carrying its code, and `use` closes the response
                // either way.
                OkHttpClient().newCall(request).execute().use { if (!it.isSuccessful) throw IOException("Upload failed: HTTP ${it.code}") }
            } finally {
                // The temporary copy is deleted whether the PUT succeeded or threw.
                file.delete()
            }
            // The key, not a full URL, is returned; it is relative to STORAGE_URL.
            return key
        }

        fun register(activity: android.app.Activity, vararg receivers: Pair<BroadcastReceiver, String>) {
            for ((receiver, action) in receivers)
                // RECEIVER_NOT_EXPORTED keeps these receivers from taking broadcasts sent by other
                // apps.
                ContextCompat.registerReceiver(activity, receiver, IntentFilter(action), ContextCompat.RECEIVER_NOT_EXPORTED)
        }

        /** The video's length, 0 when it can't be read. */
        fun durationSeconds(context: Context, uri: Uri): Long = MediaMetadataRetriever().run {
            // The metadata duration is in milliseconds and integer division truncates it, so 59
            // 999 ms gives 59 s.
            try {
                setDataSource(context, uri)
                (extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0) / 1000
            } catch (e: RuntimeException) {
                // setDataSource throws a RuntimeException for a URI it cannot read, and such a
                // video counts as 0 s.
                0
            } finally {
                // The retriever is released on every path, including the early zero.
                release()
            }
        }
    }
}
