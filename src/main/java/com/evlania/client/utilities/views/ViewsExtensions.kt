/*
 * Extension helpers for views and strings. The two span helpers share one path: wrap text in a
 * SpannableString, locate each target substring with indexOf, attach a ClickableSpan over it, and
 * set LinkMovementMethod, which is what delivers taps to the spans. makeLinks hands the tap to a
 * caller-supplied listener, while createPartialClickableText posts an event on the default
 * EventBus to push a web view fragment carrying the link's URL. The other helpers set visibility,
 * button colours and enabled state, checkbox tint, build a bottom sheet, or format an amount.
 */
package com.evlania.client.utilities.views

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evlania.client.R
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.webviews.FragmentWebView
import com.evlania.client.model.soothepass.soothePassSubscriptionTier.LinkableText

import org.greenrobot.eventbus.EventBus

//adds a gone/visible/invisible option to all View objects
// visible()
// invisible()
// gone()

fun View.visible(){
    this.visibility = View.VISIBLE
}

fun View.invisible(){
    this.visibility = View.INVISIBLE
}

fun View.gone(){
    this.visibility = View.GONE
}


//Changes CTA colors/style & allows click or not based on boolean

fun TextView.disableCta(disable:Boolean, onClick: (() -> Unit)? = null, context: Context){
    // isEnabled and the listener are both changed, so a disabled CTA neither looks nor acts
    // clickable.
    this.isEnabled =!disable
    when(disable){
        true -> {
            this.setTextColor(ContextCompat.getColor(context,R.color.gray_400))
            this.setBackgroundResource(R.drawable.ctabutton_color_off)
            // Clearing the listener means a later enable with a null onClick leaves the button
            // enabled but with no click action.
            setOnClickListener(null)
        }

        false -> {
            this.setTextColor(ContextCompat.getColor(context,R.color.trueWhite))
            this.setBackgroundResource(R.drawable.ripple_ctabutton_color_on)
            if(onClick != null){
                setOnClickListener {
                    onClick.invoke()
                }
            }
        }
    }
}

//checkbox tint coloring
fun AppCompatCheckBox.setColors(checkColor: Int, uncheckedColor: Int) {
    // ColorStateList uses the first matching state, so the empty catch-all array must stay last or
    // it would override the checked colour.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_checked),
        intArrayOf()
    )

    val colors = intArrayOf(
        checkColor,
        uncheckedColor
    )

    CompoundButtonCompat.setButtonTintList(this, ColorStateList(states, colors))
}

//link clickable
fun TextView.makeLinks(links: Array<Pair<String, View.OnClickListener>>,isUnderline:Boolean,textColor:Int?) {
    val spannableString = SpannableString(this.text)
    // Starting at -1 makes the first search begin at index 0; each later search starts one past
    // the previous match, so links must appear in the text in array order. For example, with Terms
    // and Privacy and links [Terms, Privacy], the spans land at 0..5 and 10..17; reversed, Terms
    // is searched from 11, indexOf gives -1 and setSpan throws.
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                // use this to change the link color
                if(textColor != null){
                    textPaint.color = textColor
                }

                // toggle below value to enable/disable
                // the underline shown below the clickable text
                textPaint.isUnderlineText = isUnderline
            }

            override fun onClick(view: View) {

                // Resetting the selection to 0 clears the highlight LinkMovementMethod leaves on
                // the tapped span; the cast holds because the text is set as SPANNABLE below.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)

        spannableString.setSpan(
                clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

    }
    // Without LinkMovementMethod the ClickableSpans never receive clicks.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.createPartialClickableText(fullText: String?, linkableTexts: ArrayList<LinkableText>?, clickableTextColor:Int, clickLinkSecondaryAction: (() -> Unit)? = null){
    // A null fullText stops the let below, so the view's text stays unchanged.
    val spannableText = SpannableString(fullText ?: "")

    fullText?.let {
        linkableTexts?.forEach{ linkableText->
            val linkableString = linkableText.text
            val click = object : ClickableSpan() {
                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.color = clickableTextColor
                    textPaint.isUnderlineText = true
                }

                override fun onClick(view: View) {
                    // The secondary action runs before the navigation event is posted.
                    clickLinkSecondaryAction?.invoke()

                    val bundle = Bundle()
                    bundle.putString("WebURL", linkableText.link)


                    // A new FragmentWebView is created on each click, with the URL under the
                    // WebURL key.
                    EventBus.getDefault().post(
                            Event_PushToBackStackBundle(
                                R.id.framelayout_mainactivity_maincontainer,
                                FragmentWebView(),
                                "webviewTermsOfService",
                                R.anim.enter_from_bottom,
                                R.anim.exit_to_bottom,  // our custom animations
                                bundle
                            )
                    )
                }
            }

            // indexOf matches only the first occurrence; if linkableString is absent it returns -1
            // and setSpan throws.
            spannableText.setSpan(ForegroundColorSpan(clickableTextColor), fullText.indexOf(linkableString, 0), fullText.indexOf(linkableString, 0) + linkableString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spannableText.setSpan(click, fullText.indexOf(linkableString, 0), fullText.indexOf(linkableString, 0) + linkableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        this.text = spannableText
        this.movementMethod = LinkMovementMethod.getInstance()
        // Adds no extra spacing and multiplies line height by 1.4.
        this.setLineSpacing(0F, 1.4F)
    }
}

/**
 * Returns the dialog without showing it; the caller must call show.
 */
fun FragmentActivity.createSimpleBottomSheetDialog(layoutId: Int): BottomSheetDialog {
    val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
    // The window feature must be requested before setContentView, or Android throws.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(layoutId)
    return dialog
}

/**
 * Strips every dollar sign, parses, then reformats: "$12.5" gives $12.50 and "12" gives $12.00;
 * unparsable text such as "abc" is returned unchanged. String.format uses the default locale, so
 * the decimal separator can be a comma.
 */
fun String.formatAmountWithDecimals(): String {
    return try {
        val amount = this.replace("$", "").toDouble()
        String.format("$%.2f", amount)
    } catch (e: Exception) {
        this
    }
}
