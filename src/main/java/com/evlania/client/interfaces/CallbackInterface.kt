package com.evlania.client.interfaces

interface CallbackInterface<T> {
    fun onOperationComplete(result: T)
    /**
     * A failure carries a title, a message and an error code as Strings, not an exception.
     */
    fun onOperationFail(title: String, message: String, errorCode: String)
}
