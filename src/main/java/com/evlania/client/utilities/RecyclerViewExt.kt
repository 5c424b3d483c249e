/*
 * Registers a single SingleScrollDirectionEnforcer as both the item-touch listener and the scroll
 * listener of this RecyclerView.
 */
package com.evlania.client.utilities

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.enforceSingleScrollDirection() {
    val enforcer = SingleScrollDirectionEnforcer()
    addOnItemTouchListener(enforcer)
    addOnScrollListener(enforcer)
}
