/*
 * Presents a bottom sheet of actions for one download and reports the chosen action to the host as
 * a "download_status" broadcast whose "chnage_status" extra is "delete", "play", "retry" or
 * "stop". The action offered by the main button and its label both follow the status of the
 * "download_file" argument, which is read once in initBinder and used for both.
 */
package com.selsanex.ambecine.ui.main.view.download_sheet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.download.DownloadFile
import com.selsanex.ambecine.data.model.download.DownloadQuality
import com.selsanex.ambecine.databinding.DownloadStatusFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.DownloadQualityAdapter
import com.selsanex.ambecine.ui.main.viewModel.CountryViewModel

class DownloadStatusFragment : BottomSheetDialogFragment() {
    private lateinit var viewModel: CountryViewModel
    private var adapter: DownloadQualityAdapter? = null
    lateinit var binding: DownloadStatusFragmentBinding

    internal var view: View? = null
    var downloadData: DownloadFile? = null
    var selectedPosition: Int = 0
    var selectedPlaylist: DownloadQuality? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuse the already inflated layout
        view?.let {
            return it
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.download_status_fragment, container, false)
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
        val file = arguments?.getParcelable<DownloadFile>("download_file")
        // One intent is shared by every button; each handler overwrites the same extra key, sends
        // it and then dismisses the sheet.
        val receiverIntent = Intent("download_status")
        binding.deleteBtn.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("chnage_status", "delete")
            receiverIntent.putExtras(bundle)
            (activity as MainActivity).sendBroadcast(receiverIntent)
            dismiss()
        }
        binding.playBtn.text = setBtnText(file)
        binding.playBtn.setOnClickListener {
            val bundle = Bundle()
            // Status codes map to actions as 1 play, 2 retry, and 0 and 3 stop. Any other status,
            // or a missing file, matches no branch, so the button, labelled download, does nothing
            // and the sheet stays open.
            when (file?.status) {
                1 -> {
                    bundle.putString("chnage_status", "play")
                    receiverIntent.putExtras(bundle)
                    (activity as MainActivity).sendBroadcast(receiverIntent)
                    dismiss()
                }
                2 -> {
                    bundle.putString("chnage_status", "retry")
                    receiverIntent.putExtras(bundle)
                    (activity as MainActivity).sendBroadcast(receiverIntent)
                    dismiss()
                }
                0, 3 -> {
                    bundle.putString("chnage_status", "stop")
                    receiverIntent.putExtras(bundle)
                    (activity as MainActivity).sendBroadcast(receiverIntent)
                    dismiss()
                }
            }
        }
        binding.closeIV.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The label follows the same codes: for example, status 2 shows resume and sends retry, and
     * status 3 shows queue and sends stop. Anything else, including null, falls to the download
     * label.
     */
    private fun setBtnText(downloadFile: DownloadFile?): String {
        var msg = ""
        when (downloadFile?.status) {
            1 -> {
                msg = getString(R.string.play)
            }
            2 -> {
                msg = getString(R.string.resume)
            }
            0 -> {
                msg = getString(R.string.pause)
            }
            3 -> {
                msg = getString(R.string.queue)
            }
            else -> msg = getString(R.string.download)
        }
        return msg
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))).get(CountryViewModel::class.java)
    }

    private fun initObserver() {
    }

    /**
     * Creates the sheet without arguments; the caller must set "download_file", or the main button
     * only shows the download label and ignores taps.
     */
    companion object {
        fun newInstance(): DownloadStatusFragment = DownloadStatusFragment()
    }
}
