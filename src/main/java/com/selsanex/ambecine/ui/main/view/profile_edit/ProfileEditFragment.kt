/*
 * Shows the signed-in user's profile and lets them edit name, age, gender, country, state, mobile
 * number, email and referral code. onCreateView inflates the layout once and calls initView, which
 * creates the ViewModel, subscribes to its four LiveData streams, then wires the listeners and
 * fills the form from Constant.USER_INFO through checkUser. A tap on registerBtn runs the field
 * checks, and an unverified non-empty mobile or email first triggers an OTP request and opens the
 * OTP dialog instead of saving. A "profile" broadcast, handled by contactUpdate, marks the contact
 * verified and submits the profile; country and state choices also come back as broadcasts,
 * received only between onStart and onStop. The fields selectedCountry, selectedState, genderType,
 * typeNew and verifyNumberNew carry values between these callbacks.
 */
package com.selsanex.ambecine.ui.main.view.profile_edit

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.hbb20.CountryCodePicker
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.ProfileUpdateModel
import com.selsanex.ambecine.data.model.UserOtpModel
import com.selsanex.ambecine.data.model.country.CountryDataItem
import com.selsanex.ambecine.data.model.login.UserInfo
import com.selsanex.ambecine.data.model.state.StateDataItem
import com.selsanex.ambecine.databinding.ProfileEditFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.ProfileEditViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.DateConverter
import com.selsanex.ambecine.utils.Resource
import com.selsanex.ambecine.utils.Status
import com.selsanex.ambecine.utils.signOutAndPutToHome

/**
 * Its fields are written by one callback and read by another, so their values depend on which
 * listeners, receivers and responses have already run.
 */
class ProfileEditFragment : Fragment() {


    /**
     * Assigned only on the first onCreateView; later calls return the cached view, so this binding
     * always belongs to that first hierarchy.
     */
    lateinit var binding: ProfileEditFragmentBinding
    private lateinit var dialog: ProgressDialogue
    /**
     * Starts as user.gender from checkUser, then becomes the label from R.array.gender at the
     * selected spinner position, and is sent unchanged in ProfileUpdateModel.
     */
    var genderType:String? = null
    /**
     * Set by matching MainActivity.countryArray codes against the picker's dial code, or from the
     * "country" broadcast; it is the key into countryStateHashMap and its value is what gets
     * saved.
     */
    var selectedCountry:CountryDataItem? = null
    /**
     * Cleared when the picker country changes, then set either from the loaded state list matching
     * user.stateID or from the "selected_state" broadcast.
     */
    var selectedState:StateDataItem? = null
    private var sharedPref:SharedPreferences? = null
    /**
     * Written by verifyNumber right before sendOtp and read by handleSendOtpResponse; sendOtp is
     * only called from verifyNumber, so both are set before an OTP success is handled.
     */
    lateinit var typeNew:String
    lateinit var verifyNumberNew:TextInputEditText
    var user:UserInfo? = null
    /**
     * Root of the first inflation, kept so a recreated view returns the same hierarchy with the
     * typed text still in it.
     */
    internal var view: View? = null

    companion object {
        /**
         * Takes no arguments; every field is filled later from Constant.USER_INFO and broadcasts.
         */
        fun newInstance() = ProfileEditFragment()
    }

    private lateinit var viewModel: ProfileEditViewModel

    /**
     * Accepts an optional "+", "00" or "*" prefix, then 3 to 14 digits, then an optional "#". For
     * example "9876543210" (10 digits) and "+441234" match, while "12" (too few digits) and
     * "98-76" (hyphen) do not.
     */
    var mobileRegex = "^((\\+)|(00)|(\\*)|())[0-9]{3,14}((\\#)|())$".toRegex()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Reuse the layout inflated on an earlier call
        if(view!= null){
            return view
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.profile_edit_fragment,container, false)
        // Not cancelable, so the user cannot dismiss it during a request; each response handler
        // closes it on SUCCESS or ERROR.
        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)

        view = binding.root
        initView()

        return view
    }

    /**
     * The order matters: the ViewModel must exist before observers attach, and initBinder ends in
     * checkUser, which calls viewModel.getStates.
     */
    private fun initView() {
        initViewModel()
        initObserver()
        initBinder()
    }

    private fun initBinder() {
        // Read only by checkUser, for "language_type", with "hi" as the default.
        sharedPref = context?.getSharedPreferences(
            "ambe_cine", Context.MODE_PRIVATE
        )
        // The same array backs the adapter and the listener, so a spinner position always maps to
        // its own label.
        val gender = resources.getStringArray(R.array.gender)
        val adapter = ArrayAdapter(requireContext(), R.layout.gender_spinner_item,gender)

        binding.spinnerGender.adapter = adapter
        binding.spinnerGender.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                genderType = gender[position]

            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }

        }
        binding.userFirstName.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Live hint only: a single character shows the error, and an empty field clears it
            // because registerBtn reports empty names itself.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if(s.isNotEmpty()){
                        if (s.length<2){
                            binding.firstNameTIL.isErrorEnabled = true
                            binding.firstNameTIL.error = getString(R.string.first_name_error)
                        }
                        else{
                            binding.firstNameTIL.isErrorEnabled = false
                            binding.firstNameTIL.error = null
                        }
                    }else{
                        binding.firstNameTIL.isErrorEnabled = false
                        binding.firstNameTIL.error = null
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.userAge.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Parses the typed text as a number; "17" shows the age error, "18" or more clears it,
            // and an empty field clears it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (s.isNotEmpty()){

                        if (s.toString().toInt()<18){
                            binding.userAgeTIL.isErrorEnabled = true
                            binding.userAgeTIL.error = getString(R.string.user_age_error)
                        }
                        else{
                            binding.userAgeTIL.isErrorEnabled = false
                            binding.userAgeTIL.error = null
                        }
                    }else{
                        binding.userAgeTIL.isErrorEnabled = false
                        binding.userAgeTIL.error = null
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.emailET.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if(s.isNotEmpty()){
                        // Uses the platform email pattern on the whole text; an empty field is
                        // left without an error because an email is optional.
                        if (!Patterns.EMAIL_ADDRESS.matcher(s).matches()
                        ){
                            binding.emailTIL.isErrorEnabled = true
                            binding.emailTIL.error = getString(R.string.user_email_error)
                        }
                        else{
                            binding.emailTIL.isErrorEnabled = false
                            binding.emailTIL.error = null
                        }
                    }else{
                        binding.emailTIL.isErrorEnabled = false
                        binding.emailTIL.error = null
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.userMobileNumberET.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if(s.isNotEmpty()){
                        // The regex must match the whole text, so any stray character such as a
                        // space shows the error.
                        if(s.matches(mobileRegex)){
                            binding.userMobileNumberTIL.isErrorEnabled = false
                            binding.userMobileNumberTIL.error = null
                        }else{
                            binding.userMobileNumberTIL.isErrorEnabled = true
                            binding.userMobileNumberTIL.error = getString(R.string.mobile_number_error)
                        }
                    }else{
                        binding.userMobileNumberTIL.isErrorEnabled = false
                        binding.userMobileNumberTIL.error = null
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Links the number field to the picker, so isValidFullNumber in verifyNumber checks the
        // typed number against the selected country's rules.
        binding.ccpMobile.registerCarrierNumberEditText(binding.userMobileNumberET)
        // Passes the current country and state to the state screen; the chosen state comes back
        // through mStateReceiver.
        binding.userStateET.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelable("selected_country",selectedCountry)
            bundle.putParcelable("selected_state",selectedState)
            (activity as MainActivity).openFragment(R.id.stateFragment,bundle)
        }
        binding.toolbar.backBtnIV.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }
        // The dial code field is overwritten only while the mobile number is unverified, so a
        // verified number keeps showing its stored code.
        binding.ccpMobile.setOnCountryChangeListener {
            if(user == null || !(user!!.isMobileVerified)){
                binding.ccpMobileET.setText(binding.ccpMobile.selectedCountryCodeWithPlus)
            }
            binding.userCountryET.setText(binding.ccpMobile.selectedCountryEnglishName)
            // The loop keeps the last match; if no country has this code, selectedCountry keeps
            // its previous value.
            var selectedCountryCode = binding.ccpMobile.selectedCountryCode
            for(country in (activity as MainActivity).countryArray){
                if(country.code == selectedCountryCode){
                    selectedCountry = country
                }
            }
            // The state of the previous country no longer applies.
            selectedState = null
            binding.userStateET.setText("")
            // Load the states of the new country unless they are already cached
            if ((activity as MainActivity).countryStateHashMap[selectedCountry].isNullOrEmpty()){
                viewModel.getStates(selectedCountry?.value)
            }
        }




        // The dial code field and the country field both open the same picker dialog, so country
        // changes always come through the listener above.
        binding.ccpMobileET.setOnClickListener {
            binding.ccpMobile.launchCountrySelectionDialog()
        }
        binding.userCountryET.setOnClickListener {
            binding.ccpMobile.launchCountrySelectionDialog()
        }
        // Checks run in order and each failure stops the tap: empty name, empty age, mobile
        // format, email format, then OTP for the mobile, then OTP for the email, and only then the
        // save. The two-character name rule and the 18-year age rule from the watchers are not
        // checked here.
        binding.registerBtn.setOnClickListener {
            if(binding.userFirstName.text.isNullOrEmpty()){
                binding.firstNameTIL.isErrorEnabled = true
                binding.firstNameTIL.error = getString(R.string.name_error)
                binding.userFirstName.requestFocus()
                return@setOnClickListener
            }
            else{
                binding.firstNameTIL.isErrorEnabled = false

            }
            if(binding.userAge.text.isNullOrEmpty()) {
                binding.userAgeTIL.isErrorEnabled = true
                binding.userAgeTIL.error = getString(R.string.user_age_error)
                binding.userAge.requestFocus()
                return@setOnClickListener
            }else{
                binding.userAgeTIL.isErrorEnabled = false
            }

            // Format checks are skipped for contacts that are already verified, and an empty
            // contact passes because both are optional.
            if ((user == null || !user!!.isMobileVerified) && (binding.userMobileNumberET.text.toString().isNotEmpty() && !binding.userMobileNumberET.text.toString().matches(
                    mobileRegex
                )
                ) ){
                binding.userMobileNumberTIL.isErrorEnabled = true
                binding.userMobileNumberTIL.error = getString(R.string.mobile_number_error)
                return@setOnClickListener
            }

            if ((user == null || !user!!.isEmailVerified) && (binding.emailET.text.toString().isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(binding.emailET.text.toString()).matches())){
                binding.emailTIL.isErrorEnabled = true
                binding.emailTIL.error = getString(R.string.user_email_error)
                return@setOnClickListener
            }

            // Only one contact is verified per tap, the mobile first; the save then happens
            // through contactUpdate when its broadcast arrives.
            if ((user == null || !user!!.isMobileVerified) &&(binding.userMobileNumberET.text.toString().isNotEmpty() )){
                verifyNumber(binding.userMobileNumberET,"mobile")
                return@setOnClickListener
            }

            if ((user == null || !user!!.isEmailVerified) &&binding.emailET.text.toString().isNotEmpty() ){
                verifyNumber(binding.emailET,"email")
                return@setOnClickListener
            }
            
            // Country and state are sent as their value fields and may be null if nothing was
            // matched or chosen; the referral code is sent as typed, even if empty.
            var userData = ProfileUpdateModel(
                binding.userFirstName.text.toString(),
                genderType,
                binding.userAge.text.toString().toInt(),
                selectedState?.value,
                selectedCountry?.value,
                binding.referralCodeET.text.toString()
            )

            viewModel.updateProfile(Constant.OBJECT_ID,userData)



        }
        // Runs after the listeners are attached, so the spinner selection it sets reaches
        // onItemSelected, which replaces genderType with the array label.
        checkUser()
    }

    /**
     * The mobile branch validates with the picker's isValidFullNumber and sends the dial code; the
     * email branch re-validates emailET and sends null as the dial code. Both send the contact
     * text, Constant.androidHashKey and the language code, and an invalid contact only shows a
     * toast.
     */
    private fun verifyNumber(
        verifyNumber: TextInputEditText,
        type: String
        ) {
        typeNew = type
        verifyNumberNew = verifyNumber
        if(typeNew == "mobile"){
            if(binding.ccpMobile.isValidFullNumber){
                viewModel.sendOtp(UserOtpModel(verifyNumber.text.toString(), null, Constant.androidHashKey, if(type == "mobile") binding.ccpMobile.selectedCountryCodeWithPlus else null, Constant.LANGUAGE_CODE.toString()))
            }
            else{
                Toast.makeText(requireContext(),getString(R.string.mobile_number_error),Toast.LENGTH_SHORT).show()
            }
        }
        else{
            if (Patterns.EMAIL_ADDRESS.matcher(binding.emailET.text.toString()).matches()
            ){
                viewModel.sendOtp(UserOtpModel(verifyNumber.text.toString(), null, Constant.androidHashKey, if(type == "mobile") binding.ccpMobile.selectedCountryCodeWithPlus else null, Constant.LANGUAGE_CODE.toString()))

            }else{
                Toast.makeText(requireContext(),getString(R.string.user_email_error),Toast.LENGTH_SHORT).show()
            }
            }
        }


    /**
     * Copies Constant.USER_INFO into user and the form, locks verified contacts, matches the
     * picker country and requests its states.
     */
    private fun checkUser(){

        user = Constant.USER_INFO

        // Any stored value other than "hi" selects English names in the picker.
        if(sharedPref?.getString("language_type","hi") == "hi"){
            binding.ccpMobile.changeDefaultLanguage(CountryCodePicker.Language.HINDI)
        }else{
            binding.ccpMobile.changeDefaultLanguage(CountryCodePicker.Language.ENGLISH)
        }
        // Data binding fills the bound fields from user; the explicit setText calls below then
        // overwrite the location fields.
        binding.data = user
        println("user data $user")
        genderType = user?.gender
        // "Male" selects position 0, "Female" position 1, and anything else, including null,
        // position 2.
        if(genderType == "Male"){
            binding.spinnerGender.setSelection(0)
        }
        else if(genderType == "Female"){
            binding.spinnerGender.setSelection(1)
        }else{
            binding.spinnerGender.setSelection(2)
        }
        // A verified mobile is faded and its dial code field stops opening the picker. The picker
        // is moved to the stored code, for example "+91" becomes 91.
        if(user!=null && user!!.isMobileVerified){
            binding.userMobileNumberTIL.alpha = 0.5f
            binding.ccpMobileET.alpha = 0.1f
            binding.ccpMobileET.isClickable = false
            binding.ccpMobileET.setOnClickListener(null)
            var countryDialCode = user?.countryDialCode?.removePrefix("+")
            countryDialCode?.let { binding.ccpMobile.setCountryForPhoneCode(it.toInt()) }

        }

        if(user!=null && user!!.isEmailVerified){
            binding.emailTIL.alpha = 0.5f

        }
        binding.userStateET.setText(user?.stateName)

        // A null stored code falls back to the picker's current code with its plus sign.
        binding.ccpMobileET.setText(user?.countryCode)
        binding.userCountryET.setText(user?.countryName)

        if(user?.countryCode == null){
            binding.ccpMobileET.setText(binding.ccpMobile.selectedCountryCodeWithPlus)
        }
        // Locks the picker itself too, so a verified number's country cannot be changed from
        // either control.
        if(user!=null && user!!.isMobileVerified){
            binding.ccpMobile.setCcpClickable(false)
            binding.ccpMobile.setOnClickListener(null)

        }

        // An existing referral code makes the field read-only.
        if(user?.referCode!=null){
            binding.referralCodeET.isFocusable = false
            binding.referralCodeET.isClickable = false
        }
        // The referral field is made visible only when DateConverter returns false; otherwise it
        // keeps the visibility from the layout.
        checkIfRegisteredWithIn24Hour(user?.registeredOn)

        // Matches the picker's current country, which may have just been set from the stored dial
        // code, so that getStates below asks for that country's states.
        for(country in (activity as MainActivity).countryArray){
            if(country.code == binding.ccpMobile.selectedCountryCode){
                selectedCountry = country
            }
        }
        if(user?.countryName == null){
            binding.userCountryET.setText(selectedCountry?.text)
        }
        // Requests states without checking countryStateHashMap, unlike the country listener and
        // mCountryReceiver.
        viewModel.getStates(selectedCountry?.value)


    }

    /**
     * Visibility is only ever set to VISIBLE here, never hidden again.
     */
    private fun checkIfRegisteredWithIn24Hour(registeredDateTime:String?) {
        if (!DateConverter.registerDateWithCurrentTime(registeredDateTime)) {
            binding.referralCodeTIL.visibility = View.VISIBLE
        }
    }

    /**
     * Observers use the fragment as lifecycle owner and are added once, since initView runs only
     * on the first inflation.
     */
    private fun initObserver() {
        viewModel.userResponseData.observe(this) {
            handleUserResponse(it)
        }
        viewModel.stateResponseData.observe(this) {
            handleStateResponse(it)
        }
        viewModel.userDetailsData.observe(this){
            handleUserDetailsResponse(it)
        }
        viewModel.sendOTPResponseData.observe(this) {
            handleSendOtpResponse(it)
        }
    }

    /**
     * On success shows the message and reloads user details; a failed response with status 401
     * signs the user out and returns to home.
     */
    private fun handleUserResponse(response: Resource<*>) {
        when (response.status) {
            Status.LOADING -> {
                dialog.show()

            }
            Status.SUCCESS -> {
                if (dialog.isShowing) {
                    dialog.cancel()
                }
                // The payload is cast to CommonResponse, and a null payload is handled as a
                // failure.
                val data = response.data as CommonResponse<*>?
                if (data?.isSuccess == true) {
                    CustomMessage.showSuccessMessage(context, data.message)
                    viewModel.getUserDetails()
                } else {
                    context?.let {
                        CustomMessage.showErrorMessage(it,
                            data?.message.orEmpty())
                    }
                    if(data?.statusCode == 401){
                        (activity as MainActivity).signOutAndPutToHome()
                    }
                }

            }
            Status.ERROR -> {
                if (dialog.isShowing) {
                    dialog.cancel()
                }
                context?.let { CustomMessage.showErrorMessage(it, response.message!!) }
            }

            else -> {}
        }
    }

    /**
     * On success the list is cached in MainActivity under whatever selectedCountry is when the
     * response arrives. The state whose value equals user.stateID becomes selectedState, the last
     * match winning; the state text is not changed here.
     */
    private fun handleStateResponse(response: Resource<*>) {
        when (response.status) {
            Status.LOADING -> {
                dialog.show()

            }
            Status.SUCCESS -> {
                if (dialog.isShowing) {
                    dialog.cancel()
                }
                val data = response.data as CommonResponse<*>?
                if (data?.isSuccess == true) {
                    (activity as MainActivity).countryStateHashMap.put(selectedCountry!!,data.data as MutableList<StateDataItem>?)
                }
                (data?.data as List<StateDataItem>?)?.let {stateList->
                    for(state in stateList){
                        if(state.value == user?.stateID){
                            selectedState = state
                        }
                    }
                }
            }
            Status.ERROR -> {
                if (dialog.isShowing) {
                    dialog.cancel()
                }
                context?.let { CustomMessage.showErrorMessage(it, response.message!!) }
            }

            else -> {}
        }
    }
    /**
     * On success passes the fresh UserInfo to MainActivity.updateUserDetails, then re-reads
     * Constant.USER_INFO and rebinds the form. A 401 status signs the user out.
     */
    private fun handleUserDetailsResponse(response: Resource<*>) {
        when (response.status) {
            Status.LOADING -> {
                dialog.show()

            }
            Status.SUCCESS -> {
                if (dialog.isShowing) {
                    dialog.cancel()
                }
                val data = response.data as CommonResponse<*>?
                if (data?.isSuccess == true) {
                    val userInfo = data.data as UserInfo
                    (activity as MainActivity).updateUserDetails(userInfo)
                    user = Constant.USER_INFO
                    binding.data = user

                } else {
                    context?.let {
                        CustomMessage.showErrorMessage(it,
                            response.message!!)
                    }
                    if(data?.statusCode == 401){
                        (activity as MainActivity).signOutAndPutToHome()
                    }
                }

            }
            Status.ERROR -> {
                if (dialog.isShowing) {
                    dialog.cancel()
                }
                context?.let { CustomMessage.showErrorMessage(it,
                    response.message.orEmpty()) }
            }

            else -> {}
        }
    }

    /**
     * On success opens the OTP dialog with the stored contact text, typeNew and the picker's dial
     * code, which is included even for email.
     */
    private fun handleSendOtpResponse(response: Resource<*>) {
        when (response.status) {
            Status.LOADING -> {
                dialog.show()

            }
            Status.SUCCESS -> {
                if (dialog.isShowing) {
                    dialog.cancel()
                }
                val data = response.data as CommonResponse<*>?
                if (data?.isSuccess == true) {
                    val bundle = Bundle()
                    bundle.putString("contact",verifyNumberNew.text.toString())
                    bundle.putString("type",typeNew)
                    bundle.putString("dial_code", binding.ccpMobile.selectedCountryCodeWithPlus)
                    (activity as MainActivity).openFragment(R.id.otpVerifyDialogFragment,bundle)
                }
                else {
                    context?.let { CustomMessage.showErrorMessage(it,
                        data?.message.orEmpty()) }
                    if(data?.statusCode == 401){
                        (activity as MainActivity).signOutAndPutToHome()
                    }
                }
            }
            Status.ERROR -> {
                if (dialog.isShowing) {
                    dialog.cancel()
                }
                context?.let { CustomMessage.showErrorMessage(it, response.message!!) }
            }

            else -> {}
        }
    }

    /**
     * Scoped to this fragment, with the factory supplying an ApiHelper over the shared Retrofit
     * service.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        )[ProfileEditViewModel::class.java]
    }
    /**
     * All three receivers are registered on the activity as not exported, so only broadcasts from
     * this app reach them, and only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        ContextCompat.registerReceiver(
            (activity as MainActivity),
            mCountryReceiver, IntentFilter("country"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            (activity as MainActivity),
            mStateReceiver, IntentFilter("selected_state"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            (activity as MainActivity),
            contactUpdate, IntentFilter("profile"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Unregisters the same three receivers that onStart registered, keeping every start paired
     * with one stop; broadcasts sent while stopped are not received.
     */
    override fun onStop() {
        super.onStop()

        (activity as MainActivity).unregisterReceiver(contactUpdate)
        (activity as MainActivity).unregisterReceiver(mCountryReceiver)
        (activity as MainActivity).unregisterReceiver(mStateReceiver)
    }

    /**
     * Updates only selectedCountry and, when its states are not cached, requests them; the country
     * text and selectedState stay as they were.
     */
    private val mCountryReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            selectedCountry = intent.extras?.getParcelable("selected_country")
            if ((activity as MainActivity).countryStateHashMap[selectedCountry].isNullOrEmpty()){
                viewModel.getStates(selectedCountry?.value)
            }
        }
    }
    /**
     * Stores the chosen state and shows its text; a missing extra sets both to null and empties
     * the field.
     */
    private val mStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            selectedState = intent.extras?.getParcelable("selected_state")
            binding.userStateET.setText(selectedState?.text)
        }
    }

    // Marks the verified contact and saves the profile again
    private val contactUpdate : BroadcastReceiver = object :BroadcastReceiver(){
        // The verified flag is set on the shared user object before rebinding, so the faded look
        // and later registerBtn checks treat that contact as verified.
        override fun onReceive(context: Context, intent: Intent) {
            var contact = intent.extras?.getString("contact")
            var type = intent.extras?.getString("type")
            if(type == "mobile"){
                user?.isMobileVerified = true
            }
            if(type == "email"){
                user?.isEmailVerified = true
            }
            binding.data = user
            var name = binding.userFirstName.text.toString()
            // Rebuilds the same payload as registerBtn from the current field values, so the
            // profile is saved without another tap.
            var age = binding.userAge.text.toString().toInt()
            var gender = genderType
            var country = selectedCountry?.value
            var state = selectedState?.value
            var referCode = binding.referralCodeET.text.toString()
            var userData = ProfileUpdateModel(
                name,
                gender,
                age,
                state,
                country,
                referCode
            )
            viewModel.updateProfile(Constant.OBJECT_ID,userData)

        }

    }


}
