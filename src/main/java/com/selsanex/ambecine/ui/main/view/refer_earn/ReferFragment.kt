/*
 * Shows the signed-in user's referral code, referral link and HTML benefits text, and lets the
 * user copy them or share them through MainActivity. onCreateView inflates the layout once and
 * caches the root view. initView then sets up the view model, which starts the request, then the
 * bindings, then the observer. On a successful response the observer fills the views and saves the
 * code and link in the "ambe_cine" SharedPreferences. The copy and invite handlers read those
 * saved values again each time they are tapped.
 */
package com.selsanex.ambecine.ui.main.view.refer_earn

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.referral_code.ReferralCodeResponse
import com.selsanex.ambecine.databinding.ReferFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.ReferViewModel
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Density
import com.selsanex.ambecine.utils.Status
import com.selsanex.ambecine.utils.signOutAndPutToHome

class ReferFragment : Fragment() {

    lateinit var binding: ReferFragmentBinding
    private lateinit var dialog: ProgressDialogue
    // Cached root view, returned again when the view is recreated
    internal var view: View? = null
    private lateinit var viewModel: ReferViewModel
    /**
     * Null until initBinder runs, so the observer's success branch writes nothing if preferences
     * could not be obtained.
     */
    private var sharedPref: SharedPreferences? = null
    /**
     * Share text built from the saved code and link; both the success branch and the invite button
     * overwrite it.
     */
    var shareString:String=""
    companion object {

        fun newInstance() = ReferFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning the cached view skips inflating again and registering the listeners and
        // observer again, so the old binding and its state are reused when the fragment's view is
        // recreated.
        if (view != null) {
            return view
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.refer_fragment, container, false)
        view = binding.root
        val mainActivity = activity as MainActivity
        val statusBarHeight = mainActivity.getStatusBarHeight()
        val toolbarHeight = Density.convertDpToPixel(24f)


        // Not cancelable, so the user cannot dismiss it while loading; only the SUCCESS and ERROR
        // branches close it.
        dialog = ProgressDialogue(requireContext()).apply {
            setCancelable(false)
        }
        initView()
        return view
    }

    private fun initView() {
        // The order matters: initObserver uses the lateinit viewModel set here, and initBinder
        // must set sharedPref before a success result tries to write to it.
        initViewModel()
        initBinder()
        initObserver()
    }

    private fun initObserver() {
        // Each state emitted by the view model is handled by its status: LOADING shows the
        // progress dialog, SUCCESS fills the views or reports a failure, and ERROR shows the
        // message.
        viewModel.userResponseData.observe(this, {

            when(it.status) {
                Status.LOADING -> {
                    dialog.show()
                }
                Status.SUCCESS -> {
                    if (dialog.isShowing){
                        dialog.cancel()
                    }
                    val userData: ReferralCodeResponse? = it.data?.data
                    if (it.data?.isSuccess == true){
                        binding.userData.visibility= View.VISIBLE
                        binding.referCodeTV.text= userData?.referralCode
                        binding.referLinkTV.text= userData?.link
                        // This reads the preferences before the puts below, so it uses the
                        // previously saved code and link. The invite button formats the text again
                        // when tapped, with the newer values.
                        shareString = String.format(resources.getString(R.string.refer_app_text),sharedPref?.getString("refer_code",""),sharedPref?.getString("refer_link",""))
                        // Scoped to a nullable editor, so every call is skipped when sharedPref is
                        // null. apply updates the in-memory values at once, so later taps read the
                        // new code and link.
                        with(sharedPref?.edit()) {
                            this?.putString("refer_link", userData?.link)
                            this?.putString("refer_code", userData?.referralCode)
                            this?.apply()

                        }
                        parseHtmlData(userData?.benefits)
                    } else {
                        context?.let { ctx ->
                            CustomMessage.showErrorMessage(ctx, it.data?.message.orEmpty())
                        }
                        // A 401 status code means the session is no longer valid, so the user is
                        // signed out and sent home after the error message is shown.
                        if (it.data?.statusCode == 401) {
                            (activity as MainActivity).signOutAndPutToHome()
                        }
                    }
                }
                Status.ERROR -> {
                    if (dialog.isShowing){
                        dialog.cancel()
                    }
                    context?.let { ctx ->
                        it.message?.let { msg -> CustomMessage.showErrorMessage(ctx, msg) }
                    }
                }
            }
        })
    }

    private fun parseHtmlData(userBenefits: String?) {
        // FROM_HTML_MODE_COMPACT is used on API 24 and later; older devices use the
        // single-argument overload.
        binding.userBenefitsTV.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(userBenefits, Html.FROM_HTML_MODE_COMPACT)
        else Html.fromHtml(userBenefits)
    }

    private fun initBinder() {
        // Both copy paths depend on these two keys: the observer writes them, and every listener
        // below reads them.
        sharedPref = context?.getSharedPreferences("ambe_cine", Context.MODE_PRIVATE)
        // Read here for the initial text; the copy listeners read the stored values again on tap,
        // and when a stored value is empty they copy the TextView text instead, which
        // the observer has updated.
        val referCode = sharedPref?.getString("refer_code", "")
        val referLink = sharedPref?.getString("refer_link", "")

        binding.referCodeTV.text = referCode
        binding.referLinkTV.text = referLink
        binding.toolbar.backBtnIV.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }
        binding.referLinkTV.setOnClickListener {
            val referLink = sharedPref?.getString("refer_link", "")
            val clipboard: ClipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = if (referLink?.isNotEmpty()!!) {
                ClipData.newPlainText(null, referLink)
            } else {
                ClipData.newPlainText(null, binding.referLinkTV.text)
            }
            // The log runs before the clip is set and records the link TextView text, not
            // necessarily the value that is copied.
            uploadLog()
            clipboard.setPrimaryClip(clip)
            CustomMessage.showSuccessMessage(context,"Referral link copied successfully")
        }
        // Same behaviour as tapping the link text itself.
        binding.cpyLink.setOnClickListener {
            val referLink = sharedPref?.getString("refer_link", "")
            val clipboard: ClipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = if (referLink?.isNotEmpty()!!) {
                ClipData.newPlainText(null, referLink)
            } else {
                ClipData.newPlainText(null, binding.referLinkTV.text)
            }
            uploadLog()
            clipboard.setPrimaryClip(clip)
            CustomMessage.showSuccessMessage(context,"Referral link copied successfully")
        }
        // Mirrors the link handler for the code: the saved code is copied when it is non-empty,
        // otherwise the code TextView text is copied.
        binding.referCodeTV.setOnClickListener {
            val referCode = sharedPref?.getString("refer_code", "")
            val clipboard: ClipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = if (referCode?.isNotEmpty()!!) {
                ClipData.newPlainText(null, referCode)
            } else {
                ClipData.newPlainText(null, binding.referCodeTV.text)
            }
            uploadLog()
            clipboard.setPrimaryClip(clip)
            CustomMessage.showSuccessMessage(context,"Referral code copied successfully")
        }
        // Same behaviour as tapping the code text.
        binding.copyCode.setOnClickListener {
            val referCode = sharedPref?.getString("refer_code", "")
            val clipboard: ClipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = if (referCode?.isNotEmpty()!!) {
                ClipData.newPlainText(null, referCode)
            } else {
                ClipData.newPlainText(null, binding.referCodeTV.text)
            }
            uploadLog()
            clipboard.setPrimaryClip(clip)
            CustomMessage.showSuccessMessage(context,"Referral code copied successfully")
        }
        binding.inviteBtn.setOnClickListener {
            // The share text is rebuilt from the current preferences at tap time, so
            // refer_app_text gets the code as its first argument and the link as its second.
            shareString = String.format(resources.getString(R.string.refer_app_text),sharedPref?.getString("refer_code",""),sharedPref?.getString("refer_link",""))
            val bundleAnalytics = bundleOf("App" to "Android", "ShareUrl" to shareString)
            (activity as MainActivity).uploadLog("invite_friends",bundleAnalytics)
            // The share screen reads the prepared text from the "app_share" argument.
            val bundle = Bundle()
            bundle.putString("app_share",shareString)
            (activity as MainActivity).openFragment(R.id.shareAppFragment,bundle)
        }

    }

    /**
     * Shared by all four copy actions; it always logs the link TextView text as "ShareUrl", even
     * when the code is what gets copied.
     */
    private fun uploadLog() {
        val bundle = bundleOf("App" to "Android", "ShareUrl" to binding.referLinkTV.text.toString())
        (activity as MainActivity).uploadLog("refer_earn",bundle)
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this, ViewModelFactory(
                ApiHelper(
                    RetrofitBuilder.apiService
                )
            )
        ).get(ReferViewModel::class.java)
        // The request starts before initObserver attaches. Because LiveData delivers its most
        // recent value to a new observer, a state posted in between still reaches the observer.
        viewModel.getReferralCode()
    }

    override fun onResume() {
        super.onResume()
    }

}
