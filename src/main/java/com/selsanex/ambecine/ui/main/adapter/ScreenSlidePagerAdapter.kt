/*
 * Supplies ViewPager2 pages, one InfoDetailFragment for each GetStartedData in list, using the
 * given FragmentManager and Lifecycle. The page count is read from list.size on each call.
 */
package com.selsanex.ambecine.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selsanex.ambecine.data.model.get_started.GetStartedData
import com.selsanex.ambecine.ui.main.view.info_screen.info_details.InfoDetailFragment

class ScreenSlidePagerAdapter(fa: FragmentManager, lifecycle: Lifecycle, var list: List<GetStartedData>) :
    FragmentStateAdapter(fa, lifecycle) {

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment = InfoDetailFragment.newInstance(list[position])

}
