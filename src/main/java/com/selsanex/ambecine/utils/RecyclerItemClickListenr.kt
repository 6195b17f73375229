/*
 * Watches touches over the rows without consuming them: onInterceptTouchEvent feeds each event
 * over a row into a GestureDetector and always returns false, so rows and scrolling still get
 * every event.
 */
package com.selsanex.ambecine.utils

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Reports taps and long presses on the rows of a RecyclerView by their adapter position. */
class RecyclerItemClickListenr(context: Context, recyclerView: RecyclerView, private val listener: OnItemClickListener) :
    RecyclerView.OnItemTouchListener {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
        fun onItemLongClick(view: View?, position: Int)
    }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true makes onTouchEvent report the tap when the finger lifts, which is when
        // onItemClick fires.
        override fun onSingleTapUp(e: MotionEvent): Boolean = true

        override fun onLongPress(e: MotionEvent) {
            // Looks the row up again at the press point; a press between rows reports nothing.
            recyclerView.findChildViewUnder(e.x, e.y)?.let { listener.onItemLongClick(it, recyclerView.getChildAdapterPosition(it)) }
        }
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y)
        if (child != null && gestureDetector.onTouchEvent(e)) listener.onItemClick(child, rv.getChildAdapterPosition(child))
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
