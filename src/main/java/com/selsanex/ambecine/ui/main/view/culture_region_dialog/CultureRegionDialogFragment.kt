/*
 * Presents a full-screen dialog with a two-column grid of culture regions that the user can select
 * several of. When the "from" argument is "main", the items come from MainActivity's cultureList
 * and are pre-marked against selectedUserCulture. Otherwise they come from
 * CultureViewModel.getCulture, whose result drives a progress dialog, the list or an error
 * message. Tapping a row toggles that item's selected flag. Submit joins the selected values and
 * names into two strings, broadcasts them under the action "culture_region" and closes the dialog.
 */
package com.selsanex.ambecine.ui.main.view.culture_region_dialog

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.genre.GenreData
import com.selsanex.ambecine.databinding.FragmentCultureRegionDialogBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.CultureRegionAdapter
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.CultureViewModel
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Density
import com.selsanex.ambecine.utils.GridSpacingItemDecoration
import com.selsanex.ambecine.utils.Status

class CultureRegionDialogFragment : DialogFragment() {

    lateinit var binding: FragmentCultureRegionDialogBinding
    lateinit var viewModel: CultureViewModel

    var list: ArrayList<GenreData> = arrayListOf()
    private val adapter = CultureRegionAdapter()

    internal var view: View? = null

    private lateinit var dialog: ProgressDialogue

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_culture_region_dialog,
            container,
            false
        )
        view = binding.root

        // The progress dialog is set as not cancelable so the user cannot dismiss it while a load
        // runs; the observer below shows it and cancels it.
        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)

        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the dialog window uses a full-screen theme with no title
        // bar.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        ).get(CultureViewModel::class.java)


        binding.cultureRegionRV.layoutManager = GridLayoutManager(context, 2)
        binding.cultureRegionRV.adapter = adapter
        binding.cultureRegionRV.itemAnimator = DefaultItemAnimator()
        binding.cultureRegionRV.addItemDecoration(
            GridSpacingItemDecoration(
                2, Density.dpToPx(15, resources), true
            )
        )

        val bundleData = arguments
        val from = bundleData?.getString("from")

        // A missing arguments bundle or a missing "from" key gives null, which also takes the
        // network path.
        if (from != "main") {
            viewModel.getCulture()
        } else {
            val activity = activity as MainActivity
            for (language in activity.cultureList) {
                // Compares a copy with selected set to false, so an item matches a saved entry
                // whether or not its own flag was set earlier; the flag is then overwritten with
                // the result.
                language.selected = activity.selectedUserCulture?.contains(language.copy(selected = false)) == true
                list.add(language)
            }
            adapter.setLanguageList(list)
        }

        viewModel.userResponseData.observe(this, { it ->
            when (it.status) {
                Status.LOADING ->
                    dialog.show()

                Status.SUCCESS -> {
                    if (dialog.isShowing)
                        dialog.cancel()
                    // A SUCCESS status whose isSuccess is false or null is treated as a failure,
                    // and only its message is shown, or an empty string if there is none.
                    if (it.data?.isSuccess == true) {
                        (it.data.data as List<GenreData>?)?.let { d ->
                            list.addAll(d)
                            adapter.setLanguageList(d)
                        }
                    } else
                        context?.let { ctx -> CustomMessage.showErrorMessage(ctx, it.data?.message.orEmpty()) }
                }
                Status.ERROR -> {
                    if (dialog.isShowing)
                        dialog.cancel()
                    context?.let { ctx -> CustomMessage.showErrorMessage(ctx, it.message!!) }
                }
                else -> {}
            }
        })


        adapter.setOnCLickListener(object : CultureRegionAdapter.RegionSelect {

            override fun onRegionClick(item: GenreData, position: Int) {

                // Toggles through list by adapter position, which relies on list holding the items
                // in the adapter's order; in both load paths, list receives the same items that
                // are passed to setLanguageList.
                list[position].selected = !item.selected
                adapter.notifyItemChanged(position)
            }
        })


        binding.closeIV.setOnClickListener {
            dismiss()
        }


        binding.submitBtn.setOnClickListener {
            var selectedGenre = ArrayList<String>()
            var selectedGenreName = ArrayList<String>()

            // Reads the selection from the adapter's userList. A null value or a null text is
            // skipped only for its own list, so the two joined strings can hold different counts.
            adapter.userList.forEach { item ->

                if (item.selected) {
                    item.value?.let { selectedGenre.add(it) }
                    item.text?.let { selectedGenreName.add(it) }
                }
            }

            // For example, values "1" and "4" with names "Asia" and "Europe" give "1,4" and "Asia,
            // Europe". With nothing selected, both are empty and the broadcast is still sent.
            val genresCommaSeparated = TextUtils.join(",", selectedGenre)
            val genresNameCommaSeparated = TextUtils.join(", ", selectedGenreName)

            val intent = Intent("culture_region")
            val bundle = Bundle()
            bundle.putString("region", genresNameCommaSeparated)
            bundle.putString("region_value", genresCommaSeparated)
            intent.putExtras(bundle)
            activity?.sendBroadcast(intent)

            dismiss()
        }
    }

}
