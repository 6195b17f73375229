/*
 * Runs the login OTP screen: four one-digit fields are filled by hand or from an SMS caught
 * through the SMS Retriever API. The digits are joined into a code and sent to
 * OtpVerifyLoginViewModel with the phone, country code, object ID and device details. onCreateView
 * builds the view once and then calls initViewModel, initBinder and initObserver in that order, so
 * the arguments and the view model are set before any listener can fire. A 30-second
 * CountDownTimer gates the resend button through isResendActive. A successful verify stores the
 * access token and the user, then asks the view model to update the FCM token, and the success of
 * that update is what moves the activity to home.
 */
package com.selsanex.ambecine.ui.main.view.otp_verify

import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.DeviceInfo
import com.selsanex.ambecine.data.model.UserLoginOtpModel
import com.selsanex.ambecine.data.model.UserOtpModel
import com.selsanex.ambecine.databinding.OtpVerifyFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.OtpVerifyLoginViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage.showErrorMessage
import com.selsanex.ambecine.utils.CustomMessage.showInfoMessage
import com.selsanex.ambecine.utils.MySMSBroadcastReceiver
import com.selsanex.ambecine.utils.Status

class OtpVerifyFragmentLogin : Fragment() {
    internal var view: View? = null
    var from: String? = null
    var phone: String? = null
    var token: String? = null
    var objectID: String? = null
    /**
     * Assigned in onCreateView before initView runs; the timer, watchers and observers all read
     * it, so none of them may start earlier.
     */
    lateinit var binding: OtpVerifyFragmentBinding
    /**
     * Taken from AuthActivity; verifyOpt reads the keys deviceID, deviceType, deviceName and
     * deviceOS, and a missing key becomes null in DeviceInfo.
     */
    lateinit var deviceHashMap: HashMap<String, String?>

    var countryCode: String? = null
    /**
     * Becomes null when the fragment has no arguments; resend sends the country code only when
     * this is exactly true.
     */
    var isMobile:Boolean?=false

    var mySMSBroadcastReceiver: MySMSBroadcastReceiver? = null
    private lateinit var sharedPref: SharedPreferences
    /**
     * Stays false until the timer's onFinish; a resend tap clears it again, so every resend needs
     * a full countdown first.
     */
    var isResendActive:Boolean = false
    private lateinit var dialog: ProgressDialogue

    companion object {
        fun newInstance(): OtpVerifyFragmentLogin {
            return OtpVerifyFragmentLogin()
        }
    }

    private lateinit var viewModel: OtpVerifyLoginViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning the cached view stops initView from running twice, which would restart the
        // timer and add a second set of watchers and observers.
        if (view != null) return view
        val dataBinding: ViewDataBinding? = DataBindingUtil.inflate(inflater, R.layout.otp_verify_fragment, container, false)
        binding = dataBinding as OtpVerifyFragmentBinding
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

    /**
     * 30000 ms in total with 1000 ms ticks; at 29999 ms left, integer division shows "seconds
     * remaining: 29".
     */
    private val timer: CountDownTimer = object : CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.timerTV.text = "seconds remaining: " + millisUntilFinished / 1000

        }

        override fun onFinish() {
            isResendActive = true
            binding.timerTV.visibility = View.GONE

        }
    }


    /**
     * Never reset, so the receiver is registered at most once per instance even though onStart
     * runs each time the fragment becomes visible.
     */
    private var isReceiverRegistered = false

    override fun onStart() {
        super.onStart()
        if (isReceiverRegistered) return
        isReceiverRegistered = true
        // The receiver is created in initBinder during onCreateView, which runs before onStart, so
        // it is set by this point.
        requireActivity().registerReceiver(mySMSBroadcastReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks and onFinish from running after the fragment is destroyed.
        timer.cancel()
        // Undoes the single registration made in onStart.
        if (mySMSBroadcastReceiver != null) {
            requireActivity().unregisterReceiver(
                mySMSBroadcastReceiver
            )
        }
    }

    private fun initBinder() {
        sharedPref = this.requireContext().getSharedPreferences("ambe_cine", Context.MODE_PRIVATE)
        binding.timerTV.visibility = View.VISIBLE
        // Starting here keeps resend disabled for the first 30 seconds the screen is shown.
        timer.start()
        deviceHashMap = (activity as AuthActivity).getDeviceHashMap()

        // The retriever starts before the receiver exists; the broadcast reaches it only after
        // onStart registers it.
        startSMSRetrieverClient()
        mySMSBroadcastReceiver = MySMSBroadcastReceiver()
        mySMSBroadcastReceiver!!.init(object : MySMSBroadcastReceiver.OTPReceiveListener {
            override fun onOTPReceived(otp : String) {
                println("Hello i am otp")
                // Expects at least four characters and uses the first four, one per field. Setting
                // each text fires the TextWatchers, which move focus as typing would, and then
                // verifyOpt submits without a button press.
                val otpArray = otp.toCharArray()
                binding.text1.setText(otpArray[0].toString())
                binding.text2.setText(otpArray[1].toString())
                binding.text3.setText(otpArray[2].toString())
                binding.text4.setText(otpArray[3].toString())
                verifyOpt()

            }

            override fun onOTPTimeOut() {

            }

        })

        binding.text1.requestFocus()
        binding.text1.setSelection(binding.text1.length())
        binding.text1.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // One character in the first field sends focus to the second; there is no earlier
            // field to go back to.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 1){
                    binding.text2.requestFocus()
                    binding.text2.setSelection(binding.text2.length())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.text2.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Length 1 moves on to text3; any other length, such as 0 after a backspace, moves
            // back to text1.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 1){
                    binding.text3.requestFocus()
                    binding.text3.setSelection(binding.text3.length())
                }else{
                    binding.text1.requestFocus()
                    binding.text1.setSelection(binding.text1.length())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.text3.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Same rule as text2, one position later: forward to text4 or back to text2.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 1){
                    binding.text4.requestFocus()
                    binding.text4.setSelection(binding.text4.length())
                }else{
                    binding.text2.requestFocus()
                    binding.text2.setSelection(binding.text2.length())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.text4.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // The last field has nowhere to move forward, so only clearing it matters, which sends
            // focus back to text3.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 0){
                    binding.text3.requestFocus()
                    binding.text3.setSelection(binding.text3.length())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })


        binding.toolbar.backBtnIV.setOnClickListener {
            (activity as AuthActivity).onBackPressed()
        }

        binding.verifyOtpBtn.setOnClickListener {
            // Fields are checked in order, so the first empty one gets focus and nothing is sent;
            // with text1 "5" and text2 empty, focus goes to text2.
            if (binding.text1.text?.length == 0) {
                binding.text1.requestFocus()
                binding.text1.setSelection(binding.text1.length())
                return@setOnClickListener
            }
            if (binding.text2.text?.length == 0) {
                binding.text2.requestFocus()
                binding.text2.setSelection(binding.text2.length())
                return@setOnClickListener
            }
            if (binding.text3.text?.length == 0) {
                binding.text3.requestFocus()
                binding.text3.setSelection(binding.text3.length())
                return@setOnClickListener
            }
            if (binding.text4.text?.length == 0) {
                binding.text4.requestFocus()
                binding.text4.setSelection(binding.text4.length())
                return@setOnClickListener
            }
            verifyOpt()


        }

        binding.resendOtp.setOnClickListener {
            // Taps before the timer finishes are ignored.
            if(isResendActive) {
                isResendActive = false
                // Needs the "token" argument to be present. The country code is sent only for
                // mobile login, otherwise an empty string, and the second field is always sent as
                // "".
                viewModel.resendOtp(
                    UserOtpModel(
                        phone,
                        "",
                        Constant.androidHashKey,
                        if (isMobile == true) { countryCode } else { "" },
                       Constant.LANGUAGE_CODE
                    ),
                    token!!
                )
                binding.timerTV.visibility = View.VISIBLE
                timer.start()
            }
        }

    }

    /**
     * Joins the four field texts in order, so "4", "0", "7", "1" gives "4071", then sends it with
     * the country code (defaulting to ""), objectID and device details, with the token passed as a
     * separate argument.
     */
    private fun verifyOpt() {
        val otp = StringBuilder()
            .append("${binding.text1.text}")
            .append("${binding.text2.text}")
            .append("${binding.text3.text}")
            .append("${binding.text4.text}")
            .toString()
        viewModel.verifyOtp(
            UserLoginOtpModel(
                phone,
                countryCode?:"",
                Constant.LANGUAGE_CODE,
                otp,
                objectID,
                DeviceInfo(
                    deviceHashMap["deviceID"],
                    deviceHashMap["deviceType"], deviceHashMap["deviceName"],
                    deviceHashMap["deviceOS"]
                )
            ),
            token!!
        )
    }

    private fun startSMSRetrieverClient() {
        // The SMS Retriever API waits for a matching SMS for up to five minutes and reports it as
        // an SMS_RETRIEVED_ACTION broadcast. Both listeners are empty, so if the retriever fails
        // to start the user can still enter the code by hand.
        val client = SmsRetriever.getClient(requireActivity())
        val task = client.startSmsRetriever()

        task.addOnSuccessListener { // Successfully started retriever, expect broadcast intent
        }
        task.addOnFailureListener {
            // Failed to start retriever
        }
    }


    private fun initObserver() {
        // Uses the fragment itself as lifecycle owner; the observers are added once, since
        // initView runs once per instance.
        viewModel.verifyOtpResponse.observe(this, Observer {
            // Verify responses are handled only while the fragment is started, which is when
            // LiveData delivers them.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                when (it.status) {

                    Status.LOADING -> {
                        dialog.show()
                    }
                    Status.SUCCESS -> {
                        if (dialog.isShowing) {
                            dialog.cancel()

                        }
                        if (it.data?.isSuccess == true) {

                            // The access token goes under Constant.ACCESS_TOKEN in the same
                            // "ambe_cine" preferences that hold fcm_token.
                            sharedPref.edit {
                                putString(
                                    Constant.ACCESS_TOKEN,
                                    it.data.data.token
                                )
                            }
                            (activity as AuthActivity).storeSignUpUserLogin(it.data.data.userInfo)
                            // Navigation does not happen here; home is reached only when
                            // notificationResponseData reports SUCCESS. The stored fcm_token is
                            // sent even when it is null.
                            viewModel.updateFirebaseToken(Constant.USER_INFO?.id,
                                sharedPref.getString("fcm_token", null)
                            )
                        } else {
                            showErrorMessage(context,
                                it.data?.message.orEmpty()
                            )

                        }

                    }
                    Status.ERROR -> {
                        if (dialog.isShowing) {
                            dialog.cancel()

                        }
                        showErrorMessage(context,
                            it.message!!
                        )
                    }
                }

            }
        })

        // On success, sets fcm_token_update, the flag that updateFirebaseToken checks, and
        // navigates home. On error, it shows the message and stays on this screen, and loading
        // states are ignored.
        viewModel.notificationResponseData.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                        sharedPref.edit {
                            putBoolean(
                                "fcm_token_update",
                                true
                            )
                        }
                    (activity as AuthActivity).goToHome()

                   }
                Status.ERROR -> {
                    showErrorMessage(context,
                        it.message!!
                    )
                }
                else -> {}
            }
        })

        // Resend results show the dialog while loading and, on success, show the server message as
        // info; the timer was already restarted by the click handler.
        viewModel.reSendOtp.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {
                    dialog.show()
                }
                Status.SUCCESS -> {
                    if (dialog.isShowing) {
                        dialog.cancel()

                    }
                    showInfoMessage(context, it.data?.message.orEmpty())
                }
                Status.ERROR -> {
                    if (dialog.isShowing) {
                        dialog.cancel()

                    }
                    showErrorMessage(context,
                        it.message!!
                    )

                }
            }

        })

    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        )[OtpVerifyLoginViewModel::class.java]
        // from defaults to "" only when arguments exist; with no arguments at all, every field
        // stays null. The keys must match the ones the caller puts in the bundle.
        from = arguments?.getString("from", "")
        phone = arguments?.getString("phone")
        objectID = arguments?.getString(Constant.OBJECT_ID)
        token = arguments?.getString("token")
        countryCode = arguments?.getString("selected_country")
        isMobile= arguments?.getBoolean("isMobile",false)
    }

    /**
     * Sends the stored FCM token to the server if it has not been marked as updated yet.
     */
    private fun updateFirebaseToken(){
        // Skips the call when the token is already marked as updated or no fcm_token is stored;
        // both reads use the preferences opened in initBinder, so this must run after it.
        if (!sharedPref.getBoolean("fcm_token_update", false)){
            if (sharedPref.getString("fcm_token", null) != null){
                viewModel.updateFirebaseToken(Constant.USER_INFO?.id,
                    sharedPref.getString("fcm_token", null)
                )
            }
        }

    }

}
