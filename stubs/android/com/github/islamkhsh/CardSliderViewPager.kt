// Stand-in for CardSlider's pager (com.github.islamkhsh:CardSliderViewPager, not served by Maven Central):
// a horizontal RecyclerView that snaps to one card at a time.
package com.github.islamkhsh

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class CardSliderViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
    }
}
