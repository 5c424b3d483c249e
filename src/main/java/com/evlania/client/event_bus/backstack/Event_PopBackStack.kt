/*
 * Carries no fields, so only its type tells it apart from other messages.
 */
package com.evlania.client.event_bus.backstack

class Event_PopBackStack {
}
