/*
 * A callback that adds or removes an enhancement on a cart item; both IDs may be null.
 */
package com.evlania.client.interfaces

interface CartProductEnhancementsAdd {

    fun modifyEnhancement(
        cartID: Int?,
        enhancementID: Int?,
        clicked: Boolean)

}
