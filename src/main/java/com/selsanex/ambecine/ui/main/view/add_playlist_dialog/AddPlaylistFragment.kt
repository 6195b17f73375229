/*
 * A dialog that takes a playlist name, asks AddPlaylistViewModel to create the playlist, and
 * reports the result. onCreateView inflates the binding and builds a progress dialog, then runs
 * initView. initView must create the view model before the click handler and the observer use it.
 * The observer of playListItemList moves the progress dialog through LOADING, SUCCESS and ERROR.
 * On success the new playlist is broadcast and the dialog closes; on failure the server message is
 * shown, and a 401 signs the user out through MainActivity.
 */
package com.selsanex.ambecine.ui.main.view.add_playlist_dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.genre.GenreData
import com.selsanex.ambecine.data.model.upload_video.AddPlaylistResponse
import com.selsanex.ambecine.databinding.AddPlaylistFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.AddPlaylistViewModel
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Status
import com.selsanex.ambecine.utils.signOutAndPutToHome

class AddPlaylistFragment : DialogFragment() {


    /**
     * Assigned in initViewModel; every other use depends on that call coming first.
     */
    private lateinit var viewModel: AddPlaylistViewModel
    lateinit var binding : AddPlaylistFragmentBinding
    /**
     * Made non-cancelable in onCreateView so the user cannot close it while a request is pending;
     * the observer shows and cancels it.
     */
    private lateinit var dialog: ProgressDialogue

    internal var view: View? = null

    companion object {
        fun newInstance() = AddPlaylistFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.add_playlist_fragment,
            container, false
        )
        view = binding.root

        // The progress dialog is built before initView because the observer it attaches refers to
        // it.
        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)
        initView()

        return view
    }

    private fun initView() {
        // Runs first because initBinder and initObserver both read viewModel.
        initViewModel()
        initBinder()
        initObserver()
    }

    private fun initObserver() {
        viewModel.playListItemList.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    dialog.show()
                }
                Status.SUCCESS -> {
                    // Cancelling only when showing keeps a SUCCESS that arrives without a prior
                    // LOADING from touching a hidden dialog.
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    val response = it?.data

                    if(response?.isSuccess == true) {

                        // Any receiver registered for the action "playlist" gets a GenreData built
                        // from the new playlist's name, its id as a string and vType, under
                        // "playlist_name". The dialog dismisses only after the broadcast is sent.
                        activity?.sendBroadcast(Intent("playlist").apply {
                            putExtras(Bundle().apply {
                                putParcelable("playlist_name", GenreData(response.data!!.name,
                                    response.data!!.id.toString(), response.data!!.vType
                                ))
                            })
                        })

                        dismiss()


                    } else {
                        // The failed response's message is shown first, then the status code
                        // decides whether to also sign out.
                        context?.let { context -> CustomMessage.showErrorMessage(context, response?.message!!) }
                        // 401: session is no longer authorized
                        if (response?.statusCode == 401) {
                            signOutAndPutToHome(activity as MainActivity)
                        }
                    }
                }
                Status.ERROR -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    context?.let { context -> CustomMessage.showErrorMessage(context, it.message!!) }
                }
            }
        }

    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        ).get(AddPlaylistViewModel::class.java)
    }

    private fun initBinder() {
        // Null when the fragment has no arguments, or "" when the key is absent; either value goes
        // to addPlaylist as is.
        val from = arguments?.getString("from","")

        binding.addPlaylistTV.setOnClickListener{
            // The name must have at least three characters after trimming. For example, "  ab "
            // trims to "ab", which has length 2, so playlist_name_error is shown and no request is
            // made.
            if(binding.playlistNameET.text.toString().trim().length>2){
                viewModel.addPlaylist(binding.playlistNameET.text.toString().trim(),from)
            }else{
                CustomMessage.showErrorMessage(
                    context,
                    getString(R.string.playlist_name_error)
                )
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getTheme() = R.style.RoundedCornersDialog
}
