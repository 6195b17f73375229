/*
 * Shows a paged three-column grid of either the user's liked media or their saved list, chosen by
 * the "type" argument, and lets the user open or remove an item. onCreateView builds the layout
 * once, then initView creates the view model, requests page 1, wires the adapter and scroll
 * listener, and finally attaches observers to both response streams. The scroll listener and the
 * observers share page and loading: reaching the end clears loading and requests the next page,
 * and each response decides whether another page may follow. A non-cancelable progress dialog is
 * shown while a load runs and cancelled on success or error.
 */
package com.selsanex.ambecine.ui.main.view.mylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.AddToLikes
import com.selsanex.ambecine.data.model.AddToMyList
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.movie_detail.MovieDetail
import com.selsanex.ambecine.databinding.UserLikeFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.MyLikeAdapter
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.UserLikeViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Density
import com.selsanex.ambecine.utils.KAlertDialog
import com.selsanex.ambecine.utils.Resource
import com.selsanex.ambecine.utils.Status
import com.selsanex.ambecine.utils.signOutAndPutToHome

class UserLikeFragment : Fragment() {

    lateinit var binding: UserLikeFragmentBinding

    /**
     * Used both as the requested page size and as the "more pages" threshold: a response of 15 or
     * more items keeps paging on, while 9 items turns it off.
     */
    val pageSize = 15
    lateinit var adapter: MyLikeAdapter
    private lateinit var dialog: ProgressDialogue

    /**
     * Cached root view; once set, onCreateView returns it directly, so the binding, listeners and
     * observers are built only once per fragment instance.
     */
    internal var view: View? = null
    private lateinit var viewModel: UserLikeViewModel

    /**
     * Scratch values recomputed by the scroll listener on every downward scroll.
     */
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var pastVisibleItems: Int = 0

    /**
     * True while another page may be requested; the scroll listener clears it before requesting so
     * further scrolling cannot send the same request twice.
     */
    private var loading = true

    companion object {
        fun newInstance() = UserLikeFragment()
    }

    /**
     * One-based page number, raised before each next-page request and lowered again if that
     * request fails.
     */
    private var page: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (view != null) {
            return view
        }

        binding = DataBindingUtil.inflate(
            inflater, R.layout.user_like_fragment, container, false
        )

        view = binding.root
        val statusBarHeight: Int = (activity as MainActivity).getStatusBarHeight()
        val suportHeight: Int = Density.convertDpToPixel(24F)

        // Created before initView because the observers and the scroll listener both show and
        // cancel it.
        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)

        initView()

        return view
    }

    private fun initView() {
        initViewModel()
        initBinder()
        initObserver()
    }


    private fun initObserver() {
        // Registered with the fragment as lifecycle owner; handles responses for the likes list.
        viewModel.userLikeResponseData.observe(this, Observer { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    if (dialog.isShowing) dialog.cancel()
                    if (resource.data?.isSuccess == true) {
                        // Paging continues only after a full page arrived, e.g. 15 items sets
                        // true, 14 sets false.
                        loading = resource.data!!.data.size >= pageSize
                        adapter.setLanguageListData(resource.data!!.data as List<MovieDetail>)
                    } else {
                        // On a non-success result the empty-state text shows only when the data
                        // casts to CommonResponse and its list is empty.
                        val isEmpty = (resource?.data as? CommonResponse)?.data
                            ?.isEmpty() == true
                        if (isEmpty) {
                            binding.downloadDescTV.visibility = View.VISIBLE
                        } else {
                            binding.downloadDescTV.visibility = View.GONE
                        }
                        // A 401 status code signs the user out through MainActivity.
                        if (resource.data?.statusCode == 401) (activity as MainActivity).signOutAndPutToHome()
                    }
                }
                Status.ERROR -> {
                    if (dialog.isShowing) dialog.cancel()
                    // Rolls the page back so the next scroll retries it, e.g. a failed page 3
                    // leaves page at 2 and the retry asks for 3 again; page 1 is never lowered.
                    if (page > 1) page--
                    loading = true
                    // Assumes an error resource always carries a message.
                    context?.let { CustomMessage.showErrorMessage(it, resource.message!!) }
                }
                Status.LOADING -> {
                    dialog.show()
                }
            }


        })

        // Same handling as above for the saved-list response.
        viewModel.userListResponseData.observe(this, Observer { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    if (dialog.isShowing) dialog.cancel()
                    if (resource.data?.isSuccess == true) {
                        loading = resource.data!!.data.size >= pageSize
                        adapter.setLanguageListData(resource.data!!.data as List<MovieDetail>)
                    } else {
                        val isEmpty = (resource?.data as? CommonResponse)?.data
                            ?.isEmpty() == true
                        if (isEmpty) {
                            binding.downloadDescTV.visibility = View.VISIBLE
                        } else {
                            binding.downloadDescTV.visibility = View.GONE
                        }
                        if (resource.data?.statusCode == 401) (activity as MainActivity).signOutAndPutToHome()
                    }
                }
                Status.ERROR -> {
                    if (dialog.isShowing) dialog.cancel()
                    if (page > 1) page--
                    loading = true
                    context?.let { CustomMessage.showErrorMessage(it, resource.message!!) }
                }
                Status.LOADING -> {
                    dialog.show()
                }
            }


        })
    }


    private fun initBinder() {

        // A "type" of "like" loads likes; any other value, or no arguments at all, loads the saved
        // list. The request goes out before initObserver registers the observers that handle its
        // result.
        if (arguments?.getString("type") == "like") {
            viewModel.getUserLikeData(pageNumber = page, pageSize = pageSize)
        }else{
            viewModel.getUserPlayList(pageNumber = page, pageSize = pageSize)
        }

        adapter = MyLikeAdapter()

        binding.toolbar.backBtnIV.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }
        binding.userLikeRV.adapter = adapter
        binding.userLikeRV.itemAnimator = DefaultItemAnimator()
        // Three columns; this layoutManager is also read by the scroll listener below.
        val layoutManager = GridLayoutManager(view?.context, 3)
        binding.userLikeRV.layoutManager = layoutManager

        adapter.setOnCLickListener(object : MyLikeAdapter.MoreItemData {
            override fun onItemSelected(item: MovieDetail, position: Int) {

                 // Passes the item's media ID and category to the player screen under these keys.
                 val bundle = Bundle()
                 bundle.putString("media_id", item.mediaID)
                 bundle.putString("media_category", item.category)
                 (activity as MainActivity).openFragment(
                     R.id.playerFragment,
                     bundle
                 )
            }

            override fun onItemDelete(item: MovieDetail, position: Int) {
                showSignOutDialog(item, position)
            }

        })
        // Keeps the empty-state text in sync with the adapter: visible only when it reports
        // exactly one item, hidden otherwise, rechecked after each change, insert and removal.
        adapter.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            fun checkEmpty() {
                if (adapter.itemCount == 1) {
                    binding.downloadDescTV.visibility = View.VISIBLE
                } else {
                    binding.downloadDescTV.visibility = View.GONE
                }
            }

            override fun onChanged() {
                super.onChanged()
                checkEmpty()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                checkEmpty()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                checkEmpty()
            }
        })

        binding.userLikeRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Upward scrolls (dy <= 0) never trigger paging.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

                    if (loading) {
                        // Fires when the last visible row reaches the end, e.g. 12 children shown
                        // from position 6 with 18 items total gives 18 >= 18.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            // Cleared first so later scroll events are ignored until an observer
                            // sets loading again.
                            loading = false
                            dialog.show()
                            page += 1
                            if (arguments?.getString("type") == "like") {
                                viewModel.getUserLikeData(pageNumber = page, pageSize = pageSize)
                            } else {
                                viewModel.getUserPlayList(pageNumber = page, pageSize = pageSize)
                            }
                        }
                    }
                }
            }
        })

    }


    /**
     * The factory wraps the Retrofit service in ApiHelper; the view model is scoped to this
     * fragment.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this, ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        ).get(UserLikeViewModel::class.java)
    }


    /**
     * Asks the user to confirm deletion; on confirm it sends the removal request matching the
     * "type" argument and removes the row at position from the adapter at once, without waiting
     * for the server's response.
     */
    private fun showSignOutDialog(item: MovieDetail, position: Int) {
        KAlertDialog(view?.context).setContentText(getString(R.string.delete_text))
            .setConfirmText(getString(R.string.ok))
            .setCancelText(getString(R.string.cancel)).setCancelClickListener { dialog ->
                dialog.dismiss()

            }.setConfirmClickListener { dialog ->
                dialog.dismiss()
                if (arguments?.getString("type") == "like") {
                    // Likes are removed by sending the current user's ID with the media ID; the
                    // saved list needs only the media ID.
                    viewModel.addToMyLikeLL(
                        AddToLikes(
                            Constant.USER_INFO?.id.toString(),
                            item.mediaID
                        )
                    )
                }else{
                    viewModel.removeFromMyList(
                        AddToMyList(
                            item.mediaID
                        )
                    )
                }


                adapter.removeItem(position)
            }.showCancelButton(true).show()

    }


}
