/*
 * Shows each available therapist as a card with photo, name, bio, rating and a bookable time, and
 * wires two taps per card. The view profile tap posts an event that pushes a therapist profile
 * fragment, passing the slot's day and hour in a bundle. The book tap asks the activity's dynamic
 * booking helper to request that therapist for the slot and, on success, moves the booking flow
 * on. Both handlers capture values computed while binding, so each card acts on the therapist and
 * slot it was last bound to.
 */
package com.evlania.client.adapters.pickapro.v1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.databinding.EntryPickaproTherapistcardBinding
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.fragments.rebooking.v2.TherapistProfileV2
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.booking.PaPTherapist
import com.evlania.client.utilities.Tracking
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * The activity supplies the progress dialog and the booking flow helper used on the book tap;
 * mCart is passed only to tracking.
 */
class TherapistPickAProCardAdapter(
    val activity: MainActivity,
    private var mTherapists: List<PaPTherapist>,
    private val mCart: Cart
) : RecyclerView.Adapter<TherapistPickAProCardAdapter.TherapistViewHolder>()
{
    class TherapistViewHolder(binding: EntryPickaproTherapistcardBinding) : RecyclerView.ViewHolder(binding.root)
    {
        val mTherapistPhoto = binding.simpledraweeviewTherapistcardTherapistphoto
        val mTherapistName = binding.textviewTherapistcardName
        val mSpecialtiesDescription = binding.textviewTherapistcardDescription
        val mRating = binding.textviewTherapistcardReview
        val mViewProfile = binding.textviewTherapistcardViewprofile
        val mBookAt = binding.textviewTherapistcardBookat
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TherapistViewHolder
    {
        return TherapistViewHolder(
            (EntryPickaproTherapistcardBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            ))
        )
    }
    override fun onBindViewHolder(holder: TherapistViewHolder, position: Int)
    {
        if (mTherapists.isEmpty()) { return }
        val therapist = mTherapists[position]
        // Update profile photo
        if (!therapist.avatarUrl.isNullOrEmpty()) {
            holder.mTherapistPhoto.setImageURI(therapist.avatarUrl)
        } else {
            // A missing or empty avatar clears the photo, so a recycled card does not show the
            // previous therapist.
            holder.mTherapistPhoto.setImageURI(null as String?)
        }
        // Update other content
        holder.mTherapistName.text = therapist.displayName()
        holder.mSpecialtiesDescription.text = therapist.bio

        // For example, a rating of 4.8 with 120 bookings shows as "4.8 (120)".
        val reviews = "${therapist.rating} (${therapist.bookingsCount})"
        holder.mRating.text = reviews

        // Only a matchType of "exact_match" gets the "Book at" wording; any other value, including
        // null, is labelled "Available at".
        if (therapist.matchType == "exact_match") {
            holder.mBookAt.text = "Book at ${therapist.time}"
        } else {
            holder.mBookAt.text = "Available at ${therapist.time}"
        }
        // Parse date time in the therapist's time zone
        val fullDate = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss Z")
            .withZone(DateTimeZone.forID(therapist.timezone))
        // therapist.datetime must match the pattern above, or parseDateTime throws. Because the
        // formatter carries the therapist's zone, the result is expressed in that zone: 14:30 at
        // offset +0000, in a zone two hours ahead, prints as 16:30.
        val fullDateResponse = fullDate.parseDateTime(therapist.datetime)
        val hourFormat = DateTimeFormat.forPattern("HH:mm").print(fullDateResponse)
        val dayFormat = DateTimeFormat.forPattern("yyyy-MM-dd").print(fullDateResponse)
        // hourFormat and dayFormat are the zone-adjusted values sent as the session slot, while
        // therapist.time is only the label shown to the user.
        val continueButtonTitle = "Book ${therapist.firstName} at ${therapist.time}"
        // Send user to therapist about screen
        holder.mViewProfile.setOnClickListener {
            Tracking.Booking.bookingProfileViewed("R.layout.fragment_dynamicbooking_pickapro",therapist.id)
            // Create the bundle to pass to the fragment
            val bundle = Bundle()
            bundle.putInt("id",therapist.id)
            bundle.putString("time",hourFormat)
            bundle.putString("showTime",therapist.time)
            bundle.putString("date",dayFormat)
            bundle.putString("continue_button",continueButtonTitle)
            // position is the one captured at bind time and is passed to the profile screen with
            // the rest of the slot data.
            bundle.putInt("list_position", position)
            bundle.putString("exact_match", if (therapist.matchType == "exact_match") "yes" else "no" )
            EventBus.getDefault().post(
                Event_AddToBackStackBundle(
                    R.id.framelayout_mainactivity_maincontainer,
                    TherapistProfileV2(),
                    "pickAProAbout",
                    R.anim.enter_from_right, R.anim.exit_to_right,bundle))

        }
        // Send user to booking screen
        holder.mBookAt.setOnClickListener {
            Tracking.Booking.bookingPickAProConfirm(
                "R.layout.fragment_dynamicbooking_pickapro",
                therapist.id,
                position,
                if (therapist.matchType == "exact_match") "yes" else "no",
                mCart)
            // The progress dialog is dismissed in the callback whatever the result, so it covers
            // only the request to the helper.
            activity.showProgressDialog()
            activity.dynamicBookingFlowHelper?.requestPro(
                sessionDate = dayFormat,
                sessionTime = hourFormat,
                proID = therapist.id,
                cb = object : DynamicCallback{
                    override fun operationStatus(result: Boolean) {
                        activity.dismissProgressDialog()
                        if (result){
                            // The flow moves on only when the request reports success; on failure,
                            // the card simply stays on screen.
                            activity.dynamicBookingFlowHelper?.parseAction()
                        }
                    }

                }
            )
        }
    }
    override fun getItemCount(): Int {return mTherapists.size}
}
