/*
 * Runs the sign-in screen, where one text field takes either a mobile number or an email address
 * and buttons start a manual, Google or Facebook login. A manual login sends a UserLoginModel
 * through LogInViewModel.startLoginFlow, and a successful reply opens the OTP screen. The social
 * paths build a SocialLoginModel, with a referral code read from a copied URL, and send it through
 * registerUser; a verified user is stored and sent home, and an unverified one goes to partial
 * registration. Both replies arrive through LiveData observers, which also show and hide the
 * progress dialog. The host must be an AuthActivity, which supplies device details, navigation and
 * analytics logging.
 */
package com.selsanex.ambecine.ui.main.view.auth.login_in

import android.app.Activity
import android.content.ClipDescription.MIMETYPE_TEXT_PLAIN
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.DeviceInfo
import com.selsanex.ambecine.data.model.FBUser
import com.selsanex.ambecine.data.model.SocialLoginModel
import com.selsanex.ambecine.data.model.UserLoginModel
import com.selsanex.ambecine.databinding.SignInFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.LogInViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Status

class LogInFragment : Fragment() {

    companion object {
        fun newInstance() = LogInFragment()
    }

    /**
     * Filled from the host activity in initBinder; its deviceID, deviceType, deviceName and
     * deviceOS entries are copied into every DeviceInfo this fragment sends, and a missing key
     * simply yields null.
     */
    lateinit var deviceHashMap: HashMap<String, String?>
    private lateinit var viewModel: LogInViewModel
    lateinit var binding: SignInFragmentBinding
    /**
     * Caches the inflated root so that onCreateView builds the layout and wires everything only
     * once per fragment instance.
     */
    internal var view: View? = null
    private lateinit var dialog: ProgressDialogue
    /**
     * Shared state: the text watcher sets it, the sign-in click uses it to pick the dial code and
     * the analytics key, and the login observer passes it on to the OTP screen.
     */
    var isMobile = false
    /**
     * Set in initBinder, so getReferralCode must not run before the view has been created.
     */
    lateinit var clipboard: ClipboardManager
    var mobileRegex= "^((\\\\+)|(00)|(\\\\*)|())[0-9]{3,14}((\\\\#)|())\$".toRegex()

    private lateinit var sharedPref: SharedPreferences


    /**
     * Stays null until the first Facebook attempt, so onActivityResult forwards nothing before
     * then.
     */
    var mCallbackManager: CallbackManager? = null
    var mGoogleSignInClient: GoogleSignInClient? = null

    /**
     * Declared as a property so it is registered while the fragment is being constructed, as the
     * Activity Result API requires registration before the fragment is created.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK reply gets this far, so a cancelled Google chooser is silently
            // ignored.
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            handleSignInResult(task)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A second call, for example after returning from the back stack, reuses the cached view,
        // so listeners and the two observers are not added twice.
        if (view != null)
            return view
        binding = DataBindingUtil.inflate(inflater, R.layout.sign_in_fragment, container, false)
        view = binding.root

        // Non-cancelable, so the user cannot dismiss it while a request runs; the observers cancel
        // it when a SUCCESS or ERROR status arrives.
        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)

        initView()

        return view

    }

    /**
     * Builds the Google client that the googleSignIn click relies on; it asks for the email, ID
     * and profile, which handleSignInResult reads back.
     */
    private fun initLoginListeners() {
        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestId()
            .requestProfile()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)


    }

    /**
     * Order matters: the view model must exist before initObserver subscribes to it and before any
     * click in initBinder calls it. The Google client is created last, which still works because
     * it is only read when the button is tapped.
     */
    private fun initView() {
        initViewModel()
        initObserver()
        initBinder()


        initLoginListeners()
    }


    private fun initBinder() {
        // Mode 0 is Context.MODE_PRIVATE.
        sharedPref = requireContext().getSharedPreferences(
            "ambe_cine", 0
        )
        clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager


        // Both casts here fail if the fragment is hosted by anything other than AuthActivity.
        deviceHashMap = (activity as AuthActivity?)!!.getDeviceHashMap()




        binding.newUserRegistrationTv.setOnClickListener {
            (activity as AuthActivity?)!!.openFragment(R.id.signUpFragment, null)
        }

        binding.userMobileNumberET.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s?.isNotEmpty() == true) {

                    // Any all-digit input counts as a phone number, even before it is long enough
                    // to match mobileRegex.
                    if (TextUtils.isDigitsOnly(s.toString())) {

                        binding.ccp.visibility = View.VISIBLE
                        if (s.matches(mobileRegex)) {

                            isMobile = true

                            binding.userMobileNumberTIL.isErrorEnabled = false
                            binding.userMobileNumberTIL.error = null
                        } else {
                            binding.userMobileNumberTIL.isErrorEnabled = false
                            binding.userMobileNumberTIL.error = getString(R.string.mobile_number_error)

                        }
                    } else {
                        // Any non-digit character switches to email mode and clears isMobile, so a
                        // later login sends an empty dial code.
                        isMobile = false
                        binding.ccp.visibility = View.GONE
                        if (Patterns.EMAIL_ADDRESS.matcher(s)
                                .matches()
                        ) {
                            binding.userMobileNumberTIL.isErrorEnabled = false
                            binding.userMobileNumberTIL.error = null

                        } else {
                            binding.userMobileNumberTIL.isErrorEnabled = true
                            binding.userMobileNumberTIL.error = getString(R.string.user_email_error)
                        }
                    }
                } else if (s != null) {
                    // A field cleared to empty goes back to the default phone layout with no
                    // error.
                    binding.ccp.visibility = View.VISIBLE
                    binding.userMobileNumberTIL.isErrorEnabled = false
                    binding.userMobileNumberTIL.error = null
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // An empty field only shows an error. Otherwise the request is built from the current
        // text, and isMobile reflects the most recent edit.
        binding.signInBtn.setOnClickListener {


            if (binding.userMobileNumberET.text == null || binding.userMobileNumberET.text!!.isEmpty())
            {
                binding.userMobileNumberTIL.isErrorEnabled = true
                binding.userMobileNumberTIL.error = getString(R.string.email_or_mobile_error)
            }
            else{
                binding.userMobileNumberTIL.isErrorEnabled = false
                // countrydialcode is filled from the picker only in mobile mode, for example "+91"
                // with loginid "9876543210"; in email mode it is an empty string.
                val userModel = UserLoginModel(
                    loginid = binding.userMobileNumberET.text.toString(),
                    hashKey = Constant.androidHashKey,
                    password = "123",
                    language = Constant.LANGUAGE_CODE.toString(),
                        countrydialcode = if(isMobile) binding.ccp.selectedCountryCodeWithPlus else "",
                    deviceInfo = DeviceInfo(
                        deviceHashMap["deviceID"],
                        deviceHashMap["deviceType"],
                        deviceHashMap["deviceName"],
                        deviceHashMap["deviceOS"]
                    )
                )
                // The analytics event records the identifier under PhoneNumber or Emailid,
                // depending on isMobile, before the login request is started.
                val bundle = Bundle()
                bundle.putString("AnalyticsParameterMethod", "Manual")
                bundle.putString("App", "Android")
                if (isMobile)
                    bundle.putString("PhoneNumber", binding.userMobileNumberET.text.toString())
                else
                    bundle.putString("Emailid", binding.userMobileNumberET.text.toString())

                (activity as AuthActivity?)!!.uploadLog("login", bundle)
                // The reply is delivered to the userResponseData observer set up in initObserver.
                viewModel.startLoginFlow(data = userModel)
            }
        }

        // The chooser result comes back through resultLauncher and then handleSignInResult.
        binding.googleSignIn.setOnClickListener {
            val signInIntent: Intent = mGoogleSignInClient!!.signInIntent
            resultLauncher.launch(signInIntent)
        }


        binding.facebookSignIn.setOnClickListener {
            fbLogin()
        }


        // Whether the user may skip signing in is decided by the host activity.
        binding.skipTv.visibility = if ((activity as AuthActivity).showSkipButton) View.VISIBLE else View.GONE

        binding.skipTv.setOnClickListener {
            (activity as AuthActivity).goToHome()
        }

        binding.toolbar.backBtnIV.setOnClickListener {
            (activity as AuthActivity).finish()
        }


    }

    /**
     * Facebook's login, started from this fragment, reports back through this callback, so the
     * result is handed to the current CallbackManager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        mCallbackManager?.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * getResult throws ApiException when sign-in failed; that case is printed with its status code
     * and no request is made. On success, the account's name, email and ID become a Google
     * SocialLoginModel, sent through registerUser.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(
                ApiException::class.java
            )
            val name = account.displayName!!
            val email = account.email!!
            val id = account.id!!
            val referralCode = getReferralCode()

            val deviceInfo = DeviceInfo(
                deviceID = deviceHashMap["deviceID"],
                deviceType = deviceHashMap["deviceType"],
                deviceName = deviceHashMap["deviceName"],
                deviceOS = deviceHashMap["deviceOS"]
            )
            val languageCode = Constant.LANGUAGE_CODE

            viewModel.registerUser(
                socialLoginModel = SocialLoginModel(
                    name = name,
                    email = email,
                    socialId = id,
                    mode = "Google",
                    ReferCode = referralCode,
                    deviceInfo = deviceInfo,
                    Language = languageCode
                )
            )
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            println(
                "signInResult:failed code=" + e.statusCode
            )
        }
    }




    private fun fbLogin() {
        // Logging out first ends any earlier Facebook session, so each tap starts a fresh login.
        LoginManager.getInstance().logOut()
        // A new manager is made on every tap, replacing the one onActivityResult forwards to.
        mCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("email"))
        // The callback is attached right after the login is launched; the result only reaches it
        // later, once onActivityResult forwards it.
        LoginManager.getInstance()
            .registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    val user = FBUser()
                    // A successful login still needs a Graph "me" request to get the user's id,
                    // name and email.
                    val request = GraphRequest.newMeRequest(
                        loginResult.accessToken
                    ) { `object`, response ->
                        user.name = `object`?.optString("name")
                        user.email = `object`?.optString("email")

                        val email = `object`?.optString("email")
                        val userId = `object`?.optString("id")
                        val name = `object`?.optString("name")

                        // Facebook may not return an email, for example when the user withheld it;
                        // then only an error message is shown and nothing is sent.
                        if (email.isNullOrEmpty()) {
                            context?.let {
                                CustomMessage.showErrorMessage(
                                    it,
                                    getString(
                                        R.string.facebook_no_email
                                    )
                                )
                            }
                        } else {
                            try {
                                // The request is sent only when the SDK has a current profile; if
                                // it is null, nothing happens.
                                val profile = Profile.getCurrentProfile()
                                if (profile != null) {
                                    viewModel.registerUser(
                                        socialLoginModel = SocialLoginModel(
                                            name = name!!,
                                            email = email,
                                            socialId = userId!!,
                                            mode = "Facebook",
                                            ReferCode = getReferralCode(),
                                            deviceInfo = DeviceInfo(
                                                deviceID = deviceHashMap["deviceID"],
                                                deviceType = deviceHashMap["deviceType"],
                                                deviceName = deviceHashMap["deviceName"],
                                                deviceOS = deviceHashMap["deviceOS"]
                                            ),
                                            Language = Constant.LANGUAGE_CODE
                                        )
                                    )
                                }
                            } catch (e: java.lang.Exception) {

                            }
                        }


                    }
                    // Asks the Graph request for just the three fields read in the callback above.
                    val parameters = Bundle()
                    parameters.putString("fields", "id, name, email")
                    request.setParameters(parameters)
                    request.executeAsync()
                }

                override fun onCancel() {

                }

                override fun onError(exception: FacebookException) {
                    println(exception.localizedMessage)
                }
            })
    }


    /**
     * Both observers use the fragment as lifecycle owner; this is sound because onCreateView calls
     * initView only once per instance. A null response or any other status does nothing.
     */
    private fun initObserver() {
        viewModel.userResponseData.observe(this) { response ->
            when (response?.status) {
                Status.LOADING -> dialog.show()
                Status.SUCCESS -> {
                    if (dialog.isShowing)
                        dialog.cancel()

                    // A successful reply sends the typed identifier, the picker's dial code, the
                    // token, the object ID and isMobile to the OTP screen. A failed reply shows
                    // the server's message, if it has one.
                    if (response.data?.isSuccess == true) {
                        val bundle = Bundle().apply {
                            putString("phone", binding.userMobileNumberET.text.toString())
                            putString(
                                "selected_country",
                                binding.ccp.selectedCountryCodeWithPlus
                            )
                            putString("token", response.data.userToken)
                            putString(Constant.OBJECT_ID, response.data.objectID)
                            putBoolean("isMobile", isMobile)

                            putString("from", "login")
                        }

                        (activity as AuthActivity).openFragment(
                            R.id.otpVerifyFragmentLogin,
                            bundle
                        )

                    } else response.data?.message?.let {
                        CustomMessage.showErrorMessage(
                            requireContext(),
                            it
                        )
                    }
                }
                // A transport-level error closes the dialog and shows the error message, if there
                // is one.
                Status.ERROR -> {
                    if (dialog.isShowing)
                        dialog.cancel()
                    response.message?.let {
                        CustomMessage.showErrorMessage(
                            requireContext(),
                            it
                        )
                    }
                }
                else -> {

                }
            }
        }


        viewModel.userSocialFlow.observe(this) { response ->
            when (response?.status) {
                Status.LOADING -> dialog.show()
                Status.SUCCESS -> {

                    if (dialog.isShowing)
                        dialog.cancel()

                    if (response.data?.isSuccess == true) {
                        // Copies the top-level token into userInfo, so both the stored user and
                        // the partial-registration bundle carry it.
                        response.data.data.userInfo?.token = response.data.data.token
                        // Only an explicitly verified user goes home; false or a missing userInfo
                        // leads to partial registration.
                        if (response.data.data.userInfo?.isVerified == true) {
                            (activity as AuthActivity).storeUserAndOpenHome(response.data.data)
                        } else {
                            val bundle = Bundle().apply {
                                putString("from", "login")
                                putParcelable("user_data", response.data.data.userInfo)
                            }
                            (activity as AuthActivity).openFragment(
                                R.id.partialRegistrationFragment2,
                                bundle
                            )

                        }
                    } else response.data?.message?.let {
                        CustomMessage.showErrorMessage(
                            requireContext(),
                            it
                        )
                    }
                }

                Status.ERROR -> {
                    if (dialog.isShowing)
                        dialog.cancel()
                    response.message?.let {
                        CustomMessage.showErrorMessage(
                            requireContext(),
                            it
                        )
                    }
                }
                else -> {

                }
            }
        }


    }

    /**
     * Returns the "refers" query parameter of a plain-text URL on the clipboard, or null
     * otherwise. For example, a copied URL whose query is refers=AB12 gives "AB12". Non-text
     * clips, text that is not a URL and parse failures all give null.
     */
    private fun getReferralCode(): String? {

        var referralCode: String? = null
        // get referral
        if (clipboard.hasPrimaryClip()) {
            val clipData = clipboard.primaryClip!!
            // Only the first item of the clip is read.
            if (clipData.description.hasMimeType(MIMETYPE_TEXT_PLAIN)) {
                val pasteData = clipData.getItemAt(0).text.toString()
                if (URLUtil.isValidUrl(pasteData)) {
                    try {
                        val uri = Uri.parse(pasteData)
                        referralCode = uri.getQueryParameter("refers")
                    } catch (ignored: java.lang.Exception) {
                    }
                }
            }
        }
        return referralCode
    }

    /**
     * The factory gives the view model an ApiHelper built on the shared Retrofit service; scoped
     * to this fragment, it survives configuration changes.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this, ViewModelFactory(
                ApiHelper(RetrofitBuilder.apiService)
            )
        ).get(LogInViewModel::class.java)
    }


    /**
     * clearData runs on every stop, including when this fragment navigates to the OTP or
     * registration screen, so whatever it clears is gone when the user comes back.
     */
    override fun onStop() {
        super.onStop()
        viewModel.clearData()
    }
}
