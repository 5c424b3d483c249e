/*
 * Checks that EventDeserializer, registered as Gson's adapter for Event, turns the widget's type
 * and payload JSON into the matching Event subclass with its payload fields filled. Extra payload
 * keys are ignored, and an unrecognised type yields an event of type Unknown instead of an error.
 */
package com.raldatro.androidchatsdk.internal.storage

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EventDeserializerTest {

    private val gson = GsonBuilder().registerTypeAdapter(Event::class.java, EventDeserializer()).create()

    private fun parse(json: String) = gson.fromJson(json, Event::class.java)

    @Test
    fun widgetEventsBecomeTheirTypedEvents() {
        val configuration = parse(
            """{"type": "serverConfiguration", "payload": {"clusterUrl": "http://localhost:8080", "snowplowEndpoint": "localhost:8080",
               "raldatroSite": "site", "raldatroStage": "local", "orgId": "org-1", "providerId": "support", "extra": 1}}"""
        ) as ServerConfigurationEvent
        assertEquals(EventType.ServerConfiguration, configuration.type)
        // The payload's endpoint key, not clusterUrl, surfaces as eventHost.
        assertEquals("localhost:8080", configuration.eventHost)
        assertEquals("org-1", configuration.orgId)

        val message = parse("""{"type": "message", "payload": {"id": "5", "isUser": false, "content": {"body": "Hi"}}}""") as MessageEvent
        assertFalse(message.isUser)
        assertEquals("Hi", message.content?.body)

        val authenticated = parse("""{"type": "authenticationSuccess", "payload": {"raldatroCustomerId": "c-1"}}""") as AuthenticationSuccessEvent
        assertEquals("c-1", authenticated.raldatroCustomerId)

        // An event with no payload at all still parses to its subclass.
        assertTrue(parse("""{"type": "appInitialized"}""") is AppInitializedEvent)
        assertEquals(EventType.Unknown, parse("""{"type": "typing", "payload": {}}""").type)
    }
}
