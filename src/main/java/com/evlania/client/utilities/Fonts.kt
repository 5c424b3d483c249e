/*
 * Caches one Typeface per weight, fetched from FontManager, and hands them out through accessor
 * methods. Initialize must run before any accessor. It records the object in instance, and each
 * accessor checks that field, logging and throwing NullPointerException if it is still null.
 */
package com.evlania.client.utilities

import android.content.Context
import android.graphics.Typeface
import android.util.Log

/*
 * An Helper class that provides an entrypoint to all the fonts used by the application
 * once it has been initialized
 * */
object Fonts {
    private var REGULAR: Typeface? = null

    private var MEDIUM: Typeface? = null

    private var LIGHT: Typeface? = null

    private var SEMIBOLD: Typeface? = null

    private var BOLD: Typeface? = null

    private var instance: Fonts? = null

    @JvmStatic
    fun Initialize(context: Context?) {
        // instance is set before the context is checked. A null context therefore throws on the
        // next line, yet later accessor calls still pass the check and return null.
        instance = this
        // The first FontManager call loads every font file, so the four calls after it only read
        // its cache.
        REGULAR = FontManager.getTypeface(context!!, FontManager.FONT.Regular)
        MEDIUM = FontManager.getTypeface(context, FontManager.FONT.Medium)
        SEMIBOLD = FontManager.getTypeface(context, FontManager.FONT.SemiBold)
        BOLD = FontManager.getTypeface(context, FontManager.FONT.Bold)
        LIGHT = FontManager.getTypeface(context, FontManager.FONT.Light)
    }

    @JvmStatic
    fun REGULAR(): Typeface? {
        if (instance == null) {
            Log.e("Error", "You must initialize the instance before using this.")
            throw NullPointerException()
        }

        return REGULAR
    }

    @JvmStatic
    fun LIGHT(): Typeface? {
        if (instance == null) {
            Log.e("Error", "You must initialize the instance before using this.")
            throw NullPointerException()
        }

        return LIGHT
    }

    @JvmStatic
    fun MEDIUM(): Typeface? {
        if (instance == null) {
            Log.e("Error", "You must initialize the instance before using this.")
            throw NullPointerException()
        }

        return MEDIUM
    }

    fun SEMIBOLD(): Typeface? {
        if (instance == null) {
            Log.e("Error", "You must initialize the instance before using this.")
            throw NullPointerException()
        }

        return SEMIBOLD
    }

    fun BOLD(): Typeface? {
        if (instance == null) {
            Log.e("Error", "You must initialize the instance before using this.")
            throw NullPointerException()
        }

        return BOLD
    }
}
