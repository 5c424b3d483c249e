/*
 * A single callback with no arguments that asks the implementer to add the pass.
 */
package com.evlania.client.interfaces

interface SoothePassFeaturesInterface {

    fun addSoothePass()

}
