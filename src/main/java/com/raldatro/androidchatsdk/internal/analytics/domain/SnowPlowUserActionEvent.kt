/*
 * Sends the action's value under the user_action schema, so CloseChat becomes {"action":
 * "closeChat"}. toString shows the same value.
 */
package com.raldatro.androidchatsdk.internal.analytics.domain

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

/** An action of the user in the chat window. */
internal class SnowPlowUserActionEvent(val action: UserAction) : SnowPlowEvent {
    override val schema = "iglu:com.raldatro.sidekick.native/user_action/jsonschema/1-0-0"

    override fun selfDescribingJson(): SelfDescribingJson {
        return SelfDescribingJson(schema, mapOf("action" to action.value))
    }

    override fun toString(): String = "SnowPlowUserActionEvent(${action.value})"
}
