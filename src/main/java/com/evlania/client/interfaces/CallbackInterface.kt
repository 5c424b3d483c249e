package com.evlania.client.interfaces

interface CallbackInterface<T> {
    fun onOperationComplete(result: T?)
    /**
     * A failure carries a title, a message and an error code as Strings, not an exception. Any of
     * them may be null: the Java helpers pass no error code.
     */
    fun onOperationFail(title: String?, message: String?, errorCode: String?)
}
