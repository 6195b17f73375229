/*
 * Creates a StoryDisplayFragment for each StoryUser and gives every page the shared operator. It
 * also lets callers fetch the fragment that sits at a position.
 */
package com.selsanex.ambecine.utils.stories_layout.customview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.selsanex.ambecine.utils.stories_layout.PageViewOperator
import com.selsanex.ambecine.utils.stories_layout.StoryDisplayFragment
import com.selsanex.ambecine.utils.stories_layout.data.StoryUser

/** One StoryDisplayFragment per story user; only the page shown is resumed. */
class StoryPagerAdapter(
    fm: FragmentManager,
    private val pageViewOperator: PageViewOperator,
    private val storyList: ArrayList<StoryUser>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The operator is set on the new instance after newInstance returns; it is not passed through
     * the instance's arguments.
     */
    override fun getItem(position: Int): Fragment =
        StoryDisplayFragment.newInstance(position, storyList[position]).also { it.pageViewOperator = pageViewOperator }

    override fun getCount(): Int = storyList.size

    /**
     * Returns the fragment the adapter already holds for the position, or a new one, wrapped in
     * the start/finish bracket. Any exception, such as an index past the list, gives null.
     */
    fun findFragmentByPosition(viewPager: ViewPager, position: Int): Fragment? =
        try {
            startUpdate(viewPager)
            instantiateItem(viewPager, position) as Fragment
        } catch (e: Exception) {
            null
        } finally {
            finishUpdate(viewPager)
        }
}
