/*
 * Builds an alert dialog from one of several layouts, chosen by which constructor is called, and
 * shows it with caller text and optional confirm callbacks. Each constructor clears the window
 * background, inflates its layout, recolors a platform title divider if one is found, records
 * which callbacks were given, then looks up views through a setup*UI method. The caller must then
 * call displaySingleAlert, displayDoubleAlert or displayAlert, which fill in text, attach button
 * listeners and call show(). A button listener runs its callback, when there is one, and then
 * dismisses the dialog.
 */
package com.evlania.client.customclasses

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.util.Linkify
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.evlania.client.R
import com.evlania.client.interfaces.MessageCallback

/**
 * Our own alert dialog
 */
class CustomAlertDialog : Dialog {
    /**
     * Read by displaySingleAlert for the theme lookup and by displayAlert for the default button
     * label.
     */
    private var mContext: Context
    /**
     * Every constructor calls a setup*UI method, which assigns this once the content view is
     * set.
     */
    private lateinit var dialogButton1: TextView
    /**
     * Assigned by setupDoubleUI and setupLinkifyUI only; after the single-layout constructor it
     * stays null, so displayDoubleAlert needs one of the other constructors.
     */
    private var dialogButton2: TextView? = null
    private var titleTextView: TextView? = null
    private var descriptionTextView1: TextView? = null

    /**
     * Each flag is true exactly when its callback is non-null; the click listeners check them
     * before calling callback1 or callback2 with !!.
     */
    private var hasCallback1: Boolean = false
    private var hasCallback2: Boolean = false

    private var callback1: MessageCallback? = null
    private var callback2: MessageCallback? = null

    // Constructor used for if you want to set the description only
    constructor(mContext: Context, callback1: MessageCallback?) : super(mContext) {
        this.mContext = mContext
        val window = window
        // A transparent background leaves only the inflated layout visible instead of the default
        // dialog frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.view_custom_single_alert_dialog)
        // change divider between title and description color
        val titleDividerId = context.resources.getIdentifier("android:id/titleDivider", null, null)
        // The safe call on the next line covers a lookup that finds no such view, leaving nothing
        // to recolor.
        val titleDivider = findViewById<View>(titleDividerId)
        titleDivider?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))

        // The else branch sets both fields so the flag and the callback always agree.
        if (callback1 != null) {
            this.callback1 = callback1
            hasCallback1 = true
        } else {
            this.callback1 = null
            hasCallback1 = false
        }
        // Must follow setContentView, because it finds its views in the layout just set.
        setupSingleUI()
        // Turns off back-press and outside-touch cancelling, so the user closes the dialog through
        // its buttons.
        setupLogic()
    }

    // Constructor used for if you want to see the cancel and Ok button
    constructor(
        mContext: Context,
        callback1: MessageCallback?,
        callback2: MessageCallback?
    ) : super(mContext) {
        this.mContext = mContext
        val window = window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.view_custom_dual_alert_dialog)
        // change divider between title and description color
        val titleDividerId = context.resources.getIdentifier("android:id/titleDivider", null, null)
        val titleDivider = findViewById<View>(titleDividerId)
        titleDivider?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))

        if (callback1 != null) {
            this.callback1 = callback1
            hasCallback1 = true
        } else {
            this.callback1 = null
            hasCallback1 = false
        }
        if (callback2 != null) {
            this.callback2 = callback2
            hasCallback2 = true
        } else {
            this.callback2 = null
            hasCallback2 = false
        }
        // In the dual layout dialogButton1 is the cancel button and dialogButton2 the OK button,
        // so callback1 answers cancel and callback2 answers OK.
        setupDoubleUI()
        setupLogic()
    }

    // Constructor when image is included in dialog
    constructor(
        mContext: Context,
        callback1: MessageCallback?,
        callback2: MessageCallback?,
        imageID: Int
    ) : super(mContext) {
        this.mContext = mContext
        val window = window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.view_custom_image_alert_dialog)
        // change divider between title and description color
        val titleDividerId = context.resources.getIdentifier("android:id/titleDivider", null, null)
        val titleDivider = findViewById<View>(titleDividerId)
        titleDivider?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))

        if (callback1 != null) {
            this.callback1 = callback1
            hasCallback1 = true
        } else {
            this.callback1 = null
            hasCallback1 = false
        }
        if (callback2 != null) {
            this.callback2 = callback2
            hasCallback2 = true
        } else {
            this.callback2 = null
            hasCallback2 = false
        }

        // imageID is a drawable resource id; the cast throws if the layout lacks this view or it
        // has another type.
        val imageView = findViewById<View>(R.id.imageview_dialog_image) as ImageView
        imageView.setImageResource(imageID)

        // This and the profile-image constructor do not call setupLogic, so these dialogs keep
        // Dialog's own back-press and outside-touch settings.
        setupDoubleUI()
    }

    // Constructor when sdv is included in dialog
    constructor(
        mContext: Context,
        callback1: MessageCallback?,
        callback2: MessageCallback?,
        image: Uri
    ) : super(mContext) {
        this.mContext = mContext
        val window = window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.view_custom_profile_image_alert_dialog)
        // change divider between title and description color
        val titleDividerId = context.resources.getIdentifier("android:id/titleDivider", null, null)
        val titleDivider = findViewById<View>(titleDividerId)
        titleDivider?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))

        if (callback1 != null) {
            this.callback1 = callback1
            hasCallback1 = true
        } else {
            this.callback1 = null
            hasCallback1 = false
        }
        if (callback2 != null) {
            this.callback2 = callback2
            hasCallback2 = true
        } else {
            this.callback2 = null
            hasCallback2 = false
        }

        val simpleDraweeView = findViewById<View>(R.id.profilePicture) as SimpleDraweeView
        // The SimpleDraweeView takes the Uri and loads the picture itself.
        simpleDraweeView.setImageURI(image)

        setupDoubleUI()
    }

    // Cancellation constructor with two callbacks
    constructor(
        mContext: Context,
        callback1: MessageCallback?,
        callback2: MessageCallback?,
        displayedIcon: Boolean
    ) : super(mContext) {
        // This overload is picked by its Boolean fourth argument, as the image overloads are by
        // their Int and Uri arguments.
        this.mContext = mContext
        val window = window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.view_custom_cancellation)
        // change divider between title and description color
        val titleDividerId = context.resources.getIdentifier("android:id/titleDivider", null, null)
        val titleDivider = findViewById<View>(titleDividerId)
        titleDivider?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))

        if (callback1 != null) {
            this.callback1 = callback1
            hasCallback1 = true
        } else {
            this.callback1 = null
            hasCallback1 = false
        }
        if (callback2 != null) {
            this.callback2 = callback2
            hasCallback2 = true
        } else {
            this.callback2 = null
            hasCallback2 = false
        }

        // setupLinkifyUI wires the cancel button to a plain dismiss; a later displayDoubleAlert
        // replaces that listener with one that also checks hasCallback2.
        setupLinkifyUI()
        setupLogic()
    }

    // Linkify constructor
    constructor(
        mContext: Context,
        callback1: MessageCallback?,
        linkify: Boolean
    ) : super(mContext) {
        // Picked by a Boolean third argument; adding a second Boolean selects the single-callback
        // cancellation overload instead.
        this.mContext = mContext
        val window = window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.view_custom_linkify_message)
        // change divider between title and description color
        val titleDividerId = context.resources.getIdentifier("android:id/titleDivider", null, null)
        val titleDivider = findViewById<View>(titleDividerId)
        titleDivider?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))

        if (callback1 != null) {
            this.callback1 = callback1
            hasCallback1 = true
        } else {
            this.callback1 = null
            hasCallback1 = false
        }
        // There is no second callback here; the false flag keeps any later button2 click from
        // calling callback2.
        this.hasCallback2 = false

        setupLinkifyUI()
        setupLogic()
    }

    // Cancellation constructor
    constructor(
        mContext: Context,
        callback1: MessageCallback?,
        isCancellation: Boolean, displayedIcon: Boolean
    ) : super(mContext) {
        this.mContext = mContext
        val window = window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Same layout and setup as the two-callback cancellation constructor, but with only
        // callback1.
        setContentView(R.layout.view_custom_cancellation)
        // change divider between title and description color
        val titleDividerId = context.resources.getIdentifier("android:id/titleDivider", null, null)
        val titleDivider = findViewById<View>(titleDividerId)
        titleDivider?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))

        if (callback1 != null) {
            this.callback1 = callback1
            hasCallback1 = true
        } else {
            this.callback1 = null
            hasCallback1 = false
        }
        this.hasCallback2 = false

        setupLinkifyUI()
        setupLogic()
    }

    /*
    ==============
    UI Functions
    ==============
    */

    // Setups UI for single button and default assigned button
    private fun setupSingleUI() {
        // In the single layout the OK button is dialogButton1, the only button the display methods
        // wire here.
        titleTextView = findViewById(R.id.alertTitle)
        descriptionTextView1 = findViewById(R.id.alertDescription)
        dialogButton1 = findViewById(R.id.alertOkButton)
    }

    // Setups UI for two buttons and default assigned button
    private fun setupDoubleUI() {
        titleTextView = findViewById(R.id.alertTitle)
        descriptionTextView1 = findViewById(R.id.alertDescription)
        dialogButton1 = findViewById(R.id.alertCancelButton)
        dialogButton2 = findViewById(R.id.alertOkButton)
    }

    // Setups UI for linkify layouts; the cancel button only dismisses the dialog
    private fun setupLinkifyUI() {
        // Both linkify layouts take OK as dialogButton1 and cancel as dialogButton2, the reverse
        // of setupDoubleUI.
        titleTextView = findViewById(R.id.alertTitle)
        descriptionTextView1 = findViewById(R.id.alertDescription)
        dialogButton1 = findViewById(R.id.alertOkButton)
        // Adding listeners
        dialogButton2 = findViewById(R.id.alertCancelButton)
        dialogButton2!!.setOnClickListener { dismiss() }
    }

    // Setups Logic of dialog
    private fun setupLogic() {
        // Setting addition details regarding the dialog
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /*
    ======================
    Display Alert function
    ======================
    */

    fun displaySingleAlert(title: String?, description: String?, buttonText: String?) {
        // Set the auxillary information
        titleTextView!!.text = title
        dialogButton1.text = buttonText
        descriptionTextView1!!.text = description
        // Runs after the text is set because it scans the current text and makes web URLs
        // clickable.
        Linkify.addLinks(descriptionTextView1!!, Linkify.WEB_URLS)
        val typedValue = TypedValue()
        // Resolves the theme attribute, following references, and uses its data field as the link
        // color.
        mContext.theme.resolveAttribute(R.attr.soothePrimaryColor, typedValue, true)
        val linkColor = typedValue.data
        descriptionTextView1!!.setLinkTextColor(linkColor)

        // Adding listeners
        dialogButton1.setOnClickListener {
            // The flag guards the !! on callback1; the dialog dismisses whether or not a callback
            // ran.
            if(hasCallback1)
             callback1!!.onConfirm()
            dismiss() }

        // Display the dialog
        show()
    }

    /**
     * Needs a constructor that assigned dialogButton2; unlike displaySingleAlert it adds no links
     * to the description.
     */
    fun displayDoubleAlert(
        title: String?,
        description: String?,
        button1: String?,
        button2: String?
    ) {
        // Set the auxillary information
        titleTextView!!.text = title
        dialogButton1.text = button1
        dialogButton2!!.text = button2
        descriptionTextView1!!.text = description

        // Adding listeners
        dialogButton1.setOnClickListener {
            if(hasCallback1)
            callback1!!.onConfirm()
            dismiss()
        }

        // On linkify dialogs this replaces the dismiss-only listener, and because those
        // constructors leave hasCallback2 false it still only dismisses.
        dialogButton2!!.setOnClickListener {
            if(hasCallback2)
                callback2!!.onConfirm()
            dismiss()
        }

        // Display the dialog
        show()
    }

    // Display alert with the default OK button name
    fun displayAlert(title: String?, description: String?) {
        // Goes through displaySingleAlert, so links and the themed link color apply here too.
        displaySingleAlert(title, description, mContext.getString(R.string.button_ok))
    }

    // Display alert with customized button name
    fun displayAlert(title: String?, description: String?, buttonName: String?) {

        // Same path as the default overload but with the caller's label; a null label leaves the
        // button text empty.
        displaySingleAlert(title, description, buttonName)
    }

}
