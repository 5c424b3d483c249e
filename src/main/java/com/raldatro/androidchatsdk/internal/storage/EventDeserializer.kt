/*
 * Turns a Gson object holding a type string and a payload into a typed Event. The type picks the
 * subclass. The payload is written back to text and decoded with kotlinx.serialization, which
 * skips unknown keys.
 */
package com.raldatro.androidchatsdk.internal.storage

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import kotlinx.serialization.json.Json

internal class EventDeserializer : JsonDeserializer<Event> {

  private val _json = Json { ignoreUnknownKeys = true }

  override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Event {
    val jsonObject = json?.asJsonObject
    val type = jsonObject?.get("type")
    val payload = jsonObject?.get("payload")

    // A missing or unmatched type falls to the else branch, giving a plain Event whose type is
    // Unknown.
    return when (type?.asString) {
      EventType.Message.type -> {
        _json.decodeFromString(MessageEvent.serializer(), payload.toString())
      }

      EventType.ClientDisconnected.type -> {
        // Disconnect and init events ignore the payload.
        ClientDisconnectedEvent()
      }

      EventType.AppInitialized.type -> {
        AppInitializedEvent()
      }

      EventType.ServerConfiguration.type -> {
        _json.decodeFromString(ServerConfigurationEvent.serializer(), payload.toString())
      }

      EventType.AuthenticationSuccess.type -> {
        _json.decodeFromString(AuthenticationSuccessEvent.serializer(), payload.toString())
      }

      else -> {
        Event()
      }
    }
  }
}
