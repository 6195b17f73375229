/*
 * Shows subscription plans as cards in a pager and sends the user on to payment or to web pages
 * with legal text. When the view is first created, the view model is built and a plan fetch starts
 * for the media ID taken from the arguments. The observer shows a blocking progress dialog while
 * loading, sorts the plans before giving them to the adapter, and shows an error message on
 * failure. Picking a card packs the plan and media details into a bundle and asks the host
 * activity to open the payment screen.
 */
package com.selsanex.ambecine.ui.main.view.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.subscription.SubscriptionPlanDetail
import com.selsanex.ambecine.databinding.SubscriptionFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.SubscriptionCardAdapter
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.SubscriptionViewModel
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Status
import java.util.Collections

class SubscriptionFragment : Fragment() {

    private lateinit var viewModel: SubscriptionViewModel
    /**
     * Holds the root view so that repeat calls to onCreateView return it, and the binding, dialog
     * and observer are set up only once per fragment instance.
     */
    internal var view: View?=null
    private lateinit var dialog: ProgressDialogue
    lateinit var binding: SubscriptionFragmentBinding
    lateinit var adapter: SubscriptionCardAdapter
    /**
     * Overwritten in initViewModel: it becomes "0" when the arguments lack the key, and null when
     * there are no arguments at all.
     */
    var mediaID: String?="0"
    var category: String?=null
    var from: String?=null

    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    companion object {
        fun newInstance() = SubscriptionFragment()
    }
    /**
     * Replaces only the height in the view's existing layout params, then assigns them back so the
     * view picks up the change.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        view?.let {
            return it
        }
        // Inflated without attaching to the container, since the fragment's returned view is
        // attached by the fragment system.
        binding =DataBindingUtil.inflate(inflater, R.layout.subscription_fragment, container, false)
        view=binding.root
        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)
        // Must run after the binding and dialog exist, because the binder and observer use both.
        initView()
        return view
    }

    fun initView(){
        // Order matters: the observer reads the view model, and the adapter from initBinder must
        // exist before a SUCCESS result calls setDataList.
        initViewModel()
        initBinder()
        initObserver()
    }

    private fun initObserver() {
        viewModel.subscriptionPlansData.observe(viewLifecycleOwner) {
            when (it.status){
                Status.LOADING->{
                    dialog.show()
                }
                Status.SUCCESS->{
                    if (dialog.isShowing)
                        dialog.cancel()
                    // A null or empty list leaves the adapter untouched, so any cards already
                    // shown stay.
                    val list=it.data?.data as List<SubscriptionPlanDetail>?
                    if (!list.isNullOrEmpty()){
                        // Sorts the list in place by comparing purchaseType as strings, so "10"
                        // comes before "9".
                        Collections.sort(list) { o1, o2 ->
                            o1.purchaseType.compareTo(o2.purchaseType)
                        }
                        adapter.setDataList(list)
                    }

                }
                Status.ERROR->{
                    if (dialog.isShowing)
                        dialog.cancel()
                    // Skipped when the fragment has no context, for example after it is detached.
                    context?.let { it1 -> CustomMessage.showErrorMessage(it1, it.message!!) }
                }
            }
        }

    }

    private fun initBinder() {
        adapter= SubscriptionCardAdapter()
        binding.viewPager.adapter= adapter

        binding.closeBtnIV.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }

        adapter.setOnClickListener(object : SubscriptionCardAdapter.SubscriptionSelect{
            override fun onSubSelect(data: SubscriptionPlanDetail) {
                val bundle=Bundle()
                // The plan's purchase type is sent under "plan_id", and the media fields come from
                // the values read in initViewModel.
                bundle.putString("plan_id", data.purchaseType)
                bundle.putString("media_id", mediaID)
                bundle.putString("media_category", category)
                bundle.putInt("subs_id", data.id)
                bundle.putString("from", from)
                bundle.putString("plan_name", data.planName)
                bundle.putString("plan_amount", data.priceAfterDiscount)
                (activity as MainActivity).openFragment(R.id.paymentNewFragment, bundle)
            }
        })

        binding.termsAndConditionTV.setOnClickListener{
            val bundle=Bundle()
            bundle.putString("dynamicTitle", getString(R.string.terms_and_conditions))
            // The integer type tells the web view screen which page to show: 2 here and 1 for the
            // privacy policy.
            bundle.putInt("type", 2)
            (activity as MainActivity).openFragment(R.id.customWebviewFragment, bundle)
        }

        binding.privacyPolicyTV.setOnClickListener{
            val bundle=Bundle()
            bundle.putString("dynamicTitle", getString(R.string.privacy_policy))
            bundle.putInt("type", 1)
            (activity as MainActivity).openFragment(R.id.customWebviewFragment, bundle)
        }
    }

    private fun initViewModel() {
        // Scoped to this fragment, with the factory given an API helper built on the shared
        // Retrofit service.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        ).get(
            SubscriptionViewModel::class.java
        )
        mediaID=arguments?.getString("media_id","0")
        category=arguments?.getString("media_category","")
        from=arguments?.getString("from",null)
        // Starts the plan request, which runs once per fragment instance because initView runs
        // only on the first onCreateView.
        viewModel.getSubscription(mediaID)

    }

}
