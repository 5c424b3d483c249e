/*
 * Immutable holder for one stack name string; the data class adds equality and copy.
 */
package com.evlania.client.event_bus.backstack

data class Event_NavigateBackToSpecificFragByStackID (val fragStackName:String)
{
}
