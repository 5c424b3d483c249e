/*
 * Has the same fields as Event_AltPushToBackStack plus a Bundle, and each field must be given at
 * construction.
 */
package com.evlania.client.event_bus.backstack

import android.os.Bundle
import androidx.fragment.app.Fragment

class Event_AltPushToBackStackBundle(
    var frameLayoutID: Int,
    var transactionFragment: Fragment,
    var transactionName: String,
    var entranceAnimation: Int,
    var exitAnimation: Int,
    var bundle: Bundle
)
