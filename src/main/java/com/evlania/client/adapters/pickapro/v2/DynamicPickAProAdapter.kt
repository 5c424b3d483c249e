/*
 * Shows the pick-a-pro list as a RecyclerView with section headers, therapist cards and a closing
 * footer row, choosing each row's kind from the type of its TherapistBundle. getItemViewType maps
 * each bundle type to a companion constant, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder sends the holder to its setup method. A card's book button, and the profile
 * screen it opens, both go through updateRequestSelectedProviders. That method either toggles a
 * general-availability pick in mSelectedPaPTherapistIdList or starts an instant request through
 * requestPro, and it reports the selected count to pickAProV3Interface. The cart in mNewCart
 * decides which cards start out selected, and it is replaced after a successful instant request or
 * through updateCartAfterSelectUnselectAction.
 */
package com.evlania.client.adapters.pickapro.v2

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.databinding.EntryFindProviderForMeBinding
import com.evlania.client.databinding.EntryPickAProHeaderBinding
import com.evlania.client.databinding.EntryPickAProProviderCardBinding
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.fragments.rebooking.v2.TherapistProfileV2
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.PickAProV3BookingInterface
import com.evlania.client.interfaces.PickAProV3Interface
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.pickapro.TherapistBundle
import com.evlania.client.model.pickapro.TherapistIDAndSlotType
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.CropCircleTransformation
import org.greenrobot.eventbus.EventBus

/**
 * Row order follows mTherapists exactly. mTime and mDate are passed both to the profile screen and
 * to the flow helper's requestPro.
 */
class DynamicPickAProAdapter(
    private val activity: MainActivity,
    private var mTherapists: List<TherapistBundle>,
    private var mNewCart: NewCart?,
    private val mTime: String,
    private val mDate: String,
    private val pickAProV3Interface: PickAProV3Interface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PickAProV3BookingInterface {
    /**
     * Taken from the parent in onCreateViewHolder and used for string lookups while binding
     * headers and card buttons.
     */
    private var mContext: Context? = null
    /**
     * Set to true after a successful instant request and reset to false when a
     * general-availability pro is selected.
     */
    private var containsInstantConfirm = false
    /**
     * Ids of the general-availability therapists picked in this list, whose size is what
     * pickAProV3Interface is told. Instant-confirm therapists are never added. The GA path cannot
     * create duplicates, because tapping an id that is already present takes the unselect branch.
     */
    private var mSelectedPaPTherapistIdList: ArrayList<Int> = ArrayList<Int>()

    /**
     * Both header types share one layout and both entry types share the card layout. Any other
     * view type, in practice FIND_PROVIDER_FOR_ME, gets the footer.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        var vh: RecyclerView.ViewHolder
        mContext = parent.context

        when (viewType) {
            INSTANT_CONFIRM_HEADER, GENERAL_AVAILABILITY_HEADER -> {
                val binding = EntryPickAProHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                vh = DynamicHeaderPickAProHolder(binding)
            }

            INSTANT_CONFIRM_ENTRY, GENERAL_AVAILABILITY_ENTRY -> {
                val binding = EntryPickAProProviderCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                vh = DynamicPickAProProviderCardHolder(binding)
            }

            else -> {
                val binding = EntryFindProviderForMeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                vh = DynamicFooterPickAProHolder(binding)
            }
        }

        return vh
    }

    /**
     * The when is an expression with no else, so it must cover every SlotType, and a new slot type
     * needs a branch here. For example, FOOTER maps to 4 and INSTANT_CONFIRM_ENTRY maps to 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mTherapists[position].type) {
            TherapistIDAndSlotType.SlotType.FOOTER -> FIND_PROVIDER_FOR_ME
            TherapistIDAndSlotType.SlotType.INSTANT_CONFIRM_ENTRY -> INSTANT_CONFIRM_ENTRY
            TherapistIDAndSlotType.SlotType.GENERAL_AVAILABILITY_ENTRY -> GENERAL_AVAILABILITY_ENTRY
            TherapistIDAndSlotType.SlotType.INSTANT_CONFIRM_HEADER -> INSTANT_CONFIRM_HEADER
            TherapistIDAndSlotType.SlotType.GENERAL_AVAILABILITY_HEADER -> GENERAL_AVAILABILITY_HEADER
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Dispatches on the holder class, not on the position's type. A holder of any other class
        // would be left unbound.
        when(holder) {
            is DynamicHeaderPickAProHolder -> setupHeader(holder, position)
            is DynamicPickAProProviderCardHolder -> setupProviderCard(holder, position)
            is DynamicFooterPickAProHolder -> setupFooter(holder, position)

        }
    }

    private fun setupHeader(
        holder: DynamicHeaderPickAProHolder,
        position: Int
    ) {
        // Title, description and the recommended label are set in both branches, so a recycled
        // header never keeps the other section's text or label.
        if (mTherapists[position].type == TherapistIDAndSlotType.SlotType.INSTANT_CONFIRM_HEADER) {
            holder.binding.pickAProHeaderTitle.text = mContext?.getString(R.string.pick_a_pro_ic_header_title)
            holder.binding.pickAProHeaderRecommendedLabel.visible()
            holder.binding.pickAProHeaderDesc.text =
                mContext?.getString(R.string.pick_a_pro_ic_header_desc)
        } else {
            holder.binding.pickAProHeaderTitle.text = mContext?.getString(R.string.pick_a_pro_ga_header_title)
            holder.binding.pickAProHeaderRecommendedLabel.gone()
            holder.binding.pickAProHeaderDesc.text =
                mContext?.getString(R.string.pick_a_pro_ga_header_desc)
        }
    }

    private fun setupProviderCard(
        holder: DynamicPickAProProviderCardHolder,
        position: Int
    ) {
        val therapist = mTherapists[position].therapist
        val avatarUrl = therapist.avatarUrl

        // A null or empty avatar falls back to an app drawable loaded through an android.resource
        // URI. Both paths resize to 250x250 and crop to a circle.
        if (avatarUrl != null && avatarUrl.isNotEmpty()) {
            Picasso
                .get()
                .load(therapist.avatarUrl)
                .resize(250, 250)
                .transform(CropCircleTransformation())
                .into(holder.binding.pickAProIcCardAvatar)
        } else {
            Picasso
                .get()
                .load("android.resource://com.evlania.client/${R.drawable.updated_soothe_logo}")
                .resize(250, 250)
                .transform(CropCircleTransformation())
                .into(holder.binding.pickAProIcCardAvatar)
        }

        holder.binding.pickAProIcCardName.text = therapist.getDisplayName()

        // A non-empty bio is capped at two lines ending in an ellipsis. Otherwise the view is
        // hidden.
        if (therapist.bio != null && therapist.bio?.isNotEmpty() == true) {
            holder.binding.pickAProIcCardDesc.visible()
            holder.binding.pickAProIcCardDesc.text = therapist.bio
            holder.binding.pickAProIcCardDesc.ellipsize = TextUtils.TruncateAt.END
            holder.binding.pickAProIcCardDesc.maxLines = 2
        } else {
            holder.binding.pickAProIcCardDesc.gone()
        }

        // For example, rating 4.8 with 12 bookings gives "4.8 (12)".
        val reviewsText = "${therapist.rating} (${therapist.numberOfBookings})"
        holder.binding.pickAProIcCardReviews.text = reviewsText

        // A therapist with zero bookings shows the new-pro label instead of the reviews text.
        if (therapist.numberOfBookings > 0) {
            holder.binding.pickAProIcCardNewproLabel.gone()
            holder.binding.pickAProIcCardReviews.visible()
        } else {
            holder.binding.pickAProIcCardNewproLabel.visible()
            holder.binding.pickAProIcCardReviews.gone()
        }

        // A therapist already in the cart's preferences is shown as selected
        var therapistSelected = false
        // Matches cart preferences to this card by therapist id. A null cart, null preferences or
        // an empty list leave the flag false.
        mNewCart?.let { nc ->
            nc.displayHelpers?.v0?.therapistPreferences?.let { tP ->
                if (tP.isNotEmpty()) {
                    nc.displayHelpers?.v0?.therapistPreferences!!.forEach { therapist1 ->
                        if (therapist1.id == therapist.id) {
                            therapistSelected = true
                        }
                    }
                }
            }
        }

        // Instant-confirm cards always read as book-instantly whatever the cart holds. Only
        // general-availability cards switch between Selected and Select.
        if (mTherapists[position].type == TherapistIDAndSlotType.SlotType.INSTANT_CONFIRM_ENTRY) {
            holder.binding.pickAProIcCardBook.text = mContext?.getString(R.string.pick_a_pro_book_instantly)
        } else if (therapistSelected) {
            holder.binding.pickAProIcCardBook.text = "Selected"

            holder.binding.pickAProIcCardBook.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_check,
                0,
                0,
                0
            )

            // Index 0 is the left drawable just set, the check icon, which is tinted white.
            holder.binding.pickAProIcCardBook.compoundDrawables[0].setTint(
                ContextCompat.getColor(
                    activity,
                    R.color.white
                )
            )
        } else {
            holder.binding.pickAProIcCardBook.text = "Select"
            // Clears the icon so a recycled card that was showing Selected loses its check.
            holder.binding.pickAProIcCardBook.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        }

        // With a first name of X and mTime "3:00 PM", this gives "Book X at 3:00 PM", which the
        // profile screen receives under "continue_button".
        val continueButtonText = "Book ${therapist.firstName} at ${mTime}"

        // Records a profile view with the cart's market, or "N/A" when there is none. It then
        // opens the therapist's profile with a bundle built from this row.
        holder.binding.pickAProIcCardProfile.setOnClickListener {
            Tracking.Appointments.profileViewed(
                "R.layout.fragment_dynamicbooking_pickapro",
                "booking_flow",
                therapist.id,
                mNewCart?.displayHelpers?.v0?.address?.market ?: "N/A",
                therapist.rating,
                therapist.numberOfBookings
            )

            val bundle = Bundle()
            bundle.putInt("id", therapist.id)
            bundle.putString("time", mTime)
            bundle.putString("showTime", mTime)
            bundle.putString("date", mDate)
            bundle.putString("avatar_url", therapist.avatarUrl)
            bundle.putBoolean("favorite_action_check", true)
            bundle.putString("continue_button", continueButtonText)
            bundle.putInt("list_position", position)
            bundle.putString("exact_match", "yes")
            // Tells the profile whether this row is instant-confirm or general-availability.
            bundle.putString("instant_confirm", if (mTherapists[position].type == TherapistIDAndSlotType.SlotType.INSTANT_CONFIRM_ENTRY) "instant_confirm" else "general_availability")

            val pickAProV3 = TherapistProfileV2()
            // Hands the profile this adapter as its booking callback along with this card's book
            // button. The profile can then call updateRequestSelectedProviders and relabel the
            // same button. The cart passed here comes from the flow helper, not from mNewCart.
            pickAProV3.setPickAProV3InterfaceVariables(
                activity.dynamicBookingFlowHelper?.newCart,
                this@DynamicPickAProAdapter,
                holder.binding.pickAProIcCardBook,
                therapist,
                mTherapists[position].type,
                mTime,
                position
            )
            // The container pushes the profile fragment into the main frame with the enter and
            // exit animations and the bundle.
            EventBus.getDefault().post(
                Event_AddToBackStackBundle(
                    R.id.framelayout_mainactivity_maincontainer,
                    pickAProV3,
                    "pickAProAbout",
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    bundle
                )
            )
        }
        // The card button goes through the same path the profile screen uses, so selection state
        // stays in one place.
        holder.binding.pickAProIcCardBook.setOnClickListener {
            updateRequestSelectedProviders(
                mTherapists[position].type,
                therapist,
                holder.binding.pickAProIcCardBook,
                position
            )
        }
        // The progress dialog is dismissed once the last row is bound, whichever setup method
        // binds it.
        if (position == mTherapists.size - 1) {
            activity.dismissProgressDialog()
        }
    }

    /**
     * Has three outcomes. An already-selected GA therapist is removed and its button resets. An
     * instant-confirm therapist is requested straight away. A new GA therapist is added and marked
     * Selected. For example, with [7] selected, tapping GA therapist 7 reports 0, while tapping 9
     * gives [7, 9] and reports 2.
     */
    override fun updateRequestSelectedProviders(slotType: TherapistIDAndSlotType.SlotType, therapist: Therapist, requestView: TextView, position: Int) {
        if (mSelectedPaPTherapistIdList.any { id -> id == therapist.id } && slotType == TherapistIDAndSlotType.SlotType.GENERAL_AVAILABILITY_ENTRY) {
            Tracking.Booking.pickAProUnSelect("fragment_dynamicbooking_pickaprolistv2", mNewCart?.displayHelpers?.v0?.address?.market ?: "N/A", position, therapist.rating, therapist.numberOfBookings)
            requestView.text = "Select"
            requestView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            // Kotlin resolves remove on a MutableList<Int> with an Int argument to removal by
            // element, so this removes the id value and not an index.
            mSelectedPaPTherapistIdList.remove(therapist.id)
            pickAProV3Interface.updateRequestSelectedProviders(slotType, mSelectedPaPTherapistIdList.size)
        } else {
            if (slotType == TherapistIDAndSlotType.SlotType.INSTANT_CONFIRM_ENTRY) {


                Tracking.Booking.pickAProSelect("fragment_dynamicbooking_pickaprolistv2", mNewCart?.displayHelpers?.v0?.address?.market ?: "N/A", position, therapist.rating, therapist.numberOfBookings, true)

                activity.dynamicBookingFlowHelper?.isInstantConfirm = true
                // Instant confirm asks the helper to drop the therapist preferences. Here the
                // count is reported only from requestPro's success callback.
                requestPro(therapist, position, removeTherapistPreferences = true, slotType)

            } else {
                Tracking.Booking.pickAProSelect("fragment_dynamicbooking_pickaprolistv2", mNewCart?.displayHelpers?.v0?.address?.market ?: "N/A", position, therapist.rating, therapist.numberOfBookings, false)

                activity.dynamicBookingFlowHelper?.isInstantConfirm = false
                // The id is added before the interface is told, so the reported size includes this
                // pick.
                mSelectedPaPTherapistIdList.add(therapist.id)
                requestView.text = activity.getString(R.string.therapistcard_selected)

                requestView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_check,
                    0,
                    0,
                    0
                )
                requestView.compoundDrawables[0].setTint(ContextCompat.getColor(activity, R.color.white))
                containsInstantConfirm = false
                pickAProV3Interface.updateRequestSelectedProviders(slotType, mSelectedPaPTherapistIdList.size)
            }

        }
    }

    private fun setupFooter (
        holder: DynamicFooterPickAProHolder,
        position: Int
    ) {
        // With the flag on, the start-aligned footer is used, and its recommended label shows only
        // when no instant-confirm entry exists.
        if (mNewCart?.infoFields?.gaPaPEnabled == true) {
            holder.binding.findProvideAligncenterContainer.gone()
            holder.binding.findProviderAlignstartContainer.visible()

            // firstOrNull serves only as an existence test for any instant-confirm row.
            val instantConfirmExists = mTherapists.firstOrNull { st -> st.type == TherapistIDAndSlotType.SlotType.INSTANT_CONFIRM_ENTRY }

            if (instantConfirmExists != null) {
                holder.binding.findProviderRecommendedAlignstart.gone()
            } else {
                holder.binding.findProviderRecommendedAlignstart.visible()
            }

            holder.binding.findProviderActionAlignstart.setOnClickListener {
                pickAProV3Interface.sendRequestToAll()
            }
        } else {
            holder.binding.findProvideAligncenterContainer.visible()
            holder.binding.findProviderAlignstartContainer.gone()


            // Bound before the instant-confirm check below, which may hide this container and use
            // the start-aligned one instead.
            holder.binding.findProviderActionAligncenter.setOnClickListener {
                pickAProV3Interface.sendRequestToAll()
            }

            val instantConfirmExists = mTherapists.firstOrNull { st -> st.type == TherapistIDAndSlotType.SlotType.INSTANT_CONFIRM_ENTRY }

            // When instant-confirm rows exist, the footer switches to the start-aligned container
            // even with the flag off, and its button is bound too.
            if (instantConfirmExists != null) {
                holder.binding.findProviderRecommendedAligncenter.gone()
                holder.binding.findProvideAligncenterContainer.gone()
                holder.binding.findProviderAlignstartContainer.visible()
                holder.binding.findProviderActionAlignstart.setOnClickListener {
                    pickAProV3Interface.sendRequestToAll()
                }
            } else {
                holder.binding.findProviderRecommendedAligncenter.visible()
            }

        }
        if (position == mTherapists.size - 1) {
            activity.dismissProgressDialog()
        }
    }

    /**
     * Delegates the request to the activity's flow helper. The callback dismisses the progress
     * dialog whatever the result. Only on success does it refresh mNewCart, log the confirmation,
     * let the helper parseAction, and report the unchanged GA selection count.
     */
    private fun requestPro(therapist: Therapist, position: Int, removeTherapistPreferences: Boolean, slotType: TherapistIDAndSlotType.SlotType) {
        activity.dynamicBookingFlowHelper?.requestPro(
            mDate,
            mTime,
            therapist.id,
            object : DynamicCallback {
                override fun operationStatus(result: Boolean) {
                    activity.dismissProgressDialog()
                    if (result) {
                        mNewCart = activity.dynamicBookingFlowHelper?.newCart
                        Tracking.Booking.bookingPickAProConfirm(
                            "fragment_dynamicbooking_pickaprolistv2",
                            therapist.id,
                            position,
                            "exact_match",
                            mNewCart?.displayHelpers?.v0!!,
                            true,
                            getNumOfGATherapists(),
                            0
                        )
                        containsInstantConfirm = true
                        activity.dynamicBookingFlowHelper?.parseAction()
                        pickAProV3Interface.updateRequestSelectedProviders(slotType, mSelectedPaPTherapistIdList.size)
                    }
                }
            },
            removeTherapistPreferences
        )
    }

    /**
     * Each holder exposes its binding so the setup methods can reach the views.
     */
    inner class DynamicHeaderPickAProHolder(val binding: EntryPickAProHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    inner class DynamicFooterPickAProHolder(val binding: EntryFindProviderForMeBinding) : RecyclerView.ViewHolder(binding.root)
    inner class DynamicPickAProProviderCardHolder(val binding: EntryPickAProProviderCardBinding) : RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return mTherapists.size
    }

    /**
     * Counts only general-availability entry rows. For example, rows IC header, IC entry, GA
     * header, GA entry, GA entry and footer give 2.
     */
    fun getNumOfGATherapists() : Int {
        var numGATherapist = 0

        mTherapists.forEach { therapistBundle ->
            if ( therapistBundle.type == TherapistIDAndSlotType.SlotType.GENERAL_AVAILABILITY_ENTRY) numGATherapist += 1
        }

        return  numGATherapist
    }

    /**
     * Only replaces the cart. The selected state of cards follows it the next time they are bound.
     */
    fun updateCartAfterSelectUnselectAction(cart: NewCart) {
        mNewCart = cart
    }

    /**
     * Returns the adapter's own list, so the caller sees later selection changes and its edits
     * affect the adapter.
     */
    fun getArrayOfSelectedProsIds() : ArrayList<Int> {
        return mSelectedPaPTherapistIdList
    }

    /**
     * View type ids. Each header and entry pair shares a layout, and FIND_PROVIDER_FOR_ME reaches
     * the footer through onCreateViewHolder's else branch.
     */
    companion object {
        const val INSTANT_CONFIRM_HEADER = 0
        const val GENERAL_AVAILABILITY_HEADER = 1
        const val INSTANT_CONFIRM_ENTRY = 2
        const val GENERAL_AVAILABILITY_ENTRY = 3
        const val FIND_PROVIDER_FOR_ME = 4
    }

}
