/*
 * post and delete both build a request whose body is the parameters map as a JSON object and hand
 * it to the shared client with enqueue. They therefore return at once, and the callback hears the
 * response or failure later on OkHttp's own threads.
 */
package com.raldatro.androidchatsdk.internal.utils

import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Asynchronous requests whose parameters are sent as a JSON object.
 */
internal class OkHttpRequest(private val client: OkHttpClient) {

    fun post(url: String, parameters: HashMap<String, String>, callback: Callback) {
        send(Request.Builder().url(url).post(body(parameters)).build(), callback)
    }

    fun delete(url: String, parameters: HashMap<String, String>, callback: Callback) {
        send(Request.Builder().url(url).delete(body(parameters)).build(), callback)
    }

    private fun body(parameters: HashMap<String, String>) =
        JSONObject(parameters as Map<*, *>).toString().toRequestBody(JSON)

    private fun send(request: Request, callback: Callback) {
        client.newCall(request).enqueue(callback)
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
