/*
 * Shows a bottom sheet that lists the seasons passed in the fragment arguments under
 * "season_list". When a season is picked, it broadcasts an Intent with action "season" carrying
 * the season's id and name as strings, then closes. onCreateView inflates the layout once, stores
 * the root in `view` and calls initView, which sets up the list and the click handlers. The view
 * model is created later, in onActivityCreated, so code reached from initView runs before it
 * exists.
 */
package com.selsanex.ambecine.ui.main.view.season

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.webseries.Season
import com.selsanex.ambecine.databinding.SeasonSheetFragmentBinding
import com.selsanex.ambecine.ui.main.adapter.SeasonSheetAdapter
import com.selsanex.ambecine.ui.main.viewModel.SeasonSheetViewModel
import com.selsanex.ambecine.utils.RecyclerViewClick

class SeasonSheetFragment : BottomSheetDialogFragment() {
    lateinit var binding: SeasonSheetFragmentBinding
    private lateinit var viewModel: SeasonSheetViewModel
    /**
     * Cached root view: while it is set, onCreateView returns it, so the binding and adapter are
     * built only once per fragment instance.
     */
    internal var view: View? = null
    lateinit var adapter: SeasonSheetAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Return a previously retrieved view if available to avoid inflating the layout again
        view?.run { return this }

        // Inflate the layout for this fragment
        binding =
            DataBindingUtil.inflate(inflater, R.layout.season_sheet_fragment, container, false)
        view = binding.root

        initView()

        return view
    }

    companion object {
        fun newInstance() =
            SeasonSheetFragment()
    }

    private fun initView() {

        initViewModel()
        initBinder()
        initObserver()
    }

    private fun initBinder() {
        val args = arguments
        // If the arguments or the key are missing, seasonList is null and the list stays empty.
        val seasonList = args?.getParcelableArrayList<Season>("season_list")

        adapter = SeasonSheetAdapter()
        binding.genreRV.adapter = adapter
        binding.genreRV.itemAnimator = DefaultItemAnimator()
        binding.genreRV.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        seasonList?.run {
            adapter.setLanguageListData(toList())
        }

        adapter.setOnCLickListener(object : RecyclerViewClick {
            override fun <T> onElementClick(data: T, type: String, list: List<T>, position: Int) {
                val intent = Intent("season")
                val bundle = Bundle()

                // Smart cast: after this line data is used as a Season, and an item of any other
                // type throws ClassCastException here.
                data as Season
                // The id is sent as text, so receivers read "selected_season" with getString, not
                // as a number.
                bundle.putString("selected_season", data.id.toString())
                bundle.putString("selected_season_name", data.seasonName)

                intent.putExtras(bundle)
                (activity as MainActivity).sendBroadcast(intent)

                dismiss()
            }
        })

        // The selection handler casts the host to MainActivity and throws if it is another activity.
        binding.closeIV.setOnClickListener {
            dismiss()
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the view model lives only as long as this sheet instance.
        viewModel = ViewModelProvider(this).get(SeasonSheetViewModel::class.java)
    }

    private fun initObserver() {

    }

    private fun initViewModel() {

    }
}
