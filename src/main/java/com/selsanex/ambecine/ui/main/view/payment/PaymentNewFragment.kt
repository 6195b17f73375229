/*
 * Runs a checkout screen for a plan paid through Razorpay. It reads the plan from the fragment
 * arguments and shows it. It reacts to payment info, optional coupon checks, order creation and
 * payment processing, all delivered as LiveData from PaymentViewModel. A created order is handed
 * to MainActivity.startPayment, and the result comes back through onPaymentSuccess or
 * onPaymentError, using listeners registered with MainActivity. Fields such as gatewayID,
 * customerId and isCouponApplied carry values between these steps, so an order should follow the
 * payment info, and processing should follow an order created by this same instance.
 */
package com.selsanex.ambecine.ui.main.view.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.razorpay.PaymentData
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.payment.CouponCodeResponse
import com.selsanex.ambecine.data.model.payment.CreateOrderResponse
import com.selsanex.ambecine.data.model.payment.CreatePaymentOrder
import com.selsanex.ambecine.data.model.payment.PaymentInfo
import com.selsanex.ambecine.data.model.payment.PaymentProcessData
import com.selsanex.ambecine.databinding.PaymentNewFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.PaymentViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.KAlertDialog
import com.selsanex.ambecine.utils.PaymentResponseListener
import com.selsanex.ambecine.utils.Status
import com.selsanex.ambecine.utils.backPressInterface

/**
 * Implements backPressInterface so the activity can route hardware back presses to
 * activityBackPressCalls, and PaymentResponseListener so payment results reach onPaymentSuccess
 * and onPaymentError.
 */
class PaymentNewFragment : Fragment(), backPressInterface,
    PaymentResponseListener {
    lateinit var binding: PaymentNewFragmentBinding

    internal var view: View? = null
    var from: String? = null

    var packageType: String? = null
    var planID: Int? = null
    var mediaID: String? = null
    var planName: String? = null
    var planPrice: String? = null
    var discountPrice: String? = null
    /**
     * Starts empty and is replaced by the first gateway's id once payment info succeeds; both
     * createOrder and paymentProcess send it, so a tap on buy before that info arrives sends an
     * empty id.
     */
    var gatewayID: String? = ""
    /**
     * Set true only by a successful coupon response; the checkCoupon toggle reads it to choose
     * between removing a coupon and applying one.
     */
    var isCouponApplied = false
    var category: String? = null
    /**
     * Filled from the create-order response; customerId is sent back in onPaymentSuccess, so
     * processing needs an order created by this fragment instance.
     */
    var customerId: String? = null
    var razorPayAmount: String? = null

    /**
     * Registers for data callbacks while visible; onDestroy clears the same listener with null.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setOnDataListener(this)
    }

    /**
     * Every cast to MainActivity in this class requires that host, otherwise the cast throws
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as MainActivity).setPaymentUpdateListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as MainActivity).setOnDataListener(null)
    }

    companion object {
        /**
         * Companion state shared by all instances; sendBroadCastMessage sets it to true and this
         * class never resets it.
         */
        var isPaymentPageLoaded = false;
        fun newInstance(): PaymentNewFragment {
            return PaymentNewFragment()
        }
    }

    private lateinit var dialog: ProgressDialogue
    private lateinit var viewModel: PaymentViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<PaymentNewFragmentBinding>(
            inflater, R.layout.payment_new_fragment, container, false
        )
        view = binding.getRoot()
        // Pushes the toolbar below the status bar with 10 extra pixels, e.g. a 24 px status bar
        // gives a 34 px top margin.
        if (Constant.isStatusBarMargin) {
            val statusBarHeight = (activity as MainActivity).statusBarHeight
            val params: ViewGroup.MarginLayoutParams =
                binding.toolbar.root.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, statusBarHeight + 10, 0, 0)
            binding.toolbar.root.layoutParams = params
        }

        // Must exist before initView, because the observers show and cancel it; it is not
        // cancelable so the user cannot dismiss it while a request runs.
        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)
        initView()
        return view
    }

    /**
     * initViewModel must come first because initObserver reads the ViewModel's LiveData at once.
     */
    private fun initView() {
        initViewModel()
        initBinder()
        initObserver()
    }

    private fun initObserver() {
        // On success the Razorpay button is hidden only when isRazorPay is explicitly false, so a
        // null flag leaves it visible.
        viewModel.paymentInfoResponseData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    dialog.show()
                }
                Status.SUCCESS -> {
                    if (dialog.isShowing)
                        dialog.cancel()
                    val paymentInfo =
                        (it.data as CommonResponse<PaymentInfo>?)?.data as PaymentInfo?
                    if ((it.data as CommonResponse<PaymentInfo>?)?.isSuccess == true) {
                        if (paymentInfo?.isRazorPay == false)
                            binding.buyRazorpaySubscriptionBtn.visibility = View.GONE
                        gatewayID = paymentInfo?.paymentGateway?.get(0)?.id
                        binding.customerServiceNumberTV.text = paymentInfo?.supportNumber
                    }
                }
                Status.ERROR -> {
                    if (dialog.isShowing)
                        dialog.cancel()
                    if (context != null)
                        CustomMessage.showErrorMessage(context, it.message!!)
                }
            }
        }

        // A successful order stores customerId and amount, then starts Razorpay with the order id,
        // plan name and that server amount; a refused order shows the server message, or an empty
        // text when it is null.
        viewModel.createOrderResponseData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    dialog.show()
                }
                Status.SUCCESS -> {
                    if (dialog.isShowing)
                        dialog.cancel()
                    val response =
                        (it.data as CommonResponse<CreateOrderResponse>?)?.data as CreateOrderResponse?
                    if ((it.data as CommonResponse<CreateOrderResponse>?)?.isSuccess == true) {
                        customerId = response?.customerId
                        razorPayAmount = response?.amount
                        (activity as MainActivity).startPayment(
                            response?.orderId,
                            planName,
                            razorPayAmount
                        )
                    } else {
                        if (context != null)
                            CustomMessage.showErrorMessage(context, (it.data as CommonResponse<CreateOrderResponse>?)?.message.orEmpty())
                    }
                }
                Status.ERROR -> {
                    if (dialog.isShowing)
                        dialog.cancel()
                    if (context != null)
                        CustomMessage.showErrorMessage(context, it.message!!)
                }
            }
        }

        // After the server confirms the payment, logs a "checkout" event, then broadcasts and
        // leaves the screen.
        viewModel.processPaymentResponseData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    dialog.show()
                }
                Status.SUCCESS -> {
                    if (dialog.isShowing)
                        dialog.cancel()
                    val bundle = Bundle()
                    // item_id is the "plan_id" argument, the same value held in packageType, not
                    // the numeric planID.
                    bundle.putString("item_id", arguments?.getString("plan_id"))
                    bundle.putString("item_name", planName)
                    bundle.putString("item_category", category)
                    planPrice?.let {
                        // The price string is parsed into a Double, e.g. "199" is logged as 199.0.
                        bundle.putDouble("price", it.toDouble())
                    }
                    (activity as MainActivity).uploadLog("checkout", bundle)
                    sendBroadCastMessage()
                }
                Status.ERROR -> {
                    if (dialog.isShowing)                        dialog.cancel()
                    if (context != null)
                        CustomMessage.showErrorMessage(context, it.message!!)
                }
            }
        }
        // Only a successful response changes state. Otherwise the field stays disabled, so the
        // next tap takes the reset branch.
        viewModel.couponCodeResponseData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    dialog.show()
                }
                Status.SUCCESS -> {
                    if (dialog.isShowing)
                        dialog.cancel()
                    if ((it.data as CommonResponse<List<CouponCodeResponse>>?)?.isSuccess == true) {
                        isCouponApplied = true
                        // Uses the first offer in the list, and its amount becomes the shown
                        // price.
                        val data = (it.data as CommonResponse<List<CouponCodeResponse>>).data.first()
                        discountPrice = data.amount
                        CustomMessage.showSuccessMessage(
                            context,
                            getString(R.string.coupon_code_applied)
                        )
                        binding.couponCodeET.isEnabled = false
                        binding.amountTV.text =
                            context?.getString(R.string.rupees_value)
                                ?.let { it1 ->
                                    String.format(
                                        it1,
                                        data.amount?.substringBefore(".")
                                    )
                                }
                    }
                }
                Status.ERROR -> {
                    if (dialog.isShowing)
                        dialog.cancel()
                    if (context != null)
                        CustomMessage.showErrorMessage(context, it.message!!)
                }
            }

        }
    }

    private fun initBinder() {
        // Decides in sendBroadCastMessage whether to return to the player or to subscription
        // details.
        from = arguments?.getString("from", null)
        binding.toolbar.backBtnIV.setOnClickListener {
            sendBroadCastMessage()
        }
        packageType = arguments?.getString("plan_id")
        // getInt yields 0 when "subs_id" is absent, so the order then sends "0"; with no arguments
        // at all planID is null and is sent as "null".
        planID = arguments?.getInt("subs_id")
        mediaID = arguments?.getString("media_id")
        planName = arguments?.getString("plan_name")
        planPrice = arguments?.getString("plan_amount")
        category = arguments?.getString("media_category")
        // Shows the raw plan_amount string through the rupee format, which is also restored when a
        // coupon is removed.
        binding.amountTV.text =
            context?.getString(R.string.rupees_value)
                ?.let { String.format(it, planPrice) }
        binding.packageTypeTV.text = packageType
        binding.packageNameTV.text = planName
        val bundle = Bundle()
        bundle.putString("item_id", arguments?.getString("plan_id"))
        bundle.putString("item_name", planName)
        bundle.putString("item_category", category)
        planPrice?.let {
            bundle.putDouble("price", it.toDouble())
        }
        (activity as MainActivity).uploadLog("subscription", bundle)
        // The coupon box is only shown when plan_id equals "package", ignoring case.
        if (packageType?.lowercase() != "package")
            binding.couponCodeContainerRL.visibility = View.GONE
        binding.buyRazorpaySubscriptionBtn.setOnClickListener {
            // The order carries the coupon field's current text as typed, and the server works out
            // the price; mediaID is null when no media id was passed.
            viewModel.createOrder(
                CreatePaymentOrder(
                    binding.couponCodeET.text.toString(),
                    gatewayID,
                    mediaID?.toInt(),
                    packageType?.lowercase(),
                    planID.toString(),
                )
            )
        }

        binding.checkCoupon.setOnClickListener {
            // A second tap removes an applied coupon (emptying the box, so the order doesn't send
            // it), or frees the box after an empty or refused Apply, and restores the original
            // price; the ok icon marks the field as ready for a new code.
            if (isCouponApplied || !binding.couponCodeET.isEnabled) {
                if (isCouponApplied) binding.couponCodeET.setText("")
                isCouponApplied = false
                binding.couponCodeET.isEnabled = true
                binding.amountTV.text =
                    context?.getString(R.string.rupees_value)
                        ?.let { String.format(it, planPrice) }
                context?.let { Glide.with(it).load(R.drawable.ic_ok).into(binding.checkCoupon) }
            } else {
                binding.couponCodeET.isEnabled = false
                context?.let {
                    Glide.with(it).load(R.drawable.ic_cancel_btn)
                        .into(binding.checkCoupon)
                }
                // An empty code shows an error but leaves the field disabled, so the next tap
                // frees it again.
                if (binding.couponCodeET.text != null && binding.couponCodeET.text!!.isNotEmpty()) {
                    viewModel.getCouponCodeOffer(
                        binding.couponCodeET.text.toString(),
                        planPrice
                    )
                } else {
                    CustomMessage.showErrorMessage(
                        context, getString(R.string.no_coupon_code)
                    )
                }
            }
        }
    }

    /**
     * The ViewModel is scoped to this fragment and built with the shared Retrofit service.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        ).get(PaymentViewModel::class.java)
    }

    /**
     * Called by the toolbar back arrow and after successful processing, so listeners learn the
     * subscription may have changed.
     */
    private fun sendBroadCastMessage() {
        val broadcastIntent = Intent("update_subscription")
        val args = Bundle()
        args.putString("user_update", "update")
        // media_id is only added when present; the same bundle becomes the arguments of the
        // destination fragment.
        if (mediaID != null)
            args.putString("media_id", mediaID)
        args.putString("media_category", category)
        broadcastIntent.putExtras(args)
        (activity as MainActivity).sendBroadcast(broadcastIntent)
        isPaymentPageLoaded = true
        // Any value of from other than "player", including null, leads to
        // subscriptionDetailFragment.
        if (from == "player")
            (activity as MainActivity).openFragment(
                R.id.playerFragment,
                args,
                false
            )
        else
            (activity as MainActivity).openFragment(
                R.id.subscriptionDetailFragment,
                args,
                false
            )
    }

    /**
     * The hardware back press asks for confirmation and then only navigates up, without the
     * broadcast the toolbar arrow sends; the later showCancelButton(true) overrides the earlier
     * false.
     */
    override fun activityBackPressCalls() {
        KAlertDialog(requireContext())
            .setContentText(getString(R.string.payment_exit))
            .setConfirmText(getString(R.string.ok))
            .setCancelText(getString(R.string.cancel))
            .showCancelButton(false)
            .setCancelClickListener { dialog -> dialog.dismiss() }
            .setConfirmClickListener { dialog ->
                dialog.dismiss()
                findNavController().navigateUp()
            }
            .showCancelButton(true).show()
    }

    /**
     * Every Razorpay error gets the same message whatever errorCode and response hold; OK
     * navigates up without calling the server.
     */
    override fun onPaymentError(errorCode: Int, response: String?, paymentData: PaymentData?) {
        KAlertDialog(requireContext())
            .setContentText(getString(R.string.payment_error))
            .setConfirmText(getString(R.string.ok))
            .showCancelButton(false)
            .setCancelClickListener { dialog -> dialog.dismiss() }
            .setConfirmClickListener { dialog ->
                dialog.dismiss()
                findNavController().navigateUp()
            }.show()
    }

    /**
     * Sends Razorpay's order id, payment id and signature together with the gateway and customer
     * ids saved earlier, for the server to confirm; its result arrives in
     * processPaymentResponseData.
     */
    override fun onPaymentSuccess(razorpayPaymentID: String?, paymentData: PaymentData?) {
        viewModel.paymentProcess(
            PaymentProcessData(
                paymentData?.orderId,
                planID.toString(),
                gatewayID,
                paymentData?.paymentId,
                paymentData?.signature,
                customerId
            )
        )
    }
}
