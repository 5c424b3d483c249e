package com.evlania.client.interfaces

interface ActivityHelperInterface {

    /**
     * Destination is nullable when read. hasDestination and clearDestination let callers test it
     * and reset it.
     */
    fun getDestination(): String?
    fun setDestination(destinationID: String)
    fun hasDestination(): Boolean
    fun clearDestination()
    fun setTrigger(trigger: Boolean)
    fun getTrigger(): Boolean
    fun getBookingCreateSuccess(): Boolean
    fun setBookingCreateSuccess(flag: Boolean)
    fun setBackLockStatus(locked: Boolean)
    fun getTherapistReviewsLeft(): Int
    fun setTherapistReviewsLeft(therapistReviewsLeft: Int)
    fun decreaseTherapistReviewsLeft()
    fun hideForceUpdatePassword()
}
