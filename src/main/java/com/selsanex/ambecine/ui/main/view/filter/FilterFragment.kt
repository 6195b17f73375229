/*
 * Lets the user tick culture and genre options in a bottom sheet and broadcasts the chosen values
 * as two strings. The left list shows the two categories, and tapping one loads its GenreData
 * items into the right list. Taps in the right list set each item's selected flag inside the
 * culture or genre lists, which come from the host MainActivity once the view is created.
 * Clear-all, the check argument and resetList all work by resetting those flags. Apply collects
 * the selected values, broadcasts culture_genre and closes the sheet.
 */
package com.selsanex.ambecine.ui.main.view.filter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.FilterData
import com.selsanex.ambecine.data.model.genre.GenreData
import com.selsanex.ambecine.databinding.FilterFragmentBinding
import com.selsanex.ambecine.ui.main.adapter.FilterCategoryAdapter
import com.selsanex.ambecine.ui.main.adapter.FilterSubCategoryAdapter
import com.selsanex.ambecine.ui.main.viewModel.FilterViewModel

class FilterFragment : BottomSheetDialogFragment() {
    private lateinit var viewModel: FilterViewModel
    lateinit var binding: FilterFragmentBinding
    internal var view: View? = null
    /**
     * Taken from the check argument. When it is true, every selection is cleared as the sheet's
     * view is built.
     */
    private var check =false

    private lateinit var adapterCategory: FilterCategoryAdapter
    var culture: ArrayList<GenreData> = arrayListOf()
    var genre: ArrayList<GenreData> = arrayListOf()
    private lateinit var adapterSubcategory: FilterSubCategoryAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.filter_fragment,
            container, false
        )
        view = binding.root
        val bundle=arguments
        check = bundle?.getBoolean("check",false) ?: false
        // At this point culture and genre are the lists from any earlier view, because
        // onViewCreated replaces them afterwards. On a first creation they are empty, so this call
        // changes nothing.
        resetList()
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this)[FilterViewModel::class.java]

        // culture is assigned whatever cultureList returns, while genre is a new ArrayList holding
        // the same GenreData objects. Selected flags set here therefore stay on those objects
        // after the sheet closes.
        culture=(activity as MainActivity).cultureList
        genre= ArrayList((activity as MainActivity).genreList)


        // Type 0 marks culture and 1 marks genre, and the subcategory listener uses that number to
        // choose which list to update.
        var list= listOf(
            FilterData(getString(R.string.culture),true,culture,0),
            FilterData(getString(R.string.genre),false,genre,1))


        adapterCategory = FilterCategoryAdapter(list)
        binding.categoryRV.adapter = adapterCategory
        binding.categoryRV.itemAnimator = DefaultItemAnimator()
        binding.categoryRV.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        adapterCategory.setOnCLickListener(object : FilterCategoryAdapter.FilterCategoryItemSelect{
            override fun onFilterClick(item: FilterData, position: Int, type: Int) {
                loadSubCategoryList(item.list,type)
            }
        })


        if(check){
            resetList()
            list= listOf(
                FilterData(getString(R.string.culture),true,culture,0),
                FilterData(getString(R.string.genre),false,genre,1))
            adapterCategory.setDataList(list)
        }


        binding.closeIV.setOnClickListener {
            dismiss()
        }

        // adapterSubcategory is assigned further down in this method, before any click can arrive.
        // Clear-all also switches the right list back to culture.
        binding.clearAllBtn.setOnClickListener {
            resetList()
            list= listOf(
                FilterData(getString(R.string.culture),true,culture,0),
                FilterData(getString(R.string.genre),false,genre,1))
            adapterCategory.setDataList(list)
            adapterSubcategory.setList(list[0].list,0)
        }

        binding.applyBtn.setOnClickListener {
            applyButton()
            dismiss()
        }

        adapterSubcategory = FilterSubCategoryAdapter()
        binding.subCategoryRV.adapter = adapterSubcategory
        binding.subCategoryRV.itemAnimator = DefaultItemAnimator()
        binding.subCategoryRV.layoutManager = LinearLayoutManager(requireView().context, LinearLayoutManager.VERTICAL, false)
        adapterSubcategory.setOnCLickListener(object : FilterSubCategoryAdapter.FilterSubCategoryItemSelect{
            override fun onFilterClick(item: GenreData, position: Int, type: Int,bool: Boolean) {
                item.selected = bool
                // The item is the object already stored at position, so removing it and
                // re-inserting it keeps the list's size and order. position must be a valid index
                // in the list for that type, or removeAt throws.
                if(type==0){
                    culture.removeAt(position)
                    culture.add(position,item)
                }else{
                    genre.removeAt(position)
                    genre.add(position,item)
                }

            }
        })
        adapterSubcategory.setList(list[0].list,0)

        dialog?.setOnShowListener { _ ->
            val bottomSheetDialog: BottomSheetDialog = this.dialog as BottomSheetDialog
            val view: FrameLayout = bottomSheetDialog.findViewById(com.selsanex.ambecine.R.id.design_bottom_sheet)!!
            val behaviour: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(view)
            // This is done so bottom sheet opens in full height
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // While a finger is down the parent cannot intercept, so the list scrolls instead of
        // dragging the sheet. Because the listener returns true, the event is passed to the
        // RecyclerView by hand.
        binding.subCategoryRV.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> // Disallow the parent to intercept touch events.
                    v.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP -> // Allow the parent to intercept touch events.
                    v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Handle RecyclerView touch events.
            v.onTouchEvent(event)
            true
        }

    }

    private fun resetList(){
        for(item in culture){
            item.selected=false
        }
        for(item in genre){
            item.selected=false
        }

    }

    private fun loadSubCategoryList(item: List<GenreData>, type: Int) {
        adapterSubcategory.setList(item,type)
    }

    /**
     * Only items that are selected and have a non-null value are kept. joinToString uses ", ", so
     * selected values x and y give "x, y", and an empty selection sends "0".
     */
    private fun applyButton(){
        val cultureList=ArrayList<String>()
        val genreList=ArrayList<String>()
        for (culture in culture){
            if(culture.selected){
                val value=culture.value
                if (value != null) {
                    cultureList.add(value)
                }
            }
        }

        for (genre in genre){
            if(genre.selected){
                val value=genre.value
                if (value != null) {
                    genreList.add(value)
                }
            }
        }

        val intentObj = Intent("culture_genre")
        val bundle = Bundle()
        bundle.putString("selected_culture", if(cultureList.isNullOrEmpty()){"0"}else {cultureList.joinToString()})
        bundle.putString("selected_genre", if(genreList.isNullOrEmpty()){"0"}else {genreList.joinToString()})
        intentObj.putExtras(bundle)
        activity?.sendBroadcast(intentObj)
    }

    companion object {
         /**
          * Creates the sheet with no arguments, so check stays false.
          */
         fun newInstance(): FilterFragment {
            return FilterFragment()
        }


    }
}
