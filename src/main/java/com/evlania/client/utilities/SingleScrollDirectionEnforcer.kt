/*
 * Records where each drag starts and how far it moves before the list starts dragging. When the
 * list's scroll state then goes from idle to dragging, it compares those two distances against the
 * layout manager's axis. The touch side never intercepts and only feeds dx and dy to the scroll
 * side, so the same object must be added to the RecyclerView both as an item-touch listener and as
 * a scroll listener.
 */
package com.evlania.client.utilities

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Lets a list scroll only along its own axis: a drag that starts mostly across that axis is
 * stopped, so it goes to the parent (e.g. a horizontal list inside a vertical one).
 */
class SingleScrollDirectionEnforcer : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {

    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var scrollPointerId = -1
    private var initialTouchX = 0
    private var initialTouchY = 0
    private var dx = 0
    private var dy = 0

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                val index = e.actionIndex
                scrollPointerId = e.getPointerId(index)
                // Adding 0.5 before truncating rounds to the nearest pixel, so 10.6 becomes 11.
                initialTouchX = (e.getX(index) + 0.5f).toInt()
                initialTouchY = (e.getY(index) + 0.5f).toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(scrollPointerId)
                // Once dragging has begun, dx and dy stay at the values that decided whether to
                // stop. A pointer that is no longer present gives index -1 and is skipped.
                if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    dx = (e.getX(index) + 0.5f).toInt() - initialTouchX
                    dy = (e.getY(index) + 0.5f).toInt() - initialTouchY
                }
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState
        if (oldState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val layoutManager = recyclerView.layoutManager ?: return
            val horizontal = layoutManager.canScrollHorizontally()
            // Only a layout manager that scrolls along exactly one axis is checked. For a
            // horizontal list with dx = 3 and dy = -8, abs(dy) is larger, so the drag is mostly
            // vertical and the list is stopped.
            if (horizontal != layoutManager.canScrollVertically() &&
                ((horizontal && abs(dy) > abs(dx)) || (!horizontal && abs(dx) > abs(dy)))) {
                recyclerView.stopScroll()
            }
        }
    }
}
