/*
 * Shows a list of favorite therapists as cards in a RecyclerView, followed by one footer row. The
 * reported count is one more than the list size, and the last position is typed as the footer.
 * onCreateViewHolder picks a binding for each view type, and onBindViewHolder routes by holder
 * class to a setup method. Tapping a card records a tracking event and posts a back-stack event on
 * the EventBus that carries the therapist in a Bundle. Footer and ignore rows get no binding work.
 */
package com.evlania.client.adapters.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.databinding.EntryFavoritesFooterBinding
import com.evlania.client.databinding.EntryFavoritesTherapistcardBinding
import com.evlania.client.databinding.EntryIgnoreBinding
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.rebooking.v2.TherapistProfileV2
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.utilities.Tracking
import org.greenrobot.eventbus.EventBus

/**
 * The adapter keeps the caller's list reference, so rows follow whatever that list holds when
 * RecyclerView asks for them.
 */
class FavoritesHomeAdapter(private val favoriteTherapists: ArrayList<Therapist>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class FavoritesHolder(val binding: EntryFavoritesTherapistcardBinding) : RecyclerView.ViewHolder(binding.root)
    class DynamicFooter(val binding: EntryFavoritesFooterBinding) : RecyclerView.ViewHolder(binding.root)
    class DynamicHomeScreenIgnore(val binding: EntryIgnoreBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * The view type ids only need to agree between getItemViewType and onCreateViewHolder.
         */
        private const val TYPE_FAVORITE = 0
        private const val TYPE_FOOTER = 1
        private const val TYPE_DEFAULT_IGNORE = 2
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(viewGroup.context)

        val holder: RecyclerView.ViewHolder

        // Any unrecognised view type falls through to the else branch, which builds the same empty
        // ignore row as TYPE_DEFAULT_IGNORE, so a holder is always returned.
        holder = when (viewType) {

            TYPE_FAVORITE -> {
                val binding = EntryFavoritesTherapistcardBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                FavoritesHolder(binding)
            }

            TYPE_FOOTER -> {
                val binding = EntryFavoritesFooterBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                DynamicFooter(binding)
            }

            TYPE_DEFAULT_IGNORE -> {
                val binding = EntryIgnoreBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                DynamicHomeScreenIgnore(binding)
            }

            else -> {
                val binding = EntryIgnoreBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                DynamicHomeScreenIgnore(binding)
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Routing is done by the holder's class rather than by position, so each setup method gets
        // a holder of its own type.
        when (holder) {
            is FavoritesHolder -> setupFavorites(holder, position)
            is DynamicFooter -> setupFooter(holder, position)
            is DynamicHomeScreenIgnore -> setupIgnore(holder, position)
        }
    }

    private fun setupFavorites(holder: FavoritesHolder, position: Int) {

        // A direct index is only valid here because getItemViewType sends position == size to the
        // footer.
        val therapist = favoriteTherapists[position]

        // When avatarUrl is null the image is cleared for this row.
        if (therapist.avatarUrl != null) {
            holder.binding.simpledraweeviewFavoritescardTherapistprofileicon.setImageURI(therapist.avatarUrl)
        } else {
            // The cast picks the String overload of setImageURI, since a bare null would match
            // more than one overload.
            holder.binding.simpledraweeviewFavoritescardTherapistprofileicon.setImageURI(null as String?)
        }

        holder.binding.textviewFavoritescardTherapistname.text = therapist.getDisplayName()
        holder.binding.textviewFavoritescardTherapistrating.text = therapist.rating.toString()
        holder.binding.constraintlayoutFavoritescardCard.setOnClickListener {

            val b = Bundle().apply {
                // The therapist is read from the list again at tap time, using the position
                // captured when the row was bound.
                this.putParcelable("therapist", favoriteTherapists[position])
            }

            //navigate to the therapist profile
            Tracking.Navigation.rebookProfileView("R.layout.fragment_dynamic_homescreen", "favorites")
            // The event carries the target container id, a new TherapistProfileV2, the
            // "therapistProfile" tag, the enter and exit animations and the bundle. The adapter
            // itself runs no fragment transaction.
            EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, TherapistProfileV2(), "therapistProfile", R.anim.enter_from_bottom, R.anim.exit_to_bottom, b))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 favorites, positions 0–2 are cards and position 3 is the footer.
        return if (position == favoriteTherapists.size) TYPE_FOOTER else TYPE_FAVORITE
    }

    override fun getItemCount(): Int {
        // The +1 is the footer row, so an empty list still shows one row, the footer alone.
        return favoriteTherapists.size + 1
    }

    /**
     * The footer layout needs no data, so binding does nothing.
     */
    private fun setupFooter(holder: DynamicFooter, position: Int) {

    }

    private fun setupIgnore(holder: DynamicHomeScreenIgnore, position: Int) {

    }
}
