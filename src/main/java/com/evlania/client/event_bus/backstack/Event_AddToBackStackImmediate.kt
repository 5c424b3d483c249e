/*
 * Holds only a frameLayoutID, a fragment and a transaction name, with no animation values.
 */
package com.evlania.client.event_bus.backstack

import androidx.fragment.app.Fragment

class Event_AddToBackStackImmediate(
    var frameLayoutID: Int,
    var transactionFragment: Fragment,
    var transactionName: String
)
