/*
 * Shows the details of one RadioData item in a bottom sheet. The layout is inflated through data
 * binding, and the item comes from the fragment arguments under the "community_video" key. That
 * key is the same one RadioFragment uses when it bundles its selected station. The sheet closes
 * when the close icon is tapped.
 */
package com.selsanex.ambecine.ui.main.view.radio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.radio.RadioData
import com.selsanex.ambecine.databinding.FragmentRadioDescriptionBottomBinding

class RadioDescriptionBottomFragment: BottomSheetDialogFragment() {

    lateinit var binding: FragmentRadioDescriptionBottomBinding
    internal var view: View?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_radio_description_bottom, container, false)
        view = binding.root

        // binding must be assigned before initView runs, because initView writes to it.
        initView()
        return view
    }

    private fun initView() {
        // If there are no arguments or the key is absent, this is null. The layout is then bound
        // with null data and the close button still works.
        val selectedModel:RadioData? =arguments?.getParcelable("community_video")
        binding.data = selectedModel
        binding.closeIV.setOnClickListener {
            dismiss()
        }
    }
}
