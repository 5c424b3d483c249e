/*
 * Shows billing types in a list, with a name and a description in each row, through an
 * ArrayAdapter that inflates a row once and then reuses it with its cached holder.
 */
package com.evlania.client.adapters.billing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.evlania.client.databinding.EntryBillingTypeBinding

/**
 * Both context and mEntries are force-unwrapped to build the superclass, so a null for either
 * throws during construction.
 */
class BillingTypeAdapter(context: Context?, resource: Int, private val mEntries: List<BillingTypeAdapter.BillingTypeAdapterData>?) : ArrayAdapter<BillingTypeAdapter.BillingTypeAdapterData>(context!!, resource, mEntries!!) {

	override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
		val view: View

		val viewHolder: BillingTypeViewHolder
		if (convertView == null) {
			val binding = EntryBillingTypeBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
			viewHolder = BillingTypeViewHolder(binding)
			view = binding.root
		} else {
			// A recycled row already carries its holder in its tag from an earlier bind, so its
			// text views are not looked up again.
			viewHolder = convertView.tag as BillingTypeViewHolder
			view = convertView
		}
		// Bind the viewHolder to the data:
		if (mEntries != null && position + 1 <= mEntries.size) {
			val thisEntry = mEntries[position]
			viewHolder.billingType.text = thisEntry.billingType
			viewHolder.billingDescription.text = thisEntry.billingDescription
			// Store the view holder in the view
			view.tag = viewHolder
		}

		return view
	}

	class BillingTypeViewHolder(binding: EntryBillingTypeBinding) {
		var billingType: TextView = binding.textviewBillingtypeBillingtype
		var billingDescription: TextView = binding.textviewBillingtypeBillingdescription
	}

	class BillingTypeAdapterData(var billingType: String, var billingDescription: String)

}
