/*
 * Screen for entering a four-digit one-time code, either typed into four single-character fields
 * or filled in from an SMS caught by MySMSBroadcastReceiver, and sending it with the phone and
 * country code through OtpVerifyResetDevicesViewModel. initViewModel runs first, because it
 * creates the view model and reads the phone and country code from the arguments. initBinder then
 * wires the fields, buttons and receiver, and initObserver reacts to the verify and resend
 * results. A 30-second CountDownTimer sets isResendActive, which gates the resend button. A
 * successful verification navigates to the sign-in screen.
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
import androidx.navigation.NavOptions
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.forget_password.ForgetPassword
import com.selsanex.ambecine.data.model.forget_password.ResetDevicesModel
import com.selsanex.ambecine.databinding.OtpVerifyFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.OtpVerifyResetDevicesViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.MySMSBroadcastReceiver

class OtpVerifyFragmentResetDevices : Fragment() {

    lateinit var binding: OtpVerifyFragmentBinding
    internal var view: View? = null
    private lateinit var dialog: ProgressDialogue
    private lateinit var viewModel: OtpVerifyResetDevicesViewModel
    /**
     * False until the countdown finishes. Resend requests are sent only while it is true.
     * onCreateView also checks it to decide whether to restart the countdown.
     */
    var isResendActive: Boolean = false
    /**
     * A single timer instance is restarted with start() each time, always from the full 30
     * seconds. It writes to binding, so it must not start before inflation. A tick at 12,400 ms
     * remaining shows 12, because of integer division.
     */
    private val timer: CountDownTimer = object : CountDownTimer(30_000, 1_000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.timerTV.text = "seconds remaining: " + millisUntilFinished / 1000
        }

        override fun onFinish() {
            isResendActive = true
            binding.timerTV.visibility = View.GONE
        }
    }
    /**
     * Read from the fragment arguments in initViewModel and sent with both the verify and resend
     * requests.
     */
    var phone: String? = null
    /**
     * Sent as an empty string when the argument is missing.
     */
    var countryCode: String? = null
    var token: String? = null
    var from: String? = null
    var isMobile: Boolean? = false

    /**
     * Created in initBinder during the first onCreateView, registered in onStart and unregistered
     * in onStop, so codes are delivered only while the fragment is started.
     */
    var mySMSBroadcastReceiver: MySMSBroadcastReceiver? = null

    companion object {
        fun newInstance() = OtpVerifyFragmentResetDevices()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is kept after the first inflation and returned on later calls, so initView and
        // the listener setup run only once per fragment instance, and typed digits survive a
        // return from the back stack. A countdown stopped with the old view is started again.
        if (view != null) {
            if (!isResendActive) {
                binding.timerTV.visibility = View.VISIBLE
                timer.start()
            }
            return view
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.otp_verify_fragment, container, false)
        view = binding.root
        // Not cancelable, so the user cannot dismiss it while a request is running. The observers
        // close it on SUCCESS or ERROR.
        dialog = ProgressDialogue(requireContext()).also {
            it.setCancelable(false)
        }
        initView()
        return view
    }

    /**
     * initObserver needs the view model that initViewModel creates, and the requests rely on the
     * arguments it reads, so initViewModel must stay first.
     */
    private fun initView() {
        initViewModel()
        initBinder()
        initObserver()
    }

    override fun onStart() {
        super.onStart()
        // The receiver was already created in initBinder, because onCreateView runs before
        // onStart.
        requireActivity().registerReceiver(
            mySMSBroadcastReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        )
    }

    override fun onStop() {
        super.onStop()
        requireActivity().unregisterReceiver(mySMSBroadcastReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks that would otherwise keep writing to the binding after the view is
        // destroyed. onCreateView restarts the countdown if resend had not yet become active.
        timer.cancel()
    }

    private fun initBinder() {
        binding.timerTV.visibility = View.VISIBLE
        timer.start()
        // The code text itself arrives later through mySMSBroadcastReceiver, not through the task
        // started here.
        startSMSRetrieverClient()
        mySMSBroadcastReceiver = MySMSBroadcastReceiver().also {
            it.init(object : MySMSBroadcastReceiver.OTPReceiveListener {

                // Takes the first four characters of the code, one per field. Each setText fires
                // the field watchers, which move focus along. verifyOpt then sends the code at
                // once, without waiting for the verify button.
                override fun onOTPReceived(otp: String) {
                    val otpCode = otp.toCharArray()
                    binding.text1.setText(otpCode[0].toString())
                    binding.text2.setText(otpCode[1].toString())
                    binding.text3.setText(otpCode[2].toString())
                    binding.text4.setText(otpCode[3].toString())
                    verifyOpt()
                }

                override fun onOTPTimeOut() {}
            })
        }
        binding.text1.requestFocus()
        binding.text1.setSelection(binding.text1.length())

        // Focus chain: entering one character moves focus forward, and clearing a field moves it
        // back. For example, typing 5 into text1 gives length 1, so focus jumps to text2, with the
        // cursor at its end.
        binding.text1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 1) {
                    binding.text2.requestFocus()
                    binding.text2.setSelection(binding.text2.length())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.text2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Any length other than 1, such as 0 after a delete, sends focus back to text1.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 1) {
                    binding.text3.requestFocus()
                    binding.text3.setSelection(binding.text3.length())
                } else {
                    binding.text1.requestFocus()
                    binding.text1.setSelection(binding.text1.length())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.text3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 1) {
                    binding.text4.requestFocus()
                    binding.text4.setSelection(binding.text4.length())
                } else {
                    binding.text2.requestFocus()
                    binding.text2.setSelection(binding.text2.length())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // text4 has no field after it, so it only moves focus back to text3 once it is emptied.
        binding.text4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 0) {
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
        // Checks the fields in order and focuses the first empty one, then stops. For example,
        // with text1 and text2 filled and text3 empty, focus goes to text3 and nothing is sent.
        // verifyOpt runs only when all four fields are non-empty.
        binding.verifyOtpBtn.setOnClickListener {
            if (binding.text1.text?.isEmpty() == true) {
                binding.text1.requestFocus()
                binding.text1.setSelection(binding.text1.length())
                return@setOnClickListener
            }
            if (binding.text2.text?.isEmpty() == true) {
                binding.text2.requestFocus()
                binding.text2.setSelection(binding.text2.length())
                return@setOnClickListener
            }
            if (binding.text3.text?.isEmpty() == true) {
                binding.text3.requestFocus()
                binding.text3.setSelection(binding.text3.length())
                return@setOnClickListener
            }
            if (binding.text4.text?.isEmpty() == true) {
                binding.text4.requestFocus()
                binding.text4.setSelection(binding.text4.length())
                return@setOnClickListener
            }
            verifyOpt()
        }
        binding.resendOtp.setOnClickListener {
            if (isResendActive) {
                // The flag is cleared before the request is sent, so further taps do nothing until
                // the restarted countdown finishes again. The countdown restarts whatever the
                // server answers.
                isResendActive = false
                viewModel.resendForgetPassword(
                    ForgetPassword(
                        phone,
                        "Mobile",
                        Constant.androidHashKey,
                        countryCode ?: "", language = Constant.LANGUAGE_CODE
                    )
                )
                binding.timerTV.visibility = View.VISIBLE
                timer.start()
            }
        }

    }

    /**
     * Joins the four fields in order, so fields 1, 2, 3 and 4 give "1234". The answer arrives
     * through verifyOtpResponse, which initObserver handles.
     */
    private fun verifyOpt() {
        val otpCode =
            binding.text1.text.toString() + binding.text2.text.toString() + binding.text3.text.toString() + binding.text4.text.toString()
        val verifyForgetPasswordOTP = ResetDevicesModel(
            phone,
            otpCode,
            Constant.androidHashKey,
            countryCode ?: "", languageCode = Constant.LANGUAGE_CODE
        )
        viewModel.verifyOtp(verifyForgetPasswordOTP)

    }

    private fun startSMSRetrieverClient() {
        // Starts SMS Retriever listening for one incoming message for this app.
        val client = SmsRetriever.getClient(requireActivity())
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {

        }
        task.addOnFailureListener { e ->

        }
    }

    private fun initObserver() {
        // Observed with the fragment itself as the owner. Because initView runs once per instance,
        // each observer is added only once.
        viewModel.verifyOtpResponse.observe(this, Observer {

            // Responses are handled only while the fragment is started, which is when LiveData
            // delivers them, also when the app comes back from the background.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                when (it.status) {
                    com.selsanex.ambecine.utils.Status.LOADING -> {
                        dialog.show()
                    }
                    com.selsanex.ambecine.utils.Status.SUCCESS -> {
                        if (dialog.isShowing) {
                            dialog.cancel()
                        }
                        context?.let { ctx ->
                            CustomMessage.showInfoMessage(ctx, (it.data as CommonResponse?)?.message.orEmpty())

                        }
                        // Navigates only when isSuccess is true. Null data or a null isSuccess
                        // counts as failure and leaves the user on this screen after the message.
                        if ((it.data as CommonResponse?)?.isSuccess ?: false) {
                            (activity as AuthActivity).navController.navigate(R.id.signInFragment, null, NavOptions.Builder().setPopUpTo(R.id.signInFragment, true).build())

                        }
                    }
                    com.selsanex.ambecine.utils.Status.ERROR -> {
                        if (dialog.isShowing) {
                            dialog.cancel()
                        }
                        context?.let { ctx ->
                            CustomMessage.showErrorMessage(ctx, it.message!!)
                        }
                    }

                }
            }
        })

        // The resend result only shows a message. It does not navigate or change the countdown,
        // which the click handler already restarted.
        viewModel.reSendForgetOtp.observe(this, Observer {
            when (it.status) {
                com.selsanex.ambecine.utils.Status.LOADING -> {
                    dialog.show()
                }
                com.selsanex.ambecine.utils.Status.SUCCESS -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    context?.let { ctx ->
                        CustomMessage.showInfoMessage(ctx, (it.data as CommonResponse?)?.message.orEmpty())
                    }

                }
                com.selsanex.ambecine.utils.Status.ERROR -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    context?.let { ctx ->
                        CustomMessage.showErrorMessage(ctx, it.message!!)
                    }
                }

            }
        })
    }

    private fun initViewModel() {
        // The factory supplies the view model with an ApiHelper built on the shared Retrofit
        // service. Scoping it to the fragment keeps the same instance as long as the fragment
        // lives.
        viewModel = ViewModelProvider(
            this, ViewModelFactory(
                ApiHelper(
                    RetrofitBuilder.apiService
                )
            )
        ).get(OtpVerifyResetDevicesViewModel::class.java)
        // With no arguments bundle, every field stays null. If the bundle exists but the key is
        // absent, getBoolean gives false for isMobile, while the string lookups give null.
        from = arguments?.getString("from")
        phone = arguments?.getString("phone")
        token = arguments?.getString("token")
        countryCode = arguments?.getString("selected_country")
        isMobile = arguments?.getBoolean("isMobile")
    }
}
