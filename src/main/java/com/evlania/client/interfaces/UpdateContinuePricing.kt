/*
 * Raises or lowers a running cost by nullable Double amounts.
 */
package com.evlania.client.interfaces

interface UpdateContinuePricing {

    fun subtractFromCost(cost: Double?)
    fun addToCost(cost: Double?)
}
