/*
 * Shows a bottom sheet of actions for one community video: add it to or remove it from the user's
 * list, remove it from liked videos, or open the report screen. The caller's arguments
 * "community_video", "position" and "from" decide which rows appear and which request a tap sends.
 * Guests get a login prompt instead of a request. Requests go through ReportViewModel, and its two
 * LiveData streams drive a progress dialog that can't be cancelled. On success the sheet inverts
 * the video's isAddedByUser flag, broadcasts "update_community" with the video, origin and
 * position, and closes; a 401 status signs the user out.
 */
package com.selsanex.ambecine.ui.main.view.more_option

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.databinding.FragmentMoreOptionSheetBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.ReportViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.GlideLoader
import com.selsanex.ambecine.utils.KAlertDialog
import com.selsanex.ambecine.utils.Status
import com.selsanex.ambecine.utils.signOutAndPutToHome

class MoreOptionSheetFragment : BottomSheetDialogFragment() {
    /**
     * Cached after the first inflation, so later onCreateView calls reuse the same views and don't
     * register initView's listeners and observers a second time.
     */
    internal var rootView: View? = null
    private lateinit var viewModel: ReportViewModel
    private lateinit var dialog: ProgressDialogue

    lateinit var binding: FragmentMoreOptionSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On this early return the binding and progress dialog from the first inflation stay in
        // use.
        if (rootView != null) {
            return rootView
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_option_sheet, container, false)
        rootView = binding.root

        // The dialog must exist before initView, because the observers registered there call
        // dialog.show() on LOADING. It is not cancellable, so the user can't dismiss it while a
        // request runs.
        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)
        initView()
        return rootView
    }


    private fun initView() {
        val apiService = RetrofitBuilder.apiService
        // The ViewModel is scoped to this fragment, so both response streams belong to this sheet
        // instance.
        viewModel =
            ViewModelProvider(this, ViewModelFactory(ApiHelper(apiService))).get(ReportViewModel::class.java)

        val videoModel: CommunityVideo? = arguments?.getParcelable("community_video")
        // Bundle.getInt returns 0 for a missing key, so position is null only when there are no
        // arguments at all.
        val position: Int? = arguments?.getInt("position")
        // A missing "from" becomes "", which falls through to the else branch below.
        val from: String? = arguments?.getString("from","")

        binding.closeIV.setOnClickListener {
            dismiss()
        }

        // "my_liked" and "wishlist" show the delete icon and removal text, and "wishlist" also
        // hides the report row. "short" hides the list row and shows the report row. Any other
        // origin, including "" or null, picks its text and icon from isAddedByUser.
        when (from) {
            "my_liked" -> {
                GlideLoader(requireContext()).loadImageDrawable(
                    R.drawable.ic_delete,
                    binding.drawableCheck
                )
                binding.addListText.text = getString(R.string.removeFromMyLike)
            }
            "wishlist" -> {
                binding.addListText.text = getString(R.string.removeFromMyMyList)
                GlideLoader(requireContext()).loadImageDrawable(
                    R.drawable.ic_delete,
                    binding.drawableCheck
                )
                binding.reportVideoLL.visibility = View.GONE
            }
            "short" -> {
                binding.addToMyListLL.visibility = View.GONE
                binding.reportVideoLL.visibility = View.VISIBLE
            }
            else -> {
                // A null videoModel or a null flag counts as not added, so the add icon and text
                // are shown.
                if(videoModel?.isAddedByUser == true){
                    binding.addListText.text = getString(R.string.removeFromMyMyList)
                    GlideLoader(requireContext()).loadImageDrawable(
                        R.drawable.ic_delete,
                        binding.drawableCheck
                    )
                } else {
                    GlideLoader(requireContext()).loadImageDrawable(
                        R.drawable.ic_add,
                        binding.drawableCheck
                    )
                    binding.addListText.text = getString(R.string.addToMyList)
                }
            }
        }

        binding.addToMyListLL.setOnClickListener {
            // The flag is flipped only once the server confirms the change, so that the video put
            // into the broadcast carries the new state.

            when (from) {
                "wishlist" -> {
                    // Constant.USER_INFO being non-null is the logged-in check used on every
                    // branch. Removal origins ask for confirmation first, while other origins send
                    // the request at once.
                    if (Constant.USER_INFO != null) {
                        showDeleteDialog(videoModel)
                    } else {
                        showLoginDialog()
                    }
                }
                "my_liked" -> {
                    if (Constant.USER_INFO != null) {
                        showDeleteDialog(videoModel)
                    } else {
                        showLoginDialog()
                    }
                }
                else -> {
                    if (Constant.USER_INFO != null) {
                        // The same request is sent whether or not the video is already added, and
                        // the observer inverts the local flag after success. The !! throws if no
                        // video was passed.
                        viewModel.addToMyList(videoModel!!.id)
                    } else {
                        showLoginDialog()
                    }
                }
            }
        }

        binding.reportVideoLL.setOnClickListener {
            val bundle = Bundle()
            // The report screen receives the same parcelable under the same key. The cast requires
            // the sheet to be hosted by MainActivity.
            bundle.putParcelable("community_video",videoModel)
            (activity as MainActivity).openFragment(R.id.reportFragment,bundle)
        }

        // The observer is tied to the fragment's lifecycle, and the rootView cache means it is
        // registered once per sheet.
        viewModel.userAddToMyListResponseData.observe(this) { it ->
            when (it.status) {
                Status.LOADING -> {
                    dialog.show()
                }
                Status.SUCCESS -> {
                    if (dialog.isShowing)
                        dialog.cancel()
                    // The toast, flag flip and broadcast happen only when isSuccess is true. Among
                    // other responses only statusCode 401 is handled, and it signs the user out;
                    // any other failure just hides the progress dialog.
                    if ((it.data as CommonResponse?)?.isSuccess == true) {
                        CustomMessage.showSuccessMessage(context, (it.data as CommonResponse).message)
                        // For example, true becomes false, and both false and null become true,
                        // because null != true is true.
                        videoModel?.isAddedByUser = videoModel?.isAddedByUser != true
                        val intent = Intent("update_community")
                        val bundle = Bundle()
                        bundle.putParcelable("video", videoModel)
                        bundle.putString("from", from)
                        // The "position" key is left out when no position was passed, so receivers
                        // can't assume it is present.
                        if (position != null) {
                            bundle.putInt("position", position)
                        }
                        intent.putExtras(bundle)
                        (activity as MainActivity).sendBroadcast(intent)
                        dismiss()
                    } else if ((it.data as CommonResponse?)?.statusCode == 401)
                        (activity as MainActivity).signOutAndPutToHome()
                }
                Status.ERROR -> {
                    if (dialog.isShowing)
                        dialog.cancel()
                    // The message is shown only while the fragment still has a context.
                    context?.let { it1 -> CustomMessage.showErrorMessage(it1, it.message!!) }
                }
            }
        }

        // This handles responses in the same way as the list observer above, so a removal from
        // likes also inverts isAddedByUser in the broadcast video.
        viewModel.removeFromMyLikeResponseData.observe(this) { it ->
            when (it.status) {
                Status.LOADING -> {
                    dialog.show()
                }
                Status.SUCCESS -> {
                    if (dialog.isShowing)
                        dialog.cancel()
                    if ((it.data as CommonResponse?)?.isSuccess == true) {
                        CustomMessage.showSuccessMessage(context, (it.data as CommonResponse).message)
                        videoModel?.isAddedByUser = videoModel?.isAddedByUser != true
                        val intent = Intent("update_community")
                        val bundle = Bundle()
                        bundle.putParcelable("video", videoModel)
                        bundle.putString("from", from)
                        if (position != null) {
                            bundle.putInt("position", position)
                        }
                        intent.putExtras(bundle)
                        (activity as MainActivity).sendBroadcast(intent)
                        dismiss()
                    } else if ((it.data as CommonResponse?)?.statusCode == 401)
                        (activity as MainActivity).signOutAndPutToHome()
                }
                Status.ERROR -> {
                    if (dialog.isShowing)
                        dialog.cancel()
                    context?.let { it1 -> CustomMessage.showErrorMessage(it1, it.message!!) }
                }
            }
        }

    }

    /**
     * showCancelButton is called with false and then with true, and the later call decides the
     * result, so the cancel button is shown. Confirming opens AuthActivity.
     */
    private fun showLoginDialog() {
        KAlertDialog(requireContext())
            .setContentText(getString(R.string.login_text))
            .setConfirmText(getString(R.string.ok))
            .setCancelText(getString(R.string.cancel))
            .showCancelButton(false)
            .setCancelClickListener { dialog ->
                dialog.dismiss()
            }
            .setConfirmClickListener { dialog ->
                dialog.dismiss()
                startActivity(Intent(context, AuthActivity::class.java))
            }
            .showCancelButton(true)
            .show()
    }

    private fun showDeleteDialog(videoData: CommunityVideo?) {
        // "from" is read again from the arguments. "my_liked" calls removeFromMyLike and every
        // other origin calls addToMyList, and each result arrives in its matching observer in
        // initView.
        KAlertDialog(rootView?.context)
            .setContentText(getString(R.string.delete_text))
            .setConfirmText(getString(R.string.ok))
            .setCancelText(getString(R.string.cancel))
            .setCancelClickListener { dialog ->
                dialog.dismiss()
            }
            .setConfirmClickListener { dialog ->
                dialog.dismiss()
                if (arguments?.getString("from") == "my_liked") viewModel.removeFromMyLike(videoData!!.id)
                else viewModel.addToMyList(videoData!!.id)
            }
            .showCancelButton(true)
            .show()
    }


}
