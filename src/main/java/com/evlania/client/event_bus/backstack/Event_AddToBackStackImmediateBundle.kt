/*
 * Pairs a frameLayoutID, a fragment and a transaction name with a Bundle, and has no animation
 * fields.
 */
package com.evlania.client.event_bus.backstack

import android.os.Bundle
import androidx.fragment.app.Fragment

class Event_AddToBackStackImmediateBundle(
    var frameLayoutID: Int,
    var transactionFragment: Fragment,
    var transactionName: String,
    var bundle: Bundle
)
