/*
 * Collects a cultural region choice and an optional cropped, square profile picture, then sends
 * both to the view model as multipart parts. The crop launcher is registered in onAttach, and
 * onCreateView inflates the layout, wires the click listeners and starts observing the upload
 * result. Tapping the region text opens a dialog fragment through AuthActivity, and the chosen
 * region comes back as a "culture_region" broadcast, which fills selectedRegions. Submit is
 * refused while no region is chosen. The observer shows a progress dialog while loading, then goes
 * home on success or shows the error message.
 */
package com.selsanex.ambecine.ui.main.view.auth.culture_signup

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.canhub.cropper.CropException
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import com.canhub.cropper.options
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.databinding.CultureSignUpFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.CultureSignUpViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Status
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CultureSignUpFragment : Fragment() {
    /**
     * Cached root view: when it is already set, onCreateView returns it at once, so the binding,
     * the progress dialog, the listeners and the observer are created only once per fragment
     * instance.
     */
    internal var view: View? = null
    private lateinit var binding: CultureSignUpFragmentBinding
    private lateinit var viewModel: CultureSignUpViewModel
    private lateinit var dialog: ProgressDialogue

    /**
     * Registered in onAttach, which runs before onCreateView, so it is ready by the time the
     * profile picture can be tapped.
     */
    lateinit var cropImage: ActivityResultLauncher<CropImageContractOptions>
    /**
     * Path of the last successful crop; while it is null, submit sends no image part.
     */
    var uriFilePath: String? = null
    var userObjectId: String?= null

    /**
     * Region value sent on submit; the empty string is the "nothing chosen" marker that blocks
     * submit, and only the broadcast receiver changes it.
     */
    var selectedRegions = ""
    var genderType = ""

    companion object {
        fun newInstance(): CultureSignUpFragment {
            return CultureSignUpFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (view != null) {
            return view
        }
        binding = DataBindingUtil.inflate(
            inflater,
            com.selsanex.ambecine.R.layout.culture_sign_up_fragment,
            container,
            false
        ) as CultureSignUpFragmentBinding
        view = binding.root
        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)

        initView()

        return view
    }

    private fun initView() {
        initViewModel()
        initBinder()
        initObserver()
    }

    private fun initObserver() {
        // LOADING shows the non-cancelable dialog, and both SUCCESS and ERROR close it before
        // reacting.
        viewModel.socialUserResponse.observe(this){

            when(it.status) {
                Status.LOADING -> {
                    dialog.show()
                }
                Status.SUCCESS -> {
                    if (dialog.isShowing)
                        dialog.cancel()

                    val response: CommonResponse<Any>? = it.data
                    // A null response also fails this check, and the error message then falls back
                    // to an empty string.
                    if (response?.isSuccess == true)
                        (activity as AuthActivity).goToHome()
                    else
                        context?.let { ctx -> CustomMessage.showErrorMessage(ctx, it.data?.message.orEmpty()) }
                }
                Status.ERROR -> {
                    if (dialog.isShowing)
                        dialog.cancel()
                    context?.let { ctx -> CustomMessage.showErrorMessage(ctx, it.message!!) }
                }
            }
        }
    }

    private fun initBinder() {
        // Read once when the listeners are set up; if USER_INFO is null, the user id part sent on
        // submit is also null.
        userObjectId = Constant.USER_INFO?.objectID

        binding.userSelectedRegionText.setOnClickListener {
            (activity as AuthActivity).openFragment(com.selsanex.ambecine.R.id.cultureRegionDialogFragment, null)
        }

        binding.editProfilePicIV.setOnClickListener {
            startCrop()
        }

        binding.toolbar.backBtnIV.setOnClickListener {
            (activity as AuthActivity).goToHome()
        }

        binding.submitBtn.setOnClickListener {
            // The receiver stores "" when "region_value" is missing, so such a broadcast also
            // blocks submit.
            if (selectedRegions == "") {
                context?.let { ctx -> CustomMessage.showErrorMessage(ctx, requireContext().getString(com.selsanex.ambecine.R.string.select_genre_error)) }
            } else
                startImageUpload()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        ).get(CultureSignUpViewModel::class.java)

    }

    private fun startImageUpload() {

        // Both text fields are sent as UTF-8 plain-text bodies.
        val mRegionPart= selectedRegions.toRequestBody("text/plain;charset=utf-8".toMediaType())
        val mUserId = userObjectId?.toRequestBody("text/plain;charset=utf-8".toMediaType())

        // Without a crop, the upload starts right away on the calling thread; with a crop, the
        // file is compressed first.
        if (uriFilePath == null)
            viewModel.uploadImage(mUserId, mRegionPart, null)
        else {
            lifecycleScope.launch {
                // Compression reads and writes files, so it runs on the IO dispatcher, and
                // uploadImage is then called from that dispatcher rather than the main thread.
                withContext(Dispatchers.IO) {
                    val imageFile = File(uriFilePath!!)
                    val compressImageFile: File = Compressor.compress(requireContext(), imageFile)
                    // The image goes in the form field "File", under the compressed file's name,
                    // not the original's.
                    val imagePart = MultipartBody.Part.createFormData(
                        "File", compressImageFile.name,
                        compressImageFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    )
                    viewModel.uploadImage(mUserId, mRegionPart, imagePart)
                }
            }
        }
    }

    private fun startCrop() {
        cropImage.launch(
            options {
                setGuidelines(CropImageView.Guidelines.ON)
                setOutputCompressFormat(Bitmap.CompressFormat.PNG)
                setAspectRatio(1, 1)
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        cropImage = registerForActivityResult(CropImageContract()) { result ->
            if (result.isSuccessful) {
                // use the returned uri
                val uriContent = result.uriContent
                // Stored for startImageUpload, while the preview is loaded straight from the
                // content uri into userProfilePicIV.
                uriFilePath = result.getUriFilePath(context)

                Glide.with(context)
                    .load(uriContent)
                    .into(binding.userProfilePicIV)

            } else {
                // an error occurred
                val exception = result.error
                println(exception?.localizedMessage)
                // When the user backs out of cropping (a Cancellation), nothing is shown; other
                // errors are shown only if they carry a message.
                if (exception !is CropException.Cancellation) exception?.message?.let { CustomMessage.showErrorMessage(context, it) }
            }
        }
    }

    // Receives the regions picked in the region dialog
    private val mNotificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val bundle = intent.extras
            if (bundle != null) {
                // "region" is the display text shown to the user, while "region_value" is what
                // gets submitted.
                binding.userSelectedRegionText.setText(bundle.getString("region"))
                selectedRegions = bundle.getString("region_value") ?: ""
            }
        }
    }

    private var isReceiverRegistered = false

    override fun onStart() {
        super.onStart()
        // onStart runs again each time the fragment restarts; the flag is never reset, so the
        // receiver is registered once and stays registered through onStop until onDestroy.
        if (isReceiverRegistered) return
        isReceiverRegistered = true
        activity?.let {
            // Registered on the activity with RECEIVER_NOT_EXPORTED, so broadcasts sent from other
            // apps are not delivered to it.
            ContextCompat.registerReceiver(
                it,
                mNotificationReceiver,
                IntentFilter("culture_region"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from the same activity context that onStart registered it on.
        activity?.unregisterReceiver(mNotificationReceiver)
    }
}
