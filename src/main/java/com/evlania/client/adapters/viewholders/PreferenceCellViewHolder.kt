/*
 * Wraps one preference review cell for a RecyclerView and caches its text view from the binding
 * once, when the holder is constructed.
 */
package com.evlania.client.adapters.viewholders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.databinding.EntryPreferenceReviewcellBinding

class PreferenceCellViewHolder(binding: EntryPreferenceReviewcellBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var mPreferenceText: TextView

    init {
        mPreferenceText = binding.textviewPreferencecellText
    }
}
