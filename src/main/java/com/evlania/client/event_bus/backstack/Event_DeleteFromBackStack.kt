/*
 * Carries only a deleteTag string, which is mutable and must be given at construction.
 */
package com.evlania.client.event_bus.backstack

class Event_DeleteFromBackStack(
    var deleteTag: String
)
