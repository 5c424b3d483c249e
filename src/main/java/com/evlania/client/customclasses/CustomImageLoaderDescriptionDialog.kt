/*
 * Shows a dialog with a title, description and loaded image, closed by its close text view. The
 * constructor applies DialogTheme, drops the title bar, clears the window background and inflates
 * the layout, then setupUI finds the views before setupView fills them.
 */
package com.evlania.client.customclasses

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.evlania.client.R

/**
 * Custom image loader description dialog that acts like a usual alert dialog.
 * Created to have customized layout for the dialog
 *
 * Parent Theme attribute is overriden
 */

class CustomImageLoaderDescriptionDialog: Dialog
{
    var mImage: SimpleDraweeView? = null
    var mTitle: TextView? = null
    var mDescription: TextView? = null
    var mCloseButton: TextView? = null

    // context must be non-null, since the !! throws otherwise.
    constructor(context: Context?, title: String, description: String, imageURI:String): super(context!!, R.style.DialogTheme)
    {
        // requestWindowFeature has to come before setContentView; calling it after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        val window = window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.view_custom_imageloader_description_dialog)
        setupUI()
        setupView(title, description, imageURI)
    }

    private fun setupUI()
    {
        mImage = findViewById(R.id.simpledraweeview_customalertdialog_image)
        mTitle = findViewById(R.id.textview_customalertdialog_title)
        mDescription = findViewById(R.id.textview_customalertdialog_description)
        mCloseButton= findViewById(R.id.textview_customalertdialog_close)
        mCloseButton!!.setOnClickListener { dismiss() }
    }

    private fun setupView(title: String, description: String, imageURI:String)
    {
        mTitle!!.text = title
        mDescription!!.text = description
        // SimpleDraweeView parses the string into a Uri and loads the image itself.
        mImage!!.setImageURI(imageURI)
    }
}
