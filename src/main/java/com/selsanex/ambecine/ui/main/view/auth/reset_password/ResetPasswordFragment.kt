/*
 * Shows a form for choosing a new password, checks both fields as the user types, and sends them
 * with the phone, token and dial code from the fragment arguments. onCreateView inflates the
 * binding, may push the toolbar below the status bar, and builds a progress dialog the user cannot
 * cancel. It then sets up the view model, the observer and the input listeners, in that order. The
 * two boolean flags are written only by the text watchers and read by the submit button. Results
 * from the view model drive the dialog, success or error messages, navigation to sign-in, or
 * sign-out on a 401 status code.
 */
package com.selsanex.ambecine.ui.main.view.auth.reset_password

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.forget_password.ResetPasswordData
import com.selsanex.ambecine.databinding.ResetPasswordFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.ResetPasswordViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Status
import com.selsanex.ambecine.utils.signOutAndPutToHome

class ResetPasswordFragment : Fragment() {

    lateinit var binding: ResetPasswordFragmentBinding

    internal var view: View? = null

    companion object {
        fun newInstance() = ResetPasswordFragment()
    }


    /**
     * True only while the password field holds at least 5 characters. The password watcher sets
     * it.
     */
    var newPassword = false
    /**
     * True only if the confirm field, at its last edit, was non-empty and matched the password.
     * Editing the password later does not reset it.
     */
    var confirmPassword = false


    private lateinit var dialog: ProgressDialogue
    private lateinit var viewModel: ResetPasswordViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.reset_password_fragment, container, false)
        view = binding.root
        // The host must be AuthActivity. The toolbar's top margin is the status bar height plus
        // 10, so a height of 24 gives a margin of 34.
        if (Constant.isStatusBarMargin) {
            var statusBarHeight = (activity as AuthActivity).getStatusBarHeight()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val params = binding.toolbar.root.layoutParams as ViewGroup.MarginLayoutParams
                statusBarHeight += 10
                params.setMargins(0, statusBarHeight, 0, 0)
                binding.toolbar.root.layoutParams = params
            }
        }
        // The dialog is created before initView because the observer wired there calls show and
        // cancel on it.
        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)
        initView()
        return view
    }

    private fun initView() {
        // This must run first, since the observer and the click handler use the lateinit
        // viewModel.
        initViewModel()
        initObserver()
        initBinder()
    }

    private fun initBinder() {
        binding.userPasswordET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // Three cases: empty, shorter than 5 (for example "abcd", 4 characters), or
                    // valid (for example "abcde").
                    if (s.isEmpty()) {
                        newPassword = false
                        binding.userPasswordTIL.isErrorEnabled = true
                        binding.userPasswordTIL.error = getString(R.string.password_empty_error)
                    } else if (s.length < 5) {
                        newPassword = false
                        binding.userPasswordTIL.isErrorEnabled = true
                        binding.userPasswordTIL.error = getString(R.string.user_password_error)
                    } else {
                        newPassword = true
                        binding.userPasswordTIL.isErrorEnabled = false
                        binding.userPasswordTIL.error = ""
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.userConfirmPasswordET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.isEmpty()) {
                        confirmPassword = false
                        binding.confirmPasswordTIL.isErrorEnabled = true
                        binding.confirmPasswordTIL.error = getString(R.string.password_empty_error)
                    } else if (s.toString() != binding.userPasswordET.text.toString()) {
                        confirmPassword = false
                        binding.confirmPasswordTIL.isErrorEnabled = true
                        binding.confirmPasswordTIL.error = getString(R.string.confirm_password_error)
                    } else {
                        confirmPassword = true
                        binding.confirmPasswordTIL.isErrorEnabled = false
                        binding.confirmPasswordTIL.error = ""
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The token and dial code are read once at setup. The phone is read on each click and
        // defaults to "" when absent.
        val token = arguments?.getString("token")
        val dialCode = arguments?.getString("dial_code")

        binding.changePasswordBtn.setOnClickListener {

            val phone = arguments?.getString("phone","")

            // Equality is checked again because the password may have changed after the confirm
            // field was validated, leaving confirmPassword true.
            if (newPassword && confirmPassword && binding.userPasswordET.text.toString() == binding.userConfirmPasswordET.text.toString()) {
                viewModel.sendOtp(ResetPasswordData(phone, binding.userPasswordET.text.toString(),token, dialCode, Constant.LANGUAGE_CODE))

            } else {
                context?.let { it1 ->
                    CustomMessage.showErrorMessage(
                        it1, getString(
                            R.string.credential_error
                        )
                    )
                }
            }
        }

        binding.toolbar.backBtnIV.setOnClickListener {
            (activity as AuthActivity).onBackPressed()
        }
    }

    /**
     * The observer is registered with the fragment as lifecycle owner, so it only gets updates
     * while the fragment is active.
     */
    private fun initObserver() {
        val pageFrom = arguments?.getString("from","")

        viewModel.userResponseData.observe(this@ResetPasswordFragment, {
            when (it.status) {
                Status.LOADING -> {
                    dialog.show()
                }
                Status.SUCCESS -> {
                    // The dialog is cancelled only if it is showing, so a result that arrives
                    // without a prior LOADING leaves it alone.
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    // Null data counts as failure. On success, the navigation pops back to
                    // signInFragment inclusive, so the user lands on a fresh sign-in screen and
                    // the reset screens leave the back stack.
                    if (it.data?.isSuccess == true) {
                        context?.let { it1 -> CustomMessage.showSuccessMessage(it1,it.data.message) }
                        (activity as AuthActivity).navController.navigate(
                            R.id.signInFragment,
                            null,
                            NavOptions.Builder().setPopUpTo(R.id.signInFragment, true)
                                .build()
                        )

                    } else {
                        // orEmpty turns a missing server message into an empty string before it is
                        // shown.
                        context?.let { it1 -> CustomMessage.showErrorMessage(it1, it.data?.message.orEmpty()) }
                        // After showing the error, a 401 status code also signs the user out
                        // through the AuthActivity host.
                        if (it.data?.statusCode == 401){
                            signOutAndPutToHome(activity as AuthActivity)
                        }
                    }

                }
                Status.ERROR -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    // ERROR results show the resource's own message, not anything from data.
                    context?.let { it1 -> CustomMessage.showErrorMessage(it1, it.message!!) }
                }
            }
        })
    }


    private fun initViewModel() {
        // The view model is scoped to this fragment. The factory receives an ApiHelper built over
        // the shared Retrofit service.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        ).get(ResetPasswordViewModel::class.java)
    }

}
