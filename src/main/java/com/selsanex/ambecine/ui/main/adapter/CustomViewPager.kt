/*
 * Keeps all of ViewPager's paging but takes no part in touch handling. Both touch handlers return
 * false, so gestures pass through to the page's own child views and to parent views.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    // Swiping is disabled; pages change only programmatically
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
