/*
 * Builds OkHttp calls against the configured API host and turns error response bodies into
 * callback failures. Each request method first resets the shared request builder with the injected
 * headers. It then sets a URL made from the API host, adds the HTTP method and body, and returns a
 * Call that has not been executed, so the caller decides how to run it. handleErrors parses a JSON
 * error body and reports it to a CallbackInterface on the main thread. checkSpecialErrorCode
 * decides which argument layout that failure callback gets.
 */
package com.evlania.client.networking

import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.utilities.ErrorUtil
import com.evlania.client.utilities.ThreadUtils
import java.io.StringReader
import java.util.Objects
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

class HttpClient @Inject internal constructor(
        private var mHttpClient: OkHttpClient,
        val headers: Headers
) {

    /**
     * Replaced by initializeRequest at the start of every request method, so no URL, method or
     * body carries over from an earlier request. The `!!` in each method relies on that call
     * having run first.
     */
    private var mRequestBuilder: Request.Builder? = null

    companion object {
        @JvmField
        val JSON: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
    }

    private fun initializeRequest() {
        mRequestBuilder = Request.Builder().headers(headers)
    }

    /** The API host and [path] joined by one "/" (paths are written with and without a leading one). */
    private fun url(path: String) =
        SootheApplication.sootheAppInstance.apiConfig.apiHost.trimEnd('/') + "/" + path.trimStart('/')

    /**
     * No method is set on the builder, so OkHttp's default of GET applies.
     */
    fun client(path: String): Call {
        initializeRequest()
        mRequestBuilder?.url(url(path))
        return mHttpClient.newCall(mRequestBuilder!!.build())
    }

    /**
     * Despite the name, bodyParams become URL query parameters on a GET request, and HttpUrl
     * encodes each name and value. Null path segments are skipped.
     */
    fun client(pathSegments: ArrayList<String?>,
               bodyParams: HashMap<String, String?>): Call {
        initializeRequest()
        // Scheme, host, port and any base path come from the API host setting, as for the
        // path-string requests above.
        val apiHost = SootheApplication.sootheAppInstance.apiConfig.apiHost.toHttpUrl()
        val httpUrl = HttpUrl.Builder()
                .scheme(apiHost.scheme)
                .host(apiHost.host)
                .port(apiHost.port)
        apiHost.pathSegments.filter { it.isNotEmpty() }.forEach { httpUrl.addPathSegment(it) }

        for (pathSegment in pathSegments) {
            if (pathSegment != null) {
                httpUrl.addPathSegment(pathSegment)
            }
        }

        for (key in bodyParams.keys) {
            if (key != null) {
                httpUrl.addQueryParameter(key, bodyParams[key])
            }
        }

        mRequestBuilder?.url(httpUrl.build())
        return mHttpClient.newCall(mRequestBuilder!!.build())
    }

    fun clientPost(
            path: String,
            params: RequestBody?
    ): Call {
        // OkHttp refuses a POST without a body, so a null body becomes a zero-length body with no
        // media type.
        @Suppress("NAME_SHADOWING") val params =
                params ?: RequestBody.create(null, ByteArray(0))
        initializeRequest()
        mRequestBuilder?.url(url(path))
        mRequestBuilder?.post(params)

        return mHttpClient.newCall(mRequestBuilder!!.build())
    }

    fun clientPut(
            path: String,
            params: RequestBody?
    ): Call {
        initializeRequest()
        mRequestBuilder?.url(url(path))
        // Same substitution as for POST, because PUT and PATCH also require a body in OkHttp.
        mRequestBuilder?.put(params ?: RequestBody.create(null, ByteArray(0)))

        return mHttpClient.newCall(mRequestBuilder!!.build())
    }

    fun clientPut(path: String): Call {
        initializeRequest()
        mRequestBuilder?.url(url(path))
        val params = RequestBody.create(null, ByteArray(0))
        mRequestBuilder?.put(params)
        return mHttpClient.newCall(mRequestBuilder!!.build())
    }

    fun clientPatch(path: String, params: RequestBody?): Call {
        initializeRequest()
        mRequestBuilder?.url(url(path))
        mRequestBuilder?.patch(params ?: RequestBody.create(null, ByteArray(0)))
        return mHttpClient.newCall(mRequestBuilder!!.build())
    }

    fun clientDelete(path: String): Call {
        initializeRequest()
        mRequestBuilder?.url(url(path))
        mRequestBuilder?.delete()
        return mHttpClient.newCall(mRequestBuilder!!.build())
    }

    fun clientDelete(path: String, params: RequestBody?): Call {
        initializeRequest()
        mRequestBuilder?.url(url(path))
        // Unlike the PUT and PATCH variants, a null body is passed straight through, since OkHttp
        // allows DELETE without a body.
        mRequestBuilder?.delete(params)
        return mHttpClient.newCall(mRequestBuilder!!.build())
    }

    fun clientHead(path: String): Call {
        initializeRequest()
        mRequestBuilder?.url(url(path))
        mRequestBuilder?.head()
        return mHttpClient.newCall(mRequestBuilder!!.build())
    }

    fun handleErrors(body: String?, callbackInterface: CallbackInterface<*>?) {

        try {
            // A null body makes StringReader throw a NullPointerException, so it falls through to
            // the catch block and its generic server error. The same happens with any unparseable
            // text. Lenient mode accepts loosely formed JSON, such as unquoted names.
            val jsonReader = JsonReader(StringReader(body))
            jsonReader.isLenient = true

            val jp = JsonParser()
            val je = jp.parse(jsonReader)

            val msg = ErrorUtil.parseError(je)
            val title = ErrorUtil.parseErrorTitle(je)
            val code = ErrorUtil.parseErrorCode(je)

            // The callback only ever runs on the main thread. A null callback means the parsed
            // error is dropped.
            ThreadUtils.utils.runOnMainThread {
                if (callbackInterface != null) {
                    // For special codes, the code string takes the title position and the third
                    // argument is null. For example, "account_locked_too_many_attempts" yields
                    // onOperationFail("account_locked_too_many_attempts", msg, null).
                    if (checkSpecialErrorCode(code)) {
                        callbackInterface.onOperationFail(code, msg, null)
                    } else {
                        if (msg != null) {
                            callbackInterface.onOperationFail(title, msg, code)
                        } else {
                            // When no message could be parsed, localized title and generic
                            // server-error text are sent instead, but the parsed code is still
                            // passed.
                            callbackInterface.onOperationFail(Objects.requireNonNull(SootheApplication.getAppContext()).resources.getString(R.string.title_error),
                                    SootheApplication.getAppContext().resources.getString(R.string.generic_server_error),
                                    code)
                        }
                    }
                }
            }

        } catch (e: Exception) {
            // Reached on a parse failure or on any exception thrown before the hop to the main
            // thread. The callback then gets the server-error message and no code.
            e.printStackTrace()

            ThreadUtils.utils.runOnMainThread {
                try {
                    callbackInterface?.onOperationFail(Objects.requireNonNull(SootheApplication.getAppContext()).resources.getString(R.string.title_error),
                            SootheApplication.getAppContext().resources.getString(R.string.server_error_message),
                            null)
                } catch (e1: IllegalStateException) {
                    callbackInterface?.onOperationFail(Objects.requireNonNull(SootheApplication.getAppContext()).resources.getString(R.string.title_error),
                            SootheApplication.getAppContext().resources.getString(R.string.server_error_message),
                            null)
                } catch (e1: NullPointerException) {
                    callbackInterface?.onOperationFail(Objects.requireNonNull(SootheApplication.getAppContext()).resources.getString(R.string.title_error),
                            SootheApplication.getAppContext().resources.getString(R.string.server_error_message),
                            null)
                }
            }
        }
    }

    /**
     * Returns true only for the seven codes listed below. Null or any other string gives false,
     * which leads handleErrors to the title, message, code layout.
     */
    fun checkSpecialErrorCode(errorCode: String?): Boolean {
        when (errorCode) {
            "invalid_credentials" -> return true
            "password_must_be_different" -> return true
            "account_locked_too_many_attempts" -> return true
            "reset_password_token_has_expired" -> return true
            "pro_not_available" -> return true
            "chat_message_rejected_profanity" -> return true
            "account_suspended" -> return true
        }

        return false
    }

}
