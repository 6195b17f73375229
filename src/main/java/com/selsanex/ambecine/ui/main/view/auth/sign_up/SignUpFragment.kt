/*
 * Runs the sign-up screen: it checks the name and mobile number as they are typed and again when
 * the register button is pressed, then sends a LoginModel through SignUpViewModel. Google and
 * Facebook sign-ins feed a SocialLoginModel into the same view model's registerUser. Two LiveData
 * observers turn the server replies into navigation through the hosting AuthActivity, to OTP
 * verification, partial registration or home. The host must be an AuthActivity, because it
 * supplies the device map, the analytics upload and all fragment switching. The progress dialog is
 * created in onCreateView and shown or cancelled only by the observers.
 */
package com.selsanex.ambecine.ui.main.view.auth.sign_up

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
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
import com.hbb20.CountryCodePicker
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.DeviceInfo
import com.selsanex.ambecine.data.model.FBUser
import com.selsanex.ambecine.data.model.LoginModel
import com.selsanex.ambecine.data.model.SocialLoginModel
import com.selsanex.ambecine.databinding.FragmentSignUpBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.SignUpViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.makeLinks
import com.selsanex.ambecine.utils.Resource
import com.selsanex.ambecine.utils.Status

class SignUpFragment : Fragment() {


    /**
     * An optional leading "+", "00" or "*", then 3 to 14 digits, then an optional "#". The empty
     * alternatives make the prefix and suffix optional. For example, "+919876543210" matches (plus
     * sign, 12 digits), "*123#" matches, and "12" fails because it has only two digits.
     */
    var mobileRegex =
        "^((\\+)|(00)|(\\*)|())[0-9]{3,14}((\\#)|())$".toRegex()

    private lateinit var viewModel: SignUpViewModel
    lateinit var binding: FragmentSignUpBinding
    /**
     * Holds the first inflated root so that later onCreateView calls hand back the same view and
     * binding instead of inflating again.
     */
    internal var view: View? = null
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    /**
     * Filled from AuthActivity in onViewCreated. Every DeviceInfo built here reads the keys
     * deviceID, deviceType, deviceName and deviceOS from it, so a missing key becomes a null
     * field.
     */
    lateinit var deviceHashMap: HashMap<String, String?>

    /**
     * Null until fbLogin runs. onActivityResult forwards results to it only after that.
     */
    private var mCallbackManager: CallbackManager? = null
    private lateinit var dialog: ProgressDialogue

    /**
     * Registered in a property initializer so that registration happens while the fragment is
     * being constructed, before it is created, which the Activity Result API requires. Any result
     * code other than RESULT_OK is dropped without a message.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data

            // Turns the returned intent into a Task that handleSignInResult unwraps.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reusing the cached root keeps the existing binding and dialog, so they are only assigned
        // on the first pass.
        if (view != null) {
            return view

        }
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sign_up,
            container,
            false
        )
        view = binding.root

        dialog = ProgressDialogue(requireContext())
        // Not cancelable, so the dialog stays up until an observer cancels it on SUCCESS or ERROR.
        dialog.setCancelable(false)

        return view
    }

    /**
     * Only builds the Google client with email, id and profile scopes. Starting the sign-in flow
     * and reading its result go through resultLauncher and handleSignInResult.
     */
    private fun initLoginListeners() {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestId()
            .requestProfile()
            .build()

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before any path that builds a DeviceInfo, because deviceHashMap is lateinit
        // and reading it earlier would throw.
        deviceHashMap = (activity as AuthActivity).getDeviceHashMap()

        initLoginListeners()

        // The factory supplies ApiHelper over the shared Retrofit service. Scoping the view model
        // to this fragment means both observers below watch the same instance that the button and
        // social handlers call.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        ).get(SignUpViewModel::class.java)

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // A missing preference counts as "hi", so the country picker uses Hindi unless English or
        // another value has been stored.
        val languageType = sharedPreferences.getString("language_type", "hi")
        if (languageType == "hi") {
            binding.ccp.changeDefaultLanguage(CountryCodePicker.Language.HINDI)

        } else {
            binding.ccp.changeDefaultLanguage(CountryCodePicker.Language.ENGLISH)
        }

        binding.userFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                s?.let {
                    // Clearing the field removes the error instead of flagging it. Only non-empty
                    // text is checked.
                    if (s.isNotEmpty()) {

                        // Trimming first means " a " (trimmed length 1) is flagged, while "Al"
                        // passes.
                        if (s.toString().trim().length < 2) {
                            binding.firstNameTIL.isErrorEnabled = true
                            binding.firstNameTIL.error = getString(R.string.first_name_error)
                        } else {
                            binding.firstNameTIL.isErrorEnabled = false
                            binding.firstNameTIL.error = null
                        }
                    } else {
                        binding.firstNameTIL.isErrorEnabled = false
                        binding.firstNameTIL.error = null
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Shared by the mobile watcher and the register click. It decides which analytics key
        // carries the typed value.
        var isMobile = false

        binding.userMobileNumberET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                s?.let {
                    if (s.isNotEmpty()) {

                        // The same regex as the button check, so an inline error here matches what
                        // the register press will reject.
                        if (mobileRegex.matches(s)) {
                            isMobile = true
                            binding.userMobileNumberTIL.isErrorEnabled = false
                            binding.userMobileNumberTIL.error = null

                        } else {
                            binding.userMobileNumberTIL.isErrorEnabled = true
                            binding.userMobileNumberTIL.error =
                                getString(R.string.mobile_number_error)
                        }
                    } else {
                        binding.userMobileNumberTIL.isErrorEnabled = false
                        binding.userMobileNumberTIL.error = null
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.toolbar.backBtnIV.setOnClickListener {
            (activity as AuthActivity).onBackPressed()
        }

        // Checks run in order and stop at the first failure: an empty name focuses the field and
        // returns, then a number that fails the regex returns, and only then is anything sent or
        // logged.
        binding.registerBtn.setOnClickListener {
            // This check only looks for empty text. The two-character rule is enforced solely by
            // the inline watcher, so a one-letter name still gets through here.
            if (binding.userFirstName.text.isNullOrEmpty()) {
                binding.firstNameTIL.isErrorEnabled = true
                binding.firstNameTIL.error = getString(R.string.name_error)
                binding.userFirstName.requestFocus()
                return@setOnClickListener
            } else {
                binding.firstNameTIL.isErrorEnabled = false
            }

            if (mobileRegex.matches(binding.userMobileNumberET.text.toString())) {
                isMobile = true
                binding.userMobileNumberTIL.isErrorEnabled = false
                binding.userMobileNumberTIL.error = null
            } else {
                binding.userMobileNumberTIL.isErrorEnabled = true
                binding.userMobileNumberTIL.error = getString(R.string.mobile_number_error)
                return@setOnClickListener
            }


            // The country code comes from the picker with its plus sign and stays separate from
            // the typed number. For example, "+91" is sent alongside "9876543210".
            val loginModel = LoginModel(
                binding.userFirstName.text.toString(),
                "",
                binding.userMobileNumberET.text.toString(),
                binding.ccp.selectedCountryCodeWithPlus,
                Constant.REFER_CODE_STORE,
                "",
                DeviceInfo(
                    deviceID = deviceHashMap["deviceID"],
                    deviceType = deviceHashMap["deviceType"],
                    deviceName = deviceHashMap["deviceName"],
                    deviceOS = deviceHashMap["deviceOS"]
                ),
                Constant.LANGUAGE_CODE
            )


            val param = Bundle()
            param.putString("AnalyticsParameterMethod", "Manual")
            param.putString("Name", binding.userFirstName.text.toString())
            param.putString("App", "Android")

            // The typed value is logged under PhoneNumber when isMobile is true and under Emailid
            // otherwise.
            if (isMobile) {
                param.putString("PhoneNumber", binding.userMobileNumberET.text.toString())
            } else {
                param.putString("Emailid", binding.userMobileNumberET.text.toString())
            }
            (activity as AuthActivity).uploadLog("sign_up", param)

            // The reply arrives asynchronously on userResponseData. The button handler does not
            // wait for it.
            viewModel.sendRegistrationData(loginModel)

        }

        binding.alreadyRegister.setOnClickListener {
            (activity as AuthActivity).openFragment(R.id.signInFragment, null)
        }

        // Both link phrases open the same terms page with the same title, type 2 and "from" value.
        binding.signupTOU.makeLinks(
            Pair("ToU", View.OnClickListener {
                val bundle = Bundle()
                bundle.putString("dynamicTitle", getString(R.string.terms_and_conditions))
                bundle.putInt("type", 2)
                bundle.putString("from", "signup")
                (activity as AuthActivity).openFragment(R.id.customWebviewFragmentSignUP, bundle)
            }),
            Pair("उपयोग के नियमों", View.OnClickListener {
                val bundle = Bundle()
                bundle.putString("dynamicTitle", getString(R.string.terms_and_conditions))
                bundle.putInt("type", 2)
                bundle.putString("from", "signup")
                (activity as AuthActivity).openFragment(R.id.customWebviewFragmentSignUP, bundle)
            })
        )

        // Handles replies to sendRegistrationData from the register button.
        viewModel.userResponseData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // The dialog is cancelled before the lifecycle check, so it closes even when
                    // the reply arrives while the screen is not resumed.
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }

                    // Navigation and messages happen only in RESUMED. A reply that lands while the
                    // screen is paused is consumed without any visible effect.
                    if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        if (it.data?.isSuccess == true) {
                            // Opens OTP verification only for a successful reply whose userID is
                            // not 0. A successful reply with userID 0 leaves the user on this
                            // screen with no message.
                            if (it.data?.userID != 0) {
                                val bundle = Bundle()
                                bundle.putParcelable("user_data", it.data?.data)
                                bundle.putString("from", "signup")
                                (activity as AuthActivity).openFragment(
                                    R.id.otpVerifyFragment, bundle
                                )
                            }
                        } else {
                            // A reply that is not a success shows the server message, or an empty
                            // message when there is none.
                            context?.let { ctx ->
                                CustomMessage.showErrorMessage(ctx, it.data?.message.orEmpty())
                            }
                        }
                    }
                }

                // The dialog is shown only while resumed. A LOADING emitted in another state
                // leaves it hidden.
                Status.LOADING -> {
                    if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        dialog.show()
                    }
                }

                Status.ERROR -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }

                    if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        context?.let { ctx ->
                            CustomMessage.showErrorMessage(ctx, it.message!!)
                        }
                    }
                }
            }
        }

        // Handles replies to registerUser from the Google or Facebook paths.
        viewModel.socialUserResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        if (it.data?.isSuccess == true) {
                            // A verified user is stored and sent home directly. An unverified user
                            // is routed by whether a mobile number is on file.
                            if (it.data?.data?.userInfo?.isVerified == true) {
                                (activity as AuthActivity).storeUserAndOpenHome(
                                    it.data!!.data!!
                                )
                            } else {
                                // Carry the session token along with the unverified user
                                it.data!!.data!!.userInfo?.token = it.data!!.data!!.token

                                // No mobile number leads to partial registration to collect one,
                                // otherwise to OTP verification. Both bundles carry "from" =
                                // "login" with the same userInfo, which now includes the token.
                                if (it.data?.data?.userInfo?.mobile.isNullOrEmpty()) {
                                    val bundle = Bundle().apply {
                                        putString("from", "login")
                                        putParcelable("user_data", it.data!!.data!!.userInfo)
                                    }
                                    (activity as AuthActivity).openFragment(
                                        R.id.partialRegistrationFragment2, bundle
                                    )
                                } else {
                                    val bundle = Bundle().apply {
                                        putParcelable("user_data", it.data!!.data!!.userInfo)
                                        putString("from", "login")
                                    }
                                    (activity as AuthActivity).openFragment(
                                        R.id.otpVerifyFragment, bundle
                                    )
                                }
                            }
                        } else {
                            context?.let { it1 ->
                                CustomMessage.showErrorMessage(
                                    it1,
                                    it.data?.message.orEmpty()
                                )
                            }
                        }
                    }
                }

                // Mirrors the registration observer: the dialog is shown only when resumed.
                Status.LOADING -> {
                    if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        dialog.show()
                    }
                }

                Status.ERROR -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        context?.let { ctx ->
                            CustomMessage.showErrorMessage(ctx, it.message!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * Forwards results to the Facebook callback manager once fbLogin has created it. Before that,
     * the safe call skips it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The Google sign-in result does not come through here; it arrives through resultLauncher.
        mCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Receives the task from resultLauncher. getResult rethrows a failed sign-in as ApiException,
     * so reaching the next lines means the account was obtained.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)

            val name = "${account?.displayName!!}"
            val email = "${account?.email!!}"
            val userId = "${account?.id!!}"

            // Registers under mode "Google", with the Google account id as socialId. The reply
            // arrives on socialUserResponse.
            viewModel.registerUser(
                SocialLoginModel(
                    name = name,
                    email = email,
                    socialId = userId,
                    mode = "Google",
                    ReferCode = Constant.REFER_CODE_STORE,
                    deviceInfo = DeviceInfo(
                        deviceID = deviceHashMap["deviceID"],
                        deviceType = deviceHashMap["deviceType"],
                        deviceName = deviceHashMap["deviceName"],
                        deviceOS = deviceHashMap["deviceOS"]
                    ),
                    Language = Constant.LANGUAGE_CODE
                )
            )

        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            println("signInResult:failed code=" + e.statusCode)
        }
    }

    /**
     * Clears any current Facebook session before asking again for the email permission, so each
     * call starts a fresh login. A new CallbackManager replaces the previous one, and
     * onActivityResult feeds results into it.
     */
    private fun fbLogin() {
        LoginManager.getInstance().logOut()
        mCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance()
            .logInWithReadPermissions(this, listOf("email"))
        LoginManager.getInstance()
            .registerCallback(mCallbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        // Filled inside the Graph callback but not read afterwards in this method.
                        var user = FBUser()

                        // The callback runs only after executeAsync completes the request. It
                        // reads the fields requested further down.
                        val request: GraphRequest =
                            GraphRequest.newMeRequest(loginResult?.accessToken) { jsonObject, _ ->
                                user.name = jsonObject?.optString("name")
                                user.email = jsonObject?.optString("email")
                                val email = jsonObject?.optString("email")
                                val userid = jsonObject?.optString("id")
                                val name = jsonObject?.optString("name")

                                // Registration needs an email. A Facebook account that returns
                                // none gets the facebook_no_email message instead.
                                if (!email.isNullOrEmpty()) {
                                    try {
                                        // Registration is sent only when the SDK reports a current
                                        // profile. When it reports none, nothing happens and no
                                        // message is shown.
                                        if (Profile.getCurrentProfile() != null) {

                                            // The same model shape as the Google path, with mode
                                            // "Facebook" and the Graph id as socialId.
                                            viewModel.registerUser(
                                                SocialLoginModel(
                                                    name = name!!,
                                                    email = email,
                                                    socialId = userid!!,
                                                    mode = "Facebook",
                                                    ReferCode = Constant.REFER_CODE_STORE,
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
                                    } catch (ex: Exception) {
                                    }
                                } else {
                                    context?.let {
                                        CustomMessage.showErrorMessage(
                                            it,
                                            getString(R.string.facebook_no_email)
                                        )
                                    }
                                }
                            }

                        // Limits the /me response to id, name and email, which are the only fields
                        // the callback reads.
                        val parameters = Bundle()
                        parameters.putString(
                            "fields",
                            "id,name,email"
                        )
                        request.parameters = parameters
                        request.executeAsync()
                    }

                    // A cancelled Facebook login leaves the screen unchanged. An error is only
                    // printed.
                    override fun onCancel() {}
                    override fun onError(error: FacebookException) {
                        println(error.localizedMessage)
                    }
                })
    }

}
