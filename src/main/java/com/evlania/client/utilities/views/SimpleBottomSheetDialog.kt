/*
 * Builds and shows a bottom sheet from a fixed layout with a title, a description and two buttons,
 * then wires each button to run its callback and dismiss the sheet. mContext must be set through
 * the one-argument constructor before setupUIAndDisplay runs, because the no-argument constructor
 * leaves it unassigned. Each call to setupUIAndDisplay replaces dialog with a new instance.
 */
package com.evlania.client.utilities.views

import android.content.Context
import android.view.Window
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evlania.client.R

//makeshift DialogFragment implementation
class SimpleBottomSheetDialog() {
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    /**
     * Assigned only in setupUIAndDisplay; setupActionListeners reads it, so it must be called
     * after that assignment.
     */
    lateinit var dialog:BottomSheetDialog

    constructor(context: Context):this(){
        mContext = context
    }

    fun setupUIAndDisplay(title:String,desc:String,positiveCtaLabel:String,negativeCtaLabel:String,
                                  positiveCta:()->Unit,negativeCta:()->Unit){

        dialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_bottomsheet_title_desc_positive_negative_actions)
        // If the layout lacks this id, findViewById returns null and the safe call skips that text
        // without error.
        dialog.findViewById<TextView>(R.id.simple_bottomsheet_title)?.setText(title)
        dialog.findViewById<TextView>(R.id.simple_bottomsheet_desc)?.setText(desc)
        dialog.findViewById<TextView>(R.id.simple_bottomsheet_positivebtn)?.setText(positiveCtaLabel)
        dialog.findViewById<TextView>(R.id.simple_bottomsheet_negativebtn)?.setText(negativeCtaLabel)
        setupActionListeners(positiveCta,negativeCta)
        dialog.show()
    }

    private fun setupActionListeners(positiveCta:()->Unit,negativeCta:()->Unit){
        dialog.findViewById<TextView>(R.id.simple_bottomsheet_positivebtn)?.setOnClickListener {
            positiveCta.invoke()
            // The callback runs before dismiss, so it executes while the sheet is still open.
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.simple_bottomsheet_negativebtn)?.setOnClickListener {
            negativeCta.invoke()
            dialog.dismiss()
        }
    }
}
