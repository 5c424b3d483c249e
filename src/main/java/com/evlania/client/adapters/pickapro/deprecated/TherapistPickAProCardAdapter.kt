/*
 * Lists therapist cards for an already chosen date and time. Each bind loads the avatar through a
 * SimpleDraweeView and fills the name and bookings count. It also shows up to five star icons from
 * the rating and writes the rating as text. Tapping a card posts an Event_AddToBackStackBundle
 * that opens PickAProBioContainer with the therapist's id and the chosen date and time in its
 * bundle. TherapistViewHolder looks up its views from the binding once, in its init block, and
 * every bind reuses them.
 */
package com.evlania.client.adapters.pickapro.deprecated

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.evlania.client.R
import com.evlania.client.databinding.EntryPickaproSimplifiedtherapistcardBinding
import com.evlania.client.deprecated.pickapro.PickAProBioContainer
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.model.booking.PickAProSessions.PickAProTimes.PickAProTherapist

import org.greenrobot.eventbus.EventBus

/**
 * chosenDate and chosenTime are identical for every card. They are only forwarded into the click
 * bundle.
 */
class TherapistPickAProCardAdapter(
        private val mContext: Context,
        private val chosenDate: String,
        private val chosenTime: String,
        private var mTherapists: List<PickAProTherapist>) : RecyclerView.Adapter<TherapistPickAProCardAdapter.TherapistViewHolder>() {


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TherapistViewHolder {
        return TherapistViewHolder(
                EntryPickaproSimplifiedtherapistcardBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))

    }

    override fun onBindViewHolder(
            holder: TherapistViewHolder,
            position: Int
    ) {
        // Returns before indexing when the list is empty, so position is never used against an
        // empty list.
        if (mTherapists.isEmpty()) return
        val therapist = mTherapists!![position]

        // With a null or empty URL the photo view is cleared.
        if (therapist.avatarUrl != null && therapist.avatarUrl!!.length > 0) {
            holder.mTherapistPhoto.setImageURI(therapist.avatarUrl)
        } else {
            holder.mTherapistPhoto.setImageURI(null as String?)
        }

        holder.mTherapistName.text = therapist.displayName()
        // The bookings count is the format argument to the pickapro_bookingscount string. The !!
        // throws if the count is null.
        holder.mSpecialtiesDescription.setText(mContext.resources.getString(R.string.pickapro_bookingscount, therapist.bookingsCount!!))

        // Each star shows when the rating reaches its index. Example: rating 3 shows stars 1 to 3,
        // and stars 4 and 5 become INVISIBLE, keeping their layout space. Every star is set on
        // every bind, so recycled cards don't keep stars from an earlier therapist.
        holder.mStar1.visibility = if (therapist.rating!! >= 1) View.VISIBLE else View.INVISIBLE
        holder.mStar2.visibility = if (therapist.rating!! >= 2) View.VISIBLE else View.INVISIBLE
        holder.mStar3.visibility = if (therapist.rating!! >= 3) View.VISIBLE else View.INVISIBLE
        holder.mStar3.visibility = if (therapist.rating!! >= 3) View.VISIBLE else View.INVISIBLE
        holder.mStar4.visibility = if (therapist.rating!! >= 4) View.VISIBLE else View.INVISIBLE
        holder.mStar5.visibility = if (therapist.rating!! >= 5) View.VISIBLE else View.INVISIBLE

        // Concatenating with an empty string turns the rating into its plain toString text.
        holder.mRating.text = "" + therapist.rating!!

        // Each bind installs a new listener, replacing the one from any earlier therapist this
        // holder showed. The listener captures the current therapist.
        holder.mTherapistCard.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val bundle = Bundle()
                bundle.putInt("id", therapist.id)
                bundle.putString("time", chosenTime)
                bundle.putString("date", chosenDate)
                // The receiving screen reads these values under the keys "id", "time" and "date".
                // The fragment is tagged "pickAProAbout" with right-side enter and exit
                // animations.
                EventBus.getDefault().post(
                   Event_AddToBackStackBundle(
                                R.id.framelayout_mainactivity_maincontainer,
                                PickAProBioContainer(),
                       "pickAProAbout",
                       R.anim.enter_from_right,
                       R.anim.exit_to_right,
                                bundle))
            }
        })
    }

    /**
     * Reports exactly the list size, with no extra header or footer rows.
     */
    override fun getItemCount(): Int {
        return mTherapists.size
    }

    /**
     * Caches the card, photo, name, bookings text, five star icons and rating text as fields.
     * Binds then reach them without going through the binding.
     */
    class TherapistViewHolder(binding: EntryPickaproSimplifiedtherapistcardBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        val mTherapistCard: ConstraintLayout
        val mTherapistPhoto: SimpleDraweeView
        val mTherapistName: TextView
        val mSpecialtiesDescription: TextView
        val mStar1: ImageView
        val mStar2: ImageView
        val mStar3: ImageView
        val mStar4: ImageView
        val mStar5: ImageView
        val mRating: TextView

        init {
            mTherapistCard = binding.constraintlayoutSimplifiedtherapistcardTherapistcard
            mTherapistPhoto = binding.simpledraweeviewSimplifiedtherapistcardTherapistphoto
            mTherapistName = binding.textviewSimplifiedtherapistcardName
            mSpecialtiesDescription = binding.textviewSimplifiedtherapistcardBookings
            mStar1 = binding.imageviewSimplifiedtherapistcardStar1
            mStar2 = binding.imageviewSimplifiedtherapistcardStar2
            mStar3 = binding.imageviewSimplifiedtherapistcardStar3
            mStar4 = binding.imageviewSimplifiedtherapistcardStar4
            mStar5 = binding.imageviewSimplifiedtherapistcardStar5
            mRating = binding.textviewSimplifiedtherapistcardReview
        }
    }
}
