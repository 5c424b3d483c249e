package com.evlania.client.networking.helpers

import com.evlania.client.utilities.GlobalConstants

/**
 * error defaults to null. response is untyped, so readers must cast it.
 */
data class ServiceResponse(val status:GlobalConstants.LiveDataMapperStatus, val response: Any?, val error: ServiceError? = null)
