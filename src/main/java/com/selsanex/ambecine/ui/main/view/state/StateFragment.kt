/*
 * Shows a bottom sheet that lists the states of one country and lets the user pick one. The
 * country and any earlier pick come from the arguments. The state list is read from the hosting
 * MainActivity's countryStateHashMap, keyed by that country. Taps move a single selected flag
 * between items and redraw the changed rows, while selectedPosition and selectedPlaylist track the
 * current pick. Apply sends the pick as a broadcast whose action and extra key are both
 * "selected_state", then closes the sheet.
 */
package com.selsanex.ambecine.ui.main.view.state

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
import com.selsanex.ambecine.data.model.state.StateDataItem
import com.selsanex.ambecine.databinding.StateFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.StateAdapter
import com.selsanex.ambecine.ui.main.viewModel.StateViewModel
import com.selsanex.ambecine.utils.CustomMessage

class StateFragment : BottomSheetDialogFragment() {
    companion object {
        fun newInstance() = StateFragment()
    }

    lateinit var binding: StateFragmentBinding
    /**
     * Cached root view. Once it is set, onCreateView returns it at once, so inflation and listener
     * setup run only once per fragment instance.
     */
    internal var view: View? = null
    private lateinit var viewModel: StateViewModel
    private lateinit var adapter: StateAdapter
    var selectedPosition: Int = 0
    /**
     * The state that apply will broadcast. While it is null, apply shows an error instead of
     * broadcasting.
     */
    var selectedPlaylist: StateDataItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (view != null) return view
        binding = DataBindingUtil.inflate(inflater, R.layout.state_fragment, container, false)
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
            if (selectedPlaylist != null) {

                val intent = Intent("selected_state")
                val bundle = Bundle()
                bundle.putParcelable("selected_state", selectedPlaylist)
                intent.putExtras(bundle)
                activity?.sendBroadcast(intent)

                dismiss()
            } else context?.let { it1 -> CustomMessage.showErrorMessage(it1, getString(R.string.select_country)) }
        }

        var selectedCountry = arguments?.getParcelable<CountryDataItem>("selected_country")
        var selectedState = arguments?.getParcelable<StateDataItem>("selected_state")
        // The host activity must be a MainActivity, because the cast throws otherwise. A null
        // country or a missing key gives a null list, and the sheet then shows no rows.
        val stateList = ((activity as MainActivity).countryStateHashMap)[selectedCountry]

        stateList?.let { list ->
            for ((i, item) in list.withIndex()) {
                // Flags are rewritten only when an earlier state was passed and its value is not
                // "0"; otherwise items keep their current flags. Example: if the earlier value
                // matches the item at index 3, that item is marked, selectedPosition becomes 3,
                // and the rest are cleared.
                selectedState?.let { selectedState ->
                    if (selectedState.value != "0") {
                        if (selectedState.value == item.value) {
                            item.selected = true
                            selectedPosition = i
                        } else item.selected = false
                    }
                }
            }
        }

        selectedPlaylist = selectedState

        if (!stateList.isNullOrEmpty()) {
            // The cast needs the map's list to be an ArrayList at runtime.
            adapter = StateAdapter(stateList as ArrayList<StateDataItem>)
            binding.genreRV.layoutManager = LinearLayoutManager(context)
            binding.genreRV.itemAnimator = DefaultItemAnimator()
            binding.genreRV.adapter = adapter

            adapter.setOnCLickListener(object : StateAdapter.LanguageSelect {
                override fun onLanguageClick(item: StateDataItem, position: Int) {
                    // The old row is cleared only if something was selected. Example: with index 2
                    // selected, a tap on index 5 unflags and redraws row 2, then flags and redraws
                    // row 5.
                    selectedPlaylist?.let {
                        stateList?.getOrNull(selectedPosition)?.let { previous ->
                            previous.selected = false
                            adapter.updateItem(selectedPosition, previous)
                        }
                    }
                    selectedPosition = position
                    selectedPlaylist = item
                    selectedPlaylist?.selected = true
                    adapter.updateItem(selectedPosition, selectedPlaylist!!)
                }

            })
        }

        binding.closeIV.setOnClickListener {
            dismiss()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        ).get(StateViewModel::class.java)
    }

    private fun initObserver() {
    }
}
