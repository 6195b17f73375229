/*
 * Pages through short community videos, one ShortPlayerFragment per video, and asks its host for
 * more data and for ads as the user moves forward. The list only grows: setDataList appends and
 * reports the inserted range. createFragment calls OnCallApi to fetch the next batch near the end
 * and to show an ad on every twentieth page.
 */
package com.selsanex.ambecine.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.ui.main.view.shorts.ShortPlayerFragment
import com.selsanex.ambecine.utils.OnRecyclerViewItemClick

class ShortsAdapter(
    fa: Fragment,
    val onCallApi: OnCallApi,
    private val onRecyclerViewItemClick: OnRecyclerViewItemClick
) : FragmentStateAdapter(fa) {

    private val mainDataList: ArrayList<CommunityVideo> = arrayListOf()


    override fun getItemCount(): Int = mainDataList.size

    override fun createFragment(position: Int): Fragment {
        // Example with 20 videos: positions 18 and 19 trigger callApi, position 17 does not.
        if ((position + 3) > mainDataList.size) {
            onCallApi.callApi()
        }
        // Fires at positions 20, 40, 60 and so on; the first page never shows an ad.
        if (position != 0 && position % 20 == 0) {
            onCallApi.showAds()
        }
        return ShortPlayerFragment.newInstance(
            mainDataList[position],
            onRecyclerViewItemClick
        )
    }

    fun setDataList(list: List<CommunityVideo>) {
        val previousSize = mainDataList.size
        mainDataList.addAll(list)
        // Example: 20 held and 10 added reports an inserted range starting at 20 with count 10.
        notifyItemRangeInserted(
            previousSize,
            list.size
        )
    }

    interface OnCallApi {
        fun callApi()
        fun showAds()
    }
}
