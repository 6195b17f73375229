/*
 * Shows a bottom sheet that binds the CommunityVideo passed in the fragment arguments under
 * "community_video" to the description layout, with a close icon that dismisses the sheet.
 */
package com.selsanex.ambecine.ui.main.view.shorts.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.databinding.FragmentShortsDescriptionBinding

class ShortsDescriptionFragment : BottomSheetDialogFragment() {
    lateinit var binding: FragmentShortsDescriptionBinding
    internal var view: View? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shorts_description, container, false)
        view = binding.root
        // initView must run after binding is assigned because it reads binding, and reading an
        // unassigned lateinit property throws.
        initView()
        return view
    }

    /**
     * @see This function used for init all views and listnears
     */
    private fun initView() {
        // If there are no arguments or no video under that key, null is bound to the layout.
        val shortsData = arguments?.getParcelable<CommunityVideo>("community_video")
        binding.data = shortsData
        binding.closeIV.setOnClickListener { dismiss() }
    }

}
