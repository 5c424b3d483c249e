/*
 * Spinner adapter that gives each string item the medium font, both in the closed spinner and in
 * its drop-down list. The constructor asserts that context and items are non-null and throws if
 * either is null.
 */
package com.evlania.client.adapters.custom

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.evlania.client.utilities.Fonts

/**
 * Adapter class for displaying spinner with customised font family
 */
class CustomSpinnerAdapter(context: Context?, resource: Int, items: Array<String>?): ArrayAdapter<String>(context!!, resource, items!!) {
    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
        // The cast needs the resource layout's root to be a TextView; any other view type throws
        // here.
        val view = super.getView(position, convertView, viewGroup) as TextView
        view.setTypeface(Fonts.MEDIUM())

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
        val view: TextView = super.getDropDownView(
            position,
            convertView,
            viewGroup
        ) as TextView

        view.setTypeface(Fonts.MEDIUM())

        return view
    }
}
