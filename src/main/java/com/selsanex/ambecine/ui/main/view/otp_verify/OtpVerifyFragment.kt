/*
 * Collects a one-time code in four single-character fields, typed by hand or filled from an SMS
 * Retriever broadcast, and submits it through OtpVerifyViewModel. The "from" argument chooses
 * between the signup, login and forget_password flows. On first view creation the fragment reads
 * its arguments, requests an OTP for signup or login, wires the input handlers and starts a
 * 30-second countdown that gates resending. It also observes four LiveData results that show or
 * cancel a progress dialog and display messages. A successful verification hands control to the
 * hosting AuthActivity, which either stores the user and goes home or opens the reset-password
 * screen.
 */
package com.selsanex.ambecine.ui.main.view.otp_verify

import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.UserOtpModel
import com.selsanex.ambecine.data.model.forget_password.ForgetPassword
import com.selsanex.ambecine.data.model.login.UserInfo
import com.selsanex.ambecine.databinding.OtpVerifyFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.OtpVerifyViewModel
import com.selsanex.ambecine.utils.Constant.LANGUAGE_CODE
import com.selsanex.ambecine.utils.Constant.androidHashKey
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.MySMSBroadcastReceiver
import com.selsanex.ambecine.utils.MySMSBroadcastReceiver.OTPReceiveListener
import com.selsanex.ambecine.utils.Status

class OtpVerifyFragment : Fragment() {
    lateinit var binding: OtpVerifyFragmentBinding
    /**
     * Holds the inflated root so later onCreateView calls return the same view and binding instead
     * of inflating again.
     */
    internal var view: View? = null
    private lateinit var viewModel: OtpVerifyViewModel
    /**
     * Created once with the view and made non-cancelable; LOADING results show it and SUCCESS or
     * ERROR results cancel it.
     */
    private lateinit var dialog: ProgressDialogue
    /**
     * Read from the "from" argument; "signup", "login" and "forget_password" are the values the
     * code branches on.
     */
    var from: String? = null
    /**
     * Parcelable from "user_data"; when its mobile is non-empty, the mobile and countryDialCode
     * are sent instead of the email.
     */
    var user: UserInfo? = null
    var phone: String? = null
    var token: String? = null
    /**
     * Read from "selected_country" and sent in the forget_password flow only when isMobile is
     * true.
     */
    var countryCode: String? = null
    var isMobile: Boolean? = false
    var mySMSBroadcastReceiver: MySMSBroadcastReceiver? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning to a cached view restarts an unfinished countdown; onDestroyView cancelled it,
        // and start() begins again from the full 30 seconds.
        if (view != null) {
            if (!isResendActive) {
                binding.timerTV.visibility = View.VISIBLE
                timer.start()
            }
            return view
        }
        // The dialog is built before initView so it exists before any observer receives a LOADING
        // result.
        binding = DataBindingUtil.inflate(inflater, R.layout.otp_verify_fragment, container, false)
        view = binding.root
        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)
        initView()
        return view
    }

    private fun initView() {
        // Runs first because it sets viewModel and the argument fields that the handlers in
        // initBinder and the observers in initObserver read.
        initViewModel()
        initBinder()
        initObserver()
    }


    /**
     * Set once and never cleared, so the receiver is registered only on the first onStart.
     */
    private var isReceiverRegistered = false

    override fun onStart() {
        super.onStart()
        if (!isReceiverRegistered) {
            requireActivity().registerReceiver(
                mySMSBroadcastReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            )
            isReceiverRegistered = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks while no view is shown; onCreateView starts the timer again if resend is
        // still locked.
        timer.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mySMSBroadcastReceiver != null) {
            // Balances the registration made in onStart, when the fragment itself is destroyed.
            requireActivity().unregisterReceiver(mySMSBroadcastReceiver)
        }
    }



    private fun initBinder() {
        // The first countdown starts with the view, so resending stays locked until onFinish runs.
        binding.timerTV.visibility = View.VISIBLE
        timer.start()

        // Starts listening before the receiver exists; broadcasts reach it only after onStart
        // registers it.
        startSMSRetrieverClient()


        // Created in onCreateView, before onStart registers it (once) for
        // SMS_RETRIEVED_ACTION.
        mySMSBroadcastReceiver = MySMSBroadcastReceiver()
        mySMSBroadcastReceiver!!.init(object : OTPReceiveListener {
            override fun onOTPReceived(otp: String) {
                // Assumes the code has at least four characters and uses the first four, one per
                // field.
                with(otp.toCharArray()) {
                    binding.apply {
                        this@apply.text1.setText(get(0).toString())
                        this@apply.text2.setText(get(1).toString())
                        this@apply.text3.setText(get(2).toString())
                        this@apply.text4.setText(get(3).toString())
                            // Each setText fires the watchers below, which move focus forward
                            // field by field before verifyOpt reads all four fields.
                            verifyOpt()
                    }
                }
            }

            override fun onOTPTimeOut() {
            }
        })

        binding.text1.requestFocus()
        binding.text1.setSelection(binding.text1.length())

        // The first field only moves focus forward, because there is no earlier field to go back
        // to.
        binding.text1.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.length == 1) {
                    binding.text2.requestFocus()
                    binding.text2.setSelection(binding.text2.length())
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.text2.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The else branch covers any length other than 1, such as 0 after a delete, and
                // sends focus back to the previous field.
                if (s != null && s.length == 1) {
                    binding.text3.requestFocus()
                    binding.text3.setSelection(binding.text3.length())
                } else {
                    binding.text1.requestFocus()
                    binding.text1.setSelection(binding.text1.length())
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.text3.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.length == 1) {
                    binding.text4.requestFocus()
                    binding.text4.setSelection(binding.text4.length())
                } else {
                    binding.text2.requestFocus()
                    binding.text2.setSelection(binding.text2.length())
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.text4.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The last field never moves focus forward; emptying it returns focus to the third
                // field.
                if (s != null && s.length == 0) {
                    binding.text3.requestFocus()
                    binding.text3.setSelection(binding.text3.length())
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })


        binding.toolbar.backBtnIV.setOnClickListener {
            (activity as AuthActivity).onBackPressed()
        }

        // Focuses the first empty field in order and submits only when all four fields hold text.
        binding.verifyOtpBtn.setOnClickListener {
            if (binding.text1.text?.isEmpty() == true) {
                binding.text1.requestFocus()
                binding.text1.setSelection(binding.text1.length())
            } else if (binding.text2.text?.isEmpty() == true) {
                binding.text2.requestFocus()
                binding.text2.setSelection(binding.text2.length())
            } else if (binding.text3.text?.isEmpty() == true) {
                binding.text3.requestFocus()
                binding.text3.setSelection(binding.text3.length())
            } else if (binding.text4.text?.isEmpty() == true) {
                binding.text4.requestFocus()
                binding.text4.setSelection(binding.text4.length())
            } else {
                verifyOpt()
            }
        }

        binding.resendOtp.setOnClickListener {
            // Taps are ignored while the countdown runs; clearing the flag at once blocks further
            // resends until the next onFinish.
            if (isResendActive) {
                isResendActive = false
                // The mobile number is preferred: with mobile "" and an email set, the email is
                // sent with an empty dial code.
                val email =
                    if (user?.mobile.isNullOrEmpty()) user?.email else user?.mobile
                if (user != null) {
                    viewModel.sendOtp(
                        UserOtpModel(
                            email,
                            null,
                            androidHashKey,
                            if (user?.mobile.isNullOrEmpty()) "" else user?.countryDialCode,
                            LANGUAGE_CODE
                        )
                    )
                } else {
                    // Without a user, as in the forget_password flow, the phone is resent with
                    // type "MOBILE"; the country code is sent only when isMobile is true and
                    // otherwise "".
                    viewModel.resendForgetPassword(
                        ForgetPassword(
                            phone,
                            "MOBILE",
                            androidHashKey,
                            if (isMobile == true) countryCode else "",
                            LANGUAGE_CODE
                        )
                    )
                }
                binding.timerTV.visibility = View.VISIBLE
                timer.start()
            }
        }

    }

    /**
     * Runs for 30,000 ms in total and ticks every 1,000 ms.
     */
    private val timer: CountDownTimer = object : CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates the value, so 29,400 ms remaining shows 29.
            binding.timerTV.text = "seconds remaining: " + millisUntilFinished / 1000
        }

        override fun onFinish() {
            // The only place that unlocks resend, and it also hides the countdown text.
            isResendActive = true
            binding.timerTV.visibility = View.GONE
        }
    }
    /**
     * Starts false, so resend is locked from the moment the view is created.
     */
    var isResendActive = false

    private fun verifyOpt() {
        // Joins the fields in order; fields holding 1, 2, 3 and 4 give "1234".
        val opt = StringBuilder()
        opt.append(binding.text1.text)
        opt.append(binding.text2.text)
        opt.append(binding.text3.text)
        opt.append(binding.text4.text)
        // Kotlin's equals on a nullable String returns false for a null receiver, so a fragment
        // without arguments takes the else branch.
        if (from.equals("forget_password")) {
            viewModel.verifyOtp(
                UserOtpModel(
                    phone,
                    opt.toString(),
                    androidHashKey,
                    if (isMobile == true) countryCode else "",
                    LANGUAGE_CODE.toString()
                )
            )
        } else {
            // Chooses the identifier with the same mobile-over-email rule as the initial send and
            // the resend.
            val email =
                if (user?.mobile.isNullOrEmpty()) user?.email else user?.mobile
            viewModel.verifyOtp(
                UserOtpModel(
                    email,
                    opt.toString(),
                    androidHashKey,
                    if (user?.mobile.isNullOrEmpty()) "" else user?.countryDialCode,
                    LANGUAGE_CODE.toString()
                )
            )
        }
    }

    private fun startSMSRetrieverClient() {
        val client = SmsRetriever.getClient(requireActivity())
        // The SMS Retriever waits up to five minutes for one matching message and delivers it as
        // an SMS_RETRIEVED_ACTION broadcast; success and failure are both ignored here.
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {
            // Successfully started retriever, expect broadcast intent
        }

        task.addOnFailureListener {
            // Failed to start retriever
        }
    }

    private fun initObserver() {
        // The fragment itself is the lifecycle owner, so this observer stays attached across
        // cached view recreations.
        viewModel.verifyOtpResponse.observe(this, Observer { resource ->
            this.let {
                // LiveData delivers results only while the fragment is started, and the latest one
                // again when it comes back from the background.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            val response = resource.data
                            if (dialog.isShowing) {
                                dialog.cancel()
                            }
                            context?.let { it1 ->
                                CustomMessage.showInfoMessage(
                                    it1, response?.message!!
                                )
                            }
                            if (response?.isSuccess == true) {
                                // Routes on the "from" argument; any other value shows only the
                                // message. If isSuccess is false, the fragment shows the message
                                // and stays on this screen.
                                when (arguments?.getString("from")) {
                                    "signup" -> {
                                        (activity as AuthActivity).storeSignUpUser(user)
                                        (activity as AuthActivity).goToHome()
                                    }
                                    "login" -> {
                                        (activity as AuthActivity).storeSignUpUserLogin(user)
                                        (activity as AuthActivity).goToHome()
                                    }
                                    "forget_password" -> {
                                        // Passes the flow, phone, token and dial code on to the
                                        // reset-password destination.
                                        val bundle = Bundle()
                                        bundle.putString("from", from)
                                        bundle.putString("phone", phone)
                                        bundle.putString("token", token)
                                        bundle.putString("dial_code", countryCode)
                                        (activity as AuthActivity).openFragment(
                                            R.id.action_otpVerifyFragment_to_resetPasswordFragment,
                                            bundle
                                        )
                                    }
                                }
                            }
                        }
                        Status.ERROR -> {
                            if (dialog.isShowing) {
                                dialog.cancel()
                            }
                            context?.let { it1 ->
                                CustomMessage.showErrorMessage(
                                    it1, resource.message!!
                                )
                            }
                        }
                        // Shows the non-cancelable dialog until a SUCCESS or ERROR result cancels
                        // it.
                        Status.LOADING -> dialog.show()
                    }
                }
            }
        })

        // Handles the dialog and message the same way as the verify observer, but never navigates.
        viewModel.reSendOtp.observe(this, Observer { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val response = resource.data
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    context?.let { it1 ->
                        CustomMessage.showInfoMessage(
                            it1, response?.message!!
                        )
                    }
                }
                Status.ERROR -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    context?.let { it1 ->
                        CustomMessage.showErrorMessage(
                            it1, resource.message!!
                        )
                    }
                }
                Status.LOADING -> dialog.show()
            }
        })

        // Handled like the resend results: the dialog is cancelled and the message is shown, with
        // no navigation.
        viewModel.userResponseData.observe(this, Observer { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val response = resource.data
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    context?.let { it1 ->
                        CustomMessage.showInfoMessage(
                            it1, response?.message!!
                        )
                    }
                }
                Status.ERROR -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    context?.let { it1 ->
                        CustomMessage.showErrorMessage(
                            it1, resource.message!!
                        )
                    }
                }
                Status.LOADING -> dialog.show()
            }
        })
        // Follows the same dialog and message pattern as the other resend observer.
        viewModel.reSendForgetOtp.observe(this, Observer { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val response = resource.data
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    context?.let { it1 ->
                        CustomMessage.showInfoMessage(
                            it1, response?.message!!
                        )
                    }
                }
                Status.ERROR -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    context?.let { it1 ->
                        CustomMessage.showErrorMessage(
                            it1, resource.message!!
                        )
                    }

                }
                Status.LOADING -> dialog.show()
            }
        })
    }

    private fun initViewModel() {
        val apiService = RetrofitBuilder.apiService
        val helper = ApiHelper(apiService)
        val factory = ViewModelFactory(helper)
        viewModel = ViewModelProvider(this, factory).get(OtpVerifyViewModel::class.java)
        // Gives "" when the key is missing but arguments exist, and null when the fragment has no
        // arguments.
        from = arguments?.getString("from", "")
        user = arguments?.getParcelable("user_data")
        phone = arguments?.getString("phone")
        token = arguments?.getString("token")
        countryCode = arguments?.getString("selected_country")
        // Stays null without arguments, and the `== true` checks treat null as false.
        isMobile = arguments?.getBoolean("isMobile", false)
        // Only the signup and login flows request an OTP on creation; observers attached afterward
        // in initObserver still receive the latest LiveData value once the fragment starts.
        if (from.equals("signup") || from.equals("login")) {
            val email =
                if (user?.mobile.isNullOrEmpty()) user?.email else user?.mobile
            viewModel.sendOtp(
                UserOtpModel(
                    email, null, androidHashKey,
                    if (user?.mobile.isNullOrEmpty()) "" else user?.countryDialCode, LANGUAGE_CODE.toString()
                )
            )
        }
    }

    companion object {
        /**
         * Creates the fragment without arguments, so every argument-based field stays null and no
         * OTP is requested at start.
         */
        fun newInstance(): OtpVerifyFragment {
            return OtpVerifyFragment()
        }
    }
}
