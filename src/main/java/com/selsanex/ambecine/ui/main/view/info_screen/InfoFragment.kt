/*
 * Runs the onboarding pager: it builds an InfoDetailsViewModel, observes its response to fill a
 * ViewPager2 with GetStartedData pages, and moves through them with the next button. A progress
 * dialog covers loading. On success the list is swapped into the adapter, and on the app's first
 * open the language screen is shown through navigation. currentPosition is set by both the page
 * callback and the next button, and it decides when the last page is reached; isRetried then
 * chooses between sign-up and home. All navigation away goes through InfoScreenActivity, so the
 * fragment must be hosted by it.
 */
package com.selsanex.ambecine.ui.main.view.info_screen

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.get_started.GetStartedData
import com.selsanex.ambecine.databinding.FragmentScreenBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.ScreenSlidePagerAdapter
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.InfoDetailsViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Status

class InfoFragment : Fragment() {

    /**
     * Root view kept after the first inflation.
     */
    internal var view: View? = null
    var sharedpref: SharedPreferences? = null
    lateinit var binding: FragmentScreenBinding
    lateinit var viewModel: InfoDetailsViewModel
    lateinit var adapter: ScreenSlidePagerAdapter
    private lateinit var dialog: ProgressDialogue
    var currentPosition: Int = 0
    var infoDetailList: ArrayList<GetStartedData> = arrayListOf()

    /**
     * Becomes true once login or sign-up has been opened; from then on, the last-page button opens
     * the home screen instead.
     */
    var isRetried: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning the kept view skips inflation and initView, so observers and listeners are not
        // registered a second time.
        if (view != null) {
            return view
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_screen, container, false)
        view = binding.root

        // Moves the toolbar and pager below the status bar using its height plus 10 pixels; for
        // example, a 24-pixel status bar gives a 34-pixel top margin.
        if(Constant.isStatusBarMargin){
            val statusBarHeight = (activity as InfoScreenActivity).getStatusBarHeight()
            if (Build.VERSION.SDK_INT >= 21) {
                var params = binding.toolbar.layoutParams as MarginLayoutParams
                params.setMargins(0, statusBarHeight + 10, 0, 0)
                binding.toolbar.layoutParams = params

                params = binding.userInfoVP.layoutParams as MarginLayoutParams
                params.setMargins(0, statusBarHeight + 10, 0, 0)
                binding.userInfoVP.layoutParams = params
            }
        }

        initView()
        return view
    }

    private fun initView() {

        val apiHelper by lazy { ApiHelper(RetrofitBuilder.apiService) }
        val factory = ViewModelFactory(apiHelper)
        viewModel = ViewModelProvider(this, factory)[InfoDetailsViewModel::class.java]

        sharedpref = context?.getSharedPreferences("ambe_cine", Context.MODE_PRIVATE)
        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)

        // The adapter starts on the empty list and is given the loaded list on success.
        adapter = ScreenSlidePagerAdapter(childFragmentManager, lifecycle, infoDetailList)
        binding.userInfoVP.adapter = adapter
        binding.userInfoVP.isUserInputEnabled = true
        // Tabs only mirror the pager, and their views are not clickable, so pages change by
        // swiping or by the next button.
        TabLayoutMediator(binding.tabLayout, binding.userInfoVP) { tab, _ ->
            tab.view.isClickable = false
        }.attach()

        viewModel.userResponseData.observe(this, Observer {

            when (it.status) {
                Status.LOADING -> dialog.show()

                Status.SUCCESS -> {
                    dialog.cancel()
                    val responseData = it.data as CommonResponse?
                    infoDetailList = responseData?.data as ArrayList<GetStartedData>
                    // Both the field and the adapter now hold the loaded pages; the whole pager is
                    // then redrawn.
                    adapter.list = infoDetailList
                    adapter.notifyDataSetChanged()

                    binding.nextBtn.visibility = View.VISIBLE

                    // A missing flag reads as false, so the language screen opens automatically
                    // until showLanguageDialog stores true.
                    if (sharedpref?.getBoolean("first_time_open", false) == false) {
                        showLanguageDialog()
                    }

                }

                // On failure only the dialog is dismissed, and the next button is not made visible
                // here.
                Status.ERROR -> {
                    dialog.cancel()
                }
            }
        })


        binding.userInfoVP.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                // Only the last index gets the get-started label; with 3 pages, position 2 shows
                // it and positions 0 and 1 show next.
                if (position == infoDetailList.size - 1) {
                    binding.nextBtn.text = getString(R.string.ger_started)
                } else {
                    binding.nextBtn.text = getString(R.string.next)
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })

        binding.loginTv.setOnClickListener {
            isRetried= true
            (activity as InfoScreenActivity).openLoginPage()
        }

        binding.nextBtn.setOnClickListener {
            // With 4 pages, a tap on pages 0 to 2 advances one page. On page 3, the first tap
            // opens sign-up and sets isRetried, and later taps open home.
            if (currentPosition == infoDetailList.size - 1) {
                // After login or sign-up has been offered once, the last page leads home
                if (isRetried){
                    (activity as InfoScreenActivity).openHomePage()
                } else{
                    isRetried= true
                    (activity as InfoScreenActivity).openSignUpPage()
                }

            } else {
                currentPosition++
                binding.userInfoVP.currentItem = currentPosition
            }

        }

        binding.languageTV.setOnClickListener {
            showLanguageDialog()
        }

    }

    /**
     * Stores the first-open flag before navigating, so the automatic prompt does not repeat after
     * the next load; the bundle tells the language screen it was opened from here.
     */
    private fun showLanguageDialog() {

        val storeEdit = sharedpref?.edit()
        storeEdit?.putBoolean("first_time_open", true)
        storeEdit?.apply()

        val bundle= Bundle()
        bundle.putString("from", "info")
        this.findNavController().navigate(R.id.languageFragment2, bundle)
    }
}
