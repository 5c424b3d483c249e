/*
 * Bundles a Function step with optional parameters and action strings, an updateClient flag, a
 * tier id and optional names, levels and photos for two therapists. All three constructors set
 * event, parameters, action, updateClient and first_time_subscription_tier_id, and each one copies
 * that tier id into id as well. Only the eleven-argument constructor fills the six therapist
 * fields, so the other two leave them null.
 */
package com.evlania.client.event_bus.backstack

class Event_BookingFlow {

    enum class Function {
        CREATE,
        UPDATE,
        CONFIRM,
        APPLYSUBSCRIPTIONTIERID,
        APPLYADDONS,
        SUBSCRIPTION,
        REBOOK,
        REBOOK_CONFIRM
    }

    var event: Function?
    var parameters: String?
    var action: String?
    var id: Int
    /**
     * This is false unless a caller passes true to one of the longer constructors.
     */
    var updateClient: Boolean
    var first_time_subscription_tier_id: Int
    /**
     * These stay null unless the eleven-argument constructor is used.
     */
    var therapistOneName: String? = null
    var therapistOneLevel: String? = null
    var therapistOnePhoto: String? = null
    var therapistTwoName: String? = null
    var therapistTwoLevel: String? = null
    var therapistTwoPhoto: String? = null

    /**
     * Takes the tier id without updateClient and delegates with updateClient set to false, so
     * (CONFIRM, p, a, 5) gives updateClient false and id 5.
     */
    constructor(
        event: Function?,
        parameters: String?,
        action: String?,
        first_time_subscription_tier_id: Int
    ) : this(event, parameters, action, false, first_time_subscription_tier_id)

    @JvmOverloads
    constructor(
        event: Function?,
        parameters: String?,
        action: String?,
        updateClient: Boolean = false,
        first_time_subscription_tier_id: Int = -999
    ) {
        this.event = event
        this.parameters = parameters
        this.action = action
        this.updateClient = updateClient
        this.first_time_subscription_tier_id = first_time_subscription_tier_id
        // id has no argument of its own, so at construction it always equals the tier id, for
        // example -999 when the default is used.
        id = first_time_subscription_tier_id
    }

    /**
     * Sets the same core fields as the other constructors and also the three fields for each
     * therapist, any of which may be null.
     */
    constructor(
        event: Function?,
        parameters: String?,
        action: String?,
        updateClient: Boolean,
        first_time_subscription_tier_id: Int,
        therapistOneName: String?,
        therapistOneLevel: String?,
        therapistOnePhoto: String?,
        therapistTwoName: String?,
        therapistTwoLevel: String?,
        therapistTwoPhoto: String?
    ) {
        this.event = event
        this.parameters = parameters
        this.action = action
        this.updateClient = updateClient
        this.first_time_subscription_tier_id = first_time_subscription_tier_id
        id = first_time_subscription_tier_id
        this.therapistOneName = therapistOneName
        this.therapistOneLevel = therapistOneLevel
        this.therapistOnePhoto = therapistOnePhoto

        this.therapistTwoName = therapistTwoName
        this.therapistTwoLevel = therapistTwoLevel
        this.therapistTwoPhoto = therapistTwoPhoto
    }
}
