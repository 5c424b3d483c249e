/*
 * Holds a frameLayoutID, a fragment, a transaction name and entrance and exit animation ints as
 * one object.
 */
package com.evlania.client.event_bus.backstack

import androidx.fragment.app.Fragment

class Event_AddToBackStack(
    var frameLayoutID: Int,
    var transactionFragment: Fragment,
    var transactionName: String,
    var entranceAnimation: Int,
    var exitAnimation: Int
)
