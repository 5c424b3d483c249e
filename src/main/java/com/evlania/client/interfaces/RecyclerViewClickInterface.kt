package com.evlania.client.interfaces

/**
 * Interface definition for a callback to be invoked when a item in the recycler view is clicked.
 */
interface RecyclerViewClickInterface {

    /**
     * Called when an item is clicked.
     *
     * @param position The position of the view in the adapter.
     */
    fun onClick(position: Int)

}
