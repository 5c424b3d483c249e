/*
 * Holds a country name and a country code as mutable strings.
 */
package com.evlania.client.event_bus.uiactions

class Event_UpdateCountry (var countryName : String, var countryCode : String)
{

}
