package com.evlania.client.networking.helpers

import com.evlania.client.utilities.GlobalConstants

/**
 * response and error default to null. response is untyped, so readers must cast it.
 */
data class ServiceResponse(val status:GlobalConstants.LiveDataMapperStatus, val response: Any? = null, val error: ServiceError? = null)
