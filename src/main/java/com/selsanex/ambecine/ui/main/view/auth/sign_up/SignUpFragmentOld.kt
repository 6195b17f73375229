/*
 * Runs the older sign-up screen, which registers a user from a validated form or through Google or
 * Facebook sign-in and then routes to the next auth screen from the server's reply. onViewCreated
 * does the setup: it takes device details from AuthActivity, builds the Google client and the view
 * model, and attaches live field checks, click handlers and two response observers. Form data goes
 * to sendRegistrationData, and both social flows build a SocialLoginModel for registerUser. The
 * observers show or hide the host's dialog and then open the OTP, partial-registration or home
 * screen. A broadcast receiver, registered in onStart, fills in the gender chosen on the gender
 * screen.
 */
package com.selsanex.ambecine.ui.main.view.auth.sign_up

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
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
import com.selsanex.ambecine.data.model.ManualRegisterModel
import com.selsanex.ambecine.data.model.SocialLoginModel
import com.selsanex.ambecine.data.model.login.LoginResponse
import com.selsanex.ambecine.databinding.FragmentSignUpOldBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.ui.main.viewModel.SignUpViewModelOld
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Status
import com.selsanex.ambecine.utils.verifyEmail

class SignUpFragmentOld : Fragment() {

    /**
     * Set in onCreateView and read by every listener and observer, so none of them may run before
     * the view is inflated.
     */
    lateinit var binding: FragmentSignUpOldBinding
    internal var view: View? = null
    /**
     * Device details from AuthActivity, read by the keys deviceID, deviceType, deviceName and
     * deviceOS and copied into DeviceInfo on every registration path; it is lateinit and must be
     * assigned in onViewCreated before any sign-in can start.
     */
    lateinit var deviceHashMap : HashMap<String, String?>

    private lateinit var viewModel: SignUpViewModelOld
    /**
     * Built in initLoginListeners; the Google button dereferences it with !!, so that setup must
     * run first.
     */
    var mGoogleSignInClient: GoogleSignInClient? = null

    /**
     * Created on each Facebook attempt and fed from onActivityResult, which is how the Facebook
     * SDK gets its login result back.
     */
    var mCallbackManager: CallbackManager? = null

    /**
     * Registered in a property initializer because the Activity Result API only accepts
     * registration while the fragment is still being created; a cancelled or failed picker gives a
     * non-OK result code and is ignored here.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        if (it.resultCode == Activity.RESULT_OK){
            val task = GoogleSignIn.getSignedInAccountFromIntent(it.data)
            handleSignInResult(task)
        }
    }


    /**
     * English gender value sent to the server ("Male", "Female" or "Other"), set by the broadcast
     * receiver; the field shows the localized label instead.
     */
    var genderType = ""

    /**
     * Accepts an optional "+", "00" or "*" prefix, then 3 to 14 digits, then an optional "#".
     * Example: "+919876543210" is "+" followed by 12 digits and matches; "12" has only 2 digits
     * and fails.
     */
    var mobileRegex = Regex("^((\\+)|(00)|(\\*)|())[0-9]{3,14}((\\#)|())$")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates through DataBindingUtil so the generated binding gives typed access to every
        // input and button used below.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_old, container, false)
        view = binding.root
        return view
    }

    /**
     * Builds a Google client that asks for the account's email, id and basic profile, the three
     * values that handleSignInResult reads.
     */
    private fun initLoginListeners() {
    // Initialize sign in options
    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail()
        .requestId()
        .requestProfile()
        .build()

    // Initialize sign in client
    mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

    }

    /**
     * Turns a finished Google sign-in into a social registration request; the reply arrives
     * through the socialUserResponse observer.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when the sign-in task failed, which sends control to
            // the catch block, where only the status code is printed.
            val account = completedTask.getResult(ApiException::class.java)

            val userName = account.displayName!!
            val userEmail = account.email!!
            val userID = account.id!!

            // Missing keys give null, and DeviceInfo is built with those nulls as they are.
            val deviceID = deviceHashMap["deviceID"]
            val deviceType = deviceHashMap["deviceType"]
            val deviceName = deviceHashMap["deviceName"]
            val deviceOS = deviceHashMap["deviceOS"]
            val deviceInfo = DeviceInfo(deviceID, deviceType, deviceName, deviceOS)
            val languageCode = Constant.LANGUAGE_CODE

            // Marks the provider as "Google" and sends the Google account id as the user id.
            val socialLoginModel = SocialLoginModel(userName, userEmail, userID, "Google", null, deviceInfo, languageCode)

            viewModel.registerUser(socialLoginModel)

        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            println("signInResult:failed code=" + e.statusCode)

        }

    }

    /**
     * Order matters: deviceHashMap and the Google client must exist before the buttons can be
     * pressed, and viewModel must exist before the observers below subscribe.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        deviceHashMap = (activity as AuthActivity).getDeviceHashMap()

        initLoginListeners()

        // The factory gives the view model an ApiHelper over the shared Retrofit service; scoping
        // it to this fragment keeps it across configuration changes.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        )[SignUpViewModelOld::class.java]

        // A missing "language_type" preference defaults to "hi", so the country picker uses Hindi
        // unless another value is stored; any value other than "hi" gives English.
        val languageCode = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("language_type", "hi")
        if (languageCode == "hi"){
            binding.ccp.changeDefaultLanguage(CountryCodePicker.Language.HINDI)
        }else{
            binding.ccp.changeDefaultLanguage(CountryCodePicker.Language.ENGLISH)
        }


            // Each watcher checks its field on every keystroke and shows or clears the error on
            // its TextInputLayout; clearing the text also clears the error.
            binding.userFirstName.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    if (p0 != null) {
                        if (p0.isNotEmpty()) {
                            // The length is measured after trimming: " a " trims to "a" (length 1)
                            // and shows the error, while "Al" passes.
                            if (p0.toString().trim().length < 2) {
                                binding.firstEmailTIL.isErrorEnabled = true
                                binding.firstEmailTIL.error = getString(R.string.first_name_error)
                            }else{
                                binding.firstEmailTIL.isErrorEnabled = false
                                binding.firstEmailTIL.error = null
                            }
                        }else{
                            binding.firstEmailTIL.isErrorEnabled = false
                            binding.firstEmailTIL.error = null
                        }
                    }
                }

                override fun afterTextChanged(p0: Editable?) {

                }

            })

            binding.userLastName.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    if (p0 != null) {
                        if (p0.isNotEmpty()) {
                            // Same two-character rule as the first name, measured on trimmed text.
                            if (p0.toString().trim().length < 2) {
                                binding.lastNameTIL.isErrorEnabled = true
                                binding.lastNameTIL.error = getString(R.string.last_name_error)
                            }else{
                                binding.lastNameTIL.isErrorEnabled = false
                                binding.lastNameTIL.error = null
                            }
                        }else{
                            binding.lastNameTIL.isErrorEnabled = false
                            binding.lastNameTIL.error = null
                        }
                    }
                }

                override fun afterTextChanged(p0: Editable?) {

                }

            })

            binding.userAge.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    if (p0 != null) {
                        if (p0.isNotEmpty()) {
                            // "17" shows the age error and "18" clears it.
                            if (p0.toString().toInt() < 18) {
                                binding.userAgeTIL.isErrorEnabled = true
                                binding.userAgeTIL.error = getString(R.string.user_age_error)
                            }else{
                                binding.userAgeTIL.isErrorEnabled = false
                                binding.userAgeTIL.error = null
                            }
                        }else{
                            binding.userAgeTIL.isErrorEnabled = false
                            binding.userAgeTIL.error = null
                        }
                    }
                }

                override fun afterTextChanged(p0: Editable?) {

                }

            })

            binding.userMobileNumberET.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    if (p0 != null) {
                        if (p0.isNotEmpty()){
                            // Checks the raw field text against mobileRegex, without the country
                            // code from the picker.
                            if (!mobileRegex.matches(p0)){
                                binding.userMobileNumberTIL.error = getString(R.string.mobile_number_error)
                                binding.userMobileNumberTIL.isErrorEnabled = true
                            }else{
                                binding.userMobileNumberTIL.error = null
                                binding.userMobileNumberTIL.isErrorEnabled = false
                            }
                        }
                    }
                }

                override fun afterTextChanged(p0: Editable?) {

                }
            })

            binding.userEmailET.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    if (p0 != null) {
                        if (p0.isNotEmpty()) {
                            // Validity is decided by the shared verifyEmail helper.
                            if (!verifyEmail(p0.toString())) {
                                binding.userEmailTIL.isErrorEnabled = true
                                binding.userEmailTIL.error = getString(R.string.user_email_error)
                            }else{
                                binding.userEmailTIL.error = null
                                binding.userEmailTIL.isErrorEnabled = false
                            }
                        }else{
                            binding.userEmailTIL.isErrorEnabled = false
                            binding.userEmailTIL.error = null
                        }
                    }
                }

                override fun afterTextChanged(p0: Editable?) {

                }

            })

            binding.userPasswordET.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    if (p0 != null) {
                        if (p0.isNotEmpty()) {
                            // Counts raw characters without trimming: "abcd" shows the error and
                            // "abcde" clears it.
                            if (p0.length < 5) {
                                binding.userPasswordTIL.isErrorEnabled = true
                                binding.userPasswordTIL.error = getString(R.string.user_password_error)
                            }else{
                                binding.userPasswordTIL.isErrorEnabled = false
                                binding.userPasswordTIL.error = null
                            }
                        } else {
                            binding.userPasswordTIL.error = null
                        }
                    }
                }

                override fun afterTextChanged(p0: Editable?) {

                }

            })

            binding.userReferralET.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    if (p0 != null) {
                        if (p0.isNotEmpty()) {
                            if (p0.length > 3) {
                                binding.referralCodeTIL.isErrorEnabled = true
                                binding.referralCodeTIL.error = getString(R.string.user_referral_error)
                            }else{
                                binding.referralCodeTIL.isErrorEnabled = false
                                binding.referralCodeTIL.error = null
                            }
                        }else{
                            binding.referralCodeTIL.isErrorEnabled = false
                            binding.referralCodeTIL.error = null
                        }
                    }
                }

                override fun afterTextChanged(p0: Editable?) {

                }

            })

        // Delegates back navigation to the host activity.
        binding.toolbar.backBtnIV.setOnClickListener{
            (activity as AuthActivity).onBackPressed()
        }

        // The gender field opens the gender screen instead of taking typed input; the choice comes
        // back through mNotificationReceiver.
        binding.userGenderET.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("from", "AuthActivity")
            (activity as AuthActivity).openFragment(
                R.id.genderFragment,
                bundle
            )
        }

        // Final checks before sending: gender must be chosen and age must parse as a number; the
        // other fields go out as typed, whatever their watchers show.
        binding.registerBtn.setOnClickListener {
            if (binding.userGenderET.text.isNullOrEmpty()){
                binding.userGenderTIL.isErrorEnabled = true
                binding.userGenderTIL.error = getString(R.string.password_gender_error)
            }else{
                binding.userGenderTIL.isErrorEnabled = false

                // toIntOrNull turns empty or non-numeric age text into null, so the request stops
                // here with the age error shown and nothing is sent.
                val parseInt = binding.userAge.text.toString().toIntOrNull()
                if (parseInt == null) {
                    binding.userAgeTIL.isErrorEnabled = true
                    binding.userAgeTIL.error = getString(R.string.user_age_error)
                    return@setOnClickListener
                }
                val email = binding.userEmailET.text.toString()
                val firstName = binding.userFirstName.text.toString()
                val lastName = binding.userLastName.text.toString()
                val mobileNumber = binding.userMobileNumberET.text.toString()
                val password = binding.userPasswordET.text.toString()
                val referralCode = binding.userReferralET.text.toString()
                // These come from the country picker; for India they would be name code "IN", code
                // "91" and "+91".
                val countryName = binding.ccp.selectedCountryEnglishName
                val countryNameCode = binding.ccp.selectedCountryNameCode
               val countryCode = binding.ccp.selectedCountryCode
                val countryCodeWithPlus = binding.ccp.selectedCountryCodeWithPlus


                val deviceID = deviceHashMap["deviceID"]
                val deviceType = deviceHashMap["deviceType"]
                val deviceName = deviceHashMap["deviceName"]
                val deviceOS = deviceHashMap["deviceOS"]
                val deviceInfo = DeviceInfo(deviceID, deviceType, deviceName, deviceOS)

                // Arguments are positional, so their order must match ManualRegisterModel's
                // constructor; age goes as the parsed Int and gender as the English genderType.
                val manualRegisterModel =
                    ManualRegisterModel(
                        parseInt,
                        email,
                        firstName,
                        genderType,
                        lastName,
                        mobileNumber,
                        password,
                        referralCode,
                        countryName,
                        countryNameCode,
                        countryCode,
                        countryCodeWithPlus,
                        null,
                        deviceInfo
                    )
                // The server reply is handled by the userResponseData observer below.
                viewModel.sendRegistrationData(manualRegisterModel)

            }
        }

        // Opens Google's account picker; the result comes back through resultLauncher to
        // handleSignInResult.
        binding.googleSignIn.setOnClickListener {
             val signInIntent = mGoogleSignInClient!!.signInIntent
             resultLauncher.launch(signInIntent)
        }


        binding.facebookSignIn.setOnClickListener {
            fbLogin()
        }


            // Handles manual registration replies; LOADING shows the host's dialog and both
            // SUCCESS and ERROR hide it.
            viewModel.userResponseData.observe(viewLifecycleOwner, {resource->
                when(resource.status){

                    Status.SUCCESS -> {
                        (activity as AuthActivity).hideDialog()
                        // A network success can still carry isSuccess false, in which case the
                        // server's message is shown (an empty string if it has none).
                        if (resource.data?.isSuccess == true) {
                            val userID = resource.data!!.userID
                            if (userID == null || userID != 0) {
                                val bundle = Bundle()
                                // Casts the response payload to Parcelable so the OTP screen gets
                                // the user under "user_data", with "from" set to "signup".
                                bundle.putParcelable("user_data", (resource.data!!.data as Parcelable))
                                bundle.putString("from", "signup")
                                (activity as AuthActivity).openFragment(
                                    R.id.otpVerifyFragment,
                                    bundle
                                )
                            }
                        }else{
                            // The context checks skip the message if the fragment has already been
                            // detached when the result arrives.
                            if (context != null) {
                                CustomMessage.showErrorMessage(
                                    context!!,
                                    resource.data?.message.orEmpty()
                                )
                            }
                        }
                    }
                    // The !! assumes every ERROR resource carries a message.
                    Status.ERROR -> {
                        (activity as AuthActivity).hideDialog()
                        if (context != null) {
                            CustomMessage.showErrorMessage(
                                context!!,
                                resource.message!!
                            )
                        }
                    }
                    Status.LOADING -> {
                        (activity as AuthActivity).showDialog()
                    }

                }
            })


        // Handles replies to Google and Facebook registration and picks the next screen from the
        // returned user's state.
        viewModel.socialUserResponse.observe(viewLifecycleOwner, {resource->
            when(resource.status){

                Status.SUCCESS -> {


                    (activity as AuthActivity).hideDialog()
                    if (resource.data?.isSuccess == true) {

                        // For social sign-in the payload is expected to be a LoginResponse; the
                        // cast throws if it is not.
                        val loginResponse = resource.data!!.data as LoginResponse

                        val userInfo =  loginResponse.userInfo

                        // Verified users are stored and sent straight to home; anyone else has to
                        // finish setup first.
                        if (userInfo?.isVerified == true) {
                            (activity as AuthActivity).storeUserAndOpenHome(loginResponse)
                        } else {

                            // Copies the session token onto userInfo so the next screen, which
                            // gets only userInfo, can make authenticated calls.
                            userInfo?.token = loginResponse.token

                            // Without a mobile number the user goes to partial registration to
                            // supply one; with a number they go straight to OTP verification. Both
                            // routes pass "from" as "login".
                            if (loginResponse.userInfo?.mobile.isNullOrEmpty()){

                                val bundle = Bundle()
                                bundle.putString("from", "login")
                                bundle.putParcelable(
                                    "user_data",
                                    userInfo
                                )
                                (activity as AuthActivity).openFragment(
                                    R.id.partialRegistrationFragment2,
                                    bundle
                                )


                            }else{
                                val bundle = Bundle()
                                bundle.putParcelable(
                                    "user_data",
                                    userInfo
                                )
                                bundle.putString("from", "login")
                                (activity as AuthActivity).openFragment(
                                    R.id.otpVerifyFragment,
                                    bundle
                                )

                            }

                        }
                    }else{
                        if (context != null) {
                            CustomMessage.showErrorMessage(
                                context!!,
                                resource.data?.message.orEmpty()
                            )
                        }
                    }
                }
                Status.ERROR -> {
                    (activity as AuthActivity).hideDialog()
                    if (context != null) {
                        CustomMessage.showErrorMessage(
                            context!!,
                            resource.message!!
                        )
                    }
                }
                Status.LOADING -> {
                    (activity as AuthActivity).showDialog()
                }

            }
        })

    }

    /**
     * Starts a Facebook login asking only for the email permission, then fetches id, name and
     * email from the Graph API and sends them to registerUser.
     */
    private fun fbLogin() {

        // Logging out first ends any cached Facebook session, so each tap starts a new login.
        LoginManager.getInstance().logOut()

        mCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().logInWithReadPermissions(
            this,
            listOf("email")
        )
        // A new callback is registered on the new CallbackManager for each attempt; it only fires
        // once onActivityResult forwards the login result.
        LoginManager.getInstance().registerCallback(mCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                }

                override fun onError(exception: FacebookException) {
                    System.out.println(exception.localizedMessage)
                }

                // Runs after Facebook grants a token; the profile lookup is asynchronous, so
                // registration happens later inside the Graph callback.
                override fun onSuccess(loginResult: LoginResult) {

                    val fbUser  = FBUser()
                    val token = loginResult.accessToken

                    // The Graph response object can be null, so each optString read is null-safe.
                    val request = GraphRequest.newMeRequest(token) { `object`, response ->
                        fbUser.name = `object`?.optString("name")
                        fbUser.email = `object`?.optString("email")

                        val email  = `object`?.optString("email")
                        val id  = `object`?.optString("id")
                        val name  = `object`?.optString("name")
                        // Users who do not share an email with Facebook are told so and not
                        // registered, because the server request needs an email.
                        if (email.isNullOrEmpty()) {
                            context?.let { CustomMessage.showErrorMessage(it, getString(R.string.facebook_no_email)) }
                            return@newMeRequest
                        }

                        try {

                            // Registration only goes ahead when the SDK has a current profile; if
                            // it has none, nothing is sent and no message is shown.
                            val currentProfile = Profile.getCurrentProfile()

                            if (currentProfile != null) {

                                val deviceID = deviceHashMap["deviceID"]
                                val deviceType = deviceHashMap["deviceType"]
                                val deviceName = deviceHashMap["deviceName"]
                                val deviceOS = deviceHashMap["deviceOS"]
                                val deviceInfo = DeviceInfo(deviceID, deviceType, deviceName, deviceOS)
                                val languageCode = Constant.LANGUAGE_CODE

                                // Marks the provider as "Facebook"; name, email and id come from
                                // the Graph response, and the email was checked to be non-empty
                                // above.
                                val socialLoginModel =
                                    SocialLoginModel(name!!, email!!, id!!, "Facebook", null, deviceInfo, languageCode)

                                viewModel.registerUser(socialLoginModel)

                            }

                        } catch (e: Exception) {
                        }

                    }

                    // Asks only for the three fields read in the callback above.
                    val parameters = Bundle()
                    parameters.putString("fields", "id,name,email")
                    request.parameters = parameters
                    request.executeAsync()
                }

            })

    }

    /**
     * Still overridden because the Facebook login result arrives through this legacy path and must
     * be handed to mCallbackManager.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        mCallbackManager?.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Receives the gender picked on the gender screen through broadcasts with action
     * "gender_type"; it stores the English value for the request and shows the localized label in
     * the field.
     */
    private val mNotificationReceiver : BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Get extra data included in the Intent
            val extras = intent.extras
            if (extras != null) {
                // Bundle.getInt returns 0 when "gender" is missing, so an intent with extras but
                // no such key selects Male; values other than 0, 1 and 2 change nothing.
                when (extras.getInt("gender")) {
                    0 -> {
                        genderType = "Male"
                        binding.userGenderET.setText(getString(R.string.male))
                    }
                    1 -> {
                        genderType = "Female"
                        binding.userGenderET.setText(getString(R.string.female))
                    }
                    2 -> {
                        genderType = "Other"
                        binding.userGenderET.setText(getString(R.string.other))
                    }
                }
            }
        }
    }

    /**
     * Guards onStart, which runs each time the fragment becomes visible, so the receiver is
     * registered only once per fragment instance.
     */
    private var isReceiverRegistered = false

    override fun onStart() {
        super.onStart()
        if (isReceiverRegistered) return
        isReceiverRegistered = true

        // Registered on the host activity, so gender broadcasts reach this fragment while it sits
        // behind the gender screen.
        activity?.registerReceiver(mNotificationReceiver, IntentFilter("gender_type"))
    }


    /**
     * Unregisters from the same activity that registered the receiver in onStart.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.unregisterReceiver(mNotificationReceiver)
    }



}
