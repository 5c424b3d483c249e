/*
 * Has the same five fields as Event_AddToBackStack, and only its distinct type sets it apart from
 * that class.
 */
package com.evlania.client.event_bus.backstack

import androidx.fragment.app.Fragment

class Event_AltPushToBackStack(
    var frameLayoutID: Int,
    var transactionFragment: Fragment,
    var transactionName: String,
    var entranceAnimation: Int,
    var exitAnimation: Int
)
