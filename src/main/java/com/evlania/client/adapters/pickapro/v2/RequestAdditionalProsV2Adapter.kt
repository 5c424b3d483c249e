/*
 * Fills a RecyclerView with extra therapists, one row each, showing a circular avatar, name,
 * optional bio, rating with booking count, a Select/Selected toggle and a profile link. The host
 * passes in the list, cart, time, date and a callback. Tapping the toggle sends the therapist id
 * and new state to that callback and repaints the button on the spot. Tapping the profile link
 * logs a tracking event, then posts an EventBus event that pushes a read-only profile fragment
 * with a bundle of booking details. The host swaps in a new list through
 * updateListOfAdditionalFlowTherapist, which redraws every row.
 */
package com.evlania.client.adapters.pickapro.v2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.databinding.EntryRequestAdditionalProsv2Binding
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.fragments.rebooking.v2.TherapistProfileV2
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.usermodels.AdditionalFlowTherapist
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.gone
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.CropCircleTransformation
import org.greenrobot.eventbus.EventBus

class RequestAdditionalProsV2Adapter(
    private var mTherapists: ArrayList<AdditionalFlowTherapist>,
    private var mCart: Cart?,
    private val mTime: String,
    private val mDate: String,
    private val updateSelectedProsFn: (therapistID: Int, isSelect: Boolean) -> Unit
) : RecyclerView.Adapter<RequestAdditionalProsV2Adapter.ViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder and read by onBindViewHolder and the click
     * handlers for colors, so it is always assigned before any bind.
     */
    lateinit var mContext: Context

    inner class ViewHolder(binding: EntryRequestAdditionalProsv2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        val avatar = binding.requestAdditionalProPhoto
        val rating = binding.requestAdditionalProReview
        val name = binding.requestAdditionalProName
        val about = binding.requestAdditionalProDescription
        val selectUnselect = binding.requestAdditionalProSelect
        val viewProfile = binding.requestAdditionalProViewprofile
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val binding = EntryRequestAdditionalProsv2Binding
            .inflate(LayoutInflater.from(mContext), parent, false)

        return ViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return mTherapists.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val additionalFlowTherapist = mTherapists[position]
        val therapist = mTherapists[position].therapist

        // avatar, falling back to the app logo when there is no url
        val avatarUrl = therapist.avatarUrl
        // A null or empty url loads the bundled logo through an android.resource URI, with the
        // same 250x250 size and circle crop so both cases look alike.
        if (avatarUrl != null && avatarUrl.isNotEmpty()) {
            Picasso.get()
                .load(therapist.avatarUrl)
                .resize(250, 250)
                .transform(CropCircleTransformation())
                .into(holder.avatar)
        } else {
            Picasso.get()
                .load("android.resource://com.evlania.client/${R.drawable.updated_soothe_logo}")
                .resize(250, 250)
                .transform(CropCircleTransformation())
                .into(holder.avatar)
        }

        // name
        holder.name.text = therapist.getDisplayName()

        // bio
        if (therapist.bio != null && therapist.bio!!.isNotEmpty()) {
            holder.about.text = therapist.bio
            // Visibility is set back to VISIBLE because a recycled holder may have been hidden by
            // an earlier row with no bio.
            holder.about.visibility = View.VISIBLE
        } else {
            holder.about.gone()
        }

        // reviews
        val ratingString = "${therapist.rating} (${therapist.numberOfBookings})"
        // For example, rating 4.8 with 120 bookings shows "4.8 (120)".
        holder.rating.text = ratingString

        // select/unselect
        if (additionalFlowTherapist.therapistSelected) {
            // Only the selected state carries a check icon. The else branch clears all drawables
            // so a recycled row does not keep an old icon.
            holder.selectUnselect.text = "Selected"
            holder.selectUnselect.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_check,0,0,0)
            // Index 0 is the left drawable, the check icon just set, so the white tint goes onto
            // that icon.
            holder.selectUnselect.compoundDrawables[0].setTint(
                ContextCompat.getColor(mContext, R.color.white)
            )
        } else {
            holder.selectUnselect.text = "Select"
            holder.selectUnselect.setCompoundDrawablesWithIntrinsicBounds(
                0,0,0,0)
        }

        // view profile
        holder.viewProfile.setOnClickListener {

            // tracking.
            val therapistId = therapist.id
            // Falls back to "N/A" when the cart, its address or the market is null.
            val market = mCart?.address?.market?: "N/A"
            Tracking.Appointments.profileViewed(
                "R.layout.fragment_dynamicbooking_pickapro",
                "booking_flow",
                therapistId,
                market,
                therapist.rating,
                therapist.numberOfBookings
            )

            // open therapist profile.
            val profileBundle = Bundle()
            profileBundle.putInt("id", therapist.id)
            profileBundle.putString("time",mTime)
            // The time is stored under both "time" and "showTime". The view_only flag and
            // read-only profile setup below mark this as browsing only.
            profileBundle.putString("showTime",mTime)
            profileBundle.putString("date",mDate)
            profileBundle.putString("avatar_url", therapist.avatarUrl)
            profileBundle.putString("continue_button", "")
            // The position captured when this row was bound.
            profileBundle.putInt("list_position", position)
            profileBundle.putString("exact_match", "yes")
            profileBundle.putString("instant_confirm","general_availability")
            profileBundle.putBoolean("view_only",true)
            val fragment = TherapistProfileV2()
            fragment.setReadOnlyProfileView(therapist)
            EventBus.getDefault().post(
                Event_AddToBackStackBundle(
                R.id.framelayout_mainactivity_maincontainer,
                fragment,
                "pickAProAbout",
                R.anim.enter_from_right,
                R.anim.exit_to_right,
                profileBundle
            ))

        }

        // on click select/unselect listener
        holder.selectUnselect.setOnClickListener {
            // The current state is read from the button text, not from therapistSelected. The
            // adapter never writes that flag itself, so a later rebind repaints from the list's
            // flag unless the host updates it through the callback.
            if (holder.selectUnselect.text == "Selected") {
                updateSelectedProsFn(therapist.id, false)
                holder.selectUnselect.text = "Select"
                holder.selectUnselect.setCompoundDrawablesWithIntrinsicBounds(
                        0,0,0,0)
            } else {
                updateSelectedProsFn(therapist.id, true)
                holder.selectUnselect.text = "Selected"
                holder.selectUnselect.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_check,0,0,0)
                holder.selectUnselect.compoundDrawables[0].setTint(
                        ContextCompat.getColor(mContext, R.color.white)
                )
            }
        }
    }

    fun updateListOfAdditionalFlowTherapist(additionalFlowTherapist: ArrayList<AdditionalFlowTherapist>) {
        // The new list replaces the reference held here, and notifyDataSetChanged rebinds every
        // visible row from it.
        mTherapists = additionalFlowTherapist
        notifyDataSetChanged()
    }


}
