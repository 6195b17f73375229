/*
 * Presents a bottom sheet listing the download qualities available for one media item and reports
 * the user's pick back to the host. The DownloadQuality passed as "download_file_quality" is
 * expanded into up to three entries (Low, Mid, High), and each entry is kept only when its
 * matching path is non-null. Taps on the list move a single selection flag between entries. The
 * apply button then broadcasts a "quality" intent, limited to this app's package, carrying the
 * chosen entry and the "download_file" argument stamped with its quality type, and closes the
 * sheet. initViewModel must run before initBinder, because the adapter that the binder registers
 * on is created there.
 */
package com.selsanex.ambecine.ui.main.view.download_sheet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.download.DownloadFile
import com.selsanex.ambecine.data.model.download.DownloadQuality
import com.selsanex.ambecine.databinding.DownloadQualityFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.DownloadQualityAdapter
import com.selsanex.ambecine.ui.main.viewModel.CountryViewModel
import com.selsanex.ambecine.utils.CustomMessage

class DownloadQualityFragment : BottomSheetDialogFragment() {
    private lateinit var viewModel: CountryViewModel
    private lateinit var adapter: DownloadQualityAdapter
    lateinit var binding: DownloadQualityFragmentBinding
    /**
     * Root view cached on first inflation; later onCreateView calls return it as is, so binding,
     * list contents and listeners are set up only once per fragment instance.
     */
    internal var view: View? = null
    /**
     * Adapter position of the current selection; meaningful only while selectedPlaylist is
     * non-null, which is why the click handler checks that before using it to clear the old row.
     */
    var selectedPosition: Int = 0
    var selectedPlaylist: DownloadQuality? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuse the already inflated layout
        view?.let {
            return it
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.download_quality_fragment, container, false)
        view = binding.root
        initView()
        return view
    }

    private fun initView() {
        initViewModel()
        initObserver()
        initBinder()
    }

    private fun initBinder() {
        // Read once and captured by the apply listener; if the argument is absent, file is null,
        // the quality stamp is skipped and a null "download_file" is broadcast.
        val file = arguments?.getParcelable<DownloadFile>("download_file")
        binding.applyGenre.setOnClickListener {
            if (selectedPlaylist != null) {
                val intent = Intent("quality")
                intent.setPackage(activity?.packageName)
                val bundle = Bundle()
                bundle.putParcelable("selected_quality", selectedPlaylist)
                // Mutates the argument object itself, so the qualityType ("Low", "Mid" or "High")
                // travels inside the DownloadFile extra as well as in "selected_quality".
                file?.downloadQuality = selectedPlaylist?.qualityType
                bundle.putParcelable("download_file", file)
                intent.putExtras(bundle)
                activity?.sendBroadcast(intent)
                dismiss()
            } else
                context?.let { it1 -> CustomMessage.showErrorMessage(it1, getString(R.string.select_video_quality)) }
        }
        // Single-choice toggle: the previous entry's flag is cleared and its row refreshed before
        // the new one is flagged, so at most one row shows as selected. Tapping the same row again
        // clears and then resets the same item, leaving it selected.
        adapter.setOnCLickListener(object : DownloadQualityAdapter.LanguageSelect {
            override fun onLanguageClick(item: DownloadQuality, position: Int) {
                if (selectedPlaylist != null) {
                    selectedPlaylist?.selectedQuality = false
                    adapter.notifyItemChanged(selectedPosition, selectedPlaylist)
                }
                selectedPosition = position
                selectedPlaylist = item
                selectedPlaylist?.selectedQuality = true
                adapter.notifyItemChanged(selectedPosition, selectedPlaylist)
            }
        })
        // Closing goes through the host's back handling rather than dismiss(); the cast throws if
        // the host activity is not MainActivity.
        binding.closeIV.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))).get(CountryViewModel::class.java)
        adapter = DownloadQualityAdapter()
        var arrayList = ArrayList<DownloadQuality>()
        binding.genreRV.setItemAnimator(DefaultItemAnimator())
        binding.genreRV.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.genreRV.adapter = adapter
        val mediaId = arguments?.getString("media_id", "0")
        val file = arguments?.getParcelable<DownloadQuality>("download_file_quality")
        // One entry per quality level, each carrying all the source's quality paths
        val mediumQuality = file?.contentQualityMedium
        val highQuality = file?.contentQualityHigh
        val lowQuality = file?.contentQualityLow
        val downloadQualityLow = file?.mediaID
        val contentPath = file?.contentPath
        val purchased = file?.isPackagePurchased
        val userSubscribed = file?.isUserSubscribed
        val movieLow = DownloadQuality(
                contentPath,
                mediaID = downloadQualityLow,
                qualityType = "Low",
                isUserSubscribed = userSubscribed,
                isPackagePurchased = purchased,
                contentQualityLow = lowQuality,
                contentQualityMedium = mediumQuality,
                contentQualityHigh = highQuality,
                selectedQuality = false,
                userId = file?.userId
        )
        val mediumQuality1 = file?.contentQualityMedium
        val highQuality1 = file?.contentQualityHigh
        val lowQuality1 = file?.contentQualityLow
        val downloadQualityMedium = file?.mediaID
        val contentPath1 = file?.contentPath
        val purchased1 = file?.isPackagePurchased
        val userSubscribed1 = file?.isUserSubscribed
        val movieMedium = DownloadQuality(
                contentPath1,
                mediaID = downloadQualityMedium,
                qualityType = "Mid",
                isUserSubscribed = userSubscribed1,
                isPackagePurchased = purchased1,
                contentQualityLow = lowQuality1,
                contentQualityMedium = mediumQuality1,
                contentQualityHigh = highQuality1,
                selectedQuality = false,
                userId = file?.userId
        )
        val mediumQuality2 = file?.contentQualityMedium
        val highQuality2 = file?.contentQualityHigh
        val lowQuality2 = file?.contentQualityLow
        val downloadQualityHigh = file?.mediaID
        val contentPath2 = file?.contentPath
        val purchased2 = file?.isPackagePurchased
        val userSubscribed2 = file?.isUserSubscribed
        val movieHigh = DownloadQuality(
                contentPath2,
                mediaID = downloadQualityHigh,
                qualityType = "High",
                isUserSubscribed = userSubscribed2,
                isPackagePurchased = purchased2,
                contentQualityLow = lowQuality2,
                contentQualityMedium = mediumQuality2,
                contentQualityHigh = highQuality2,
                selectedQuality = false,
                userId = file?.userId
        )
        // Only offer the qualities that actually have a path
        if (movieLow.contentQualityLow != null)
            arrayList.add(movieLow)
        if (movieMedium.contentQualityMedium != null)
            arrayList.add(movieMedium)
        if (movieHigh.contentQualityHigh != null)
            arrayList.add(movieHigh)
        // For example, with contentQualityLow and contentQualityHigh set and contentQualityMedium
        // null, the list holds Low at position 0 and High at position 1. When the argument is
        // missing, every path is null and the list is empty, yet the list and apply button are
        // still shown; apply then only shows the select-quality error.
        binding.genreRV.visibility = View.VISIBLE
        binding.applyGenre.visibility = View.VISIBLE
        adapter.setDataList(arrayList)
    }

    private fun initObserver() {
    }

    /**
     * Creates the sheet without arguments; the caller must supply "download_file_quality" and
     * "download_file", otherwise the list comes up empty and the broadcast file is null.
     */
    companion object {
        fun newInstance(): DownloadQualityFragment = DownloadQualityFragment()
    }
}
