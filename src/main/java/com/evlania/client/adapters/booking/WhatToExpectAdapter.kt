/*
 * Shows a list of expectation entries, each as an icon loaded from an image URL beside its body
 * text. Row count and content come straight from the list passed in, read each time the
 * RecyclerView binds.
 */
package com.evlania.client.adapters.booking

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.evlania.client.databinding.EntryAppointmentcardWhattoexpectBinding
import com.evlania.client.model.booking.DynamicBookingData

/**
 * Adapter Class For Displaying What To Expect
 */

class WhatToExpectAdapter(private val expectationData: ArrayList<DynamicBookingData.ExpectationData>)
    : RecyclerView.Adapter<WhatToExpectAdapter.WhatToExpectViewHolder>() {

    /**
     * Keeps the icon and description views from one inflated row binding, so a bind does not look
     * them up again.
     */
    class WhatToExpectViewHolder(binding: EntryAppointmentcardWhattoexpectBinding) : RecyclerView.ViewHolder(binding.root) {
        var mIcon: SimpleDraweeView = binding.simpledraweeviewWhattoexpectIcon
        var mDescription: TextView = binding.textviewWhattoexpectDescription
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): WhatToExpectViewHolder {
        val binding = EntryAppointmentcardWhattoexpectBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return WhatToExpectViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: WhatToExpectViewHolder, position: Int) {
        // Only the first image's url is loaded, so each entry needs at least one image; an empty
        // images list throws here when the row is bound.
        viewHolder.mIcon.setImageURI(expectationData[position].images[0].url)
        viewHolder.mDescription.text = expectationData[position].body
    }

    override fun getItemCount(): Int = expectationData.size
}
