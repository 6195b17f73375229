/*
 * Feeds a ViewPager2 with one ProgressIndicatorFragment per ProgressDetailsData entry. Each
 * fragment receives its entry, its page index and the shared PreviewClick callback. The page count
 * is read from the list given at construction.
 */
package com.selsanex.ambecine.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.selsanex.ambecine.data.model.ProgressDetailsData
import com.selsanex.ambecine.ui.main.view.preview.ProgressIndicatorFragment
import com.selsanex.ambecine.utils.PreviewClick

class PreviewFullScreenAdapter(fa: FragmentActivity, val itemClick: PreviewClick, val list: List<ProgressDetailsData>) : FragmentStateAdapter(fa) {


    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return ProgressIndicatorFragment.newInstance(list[position], position, itemClick)
    }
}
