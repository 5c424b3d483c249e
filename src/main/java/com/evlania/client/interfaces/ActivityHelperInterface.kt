/*
 * Contract for a host activity: a nullable destination with a check and a clear, two flags,
 * back-button locking, and a review counter that can be decreased.
 */
package com.evlania.client.interfaces

interface ActivityHelperInterface {

    var destination: String?
    fun hasDestination(): Boolean
    fun clearDestination()
    var trigger: Boolean
    var bookingCreateSuccess: Boolean
    fun setBackLockStatus(locked: Boolean)
    var therapistReviewsLeft: Int
    fun decreaseTherapistReviewsLeft()
    fun hideForceUpdatePassword()
}
