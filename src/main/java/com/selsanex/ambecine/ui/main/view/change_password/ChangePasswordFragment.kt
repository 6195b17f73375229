/*
 * Lets the user change their password: three password fields are checked on every keystroke, and
 * each result is stored in a boolean flag. The update button sends the old and new passwords
 * through the view model only when all three flags are true. The observer on userResponseData then
 * drives the progress dialog, shows the result message, and either returns to the previous screen
 * or signs out on a 401. onCreateView must run before onViewCreated, because clicks() uses the
 * binding and the dialog and also observes the view model.
 */
package com.selsanex.ambecine.ui.main.view.change_password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.databinding.ChangePasswordFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.ChangePasswordViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Density
import com.selsanex.ambecine.utils.signOutAndPutToHome
import com.selsanex.ambecine.utils.Status

class ChangePasswordFragment : Fragment() {

    lateinit var binding: ChangePasswordFragmentBinding
    internal var view: View? = null
    /**
     * True only while the old password field is non-empty. All three flags start false and change
     * only when their watchers fire, so a field the user never edits blocks submission.
     */
    var oldPassword = false
    /**
     * True only when the new password has at least 5 characters.
     */
    var newPassword = false
    /**
     * True when the confirm field is non-empty and equals the new password. Both the new-password
     * watcher and the confirm watcher write it.
     */
    var confirmPassword = false
    /**
     * Built in onCreateView and non-cancelable. It is closed only by the SUCCESS and ERROR
     * branches of the observer.
     */
    private lateinit var dialog: ProgressDialogue
    private lateinit var viewModel: ChangePasswordViewModel

    companion object {
        fun newInstance() = ChangePasswordFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.change_password_fragment, container, false)
        view = binding.root
        // The cast assumes the host activity is MainActivity; any other host throws
        // ClassCastException here and in the click and observer handlers.
        val height: Int = (activity as MainActivity).statusBarHeight
        // Push the toolbar below a taller-than-default status bar
        if (height > Density.convertDpToPixel(24f)) {
            val params = binding.toolbar.root.layoutParams as ViewGroup.MarginLayoutParams
            // Only the top margin is kept. For example, a 96 px status bar gives a 106 px top
            // margin, provided 24 dp converts to fewer than 96 px on that screen.
            params.setMargins(0, height + 10, 0, 0)
            binding.toolbar.root.layoutParams = params
            binding.rootLayout.setPadding(0, 0, 0, 80)
        }

        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory gives the view model its ApiHelper. Because the provider is scoped to this
        // fragment, it returns the same instance after a configuration change.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        ).get(ChangePasswordViewModel::class.java)
        // This must come after viewModel is assigned, because clicks() observes its LiveData.
        clicks()
    }

    private fun clicks() {
        binding.toolbar.backBtnIV.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }
        binding.oldPasswordET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (s.isEmpty()) {
                        oldPassword = false
                        binding.oldPasswordTIL.isErrorEnabled = true
                        binding.oldPasswordTIL.error = getString(R.string.password_empty_error)
                    } else {
                        oldPassword = true
                        binding.oldPasswordTIL.isErrorEnabled = false
                        binding.oldPasswordTIL.error = ""
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.newPasswordET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // The match is recomputed here so that editing the new password after the
                    // confirmation updates the flag. For example, confirm "abcde" with the new
                    // password changed to "abcdef" makes the flag false.
                    confirmPassword = !binding.confirmNewPasswordET.text.isNullOrEmpty() &&
                        s.toString() == binding.confirmNewPasswordET.text.toString()
                    if (s.isEmpty()) {
                        newPassword = false
                        binding.newPasswordTIL.isErrorEnabled = true
                        binding.newPasswordTIL.error = getString(R.string.password_empty_error)
                    } else if (s.length < 5) {
                        newPassword = false
                        binding.newPasswordTIL.isErrorEnabled = true
                        binding.newPasswordTIL.error = getString(R.string.user_password_error)
                    } else {
                        newPassword = true
                        binding.newPasswordTIL.isErrorEnabled = false
                        binding.newPasswordTIL.error = ""
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.confirmNewPasswordET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (s.isEmpty()) {
                        confirmPassword = false
                        binding.confirmPasswordTIL.isErrorEnabled = true
                        binding.confirmPasswordTIL.error = getString(R.string.password_empty_error)
                    } else if (s.toString() != binding.newPasswordET.text.toString()) {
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

            override fun afterTextChanged(s: Editable) {}
        })
        binding.updatePassword.setOnClickListener {
            Constant.USER_AUTH_TOKEN
            // These checks show empty-field errors for fields the user never touched, because the
            // watchers only run on edits. They do not change the flags.
            if (binding.oldPasswordET.text.isNullOrEmpty()) {
                binding.oldPasswordTIL.isErrorEnabled = true
                binding.oldPasswordTIL.error = getString(R.string.password_empty_error)
            } else {
                binding.oldPasswordTIL.isErrorEnabled = false
            }
            if (binding.newPasswordET.text.isNullOrEmpty()) {
                binding.newPasswordTIL.isErrorEnabled = true
                binding.newPasswordTIL.error = getString(R.string.password_empty_error)
            } else {
                binding.newPasswordTIL.isErrorEnabled = false
            }
            if (binding.confirmNewPasswordET.text.isNullOrEmpty()) {
                binding.confirmPasswordTIL.isErrorEnabled = true
                binding.confirmPasswordTIL.error = getString(R.string.password_empty_error)
            } else {
                binding.confirmPasswordTIL.isErrorEnabled = false
            }
            // Submission depends on the watcher flags, not on the emptiness checks just above.
            if (oldPassword && newPassword && confirmPassword) {
                Constant.ACCESS_TOKEN
                // When USER_INFO or its objectID is null, no request is made and no message is
                // shown.
                Constant.USER_INFO?.objectID?.let { it1 ->
                    viewModel.changePassword(
                        it1,
                        binding.oldPasswordET.text.toString(),
                        binding.newPasswordET.text.toString()
                    )
                }
            }
        }
        // The observer is bound to this fragment's lifecycle, so it only receives updates while
        // the fragment is started.
        viewModel.userResponseData.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {
                    dialog.show()
                }
                Status.SUCCESS -> {
                    if (dialog.isShowing) dialog.cancel()
                    // Comparing with true treats a null data body as a failure and takes the else
                    // branch.
                    if (it.data?.isSuccess == true) {
                        // On success the message is shown and the screen is popped back to the
                        // previous one.
                        context?.let { it1 -> CustomMessage.showSuccessMessage(it1, it.data.message.orEmpty()) }
                        (activity as MainActivity).onBackPressed()
                    } else {
                        context?.let { it1 -> CustomMessage.showErrorMessage(it1, it.data?.message.orEmpty()) }
                        // A 401 status signs the user out and sends them home after the error
                        // message is shown.
                        if (it.data?.statusCode == 401) {
                            (activity as MainActivity).signOutAndPutToHome()
                        }
                    }
                }
                Status.ERROR -> {
                    // The dialog is closed before the error so the user can act again.
                    if (dialog.isShowing) dialog.cancel()
                    context?.let { it1 -> CustomMessage.showErrorMessage(it1, it.message.toString()) }
                }
            }
        })
    }
}
