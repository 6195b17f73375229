/*
 * Shows the app's settings screen and keeps the Wi-Fi and notification switches in step with the
 * "ambe_cine" shared preferences. onCreateView inflates the layout once, then initView runs
 * initViewModel, initBinder and initObserver in that order. initViewModel must run first because
 * it sets sharedPref and viewModel, which the binder reads and which its click and switch
 * listeners use. Rows open other screens through MainActivity.openFragment, passing a Bundle that
 * tells the target what to show. The delete dialog clears downloads through both the view model
 * and Constant.
 */
package com.selsanex.ambecine.ui.main.view.settings

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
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
import com.selsanex.ambecine.databinding.SettingsFragmentBinding
import com.selsanex.ambecine.ui.base.DatabaseViewModelFactory
import com.selsanex.ambecine.ui.main.viewModel.SettingsViewModel
import com.selsanex.ambecine.utils.App
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Density
import com.selsanex.ambecine.utils.KAlertDialog

class SettingsFragment : Fragment() {
    private lateinit var viewModel: SettingsViewModel
    private lateinit var binding: SettingsFragmentBinding
    /**
     * Null until initViewModel runs, and stays null if the fragment has no context then; every
     * read below goes through a safe call or the catch.
     */
    var sharedPref: SharedPreferences? = null
    /**
     * Holds the inflated root so that later onCreateView calls return it instead of inflating
     * again.
     */
    internal var view: View? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // On a cached view the binder and observer are not run again, so the listeners set up on
        // the first pass stay in place.
        if (view != null)
            return view

        binding = DataBindingUtil.inflate(inflater, R.layout.settings_fragment, container, false)
        view = binding.root
        val statusBarHeightValue = (activity as MainActivity).statusBarHeight
        val convertedValue = Density.convertDpToPixel(24F)
        initView()
        return view
    }

    private fun initView() {
        initViewModel()
        initBinder()
        initObserver()
    }

    /**
     * Hands MainActivity a callback, so the toast shows only while the activity calls back on this
     * listener; it shows whatever isConnected is.
     */
    private fun initObserver() {
        val networkListenerCallback: MainActivity.OnNetworkStateChangedListener =
            object : MainActivity.OnNetworkStateChangedListener {
                override fun onConnected(isConnected: Boolean) {
                    CustomMessage.showSuccessMessage(requireContext(),"network listner from settings")
                }

            }
        (activity as MainActivity).setConnectionListener(networkListenerCallback)
    }

    private fun initBinder() {
        // With sharedPref null the safe call gives null and the !! throws, so the catch is what
        // leaves the switch off.
        try {
            binding.swWifi.isChecked = sharedPref?.getBoolean("wifi_only", false)!!
        }catch (e:Exception){
            binding.swWifi.isChecked =false
        }

        // A missing "language_type" defaults to "hi" and shows Hindi; any other stored value, not
        // only an English code, shows English.
        when (sharedPref?.getString("language_type", "hi")) {
            "hi" -> {
                binding.appLanguageTV.text = getString(R.string.hindi)
            }
            else -> {
                binding.appLanguageTV.text = getString(R.string.english)
            }
        }
        // The "from" value tells the language screen it was opened from here.
        binding.languageChangeLL.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("from", "main")
            (activity as MainActivity).openFragment(R.id.languageFragment, bundle)
        }
        binding.deleteAllVideoRL.setOnClickListener {
            deleteAllVideoDialog()
        }
        // Each web-view row passes a title and an integer "type": 1 privacy, 2 terms, 3 about us,
        // 4 licences, 6 cookies, 7 takedown, 8 refund.
        binding.privacyPolicyRL.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("dynamicTitle", getString((R.string.privacy_policy)))
            bundle.putInt("type", 1)
            (activity as MainActivity).openFragment(R.id.customWebviewFragment, bundle)
        }
        binding.termsAndConditionRL.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("dynamicTitle", getString((R.string.terms_and_conditions)))
            bundle.putInt("type", 2)
            (activity as MainActivity).openFragment(R.id.customWebviewFragment, bundle)
        }

        binding.openSourceLicences.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("dynamicTitle", getString((R.string.open_source_licences)))
            bundle.putInt("type", 4)
            (activity as MainActivity).openFragment(R.id.customWebviewFragment, bundle)
        }

        binding.refundPolicy.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("dynamicTitle", getString((R.string.refund_policy)))
            bundle.putInt("type", 8)
            (activity as MainActivity).openFragment(R.id.customWebviewFragment, bundle)
        }

        binding.takedownPolicy.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("dynamicTitle", getString((R.string.takedown_policy)))
            bundle.putInt("type", 7)
            (activity as MainActivity).openFragment(R.id.customWebviewFragment, bundle)
        }

        binding.cookiesPolicies.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("dynamicTitle", getString((R.string.cookie_policy)))
            bundle.putInt("type", 6)
            (activity as MainActivity).openFragment(R.id.customWebviewFragment, bundle)
        }
        binding.appVersionTV.text = "1.3.3"
        binding.aboutUsRL.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("dynamicTitle", getString((R.string.about_us)))
            bundle.putInt("type", 3)
            (activity as MainActivity).openFragment(R.id.customWebviewFragment, bundle)
        }
        binding.toolbar.backBtnIV.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }

        // The same key string is read here with a default of true and written in the listener
        // below, so the two must change together.
        binding.notificationSwitch.isChecked = sharedPref?.getBoolean("is_notification_allowed'", true) == true


        // One editor is shared by both switch listeners; each change calls apply, so it is saved
        // without blocking the UI.
        val editor = sharedPref?.edit()
        binding.notificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            editor?.putBoolean("is_notification_allowed'", isChecked)
            editor?.apply()
            val userId = Constant.USER_INFO?.id
            // The server is told about every toggle, even when the user id is null or no
            // "fcm_token" is stored, in which case an empty string is sent.
            viewModel.updateNotification(isChecked, userId, sharedPref?.getString("fcm_token",""))
        }
        binding.swWifi.setOnCheckedChangeListener{_,isChecked ->
            editor?.putBoolean("wifi_only", isChecked)
            editor?.apply()
        }

    }

    /**
     * The factory gets the API helper and the app database, so SettingsViewModel can call the
     * server and clear local download records.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            DatabaseViewModelFactory(ApiHelper(RetrofitBuilder.apiService),App.database))
            .get(SettingsViewModel::class.java)
        sharedPref = context?.getSharedPreferences("ambe_cine", Context.MODE_PRIVATE)
    }

    private fun deleteAllVideoDialog() {
        // Cancel only dismisses the dialog; confirm clears the download records first, then
        // deletes the video files, then dismisses.
        KAlertDialog(view?.context)
            .setContentText(getString(R.string.delete_all_downloads_dialog))
            .setConfirmText(getString(R.string.ok))
            .setCancelText(getString(R.string.cancel))
            .setCancelClickListener { sweetAlertDialog ->
                sweetAlertDialog.dismiss()
            }
            .setConfirmClickListener { sDialog ->
                viewModel.removeAllDownload()
                Constant.deleteAllVideos(requireActivity())
                sDialog.dismiss()
            }
            .showCancelButton(true)
            .show()
    }

    companion object {
        fun newInstance() = SettingsFragment()
    }
}
