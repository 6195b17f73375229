/*
 * Shows the user's current subscription and its transaction history, and lets an active
 * subscription be cancelled after a confirmation dialog. The layout is inflated once and its root
 * cached, then initView creates the view model, binds views and asks for the subscription detail,
 * and registers observers. A successful detail load then requests the transaction history, so the
 * two loads run one after the other. A broadcast receiver, registered in onStart and unregistered
 * in onDestroy, reloads the detail when an "update_subscription" intent carrying extras arrives.
 */
package com.selsanex.ambecine.ui.main.view.subscription_details

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.subscription.SubscriptionDetail
import com.selsanex.ambecine.databinding.SubscriptionDetailFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.TransactionHistoryAdapter
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.SubscriptionDetailViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Density
import com.selsanex.ambecine.utils.KAlertDialog
import com.selsanex.ambecine.utils.Status

class SubscriptionDetailFragment : Fragment() {

	private lateinit var viewModel : SubscriptionDetailViewModel
	lateinit var binding :SubscriptionDetailFragmentBinding
	/**
	 * Holds the root from the first inflation so later onCreateView calls return the same view
	 * with its bindings and observers intact.
	 */
	internal var view : View? = null
	lateinit var adapter : TransactionHistoryAdapter
    lateinit var subscriptionData : SubscriptionDetail
    /**
     * One progress dialog is shared by the detail request and the cancel request, and it is made
     * non-cancelable by the user.
     */
    private lateinit var dialog : ProgressDialogue

	companion object {
		fun newInstance() =
				SubscriptionDetailFragment()
	}

	override fun onCreateView(inflater: LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
		// Reuse the already inflated layout
		return if(view != null){
			view
		}else{
			binding  = DataBindingUtil.inflate(inflater, R.layout.subscription_detail_fragment, container, false)
			view = binding.root

			val activity = this.activity as MainActivity
			var statusBarHeight = activity.statusBarHeight
			val deviceBasedPadding = Density.convertDpToPixel(24f)
			// Only when the status bar is taller than the converted 24 padding is the toolbar
			// pushed down, to statusBarHeight plus 10; for example, 96 against 72 gives a top
			// margin of 106.
			if(statusBarHeight > deviceBasedPadding){
				val param = binding.toolbar.root.layoutParams as ViewGroup.MarginLayoutParams
				statusBarHeight += 10
				param.setMargins(0, statusBarHeight, 0, 0)
				binding.toolbar.root.layoutParams = param
				binding.rootLayout.setPadding(0,0,0,80)
			}
            dialog= ProgressDialogue(requireContext())
            dialog.setCancelable(false)

			// Must run after the dialog is created, because the observers it registers show and
			// cancel that dialog.
			initView()

			view
		}
	}



	private fun initView(){
		// The view model must exist first, since initBinder already starts the detail request
		// through it.
		initViewModel()
		initBinder()
		initObserver()
	}

	private fun initObserver(){

		viewModel.userSubscriptionDetailsData.observe(this){
			when(it.status){
				Status.LOADING->{
                    dialog.show()
				}
				Status.SUCCESS->{
                    if(dialog.isShowing)
                        dialog.cancel()
					// A null or empty list shows the "no subscription" panel, and any other list
					// shows only its first entry.
					if(it.data?.data == null || it.data.data!!.isEmpty()){
						binding.noSubscriptionFoundLL.visibility = View.VISIBLE
						binding.subscriptDetailLL.visibility = View.GONE
					}
					else{
						binding.noSubscriptionFoundLL.visibility = View.GONE
						binding.subscriptDetailLL.visibility = View.VISIBLE
						updateView(it.data.data.first() as SubscriptionDetail)
						val status = it.data.data.first().status
						// The status check ignores case, so "ACTIVE" and "Active" both show the
						// cancel button.
						if(status.lowercase() == "active"){
							binding.cancelsubscriptionBtn.visibility = View.VISIBLE
						}
						else{
							binding.cancelsubscriptionBtn.visibility = View.GONE
						}
					}
					// History is fetched after every successful detail load, including when no
					// subscription was found.
					viewModel.getTransactionHistory()
				}
				Status.ERROR->{
                    if(dialog.isShowing)
                        dialog.cancel()
					println("Error ${it.message}")
					context?.let {context->
						CustomMessage.showErrorMessage(context,it.message!!)
					}
				}
				else->{

				}
			}
		}

		viewModel.userTransactionData.observe(this){
			when(it.status){
				Status.SUCCESS->{
					// When isSuccess is not true, the adapter keeps its previous list.
					if (it.data?.isSuccess == true){
						// The description text is shown only when the history list is empty.
						if (it.data.data.isNotEmpty()){
							binding.downloadDescTV.visibility = View.GONE
						}
						else{
							binding.downloadDescTV.visibility = View.VISIBLE
						}
						adapter.setDeviceList(it.data.data)
					}
				}
				Status.ERROR->{
					context?.let { context->
						CustomMessage.showErrorMessage(context,it.message!!)
					}
				}
				else->{

				}
			}
		}
        viewModel.cancelSubscription.observe(this){
            when(it.status){
                Status.LOADING->{
                    dialog.show()
                }
                Status.SUCCESS->{
                    if(dialog.isShowing)
                        dialog.cancel()
                    // After a successful cancel, only the button is hidden, and the detail is not
                    // reloaded here.
                    binding.cancelsubscriptionBtn.visibility=View.GONE
                }
                Status.ERROR->{
                    if(dialog.isShowing)
                        dialog.cancel()
                    context?.let { context->
                        CustomMessage.showErrorMessage(context,it.message!!)
                    }
                }
                else->{}

            }

        }
	}

	private fun updateView(data: SubscriptionDetail) {
        this.subscriptionData=data
		binding.data = data
	}

	private fun initBinder(){

		binding.userData = Constant.USER_INFO
		viewModel.getSubscriptionDetail()
		adapter = TransactionHistoryAdapter()
		binding.transactionRV.adapter = adapter
		binding.transactionRV.layoutManager = LinearLayoutManager(context)
		binding.transactionRV.itemAnimator = DefaultItemAnimator()


		binding.toolbar.backBtnIV.setOnClickListener {
			val activity = this.activity as MainActivity
			activity.onBackPressed()
		}

		binding.buySubscriptionBtn.setOnClickListener {
			val bundle = Bundle()
			// This tells the subscription screen which screen opened it.
			bundle.putString("from" ,"subscriptionDetail")
			val activity = this.activity as MainActivity
			activity.openFragment(R.id.subscriptionFragment, bundle)

		}

        binding.cancelsubscriptionBtn.setOnClickListener {

            showDialog()

        }

	}

	private fun initViewModel(){
		// The view model is scoped to this fragment, and the factory gives it an ApiHelper built
		// on the shared Retrofit service.
		viewModel  = ViewModelProvider(this, ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))).get(SubscriptionDetailViewModel::class.java)
	}

	private var isReceiverRegistered = false

	override fun onStart() {
		super.onStart()
		// The receiver is removed only in onDestroy, so this flag stops a second registration when
		// onStart runs again after onStop.
		if (isReceiverRegistered) return
		isReceiverRegistered = true
		activity?.registerReceiver(mNotificationReceiver , IntentFilter("update_subscription"))
	}

	override fun onResume() {
		super.onResume()
	}

	override fun onDestroy() {
		super.onDestroy()
		activity?.unregisterReceiver(mNotificationReceiver)
	}



	private fun showDialog(){
        val kAlertDialog = KAlertDialog(requireContext()).setContentText(getString(R.string.cancel_validation))
            .setConfirmText(getString(R.string.ok))
            .setCancelText(getString(R.string.cancel))
            .showCancelButton(false)
            .setCancelClickListener {
                it.dismiss()
            }
            .setConfirmClickListener {
                it.dismiss()
                // Cancels through the payment gateway of the subscription last passed to
                // updateView.
                viewModel.cancelSubscription(subscriptionData.paymentGateway)
            }
            .showCancelButton(true)
            kAlertDialog.show()
    }

	private val mNotificationReceiver : BroadcastReceiver = object : BroadcastReceiver(){
		override fun onReceive(context: Context, intent: Intent) {
			// Only intents with extras trigger a reload, and the result flows through the detail
			// observer, which then also refreshes the history.
			if (intent.extras != null){
				viewModel.getSubscriptionDetail()
			}
		}
	}
}
