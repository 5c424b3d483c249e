/*
 * Checks how ErrorUtil reads a parsed error body: parseError gives the message text and
 * parseErrorCode the machine code, found under errors as a string, object or list, or in a
 * top-level list. For an object without errors, or an errors object without message or base, both
 * give null.
 */
package com.evlania.client.utilities

import android.app.Application
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorUtilTest {
    /**
     * Both helpers parse the string first, so each case passes raw JSON text.
     */
    private fun message(json: String) = ErrorUtil.parseError(JsonParser.parseString(json))
    private fun code(json: String) = ErrorUtil.parseErrorCode(JsonParser.parseString(json))

    @Test
    fun plainTextErrorsGiveTheMessageAndNoCode() {
        // A string under errors is the message itself and carries no code.
        val body = """{"errors":"Email taken"}"""
        assertEquals("Email taken", message(body))
        assertNull(code(body))
    }

    @Test
    fun errorObjectGivesMessageOrBaseWithItsCode() {
        assertEquals("Card declined", message("""{"errors":{"message":"Card declined","code":"card_declined"}}"""))
        assertEquals("card_declined", code("""{"errors":{"message":"Card declined","code":"card_declined"}}"""))
        assertEquals("Address missing", message("""{"errors":{"base":"Address missing","code":"no_address"}}"""))
        assertEquals("no_address", code("""{"errors":{"base":"Address missing","code":"no_address"}}"""))
        // message wins over base
        assertEquals("M", message("""{"errors":{"base":"B","message":"M"}}"""))
    }

    @Test
    fun errorListGivesTheFirstEntry() {
        // Only the first entry is read; the second entry's message and code are ignored.
        val body = """{"errors":[{"message":"first","code":"invalid_credentials"},{"message":"second","code":"other"}]}"""
        assertEquals("first", message(body))
        assertEquals("invalid_credentials", code(body))
    }

    @Test
    fun topLevelListIsReadFromItsFirstEntry() {
        // A top-level list, with no errors key, is read like an errors list, and base serves as
        // the message there.
        val body = """[{"base":"Locked","code":"account_locked_too_many_attempts"},{"message":"later"}]"""
        assertEquals("Locked", message(body))
        assertEquals("account_locked_too_many_attempts", code(body))
    }

    @Test
    fun noErrorsKeyGivesNoMessageAndNoCode() {
        assertNull(message("""{"status":"error"}"""))
        assertNull(code("""{"status":"error"}"""))
    }

    @Test
    fun codeCountsOnlyBesideAMessageOrBase() {
        // A code alone under errors gives no code either.
        val body = """{"errors":{"code":"pro_not_available"}}"""
        assertNull(message(body))
        assertNull(code(body))
    }
}
