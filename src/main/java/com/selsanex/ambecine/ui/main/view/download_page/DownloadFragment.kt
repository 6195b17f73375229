/*
 * Shows the user's downloads in a list fed by DownloadViewModel's LiveData, shows a bottom banner
 * ad, and sends row taps and download commands to the host MainActivity. onCreateView inflates the
 * binding, pushes the toolbar below the status bar, then runs initView. Any tap on a row stores it
 * in selectedFile and position. A broadcast receiver, registered only between onStart and onStop,
 * applies "download_status" intents to that stored row.
 */
package com.selsanex.ambecine.ui.main.view.download_page

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.galsavik.jioads.adinterfaces.JioAdError
import com.galsavik.jioads.adinterfaces.JioAdListener
import com.galsavik.jioads.adinterfaces.JioAdView
import com.galsavik.jioads.util.Constants
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.download.DownloadFile
import com.selsanex.ambecine.databinding.DownloadFragmentBinding
import com.selsanex.ambecine.jioads.JioAdsManager
import com.selsanex.ambecine.ui.base.DatabaseViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.DownloadAdapter
import com.selsanex.ambecine.ui.main.viewModel.DownloadViewModel
import com.selsanex.ambecine.utils.App
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Density
import com.selsanex.ambecine.utils.KAlertDialog

class DownloadFragment : Fragment() {
    lateinit var binding: DownloadFragmentBinding
    lateinit var adapter: DownloadAdapter
    /**
     * Index of the last tapped row. It is -1 until a row is tapped and is always set together with
     * selectedFile.
     */
    var position = -1
    private lateinit var viewModel: DownloadViewModel
    internal var view: View? = null

    private var jioAdsManagerBottomAd: JioAdsManager? = null

    companion object {
        fun newInstance() = DownloadFragment()
    }

    /**
     * Last row the user tapped, null until then. The broadcast receiver and deleteDialog act on
     * this row, not on anything carried in the intent.
     */
    var selectedFile: DownloadFile? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.download_fragment, container, false)
        view = binding.root

        // The cast throws if the fragment is not attached to a MainActivity, so this screen only
        // works inside that activity.
        val marginTop = (activity as MainActivity).statusBarHeight

        // Tall status bars get their height plus 10 px as the top margin; otherwise the margin is
        // 24dp in pixels. For example, if 24dp is 63 px and the bar is 84 px, the margin is 94 px;
        // a 60 px bar gives 63 px.
        if (marginTop > Density.convertDpToPixel(24f)) {
            val params =
                binding.toolbar.root.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, marginTop + 10, 0, 0)
            binding.toolbar.root.layoutParams = params
        } else {
            val params =
                binding.toolbar.root.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, Density.convertDpToPixel(24f), 0, 0)
            binding.toolbar.root.layoutParams = params
        }

        initView()

        return view
    }

    /**
     * initObserver reads the lateinit viewModel and adapter, so initViewModel and initBinder must
     * run before it or it throws UninitializedPropertyAccessException.
     */
    private fun initView() {
        fetchBottomAds()
        initViewModel()
        initBinder()
        initObserver()
    }

    /**
     * Requests a 300x50 dynamic display ad. Only the prepared callback does anything; on failure
     * the bottom container keeps its layout visibility.
     */
    private fun fetchBottomAds() {
        Log.e("TAG", "fetchBottomAds: Fetch")
        jioAdsManagerBottomAd = JioAdsManager()
        jioAdsManagerBottomAd?.fetchAd(
            requireContext(),
            "YOUR_JIO_AD_SPOT_ID",
            JioAdView.AD_TYPE.DYNAMIC_DISPLAY,
            Constants.DynamicDisplaySize.SIZE_300x50,
            object : JioAdListener() {
                override fun onAdPrepared(jioAdView: JioAdView?) {
                    // Clearing first keeps a single ad view in the container if onAdPrepared fires
                    // again.
                    binding.downloadBottomContainer.removeAllViews()
                    binding.downloadBottomContainer.addView(jioAdView)
                    binding.downloadBottomContainer.visibility = View.VISIBLE
                    jioAdsManagerBottomAd?.showAd()
                }

                override fun onAdMediaEnd(jioAdView: JioAdView?) {}

                override fun onAdClosed(
                    jioAdView: JioAdView?,
                    isVideoCompleted: Boolean,
                    isEligibleForReward: Boolean
                ) {
                }

                override fun onAdRender(jioAdView: JioAdView?) {}

                override fun onAdFailedToLoad(jioAdView: JioAdView?, jioAdError: JioAdError?) {
                }
            }
        )
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed. An empty list
        // shows the placeholder image and text, and any other list hides them.
        viewModel.downloadList.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.downloadIV.visibility = View.VISIBLE
                binding.downloadDescTV.visibility = View.VISIBLE
            } else {
                binding.downloadIV.visibility = View.GONE
                binding.downloadDescTV.visibility = View.GONE
            }
            adapter.submitList(it)
        }
    }


    private fun initBinder() {
        adapter = DownloadAdapter()
        // The placeholder stays hidden until the first list emission decides its visibility.
        binding.downloadIV.visibility = View.GONE
        binding.downloadDescTV.visibility = View.GONE
        binding.downloadRV.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        (binding.downloadRV.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.downloadRV.adapter = adapter
        // Both callbacks record the row first. onSearchClick defers to initActions, while
        // onItemClick always opens the status screen with the item under "download_file".
        adapter.setOnCLickListener(object : DownloadAdapter.SearchItemSelect {
            override fun onSearchClick(item: DownloadFile, pos: Int) {
                selectedFile = item
                position = pos
                initActions(item)
            }

            override fun onItemClick(item: DownloadFile, pos: Int) {
                selectedFile = item
                position = pos
                (activity as MainActivity).openFragment(R.id.downloadStatusFragment, Bundle().apply {
                    putParcelable("download_file", item)

                })
            }
        })
    }

    /**
     * Example traces: with wifi_only on and status 2, Wi-Fi opens the status screen, mobile data
     * shows downloadDialog, and any other network shows the refresh error. Status 1 opens the
     * player whatever the setting. With wifi_only off and status 2, nothing happens.
     */
    private fun initActions(item: DownloadFile) {
        if ((activity as MainActivity).sharedPref!!.getBoolean(
                "wifi_only",
                false
            ) && item.status == 2
        ) {
            if ((activity as MainActivity).getCurrentNetworkType() == Constant.NETWORK_TYPE_WIFI) {
                (activity as MainActivity).openFragment(R.id.downloadStatusFragment, Bundle().apply {
                    putParcelable("download_file", item)

                })
            } else if ((activity as MainActivity).getCurrentNetworkType() == Constant.NETWORK_TYPE_DATA) {
                downloadDialog()
            } else {
                CustomMessage.showErrorMessage(requireContext(), getString(R.string.refresh))
            }
        } else if (item.status == 1) {
            (activity as MainActivity).openFragment(R.id.playerFragment, Bundle().apply {
                putString("media_id", item.mediaId)
                putString("media_category", item.category)
                putBoolean("from_download_page", true)
            })
        }
    }

    /**
     * The factory gets an ApiHelper over RetrofitBuilder.apiService plus App.database. Scoping to
     * this fragment keeps the same view model across configuration changes.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this, DatabaseViewModelFactory(
                ApiHelper(RetrofitBuilder.apiService),
                App.database
            )
        )[DownloadViewModel::class.java]
    }

    /**
     * Commands arrive in the "chnage_status" extra under that exact spelling. Intents without
     * extras, or with an unmatched value, are ignored.
     */
    private val mNotificationDownloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val bundle = intent.extras
            if (bundle != null) {
                when (bundle.getString("chnage_status")) {
                    "stop" -> {
                        // The pause request is skipped when the selected file's status is 3.
                        if (selectedFile?.status != 3) {
                            (activity as MainActivity).pauseDownload(selectedFile)
                        }
                    }

                    "play" -> {
                        (activity as MainActivity).openFragment(R.id.playerFragment, Bundle().apply {
                            // Uses the same keys as the status-1 branch of initActions, so the
                            // player opens the same way from either path.
                            putString("media_id", selectedFile?.mediaId)
                            putString("media_category", selectedFile?.category)
                            putBoolean("from_download_page", true)
                        })
                    }

                    "delete" -> {
                        // Deletion waits for the user to confirm in deleteDialog.
                        deleteDialog()
                    }

                    "retry" -> {
                        // This does nothing when no row has been selected. The retried file is
                        // written as videoFile<mediaId>.mp4 in the app-specific external files
                        // folder, where the download started.
                        selectedFile?.run {
                            (activity as MainActivity).startDownload(
                                "videoFile${mediaId}.mp4",
                                downloadUrl,
                                context.getExternalFilesDir("")?.absolutePath,
                                this
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        activity?.let {
            // RECEIVER_NOT_EXPORTED accepts broadcasts only from this app. Registration here and
            // unregistration in onStop must stay paired, since unregistering a receiver that is
            // not registered throws IllegalArgumentException.
            ContextCompat.registerReceiver(
                it,
                mNotificationDownloadReceiver,
                IntentFilter("download_status"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }


    private fun deleteDialog() {
        // The cancel button only dismisses.
        KAlertDialog(requireContext()).setContentText(getString(R.string.download_text))
            .setConfirmText(getString(R.string.ok)).setCancelText(getString(R.string.cancel))
            .setCancelClickListener { dialog ->
                dialog.dismiss()
            }.setConfirmClickListener {
                // With a selected media id, the activity removes the video file, the view model
                // removes the record, and the activity stops and deletes the download. Without
                // one, confirm just dismisses.
                selectedFile?.mediaId?.let { media_id ->
                    (activity as MainActivity).removeVideoFile(media_id)
                    viewModel.removeVideo(media_id)
                    (activity as MainActivity).stopAndDeleteDownload(selectedFile)
                }
                it.dismiss()
            }.showCancelButton(true).show()
    }



    private fun downloadDialog() {
        // Informational only: the single OK button dismisses without starting anything.
        KAlertDialog(requireContext()).setContentText(getString(R.string.error_mobile_data))
            .setConfirmText(getString(R.string.ok)).setConfirmClickListener {
                it.dismiss()
            }.show()
    }

    override fun onStop() {
        super.onStop()
        // Undoes the onStart registration, so no commands are handled while the fragment is
        // stopped.
        activity?.unregisterReceiver(mNotificationDownloadReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad view is released with the fragment itself rather than its view, matching where
        // fetchBottomAds is triggered from onCreateView.
        jioAdsManagerBottomAd?.destroyJioAdView()
    }

}
