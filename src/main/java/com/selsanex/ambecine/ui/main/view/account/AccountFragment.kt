/*
 * An account screen that shows the stored user's details, the app language and the chosen
 * cultures, and opens the language, culture and profile-edit screens. initView builds a view model
 * whose two LiveData streams drive a progress dialog and toast-style messages. When
 * userResponseData reports success, a culture fetch is requested. That fetch's result is written
 * into the host MainActivity's selectedUserCulture and rendered by updateCulture. A broadcast
 * receiver registered in onStart takes "culture_region" intents, shows the region text at once and
 * hands the value to the view model's setCulture. Every use of activity is cast to MainActivity,
 * so the fragment only works inside that host.
 */
package com.selsanex.ambecine.ui.main.view.account

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.category.UserCultureResponse
import com.selsanex.ambecine.data.model.login.UserInfo
import com.selsanex.ambecine.databinding.AccountFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.AccountViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.DateConverter
import com.selsanex.ambecine.utils.Density
import com.selsanex.ambecine.utils.Status
import com.selsanex.ambecine.utils.signOutAndPutToHome

class AccountFragment : Fragment() {

    lateinit var binding: AccountFragmentBinding
    private lateinit var dialog: ProgressDialogue
    private var sharedPref: SharedPreferences? = null
    var user: UserInfo? = null


    companion object {
        fun newInstance() = AccountFragment()
    }


    /**
     * Cached root view, so the layout, the listeners and the observers are built once per fragment
     * instance rather than on every onCreateView.
     */
    internal var view: View? = null
    private lateinit var viewModel: AccountViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // On a repeat onCreateView the cached view is returned as is, which skips the inflation,
        // the margin adjustment and initView.
        if (view != null) {
            return view
        }

        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.account_fragment, container, false
            )

        view = binding.root


        val statusBarPx: Int =
            (activity as MainActivity).getStatusBarHeight()
        // Only a status bar taller than 24dp gets extra room. For example, an 84 px bar gives the
        // toolbar a 94 px top margin and the root layout an 80 px bottom padding.
        if (statusBarPx > Density.convertDpToPixel(24f)) {
            val params: ViewGroup.MarginLayoutParams =
                binding.toolbar.root.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, statusBarPx + 10, 0, 0)
            binding.toolbar.root.layoutParams = params
            binding.rootLayout.setPadding(0, 0, 0, 80)
        }

        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)
        initView()
        return view
    }

    private fun initView() {
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        ).get(AccountViewModel::class.java)

        // The culture fetch runs only when the activity's list exists and is empty; a null list or
        // a non-empty list skips it.
        if ((activity as MainActivity).selectedUserCulture != null && (activity as MainActivity).selectedUserCulture?.isEmpty() == true)
            viewModel.getUserCulture()

        binding.data = Constant.USER_INFO

        sharedPref = context?.getSharedPreferences(
            "ambe_cine",
            Context.MODE_PRIVATE
        )

        binding.languageChangeLL.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("from", "main")
            (activity as MainActivity).openFragment(R.id.languageFragment, bundle)
        }

        binding.selectCultureLL.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("from", "main")
            (activity as MainActivity).openFragment(R.id.cultureRegionDialogFragment2, bundle)
        }

        binding.toolbar.backBtnIV.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }


        binding.editProfileIV.setOnClickListener {
            (activity as MainActivity).openFragment(R.id.profileEditFragment, Bundle())
        }

        binding.editProfileTextTV.setOnClickListener {
            (activity as MainActivity).openFragment(R.id.profileEditFragment, Bundle())
        }

        // Reads with "hi" as the default, so the Hindi label shows when no language was saved, and
        // any stored value other than "hi" shows the English label.
        val languageSType = sharedPref?.getString("language_type", "hi")
        if (languageSType == "hi")
            binding.appLanguageTV.text = getString(R.string.hindi)
        else
            binding.appLanguageTV.text = getString(R.string.english)


        binding.memberSince.text = "Member Since " + getRegisterDate()

        // The fragment itself is the lifecycle owner here; since initView runs once per instance,
        // each stream gets a single observer.
        viewModel.userResponseData.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    dialog.show()
                }
                Status.SUCCESS -> {
                    if (dialog.isShowing)
                        dialog.cancel()

                    // When isSuccess is true, the culture list is refetched to pick up the change.
                    // When it is false or data is null, an error is shown, using an empty message
                    // if none came back.
                    if ((it.data as CommonResponse?)?.isSuccess == true) {
                        viewModel.getUserCulture()
                        CustomMessage.showSuccessMessage(context, (it.data as CommonResponse).message)
                    } else {
                        this.context?.let { it1 ->
                            CustomMessage.showErrorMessage(
                                it1,
                                (it.data as CommonResponse?)?.message.orEmpty()
                            )
                        }

                    }
                }
                Status.ERROR -> {
                    if (dialog.isShowing)
                        dialog.cancel()

                    this.context?.let { it1 ->
                        CustomMessage.showErrorMessage(
                            it1,
                            it.message!!
                        )
                    }
                }
            }
        }

        viewModel.cultureResponseData.observe(this) {
            when (it!!.status) {
                Status.LOADING -> {
                    dialog.show()
                }
                Status.SUCCESS -> {
                    if (dialog.isShowing)
                        dialog.cancel()

                    if ((it.data as CommonResponse?)?.isSuccess == true) {
                        (activity as MainActivity).selectedUserCulture = (((it.data as CommonResponse).data as UserCultureResponse).userCulture)
                        updateCulture()
                    } else {
                        this.context?.let { it1 ->
                            CustomMessage.showErrorMessage(
                                it1,
                                (it.data as CommonResponse?)?.message.orEmpty()
                            )
                        }

                        // A 401 statusCode in a failed response signs the user out after the error
                        // message has been shown.
                        if ((it.data as CommonResponse?)?.statusCode == 401) {
                            signOutAndPutToHome(activity as MainActivity)
                        }
                    }
                }
                Status.ERROR -> {
                    if (dialog.isShowing)
                        dialog.cancel()

                    this.context?.let { it1 ->
                        CustomMessage.showErrorMessage(
                            it1,
                            it.message!!
                        )
                    }
                }
            }
        }

        // Renders whatever list the activity already holds, before any fetch returns; a null or
        // empty list leaves the text blank.
        updateCulture()

    }

    /**
     * Gives an empty string when no user info is stored, so the label reads just "Member Since ".
     */
    private fun getRegisterDate() =
        if (Constant.USER_INFO != null) DateConverter.registerDate(Constant.USER_INFO?.registeredOn) else ""

    /**
     * Joins the culture texts with joinToString's default ", " separator. For example, texts "A"
     * and "B" become "A, B", and a null text entry appears as "null".
     */
    private fun updateCulture() {
        val list = mutableListOf<String?>()
        (activity as MainActivity).selectedUserCulture?.forEach {
            list.add(it.text)
        }
        binding.userCultureTV.text = list.joinToString()
    }

    /**
     * Intents without extras are ignored. The "region" text is shown before setCulture is called,
     * so the label changes even before the view model's request finishes.
     */
    private val mNotificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val extras = intent.extras
            if (extras != null) {
                binding.userCultureTV.text = extras.getString("region")
                viewModel.setCulture(extras.getString("region_value"))
            }
        }
    }

    /**
     * Guards against a second registration on later onStart calls; it is never reset, so the
     * receiver stays registered from the first onStart until onDestroy.
     */
    private var isReceiverRegistered = false

    override fun onStart() {
        super.onStart()
        if (isReceiverRegistered) return
        isReceiverRegistered = true
        activity?.let {
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
            ContextCompat.registerReceiver(
                it,
                mNotificationReceiver,
                IntentFilter("culture_region"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.unregisterReceiver(mNotificationReceiver)
    }


}
