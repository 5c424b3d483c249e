/*
 * Has the same five fields as Event_AddToBackStack plus a Bundle, and every field is mutable and
 * required.
 */
package com.evlania.client.event_bus.backstack

import android.os.Bundle
import androidx.fragment.app.Fragment

class Event_AddToBackStackBundle(
    var frameLayoutID: Int,
    var transactionFragment: Fragment,
    var transactionName: String,
    var entranceAnimation: Int,
    var exitAnimation: Int,
    var bundle: Bundle
)
