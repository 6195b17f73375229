/*
 * Bottom sheet that lists the activity's genres with checkboxes and broadcasts the user's picks.
 * On view creation it marks as selected the genres passed in the "selected_genre" argument,
 * matching by text, hands the list to GenreAdapter and keeps selectedItems in step with the
 * adapter's callbacks. Apply broadcasts the list and dismisses if at most four are picked;
 * otherwise it shows an error.
 */
package com.selsanex.ambecine.ui.main.view.genre

import android.content.Intent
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
import com.selsanex.ambecine.data.model.genre.GenreData
import com.selsanex.ambecine.databinding.FragmentGenreBinding
import com.selsanex.ambecine.ui.main.adapter.GenreAdapter
import com.selsanex.ambecine.utils.CustomMessage

class GenreFragment : BottomSheetDialogFragment() {
    lateinit var binding: FragmentGenreBinding
    internal var view: View? = null
    /**
     * Starts as the preselected genres and is then replaced wholesale by the adapter's list on
     * every check or uncheck.
     */
    var selectedItems: ArrayList<GenreData> = arrayListOf()
    lateinit var adapter: GenreAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_genre, container, false)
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
        val preselectedGenres = arguments?.getParcelableArrayList<GenreData>("selected_genre")
        // When the argument is missing, the null assertion throws and the empty catch swallows it,
        // leaving selectedItems empty.
        try {
            if (preselectedGenres!!.size > 0)
                selectedItems.addAll(preselectedGenres)
        } catch (_: Exception) {

        }
        val genreList = (activity as MainActivity).genreList
        // A new list, but the GenreData objects are the same ones held by the activity, so the
        // flag changes below also show in MainActivity.genreList.
        val copyList = ArrayList(genreList)
        if (copyList.isNotEmpty()) {
            for (i in copyList) {
                if (i.selected)
                    i.selected = false
            }
        }

        // Matching is by text: a preselected genre with text "Drama" marks every entry whose text
        // is "Drama", whatever its other fields.
        if (preselectedGenres != null && preselectedGenres.size > 0) {
            for (j in preselectedGenres) {
                for (i in copyList) {
                    if (j.text.equals(i.text)) {
                        i.selected = true
                    }
                }
            }
        }
        adapter = GenreAdapter(copyList)
        binding.closeIV.setOnClickListener {
            dismiss()
        }
        binding.applyGenre.setOnClickListener {
            // Removed before the size check, so even a rejected apply clears the stored
            // preselection.
            arguments?.remove("selected_genre")
            // With 4 picks the list is broadcast; with 5 only the error shows and the sheet stays
            // open.
            if (selectedItems.size <= 4) {
                shareGenre(selectedItems)
            } else {
                CustomMessage.showErrorMessage(context, message = "Please select max 4 genre")
            }
        }
        binding.genreRV.layoutManager = LinearLayoutManager(context)
        binding.genreRV.itemAnimator = DefaultItemAnimator()
        binding.genreRV.adapter = adapter
        adapter.setOnCLickListener(object : GenreAdapter.FilterCategoryItemSelect {
            override fun onItemChecked(checkedItems: ArrayList<GenreData>) {
                selectedItems = checkedItems
            }

            override fun onItemUnchecked(checkedItems: ArrayList<GenreData>) {
                selectedItems = checkedItems
            }

            override fun onItemSelectionComplete(unchecked: Int) {
                CustomMessage.showErrorMessage(context, message = "Please select max 4 genre")
            }

            override fun onFilterClick(item: GenreData, position: Int) {

            }
        })
    }

    /**
     * Receivers of action "genre" read the Parcelable list under "genre_list"; the sheet closes
     * right after sending.
     */
    private fun shareGenre(shareAbleList: ArrayList<GenreData>) {
        val intent = Intent("genre")
        val bundle = Bundle()
        bundle.putParcelableArrayList("genre_list", shareAbleList)
        intent.putExtras(bundle)
        activity?.sendBroadcast(intent)
        dismiss()
    }

    private fun initObserver() {
    }

    private fun initViewModel() {
    }
}
