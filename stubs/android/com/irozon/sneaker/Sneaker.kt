// Stand-in for Sneaker (com.irozon.sneaker, not served by Maven Central): shows a custom view at the top of
// the activity's content and removes it after the duration or on hide().
package com.irozon.sneaker

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class Sneaker private constructor(activity: Activity) {
    val view: ViewGroup = activity.findViewById(android.R.id.content)
    private val handler = Handler(Looper.getMainLooper())
    private var duration = 3000L
    private var shown: View? = null

    fun setDuration(duration: Int): Sneaker = apply { this.duration = duration.toLong() }

    fun sneakCustom(layout: View): Sneaker = apply {
        hide()
        view.addView(layout, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        shown = layout
        handler.postDelayed({ hide() }, duration)
    }

    fun hide() {
        handler.removeCallbacksAndMessages(null)
        shown?.let { view.removeView(it) }
        shown = null
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): Sneaker = Sneaker(activity)
    }
}
