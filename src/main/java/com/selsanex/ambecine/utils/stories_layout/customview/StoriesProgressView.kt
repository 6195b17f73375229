/*
 * Shows one equal-width horizontal progress bar per story and sets each bar's fill by its index.
 */
package com.selsanex.ambecine.utils.stories_layout.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar

/** A row of horizontal progress bars, one per story of the page shown. */
class StoriesProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun setStoriesCount(count: Int) {
        // Clearing first makes each call replace the bars instead of adding to them.
        removeAllViews()
        repeat(count) {
            // Width 0 with weight 1 splits the row evenly, and max 100 makes progress a
            // percentage.
            addView(ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 },
                LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /**
     * An index with no child yields null, so the call does nothing.
     */
    fun setProgress(index: Int, progress: Int) {
        (getChildAt(index) as? ProgressBar)?.progress = progress
    }
}
