/*
 * Holds the same five values as the plain replace message plus a Bundle. The only constructor
 * requires all six, none nullable. Every field stays a var, so a holder can reassign it.
 */
package com.evlania.client.event_bus.backstack

import android.os.Bundle
import androidx.fragment.app.Fragment

class Event_ReplaceToBackStackBundle {
    var frameLayoutID: Int
    var transactionFragment: Fragment
    var transactionName: String
    var entranceAnimation: Int
    var exitAnimation: Int
    var bundle: Bundle

    constructor(frameLayoutID : Int, transactionFragment: Fragment, transactionName : String, entranceAnimationID: Int, exitAnimationID:Int, bundle: Bundle) {
        this.frameLayoutID = frameLayoutID
        this.transactionFragment = transactionFragment
        this.transactionName = transactionName
        this.entranceAnimation = entranceAnimationID
        this.exitAnimation = exitAnimationID
        // The Bundle reference is kept as passed, not copied.
        this.bundle = bundle
    }
}
