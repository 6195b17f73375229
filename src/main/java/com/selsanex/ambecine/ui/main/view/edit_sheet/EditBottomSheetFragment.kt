/*
 * Shows a bottom sheet with edit and delete actions for one video. It reads the video, an optional
 * playlist and a position from the fragment arguments and passes them on in a broadcast to the
 * host MainActivity. Edit broadcasts at once, while delete first asks for confirmation in a
 * KAlertDialog and broadcasts only when it is confirmed. Each action dismisses the sheet after
 * sending.
 */
package com.selsanex.ambecine.ui.main.view.edit_sheet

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
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.data.model.user_profile.PlaylistData
import com.selsanex.ambecine.databinding.FragmentEditBottomSheetBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.viewModel.EditBottomSheetViewModel
import com.selsanex.ambecine.utils.KAlertDialog

class EditBottomSheetFragment : BottomSheetDialogFragment() {
    lateinit var binding: FragmentEditBottomSheetBinding
    /**
     * Holds the inflated root so that later onCreateView calls hand back the same view instead of
     * inflating again.
     */
    internal var view: View? = null
    lateinit var viewModel: EditBottomSheetViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning the cached root skips initView, so the click listeners keep the argument
        // values read the first time.
        if (view != null) return view

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_edit_bottom_sheet,
            container, false
        )

        view = binding.root
        initView()
        return view
    }

    private fun initView() {
        viewModel =
            ViewModelProvider(this, ViewModelFactory(ApiHelper(RetrofitBuilder.apiService)))[EditBottomSheetViewModel::class.java]

        val communityVideo: CommunityVideo? = arguments?.getParcelable("community_video")
        val playlistData: PlaylistData? = arguments?.getParcelable("playlist_data")
        // getInt gives 0 when the key is absent, so position is null only when the fragment has no
        // arguments at all.
        val position: Int? = arguments?.getInt("position")

        binding.closeIV.setOnClickListener {
            dismiss()
        }

        binding.editVideoLL.setOnClickListener {
            updateItem(communityVideo, playlistData, position)
        }
        binding.deleteVideoLL.setOnClickListener {
            showDeleteDialog(communityVideo,playlistData,position)
        }

    }

    /**
     * The video is always put, even when it is null, but the playlist and position are added only
     * when present, so receivers must allow for those keys to be missing.
     */
    private fun updateDelete(videoData: CommunityVideo?, playlistData: PlaylistData?, position:Int?) {
        val intentObj = Intent("remove_playlist_video")
        val bundle = Bundle()
        bundle.putParcelable("community_video", videoData)
        if(playlistData !=null){
            bundle.putParcelable("playlist_data", playlistData)
        }
        if (position != null) {
            bundle.putInt("position", position)
        }
        intentObj.putExtras(bundle)
        (activity as MainActivity).sendBroadcast(intentObj)
        dismiss()
    }


    private fun updateItem(
        videoData: CommunityVideo?,
        playlistData: PlaylistData?,
        position: Int?
    ) {

        // Unlike the delete broadcast, playlist_data is put even when it is null, so every edit
        // broadcast carries that key.
        val intentObj = Intent("edit_community_video")
        val bundle = Bundle()
        bundle.putParcelable("community_video", videoData)
        bundle.putParcelable("playlist_data", playlistData)
        if (position != null) {
            bundle.putInt("position", position)
        }
        intentObj.putExtras(bundle)
        (activity as MainActivity).sendBroadcast(intentObj)
        dismiss()
    }

    private fun showDeleteDialog(videoData: CommunityVideo?, playlistData: PlaylistData?, position: Int?) {
        // On confirm, updateDelete broadcasts and dismisses this sheet, and only then is the
        // dialog itself closed.
        KAlertDialog(view?.context)
            .setContentText(getString(R.string.delete_text))
            .setConfirmText(getString(R.string.ok))
            .setCancelText(getString(R.string.cancel))
            .setCancelClickListener { dialog ->
                dialog.dismiss()
            }
            .setConfirmClickListener { dialog ->
                updateDelete(videoData, playlistData, position)
                dialog.dismiss()
            }
            .showCancelButton(true)
            .show()
    }


}
