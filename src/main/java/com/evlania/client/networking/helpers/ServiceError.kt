/*
 * Holds an optional title, message and code for a failed service call.
 */
package com.evlania.client.networking.helpers

data class ServiceError(var errorTitle: String? = null, var errorMessage:String? = null, var errorCode:String? = null)
