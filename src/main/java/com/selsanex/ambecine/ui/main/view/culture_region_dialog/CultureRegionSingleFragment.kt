/*
 * Shows a bottom sheet of regions, marks the region passed in the arguments as selected, and
 * broadcasts the chosen region when the user applies. The list comes from the "culture_items"
 * argument when present; otherwise CultureViewModel fetches it and the observer fills the adapter.
 * onCreateView must run first, because it reads the arguments and builds the progress dialog that
 * the observer later shows and cancels. previousRegionItem is the shared selection: it is seeded
 * from the arguments, replaced on each click, and sent in the "region" broadcast.
 */
package com.selsanex.ambecine.ui.main.view.culture_region_dialog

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
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.genre.GenreData
import com.selsanex.ambecine.databinding.FragmentCultureRegionBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.PlaylistAdapter
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.CultureViewModel
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Status

class CultureRegionSingleFragment : BottomSheetDialogFragment() {
    lateinit var adapter: PlaylistAdapter
    lateinit var binding: FragmentCultureRegionBinding
    internal var view: View? = null
    private lateinit var dialog: ProgressDialogue
    var previousRegionItem: GenreData? = null
    var currentItems: ArrayList<GenreData>? = null


    private lateinit var viewModel: CultureViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_culture_region,
            container,
            false
        )

        // Null when there are no arguments or the key is missing; then nothing is preselected and
        // the broadcast carries null unless the user taps an item.
        previousRegionItem = arguments?.getParcelable("region_value")

        currentItems = arguments?.getParcelableArrayList("culture_items")

        view = binding.root
        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter has to exist before initView, because initViewModel may call adapter.setData
        // directly with the passed list.
        adapter = PlaylistAdapter()

        binding.languageRV.layoutManager = LinearLayoutManager(context)
        binding.languageRV.itemAnimator = DefaultItemAnimator()
        binding.languageRV.adapter = adapter
        initView()
        binding.closeIV.setOnClickListener {
            dismiss()
        }
        // The broadcast carries the last clicked item whatever its selected flag is, or the
        // argument item if nothing was clicked.
        binding.applyLanguage.setOnClickListener {
            val intent = Intent("region")
            val bundle = Bundle()
            bundle.putParcelable("region_value", previousRegionItem)
            intent.putExtras(bundle)
            activity?.sendBroadcast(intent)
            dismiss()
        }
        adapter.setOnCLickListener(object : PlaylistAdapter.LanguageSelect {
            override fun onLanguageClick(item: GenreData, position: Int) {
                previousRegionItem = item
                // Other items are cleared by reference, so at most one stays selected, and a
                // second tap on the same item deselects it. For example, with A selected, tapping
                // B sets A false and B true; tapping B again sets B false.
                adapter.items.forEach { other -> if (other !== item) other.selected = false }
                item.selected = !item.selected
                adapter.notifyDataSetChanged()
            }
        })
    }
    private fun initView(){
        initViewModel()
        initObserver()
    }
    private fun initViewModel() {

        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        ).get(CultureViewModel::class.java)

        // The passed list is used in place with no network call. Items are matched by text, so any
        // entry whose text equals the previous region's text is marked.
        if(currentItems != null){
            previousRegionItem?.let { previousItem ->
                for (data in currentItems!!) {
                    if (previousItem.text == data.text) {
                        data.selected = true
                    }
                }
            }
            adapter.setData(currentItems!!)
        } else {
            // No items passed in the arguments, so load them from the API
            viewModel.getCulture()
        }
    }

    private fun initObserver(){

        // LOADING shows the blocking progress dialog. SUCCESS and ERROR both cancel it before
        // handling the result.
        viewModel.userResponseData.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    dialog?.show()
                }
                Status.SUCCESS -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    // A null or empty response leaves the adapter's current data unchanged.
                    if ((it.data?.data?.size ?: 0) > 0) {
                        previousRegionItem?.let {   previousItem ->
                            for (data in it.data!!.data!!) {
                                if (previousItem.text == data.text) {
                                    data.selected = true
                                }
                            }
                        }
                        adapter.setData(it.data!!.data!!)
                    }
                }
                Status.ERROR -> {
                    if (dialog.isShowing) {
                        dialog.cancel()
                    }
                    // The message is only shown while the fragment is still attached to a context.
                    context?.let { context -> CustomMessage.showErrorMessage(context, it.message!!) }
                }
            }
        }
    }
}
