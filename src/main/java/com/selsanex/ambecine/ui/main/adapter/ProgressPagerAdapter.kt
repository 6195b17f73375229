package com.selsanex.ambecine.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selsanex.ambecine.data.model.ProgressDetailsData
import com.selsanex.ambecine.ui.main.view.preview.ProgressIndicatorFragment
import com.selsanex.ambecine.utils.PreviewClick

/**
 * Adapter that creates the fragments (pages) to be shown in the ViewPager2. Each page
 * is a [ProgressIndicatorFragment] for one item of [list].
 */
class ProgressPagerAdapter(fa: FragmentActivity, val itemClick : PreviewClick, val list: List<ProgressDetailsData>)
    : FragmentStateAdapter(fa) {

    /**
     * The list is fixed at construction, so the pager always holds the same number of pages.
     */
    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment {
        // Each page gets its index, and all pages share the same itemClick.
        return ProgressIndicatorFragment.newInstance(list[position], position,itemClick)
    }
}
