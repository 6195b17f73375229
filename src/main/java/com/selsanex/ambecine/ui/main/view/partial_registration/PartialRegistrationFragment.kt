/*
 * Collects a mobile number, country code, gender and optional referral code for the user passed in
 * the arguments, and submits them through PartialRegistrationViewModel. initBinder fills the
 * fields from that UserInfo and wires the validation watchers and click handlers. The gender field
 * opens a separate gender screen, and its choice comes back as a "gender_type" broadcast that
 * mNotificationReceiver handles. Pressing register calls the view model, and initObserver reacts
 * to its LiveData: loading shows the host's dialog, success forwards the updated user to OTP
 * verification, and failures show an error message. The host is cast to AuthActivity for
 * navigation and dialogs.
 */
package com.selsanex.ambecine.ui.main.view.partial_registration

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.hbb20.CountryCodePicker
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.PartialRegistrationData
import com.selsanex.ambecine.data.model.login.UserInfo
import com.selsanex.ambecine.databinding.PartialRegistrationFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.ui.main.viewModel.PartialRegistrationViewModel
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Status

class PartialRegistrationFragment : Fragment() {

    /**
     * Assigned only on the first onCreateView; mNotificationReceiver also writes through it, so it
     * must be set before a gender broadcast arrives.
     */
    lateinit var binding: PartialRegistrationFragmentBinding

    /**
     * Cached root view, kept across onCreateView calls so the fragment reuses one inflated layout.
     */
    internal var view: View? = null
    var from: String? = null
    /**
     * True only while the number field holds exactly 10 characters.
     */
    var isMobile: Boolean = false
    var sharedPref: SharedPreferences? = null
    var user: UserInfo? = null
    private lateinit var viewModel: PartialRegistrationViewModel
    /**
     * The English gender value sent to the server, separate from the localized text shown; it
     * stays empty until setGender or the receiver sets it.
     */
    var genderType: String = ""

    // Receives the gender chosen on the gender screen
    private val mNotificationReceiver = object : BroadcastReceiver() {
        // Extra "gender" values 0, 1 and 2 map to Male, Female and Transgender, and any other
        // value changes nothing. Bundle.getInt returns 0 for a missing key, so extras without
        // "gender" select Male.
        override fun onReceive(context: Context, intent: Intent) {
            val bundle = intent.extras
            if (bundle != null) {
                val gType = bundle.getInt("gender")
                when (gType) {
                    0 -> {
                        genderType = "Male"
                        binding.userGenderET.setText(getString(R.string.male))
                    }
                    1 -> {
                        genderType = "Female"
                        binding.userGenderET.setText(getString(R.string.female))
                    }
                    2 -> {
                        genderType = "Transgender"
                        binding.userGenderET.setText(getString(R.string.transgender))
                    }
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Reuse the already inflated view
        if (view != null) {
            // Returning early skips initView, so the view model, observer and listeners wired on
            // the first pass are not attached twice.
            return view
        }
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.partial_registration_fragment,
                container,
                false
        )

        view = binding.root
        // initView creates the view model first because initObserver and the register click both
        // use it.
        initView()
        return view
    }

    companion object {
        fun newInstance() =
                PartialRegistrationFragment()
    }

    private fun initView() {
        initViewModel()
        initObserver()
        initBinder()
    }

    /**
     * The visible text and genderType, which is what gets sent, are set here from the stored
     * value; mNotificationReceiver changes them afterwards.
     */
    private fun setGender(gender: String?){
        // A null gender leaves genderType empty. An unrecognised string still sets genderType but
        // leaves the field blank, so the register check still reports a missing gender.
        if(gender != null){
            genderType = gender
            when (gender) {
                "Transgender" -> binding.userGenderET.setText(getString(R.string.transgender))
                "Male" -> binding.userGenderET.setText(getString(R.string.male))
                "Female" -> binding.userGenderET.setText(getString(R.string.female))
            }
        }
    }
    
    private fun initBinder() {
        sharedPref = context?.getSharedPreferences("ambe_cine", Context.MODE_PRIVATE)
        // The same UserInfo instance is later updated and passed on to the OTP screen.
        user = arguments?.getParcelable("user_data")
        from = arguments?.getString("from", "")
        binding.userMobileNumberET.setText(user?.mobile)
        setGender(user?.gender)

        // Defaults to "hi". Any other stored value gets English, and so does a null sharedPref,
        // because the null-safe equals returns false.
        val language = sharedPref?.getString("language_type", "hi")
        if (language.equals("hi")) {
            binding.ccp.changeDefaultLanguage(CountryCodePicker.Language.HINDI)
        } else {
            binding.ccp.changeDefaultLanguage(CountryCodePicker.Language.ENGLISH)
        }
        binding.userMobileNumberET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Exactly 10 characters clears the error. Any other non-empty length, such as 9 or 11,
            // shows mobile_number_error. Deleting everything leaves whatever error state was last
            // set.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        when (s.length) {
                            10 -> {
                                binding.userMobileNumberTIL.error = null
                                binding.userMobileNumberTIL.isErrorEnabled = false
                                isMobile = true
                            }
                            else -> {
                                binding.userMobileNumberTIL.error =
                                        getString(R.string.mobile_number_error)
                                binding.userMobileNumberTIL.isErrorEnabled = true
                                isMobile = false
                            }
                        }
                    }
                }

            }

        })



        binding.userReferralET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Codes longer than 3 characters are flagged; for example, "ABCD" shows the error
            // while "ABC" or an empty field clears it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        when {
                            s.length > 3 -> {
                                binding.referralCodeTIL.isErrorEnabled = true
                                binding.referralCodeTIL.error =
                                    getString(R.string.user_referral_error)
                            }
                            else -> {
                                binding.referralCodeTIL.isErrorEnabled = false
                                binding.referralCodeTIL.error = null

                            }
                        }
                    } else {
                        binding.referralCodeTIL.isErrorEnabled = false
                        binding.referralCodeTIL.error = null

                    }
                }


            }

        })

        binding.toolbar.backBtnIV.setOnClickListener {
            (activity as AuthActivity).onBackPressed()
        }

        // The chosen gender does not come back as a result; it arrives through the "gender_type"
        // broadcast.
        binding.userGenderET.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("from", "AuthActivity")
            (activity as AuthActivity).openFragment(R.id.genderFragment, bundle)
        }


        binding.registerBtn.setOnClickListener {

            // Only an empty gender field blocks submission; the mobile and referral error states
            // set by the watchers are not consulted here.
            when {
                binding.userGenderET.text.isNullOrEmpty() -> {
                    binding.userGenderTIL.isErrorEnabled = true
                    binding.userGenderTIL.error = getString(R.string.password_gender_error)
                }
                else -> {
                    binding.userGenderTIL.isErrorEnabled = false
                    binding.userGenderTIL.error = null
                    println(user)
                    val token = user?.token
                    val objectId = user?.objectID
                    val countryCode = binding.ccp.selectedCountryCode
                    val countryCodeWithPlus = binding.ccp.selectedCountryCodeWithPlus
                    val countryName = binding.ccp.selectedCountryEnglishName
                    val countryCodeName = binding.ccp.selectedCountryNameCode
                    val mobile = binding.userMobileNumberET.text.toString()
                    val referralCode = binding.userReferralET.text.toString()


                    // token and objectId come from the argument user and are null if no user was
                    // passed. The last constructor argument is passed as null.
                    viewModel.partialRegistration(
                            token, objectId, PartialRegistrationData(countryCode, countryCodeWithPlus,
                            countryName, countryCodeName, genderType, mobile, referralCode, null
                    )
                    )


                }
            }


        }
    }


    private fun initObserver() {
        // Observed with the fragment as owner. Every status first hides or shows the host's
        // dialog, so LOADING must be followed by SUCCESS or ERROR to dismiss it.
        viewModel.userResponseData.observe(this, { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    (activity as AuthActivity).hideDialog()
                    val response = resource.data
                    if (response?.isSuccess == true) {
                        // The entered mobile number and genderType are copied into the user before
                        // forwarding, so the OTP screen receives the submitted values rather than
                        // the original ones.
                        user?.mobile = binding.userMobileNumberET.text.toString()
                        user?.gender = genderType

                        val bundle = Bundle()
                        // Passes on the "from" argument received by this fragment.
                        bundle.putString("from", from)
                        bundle.putParcelable("user_data", user)
                        (activity as AuthActivity).openFragment(R.id.otpVerifyFragment, bundle)
                    } else {
                        context?.let {
                            CustomMessage.showErrorMessage(
                                    it,
                                    response?.message!!
                            )
                        }
                    }


                }
                Status.ERROR -> {
                    (activity as AuthActivity).hideDialog()
                    println(resource.message)
                    context?.let { CustomMessage.showErrorMessage(it, resource.message!!) }
                }
                Status.LOADING -> {
                    (activity as AuthActivity).showDialog()
                }
            }
        })
    }

    private fun initViewModel() {
        // The factory builds ApiHelper over RetrofitBuilder.apiService, and the view model is
        // scoped to this fragment.
        viewModel = ViewModelProvider(
                this,
                ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        ).get(PartialRegistrationViewModel::class.java)
    }

    /**
     * Guards against registering again on every onStart. Registration is kept through onStop, so a
     * broadcast sent while the gender screen covers this fragment still updates the field.
     */
    private var isReceiverRegistered = false

    override fun onStart() {
        super.onStart()
        if (isReceiverRegistered) return
        isReceiverRegistered = true
        activity?.registerReceiver(mNotificationReceiver, IntentFilter("gender_type"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the single registration done in onStart.
        activity?.unregisterReceiver(mNotificationReceiver)
    }

}
