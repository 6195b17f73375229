/*
 * Shows one GetStartedData item handed in through the fragment arguments and fills its description
 * in Hindi or English. newInstance stores the item under "param1", onCreate reads it back, and
 * onCreateView binds it to the layout and then sets the description from the saved "language_type"
 * preference.
 */
package com.selsanex.ambecine.ui.main.view.info_screen.info_details

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.get_started.GetStartedData
import com.selsanex.ambecine.databinding.FragmentInfoBinding

class InfoDetailFragment : Fragment() {
    lateinit var binding: FragmentInfoBinding
    /**
     * Set in onCreate; stays null when the fragment was built without newInstance, and then the
     * description text is set to null.
     */
    private var param1 : GetStartedData? = null

    private lateinit var sharedPref: SharedPreferences


    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getParcelable("param1")

        }
    }

    override  fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {

        // The binding is created here, so binding is only usable from onCreateView onward.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_info, container, false)
        binding.setData(param1)

        sharedPref = requireContext().getSharedPreferences("ambe_cine", Context.MODE_PRIVATE)

        // With no saved value the default is "hi", so Hindi shows; any stored value other than
        // "hi", such as "en", shows the plain description.
        if(sharedPref.getString("language_type", "hi") == "hi") {
            binding.description.text = param1?.hDescription
        } else {
            binding.description.text = param1?.description
        }
        return binding.root

    }

    companion object {

        @JvmStatic
        fun newInstance(param1 : GetStartedData) =
            InfoDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("param1",param1)
                }
            }
    }
}
