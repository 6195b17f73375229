/*
 * Shows the user's notifications as a paged list and opens the player for a tapped item that has
 * media. onCreateView inflates the layout once and reuses that root on later calls. initView then
 * builds the view model, the list and the observers, and asks for the first page only when
 * Constant.USER_INFO is set. Scrolling down to the end raises page and asks for the next pageSize
 * items. The loading flag blocks further requests until the SUCCESS or ERROR observer resets it.
 * Both observers close the progress dialog and sign the user out on a 401 status code.
 */
package com.selsanex.ambecine.ui.main.view.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.notification.NotificationListData
import com.selsanex.ambecine.databinding.NotificationFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.NotificationAdapter
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.NotificationViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Status
import com.selsanex.ambecine.utils.signOutAndPutToHome
import java.net.HttpURLConnection

class NotificationFragment : Fragment() {
    companion object {
        fun newInstance() = NotificationFragment()
    }

    lateinit var binding: NotificationFragmentBinding
    lateinit var adapter: NotificationAdapter
    private lateinit var dialog: ProgressDialogue
    var pastVisibleItems: Int = 0
    var totalItemCount: Int = 0
    internal var view: View? = null
    private lateinit var viewModel: NotificationViewModel
    var visibleItemCount = 0
    /**
     * True means a new page may be requested; the scroll listener clears it before a request.
     */
    private var loading = true
    private var page = 1
    val pageSize = 15

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Returning the cached root keeps the binding, adapter, observers and loaded items, and
        // stops initView from running a second time.
        if (view != null) return view

        binding = DataBindingUtil.inflate(inflater, R.layout.notification_fragment, container, false)
        view = binding.root
        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)

        // initViewModel must run first, because initObserver reads viewModel and the first page
        // request is made there.
        initView()

        return view
    }

    private fun initView() {
        initViewModel()
        initBinder()
        initObserver()
    }

    private fun initObserver() {
        viewModel.userNotificationData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {

                    if (dialog.isShowing)
                        dialog.cancel()

                    // A null body and isSuccess false both take the else branch.
                    when (it.data?.isSuccess == true) {

                        true -> {
                            /** Data Found **/
                            if (it.data.data.isNotEmpty()) {
                                // Only a non-empty page sets loading again. An empty page leaves
                                // it false, so no more pages are requested once the list runs out.
                                adapter.setDataList(it.data.data)
                                loading = true
                            }
                        }

                        else -> {
                            /** Data not Found**/
                            if (adapter.itemCount == 0)
                                // The empty-list text is shown only while the adapter holds no
                                // items.
                                binding.downloadDescTV.visibility = View.VISIBLE
                            else
                                binding.downloadDescTV.visibility = View.GONE

                            when (it.data?.statusCode) {

                                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                    (activity as MainActivity).signOutAndPutToHome()
                                }
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    if (dialog.isShowing)
                        dialog.cancel()
                    // Winds page back so the next scroll asks for the page that failed. For
                    // example, a failed page 3 sets page to 2, and the next scroll raises it to 3
                    // again. Page 1 is never lowered.
                    if (page > 1) page--
                    loading = true

                    context?.let { context ->
                        CustomMessage.showErrorMessage(context, it.message!!)
                    }
                }
                Status.LOADING -> {
                    dialog.show()
                }
            }
        }

        viewModel.updateNotification.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    if (dialog.isShowing)
                        dialog.cancel()

                    // Only a reported failure is checked, and only a 401 code acts on it; other
                    // codes are ignored.
                    if (it.data?.isSuccess == false) {
                        when (it.data?.statusCode) {

                            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                (activity as MainActivity).signOutAndPutToHome()
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    if (dialog.isShowing)
                        dialog.cancel()

                    context?.let { context ->
                        CustomMessage.showErrorMessage(context, it.message!!)
                    }
                }
                // Marking a notification shows no progress dialog.
                Status.LOADING -> {

                }
            }
        }
    }

    private fun initBinder() {
        adapter = NotificationAdapter()
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.notificationRV.layoutManager = layoutManager
        binding.notificationRV.itemAnimator = DefaultItemAnimator()
        binding.notificationRV.adapter = adapter
        adapter.setOnCLickListener(object : NotificationAdapter.SearchItemSelect {
            override fun onSearchClick(item: NotificationListData, position: Int) {
                // The notification is marked whether or not the tap goes on to open the player.
                viewModel.checkNotification(item.id)

                // Opening the player needs a media id that is neither null nor "0", plus a
                // category type; otherwise the tap only marks the item.
                if (item.mediaID != null && item.mediaID != "0") {
                    if (item.categoryType != null) {
                        val bundle = Bundle()
                        bundle.putString("media_id", item.mediaID)
                        bundle.putString("media_category", item.categoryType)
                        (activity as MainActivity).openFragment(
                            R.id.action_notificationFragment_to_playerFragment,
                            bundle
                        )
                    }
                }
            }
        })

        /** Pagination handling **/
        binding.notificationRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only a downward scroll can trigger the next page.
                if (dy > 0) {
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                    if (loading) {
                        // For example, with 10 rows on screen, the first visible at position 5 and
                        // 15 items in total, 10 + 5 >= 15, so page 2 is requested.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loading = false
                            dialog.show()
                            page++
                            viewModel.getNotification(page, pageSize)
                        }
                    }
                }
            }
        })

        binding.toolbar.backBtnIV.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        ).get(NotificationViewModel::class.java)
        // With no user info, no first page is requested, so the list stays empty.
        if (Constant.USER_INFO != null) {
            viewModel.getNotification(page, pageSize)
        }
    }
}
