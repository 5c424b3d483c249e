/*
 * Has the same fields as Event_ClearBackStackOpenFragment plus a Bundle, and all of them are
 * required and mutable.
 */
package com.evlania.client.event_bus.backstack

import android.os.Bundle
import androidx.fragment.app.Fragment

class Event_ClearBackStackOpenFragmentBundle(
    var frameLayoutID: Int,
    var transactionFragment: Fragment,
    var transactionName: String,
    var entranceAnimation: Int,
    var exitAnimation: Int,
    var bundle: Bundle
)
