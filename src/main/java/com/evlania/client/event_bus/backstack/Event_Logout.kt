/*
 * An empty class whose type is its only information.
 */
package com.evlania.client.event_bus.backstack

class Event_Logout
