/*
 * Shows featured service options as expandable rows, each with a title, an icon taken from the
 * option's images, and either the short or the long description. Expansion is stored per adapter
 * position in a set, so onBindViewHolder can restore it on reused holders. A row click flips the
 * holder flag and the set together. When the adapter is clickable, the availability button that
 * appears on expanded rows records a tracking event, sets MainActivity's booking start origin and
 * posts a quick-navigation action on the default EventBus.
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
import com.evlania.client.databinding.EntryServiceBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.model.booking.DynamicObject
import com.evlania.client.utilities.Tracking

import org.greenrobot.eventbus.EventBus

class ServicesAdapter(
    private val mContext: Context,
    private val mEntries: ArrayList<DynamicObject.ExploreServicesObject.Products.FeaturedOption>,
    private val clickable: Boolean = true,
) : RecyclerView.Adapter<ServicesAdapter.ServicesAdapterViewHolder>() {

    /**
     * Both ids are filled by setupResourceIDs from theme attributes during construction and stay 0
     * before that.
     */
    private var mChosenResourceID = 0
    private var mNotChosenResourceID = 0
    /**
     * Keyed by adapter position, so a position stays expanded across rebinds until its row is
     * clicked again.
     */
    private val mExpandedPositions = HashSet<Int>()

    init {
        // Runs in the constructor, so both resource ids are resolved before the first bind.
        setupResourceIDs()
    }

    class ServicesAdapterViewHolder(binding: EntryServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Expansion is restored from the adapter's per-entry state on bind; both bind and the row click read
         * it so the description text and button visibility agree.
         */
        var isExpanded = false
        var mServiceSideColor: ImageView = binding.imageviewServiceSide
        var mServiceIcon: SimpleDraweeView = binding.imageviewServiceSideIcon
        var mServiceModality: TextView = binding.textviewServiceModality
        var mShortDescription: TextView = binding.textviewServiceDescription
        var mCheckAvailability: TextView = binding.textviewServiceCheckavailability
        var mCompleteView: ConstraintLayout = binding.constraintlayoutServiceCompleteview
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): ServicesAdapterViewHolder {

        val inflater: LayoutInflater = LayoutInflater.from(viewGroup.context)
        val binding = EntryServiceBinding.inflate(inflater, viewGroup, false)
        return ServicesAdapterViewHolder(binding)

    }

    override fun onBindViewHolder(
        holder: ServicesAdapterViewHolder,
        position: Int,
    ) {

        val option = mEntries[position]
        // Holders are reused, so the state has to come from the set. Without this, a recycled
        // holder would keep the previous row's expanded text and button.
        holder.isExpanded = mExpandedPositions.contains(position)
        if (holder.isExpanded) {
            holder.mShortDescription.text = mEntries[position].longDescription
            holder.mCheckAvailability.visibility = View.VISIBLE
        } else {
            holder.mShortDescription.text = mEntries[position].shortDescription
            holder.mCheckAvailability.visibility = View.GONE
        }
        holder.mServiceModality.text = mEntries[position].title

        // Clearing first stops a reused holder from keeping the previous row's icon when this
        // option has no image of kind "icon".
        holder.mServiceIcon.setImageURI(null as String?)
        // Every image of kind "icon" is applied in turn, so the last match wins. For example,
        // images [banner, iconA, iconB] end up showing iconB.
        for (i in 0..<mEntries[position].images.size) {
            if (mEntries[position].images[i].kind == "icon") {
                holder.mServiceIcon.setImageURI(mEntries[position].images[i].url)
            }
        }

        // When clickable is false, this bind attaches no listeners and the row shows only the
        // state restored above.
        if (clickable) {
            holder.mCheckAvailability.setOnClickListener {
                Tracking.ExploreServices.exploreModalityDetails(
                    "R.layout.fragment_dynamic_homescreen",
                    "title",
                    option.title
                )
                // The static origin is assigned before the post, so it is already set when the
                // event is delivered.
                MainActivity.bookingStartOrigin = "home_discover"
                EventBus.getDefault().post(
                    Eventbus_Actions(
                        Actions.EVENT_OPEN_QUICK_NAV
                    )
                )
            }

            // Uses the same rule as bind: a collapsed row gets the long text and a visible button,
            // an expanded row gets the short text and a hidden button. It then flips the flag and
            // mirrors it into the set so a later rebind of this position agrees.
            holder.mCompleteView.setOnClickListener {
                if (holder.isExpanded) {
                    holder.mShortDescription.text = option.shortDescription
                    holder.mCheckAvailability.visibility = View.GONE
                } else {
                    holder.mShortDescription.text = option.longDescription
                    holder.mCheckAvailability.visibility = View.VISIBLE

                }
                holder.isExpanded = !holder.isExpanded
                // Uses the position captured when this bind ran.
                if (holder.isExpanded) mExpandedPositions.add(position) else mExpandedPositions.remove(position)
            }
        }

    }

    override fun getItemCount(): Int {
        return mEntries.size
    }

    private fun setupResourceIDs() {
        // One TypedValue serves both lookups, so each resourceId is copied into its field before
        // the next resolveAttribute overwrites it.
        val typedValue = TypedValue()
        mContext.theme.resolveAttribute(R.attr.roundedBackgroundPrimaryBorder, typedValue, true)
        mChosenResourceID = typedValue.resourceId

        mContext.theme.resolveAttribute(R.attr.roundedBackground, typedValue, true)
        mNotChosenResourceID = typedValue.resourceId
    }
}
