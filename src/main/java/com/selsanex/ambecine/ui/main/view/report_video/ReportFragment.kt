/*
 * Lets the signed-in user report a community video by picking a reason from a spinner, entering an
 * email and a description, and sending them through a view model. onCreateView inflates the
 * layout, shifts the toolbar under a tall status bar and builds a non-cancelable progress dialog
 * before calling initView. initView creates the view model first, then wires the inputs and
 * observes the report result. The observer shows or closes the dialog, shows messages, goes back
 * on success and signs out on a 401. The fragment casts its host to MainActivity throughout, so it
 * only works inside that activity.
 */
package com.selsanex.ambecine.ui.main.view.report_video

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.databinding.ReportFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.ReasonSpinnerAdapter
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.ReportViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Density
import com.selsanex.ambecine.utils.Status
import com.selsanex.ambecine.utils.signOutAndPutToHome

class ReportFragment : Fragment() {
    lateinit var binding: ReportFragmentBinding
    lateinit var adapter: ReasonSpinnerAdapter
    private lateinit var dialog: ProgressDialogue

    /**
     * Holds the root view that onCreateView inflates and returns.
     */
    internal var view: View? = null
    private lateinit var viewModel: ReportViewModel

    companion object {
        /**
         * Sets no arguments, so the reported video is null unless the caller sets a
         * "community_video" argument on the result.
         */
        fun newInstance() = ReportFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.report_fragment, container, false)
        view = binding.root

        // Push the toolbar below a tall status bar
        var topMargin = (activity as MainActivity).statusBarHeight
        // Only runs when the status bar is taller than 24dp. For example, a 96 px bar where 24dp
        // is 72 px gives a toolbar top margin of 106 px, plus 80 px of bottom padding on the root
        // layout.
        if (topMargin > Density.convertDpToPixel(24.0f)) {
            val layoutParams: ViewGroup.MarginLayoutParams = binding.toolbar.root.layoutParams as ViewGroup.MarginLayoutParams
            topMargin += 10
            layoutParams.setMargins(0, topMargin,0,0)
            binding.toolbar.root.layoutParams = layoutParams
            binding.rootLayout.setPadding(0, 0, 0, 80)
        }

        // Built before initView so the observer can show it when a LOADING state arrives; being
        // non-cancelable, the user cannot dismiss it while the request runs.
        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)

        initView()

        return view
    }

    /**
     * initViewModel must run first because initBinder and initObserver both read the lateinit
     * viewModel and would throw if it were unset.
     */
    private fun initView() {
        initViewModel()
        initBinder()
        initObserver()
    }

    private fun initObserver() {
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewModel.reportResponseData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    dialog.show()
                }
                Status.SUCCESS -> {
                    // Closes the dialog only if it is showing, so a result arriving without a
                    // LOADING state first does not touch a hidden dialog.
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }

                    // Treats the report as sent only when the body's isSuccess is true; a null
                    // body or false goes to the error branch.
                    if (it.data?.isSuccess == true) {
                        CustomMessage.showSuccessMessage(context, it.data?.message.orEmpty())

                        (activity as MainActivity).onBackPressed()
                    } else {
                        // In the failure branch a message is shown only when both a context and a
                        // server message exist.
                        context?.let { context ->
                            it.data?.message?.let { message ->
                                CustomMessage.showErrorMessage(context, message)
                            }
                        }

                        // A 401 status code also signs the user out, after the error message.
                        if (it.data?.statusCode == 401) {
                            signOutAndPutToHome(activity as MainActivity)
                        }
                    }
                }
                Status.ERROR -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    context?.let { context ->
                        CustomMessage.showErrorMessage(context, it.message!!)
                    }
                }
            }
        }
    }

    private fun initBinder() {
        // The video may be null when the argument is missing; its id is then passed to
        // submitReport as null.
        var video = arguments?.getParcelable<CommunityVideo>("community_video")

        // Pre-fills the email from the stored user info; the user can still edit it.
        val useInfo = Constant.USER_INFO
        binding.userEmailET.setText(useInfo?.email)

        binding.toolbar.backBtnIV.setOnClickListener{
            (activity as MainActivity).onBackPressed()
        }

        // The spinner and selectedReason both index into this same list, so spinner positions map
        // straight to list entries.
        val reasonList = (activity as MainActivity).reasonList
        adapter = ReasonSpinnerAdapter(context, 0, reasonList)
        binding.spinner.adapter = adapter

        // Validates the email on every keystroke but only for non-empty text; clearing the field
        // leaves whatever error state was last shown.
        binding.userEmailET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.length > 0) {
                        if (s.let { Patterns.EMAIL_ADDRESS.matcher(it).matches() } == false) {
                            binding.emailTextInputLayout.setErrorEnabled(true)
                            binding.emailTextInputLayout.setError(getString(R.string.user_email_error))
                        } else {
                            binding.emailTextInputLayout.setErrorEnabled(false)
                            binding.emailTextInputLayout.setError(null)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.userEmailET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.length > 0) {
                        if (s.let { Patterns.EMAIL_ADDRESS.matcher(it).matches() } == false) {
                            binding.emailTextInputLayout.setErrorEnabled(true)
                            binding.emailTextInputLayout.setError(getString(R.string.user_email_error))
                        } else {
                            binding.emailTextInputLayout.setErrorEnabled(false)
                            binding.emailTextInputLayout.setError(null)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // A description of 1 to 19 characters shows the error and 20 or more clears it; for
        // example "bad video" (9 chars) is flagged. Empty text leaves the previous state.
        binding.userDescriptionET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s != null) {
                    if (s.length > 0) {
                        if ( s.length < 20) {
                            binding.explanationTIL.setErrorEnabled(true)
                            binding.explanationTIL.setError(getString(R.string.description_error))
                        } else {
                            binding.explanationTIL.setErrorEnabled(false)
                            binding.explanationTIL.setError(null)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Defaults to the first reason so a value exists before any selection event; first()
        // requires reasonList to be non-empty.
        var selectedReason = reasonList.first().value

        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, _view: View?, pos: Int, id: Long) {
                selectedReason = reasonList.get(pos).value
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {
            }
        }

        // On submit, only emptiness after trimming blocks the request: a blank email or a
        // description of only spaces shows the error. The email format and the 20-character
        // minimum are flagged by the watchers above but are not checked here.
        binding.signInBtn.setOnClickListener{
            if (binding.userEmailET.text.toString().trim().length == 0) {
                binding.emailTextInputLayout.setErrorEnabled(true)
                binding.emailTextInputLayout.setError(getString(R.string.user_email_error))
                return@setOnClickListener
            }
            if (binding.userDescriptionET.text.toString().trim().length == 0) {
                binding.explanationTIL.setErrorEnabled(true)
                binding.explanationTIL.setError(getString(R.string.description_error))
                return@setOnClickListener
            }

            // The email is sent as typed, while the description is trimmed.
            viewModel.submitReport(selectedReason, binding.userEmailET.text.toString(), binding.userDescriptionET.text.toString().trim(), video?.id, Constant.USER_INFO?.id.toString())
        }

    }

    /**
     * Scoping the view model to this fragment keeps it across configuration changes; the factory
     * supplies an ApiHelper built on the Retrofit service.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        ).get(
            ReportViewModel::class.java
        )
    }

}
