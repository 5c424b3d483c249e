/*
 * A click callback that carries both an item id and its list position.
 */
package com.evlania.client.interfaces

interface SubscriptionsRecyclerViewClickListener {

    fun onClick(id: Int, position: Int)
}
