package com.selsanex.ambecine.utils.stories_layout.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** ViewPager of the stories sheet; drops the pointer-index errors a touch during a fake drag can raise. */
class FixedViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        try { super.onInterceptTouchEvent(ev) } catch (e: IllegalArgumentException) { false }

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        try { super.onTouchEvent(ev) } catch (e: IllegalArgumentException) { false }
}
