/*
 * Shows a bottom sheet of actions for the CommunityVideo read from the fragment arguments under
 * "community_video". Each action puts that same video into a new Bundle under the same key and
 * asks the host MainActivity to open another destination: the description sheet or the report
 * screen. The target screens must read the video with that same key.
 */
package com.selsanex.ambecine.ui.main.view.shorts.shorts_more_option

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.databinding.FragmentShortsMoreOptionBinding

class ShortsMoreOptionFragment : BottomSheetDialogFragment() {
    lateinit var binding: FragmentShortsMoreOptionBinding
    internal var view: View? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shorts_more_option, container, false)
        view = binding.root
        initView()
        return view
    }

    /**
     * @see This function used for init all views and listnears
     */
    private fun initView() {
        // Read once and captured by both click listeners below; a null value is passed on
        // unchanged.
        val video = arguments?.getParcelable<CommunityVideo>("community_video")
        binding.closeIV.setOnClickListener { dismiss() }
        // Both listeners cast the host activity to MainActivity, so this sheet must be shown from
        // that activity.
        binding.showDescription.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelable("community_video", video)
            (activity as MainActivity).openFragment(R.id.shortsDescriptionFragment, bundle)
        }
        binding.reportVideoLL.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelable("community_video", video)
            (activity as MainActivity).openFragment(R.id.reportFragment, bundle)
        }
    }
}
