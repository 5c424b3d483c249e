/*
 * Shows a list of instant-confirm therapists as RecyclerView rows, each with name, bio, rating
 * with booking count, the number of open time slots and a round avatar. onCreateViewHolder
 * inflates each row through view binding and stores the parent's context, which onBindViewHolder
 * then uses to format strings. Button taps do nothing here; they pass the therapist and position,
 * or the id and avatar address, to callbacks given by the caller.
 */
package com.evlania.client.adapters.selfserve.icSelfServe

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evlania.client.R
import com.evlania.client.databinding.EntrySwitchToInstantBookBinding
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.instantConfirm.ICAvailableTherapist
import com.squareup.picasso.Picasso

import jp.wasabeef.picasso.transformations.CropCircleTransformation

class SwitchToICProvidersAdapter(private val icTherapistList :ArrayList<ICAvailableTherapist>,
                                 private val newCart: NewCart,
                                 private val viewAvailabilityFn :(ICAvailableTherapist, Int) -> Unit,
                                 private val viewProfileFn: (Int?, String) -> Unit
)
    :RecyclerView.Adapter<SwitchToICProvidersAdapter.ViewHolder>() {
    /**
     * Set only in onCreateViewHolder, so it is ready before any bind; reading it before a holder
     * is created would throw UninitializedPropertyAccessException.
     */
    private lateinit var mContext : Context

    inner class ViewHolder(val binding: EntrySwitchToInstantBookBinding)
        :RecyclerView.ViewHolder(binding.root){

            val therapistName = binding.switchIcProName
            val therapistRatingAndBookings = binding.switchIcProReview
            val therapistBio = binding.switchIcProBio
            val availableTimes = binding.switchIcProAvailabletimes

            val viewAvailability = binding.switchIcProViewavailability
            val viewProfile = binding.switchIcProViewprofile

            val avatarPhoto = binding.switchIcProPhoto
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val binding = EntrySwitchToInstantBookBinding.inflate(
            LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val therapist = icTherapistList[position]

        // Total number of instant-confirm time slots across all available dates
        var numberOfSlots = 0
        // For example, two dates holding 3 and 2 slots give 5.
        therapist.icAvailabilitySlots.forEach{slot ->
            numberOfSlots += slot.icAvailableTimeSlots.size
        }

        // The last name is always followed by a period.
        holder.therapistName.text = "${therapist.firstName} ${therapist.lastName}."
        holder.therapistBio.text = therapist.bio
        holder.therapistRatingAndBookings.text = "${therapist.rating} (${therapist.bookings})"

        holder.availableTimes.text = mContext.getString(R.string.switch_to_ic_availability_label, numberOfSlots)


        // A null avatarUrl falls back to a bundled drawable URI, and CropCircleTransformation
        // makes the loaded image round.
        Picasso.get().load(Uri.parse(
            therapist.avatarUrl ?: "android.resource://com.evlania.client/drawable/soothePreloadImage"
        )).transform(CropCircleTransformation()).into(holder.avatarPhoto)

        // The listener is replaced on every bind, so a recycled row reports the therapist and
        // position from its latest bind.
        holder.viewAvailability.setOnClickListener {

            viewAvailabilityFn(therapist, position)
        }

        holder.viewProfile.setOnClickListener {
            // Sends the same fallback URI as the image load so the callback always gets a non-null
            // string, while the id may still be null.
            viewProfileFn(therapist.id, therapist.avatarUrl
                ?: "android.resource://com.evlania.client/drawable/soothePreloadImage")
        }

    }

    override fun getItemCount(): Int {
        return icTherapistList.size
    }

}
