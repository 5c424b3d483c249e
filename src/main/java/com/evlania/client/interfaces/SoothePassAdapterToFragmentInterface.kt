package com.evlania.client.interfaces

/**
 * An adapter-to-fragment callback. position tells which item's container to show.
 */
interface SoothePassAdapterToFragmentInterface {

    //Shows the enhancement edit container
    fun showContainer(position: Int)
}
