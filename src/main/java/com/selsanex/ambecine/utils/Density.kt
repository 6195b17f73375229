package com.selsanex.ambecine.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp to pixel conversions, rounded to whole pixels.
 */
object Density {
    /**
     * Uses the system display metrics, so no context is needed.
     */
    fun convertDpToPixel(dp: Float): Int {
        return Math.round(dp * Resources.getSystem().displayMetrics.density)
    }

    fun dpToPx(dp: Int, resources: Resources): Int {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics))
    }
}
