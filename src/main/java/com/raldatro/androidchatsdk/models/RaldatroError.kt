package com.raldatro.androidchatsdk.models

/**
 * Errors that can occur when using the Raldatro SDK
 */
object RaldatroError {

    /**
     * Already initialized error.
     */
    class AlreadyInitialized(message: String) : Exception(message)
    /**
     * Internal error.
     *
     * Some unknown error outside the developer's control has occurred.
     */
    class InternalError(message: String) : Exception(message)
    /**
     * Not Initialized error.
     */
    class NotInitialized(message: String) : Exception(message)
    /**
     * User already defined error.
     */
    class UserAlreadyDefined(message: String) : Exception(message)
    /**
     * No conversation exists
     */
    class NoConversationExists(message: String) : Exception(message)
    /**
     * User has not been defined.
     */
    class UserHasNotBeenDefined(message: String) : Exception(message)

    /**
     * There is a problem with a network call.
     */
    class NetworkError(message: String) : Exception(message)
}
