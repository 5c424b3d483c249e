/*
 * Fills a horizontal list of therapist cards with each therapist's display name and avatar.
 * Tapping a card sets the booking origin on MainActivity and the tracking click source. It then
 * posts an event on the default EventBus asking for a new TherapistProfileV2 fragment to be pushed
 * onto the main activity's container, with that therapist in its arguments. The adapter holds the
 * same list object it was given, not a copy.
 */
package com.evlania.client.adapters.homescreen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.databinding.EntryRebooktherapistcircleBinding
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.rebooking.v2.TherapistProfileV2
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.utilities.Tracking

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class TherapistsAdapter(private val context: Context, entries: ArrayList<Therapist>) : RecyclerView.Adapter<TherapistsAdapter.TherapistViewHolder>() {
    private var mTherapists = entries

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TherapistViewHolder {
        val binding: EntryRebooktherapistcircleBinding = EntryRebooktherapistcircleBinding
            .inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return TherapistViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TherapistViewHolder, position: Int) {
        // With an empty list this returns early, leaving the holder's previous name, image and
        // click listener as they were.
        if (mTherapists.size < 1) return
        val therapist = mTherapists[position]
        holder.rebookWithTherapist.text = therapist.getDisplayName()
        holder.profilePicture.setImageURI(therapist.avatarUrl)
        // The listener captures the therapist bound at this position, and each rebind replaces it.
        // A recycled card therefore always opens the therapist it currently shows.
        holder.mCard.setOnClickListener {

            // record where the booking flow was started from
            MainActivity.bookingStartOrigin = "home_rebook"
            val bundle = Bundle()
            // The therapist is handed over as a Parcelable under the key "therapist" in the
            // fragment's argument bundle.
            bundle.putParcelable("therapist", therapist)

            // The tracking calls and origin values are set before the event is posted, so they are
            // already in place when navigation is handled.
            Tracking.Navigation.rebookProfileView(
                "R.layout.fragment_dynamic_homescreen",
                "home_rebook"
            )
            Tracking.BlockProvider.clickSource = "home_page"

            // A fresh TherapistProfileV2 is built on every tap. The event carries the container
            // id, the tag "therapistProfile", the bottom enter and exit animations, and the
            // bundle.
            EventBus.getDefault().post(
                Event_PushToBackStackBundle(
                    R.id.framelayout_mainactivity_maincontainer,
                    TherapistProfileV2(),
                    "therapistProfile",
                    R.anim.enter_from_bottom,
                    R.anim.exit_to_bottom,
                    bundle
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return mTherapists.size
    }

    /**
     * The holder looks up the card, picture and name views from the binding once, so each bind
     * only sets their contents.
     */
    class TherapistViewHolder(binding: EntryRebooktherapistcircleBinding) : RecyclerView.ViewHolder(binding.root) {
        var rebookWithTherapist: TextView
        var profilePicture: SimpleDraweeView
        var mCard: ConstraintLayout

        init {
            mCard = binding.constraintlayoutRebookcardCard
            profilePicture = binding.imageviewRebookcardProfilepicture
            rebookWithTherapist = binding.textviewRebookcardTherapistname
        }
    }

}
