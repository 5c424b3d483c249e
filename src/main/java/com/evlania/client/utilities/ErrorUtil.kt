/*
 * Pulls a readable message, a code or a title out of error JSON from the server, using Gson's tree
 * model. parseError and parseErrorCode walk the same shapes: an object whose "errors" field is a
 * string, object or array, or a top-level array. From the first entry they read "message" or
 * "base", or its "code". Syntax and wrong-type errors are caught, reported to Crashlytics and
 * logged, leaving a null result. parseErrorMessage instead joins every string in "errors".
 */
package com.evlania.client.utilities

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.evlania.client.R
import com.evlania.client.SootheApplication

import java.util.Objects

object ErrorUtil {

    private val TAG = ErrorUtil::class.java.name

    /*
     * Parses the JsonElement error sent from the server for a message
     * within the object structure.
     *
     * {"code": 400,
     * "errors": [{"message":"Your email address has been deactivated. Please contact customer service."}]
     * "status":"JsonObject"}
     */
    @JvmStatic
    fun parseError(error: JsonElement?): String? {
        var errorElement: JsonElement? = null
        var message: String? = null
        try {
            if (error != null) {
                if (error.isJsonObject) {
                    // A plain string under "errors" is the message itself. A missing "errors"
                    // makes the ?. call yield null, which is not true, so errorElement stays null
                    // and the method returns null.
                    if (error.asJsonObject["errors"]?.isJsonPrimitive == true) {
                        message = error.asJsonObject["errors"].asString
                    } else {
                        errorElement = error.asJsonObject["errors"]
                    }
                }
                else if (error.isJsonArray) {
                    // For a top-level array only its first entry is read. An empty array throws
                    // IndexOutOfBoundsException, which neither catch clause handles.
                    errorElement = error.asJsonArray[0]
                }
                if (errorElement != null) {
                    // With the documented sample, "errors" is an array and its first object has
                    // "message", so the result is the deactivation text. "base" is read only when
                    // "message" is absent.
                    if (errorElement.isJsonArray) {
                        if (errorElement.asJsonArray[0].asJsonObject.has("message")) {
                            message = errorElement.asJsonArray[0].asJsonObject["message"].asString
                        }
                        else if (errorElement.asJsonArray[0].asJsonObject.has("base")) {
                            message = errorElement.asJsonArray[0].asJsonObject["base"].asString
                        }
                    }
                    else {
                        if (errorElement.asJsonObject.has("message")) {
                            message = errorElement.asJsonObject["message"].asString
                        }
                        else if (errorElement.asJsonObject.has("base")) {
                            message = errorElement.asJsonObject["base"].asString
                        }
                    }
                }
            }
        } catch (ex: JsonSyntaxException) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            Log.e(TAG, ex.message!!)
        } catch (ex: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            Log.e(TAG, ex.message!!)
        }
        return message
    }

    @JvmStatic
    fun parseErrorTitle(error: JsonElement?): String {
        // The error itself is only printed. Every call returns the same title_sorry resource, and
        // requireNonNull throws if the application context is null.
        CLog.out.println("Error Code: $error")
        return Objects.requireNonNull(SootheApplication.getAppContext()).resources.getString(R.string.title_sorry)
    }

    /*
     * Parses the JsonElement error message sent from the server for a code
     * within the object structure.
     *
     * {"code": 400,
     * "errors": [{"message":"Your email address has been deactivated. Please contact customer service."}]
     * "status":"JsonObject"}
     */
    @JvmStatic
    fun parseErrorCode(error: JsonElement?): String? {
        var errorElement: JsonElement? = null
        var code: String? = null
        try {
            if (error != null) {
                if (error.isJsonObject) {
                    // Unlike parseError, a string under "errors" yields no code. A missing
                    // "errors" gives null == false, which is false, so the result stays null.
                    if (error.asJsonObject["errors"]?.isJsonPrimitive == false) {
                        errorElement = error.asJsonObject["errors"]
                    }
                } else if (error.isJsonArray) {
                    errorElement = error.asJsonArray[0]
                }
                if (errorElement != null) {
                    if (errorElement.isJsonArray) {
                        // A "code" is read only next to a "message" or a "base". For example,
                        // [{"message":"x","code":"E1"}] returns "E1", while an entry with "code"
                        // alone returns null.
                        if (errorElement.asJsonArray[0].asJsonObject.has("message")) {
                            if (errorElement.asJsonArray[0].asJsonObject.has("code")) {
                                code = errorElement.asJsonArray[0].asJsonObject["code"].asString
                            }
                        }
                        else {
                            if (errorElement.asJsonArray[0].asJsonObject.has("base")) {
                                if (errorElement.asJsonArray[0].asJsonObject.has("code")) {
                                    code = errorElement.asJsonArray[0].asJsonObject["code"].asString
                                }
                            }
                        }
                    }
                    else {
                        if (errorElement.asJsonObject.has("message")) {
                            if (errorElement.asJsonObject.has("code")) {
                                code = errorElement.asJsonObject["code"].asString
                            }
                        }
                        else {
                            if (errorElement.asJsonObject.has("base")) {
                                if (errorElement.asJsonObject.has("code")) {
                                    code = errorElement.asJsonObject["code"].asString
                                }
                            }
                        }
                    }
                }
            }
        } catch (ex: JsonSyntaxException) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            Log.e(TAG, ex.message!!)
        } catch (ex: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            Log.e(TAG, ex.message!!)
        }
        return code
    }


    /*
     * Parses JsonObject
     *
     *
     * {
     * "code": 422,
     * "errors": ["Email taken."],
     *  "message": "errors",
     *  "status": "422"
     *  }
     *
     * Only will parse errors array to build out message
     */
    fun parseErrorMessage(error: JsonObject): String {
        var message: String = ""
        try {
            // A missing "errors" field gives null here, and a non-array throws
            // IllegalStateException. Both land in the catch clauses, and the method returns an
            // empty string. Without @JvmStatic, Java callers reach this method through
            // ErrorUtil.INSTANCE.
            var errorArray: JsonArray = error.get("errors").asJsonArray
            // The message is only kept when the whole array was read
            var errorMessage = ""
            for (i in 0 until errorArray.size()) {
                // Each entry gets ". " appended, so ["Email taken", "Name blank"] becomes "Email
                // taken. Name blank. " with a trailing space.
                errorMessage += errorArray[i].asString + ". "
            }
            message = errorMessage
        } catch (ex: JsonSyntaxException) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            Log.e(TAG, ex.message!!)
        }
        catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            Log.e(TAG, ex.message!!)
        }
        return message
    }
}
