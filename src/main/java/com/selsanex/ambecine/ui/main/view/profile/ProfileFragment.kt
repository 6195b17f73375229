/*
 * Shows the profile screen: either a login prompt or the signed-in user's card, plus a fixed menu
 * whose item keys route to other screens through MainActivity.openFragment. The root view is built
 * once in onCreateView, and initView wires ProfileViewModel, whose three LiveData streams drive
 * one shared progress dialog and the success or error messages. Changing the photo runs in a set
 * order: camera permission, then the crop launcher registered in onAttach, then uploadFile
 * compresses the image and sends a multipart upload, and a successful upload triggers a
 * user-details refetch. Receivers and the network listener are registered in onResume and removed
 * in onPause.
 */
package com.selsanex.ambecine.ui.main.view.profile

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.canhub.cropper.CropException
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import com.canhub.cropper.options
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.GoogleApiClient
import com.permissionx.guolindev.PermissionX
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.ProfileItemData
import com.selsanex.ambecine.data.model.login.UserInfo
import com.selsanex.ambecine.data.model.logout_device.LogoutDeviceModel
import com.selsanex.ambecine.databinding.ProfileFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.ProfileAdapter
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.ProfileViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.DebugPrint
import com.selsanex.ambecine.utils.Density
import com.selsanex.ambecine.utils.KAlertDialog
import com.selsanex.ambecine.utils.Status
import com.selsanex.ambecine.utils.signOutAndPutToHome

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

class ProfileFragment : Fragment(), MainActivity.OnNetworkStateChangedListener {

    /**
     * Cached root view. onCreateView returns it when it is non-null, so the binding, Google
     * client, dialog and observers are created only on the first call for this fragment instance.
     */
    internal var view: View? = null
    /**
     * Assigned in initView and read by checkUser. It stays null if the fragment has no context at
     * that point.
     */
    private var sharedPref: SharedPreferences? = null
    lateinit var binding: ProfileFragmentBinding
    lateinit var adapter: ProfileAdapter
    private lateinit var viewModel: ProfileViewModel
    /**
     * Registered in onAttach, before the fragment is created, because registerForActivityResult
     * must be called during initialization. startCrop launches it.
     */
    lateinit var cropImage: ActivityResultLauncher<CropImageContractOptions>
    /**
     * One dialog is shared by all three observers, so a LOADING from any request shows it and the
     * next SUCCESS or ERROR hides it.
     */
    private lateinit var dialog: ProgressDialogue
    /**
     * Built and connected in onCreateView, checked for a connection in showSignOutDialog, and
     * disconnected in onDestroy.
     */
    lateinit var mGoogleApiClient: GoogleApiClient

    companion object {
        fun newInstance() = ProfileFragment()
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When the fragment is shown again, for example from the back stack, the existing view is
        // returned and none of the setup below runs a second time.
        if (view != null) {
            return view
        }
        binding =
            DataBindingUtil.inflate(inflater, R.layout.profile_fragment, container, false)
        view = binding.root
        val gso: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
        mGoogleApiClient = GoogleApiClient.Builder(requireContext())
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
            .build()
        mGoogleApiClient.connect()
        // Sets the toolbar's top margin. A status bar taller than 24dp gets its height plus 10 px;
        // otherwise the margin is 24dp in pixels. For example, if 24dp converts to 72 px, a 96 px
        // bar gives a 106 px margin and a 63 px bar gives 72 px.
        if ((activity as MainActivity).getStatusBarHeight() > Density.convertDpToPixel(24f)) {
            val toolbar = binding.toolbar.root.layoutParams as ViewGroup.MarginLayoutParams
            val statusBarHeight = (activity as MainActivity).getStatusBarHeight()
            toolbar.setMargins(0, statusBarHeight + 10, 0, 0)
            binding.toolbar.root.layoutParams = toolbar
        } else {
            val toolbar = binding.toolbar.root.layoutParams as ViewGroup.MarginLayoutParams
            toolbar.setMargins(0, Density.convertDpToPixel(24f), 0, 0)
            binding.toolbar.root.layoutParams = toolbar
        }
        // Created before initView because the observers registered there call dialog.show and
        // dialog.cancel.
        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)
        initView()
        return view
    }

    private fun initView() {
        // The ViewModel is scoped to this fragment, and its factory receives an ApiHelper built
        // around RetrofitBuilder.apiService.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        )[ProfileViewModel::class.java]
        sharedPref = context?.getSharedPreferences(
            "ambe_cine", Context.MODE_PRIVATE
        )
        binding.notLogedInLayout.userContainerCL.setOnClickListener {
            startActivity(Intent(context, AuthActivity::class.java))
        }
        adapter = ProfileAdapter()
        // The third argument of each item is the key matched in the click handler below. Labels
        // come from string resources, but each key must equal a when branch exactly, or tapping
        // that row does nothing. List order is display order.
        val profileList = listOf(
            ProfileItemData(
                R.drawable.ic_subscription,
                getString(R.string.subscription_details),
                "subscription"
            ),
            ProfileItemData(R.drawable.ic_refer, getString(R.string.refer), "refer"),
            ProfileItemData(R.drawable.ic_setting, getString(R.string.app_settings), "settings"),
            ProfileItemData(R.drawable.ic_account, getString(R.string.account), "account"),
            ProfileItemData(R.drawable.ic_account, getString(R.string.change_password), "password"),
            ProfileItemData(R.drawable.ic_contact, getString(R.string.contact), "contact"),
            ProfileItemData(R.drawable.ic_help_desk, getString(R.string.help_desk), "help_desk"),
            ProfileItemData(R.drawable.ic_share, getString(R.string.share_app), "app_share"),
            ProfileItemData(R.drawable.ic_blog, getString(R.string.blogs), "blog"),
            ProfileItemData(R.drawable.ic_my_liked, getString(R.string.my_liked_video), "my_liked"),
            ProfileItemData(R.drawable.ic_my_list, getString(R.string.watch_list), "my_list"),
            ProfileItemData(R.drawable.all_devices, getString(R.string.all_devices), "my_devices"),
            ProfileItemData(R.drawable.ic_sign_out, getString(R.string.sign_out), "signout"),
            ProfileItemData(
                R.drawable.ic_sign_out,
                getString(R.string.all_device),
                "remove_all_devices"
            ),
        )
        adapter.setList(profileList)
        binding.profileSettingRV.layoutManager = LinearLayoutManager(context)
        binding.profileSettingRV.itemAnimator = DefaultItemAnimator()
        binding.profileSettingRV.adapter = adapter
        adapter.setClickListener(object : ProfileAdapter.ProfileItemClick {
            override fun onItemClick(item: ProfileItemData, position: Int) {
                // A key with no branch falls through silently. Only my_liked and my_list check
                // connectivity before navigating; the other items open their screens directly.
                when (item.item) {
                    "my_liked" -> {
                        if (!(activity as MainActivity).isNetworkConnected()) {
                            CustomMessage.showErrorMessage(
                                requireContext(),
                                getString(R.string.no_internet_connection)
                            )
                            return
                        }
                        val bundle = Bundle()
                        // Liked videos and the watch list share userLikeFragment, and the "type"
                        // string of like or list tells that fragment which set to show.
                        bundle.putString("type", "like")
                        (activity as MainActivity).openFragment(R.id.userLikeFragment, bundle)
                    }

                    "my_list" -> {
                        if (!(activity as MainActivity).isNetworkConnected()) {
                            CustomMessage.showErrorMessage(
                                requireContext(),
                                getString(R.string.no_internet_connection)
                            )
                            return
                        }
                        val bundle = Bundle()
                        bundle.putString("type", "list")
                        (activity as MainActivity).openFragment(R.id.userLikeFragment, bundle)
                    }

                    "my_devices" -> {
                        (activity as MainActivity).openFragment(R.id.myDevicesFragment, Bundle())
                    }

                    "account" -> {
                        (activity as MainActivity).openFragment(R.id.accountFragment, Bundle())
                    }

                    "password" -> {
                        (activity as MainActivity).openFragment(
                            R.id.changePasswordFragment,
                            Bundle()
                        )
                    }

                    "subscription" -> {
                        (activity as MainActivity).openFragment(
                            R.id.subscriptionDetailFragment,
                            Bundle()
                        )
                    }

                    "contact" -> {
                        (activity as MainActivity).openFragment(R.id.contactUsFragment, Bundle())
                    }

                    "blog" -> {
                        (activity as MainActivity).openFragment(R.id.blogFragment, Bundle())
                    }

                    "refer" -> {
                        (activity as MainActivity).openFragment(R.id.referFragment, Bundle())
                    }

                    "settings" -> {
                        (activity as MainActivity).openFragment(R.id.settingsFragment, Bundle())
                    }

                    "help_desk" -> {
                        val bundle = Bundle()
                        bundle.putString("dynamicTitle", getString(R.string.help_desk))
                        // Help desk opens the shared web view fragment with a title and the
                        // integer type that fragment reads.
                        bundle.putInt("type", 9)
                        (activity as MainActivity).openFragment(R.id.customWebviewFragment, bundle)
                    }

                    "app_share" -> {
                        val text = resources.getString(R.string.app_share_text)
                        // String.format fills the placeholder in the share text with
                        // Constant.APP_LINK, and the result is passed to the share screen under
                        // the "app_share" key.
                        val socialText = String.format(text, Constant.APP_LINK)
                        val bundle = Bundle()
                        bundle.putString("app_share", socialText)
                        (activity as MainActivity).openFragment(R.id.shareAppFragment, bundle)
                    }

                    "signout" -> {
                        showSignOutDialog()
                    }

                    "remove_all_devices" -> {
                        showRemoveDeviceDialog()
                    }
                }
            }
        })
        binding.editProfileIV.setOnClickListener {
            (activity as MainActivity).openFragment(R.id.profileEditFragment, Bundle())
        }

        binding.changeImage.setOnClickListener {
            // Only the camera permission is requested. startCrop runs when it is granted;
            // otherwise a toast lists the denied permissions.
            PermissionX.init(activity)
                .permissions(
                    Manifest.permission.CAMERA
                )
                .request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                    if (allGranted) {
                        startCrop()
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "These permissions are denied: $deniedList",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
        }
        // Observers use the fragment itself as lifecycle owner. Because initView runs only on the
        // first onCreateView, each observer is added once. This stream carries the photo-upload
        // result.
        viewModel.userResponseData.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    dialog.show()
                }

                Status.SUCCESS -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    if (it.data?.isSuccess == true) {
                        CustomMessage.showSuccessMessage(context, it.data.message)
                        // On success the response data is cast to a nullable String and loaded
                        // into the avatar. getUserDetails then refreshes the user, and the
                        // userDetailsData observer delivers the new user to MainActivity.
                        val image = it.data.data as String?
                        Glide.with(requireContext()).load(image).into(binding.userProfileImage)
                        viewModel.getUserDetails()
                    } else {
                        context?.let { it1 -> CustomMessage.showErrorMessage(it1, it.data?.message.orEmpty()) }
                        // A 401 status code signs the user out and returns them home. Any other
                        // failure only shows the server message, or an empty one if there is none.
                        if (it.data?.statusCode == 401)
                            signOutAndPutToHome(activity as MainActivity)
                    }
                }

                Status.ERROR -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    DebugPrint.printLog(it.message)
                    context?.let { it1 -> CustomMessage.showErrorMessage(it1, it.message!!) }
                }
            }
        }
        viewModel.userDetailsData.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    dialog.show()
                }

                Status.SUCCESS -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    if (it.data?.isSuccess == true) {
                        // The payload is cast to UserInfo? and handed to
                        // MainActivity.updateUserDetails, possibly as null.
                        val user = it.data?.data as UserInfo?
                        (activity as MainActivity).updateUserDetails(user)
                    } else {
                        context?.let { it1 ->
                            CustomMessage.showErrorMessage(
                                it1,
                                it.data?.message.orEmpty()
                            )
                        }
                        if (it.data?.statusCode == 401)
                            signOutAndPutToHome(activity as MainActivity)
                    }
                }

                Status.ERROR -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    context?.let { it1 -> CustomMessage.showErrorMessage(it1, it.message!!) }
                }
            }
        }
        // Both sign-out and remove-all-devices call removeAllDevices, so this single observer
        // handles both. On success it signs out and then calls Constant.deleteAllVideos with
        // false.
        viewModel.userDeviceData.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    dialog.show()
                }

                Status.SUCCESS -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    if (it.data?.isSuccess == true) {
                        signOutAndPutToHome(activity as MainActivity)
                        Constant.deleteAllVideos(requireActivity(), false)
                    } else {
                        context?.let { it1 ->
                            CustomMessage.showErrorMessage(
                                it1,
                                it.data?.message.orEmpty()
                            )
                        }
                        if (it.data?.statusCode == 401)
                            signOutAndPutToHome(activity as MainActivity)
                    }
                }

                Status.ERROR -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    context?.let { it1 -> CustomMessage.showErrorMessage(it1, it.message!!) }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // On success the cropped image is shown straight from its URI before the upload starts, so
        // the avatar updates even while the request is still running. A user cancellation is only
        // logged; other errors are also shown to the user.
        cropImage =
            registerForActivityResult(
                CropImageContract()
            ) { result ->
                if (result.isSuccessful) {
                    val uriContent = result.uriContent
                    val path = result.getUriFilePath(context)
                    Glide.with(context).load(uriContent).into(binding.userProfileImage)
                    uploadFile(path)
                } else {
                    val exception = result.error
                    DebugPrint.printLog(exception?.message)
                    if (exception !is CropException.Cancellation) exception?.message?.let { CustomMessage.showErrorMessage(context, it) }
                }
            }
    }

    private fun uploadFile(uriFilePath: String?) {
        // The coroutine runs in the fragment's lifecycleScope, and compression and request
        // building run on the IO dispatcher. Compressor.compress writes a compressed copy, which
        // is sent as the multipart part named "File" with the image/jpeg media type.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val imageFile = File(uriFilePath)
                val compressedImageFile = Compressor.compress(
                    requireContext(),
                    imageFile
                )
                val requestFile =
                    compressedImageFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
                val body =
                    MultipartBody.Part.createFormData("File", compressedImageFile.name, requestFile)
                // The object id is sent as a plain-text part. If Constant.OBJECT_ID is null, objId
                // is null and is passed through as null.
                val objId = Constant.OBJECT_ID?.toRequestBody("text/plain;charset=utf-8".toMediaType())
                viewModel.uploadImage(objId, body)
            }
        }
    }

    /**
     * Logged-in state is decided by whether "user_data" exists in the preferences, not by
     * Constant.USER_INFO. When the key is missing, the in-memory user and token are cleared, so
     * the globals match the stored state.
     */
    private fun checkUser() {
        if (sharedPref?.getString("user_data", null) != null) {
            binding.notLogedInLayout.userContainerCL.visibility = View.GONE
            binding.logedInUser.visibility = View.VISIBLE
            // setData binds Constant.USER_INFO to the logged-in layout.
            binding.setData(Constant.USER_INFO)
        } else {
            Constant.USER_INFO = null
            Constant.USER_AUTH_TOKEN = null
            binding.notLogedInLayout.userContainerCL.visibility = View.VISIBLE
            binding.logedInUser.visibility = View.GONE
        }
    }

    private fun showSignOutDialog() {
        KAlertDialog(view?.context)
            .setContentText(getString(R.string.logout_text))
            .setConfirmText(getString(R.string.ok))
            .setCancelText(getString(R.string.cancel))
            .setCancelClickListener { sDialog ->
                sDialog.dismiss()
            }
            .setConfirmClickListener { sd ->
                sd.dismiss()
                // Google signs out when its client has connected (its result is ignored); the server
                // call below runs either way.
                if (mGoogleApiClient.isConnected) Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback { }
                // Sign-out uses the same endpoint as removing devices. It sends this device's id,
                // the user's object id and Constant.AUTH_TOKEN, with an empty fourth field. The
                // result arrives through the userDeviceData observer.
                viewModel.removeAllDevices(
                    LogoutDeviceModel(
                        Constant.DEVICE_ID,
                        Constant.USER_INFO?.getObjectID(),
                        Constant.AUTH_TOKEN,
                        ""
                    )
                )
            }
            .showCancelButton(true)
            .show()
    }

    private fun showRemoveDeviceDialog() {
        KAlertDialog(view?.context)
            .setContentText(getString(R.string.remove_all_devices))
            .setConfirmText(getString(R.string.ok))
            .setCancelText(getString(R.string.cancel))
            .setCancelClickListener { sDialog ->
                sDialog.dismiss()
            }
            .setConfirmClickListener { sd ->
                sd.dismiss()
                // Unlike sign-out, this sends empty device id and token fields and "all" as the
                // fourth field. Success then follows the same path: sign out and delete videos.
                viewModel.removeAllDevices(
                    LogoutDeviceModel("", Constant.USER_INFO?.getObjectID(), "", "all")
                )
            }
            .showCancelButton(true)
            .show()
    }

    /**
     * The crop screen shows guidelines, fixes a 1:1 square aspect ratio, and outputs a PNG at
     * quality 60. The cropped file's path is what uploadFile later compresses.
     */
    private fun startCrop() {
        cropImage.launch(
            options {
                setGuidelines(CropImageView.Guidelines.ON)
                setOutputCompressFormat(Bitmap.CompressFormat.PNG)
                setOutputCompressQuality(60)
                setAspectRatio(1, 1)
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Re-checks login on every resume so changes made on other screens are reflected, then
        // subscribes to the two broadcasts and becomes MainActivity's connection listener.
        checkUser()
        context?.registerReceiver(mUserUpdateReceiver, IntentFilter("user_update"))
        context?.registerReceiver(
            mNotificationReceiver,
            IntentFilter("logout_user")
        )
        (activity as MainActivity).setConnectionListener(this)
    }

    /**
     * Mirrors onResume exactly. Each receiver is unregistered only after being registered on the
     * preceding resume, and the connection listener is cleared so callbacks stop while the
     * fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        context?.unregisterReceiver(mUserUpdateReceiver)
        context?.unregisterReceiver(mNotificationReceiver)
        (activity as MainActivity).setConnectionListener(null)
    }

    /**
     * Any "user_update" broadcast re-runs checkUser, which toggles the layouts and rebinds the
     * user.
     */
    private val mUserUpdateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            checkUser()
        }
    }

    private val mNotificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The extra defaults to false, so a "logout_user" broadcast without a true extra
            // changes nothing.
            val logout = intent.getBooleanExtra("logout_user", false)
            if (logout) {
                checkUser()
            }
        }
    }

    /**
     * MainActivity calls this only while the fragment is resumed, since the listener is set in
     * onResume and cleared in onPause.
     */
    override fun onConnected(isConnected: Boolean) {
        if (isConnected) {
            CustomMessage.showSuccessMessage(requireContext(), getString(R.string.connected_success))
        } else {
            CustomMessage.showErrorMessage(requireContext(), getString(R.string.disconnected))
        }
    }
    override fun onDestroy() {
        // The isInitialized guard covers a fragment that is destroyed before onCreateView ever
        // built the client.
        if (::mGoogleApiClient.isInitialized) mGoogleApiClient.disconnect()
        super.onDestroy()
    }
}
