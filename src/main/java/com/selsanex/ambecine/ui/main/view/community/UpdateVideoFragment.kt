/*
 * onCreateView reads the content type and the video, wires up the form and asks for the stored
 * content. That reply fills the title, description and thumbnail through show, which then asks for
 * the culture, genre and playlist lists. Those replies match the content's ids to names. The three
 * pickers report back through activity broadcasts that are registered in onCreate and removed in
 * onDestroy. Pressing update first stores any newly picked thumbnail on the IO dispatcher, then
 * sends the request. On success the form is hidden and a status panel shows the server's message.
 */
package com.selsanex.ambecine.ui.main.view.community

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.GetVideoContent
import com.selsanex.ambecine.data.model.UpdateDataRequest
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.data.model.genre.GenreData
import com.selsanex.ambecine.databinding.UpdateVideoFragmentBinding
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
import java.io.IOException

/**
 * Edits one of my uploads ("community_video", "from" = its content type): loads it (Community/GetCommunityContent),
 * shows its culture, genres and playlist by name, and sends the changes (Community/UpdateContent); a newly chosen
 * thumbnail goes to object storage first.
 */
class UpdateVideoFragment : Fragment() {
    lateinit var binding: UpdateVideoFragmentBinding
    private lateinit var viewModel: UploadVideoViewModel
    private lateinit var dialog: ProgressDialogue
    val genreAdapter = UploadVideoGenreAdapter()
    /**
     * "short" selects the portrait thumbnail and the short title field; any other value, including
     * null, selects the landscape ones. It is also passed to the playlist picker and
     * getPlaylistItem.
     */
    var from: String? = null
    var video: CommunityVideo? = null
    /**
     * Set by show. update does nothing until this holds an id.
     */
    var content: GetVideoContent? = null
    /**
     * Holds only a newly picked image. Null means the current thumbnail is kept.
     */
    var thumbnailUri: Uri? = null
    /**
     * The full culture list from the server, handed to the culture picker along with the current
     * choice.
     */
    var cultureList: ArrayList<GenreData>? = null
    var culture: GenreData? = null
    var playlist: GenreData? = null

    /**
     * A cancelled pick gives null and keeps any earlier choice and preview.
     */
    private val pickThumbnail = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) return@registerForActivityResult
        thumbnailUri = uri
        Glide.with(this).load(uri).into(if (from == "short") binding.ivThumbnail else binding.ivThumbnailLS)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.update_video_fragment, container, false)
        from = arguments?.getString("from")
        video = arguments?.getParcelable("community_video")
        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)
        viewModel = ViewModelProvider(this, ViewModelFactory(ApiHelper(RetrofitBuilder.apiService)))[UploadVideoViewModel::class.java]
        initObserver()
        initBinder()
        // Without a video argument nothing loads, and the update button stays inactive because
        // content stays null.
        video?.let { viewModel.getContent(it.id.toString()) }
        return binding.root
    }

    private fun titleView() = if (from == "short") binding.edtTitle else binding.edtTitleLS

    private fun initBinder() {
        binding.isVideoImageLL.visibility = if (from == "short") View.GONE else View.VISIBLE
        binding.isShortImageLL.visibility = if (from == "short") View.VISIBLE else View.GONE
        // Only the title field for the current type gets the length limit.
        titleView().filters = arrayOf(InputFilter.LengthFilter(Constant.LIMIT_TITLE))
        binding.edtDescription.filters = arrayOf(InputFilter.LengthFilter(Constant.LIMIT_DESCRIPTION))
        binding.genreRv.adapter = genreAdapter
        binding.toolbar.backBtnIV.setOnClickListener { (activity as MainActivity).onBackPressed() }
        // Done leaves without sending anything.
        binding.btnDone.setOnClickListener { (activity as MainActivity).onBackPressed() }
        binding.ivThumbnail.setOnClickListener { pickThumbnail.launch("image/*") }
        binding.ivThumbnailLS.setOnClickListener { pickThumbnail.launch("image/*") }
        binding.mainDropDownIV.setOnClickListener {
            binding.settingsLayoutLL.visibility = if (binding.settingsLayoutLL.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // The settings icon reuses the drop-down toggle, so both open and close the same panel.
        binding.settingIV.setOnClickListener { binding.mainDropDownIV.performClick() }
        binding.selectGenreTV.setOnClickListener {
            GenreFragment().apply {
                // The picker gets a copy of the current genres as its preselection. Its answer
                // returns through genreReceiver.
                arguments = Bundle().apply { putParcelableArrayList("selected_genre", ArrayList(genreAdapter.items)) }
            }.show(childFragmentManager, "genre")
        }
        binding.playlistTV.setOnClickListener {
            PlaylistBottomSheetFragment.newInstance().apply {
                arguments = Bundle().apply {
                    putString("from", from)
                    putParcelable("playlist_name", playlist)
                }
            }.show(childFragmentManager, "playlist")
        }
        binding.cultureTV.setOnClickListener {
            CultureRegionSingleFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("region_value", culture)
                    putParcelableArrayList("culture_items", cultureList)
                }
            }.show(childFragmentManager, "region")
        }
        binding.btnUpdate.setOnClickListener { update() }
    }

    private fun update() {
        // Nothing is sent before the content has loaded.
        val id = content?.id ?: return
        val title = titleView().text.toString().trim()
        // A title that is blank after trimming shows an error and stops before the progress dialog
        // appears.
        if (title.isEmpty()) return CustomMessage.showErrorMessage(context, getString(R.string.title_error))
        // From here on, context names the application context, shadowing the fragment's. Both the
        // upload and the error message below use it.
        val context = requireContext().applicationContext
        dialog.show()
        lifecycleScope.launch {
            try {
                // The store runs on the IO dispatcher, and its result becomes the new thumbnail
                // path. Only IOException is caught below.
                val thumbnailPath = thumbnailUri?.let { withContext(Dispatchers.IO) { UploadVideoFragment.store(context, it, Constant.THUMBNAIL_UPLOAD_PATH, "jpg") } }
                // With no new image the path is empty and the last argument is false; it is true
                // only when a thumbnail was stored. Genres are sent as comma-joined values, so
                // values 3 and 7 give "3,7", and a null value becomes empty.
                viewModel.updateContent(UpdateDataRequest(id, thumbnailPath ?: "", title, binding.edtDescription.text.toString().trim(),
                    Constant.USER_INFO?.id?.toString(), culture?.value, genreAdapter.items.joinToString(",") { it.value.orEmpty() },
                    playlist?.value, thumbnailPath != null))
            } catch (e: IOException) {
                // Only the failure path closes the dialog here. On success the
                // updateContentResponseData observer closes it.
                if (dialog.isShowing) dialog.cancel()
                // An exception without a message falls back to the no-connection text.
                CustomMessage.showErrorMessage(context, e.message ?: getString(R.string.no_internet_connection))
            }
        }
    }

    /** Fills the form from the loaded content once the names of its culture, genres and playlist are known. */
    private fun show(data: GetVideoContent) {
        // content is set first, because the culture and playlist observers match against its ids.
        content = data
        titleView().setText(data.title)
        binding.edtDescription.setText(data.description)
        Glide.with(this).load(data.thumbnailPath).into(if (from == "short") binding.ivThumbnail else binding.ivThumbnailLS)
        // Both requests depend on content being set, so they are made here rather than in
        // onCreateView.
        viewModel.getCulture()
        viewModel.getPlaylistItem(from)
    }

    private fun initObserver() {
        viewModel.getVideoContentResponse.observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.LOADING -> dialog.show()
                Status.SUCCESS -> {
                    if (dialog.isShowing) dialog.cancel()
                    val data = it.data?.data
                    // The form is filled only when the reply succeeds and carries content.
                    // Otherwise the message is shown, and a 401 signs the user out.
                    if (it.data?.isSuccess == true && data != null) show(data)
                    else {
                        it.data?.message?.let { message -> CustomMessage.showErrorMessage(context, message) }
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
        viewModel.userResponseData.observe(viewLifecycleOwner) {
            val data = it?.data?.data
            if (it?.status != Status.SUCCESS || data == null) return@observe
            // Kept for the culture picker. The chosen culture is the one whose value equals the
            // content's cultureId.
            cultureList = data.cultures?.let { c -> ArrayList(c) }
            culture = data.cultures?.firstOrNull { c -> c.value == content?.cultureId }
            binding.selectedCultureTV.text = culture?.text
            // genreId is comma-separated. For "3,7", only genres whose value is exactly 3 or 7 are
            // kept, in the server's order.
            val genres = content?.genreId.orEmpty().split(",")
            genreAdapter.setDataList(ArrayList(data.genres.orEmpty().filter { g -> g.value in genres }))
        }
        viewModel.playListItemList.observe(viewLifecycleOwner) {
            if (it?.status != Status.SUCCESS) return@observe
            // A playlist id that matches nothing leaves the playlist null and its label blank.
            playlist = it.data?.data?.firstOrNull { p -> p.value == content?.playListId }
            binding.selectedPlaylistTV.text = playlist?.text
        }
        viewModel.updateContentResponseData.observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.SUCCESS -> {
                    if (dialog.isShowing) dialog.cancel()
                    if (it.data?.isSuccess == true) {
                        // On success the form is hidden and only the status panel stays, so a
                        // second update cannot be sent from this screen.
                        for (v in listOf(binding.isVideoImageLL, binding.isShortImageLL, binding.edtDescription, binding.mainDropDownIV, binding.settingsLayoutLL, binding.btnUpdate))
                            v.visibility = View.GONE
                        binding.parentSuccess.visibility = View.VISIBLE
                        binding.ivStatus.setImageResource(android.R.drawable.checkbox_on_background)
                        binding.tvStatus.text = it.data.message
                    } else {
                        it.data?.message?.let { message -> CustomMessage.showErrorMessage(context, message) }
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
            // A broadcast without a list clears the chosen genres.
            genreAdapter.setDataList(intent.extras?.getParcelableArrayList<GenreData>("genre_list") ?: arrayListOf())
        }
    }
    private val regionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Replaces the chosen culture, which may become null when the extra is missing.
            culture = intent.extras?.getParcelable("region_value")
            binding.selectedCultureTV.text = culture?.text
        }
    }
    private val playlistReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The playlist is replaced by whatever the picker sent, as with the culture.
            playlist = intent.extras?.getParcelable("playlist_name")
            binding.selectedPlaylistTV.text = playlist?.text
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life, each receiver paired with the name "genre",
        // "region" or "playlist" that its picker uses. onDestroy removes all three.
        UploadVideoFragment.register(requireActivity(), genreReceiver to "genre", regionReceiver to "region", playlistReceiver to "playlist")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receivers are unregistered only while an activity is attached.
        for (r in listOf(genreReceiver, regionReceiver, playlistReceiver)) activity?.unregisterReceiver(r)
    }
}
