/*
 * Debounces edits to the email field. Each change cancels the pending timer and schedules
 * EmailCheckTask for DELAY ms later, so the check runs only once typing pauses.
 */
package com.evlania.client.fragments.profile

import android.text.Editable
import android.text.TextWatcher
import java.util.Timer

class EmailTextWatcher(private val settings: AccountSettings) :
    TextWatcher {

    private val DELAY: Long = 1000
    private var timer: Timer = Timer()

    override fun afterTextChanged(s: Editable?) {
        timer.cancel()
        // A cancelled Timer cannot schedule again, so a new one is made on every change.
        timer = java.util.Timer()
        timer.schedule(EmailCheckTask(settings), DELAY)
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {}

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {}

}
