/*
 * Shows featured options as expandable cards. Collapsed, a card shows the short description and
 * hides the check availability link. Expanded, it shows the long description and the link.
 * Expanded options are kept in an adapter-level set, and each bind copies that state onto the
 * recycled holder's flag. When clickable is false no listeners are attached, so the set stays
 * empty and every card stays collapsed. Tapping check availability records a tracking event, sets
 * MainActivity.bookingStartOrigin and posts EVENT_OPEN_QUICK_NAV.
 */
package com.evlania.client.adapters.dynamicadapters

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.databinding.EntryPopularServiceBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.model.booking.DynamicObject
import com.evlania.client.utilities.Tracking
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

class PopularServicesAdapter(
    private val mContext: Context,
    private val mEntries: ArrayList<DynamicObject.ExploreServicesObject.Products.FeaturedOption>,
    private val clickable: Boolean = true
) : RecyclerView.Adapter<PopularServicesAdapter.ServicesAdapterViewHolder>() {

    /**
     * These two are filled from theme attributes by setupResourceIDs during init.
     */
    private var mChosenResourceID: Int = 0
    private var mNotChosenResourceID: Int = 0
    /**
     * Membership uses FeaturedOption's equals and hashCode, so options that compare equal expand
     * and collapse together.
     */
    private val mExpandedEntries = HashSet<DynamicObject.ExploreServicesObject.Products.FeaturedOption>()

    class ServicesAdapterViewHolder(binding: EntryPopularServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var mServiceSideColor: ImageView = binding.imageviewServiceSide
        var mServiceIcon: SimpleDraweeView = binding.imageviewServiceSideIcon
        var mServiceModality: TextView = binding.textviewServiceModality
        var mShortDescription: TextView = binding.textviewServiceDescription
        var mCheckAvailability: TextView = binding.textviewServiceCheckavailability
        var mCompleteView: ConstraintLayout = binding.constraintlayoutServiceCompleteview

        /**
         * The expanded state of the bound entry, restored from the adapter on every bind.
         */
        var isExpanded = false

    }


    init {
        setupResourceIDs()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ServicesAdapterViewHolder {
        val binding = EntryPopularServiceBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ServicesAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServicesAdapterViewHolder, position: Int) {
        val option: DynamicObject.ExploreServicesObject.Products.FeaturedOption = mEntries[position]

        // The state is read from the set, not kept on the holder, so a recycled holder never
        // carries the previous item's expansion.
        holder.isExpanded = mExpandedEntries.contains(option)
        if (holder.isExpanded) {
            holder.mShortDescription.text = option.longDescription
            holder.mCheckAvailability.visibility = View.VISIBLE
        } else {
            holder.mShortDescription.text = option.shortDescription
            holder.mCheckAvailability.visibility = View.GONE
        }


        holder.mServiceModality.text = option.title

        // If several images are "icon", the last one is shown. If none is, the icon is left empty.
        holder.mServiceIcon.setImageURI(null as String?)
        for (i in 0 until option.images.size) {
            if (option.images[i].kind.equals("icon")) {
                holder.mServiceIcon.setImageURI(option.images[i].url)
            }
        }

        if (clickable) {
            holder.mCheckAvailability.setOnClickListener {

                // tracking BOOKING START ORIGIN MODALITY
                Tracking.ExploreServices.exploreModalityDetails("R.layout.fragment_dynamic_homescreen", "title", option.title)

                // This is a static field on MainActivity, so it stays set for whatever reads it
                // next, until something changes it.
                MainActivity.bookingStartOrigin = "home_discover"

                EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_OPEN_QUICK_NAV))
            }

            // The listener swaps the text and link visibility based on the current flag, then
            // flips the flag. For example, tapping a collapsed card shows the long description,
            // makes the link visible, sets isExpanded to true and adds the option to the set.
            holder.mCompleteView.setOnClickListener {
                if (holder.isExpanded) {
                    holder.mShortDescription.text = option.shortDescription
                    holder.mCheckAvailability.visibility = View.GONE
                } else {
                    holder.mShortDescription.text = option.longDescription
                    holder.mCheckAvailability.visibility = View.VISIBLE
                }

                holder.isExpanded = !holder.isExpanded
                // The set is updated here so the new state survives scrolling and rebinds.
                if (holder.isExpanded) mExpandedEntries.add(option) else mExpandedEntries.remove(option)
            }
        }
    }

    override fun getItemCount(): Int {
        return mEntries.size
    }

    private fun setupResourceIDs() {
        // One TypedValue is reused, so each resourceId is read right after its own
        // resolveAttribute call, before the next call overwrites it.
        val value = TypedValue()

        mContext.theme.resolveAttribute(R.attr.roundedBackgroundPrimaryBorder, value, true)
        mChosenResourceID = value.resourceId

        mContext.theme.resolveAttribute(R.attr.roundedBackground, value, true)
        mNotChosenResourceID = value.resourceId
    }
}
