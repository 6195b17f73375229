/*
 * Runs a profile edit form: it fills the data-bound layout from the stored user, checks first
 * name, last name and age as they are typed, and sends a ProfileUpdateModel through
 * ProfileEditViewModel. Gender, country and state are picked on other screens and come back
 * through broadcasts with the actions "gender_type", "country" and "selected_state". The receivers
 * for these broadcasts write genderType, selectedCountry and selectedState, and checkUserData
 * reads the same three fields. The view model has to exist before the observers and listeners are
 * set up, because checkUser already requests states. A successful update triggers a user details
 * fetch, and the result is passed to MainActivity.updateUserDetails.
 */
package com.selsanex.ambecine.ui.main.view.profile_edit

import android.annotation.SuppressLint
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
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.hbb20.CountryCodePicker
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.ProfileUpdateModel
import com.selsanex.ambecine.data.model.country.CountryDataItem
import com.selsanex.ambecine.data.model.login.UserInfo
import com.selsanex.ambecine.data.model.state.StateDataItem
import com.selsanex.ambecine.databinding.ProfileEditFragmentOldBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.viewModel.ProfileEditViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Status
import com.selsanex.ambecine.utils.signOutAndPutToHome

class ProfileEditFragmentOld : Fragment() {

    companion object {
        fun newInstance() = ProfileEditFragmentOld()
    }

    lateinit var binding: ProfileEditFragmentOldBinding
    var user: UserInfo? = null
    var selectedCountry: CountryDataItem? = null
    var selectedState: StateDataItem? = null
    private lateinit var viewModel: ProfileEditViewModel
    /**
     * Holds the root inflated on the first onCreateView. Later calls return it unchanged, so the
     * binding, listeners and observers are set up only once.
     */
    internal var view: View? = null
    /**
     * Holds the English value that is sent to the server ("Male", "Female" or "Other"), not the
     * localized label shown in the field. Null or blank blocks submission.
     */
    var genderType: String? = null
    private var sharedPref: SharedPreferences? = null
    /**
     * onStart runs every time the fragment becomes visible, but receivers are removed only in
     * onDestroy. This flag keeps the three receivers from being registered more than once.
     */
    private var receiversRegistered = false

    /**
     * Turns the picked gender index into a stored value and a localized label. extras.getInt
     * returns 0 when the key is missing, so a broadcast that has extras but no "gender" key
     * selects Male. Any index other than 0, 1 or 2 changes nothing.
     */
    private val mNotificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val extras = intent.extras
            if (extras != null) {
                when (extras.getInt("gender")) {
                    0 -> {
                        genderType = "Male"
                        binding.userGenderET.setText(getString(R.string.male))

                    }
                    1 -> {
                        genderType = "Female"

                        binding.userGenderET.setText(getString(R.string.female))
                    }
                    2 -> {
                        genderType = "Other"

                        binding.userGenderET.setText(getString(R.string.other))
                    }
                }
            }
        }
    }

    /**
     * MainActivity.countryStateHashMap is keyed by country and caches state lists. States are
     * fetched only when no list is cached for that country or the cached list is empty. This
     * receiver does not clear selectedState or the state field.
     */
    private val mCountryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val extras = intent.extras
            selectedCountry = extras?.getParcelable("selected_country")
            val statesMap =
                (activity as MainActivity).countryStateHashMap.get(
                    selectedCountry

                )
            // Load the states only when they are not cached yet
            if (statesMap == null || statesMap.isEmpty()) {
                viewModel.getStates(selectedCountry?.value)
            }
        }
    }

    /**
     * Takes the state chosen on the state screen and shows its text. A missing parcel sets
     * selectedState to null and blanks the field.
     */
    private val mStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val extras = intent.extras
            selectedState = extras?.getParcelable("selected_state")
            binding.userStateET.setText(selectedState?.text)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuse the already inflated view
        if (view != null) return view
        // Inflates through DataBindingUtil so that binding.setData in checkUser can fill the
        // fields from UserInfo.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.profile_edit_fragment_old, container, false
        )
        view = binding.root
        this.initView()
        return view
    }

    /**
     * The order matters: initObserver and initBinder both use viewModel, and checkUser (called
     * from initBinder) calls viewModel.getStates right away.
     */
    private fun initView() {
        initViewModel()
        initObserver()
        initBinder()
    }

    private fun initBinder() {
        // Used only to read "language_type", which picks the language of the country picker.
        sharedPref = context?.getSharedPreferences("ambe_cine", Context.MODE_PRIVATE)
        checkUser()
        // Shows the error only for a one-character name. For example, "A" shows the error, "Al"
        // clears it, and clearing the field also clears the error.
        binding.userFirstName.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        if (s.length < 2) {
                            binding.firstEmailTIL.isErrorEnabled = true
                            binding.firstEmailTIL.error = getString(R.string.first_name_error)
                        } else {
                            binding.firstEmailTIL.isErrorEnabled = false
                            binding.firstEmailTIL.error = null
                        }
                    } else {
                        binding.firstEmailTIL.isErrorEnabled = false
                        binding.firstEmailTIL.error = null
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Same rule as the first name: the error shows only at length 1, and an empty field shows
        // no error.
        binding.userLastName.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        if (s.length < 2) {
                            binding.lastNameTIL.isErrorEnabled = true
                            binding.lastNameTIL.error = getString(R.string.last_name_error)
                        } else {
                            binding.lastNameTIL.isErrorEnabled = false
                            binding.lastNameTIL.error = null
                        }
                    } else {
                        binding.lastNameTIL.isErrorEnabled = false
                        binding.lastNameTIL.error = null
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Opens the gender picker. The choice comes back through mNotificationReceiver, not as a
        // return value.
        binding.userGenderET.setOnClickListener{
            val bundle = Bundle()
            bundle.putString("from","MainActivity")
            (activity as MainActivity).openFragment(R.id.genderFragment2, bundle)

        }

        // Parses the whole text with toInt on each change. For example, "17" shows the age error
        // and "18" clears it; empty text clears the error.
        binding.userAge.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        if (s.toString().toInt()  < 18) {
                            binding.userAgeTIL.isErrorEnabled = true
                            binding.userAgeTIL.error = getString(R.string.user_age_error)
                        } else {
                            binding.userAgeTIL.isErrorEnabled = false
                            binding.userAgeTIL.error = null
                        }
                    } else {
                        binding.userAgeTIL.isErrorEnabled = false
                        binding.userAgeTIL.error = null
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Passes the current country so the state screen can list its states. selectedCountry may
        // still be null here.
        binding.userStateET.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelable("selected_country", selectedCountry)
            (activity as MainActivity).openFragment(R.id.stateFragment, bundle)
        }
        binding.toolbar.backBtnIV.setOnClickListener {
            (activity as MainActivity).onBackPressed()

        }
        binding.registerBtn.setOnClickListener {
            checkUserData()
        }
        // Finds the country whose code equals the picker's code; if several match, the last one
        // wins. If none matches, selectedCountry keeps its old value. The old state is then
        // cleared, because it may belong to another country.
        binding.ccp.setOnCountryChangeListener {
            for (country in (activity as MainActivity).countryArray) {
                if (country.code == binding.ccp.selectedCountryCode) {
                    selectedCountry = country
                }
            }
            binding.userStateET.setText("")
            selectedState = null
            viewModel.getStates(selectedCountry?.value)
        }
    }

    /**
     * Checks country, then state, then gender, then age, and stops at the first failure with one
     * error message. The age is parsed with toIntOrNull, so empty or non-numeric text is refused
     * without throwing.
     */
    private fun checkUserData() {
        if(selectedCountry == null) {
            CustomMessage.showErrorMessage(context, getString(R.string.select_country))
            return
        } else if(selectedState == null) {
            CustomMessage.showErrorMessage(context, getString(R.string.select_state))
            return
        } else if (genderType == null || genderType == "") {
            CustomMessage.showErrorMessage(context, getString(R.string.select_gender))
            return
        }
        val name = binding.userFirstName.text.toString()
        val userAge = binding.userAge.text.toString().toIntOrNull()
        if (userAge == null) {
            CustomMessage.showErrorMessage(context, getString(R.string.user_age_error))
            return
        }
        val country = selectedCountry?.value
        val state = selectedState?.value
        val gender = genderType

        // The arguments go in this order: first name, gender value, age, state value, country
        // value, and an empty string as the last argument.
        val userData = ProfileUpdateModel(name, gender, userAge, state, country, "")
        viewModel.updateProfile(Constant.OBJECT_ID, userData)
    }

    /**
     * Fills the form from Constant.USER_INFO and seeds genderType and selectedState, so an
     * unchanged gender and state still pass checkUserData. The !! operators throw if the user, its
     * stateName or its stateID is null. The country is taken from whatever code the picker shows
     * at this moment.
     */
    private fun checkUser() {
        user = Constant.USER_INFO
        binding.setData(user)
        genderType = user?.gender
        selectedState = StateDataItem(user?.stateName!!, user?.stateID!!)
        for (country in (activity as MainActivity).countryArray) {
            if (country.code == binding.ccp.selectedCountryCode) {
                selectedCountry = country
            }
        }
        viewModel.getStates(selectedCountry?.value)
        // "hi" is also the default when nothing is stored, so the picker uses Hindi unless another
        // value was saved.
        if (sharedPref?.getString("language_type", "hi") == "hi") {
            binding.ccp.changeDefaultLanguage(CountryCodePicker.Language.HINDI)
        } else {
            binding.ccp.changeDefaultLanguage(CountryCodePicker.Language.ENGLISH)
        }
    }

    private fun initObserver() {
        // Observes with the fragment itself as lifecycle owner. The view is built only once, so
        // these observers are added only once.
        viewModel.userResponseData.observe(this, Observer { it ->
            when (it.status) {
                Status.LOADING -> {
                    (activity as MainActivity).showDialog()
                }
                Status.SUCCESS -> {
                    (activity as MainActivity).hideDialog()
                    // On success, the fresh user record is fetched so that MainActivity holds the
                    // updated profile.
                    if ((it.data as CommonResponse?)?.isSuccess == true) {
                        CustomMessage.showSuccessMessage(
                            context,
                            (it.data as CommonResponse).message
                        )
                        viewModel.getUserDetails()
                    } else {
                        if (context != null) {
                            CustomMessage.showErrorMessage(
                                context, (it.data as CommonResponse?)?.message.orEmpty()
                            )
                        }
                        // A 401 status signs the user out after the error message is shown.
                        if ((it.data as CommonResponse?)?.statusCode == 401) {
                            signOutAndPutToHome(activity as MainActivity)
                        }
                    }
                }
                Status.ERROR -> {
                    (activity as MainActivity).hideDialog()
                    if (context != null) {
                        CustomMessage.showErrorMessage(context, it.message!!)
                    }
                }
                else -> {
                }
            }
        })

        viewModel.stateResponseData.observe(this, Observer { it ->
            when (it.status) {
                Status.LOADING -> {
                    (activity as MainActivity).showDialog()
                }
                // Caches the fetched list under the country that is selected when the response
                // arrives. The !! throws if the response or its data is null. The cast to
                // MutableList<StateDataItem> is unchecked.
                Status.SUCCESS -> {
                    (activity as MainActivity).hideDialog()
                    if (selectedCountry != null)
                    (activity as MainActivity).countryStateHashMap.put(
                        selectedCountry!!,
                        ((it.data as CommonResponse?)?.data as MutableList<StateDataItem>?)!!
                        )
                }
                Status.ERROR -> {
                    (activity as MainActivity).hideDialog()
                    if (context != null) {
                        CustomMessage.showErrorMessage(context, it.message!!)
                    }
                }
                else -> {
                }
            }
        })
        viewModel.userDetailsData.observe(this, Observer { it ->
            when (it.status) {
                Status.LOADING -> {
                    (activity as MainActivity).showDialog()
                }
                // Hands the returned UserInfo to MainActivity.updateUserDetails. A failed response
                // shows its message, and a 401 also signs the user out.
                Status.SUCCESS -> {
                    (activity as MainActivity).hideDialog()
                    if ((it.data as CommonResponse?)?.isSuccess == true) {
                        val userResponseData = (it.data as CommonResponse).data as UserInfo
                        (activity as MainActivity).updateUserDetails(userResponseData)
                    } else {
                        if (context != null) {
                            CustomMessage.showErrorMessage(context, (it.data as CommonResponse?)?.message.orEmpty())
                        }
                        if ((it.data as CommonResponse?)?.statusCode == 401) {
                            signOutAndPutToHome(activity as MainActivity)
                        }
                    }

                }
                Status.ERROR -> {
                    (activity as MainActivity).hideDialog()
                    if (context != null) {
                        CustomMessage.showErrorMessage(context, it.message.orEmpty())
                    }
                }
                else -> {
                }
            }
        })

    }

    /**
     * Builds the view model through ViewModelFactory with an ApiHelper over
     * RetrofitBuilder.apiService, scoped to this fragment.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        ).get(ProfileEditViewModel::class.java)
    }

    override fun onStart() {
        super.onStart()
        if (!receiversRegistered) activity?.let {
            receiversRegistered = true
            // RECEIVER_NOT_EXPORTED limits these receivers to broadcasts sent from inside the app.
            ContextCompat.registerReceiver(
                it, mNotificationReceiver, IntentFilter("gender_type"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            ContextCompat.registerReceiver(
                it, mCountryReceiver, IntentFilter("country"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            ContextCompat.registerReceiver(
                it, mStateReceiver, IntentFilter("selected_state"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    /**
     * Removes the receivers that onStart registered. The receivers stay active between onStop and
     * onDestroy, so picks made on other screens still reach this fragment while it is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.unregisterReceiver(mNotificationReceiver)
        activity?.unregisterReceiver(mCountryReceiver)
        activity?.unregisterReceiver(mStateReceiver)
    }
}
