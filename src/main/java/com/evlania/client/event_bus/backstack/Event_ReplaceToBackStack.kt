/*
 * Holds what is needed to replace a fragment: a container view ID, the fragment, a transaction
 * name and two animation resource IDs, all set by one constructor.
 */
package com.evlania.client.event_bus.backstack

import androidx.fragment.app.Fragment

class Event_ReplaceToBackStack {
    var frameLayoutID: Int
    var transactionFragment: Fragment
    var transactionName: String
    var entranceAnimation: Int
    var exitAnimation: Int

    constructor(frameLayoutID : Int, transactionFragment: Fragment, transactionName : String, entranceAnimationID: Int, exitAnimationID:Int) {
        this.frameLayoutID = frameLayoutID
        this.transactionFragment = transactionFragment
        this.transactionName = transactionName
        // The constructor takes exitAnimationID but stores it in exitAnimation.
        this.entranceAnimation = entranceAnimationID
        this.exitAnimation = exitAnimationID
    }
}
