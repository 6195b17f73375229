/*
 * Bottom sheet where the user picks Hindi or English. On open it marks the entry whose type
 * matches the saved "language_type" preference. Each tap is kept in previousLanguageItem. Apply
 * sets Constant.LANGUAGE_CODE and hands that item to changeLanguage on MainActivity or
 * InfoScreenActivity, chosen by the "from" argument. The sheet itself never writes the preference.
 */
package com.selsanex.ambecine.ui.main.view.language

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.LanguageData
import com.selsanex.ambecine.databinding.FragmentLanguageBinding
import com.selsanex.ambecine.ui.main.adapter.LanguageAdapter
import com.selsanex.ambecine.ui.main.view.info_screen.InfoScreenActivity
import com.selsanex.ambecine.utils.Constant

class LanguageFragment : BottomSheetDialogFragment(){

    lateinit var adapter: LanguageAdapter
    /**
     * Last entry tapped in the list; null until a tap, so pressing apply without a tap only
     * dismisses.
     */
    var previousLanguageItem: LanguageData? = null
    internal var view : View? = null
    lateinit var binding : FragmentLanguageBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_language, container, false)
        view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val sharedPref = context?.getSharedPreferences("ambe_cine", Context.MODE_PRIVATE)

        val list= listOf(

            LanguageData(getString(R.string.hindi),false,"hi"),
            LanguageData(getString(R.string.english),false,"en")


        )

        // A missing key gives "main", but when there are no arguments at all from is null, which
        // takes the InfoScreenActivity branch below.
        val from = arguments?.getString("from","main")

        for (item in list) {
            // With no saved value "hi" matches, so Hindi starts selected; if sharedPref is null
            // nothing is selected.
            item.isSelected = sharedPref?.getString("language_type", "hi") == item.type
        }

        adapter = LanguageAdapter(list)
        binding.languageRV.layoutManager = LinearLayoutManager(context)
        binding.languageRV.itemAnimator = DefaultItemAnimator()
        binding.languageRV.adapter = adapter

        binding.closeIV.setOnClickListener {
            dismiss()
        }

        binding.applyLanguage.setOnClickListener {

            if (previousLanguageItem != null){

                // Hindi maps to "2" and any other type to "1", so picking English sets "1".
                Constant.LANGUAGE_CODE = if (previousLanguageItem?.type == "hi") "2" else "1"
                // The host must be MainActivity when from is "main" and InfoScreenActivity
                // otherwise, or the cast throws.
                if (from == "main"){
                    (activity as MainActivity).changeLanguage(previousLanguageItem!!)
                } else {
                    (activity as InfoScreenActivity).changeLanguage(previousLanguageItem!!)
                }


            }

            dismiss()

        }

        adapter.setOnCLickListener(object : LanguageAdapter.LanguageSelect{
            override fun onLanguageClick(item: LanguageData, position: Int) {

                previousLanguageItem = item

                for (country in list){

                    // Clears every other flag so exactly one row shows as selected. The adapter
                    // holds this same list, so the change shows after the refresh below.
                    country.isSelected = country == item

                }

                adapter.notifyDataSetChanged()

            }

        })

    }

}
