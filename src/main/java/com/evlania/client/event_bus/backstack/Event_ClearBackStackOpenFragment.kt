/*
 * Holds a frameLayoutID, a fragment, a transaction name and two animation ints, with no Bundle.
 */
package com.evlania.client.event_bus.backstack

import androidx.fragment.app.Fragment

class Event_ClearBackStackOpenFragment(
    var frameLayoutID: Int,
    var transactionFragment: Fragment,
    var transactionName: String,
    var entranceAnimation: Int,
    var exitAnimation: Int
)
