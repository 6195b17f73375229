/*
 * Collects a four-digit one-time code in four single-character fields and submits it through
 * OtpVerifyDialogViewModel. The code is typed by hand or filled from an SMS caught by the SMS
 * Retriever API. onViewCreated builds the view model, subscribes to its three LiveData results,
 * then wires the inputs. Contact, dial code and type are read from the fragment arguments wherever
 * they are needed. A 30-second countdown gates the resend link, and a successful verification
 * sends a "profile" broadcast before the dialog dismisses itself.
 */
package com.selsanex.ambecine.ui.main.view.otp_verify_dialog

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.UserOtpModel
import com.selsanex.ambecine.data.model.VerifyContactModel
import com.selsanex.ambecine.databinding.FragmentOtpVerifyDialogBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.OtpVerifyDialogViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.MySMSBroadcastReceiver
import com.selsanex.ambecine.utils.Status

/**
 * Reads the "contact", "dial_code" and "type" arguments; the dial code is sent only when type
 * equals "mobile", otherwise an empty string goes in its place.
 */
class OtpVerifyDialogFragment : DialogFragment() {

    lateinit var binding: FragmentOtpVerifyDialogBinding
    private lateinit var viewModel: OtpVerifyDialogViewModel
    private lateinit var dialog: ProgressDialogue
    /**
     * Starts false and becomes true only in the countdown's onFinish; an accepted resend tap
     * clears it again, so further taps do nothing until the next countdown ends.
     */
    var isResendActive = false
    /**
     * Created in initBinder, which runs in onViewCreated before the first onStart registers it;
     * the null check in onStop covers the case where it was never created.
     */
    var mySMSBroadcastReceiver: MySMSBroadcastReceiver? = null
    /**
     * Runs 30000 ms with a tick every 1000 ms; integer division shows whole seconds, so 29500 ms
     * left displays 29.
     */
    private val timer = object: CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.timerTV.text = "seconds remaining: ${millisUntilFinished / 1000}"
        }

        override fun onFinish() {
            // Enables the resend link and hides the countdown label.
            isResendActive = true
            binding.timerTV.visibility = View.GONE
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the DialogFragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp_verify_dialog, container, false)
        dialog = ProgressDialogue(requireContext())
        // Not cancelable, so the user cannot close the progress dialog while a request runs; the
        // observers close it on SUCCESS or ERROR.
        dialog.setCancelable(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before observers subscribe to it and before any click listener
        // calls it.
        initViewModel()
        initObserver()
        initBinder()
    }

    override fun onStart() {
        super.onStart()
        // Listens for SMS_RETRIEVED_ACTION, which the retriever started in initBinder delivers;
        // each onStart registration is paired with the unregister in onStop.
        requireActivity().registerReceiver(mySMSBroadcastReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so its callbacks no longer write to a binding whose view is gone.
        timer.cancel()
    }

    override fun onStop() {
        super.onStop()
        mySMSBroadcastReceiver?.let { requireActivity().unregisterReceiver(it) }
    }

    private fun initBinder() {
        binding.timerTV.visibility = View.VISIBLE
        // Starts the first countdown, so resending is blocked for the first 30 seconds.
        timer.start()
        // The success and failure listeners are empty, so a failed start is not reported and
        // manual entry remains the only path.
        startSMSRetrieverClient()
        mySMSBroadcastReceiver = MySMSBroadcastReceiver().apply {
            init(object: MySMSBroadcastReceiver.OTPReceiveListener{
                // Expects at least four characters and takes the first four in order, e.g. "4821"
                // fills 4, 8, 2, 1. Setting the text also fires the focus watchers; the code is
                // then submitted without a button tap.
                override fun onOTPReceived(otp: String) {
                    val otpCode = otp.toCharArray()
                    binding.text1.setText(otpCode[0].toString())
                    binding.text2.setText(otpCode[1].toString())
                    binding.text3.setText(otpCode[2].toString())
                    binding.text4.setText(otpCode[3].toString())
                    verifyOtp()
                }

                // A retriever timeout leaves the dialog unchanged; the user can still type the
                // code.
                override fun onOTPTimeOut() {
                }

            })
        }


        binding.text1.requestFocus()
        binding.text1.setSelection(binding.text1.length())
        // The four watchers move focus along the fields. One character moves forward; an emptied
        // field moves back. The first field only moves forward and the last only moves back.
        binding.text1.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 1) {
                    binding.text2.requestFocus()
                    binding.text2.setSelection(binding.text2.length())
                }
            }

        })
        binding.text2.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 1) {
                    binding.text3.requestFocus()
                    binding.text3.setSelection(binding.text3.length())
                } else {
                    // Any length other than one, such as after a deletion, sends focus back to the
                    // previous field.
                    binding.text1.requestFocus()
                    binding.text1.setSelection(binding.text1.length())
                }
            }

        })
        binding.text3.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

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

        })
        binding.text4.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The last field has no forward move; clearing it returns focus to the third
                // field.
                if (s?.length == 0) {
                    binding.text3.requestFocus()
                    binding.text3.setSelection(binding.text3.length())
                }
            }

        })

        // Read once here and captured by the resend click listener below.
        val phoneNumber = arguments?.getString("contact")
        val dialCode = arguments?.getString("dial_code")
        val type = arguments?.getString("type")
        // Focuses the first empty field in order text1 to text4. verifyOtp runs only when all four
        // hold text.
        binding.verifyOtpBtn.setOnClickListener {
            if (binding.text1.text?.isEmpty() == true) {
                binding.text1.apply {
                    requestFocus()
                    setSelection(length())
                }
            } else if (binding.text2.text?.isEmpty() == true) {
                binding.text2.apply {
                    requestFocus()
                    setSelection(length())
                }
            } else if (binding.text3.text?.isEmpty() == true) {
                binding.text3.apply {
                    requestFocus()
                    setSelection(length())
                }
            } else if (binding.text4.text?.isEmpty() == true) {
                binding.text4.apply {
                    requestFocus()
                    setSelection(length())
                }
            } else {
                verifyOtp()
            }
        }

        binding.resendOtp.setOnClickListener {
            // Ignored while the countdown is running; the flag is cleared before the request so a
            // second quick tap is dropped.
            if (isResendActive) {
                isResendActive = false
                // Sends the contact, a null second field, the app hash key, the dial code for
                // "mobile" or an empty string, and the language code as a string.
                viewModel.resendOtp(
                    UserOtpModel(
                        phoneNumber,
                        null,
                        Constant.androidHashKey,
                        if (type == "mobile") dialCode else "",
                        Constant.LANGUAGE_CODE.toString()
                    )
                )
                binding.timerTV.visibility = View.VISIBLE
                // start() restarts the countdown from the full 30 seconds.
                timer.start()
            }
        }
    }

    /**
     * Joins the four fields in order, so fields 4, 8, 2 and 1 send "4821", together with the same
     * contact and dial-code rule used for resending.
     */
    private fun verifyOtp() {
        val phoneNumber = arguments?.getString("contact")
        val dialCode = arguments?.getString("dial_code")
        val type = arguments?.getString("type")
        viewModel.verifyOtp(
            VerifyContactModel(
                phoneNumber,
                binding.text1.text.toString() + binding.text2.text.toString() + binding.text3.text.toString() + binding.text4.text.toString(),
                if (type == "mobile") dialCode else "",
                Constant.androidHashKey,
                Constant.LANGUAGE_CODE
            )
        )
    }

    private fun startSMSRetrieverClient() {
        // The retriever is bound to the activity, matching the activity-level receiver
        // registration in onStart.
        val client = SmsRetriever.getClient(requireActivity())
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {
        }
        task.addOnFailureListener {
        }
    }

    /**
     * All three streams share one pattern: LOADING shows the progress dialog, and SUCCESS or ERROR
     * closes it before showing a message. The fragment itself is the lifecycle owner.
     */
    private fun initObserver() {
        val phoneNumber = arguments?.getString("contact")
        val type = arguments?.getString("type")
        // On success the server's message is shown as info; a null response shows an empty
        // message.
        viewModel.userResponseData.observe(this) {
            when(it.status) {
                Status.LOADING -> {
                    dialog.show()
                }
                Status.SUCCESS -> {
                    // Only cancels when showing, since a result can arrive without a preceding
                    // LOADING.
                    if (dialog.isShowing)
                        dialog.cancel()
                    context?.let { ctx ->
                        CustomMessage.showInfoMessage(
                            context = ctx,
                            message = (it.data as CommonResponse?)?.message.orEmpty()
                        )
                    }
                }
                Status.ERROR -> {
                    if (dialog.isShowing)
                        dialog.cancel()
                    context?.let { ctx ->
                        CustomMessage.showErrorMessage(
                            context = ctx,
                            message = it.message!!
                        )
                    }
                }
                else -> {

                }
            }
        }
        // A SUCCESS status alone is not enough: only isSuccess true completes verification, while
        // false or null shows the response message as an error.
        viewModel.verifyOtpResponse.observe(this) {
            when(it.status) {
                Status.LOADING -> {
                    dialog.show()
                }
                Status.SUCCESS -> {
                    if (dialog.isShowing)
                        dialog.cancel()
                    if ((it.data as CommonResponse?)?.isSuccess == true) {
                        // The broadcast action "profile" carries the contact and type as extras;
                        // the dialog dismisses right after sending it.
                        val intent1 = Intent("profile")
                        val bundle = Bundle()
                        bundle.putString("contact", phoneNumber)
                        bundle.putString("type", type)
                        intent1.putExtras(bundle)
                        activity?.sendBroadcast(intent1)
                        dismiss()
                    } else {
                        context?.let { ctx ->
                            CustomMessage.showErrorMessage(
                                context = ctx,
                                message = (it.data as CommonResponse?)?.message.orEmpty()
                            )
                        }
                    }
                }
                Status.ERROR -> {
                    if (dialog.isShowing)
                        dialog.cancel()
                    context?.let { ctx ->
                        CustomMessage.showErrorMessage(
                            context = ctx,
                            message = it.message!!
                        )
                    }
                }
                else -> {

                }
            }
        }
        // Handled the same way as userResponseData: info message on success, error message on
        // failure.
        viewModel.reSendForgetOtp.observe(this) {
            when(it.status) {
                Status.LOADING -> {
                    dialog.show()
                }
                Status.SUCCESS -> {
                    if (dialog.isShowing)
                        dialog.cancel()
                    context?.let { ctx ->
                        CustomMessage.showInfoMessage(
                            context = ctx,
                            message = (it.data as CommonResponse?)?.message.orEmpty()
                        )
                    }
                }
                Status.ERROR -> {
                    if (dialog.isShowing)
                        dialog.cancel()
                    context?.let { ctx ->
                        CustomMessage.showErrorMessage(
                            context = ctx,
                            message = it.message!!
                        )
                    }
                }
                else -> {

                }
            }
        }
    }

    private fun initViewModel() {
        // The view model is scoped to this fragment, and its factory wraps
        // RetrofitBuilder.apiService in an ApiHelper.
        viewModel = ViewModelProvider(
            this@OtpVerifyDialogFragment,
            ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        ).get(OtpVerifyDialogViewModel::class.java)

        val phoneNumber = arguments?.getString("contact")
        val type = arguments?.getString("type")
        val dialCode = arguments?.getString("dial_code")
    }

}
