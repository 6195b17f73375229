/*
 * Gates touches on a view: while Constant.isLocked is set, every event is reported as handled
 * without reaching the GestureDetector; otherwise the detector's own result is returned.
 */
package com.selsanex.ambecine.ui.main.view.player_screen

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.selsanex.ambecine.utils.Constant

class PlayerTouchListener(val gd: GestureDetector) :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return if (!Constant.isLocked)
            gd.onTouchEvent(event)
        else
            true
    }
}
