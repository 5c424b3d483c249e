/*
 * Renders one card per time key in the calendar bundle's therapistTimeList, showing the time, up
 * to two provider avatars, an availability caption and a "+N" overflow count. Each bind turns the
 * map's keys into an array, so a position indexes the map's iteration order and getItemCount
 * returns the map size. Tapping a card that has providers first removes any pros already in the
 * cart through the activity's booking helper. It then records tracking, updates the cart's date
 * and time, and on success posts an event that pushes DynamicPickAProListFragment for that slot.
 * Binding the last position dismisses the progress dialog.
 */
package com.evlania.client.adapters.pickapro.v2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.databinding.EntryPickaproDateAndProvidersBinding
import com.evlania.client.event_bus.backstack.Event_AddToBackStack
import com.evlania.client.fragments.dynamicbookingflow.v3.DynamicPickAProListFragment
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.pickapro.CalendarBundle
import com.evlania.client.model.pickapro.TherapistIDAndSlotType
import com.evlania.client.model.usermodels.User
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.CropCircleTransformation
import org.greenrobot.eventbus.EventBus
import org.joda.time.format.DateTimeFormat
import java.util.Locale

/**
 * mCart may be null; the flag check then reads as disabled, and the cart-derived tracking values
 * become null.
 */
class TherapistPickAProDateAndProvidersCardV2Adapter(val activity: MainActivity, private var mCalendarBundle: CalendarBundle, private var mCart: NewCart? = null) :
    RecyclerView.Adapter<TherapistPickAProDateAndProvidersCardV2Adapter.TherapistViewHolder>() {

    /**
     * Caches the card's views once per inflated row so binds don't look them up again.
     */
    class TherapistViewHolder(binding: EntryPickaproDateAndProvidersBinding) : RecyclerView.ViewHolder(binding.root) {
        val container = binding.constraintlayoutPickaprodateandprovidersContainer
        val providersTime = binding.textviewPickaprodateandprovidersTime
        val providersAvailable = binding.textviewPickaprodateandprovidersProvidersavailable
        val therapist1Image = binding.simpledraweeviewPickaprodateandprovidersTherapist1
        val therapist2Image = binding.simpledraweeviewPickaprodateandprovidersTherapist2
        val otherProvidersImage = binding.imageviewPickaprodateandprovidersOtherproscount
        val otherProvidersCount = binding.textviewPickaprodateandprovidersOtherpros
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TherapistPickAProDateAndProvidersCardV2Adapter.TherapistViewHolder {
        return TherapistViewHolder(EntryPickaproDateAndProvidersBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup,false))
    }

    override fun onBindViewHolder(holder: TherapistViewHolder, position: Int) {
        // A null cart, info block or flag all count as false, which selects the slot-type branch
        // below.
        val gaPaPEnabled = mCart?.infoFields?.gaPaPEnabled == true

        // Rebuilt on every bind; the key at a position matches getItemCount only while the map
        // keeps a stable order.
        val keyArray = mCalendarBundle.therapistTimeList.keys.toTypedArray()

        val printPattern = DateTimeFormat.forPattern("h:mm aa")
        // The key is parsed as 24-hour time and reprinted as 12-hour, e.g. "14:30" becomes "2:30
        // PM" under an English default locale.
        holder.providersTime.text = printPattern.print(DateTimeFormat.forPattern("HH:mm").withLocale(Locale.ENGLISH).parseDateTime(keyArray[position]))

        // A null result counts as size zero in the checks below, which hides both avatars.
        val therapistList = mCalendarBundle.getTwoRandomProsFromList(keyArray[position], gaPaPEnabled)

        // Each avatar is resized to 100x100 and cropped to a circle; onlyScaleDown leaves smaller
        // images at their own size.
        if (therapistList?.size ?: 0 > 1) {
            Picasso.get().load(therapistList?.get(1)).resize(100,100).transform(CropCircleTransformation()).onlyScaleDown().into(holder.therapist2Image)
            Picasso.get().load(therapistList?.get(0)).resize(100,100).transform(CropCircleTransformation()).onlyScaleDown().into(holder.therapist1Image)
            holder.therapist2Image.visible()
            holder.therapist1Image.visible()
        } else if (therapistList?.size ?: 0 > 0) {
            // Hidden explicitly because a recycled holder may still show an avatar from an earlier
            // time.
            holder.therapist2Image.gone()
            Picasso.get().load(therapistList?.get(0)).resize(100,100).transform(CropCircleTransformation()).onlyScaleDown().into(holder.therapist1Image)
            holder.therapist1Image.visible()
        } else {
            holder.therapist2Image.gone()
            holder.therapist1Image.gone()
        }

        if (gaPaPEnabled) {

            // With the flag on, the caption uses the total count for the time, e.g. 5 gives "5
            // Providers available" and, below, "+3", since two are shown as avatars.
            holder.providersAvailable.text = if (mCalendarBundle.getSizeForTime(keyArray[position]) == 1) {
                "1 Provider available"
            } else {
                "${mCalendarBundle.getSizeForTime(keyArray[position])} Providers available"
            }
            if (mCalendarBundle.getSizeForTime(keyArray[position]) > 2) {
                holder.otherProvidersImage.visibility = View.VISIBLE
                holder.otherProvidersCount.visibility = View.VISIBLE
                holder.otherProvidersCount.text = "+" + (mCalendarBundle.getSizeForTime(keyArray[position]) - 2)
            } else {
                holder.otherProvidersImage.visibility = View.GONE
                holder.otherProvidersCount.visibility = View.GONE
            }

        } else {

            val providersForTimeSlot = mCalendarBundle.getProvidersForTimeSlot(keyArray[position])
            // generalAvailabilitySlots holds the INSTANT_CONFIRM_ENTRY entries, and those alone
            // drive the count caption and the overflow number.
            val generalAvailabilitySlots = providersForTimeSlot.filter { it.type == TherapistIDAndSlotType.SlotType.INSTANT_CONFIRM_ENTRY }
            val confirmationSlots = providersForTimeSlot.filter { it.type == TherapistIDAndSlotType.SlotType.GENERAL_AVAILABILITY_ENTRY }

            if (generalAvailabilitySlots.isNotEmpty()) {
                holder.providersAvailable.text = if (generalAvailabilitySlots.size == 1) {
                    "1 Provider instantly available"
                } else {
                    "${generalAvailabilitySlots.size} Providers instantly available"
                }
            } else if (confirmationSlots.isNotEmpty()) {
                // Used only when no instant-confirm entries exist but general-availability entries
                // do.
                holder.providersAvailable.text = "Providers available for requests"
            }

            // Handling all instant confirm stuff
            if (generalAvailabilitySlots.size > 2) {
                holder.otherProvidersImage.visibility = View.VISIBLE
                holder.otherProvidersCount.visibility = View.VISIBLE
                // E.g. 4 instant-confirm entries show two avatars and "+2".
                holder.otherProvidersCount.text = "+" + (generalAvailabilitySlots.size - 2)
            } else {
                holder.otherProvidersImage.visibility = View.GONE
                holder.otherProvidersCount.visibility = View.GONE
            }
        }

        // If their are no available providers for the given time slot, we set OnClickListener to null so user cannot click on the entry
        if (mCalendarBundle.getSizeForTime(keyArray[position]) > 0) {
            // The listener captures this bind's keyArray and position, so the tap opens the time
            // the card showed when it was bound.
            holder.container.setOnClickListener {

                // Any null along the chain counts as zero pros, which skips the removal step.
                val prosInCart = mCart?.displayHelpers?.v0?.therapistPreferences?.size ?: 0

                if (prosInCart > 0) {
                    activity.showProgressDialog()

                    // The list loads once the helper answers, whatever the removal result.
                    activity.dynamicBookingFlowHelper?.removeAllProsFromCart(object : DynamicCallback {
                        override fun operationStatus(result: Boolean) {
                            activity.dismissProgressDialog()
                            loadTherapistList(keyArray, position)
                        }
                    })
                } else {
                    loadTherapistList(keyArray, position)
                }
            }
        } else {
            // Cleared so a recycled holder doesn't keep a listener from a time that had providers.
            holder.container.setOnClickListener(null)
        }

        // Dismiss the progress dialog once the last entry is bound
        if (position == mCalendarBundle.therapistTimeList.size - 1) {
            activity.dismissProgressDialog()
        }
    }

    /**
     * Records the booking step, stores the chosen date and time on the cart, then opens the
     * provider list for that time.
     */
    private fun loadTherapistList(keyArray: Array<String>, position: Int) {

        // Tracks the first cart product's title and whether the current user is a first-time
        // booker, along with the chosen date and time key.
        Tracking.Booking.bookingFlowSchedule("fragment_dynamicbooking_pickaprolistv2", mCart?.displayHelpers?.v0 as Cart?, mCart?.displayHelpers?.v0?.cartProducts?.get(0)?.product?.title,
            if (User.getCurrentUser().firstTimeBooker) "Yes" else "No",
            "no", "yes", mCalendarBundle.date, keyArray[position])

        // Only a successful update shows the dialog and posts the back-stack event; a null date is
        // passed to the fragment as an empty string.
        activity.dynamicBookingFlowHelper?.updateDate(mCalendarBundle.date, keyArray[position], object : DynamicCallback {
            override fun operationStatus(result: Boolean) {
                if (result) {
                    activity.showProgressDialog()
                    EventBus.getDefault().post(
                        Event_AddToBackStack(
                            R.id.framelayout_mainactivity_maincontainer,
                            DynamicPickAProListFragment(mCalendarBundle.getTherapistBundlesForTime(keyArray[position]), mCalendarBundle.date ?: "", keyArray[position]), "pickAProV3ChoosePros",
                            R.anim.enter_from_right, R.anim.exit_to_right)
                    )
                }
            }
        })
    }

    /**
     * One card per time key, matching the array built in onBindViewHolder.
     */
    override fun getItemCount(): Int {
        return mCalendarBundle.therapistTimeList.size
    }
}
