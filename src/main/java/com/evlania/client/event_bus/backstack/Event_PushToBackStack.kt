/*
 * Holds what is needed to add a fragment: a container view ID, the fragment, a transaction name
 * and two animation resource IDs, all set by the only constructor.
 */
package com.evlania.client.event_bus.backstack

import androidx.fragment.app.Fragment

class Event_PushToBackStack {
    var frameLayoutID: Int
    var transactionFragment: Fragment
    var transactionName: String
    var entranceAnimation: Int
    var exitAnimation: Int

    constructor(frameLayoutID : Int, transactionFragment: Fragment, transactionName : String, entranceAnimationID: Int, exitAnimationID:Int) {
        this.frameLayoutID = frameLayoutID
        this.transactionFragment = transactionFragment
        this.transactionName = transactionName
        // The constructor takes entranceAnimationID but stores it in entranceAnimation.
        this.entranceAnimation = entranceAnimationID
        this.exitAnimation = exitAnimationID
    }
}
