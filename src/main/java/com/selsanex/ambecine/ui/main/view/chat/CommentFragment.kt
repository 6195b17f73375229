/*
 * Shows a full-screen dialog listing a video's comments, and lets the user page through them, post
 * new ones and delete one after confirming. onCreateView builds the view once and runs initView,
 * which creates the view model, then wires the list, buttons and first request, then attaches
 * observers. Each of the three observed streams shows the progress dialog while loading and closes
 * it on success or error. The fields page, loading and deletePosition carry paging and
 * pending-delete state between the scroll listener, the click handlers and the observers.
 */
package com.selsanex.ambecine.ui.main.view.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.comment.CommentDetail
import com.selsanex.ambecine.databinding.CommentFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.CommentAdapter
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.CommentViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.KAlertDialog
import com.selsanex.ambecine.utils.Status
import com.selsanex.ambecine.utils.signOutAndPutToHome

class CommentFragment : DialogFragment() {

    companion object {
        fun newInstance(): CommentFragment {
            return CommentFragment()
        }
    }

    /**
     * Holds the root view after the first inflation so that later onCreateView calls can hand it
     * back as is.
     */
    internal var view: View? = null
    lateinit var binding: CommentFragmentBinding
    private lateinit var viewModel: CommentViewModel
    lateinit var adapter: CommentAdapter
    private lateinit var dialog: ProgressDialogue
    /**
     * Replaced in initBinder by the "video" argument, which is null when that argument is absent.
     */
    var videoID: String? = ""

    var visibleItemCount: Int = 0
    var pastVisibleItems: Int = 0
    var totalItemCount: Int = 0
    /**
     * True while another page may be requested. It is cleared when a request starts and set again
     * by a full page or an error.
     */
    private var loading = true
    private var page = 1
    val pageSize = 15
    /**
     * Set only when the user confirms a delete, and read by the delete observer. -1 means no
     * delete has been confirmed.
     */
    private var deletePosition = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A cached view is returned without running initView again, so observers and listeners are
        // not attached a second time and the adapter keeps its rows.
        if (view != null) {
            return view
        }
        binding =
            DataBindingUtil.inflate(inflater, R.layout.comment_fragment, container, false)
        view = binding.root
        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)
        initView()
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before any view exists, so the full-screen theme without a title bar
        // applies to the dialog window.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    /**
     * Order matters: initBinder calls viewModel.getComments, so the view model has to exist first.
     */
    private fun initView() {
        initViewModel()
        initBinder()
        initObserver()
    }

    private fun initObserver() {
        viewModel.commentResponseData.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {
                    dialog.show()
                }
                Status.SUCCESS -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    if (it.data?.isSuccess == true) {
                         adapter.setCommentList(it.data.data as List<CommentDetail>)
                    }
                    // Another page is allowed only after a successful, full page. With pageSize
                    // 15, a reply of 15 items keeps paging on, while 9 items or a failed result
                    // turns it off for good.
                    loading = it.data?.isSuccess == true && (it.data.data?.size ?: 0) >= pageSize

                    updateMessageView()

                }
                Status.ERROR -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    // Rolls back the increment made by the scroll listener so that the next scroll
                    // asks for the same page again. A failing page 3 leaves page at 2, and the
                    // next scroll requests 3 once more. Page 1 is never decremented.
                    if (page > 1) page--
                    loading = true

                    context?.let { context ->
                        CustomMessage.showErrorMessage(
                            context,
                            it.message!!
                        )
                    }

                }
            }
        })

        viewModel.commentAddResponseData.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {
                    dialog.show()
                }
                Status.SUCCESS -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    if (it.data?.isSuccess == true) {
                        adapter.addComment(it.data.data as CommentDetail)
                        updateMessageView()

                    }else if (it.data?.statusCode == 401) {
                        // A 401 status signs the user out. The cast assumes the host activity is
                        // MainActivity.
                        signOutAndPutToHome(activity as MainActivity)
                    }


                }
                Status.ERROR -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }

                    context?.let { context ->
                        CustomMessage.showErrorMessage(
                            context,
                            it.message!!
                        )
                    }

                }
            }
        })

        viewModel.commentDeleteResponseData.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {
                    dialog.show()
                }
                Status.SUCCESS -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    if (it.data?.isSuccess == true) {
                        // Skips removal when no row was recorded, so a success without a confirmed
                        // delete leaves the list unchanged.
                        if (deletePosition > -1) {
                            adapter.removeItem(deletePosition)
                            updateMessageView()
                        }
                    }else if (it.data?.statusCode == 401) {
                        signOutAndPutToHome(activity as MainActivity)
                    }
                }
                Status.ERROR -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }

                    context?.let { context ->
                        CustomMessage.showErrorMessage(
                            context,
                            it.message!!
                        )
                    }

                }
            }
        })
    }

    /**
     * Called after every change to the list, so the empty-state text shows exactly when the
     * adapter has no rows.
     */
    private fun updateMessageView() {
        if (adapter.itemCount == 0) {
            binding.downloadDescTV.visibility = View.VISIBLE
        } else {
            binding.downloadDescTV.visibility = View.GONE
        }
    }

    private fun initBinder() {

        binding.closeIV.setOnClickListener {
            dismiss()
        }

        // Reads the id from the fragment arguments. When the id is null, no first page is
        // requested.
        videoID = this.arguments?.getString("video", null)



        val linearLayoutManager = LinearLayoutManager(context)
        adapter = CommentAdapter()

        binding.userCommentRV.adapter = adapter
        binding.userCommentRV.itemAnimator = DefaultItemAnimator()
        binding.userCommentRV.layoutManager = linearLayoutManager

        // Tapping a comment does not delete it directly. It opens a confirmation dialog first.
        adapter.setOnCLickListener(object : CommentAdapter.CommentItemSelect {
            override fun onCommentClick(item: CommentDetail, position: Int) {
                showDeleteDialog(item, position)
            }
        })

        if (videoID != null) {
            viewModel.getComments(
                videoID, "en"
                , page,
                pageSize
            )
        }

        // Load the next page once the end of the list scrolls into view
        binding.userCommentRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override

            fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only downward scrolls can trigger a load, so scrolling back up never requests a
                // page.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.childCount
                    totalItemCount = linearLayoutManager.itemCount
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()

                    if (loading) {
                        // True once the last item is on screen. With 5 visible children, the first
                        // visible item at position 10 and 15 items in total, 5 + 10 >= 15 starts
                        // the next page.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // Cleared before the request so that later scroll events cannot ask
                            // for the same page again. A full page or an error sets it back to true.
                            loading = false
                            dialog.show()

                            // Advanced before the call, so the request asks for the following
                            // page. The error observer undoes this if the request fails.
                            page += 1
                            viewModel.getComments(
                                videoID,
                                Constant.LANGUAGE_CODE.toString(),
                                page,
                                pageSize
                            )


                        }
                    }
                }
            }
        })

        binding.sendCommentIV.setOnClickListener {

            // Whitespace is trimmed first, so an input of only spaces counts as empty and is not
            // sent.
            if (binding.commentET.text.toString().trim().isEmpty()) {
                CustomMessage.showErrorMessage(
                    context,
                    getString(R.string.please_enter_comment)
                )
                return@setOnClickListener
            }

            viewModel.addComment(videoID,binding.commentET.text.toString().trim())
            // The field is cleared as soon as the request is made, before the add result comes
            // back.
            binding.commentET.setText("")
        }
    }

    private fun initViewModel() {
        // Passing the fragment as owner ties the view model to this dialog's lifetime.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        ).get(CommentViewModel::class.java)

    }

    private fun showDeleteDialog(item: CommentDetail, position: Int) {


        KAlertDialog(view?.context)
            .setContentText(getString(R.string.delete_text))
            .setConfirmText(getString(R.string.ok))
            .setCancelText(getString(R.string.cancel))
            .setCancelClickListener { kAlertDialog ->
                kAlertDialog.dismiss()
            }
            .setConfirmClickListener { kAlertDialog ->

                kAlertDialog.dismiss()
                    // Stores the row index for the delete observer, which removes that row only
                    // after the server reports success.
                    deletePosition = position
                    viewModel.deleteComments(videoID,item)

            }
            .showCancelButton(true)
            .show()

    }
}
