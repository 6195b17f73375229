package com.selsanex.ambecine.utils.stories_layout

/** Moves the stories pager a page back or on; implemented by the sheet that holds it. */
interface PageViewOperator {
    fun backPageView()
    fun nextPageView()
}
