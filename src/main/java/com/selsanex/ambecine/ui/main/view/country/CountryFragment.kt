/*
 * Shows a bottom sheet that lists the countries MainActivity holds as keys of countryStateHashMap,
 * sorted by their text, and lets the user pick exactly one. Adapter clicks move a single
 * selection, tracked by selectedPlaylist and selectedPosition, and redraw the old and new rows.
 * The apply button broadcasts the chosen item under the action "country" and dismisses the sheet,
 * or shows an error when nothing is chosen. The close icon routes to the activity's back handling.
 */
package com.selsanex.ambecine.ui.main.view.country

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.country.CountryDataItem
import com.selsanex.ambecine.databinding.CountryFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.CountryAdapter
import com.selsanex.ambecine.ui.main.viewModel.CountryViewModel
import com.selsanex.ambecine.utils.CustomMessage

class CountryFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance() = CountryFragment()
    }

    lateinit var binding: CountryFragmentBinding
    private lateinit var viewModel: CountryViewModel

    var selectedPlaylist: CountryDataItem? = null
    var selectedPosition: Int = 0
    internal var view: View? = null

    var countryList: ArrayList<CountryDataItem> = arrayListOf()

    private lateinit var adapter: CountryAdapter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning the cached root means initView runs only once per fragment instance, so
        // listeners are not registered again and countryList is not filled a second time.
        if (view != null) return view

        binding = DataBindingUtil.inflate(inflater, R.layout.country_fragment, container, false)
        view = binding.root

        initView()

        return view
    }

    private fun initView() {

        initViewModel()
        initObserver()
        initBinder()
    }

    private fun initBinder() {

        binding.applyGenre.setOnClickListener {

            // Stays null until the user taps a row, since no item starts selected.
            if (selectedPlaylist != null) {

                val intent = Intent("country")
                val bundle = Bundle()
                // Receivers read the item back with the key "selected_country" from an intent
                // whose action is "country".
                bundle.putParcelable("selected_country", selectedPlaylist)
                intent.putExtras(bundle)
                activity?.sendBroadcast(intent)

                dismiss()

            } else {
                context?.let { ctx -> CustomMessage.showErrorMessage(ctx, getString(R.string.select_country)) }
            }
        }

        (activity as MainActivity).countryStateHashMap.forEach { country ->
            countryList.add(country.key)
        }
        // Orders by the text string with String.compareTo, which is case-sensitive, so "Zambia"
        // sorts ahead of "algeria".
        countryList.sortWith { item, item1 -> item.text.compareTo(item1.text) }

        adapter = CountryAdapter(countryList)


        binding.genreRV.layoutManager = LinearLayoutManager(context)
        binding.genreRV.itemAnimator = DefaultItemAnimator()
        binding.genreRV.adapter = adapter

        adapter.setOnCLickListener(object : CountryAdapter.LanguageSelect {

            override fun onLanguageClick(item: CountryDataItem, position: Int) {

                // Clears the previous pick first, so at most one item has selected set. For
                // example, tapping row 2 and then row 5 unmarks and redraws row 2, then marks and
                // redraws row 5. Tapping the same row again clears it and sets it again, so it
                // stays selected.
                if (selectedPlaylist != null) {
                    selectedPlaylist?.selected = false
                    adapter.notifyItemChanged(selectedPosition, selectedPlaylist)
                }
                selectedPosition = position
                selectedPlaylist = item
                selectedPlaylist?.selected = true
                adapter.notifyItemChanged(selectedPosition, selectedPlaylist)
            }
        })


        binding.closeIV.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }
    }


    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))).get(CountryViewModel::class.java)
    }


    private fun initObserver() {}

}
