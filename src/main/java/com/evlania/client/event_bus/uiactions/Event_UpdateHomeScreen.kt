/*
 * Holds one value of the nested Function enum, which has a single constant.
 */
package com.evlania.client.event_bus.uiactions

class Event_UpdateHomeScreen {

    var event : Function

    enum class Function
    {
        UPDATESOOTHEPLUS
    }
    constructor(event: Function) {
        this.event = event
    }

}
