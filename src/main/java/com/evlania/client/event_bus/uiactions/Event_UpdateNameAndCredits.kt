/*
 * Copies plain constructor parameters into mutable fields inside init; credits and minutes stay
 * strings.
 */
package com.evlania.client.event_bus.uiactions

class Event_UpdateNameAndCredits(name:String,credits:String,minutes:String)
{
    var name:String
    var credits:String
    var minutes:String

    init {
        this.name=name
        this.credits=credits
        this.minutes=minutes
    }
}
