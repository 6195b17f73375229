/*
 * Lets a user ask for a password reset by typing an email address or a mobile number, then moves
 * on to OTP verification. onCreateView inflates the layout once, offsets the toolbar below the
 * status bar and builds a non-cancelable progress dialog before wiring everything in initView.
 * While the user types, a text watcher decides between email and mobile mode, toggling the country
 * picker and the isMobile flag. Submitting builds a ForgetPassword request for the view model, and
 * an observer on userResponseData drives the dialog, shows messages and opens the OTP screen on
 * success.
 */
package com.selsanex.ambecine.ui.main.view.auth.forgot_password

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.forget_password.ForgetPassword
import com.selsanex.ambecine.databinding.ForgotPasswordFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.ForgotPasswordViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Density
import com.selsanex.ambecine.utils.Status

class ForgotPasswordFragment : Fragment() {
    lateinit var binding: ForgotPasswordFragmentBinding
    /**
     * Holds the inflated root so that later onCreateView calls return the same view instead of
     * inflating again.
     */
    internal var view: View? = null
    private lateinit var viewModel: ForgotPasswordViewModel
    private lateinit var dialog: ProgressDialogue
    /**
     * Set by the text watcher and read both when building the request and when passing data on to
     * the OTP screen.
     */
    var isMobile = false
    var from = ""
    companion object {
        fun newInstance(): ForgotPasswordFragment {
            return ForgotPasswordFragment()
        }
    }

    /**
     * Only consulted for input that is already digits-only, and only a match sets isMobile to
     * true.
     */
    var mobileRegex =
        Regex("^((\\\\+)|(00)|(\\\\*)|())[0-9]{3,14}((\\\\#)|())$")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Returning the cached view skips re-inflation, so the binding, listeners and observer
        // from the first call stay as they are.
        if (view != null) {
            return view
        }
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.forgot_password_fragment,
            container,
            false
        )

        view = binding!!.root
        // Both branches push the toolbar down by the status bar height plus 10 pixels, so a status
        // bar of 63 px gives a 73 px top margin.
        if ((activity as AuthActivity).getStatusBarHeight() > Density.convertDpToPixel(24f)) {
            val params: ViewGroup.MarginLayoutParams =
                binding!!.toolbar.root.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, (activity as AuthActivity).getStatusBarHeight() + 10, 0, 0)
            binding!!.toolbar.root.layoutParams = params
        } else {
            val params: ViewGroup.MarginLayoutParams =
                binding!!.toolbar.root.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, (activity as AuthActivity).getStatusBarHeight() + 10, 0, 0)
            binding!!.toolbar.root.layoutParams = params
        }


        // Built before initView so the observer can show or cancel it; setCancelable(false) keeps
        // the user from dismissing it while a request is running.
        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)
        initView()
        return view
    }


    /**
     * The view model must exist before initObserver subscribes to it and before initBinder's
     * submit handler calls it, so this order matters.
     */
    private fun initView() {
        initViewModel()
        initObserver()
        initBinder()

    }

    private fun initBinder() {

        binding!!.submit.setOnClickListener {

            // An empty field shows an error and stops here, so no request is sent.
            if (binding!!.userMobileNumberET.text.isNullOrEmpty()) {
                binding!!.userMobileNumberTIL.isErrorEnabled = true
                binding!!.userMobileNumberTIL.error =
                    getString(R.string.email_or_mobile_error)
                return@setOnClickListener
            } else {
                binding!!.userMobileNumberTIL.isErrorEnabled = false
            }
            // user_type is always "MOBILE"; a dial code such as "+91" from the picker is sent only
            // when isMobile is true, otherwise an empty string.
            val forgetPassword = ForgetPassword(
                email = binding!!.userMobileNumberET.text.toString(),
                user_type = "MOBILE",
                callbackUrl = Constant.androidHashKey,
                countrydialcode = if (isMobile) binding!!.ccp.selectedCountryCodeWithPlus else "",
                language = Constant.LANGUAGE_CODE.toString()
            )
            viewModel.forgetPassword(forgetPassword)
        }

        binding!!.toolbar.backBtnIV.setOnClickListener {
            (activity as AuthActivity).onBackPressed()
        }

        binding!!.userMobileNumberET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(
                mobileno: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                // Digits-only text shows the country picker and is checked against mobileRegex,
                // while any other text hides the picker and is checked as an email.
                mobileno?.let {
                    if (it.isNotEmpty()) {
                         if (TextUtils.isDigitsOnly(mobileno)) {
                             binding.ccp.visibility=View.VISIBLE
                             if (mobileRegex.matches(mobileno)) {
                                isMobile = true
                                binding!!.userMobileNumberTIL.isErrorEnabled = false
                                binding!!.userMobileNumberTIL.error = null
                            } else {
                                binding!!.userMobileNumberTIL.isErrorEnabled = false
                                binding!!.userMobileNumberTIL.error =
                                    getString(R.string.mobile_number_error)
                            }
                        } else {
                             // Any non-digit character switches back to email mode, so the dial
                             // code is no longer sent.
                             isMobile=false
                             binding.ccp.visibility=View.GONE
                              if(!Patterns.EMAIL_ADDRESS.matcher(mobileno).matches()){
                                binding!!.userMobileNumberTIL.isErrorEnabled = true
                                binding!!.userMobileNumberTIL.error =    getString(R.string.user_email_error)
                             }
                             else{
                                 binding!!.userMobileNumberTIL.isErrorEnabled = false
                                 binding!!.userMobileNumberTIL.error = null
                             }
                        }
                    } else {
                        // Clearing the field restores the picker and removes any error, but
                        // isMobile keeps whatever value it had before.
                        binding.ccp.visibility=View.VISIBLE
                        binding!!.userMobileNumberTIL.isErrorEnabled = false
                        binding!!.userMobileNumberTIL.error = null
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
    }

    private fun initObserver() {

        // Observes with the fragment as owner, so updates stop once the fragment's lifecycle is
        // destroyed.
        viewModel.userResponseData.observe(this, Observer {

            when (it.status) {
                Status.LOADING -> {
                    dialog.show()
                }
                Status.SUCCESS -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    // The server message is shown whenever one is present, even when isSuccess is
                    // not true.
                    context?.let { it1 ->
                        it.data?.message?.let { msg -> CustomMessage.showInfoMessage(it1, msg) }
                    }
                    val data = it.data
                    if (data != null) {
                        // Only an explicit true navigates; false or null leaves the user on this
                        // screen.
                        if (data.isSuccess==true) {
                            var bundle= Bundle()
                            // The OTP screen receives the typed text, the dial code and token from
                            // the response, and the current isMobile flag.
                            bundle.putString("phone",binding.userMobileNumberET.text.toString())
                            bundle.putString("selected_country",data.data!!.countrydialcode)
                            bundle.putString("token",data.data!!.token)
                            bundle.putBoolean("isMobile",isMobile)
                            (activity as AuthActivity).openFragment(R.id.otpVerifyFragmentResetDevices,bundle)
                        }
                    }

                }
                // The error text from the resource is shown as a message after the dialog is
                // closed.
                Status.ERROR -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    context?.let { it1 ->
                        CustomMessage.showErrorMessage(it1, it.message!!)
                    }

                }
                else -> {}
            }

        })
    }

    private fun initViewModel() {
        // The factory gives the view model an ApiHelper backed by RetrofitBuilder.apiService;
        // scoping to this fragment keeps the same instance across configuration changes.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        ).get(ForgotPasswordViewModel::class.java)
    }

}
