/*
 * Shows a contact form that is prefilled from the stored user info, checks each field as the user
 * types, and sends the form through ContactUsViewModel; it also opens email, social pages and a
 * WhatsApp chat. onCreateView inflates the binding and builds the progress dialog, then
 * onViewCreated fills the fields, creates the view model, attaches the watchers and click
 * handlers, and observes userResponseData. The isDescription flag is the one piece of state shared
 * between handlers: the description watcher writes it and the submit button reads it. On success,
 * resetText clears the subject and description.
 */
package com.selsanex.ambecine.ui.main.view.contact_us

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.ContactUsData
import com.selsanex.ambecine.databinding.ContactUsFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.ContactUsViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Density
import com.selsanex.ambecine.utils.Status
import com.selsanex.ambecine.utils.verifyEmail

class ContactUsFragment : Fragment() {

    /**
     * Set in onCreateView; every other member reaches the views through it, so none of them may
     * run before that method.
     */
    lateinit var binding: ContactUsFragmentBinding
    /**
     * Created in onCreateView. It is shown on LOADING and cancelled on SUCCESS or ERROR by the
     * response observer.
     */
    private lateinit var dialog: ProgressDialogue
    /**
     * True only while the description holds at least 15 characters. Only the description watcher
     * changes it, and the submit button reads it without checking the text again.
     */
    var isDescription: Boolean = false
    private var sharedPref: SharedPreferences? = null
    internal var view: View? = null
    private lateinit var viewModel: ContactUsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.contact_us_fragment, container, false)
        view = binding.root
        val top = (activity as MainActivity).statusBarHeight + Density.convertDpToPixel(24f)
        dialog = ProgressDialogue(requireContext())
        // Back presses and outside taps cannot dismiss the dialog, so only the observer closes it
        // once the request settles.
        dialog.setCancelable(false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPref = context?.getSharedPreferences("ambe_cine", Context.MODE_PRIVATE)
        // Prefilling runs before the watchers below are attached, so the setText calls in
        // checkUser show no validation errors for stored values.
        checkUser()

        // The provider is scoped to this fragment, and the factory hands the view model an
        // ApiHelper built on RetrofitBuilder.apiService.
        viewModel =
            ViewModelProvider(this, ViewModelFactory(ApiHelper(RetrofitBuilder.apiService)))
                .get(ContactUsViewModel::class.java)

        // The name is checked on its trimmed length: " a " trims to "a" (length 1) and shows
        // first_name_error, while "Al" clears the error. An empty field also clears it.
        binding.userNameET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (it.isNotEmpty()) {
                        if (s.toString().trim().length >= 2) {
                            binding.firstEmailTIL.isErrorEnabled = false
                            binding.firstEmailTIL.error = null
                        } else {
                            binding.firstEmailTIL.isErrorEnabled = true
                            binding.firstEmailTIL.error = getString(R.string.first_name_error)
                        }
                    } else {
                        binding.firstEmailTIL.isErrorEnabled = false
                        binding.firstEmailTIL.error = null
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {}
        })


        binding.toolbar.backBtnIV.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }
        // Links the country picker to the number field; the picker's selected code is later put in
        // front of these digits at submit.
        binding.ccpMobile.registerCarrierNumberEditText(binding.userMobileNumberET)

        binding.emailUsTV.setOnClickListener {
            // ACTION_SENDTO with a mailto URI offers only apps that handle mail. The chooser lets
            // the user pick an app each time.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:support@mail.example")
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback/Support")
            startActivity(Intent.createChooser(emailIntent, "Send feedback"))
        }

        // Preselect the country from the saved dial code, otherwise let the picker detect it
        if (Constant.USER_INFO?.countryDialCode != null) {
            // With a saved dial code, auto-detection is turned off so it cannot replace the user's
            // own country. For example, "+44" has the "+" removed to give "44", which is passed to
            // the picker as the number 44.
            binding.ccpMobile.setAutoDetectedCountry(false)
            val dialCode: String? =
                Constant.USER_INFO?.countryDialCode
            if (!dialCode.isNullOrEmpty()) {
                val result = dialCode.removePrefix("+")
                binding.ccpMobile.setCountryForPhoneCode(result.toInt())
            }
        } else
            binding.ccpMobile.setAutoDetectedCountry(true)

        // Any non-empty length other than exactly 10 shows mobile_number_error, so both 9 and 11
        // digits are flagged.
        binding.userMobileNumberET.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (s.isNotEmpty()) {
                        if (s.length != 10) {
                            binding.userMobileNumberTIL.error =
                                getString(R.string.mobile_number_error)
                            binding.userMobileNumberTIL.isErrorEnabled = true
                        } else {
                            binding.userMobileNumberTIL.error = null
                            binding.userMobileNumberTIL.isErrorEnabled = false
                        }
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        // verifyEmail decides whether the text is valid; an empty field clears the error instead
        // of flagging it.
        binding.userEmailET.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (it.isNotEmpty()) {
                        if (!verifyEmail(it.toString())) {
                            binding.userEmailTIL.isErrorEnabled = true
                            binding.userEmailTIL.error = getString(R.string.user_email_error)

                        } else {
                            binding.userEmailTIL.error = null
                            binding.userEmailTIL.isErrorEnabled = false
                        }
                    } else {
                        binding.userEmailTIL.isErrorEnabled = false
                        binding.userEmailTIL.error = null
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        // Subjects of 1 to 4 characters show subject_error; 5 or more clear it.
        binding.userSubjectET.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (it.isNotEmpty()) {
                        if (s.length <= 4) {
                            binding.userSubjectTIL.error = getString(R.string.subject_error)
                            binding.userSubjectTIL.isErrorEnabled = true
                        } else {
                            binding.userSubjectTIL.error = null
                            binding.userSubjectTIL.isErrorEnabled = false
                        }
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        // No inline error is shown for the description; the watcher only sets the flag, for
        // example to false at 14 characters and to true at 15.
        binding.userDescriptionET.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    isDescription = if (s.isEmpty()) {
                        false
                    } else {
                        s.length >= 15
                    }

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment lives on.
        viewModel.userResponseData.observe(
            viewLifecycleOwner
        ) { response ->
            when (response.status) {
                Status.LOADING -> {
                    dialog.show()

                }
                Status.SUCCESS -> {
                    // The dialog is cancelled only if it is open, since a result can arrive
                    // without a LOADING state before it.
                    if (dialog.isShowing)
                        dialog.cancel()
                    // Clearing the description fires its watcher, which sets isDescription back to
                    // false, so a new description is needed before the next send. Name, email and
                    // mobile stay filled.
                    resetText()
                    // If the response has no message, an empty string is shown in its place.
                    context?.let { CustomMessage.showSuccessMessage(it, response.data?.message.orEmpty()) }

                }
                Status.ERROR -> {
                    if (dialog.isShowing)
                        dialog.cancel()
                    context?.let { CustomMessage.showErrorMessage(it, response.message.orEmpty()) }

                }
            }
        }

        // The empty-field checks below set error text on their layouts; only the description check
        // returns early and stops the request.
        binding.signInBtn.setOnClickListener {
            if (binding.userNameET.text?.length == 0) {
                binding.firstEmailTIL.isErrorEnabled = true
                binding.firstEmailTIL.error = getString(R.string.name_error)
            }
            if (binding.userEmailET.text?.length == 0) {
                binding.userEmailTIL.isErrorEnabled = true
                binding.userEmailTIL.error =
                    getString(R.string.user_email_error)
            }

            if (binding.userMobileNumberET.text?.length == 0) {
                binding.userMobileNumberTIL.isErrorEnabled = true
                binding.userMobileNumberTIL.error =
                    getString(R.string.mobile_number_error)
            }

            if (binding.userSubjectET.text?.length == 0) {
                binding.userSubjectTIL.isErrorEnabled = true
                binding.userSubjectTIL.error = getString(R.string.subject_error)
            }
            if (!isDescription) {
                context?.let {
                    CustomMessage.showErrorMessage(
                        it,
                        getString(R.string.description_error)
                    )
                }
                return@setOnClickListener
            }

            // The picker's code with "+" is joined to the typed digits, so "+44" and "0123456789"
            // give "+440123456789".
            val countryCode = binding.ccpMobile.selectedCountryCodeWithPlus
            val mobile = countryCode + binding.userMobileNumberET.text
            val email = binding.userEmailET.text.toString()
            val username = binding.userNameET.text.toString()
            val subject = binding.userSubjectET.text.toString()
            val description = binding.userDescriptionET.text.toString()
            // Falls back to "" when no user info is stored.
            var userId = Constant.USER_INFO?.objectID ?: ""
            // The outcome arrives through userResponseData and is handled by the observer above.
            viewModel.contactUS(ContactUsData(mobile, email, username, subject, description, userId))
        }




        // Each social icon sends an ACTION_VIEW intent for a fixed web page, which the system
        // passes to a matching app or browser.
        binding.facebookIV.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri
                        .parse("https://www.facebook.com/ExamplePage")
                )
            )
        }
        binding.youtubeIV.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.youtube.com/c/ExamplePage")
                )
            )
        }
        binding.instagramIV.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://instagram.com/ExamplePage")
                )
            )
        }
        binding.twitterIV.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.twitter.com/examplepage/")
                )
            )
        }

        // requireContext is safe to call here because clicks arrive only while the view is
        // attached.
        binding.whatsApp.setOnClickListener {
            openWhatsAppConversationUsingUri(requireContext())

        }

    }

    /**
     * Only the message fields are cleared, so the user can send another message without entering
     * their contact details again.
     */
    private fun resetText() {
        binding.userSubjectET.setText("")
        binding.userDescriptionET.setText("")
    }

    /**
     * Copies the stored user's mobile, email and name into the form; a null field ends up as empty
     * text. The name parts are joined with a space and trimmed, so a first name "Ann" with no last
     * name gives "Ann", not "Ann ".
     */
    private fun checkUser() {
        val userInfo = Constant.USER_INFO
        binding.userMobileNumberET.setText(userInfo?.mobile)
        binding.userEmailET.setText(userInfo?.email)
        binding.userNameET.setText(((userInfo?.firstName ?: "") + " " + (userInfo?.lastName ?: "")).trim())

    }

    companion object {
        /**
         * Takes no arguments because the fragment reads everything it needs from
         * Constant.USER_INFO and its views.
         */
        fun newInstance() = ContactUsFragment()
    }


    /**
     * Opens a fixed chat link with ACTION_VIEW through the given context, so either the messaging
     * app or a browser handles it.
     */
    private fun openWhatsAppConversationUsingUri(context: Context) {

        val uri = Uri.parse("https://api.whatsapp.com/send?phone=+910000000000")

        val sendIntent = Intent(Intent.ACTION_VIEW, uri)

        context.startActivity(sendIntent)
    }

}
