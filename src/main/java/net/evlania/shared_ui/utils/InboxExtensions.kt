/*
 * Makes chosen substrings of a TextView's current text clickable, each with its own listener.
 * Spans go onto a SpannableString copy of the text, which then replaces it, and LinkMovementMethod
 * is installed so taps reach the spans. One color and one underline setting apply to every link.
 */
package net.evlania.shared_ui.utils

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

fun TextView.makeLinks(links: Array<out Pair<String, View.OnClickListener>>,
                       isUnderline: Boolean,
                       textColor: Int?) {
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1

    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textColor?.let {
                    textPaint.color = it
                }
                textPaint.isUnderlineText = isUnderline
            }

            override fun onClick(textView: View) {
                // Moving the selection to 0 clears the highlight LinkMovementMethod leaves on the
                // tapped span before the caller's listener runs.
                Selection.setSelection((textView as TextView).text as Spannable, 0)
                textView.invalidate()
                link.second.onClick(textView)
            }
        }
        // Each search begins one past the previous match, so links must be listed in text order,
        // and a repeated word maps to successive occurrences: in "Terms and Terms", two "Terms"
        // links cover indexes 0 and 10. A match that is missing or that comes earlier gives -1,
        // and setSpan rejects a negative start.
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1, false)
        spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}
