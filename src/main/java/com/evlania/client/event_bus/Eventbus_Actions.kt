/*
 * Bundles one Actions value with optional data. Each constructor fills a different subset of
 * fields, and every field it skips keeps its declared initial value.
 */
package com.evlania.client.event_bus

import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle

class Eventbus_Actions {

    @JvmField var action : Actions
    @JvmField var type : Actions.TYPE? = null
    @JvmField var payload = 0
    var payload2 = 0

    @JvmField var payload3 : Event_AddToBackStackBundle? = null
    @JvmField var payload4 : String? = null

    @JvmOverloads constructor(action: Actions, type: Actions.TYPE=Actions.TYPE.DEFAULT, payload: Int=-1, payload2 : Int = -1) {
        this.action = action
        this.type = type
        this.payload = payload
        this.payload2 = payload2
    }

    /**
     * Here type stays null and both integer payloads stay 0, not the -1 defaults the primary
     * constructor uses.
     */
    constructor(action: Actions, payload4: String?) {
        this.action = action
        this.payload4 = payload4
    }

    /**
     * For example, (action, 5) gives type DEFAULT, payload 5 and payload2 -1.
     */
    constructor(action: Actions, payload: Int) : this(action, Actions.TYPE.DEFAULT, payload)

    /**
     * type stays null and the integer payloads stay 0.
     */
    constructor(action: Actions,pushPayload: Event_AddToBackStackBundle) {
        this.action = action
        this.payload3 = pushPayload
    }
}
