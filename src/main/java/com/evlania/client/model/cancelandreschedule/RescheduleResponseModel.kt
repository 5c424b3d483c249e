package com.evlania.client.model.cancelandreschedule

/**
 * The times offered in reply to a reschedule (bundle key "reschedule_response"): the tracker's
 * pending-response booking options, so the same class under this name.
 */
typealias RescheduleResponseModel = BookingOptions
