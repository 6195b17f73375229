package com.selsanex.ambecine.utils.stories_layout

import androidx.viewpager.widget.ViewPager

/** A page listener that also tells when a drag ended back on the page it started from. */
abstract class PageChangeListener : ViewPager.OnPageChangeListener {
    private var currentPage = 0
    private var pageBeforeDragging = -1

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            pageBeforeDragging = currentPage
        } else if (state == ViewPager.SCROLL_STATE_IDLE && pageBeforeDragging != -1) {
            if (pageBeforeDragging == currentPage) onPageScrollCanceled()
            pageBeforeDragging = -1
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        currentPage = position
    }

    abstract fun onPageScrollCanceled()
}
