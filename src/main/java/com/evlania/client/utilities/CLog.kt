/*
 * Writes messages to logcat: println splits a message into 2048-character pieces under one tag,
 * longLog recursively emits 4000-character pieces, and log writes at error level.
 */
package com.evlania.client.utilities

import android.util.Log

import kotlin.jvm.JvmStatic
import kotlin.math.min

object CLog {
    object out {
        private const val maxNumberOfChars = 2048
        @JvmStatic
        fun println(message: String) {
            // A 5000-character message logs as three entries, 0–2047, 2048–4095 and 4096–4999; an
            // empty message logs nothing.
            for (i in 0 until message.length step maxNumberOfChars ) {
                Log.i("SootheClientApp", message.substring(i, min(message.length, i+maxNumberOfChars)))
            }
        }
        @JvmStatic
        fun longLog(str: String) {
            if (str.length > 4000) {
                Log.d("test", str.substring(0, 4000))
                longLog(str.substring(4000))
            } else Log.d("test", str)
        }
        fun log(tag: String?, message: String?){
            Log.e(tag, message!!)
        }
    }
}
