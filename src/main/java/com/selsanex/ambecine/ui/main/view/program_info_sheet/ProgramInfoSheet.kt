/*
 * Shows one Banner, passed in the arguments under "preview", as a bottom sheet from which the user
 * can play it, play its trailer or start and manage its download. A download tap checks login and
 * any existing record, then asks ProgramInfoViewModel for download info. The userResponseData
 * observer checks purchase or subscription and opens the quality screen with a draft DownloadFile.
 * The getDownloadFile observer keeps the downloadFile field and the download row in step with the
 * stored record, and getDownloadID hands a record to MainActivity to start the transfer. Two
 * broadcast receivers, live only between onStart and onStop, handle quality choices and the stop,
 * delete, retry and play actions.
 */
package com.selsanex.ambecine.ui.main.view.program_info_sheet

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.permissionx.guolindev.PermissionX
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.download.DownloadFile
import com.selsanex.ambecine.data.model.download.DownloadQuality
import com.selsanex.ambecine.data.model.home.Banner
import com.selsanex.ambecine.databinding.FragmentProgramInfoSheetBinding
import com.selsanex.ambecine.ui.base.DatabaseMediaViewModelFactory
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.ProgramInfoViewModel
import com.selsanex.ambecine.utils.App
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.KAlertDialog
import com.selsanex.ambecine.utils.Status
import java.io.File

class ProgramInfoSheet : BottomSheetDialogFragment() {

    /**
     * Cached root view, so the binding, listeners and observers are created once per sheet
     * instance and not again when the view is requested a second time.
     */
    internal var view: View? = null
    private lateinit var viewModel: ProgramInfoViewModel
    private lateinit var dialog: ProgressDialogue
    lateinit var binding: FragmentProgramInfoSheetBinding
    var data: Banner? = null
    var downloadFile : DownloadFile? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning the cached view skips initView, so no second set of click listeners or
        // LiveData observers is added.
        if (view != null)
            return view
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_program_info_sheet, container, false)
        dialog = ProgressDialogue(requireContext())
        // The user cannot dismiss the progress dialog; only the SUCCESS and ERROR branches of the
        // userResponseData observer close it.
        dialog.setCancelable(false)
        view = binding.root
        initView()
        return view
    }

    private fun initView() {
        // Null when no "preview" argument was given; the play and trailer taps then pass null ids
        // to the player.
        data = arguments?.getParcelable("preview")
        binding.data = data
        val userInfo = Constant.USER_INFO
        // The view model is scoped to this sheet through ViewModelProvider(this, ...) and gets the
        // media id of the shown banner.
        viewModel = ViewModelProvider(this, DatabaseMediaViewModelFactory(ApiHelper(RetrofitBuilder.apiService), App.database, data?.mediaID)).get(
      ProgramInfoViewModel::class.java)
        if (data != null) {
            // The delete-file icon set here can later be replaced, since the getDownloadFile
            // observer also sets ivDownload and whichever runs last decides the icon.
            if (!data!!.isDownload){
                binding.ivDownload.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_delete_file))

            }
        }
        // Opens the full player for this media and closes the sheet.
        binding.playIV.setOnClickListener{
            val bundle = Bundle()
            bundle.putString("media_id", data?.mediaID)
            bundle.putString("media_category", data?.subCategory)
            (activity as MainActivity).openFragment(R.id.playerFragment, bundle)
            dismiss()
        }
        binding.previewIV.setOnClickListener{
            val bundle = Bundle()
            bundle.putString("media_id", data?.mediaID)
            bundle.putString("media_category", data?.subCategory)
            // Same navigation as play, with the trailer_playback flag set.
            bundle.putBoolean("trailer_playback", true)
            (activity as MainActivity).openFragment(R.id.playerFragment, bundle)
            dismiss()
        }
        // Checks run in this order: logged in, then an existing download record (which opens the
        // status screen), then whether the banner allows downloads.
        binding.downloadLL.setOnClickListener {
            if (userInfo != null){
                if (downloadFile != null){
                    val bundle = Bundle()
                    bundle.putParcelable("download_file", downloadFile)
                    (activity as MainActivity).openFragment(R.id.downloadStatusFragment, bundle)
                }else{
                    if (data != null && data!!.isDownload){
                        // From Android Q the info request goes out at once; below it, all three
                        // permissions must be granted first, otherwise a toast lists the denied
                        // ones.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            viewModel.getDownloadFileInfo(userInfo.id, data?.mediaID)
                        }else{
                            PermissionX.init(this@ProgramInfoSheet.requireActivity())
                                .permissions(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                )
                                .request { allGranted, grantedList, deniedList ->
                                    if (allGranted) {
                                        viewModel.getDownloadFileInfo(userInfo.id, data?.mediaID)
                                    } else {
                                        Toast.makeText(
                                            requireContext(),
                                            "These permissions are denied: $deniedList",
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }


                        }
                    }else{
                        CustomMessage.showErrorMessage(context, getString(R.string.is_not_for_download))
                    }
                }
            }else{
                showLoginDialog()
            }
        }
        // Result of getDownloadFileInfo: LOADING shows the blocking progress dialog, SUCCESS and
        // ERROR close it before acting.
        viewModel.userResponseData.observe(this, Observer { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    if (dialog.isShowing){
                        dialog.cancel()
                    }
                    // A null body passes the nullable cast and falls to the else branch, which
                    // then shows an empty message.
                    val commonResponse = resource.data as CommonResponse?
                    if (commonResponse != null && commonResponse.isSuccess == true) {
                        val downloadQuality = commonResponse.data as DownloadQuality
                        // Either flag true allows the download; a null flag counts as false.
                        if (downloadQuality.isPackagePurchased == true || downloadQuality.isUserSubscribed == true){
                            val externalFilesDir: File? = requireActivity().getExternalFilesDir("")
                            // mediaID must be non-null here or !! throws. For mediaID "42" the
                            // target is videoFile42.mp4 in the app-specific external files folder.
                            val file: File = File(externalFilesDir, "videoFile" + data?.mediaID!! + ".mp4")
                            // The draft record points at the local path built above, the same
                            // videoFile<id>.mp4 name used when a download starts.
                            val downloadFile : DownloadFile = DownloadFile(data?.title, data?.mediaID!!, data?.subCategory, data?.webThumbnail, file.absolutePath, "", "", 3, data?.duration, 0)
                            // The quality screen gets the draft record and the available
                            // qualities; mNotificationDownloadQualityReceiver reads the same
                            // "download_file" key back from a "quality" broadcast.
                            val bundle = Bundle()
                            bundle.putString("media_id", data?.mediaID)
                            bundle.putString("media_category", data?.subCategory)
                            bundle.putParcelable("download_file", downloadFile)
                            bundle.putParcelable("download_file_quality", downloadQuality)
                            (activity as MainActivity).openFragment(R.id.downloadQuality, bundle)
                        }else{
                            CustomMessage.showErrorMessage(context, getString(R.string.download_subscription_message))
                        }

                    } else {
                        context?.let { it1 -> CustomMessage.showErrorMessage(it1, commonResponse?.message.orEmpty()) }
                    }
                }
                Status.LOADING -> {
                    dialog.show()
                }
                Status.ERROR -> {
                    if (dialog.isShowing){
                        dialog.cancel()
                    }
                    // The !! throws if an ERROR resource arrives without a message.
                    context?.let { it1 -> CustomMessage.showErrorMessage(it1, resource.message!!) }

                }
            }
        })

        // Download status: 0 = downloading, 1 = completed, 2 = paused, 3 = queued
        viewModel.getDownloadFile.observe(this, Observer {
            // Stored even when null, so after a record is removed the next download tap goes back
            // through the info request instead of the status screen.
            downloadFile = it
            if (it != null){
                if (it.status == 0){
                    binding.tvDownload.setText(resources.getString(R.string.downloading))
                    binding.downloadBtn.visibility = View.GONE
                    binding.circleProgressView.visibility = View.VISIBLE
                }else if (it.status == 1){
                    binding.tvDownload.setText(resources.getString((R.string.completed)))
                    binding.ivDownload.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_checked))
                    binding.downloadBtn.visibility = View.VISIBLE
                    binding.circleProgressView.visibility = View.GONE
                }else if (it.status == 2){
                    binding.tvDownload.setText(resources.getString((R.string.resume)))
                    binding.downloadBtn.visibility = View.VISIBLE
                    binding.circleProgressView.visibility = View.GONE
                    binding.ivDownload.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_download_player))
                }else if (it.status == 3){
                    binding.tvDownload.setText(resources.getString((R.string.queue)))
                    binding.downloadBtn.visibility = View.VISIBLE
                    binding.circleProgressView.visibility = View.GONE
                    binding.ivDownload.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_download_player))
                }
                // Progress is applied only while downloading, and progress must be non-null then
                // or !! throws.
                if (it.status == 0){
                    binding.circleProgressView.setProgressCompat(it.progress!!, true)
                }
            }else{
                // No stored record: the row returns to its plain download state.
                binding.tvDownload.setText(resources.getString(R.string.download))
                binding.downloadBtn.visibility = View.VISIBLE
                binding.circleProgressView.visibility = View.GONE
                binding.ivDownload.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_download_player))
            }

        })
        binding.closeBtnIV.setOnClickListener{ dismiss() }
        // Starts the transfer through MainActivity into the app's external files folder, with the
        // same videoFile<id>.mp4 name as the draft path, e.g. videoFile42.mp4 for media id 42.
        viewModel.getDownloadID.observe(this, Observer {
            if (it != null){
                (activity as MainActivity).startDownload("videoFile" + it.mediaId + ".mp4", it.downloadUrl, requireActivity().getExternalFilesDir("")?.absolutePath, it)
            }
        })
    }

    /**
     * Applies the custom bottom sheet style to this dialog.
     */
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }
    /**
     * Asks the user to log in; confirm opens AuthActivity, cancel only closes the dialog.
     */
    private fun showLoginDialog() {
        val sweetAlertDialog = KAlertDialog(requireContext())
            .setContentText(getString(R.string.login_text))
            .setConfirmText(getString(R.string.ok))
            .setCancelText(getString(R.string.cancel))
            .showCancelButton(false)
            .setCancelClickListener {
                it.dismiss()
            }
            .setConfirmClickListener {
                it.dismiss()
                Intent(context, AuthActivity::class.java).also {
                    startActivity(it)
                }

            }
            .showCancelButton(true)
        sweetAlertDialog.show()
    }
    /**
     * Shown when downloads are limited to Wi-Fi but the device is on mobile data.
     */
    private fun downloadDialog() {
        val sweetAlertDialog = KAlertDialog(requireContext())
            .setContentText(getString(R.string.error_mobile_data))
            .setConfirmText(getString(R.string.ok))
            .setConfirmClickListener {
                it.dismiss()
            }
        sweetAlertDialog.show()
    }
    /**
     * With "wifi_only" unset or false the download is queued at once; with it true, Wi-Fi queues
     * it, mobile data shows downloadDialog and any other network type shows the refresh message.
     */
    private fun initDownload(data: DownloadFile){
        if ((activity as MainActivity).sharedPref.getBoolean("wifi_only",false)){
            if ((activity as MainActivity).currentNetworkType == Constant.NETWORK_TYPE_WIFI){
                startDownloadProcedure(data)
            }else if ((activity as MainActivity).currentNetworkType == Constant.NETWORK_TYPE_DATA){
                downloadDialog()
            }else
                CustomMessage.showErrorMessage(requireContext(), getString(R.string.refresh))
        }else{
            startDownloadProcedure(data)
        }
    }

    /**
     * Maps the chosen quality to a URL: "Low" picks contentQualityLow, "Mid" contentQualityMedium,
     * and any other value, including null, contentQualityHigh. With no quality in the extras the
     * URL is null but the record is still passed on.
     */
    private val mNotificationDownloadQualityReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val bundle = intent.extras
            if (bundle != null) {
                val downloadQuality = bundle.getParcelable<DownloadQuality>("selected_quality")
                val downloadFile = bundle.getParcelable<DownloadFile>("download_file")
                var url: String? = null
                if (downloadQuality?.qualityType == "Low")
                    url = downloadQuality.contentQualityLow
                else if (downloadQuality?.qualityType == "Mid") {
                    url = downloadQuality.contentQualityMedium
                } else
                    url = downloadQuality?.contentQualityHigh
                downloadFile?.downloadUrl = url
                downloadFile?.let { initDownload(it) }
            }
        }
    }

    /**
     * Acts on the "chnage_status" extra; unknown values are ignored, and each action uses the
     * current downloadFile field, which may be null.
     */
    private val mNotificationDownloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val bundle = intent.extras
            if (bundle != null) {
                when (bundle.getString("chnage_status")) {
                    "stop" -> {
                        // A record with status 3 is not paused; every other status is passed to
                        // pauseDownload.
                        if (downloadFile?.status != 3)
                            (activity as MainActivity).pauseDownload(downloadFile)
                    }
                    "delete" -> {
                        deleteDialog()
                    }
                    "retry" -> {
                        // Retry restarts the transfer with the stored URL and the same file name
                        // and folder as the first start.
                        downloadFile?.let { (activity as MainActivity).startDownload("videoFile" + it.mediaId + ".mp4", it.downloadUrl, requireActivity().getExternalFilesDir("")?.absolutePath, it) }
                    }
                    "play" -> {
                        val bundle = Bundle()
                        bundle.putString("media_id", downloadFile?.mediaId)
                        bundle.putString("media_category", downloadFile?.category)
                        // from_download_page tells the player the media comes from the download
                        // list.
                        bundle.putBoolean("from_download_page", true)
                        (activity as MainActivity).openFragment(R.id.playerFragment, bundle)
                    }
                }
            }
        }
    }

    /**
     * Hands the record to the view model to be added to the download list.
     */
    private fun startDownloadProcedure(data: DownloadFile){
        viewModel.addToDownloadList(data)
    }

    /**
     * Receivers are registered here and removed in onStop, so broadcasts are handled only while
     * the sheet is started. RECEIVER_NOT_EXPORTED limits them to broadcasts from this app.
     */
    override fun onStart() {
        super.onStart()
        activity?.let {
            ContextCompat.registerReceiver(it, mNotificationDownloadReceiver, IntentFilter("download_status"), ContextCompat.RECEIVER_NOT_EXPORTED)
            ContextCompat.registerReceiver(it, mNotificationDownloadQualityReceiver, IntentFilter("quality"), ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    private fun deleteDialog() {
        val sweetAlertDialog = KAlertDialog(requireContext())
            .setContentText(getString(R.string.download_text))
            .setConfirmText(getString(R.string.ok))
            .setCancelText(getString(R.string.cancel))
            .setCancelClickListener {
                it.dismiss()
            }
            .setConfirmClickListener {
                // The file, the view model entry and the running download are removed only when
                // the record has a media id; the dialog closes either way.
                downloadFile?.mediaId?.let { id ->
                    (activity as MainActivity).removeVideoFile(id)
                    viewModel.removeVideo(id)
                    (activity as MainActivity).stopAndDeleteDownload(downloadFile)
                }
                it.dismiss()
            }
            .showCancelButton(true)
        sweetAlertDialog.show()
    }

    /**
     * Must mirror onStart, since unregistering a receiver that was not registered throws
     * IllegalArgumentException.
     */
    override fun onStop() {
        super.onStop()
        activity?.unregisterReceiver(mNotificationDownloadQualityReceiver)
        activity?.unregisterReceiver(mNotificationDownloadReceiver)
    }
}
