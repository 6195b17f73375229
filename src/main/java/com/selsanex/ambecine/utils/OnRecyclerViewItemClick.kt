package com.selsanex.ambecine.utils

import android.view.MotionEvent
import com.selsanex.ambecine.data.model.community.CommunityVideo

/**
 * Taps on a short: a single tap with its type, and a double tap with the touch event.
 */
interface OnRecyclerViewItemClick {
    fun onItemClick(model: CommunityVideo?, type: Int)
    fun onDoubleClick(model: CommunityVideo?, event: MotionEvent?)
}
