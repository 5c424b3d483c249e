/*
 * Renders each benefit string as a list row and reuses recycled row views through their tag. When
 * a string contains one of two fixed plan labels, only that label is styled with a medium-weight
 * font loaded from the app assets. All other text is shown unchanged.
 */
package com.evlania.client.adapters.sootheplus

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.evlania.client.R
import com.evlania.client.customclasses.CustomTypefaceSpan
import com.evlania.client.databinding.EntryBenefitsBinding

class BenefitsAdapter(private val mContext: Context,
                      private val mEntries: List<String>): ArrayAdapter<String>(mContext, R.layout.entry_benefits, mEntries) {
    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
        val viewHolder: ViewHolder
        var view: View? = convertView
        // When no recycled view is available, a fresh row is inflated; otherwise the holder stored
        // in the view tag is reused.
        if(view == null) {
            val binding =
                EntryBenefitsBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            view = binding.root
            viewHolder = ViewHolder(binding)
        }else{
            viewHolder = view.tag as ViewHolder
        }
        if(mEntries != null) {
            // This is equivalent to `position < mEntries.size`, which keeps `mEntries[position]`
            // within range.
            if (position + 1 <= mEntries.size) {
                val description = mEntries[position]
                // The font is loaded from assets on every bind rather than once per adapter.
                val tfMedium = Typeface.createFromAsset(mContext.assets, "fonts/poppins_medium.ttf")
                // The span runs from the label's first index for the label's length, which is 19
                // characters for "Soothe Plus Annual:". For example, if a string starts with that
                // label, indices 0 to 19 get the medium font.
                if (description.contains("Soothe Plus Annual:")) {
                    val boldDescription = SpannableString(description)
                    boldDescription.setSpan(
                        CustomTypefaceSpan("", tfMedium),
                        description.indexOf("Soothe Plus Annual:"),
                        description.indexOf("Soothe Plus Annual:") + 19,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    viewHolder.benefitsDescription.text = boldDescription
                } else if (description.contains("Soothe Plus Monthly:")) {
                    val boldDescription = SpannableString(description)
                    boldDescription.setSpan(
                        CustomTypefaceSpan("", tfMedium),
                        description.indexOf("Soothe Plus Monthly:"),
                        description.indexOf("Soothe Plus Monthly:") + 20,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    viewHolder.benefitsDescription.text = boldDescription
                } else {
                    viewHolder.benefitsDescription.text = description
                }

                // The holder is stored on the view so a later getView call with this view as
                // `convertView` can skip the lookups.
                view!!.tag = viewHolder

            }
        }
        return view!!
    }

    class ViewHolder(binding: EntryBenefitsBinding) {
        var benefitsDescription: TextView = binding.textviewBenefitsadapterviewText
    }
}
