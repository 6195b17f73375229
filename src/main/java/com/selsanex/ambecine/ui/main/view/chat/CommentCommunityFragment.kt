/*
 * Shows one video's comments in a full-screen dialog, lets a signed-in user post and delete
 * comments, and loads further pages as the list is scrolled to its end. onCreateView inflates the
 * layout once, then sets up the view model, then the list and its listeners, then the LiveData
 * observers; the binder and the observers both need the view model to exist first. Results for
 * fetch, add and delete arrive through three observers that update the adapter, the shared loading
 * flag, the page number and a locally kept comment count. Each successful add or delete broadcasts
 * the new count and the video id through the host activity.
 */
package com.selsanex.ambecine.ui.main.view.chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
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
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.CommunityCommentViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.KAlertDialog
import com.selsanex.ambecine.utils.Status
import com.selsanex.ambecine.utils.signOutAndPutToHome

class CommentCommunityFragment : DialogFragment() {
    /**
     * Holds the root view; onCreateView returns it when already set, so inflation and wiring run
     * only once per fragment instance.
     */
    internal var view: View? = null
    lateinit var binding: CommentFragmentBinding
    lateinit var adapter: CommentAdapter
    /**
     * Gates paging: true means another page may be requested. The scroll listener clears it before
     * a request, a successful fetch sets it again only if a full page came back, and an error sets
     * it back to true.
     */
    private var loading = true

    private var dialog: ProgressDialogue? = null
    /**
     * Snapshot of the layout manager's state, refreshed on each downward scroll and used only for
     * the end-of-list check.
     */
    var pastVisibleItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    /**
     * Page index starting at 1; raised before each next-page request and lowered again if that
     * request fails.
     */
    private var page = 1
    val pageSize = 15
    /**
     * Both are filled from the arguments in initBinder: 0 when a key is missing, null when there
     * are no arguments at all.
     */
    var videoID: Int? = 0
    var totalComment: Int? = 0
    private lateinit var viewModel: CommunityCommentViewModel

    companion object {
        fun newInstance(): CommentCommunityFragment {
            return CommentCommunityFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (view != null)
            return view
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.comment_fragment,
            container,
            false
        )

        view = binding.root
        dialog = ProgressDialogue(requireContext())
        // The progress dialog cannot be dismissed by the user; only the observers close it.
        dialog!!.setCancelable(false)
        initView()
        return view
    }

    private fun initView() {
        initViewModel()
        initBinder()
        initObserver()
    }

    private fun updateMessageView() {
        // The empty-state label shows only when the adapter holds no rows.
        if (adapter.itemCount == 0)
            binding.downloadDescTV.visibility = View.VISIBLE
        else
            binding.downloadDescTV.visibility = View.GONE
    }

    private fun initObserver() {
        viewModel.commentResponseData.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    dialog!!.show()
                }
                Status.SUCCESS -> {
                    if (dialog!!.isShowing)
                        dialog!!.cancel()
                    if (it.data?.isSuccess == true) {
                        adapter.setCommentList(it.data!!.data)
                        // With pageSize 15, a page of 15 items keeps paging open, while a page of
                        // 9 closes it so that further scrolling requests nothing.
                        loading = it.data!!.data.size >= pageSize
                    }
                    updateMessageView()
                }
                Status.ERROR -> {
                    if (dialog!!.isShowing)
                        dialog!!.cancel()
                    // Rolling the page back makes the next scroll ask for the same page again;
                    // page 1 is never lowered.
                    if (page > 1) page--
                    loading = true
                    context?.let { it1 -> CustomMessage.showErrorMessage(it1, it.message!!) }
                }
                else -> {}
            }
        }
        viewModel.commentAddResponseData.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    dialog!!.show()
                }
                Status.SUCCESS -> {
                    if (dialog!!.isShowing)
                        dialog!!.cancel()
                    if (it.data?.isSuccess == true) {
                        adapter.addComment(it.data!!.data!!)
                        // The count is adjusted locally because adding a comment does not trigger
                        // a new fetch.
                        totalComment = totalComment?.plus(1)
                        sendBroadcast()
                    } else {
                        context?.let { it1 ->
                            CustomMessage.showErrorMessage(
                                it1, it.data?.message.orEmpty()
                            )
                        }

                        // A 401 status in an unsuccessful response signs the user out through the
                        // host activity, which this cast requires to be MainActivity.
                        if (it.data?.statusCode == 401)
                            signOutAndPutToHome(activity as MainActivity)
                    }

                    updateMessageView()
                }
                Status.ERROR -> {
                    if (dialog!!.isShowing)
                        dialog!!.cancel()
                    context?.let { it1 -> CustomMessage.showErrorMessage(it1, it.message!!) }
                }
                else -> {}
            }
        }
        // This observer shows no progress dialog. The row was already removed from the adapter
        // when the delete was confirmed, so it only adjusts the count.
        viewModel.commentDeleteResponseData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data?.isSuccess == true) {
                        totalComment = totalComment?.minus(1)
                        sendBroadcast()
                    } else {
                        if (it.data?.statusCode == 401)
                            signOutAndPutToHome(activity as MainActivity)
                    }
                    updateMessageView()
                }
                Status.ERROR -> {
                    context?.let { it1 -> CustomMessage.showErrorMessage(it1, it.message!!) }
                }
                else -> {}
            }
        }
    }

    private fun sendBroadcast() {
        // The broadcast carries the action "comment" with the extras comment_count and video; any
        // extra whose value is null is left out.
        val intent = Intent("comment")
        val bundle = Bundle()
        totalComment?.let {
            bundle.putInt("comment_count", it)
        }
        videoID?.let {
            bundle.putInt("video", it)
        }

        intent.putExtras(bundle)
        (activity as MainActivity).sendBroadcast(intent)
    }

    private fun initBinder() {
        binding.closeIV.setOnClickListener {
            dismiss()
        }

        videoID = arguments?.getInt("video", 0)
        totalComment = arguments?.getInt("comment_count", 0)
        val linearLayoutManager = LinearLayoutManager(context)
        adapter = CommentAdapter()
        binding.userCommentRV.adapter = adapter
        binding.userCommentRV.itemAnimator = DefaultItemAnimator()
        binding.userCommentRV.layoutManager = linearLayoutManager

        adapter.setOnCLickListener(object : CommentAdapter.CommentItemSelect {
            override fun onCommentClick(item: CommentDetail, position: Int) {
                showDeleteDialog(videoID, item, position)
            }
        })
        // The first page is requested right away; when videoID is null, nothing is fetched until
        // the user scrolls.
        if (videoID != null)
            viewModel.getComments(videoID, getUserID(), page, pageSize)
        binding.userCommentRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Request the next page once the user scrolls down to the end of the list
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.childCount
                    totalItemCount = linearLayoutManager.itemCount
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
                    if (loading) {
                        // For example, with 6 rows on screen, a first visible position of 9 and 15
                        // items in total, 6 + 9 >= 15, so the next page is requested.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            // Clearing the flag before the request stops further scroll events
                            // from sending duplicate requests while this page loads.
                            loading = false
                            dialog!!.show()
                            page++
                            viewModel.getComments(videoID, getUserID(), page, pageSize)
                        }
                    }
                }
            }
        })

        binding.sendCommentIV.setOnClickListener {
            // Posting requires a signed-in user in Constant.USER_INFO; otherwise the login prompt
            // is shown.
            if (com.selsanex.ambecine.utils.Constant.USER_INFO != null) {
                // Text made only of whitespace is rejected. Other text is sent untrimmed, and the
                // field is cleared at once, before the result arrives.
                if (binding.commentET.text.toString().trim().isEmpty())
                    CustomMessage.showErrorMessage(
                        context, getString(R.string.please_enter_comment)
                    )
                else {
                    viewModel.addComment(videoID, binding.commentET.text.toString())
                    binding.commentET.setText("")
                }
            } else showLoginDialog()
        }
    }

    private fun showLoginDialog() {
        KAlertDialog(
            requireContext()
        ).setContentText(getString(R.string.login_text))
            .setConfirmText(getString(R.string.ok))
            .setCancelText(getString(R.string.cancel))
            .showCancelButton(false)
            .setCancelClickListener { dialog ->
                dialog.dismiss()
            }
            .setConfirmClickListener {
                it.dismiss()
                // Confirming closes the prompt and opens the sign-in screen.
                startActivity(Intent(context, AuthActivity::class.java))
            }
            .showCancelButton(true)
            .show()
    }

    /**
     * Falls back to 0 when no user is signed in.
     */
    private fun getUserID() = Constant.USER_INFO?.id ?: 0

    private fun initViewModel() {
        // The view model is scoped to this fragment; the factory builds its ApiHelper from the
        // shared Retrofit service.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        )[CommunityCommentViewModel::class.java]
    }

    private fun showDeleteDialog(videoID: Int?, item: CommentDetail, position: Int) {
        KAlertDialog(view?.context).setContentText(getString(R.string.delete_text))
            .setConfirmText(getString(R.string.ok)).setCancelText(getString(R.string.cancel))
            .setCancelClickListener { dialog ->
                dialog.dismiss()
            }
            .setConfirmClickListener {
                it.dismiss()
                // The delete request and the row removal happen together, using the position
                // captured when the row was clicked.
                viewModel.deleteComments(videoID, item)
                adapter.removeItem(position)
            }.showCancelButton(true)
            .show()

    }
}
