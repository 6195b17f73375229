/*
 * Builds one preview page from the ProgressDetailsData that newInstance puts into the arguments
 * under "data". onCreateView reads it back into the data field and hands it to the data-bound
 * layout, which draws it. The tap handler is kept in a plain field, not in the arguments.
 */
package com.selsanex.ambecine.ui.main.view.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.selsanex.ambecine.data.model.ProgressDetailsData
import com.selsanex.ambecine.databinding.FragmentProgressIndicatorBinding
import com.selsanex.ambecine.utils.PreviewClick

/** One preview page: the logo of its [ProgressDetailsData] above its progress bar. */
class ProgressIndicatorFragment : Fragment() {
    lateinit var data: ProgressDetailsData
    var itemClick: PreviewClick? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! throws when the fragment was created without newInstance, because "data" is then
        // absent.
        data = requireArguments().getParcelable("data")!!
        val binding = FragmentProgressIndicatorBinding.inflate(inflater, container, false)
        binding.data = data
        return binding.root
    }

    companion object {
        fun newInstance(data: ProgressDetailsData, position: Int, itemClick: PreviewClick): Fragment =
            ProgressIndicatorFragment().apply {
                arguments = bundleOf("data" to data, "position" to position)
                this.itemClick = itemClick
            }
    }
}
