package com.evlania.client.event_bus.uiactions

/**
 * Asks the screen registered under this name to close itself (e.g. "AddAddress").
 */
class Event_CloseWindow (var name : String)
{

}
