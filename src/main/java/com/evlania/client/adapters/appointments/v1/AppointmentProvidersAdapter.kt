/*
 * Shows one or more provider-detail rows on an appointment details screen, built either from a
 * cart or, when one is given, from a B2B session slot, which then drives every path. Binding
 * chooses what to show in a fixed order: a blocked pick-a-pro therapist, the cart product's
 * assigned pro, a rebook preference, a pick-a-pro preference, and finally a "Still searching..."
 * placeholder. Navigation never touches fragments directly: contact, profile and tip actions post
 * back-stack events on EventBus. The edit-tip flow is split in two: the click stores the row
 * position in currentChosenCartProductPosition and requests the cart, and RetrieveTipAndReview
 * later reads that same position to pick the product it opens.
 */
package com.evlania.client.adapters.appointments.v1

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.customclasses.CustomProgressDialog
import com.evlania.client.databinding.EntryAppointmentproviderdetailsBinding
import com.evlania.client.event_bus.backstack.Event_AddToBackStackImmediateBundle
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.inbox.InboxContainer
import com.evlania.client.fragments.rebooking.v2.TherapistProfileV2
import com.evlania.client.fragments.tip_and_review.TipAndReviewTherapist
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.model.appointmentsandcarts.AppointmentList
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.ErrorDialog
import com.evlania.client.utilities.ErrorUtil
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * mState is only ever compared with "upcoming" and "past", and clickSource is passed through to
 * profile tracking. A non-null mB2BSessionSlot makes the item count, the binding and viewProfile
 * ignore the cart's products.
 */
class AppointmentProvidersAdapter(
    val activity: Activity,
    val mContext: Context,
    private val mErrorDialog: ErrorDialog,
    val progressDialog: CustomProgressDialog,
    private val mState: String,
    private val mCart: NewCart?,
    private val mB2BSessionSlot: AppointmentList.AppointmentB2BSessionSlot?,
    private val clickSource: String,
) : RecyclerView.Adapter<AppointmentProvidersAdapter.AppointmentProviderDetailHolder>() {
    /**
     * Written by the edit-tip click and read by RetrieveTipAndReview when the cart arrives, so it
     * links a tap to its later response. If two rows are tapped before a response comes back, the
     * last tap wins. It stays 0 until a tap happens.
     */
    var currentChosenCartProductPosition: Int = 0

    /**
     * Fetches the cart for the edit-tip flow. It is null until init runs the injection.
     */
    @JvmField
    @Inject
    var mAuthGetAppointmentCart: GeneralAPIHelper? = null

    @JvmField
    @Inject
    var mAuthProcessorPhoneBridge: GeneralAPIHelper? = null

    /**
     * The injection must come before setCallback, because the field is null until then and the !!
     * would throw. The callback is registered once here, so every response this helper delivers
     * goes to RetrieveTipAndReview.
     */
    init {
        (activity.application as SootheApplication).sootheComponent.inject(this)
        mAuthGetAppointmentCart!!.setCallback(mContext, RetrieveTipAndReview(), false)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AppointmentProviderDetailHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing the
        // parent still applies its layout params.
        val binding = EntryAppointmentproviderdetailsBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return AppointmentProviderDetailHolder(binding)
    }

    override fun onBindViewHolder(holder: AppointmentProviderDetailHolder, position: Int) {
        // A recycled holder may still be collapsed or expanded, so the bio is reset to unlimited
        // lines and the label to "read more". The full line count is needed before the runnable
        // measures it.
        holder.binding.textviewAppointmentproviderdetailProviderbio.maxLines = Integer.MAX_VALUE
        holder.binding.textviewAppointmentproviderdetailReadmore.text = activity.resources.getString(R.string.button_read_more)
        // Posted to the main looper after the bio text is set, so it runs after layout, when
        // lineCount reflects the whole bio. A 5-line bio shows the label and is clipped to 3
        // lines. A 2-line bio gets an INVISIBLE label, which still keeps its space.
        val runnable = Runnable {
            if (holder.binding.textviewAppointmentproviderdetailProviderbio.lineCount > 3) {
                holder.binding.textviewAppointmentproviderdetailReadmore.visibility = View.VISIBLE
            } else {
                holder.binding.textviewAppointmentproviderdetailReadmore.visibility = View.INVISIBLE
            }
            holder.binding.textviewAppointmentproviderdetailProviderbio.maxLines = 3
            holder.binding.textviewAppointmentproviderdetailReadmore.setOnClickListener {
                // The label's current text is the only expand/collapse state. Comparing it with
                // the resource string decides whether to expand to all lines or clip back to 3.
                if (holder.binding.textviewAppointmentproviderdetailReadmore.text == activity.resources.getString(
                        R.string.button_read_more
                    )
                ) {
                    holder.binding.textviewAppointmentproviderdetailReadmore.text =
                        activity.resources.getString(R.string.button_read_less)
                    holder.binding.textviewAppointmentproviderdetailProviderbio.maxLines = Integer.MAX_VALUE
                } else {
                    holder.binding.textviewAppointmentproviderdetailReadmore.text =
                        activity.resources.getString(R.string.button_read_more)
                    holder.binding.textviewAppointmentproviderdetailProviderbio.maxLines = 3
                }
            }
        }

        // Hide the provider info when the chosen therapist is blocked
        val blockedTherapist = mCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences
            ?.takeIf { it.isNotEmpty() }?.let {
                // Only the first preference of the first cart product is used, and the takeIf
                // above turns an empty list into null, which counts as not blocked.
                if (mCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences != null) {
                    mCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences?.get(0)
                } else {
                    null
                }
            }

        // Because the check reads product 0 rather than this position, a blocked therapist hides
        // the info container on every row and shows the blocked layout instead. A null or false
        // blocked flag falls through to the normal display.
        if (blockedTherapist?.blocked == true) {
            holder.binding.apptProviderInfocintainer.gone()
            holder.binding.appointmentProviderDetailsBlockedpro.visible()
        } else {
            holder.binding.apptProviderInfocintainer.visible()
            holder.binding.appointmentProviderDetailsBlockedpro.gone()

            // Without a B2B slot, everything comes from the cart product at this row's position.
            if (mB2BSessionSlot == null) {
                // Generate the "whose provider" text

                val cartProduct = mCart?.displayHelpers?.v0?.cartProducts?.get(position)

                // "Your Provider" appears only on the first row, and only when the client name
                // matches the current user's first name ignoring case. For example, "ANNA" matches
                // "Anna", while a second row with the same name still reads "Anna's Provider".
                val whoseProviderText = if (position == 0 && cartProduct != null && cartProduct.clientName != null && cartProduct.clientName.equals(User.getCurrentUser().firstName, true)) {
                    "Your Provider"
                } else {
                    "${cartProduct?.clientName}'s Provider"
                }

                holder.binding.textviewAppointmentproviderdetailWhoseprovider.text = whoseProviderText

                // Finished generating the "whose provider" text
                if (cartProduct?.pro != null) {
                    val firstName = cartProduct.pro?.firstName
                    // Only the first character of the last name is kept. The line below joins it
                    // as first name, space, initial and period.
                    val lastInitial = cartProduct.pro?.lastName?.get(0)

                    holder.binding.textviewAppointmentproviderdetailAboutprovider.text =
                        "$firstName $lastInitial."
                    holder.binding.textviewAppointmentproviderdetailProviderbio.text = cartProduct.pro?.bio
                    holder.binding.imageviewAppointmentdetailsContact.text = "Contact ${cartProduct.pro?.firstName}"

                    holder.binding.imageviewAppointmentdetailsContact.setOnClickListener {
                        // The pro id is looked up again from mCart by position at click time
                        // instead of being captured from cartProduct.
                        val therapistId = mCart?.displayHelpers?.v0?.cartProducts?.get(position)?.pro?.id

                        contact(therapistId)

                        Tracking.Appointments.providerContact("fragment_appointment_details")
                    }

                    holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphototwo.setImageURI(
                        cartProduct.pro?.avatarURL
                    )

                    // The bio text is set just above, so the posted runnable measures this row's
                    // real line count.
                    Handler(Looper.getMainLooper()).post(runnable)

                    holder.binding.imageviewAppointmentdetailsViewfullprofile.setOnClickListener {
                        // Passing only the index makes viewProfile open the cart product's pro.
                        viewProfile(position)
                    }

                    // if on upcoming state:
                    if (mState == "upcoming") {
                        // Upcoming appointments hide both the edit-tip button and its divider.
                        holder.binding.imageviewAppointmentdetailsEdittip.visibility = View.GONE
                        holder.binding.viewAppointmentdetailsEdittipline.visibility = View.GONE
                    } else if (mState == "past") {

                        // Set up the "Edit Tip" button
                        val tipChangesAvailable = mCart?.displayHelpers?.v0?.cartProducts?.get(position)?.tip?.tipChangesAllowed == true

                        // The edit-tip button is shown only when the product allows tip changes
                        // and the cart tracker state is exactly "complete". Every other
                        // combination hides the button and its divider.
                        if (tipChangesAvailable) {
                            val cartTrackerState = mCart?.infoFields?.tracker?.state
                            if (cartTrackerState == "complete") {
                                holder.binding.imageviewAppointmentdetailsEdittip.visibility = View.VISIBLE
                            } else {
                                holder.binding.imageviewAppointmentdetailsEdittip.visibility = View.GONE
                                holder.binding.viewAppointmentdetailsEdittipline.visibility = View.GONE
                            }
                        } else {
                            holder.binding.imageviewAppointmentdetailsEdittip.visibility = View.GONE
                            holder.binding.viewAppointmentdetailsEdittipline.visibility = View.GONE
                        }

                        // In the past state, the profile divider and the contact button are shown
                        // explicitly.
                        holder.binding.viewAppointmentdetailsViewfullprofileline.visibility = View.VISIBLE
                        holder.binding.imageviewAppointmentdetailsContact.visibility = View.VISIBLE

                        holder.binding.imageviewAppointmentdetailsEdittip.setOnClickListener {
                            val activityInstance = activity as MainActivity
                            // The position is stored before the request, because the response
                            // callback has no other way to know which product was tapped.
                            currentChosenCartProductPosition = position

                            // The progress dialog opened here is dismissed in both
                            // RetrieveTipAndReview callbacks.
                            activityInstance.showProgressDialog()
                            // With no cart the path uses -1 as the id. The response comes back
                            // through the callback registered in init.
                            mAuthGetAppointmentCart?.getWebAPI("api/unified_cart/${mCart?.id ?: -1}")
                        }
                    }
                } else {
                    // If we have no pro
                    val isRebook = mCart?.displayHelpers?.v0?.rebook == true
                    // With no assigned pro, the row falls back in order: a rebook preference, then
                    // a pick-a-pro preference, then the searching placeholder.
                    val therapistPrefs =
                        mCart?.displayHelpers?.v0?.therapistPreferences

                    val hasPapTherapistPrefs =
                        mCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences?.isNotEmpty() == true

                    // If the cart is a rebook, and there are therapist preferences
                    if (isRebook && !therapistPrefs.isNullOrEmpty()) {
                        // Only the first rebook preference is shown. The guard above ensures the
                        // list has at least one entry.
                        val therapist = therapistPrefs[0]

                        holder.binding.textviewAppointmentproviderdetailAboutprovider.text =
                            "${therapist?.firstName} ${therapist?.lastName?.get(0)}."

                        holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphototwo.setImageURI(
                            therapist?.avatarUrl ?: ""
                        )
                        holder.binding.imageviewAppointmentdetailsContact.text =
                            "Contact ${therapist?.firstName}"

                        holder.binding.textviewAppointmentproviderdetailProviderbio.text = therapist?.bio ?: ""

                        Handler(Looper.getMainLooper()).post(runnable)

                        holder.binding.imageviewAppointmentdetailsViewfullprofile.setOnClickListener {
                            // The shown therapist is passed along, so viewProfile can open it even
                            // though the cart product has no pro.
                            viewProfile(position, therapist)
                        }

                        holder.binding.imageviewAppointmentdetailsContact.setOnClickListener {
                            contact(therapist?.id)
                            Tracking.Appointments.providerContact("fragment_appointment_details")
                        }

                        holder.binding.imageviewAppointmentdetailsEdittip.visibility = View.GONE
                        holder.binding.viewAppointmentdetailsEdittipline.visibility = View.GONE
                        holder.binding.viewAppointmentdetailsViewfullprofileline.visibility = View.VISIBLE
                    } else if (hasPapTherapistPrefs) {
                        // Takes the first pick-a-pro preference of product 0, matching the
                        // hasPapTherapistPrefs check.
                        val therapist = mCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences?.get(0)

                        holder.binding.textviewAppointmentproviderdetailAboutprovider.text =
                            "${therapist?.firstName} ${therapist?.lastName?.get(0)}."

                        holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphototwo.setImageURI(
                            therapist?.avatarUrl ?: ""
                        )
                        holder.binding.imageviewAppointmentdetailsContact.text =
                            "Contact ${therapist?.firstName}"

                        holder.binding.textviewAppointmentproviderdetailProviderbio.text = therapist?.bio ?: ""

                        Handler(Looper.getMainLooper()).post(runnable)

                        holder.binding.imageviewAppointmentdetailsViewfullprofile.setOnClickListener {
                            viewProfile(position, therapist)
                        }

                        holder.binding.imageviewAppointmentdetailsContact.setOnClickListener {
                            contact(therapist?.id)
                            Tracking.Appointments.providerContact("fragment_appointment_details")
                        }

                        holder.binding.imageviewAppointmentdetailsEdittip.visibility = View.GONE
                        holder.binding.viewAppointmentdetailsEdittipline.visibility = View.GONE
                        holder.binding.viewAppointmentdetailsViewfullprofileline.visibility = View.VISIBLE
                    } else {
                        // The placeholder branch hides the photo, bio divider, profile divider,
                        // contact, tip and full-profile controls, and keeps only the name, the
                        // searching text and the read-more logic.
                        holder.binding.textviewAppointmentproviderdetailAboutprovider.text =
                            "Still searching..."
                        holder.binding.textviewAppointmentproviderdetailProviderbio.text =
                            mContext.getString(R.string.appointmentproviders_searchingtext)
                        Handler(Looper.getMainLooper()).post(runnable)

                        holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphototwo.visibility =
                            View.GONE
                        holder.binding.viewAppointmentproviderdetailBioline.visibility = View.GONE
                        holder.binding.viewAppointmentdetailsViewfullprofileline.visibility = View.GONE
                        holder.binding.imageviewAppointmentdetailsContact.visibility = View.GONE
                        holder.binding.viewAppointmentdetailsEdittipline.visibility = View.GONE
                        holder.binding.imageviewAppointmentdetailsEdittip.visibility = View.GONE
                        holder.binding.imageviewAppointmentdetailsViewfullprofile.visibility =
                            View.GONE
                    }
                }
            } else {
                // This is the case where we have a B2B appointment
                val whoseProviderText =
                    "${User.getCurrentUser().firstName}'s Provider"
                // B2B rows always name the current user, since a single slot yields a single row.
                holder.binding.textviewAppointmentproviderdetailWhoseprovider.text = whoseProviderText

                // With a pro, the slot's name, photo and bio are shown. Without one, the row reads
                // "Still searching..." and the full-profile button is hidden.
                if (mB2BSessionSlot.pro != null) {
                    holder.binding.textviewAppointmentproviderdetailAboutprovider.text =
                        "${mB2BSessionSlot.pro.firstName} ${mB2BSessionSlot.pro.lastName?.get(0)}."
                    holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphototwo.setImageURI(
                        mB2BSessionSlot.pro.avatarURL
                    )
                    holder.binding.textviewAppointmentproviderdetailProviderbio.text = mB2BSessionSlot.pro.bio

                    Handler(Looper.getMainLooper()).post(runnable)
                } else {
                    holder.binding.textviewAppointmentproviderdetailAboutprovider.text =
                        "Still searching..."
                    holder.binding.imageviewAppointmentdetailsViewfullprofile.visibility =
                        View.GONE
                }

                holder.binding.imageviewAppointmentdetailsViewfullprofile.setOnClickListener {
                    // The index is ignored, because viewProfile takes its B2B branch and reads the
                    // pro from the slot.
                    viewProfile(-1)
                }
                // B2B rows never offer tip editing, the profile divider or contact.
                holder.binding.imageviewAppointmentdetailsEdittip.visibility = View.GONE
                holder.binding.viewAppointmentdetailsViewfullprofileline.visibility = View.GONE
                holder.binding.imageviewAppointmentdetailsContact.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a two-member participant list, stores it under "participantsList", records
     * "sr_response" as the click source, and asks MainActivity's container to push the inbox with
     * right-slide animations.
     */
    private fun contact(proID: Int?) {
        val participants = ArrayList<Int>().apply {
            // We need to send the user's id first, and the therapist's id second
            add(User.getCurrentUserId())
            // A missing pro id becomes -1, so the list always holds exactly two entries.
            add(proID ?: -1)
        }

        val intentExtras = Bundle().apply { this.putIntegerArrayList("participantsList", participants) }

        // Remember where the conversation was started from
        SootheApplication.putValue("click_source", "sr_response")

        // The fragment transaction is left to whichever subscriber handles this event.
        EventBus.getDefault().post(
            Event_PushToBackStackBundle(
                R.id.framelayout_mainactivity_maincontainer,
                InboxContainer(),
                "inboxContainer",
                R.anim.enter_from_right,
                R.anim.exit_to_right,
                intentExtras,
            )
        )
    }

    override fun getItemCount(): Int {
        // A B2B slot always gives one row. A cart with backToBack.enabled true also gives one row,
        // even with several products; for example, two products give 1. Otherwise the count is the
        // product count, or 0 when the cart or its product list is null.
        return if (mB2BSessionSlot == null) {
            val backToBack = mCart?.displayHelpers?.v0?.backToBack
            val isBackToBack =
                backToBack != null && backToBack.enabled == true

            if (isBackToBack) {
                1
            } else {
                mCart?.displayHelpers?.v0?.cartProducts?.size ?: 0
            }
        } else {
            1
        }
    }

    /**
     * This method handles jumping to the therapist's client-facing therapist profile from either the B2B or non-B2B case.
     */
    private fun viewProfile(therapistIndex: Int, shownTherapist: Therapist? = null) {
        // In the cart path, the booking origin is set before navigating: "past" maps to
        // "past_appointments", and any other state maps to "upcoming_appointments".
        if (mB2BSessionSlot == null) {
            MainActivity.bookingStartOrigin = if (mState == "past") "past_appointments" else "upcoming_appointments"

            // The product at therapistIndex is used only when the index is below the product
            // count. Otherwise, or when that product has no pro, control falls through to the
            // preference lookup.
            if (mCart?.displayHelpers?.v0?.cartProducts?.size ?: 0 > 0 && mCart?.displayHelpers?.v0?.cartProducts?.size ?: 0 > therapistIndex) {
                // let runs only for a non-null pro, and the return below keeps the preference path
                // from also firing.
                mCart?.displayHelpers?.v0?.cartProducts?.get(therapistIndex)?.pro?.let {
                    val intentExtras = Bundle().apply {
                        // Tracking fires as the bundle is built, with fallbacks of "No market
                        // found", a rating of 0F and 0 bookings.
                        Tracking.Appointments.profileViewed("fragment_appointment_details", clickSource, mCart?.displayHelpers?.v0?.cartProducts?.get(therapistIndex)?.pro?.id ?: -1, mCart?.displayHelpers?.v0?.address?.market ?: "No market found", mCart?.displayHelpers?.v0?.cartProducts?.get(therapistIndex)?.pro?.rating ?: 0F, mCart?.displayHelpers?.v0?.cartProducts?.get(therapistIndex)?.pro?.numberOfBookings ?: 0)

                        // A cart pro goes under "appointmentPro", while a preference below goes
                        // under "papTherapist". Both paths also put the same "id" key.
                        putParcelable(
                            "appointmentPro",
                            mCart?.displayHelpers?.v0?.cartProducts?.get(therapistIndex)?.pro,
                        )
                        putInt("id", mCart?.displayHelpers?.v0?.cartProducts?.get(therapistIndex)?.pro?.id ?: -1)
                    }

                    jumpToTherapistProfile(intentExtras)
                    return
                }
            }
            // The row's shown therapist (rebook or pick-a-pro preference) is opened when given.
            val therapist = shownTherapist ?: mCart?.displayHelpers?.v0?.therapistPreferences?.getOrNull(therapistIndex)
            // If neither a shown therapist nor a preference at this index exists, nothing is
            // tracked and no navigation happens.
            if (therapist != null) {
                val intentExtras = Bundle().apply {
                    Tracking.Appointments.profileViewed("fragment_appointment_details", clickSource, therapist.id, mCart?.displayHelpers?.v0?.address?.market ?: "No market found", therapist.rating, therapist.numberOfBookings)

                    putParcelable(
                        "papTherapist",
                        therapist,
                    )
                    putInt("id", therapist.id)
                }

                jumpToTherapistProfile(intentExtras)
            }
        } else {
            // The B2B path always reads the pro from the slot, uses "N/A" as its market fallback,
            // and marks the origin as upcoming.
            val intentExtras = Bundle().apply {
                putParcelable("appointmentPro", mB2BSessionSlot.pro)
                putInt("id", mB2BSessionSlot.pro.id)
            }

            Tracking.Appointments.profileViewed(
                "fragment_appointment_details",
                clickSource,
                mB2BSessionSlot.pro.id,
                mCart?.displayHelpers?.v0?.address?.market ?: "N/A",
                mB2BSessionSlot.pro.rating ?: 0F,
                mB2BSessionSlot.pro.numberOfBookings ?: 0,
            )

            MainActivity.bookingStartOrigin = "upcoming_appointments"
            jumpToTherapistProfile(intentExtras)
        }
    }

    /**
     * Shared by all three profile paths. It adds the view-only flag to whatever extras they built
     * and pushes TherapistProfileV2 with bottom-slide animations.
     */
    private fun jumpToTherapistProfile(intentExtras: Bundle) {
        // Signifies that we should start up our therapist profile in view only mode
        intentExtras.putBoolean("view_only", true)

        EventBus.getDefault().post(
            Event_PushToBackStackBundle(
                R.id.framelayout_mainactivity_maincontainer,
                TherapistProfileV2(),
                "therapistProfile",
                R.anim.enter_from_bottom,
                R.anim.exit_to_bottom,
                intentExtras,
            ),
        )
    }

    /**
     * Holds the generated binding, so onBindViewHolder reaches every view without findViewById.
     */
    inner class AppointmentProviderDetailHolder(val binding: EntryAppointmentproviderdetailsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Handles the cart response for the edit-tip flow. It turns the JSON into an AppointmentCart
     * and opens the tip-only review screen for the product at currentChosenCartProductPosition, or
     * shows an error dialog.
     */
    inner class RetrieveTipAndReview : CallbackInterface<JsonObject> {
        override fun onOperationComplete(response: JsonObject?) {
            (activity as MainActivity).dismissProgressDialog()
            try {
                // A null response throws NullPointerException here, and the matching catch below
                // turns it into the generic error.
                val resp: JsonObject = response!!
                // A response without a "result" field is treated as a parse error, PEU-1.
                if (resp.has("result")) {
                    // A result that is not a JSON primitive makes asBoolean throw
                    // UnsupportedOperationException, which the last catch handles.
                    val success: Boolean = resp.get("result").asBoolean
                    if (success) {
                        // The whole response object is mapped onto AppointmentCart, not a nested
                        // field.
                        val cartObject: AppointmentList.AppointmentCart = Gson().fromJson(
                            resp,
                            AppointmentList.AppointmentCart::class.java,
                        )
                        // The stored position picks the same product the user tapped, provided the
                        // fetched cart lists its products in the same order.
                        val product = cartObject.cartProducts.get(currentChosenCartProductPosition)

                        val bundle = Bundle().apply {
                            putParcelable("cartProduct", product)
                            // tipOnly is set to true, which limits the opened screen to the tip
                            // part of tip and review.
                            putBoolean("tipOnly", true)
                        }

                        // This flow posts the immediate back-stack event, unlike the push events
                        // used for the profile and inbox.
                        EventBus.getDefault().post(
                            Event_AddToBackStackImmediateBundle(
                                R.id.framelayout_mainactivity_maincontainer,
                                TipAndReviewTherapist(),
                                "tip_and_review_therapist",
                                bundle,
                            ),
                        )

                    } else {
                        // A false result shows the title and body that ErrorUtil extracts from the
                        // same response.
                        activity.createErrorDialog(
                            ErrorUtil.parseErrorTitle(resp),
                            ErrorUtil.parseError(resp),
                        )
                    }
                } else {
                    activity.createErrorDialog(
                        "Parse Error PEU-1",
                        mContext.resources.getString(R.string.generic_local_error),
                    )
                }
            } catch (jsonEx: JsonIOException) {
                // All three catch blocks report the exception to Crashlytics and show the same
                // PEU-1 dialog.
                FirebaseCrashlytics.getInstance().recordException(jsonEx)
                activity.createErrorDialog(
                    "Parse Error PEU-1",
                    mContext.resources.getString(R.string.generic_local_error),
                )
            } catch (jsonEx: NullPointerException) {
                FirebaseCrashlytics.getInstance().recordException(jsonEx)
                activity.createErrorDialog(
                    "Parse Error PEU-1",
                    mContext.resources.getString(R.string.generic_local_error),
                )
            } catch (jsonEx: UnsupportedOperationException) {
                FirebaseCrashlytics.getInstance().recordException(jsonEx)
                activity.createErrorDialog(
                    "Parse Error PEU-1",
                    mContext.resources.getString(R.string.generic_local_error),
                )
            }
        }

        override fun onOperationFail(
            errorTitle: String?,
            errorBody: String?,
            rawResponse: String?,
        ) {
            (activity as MainActivity).dismissProgressDialog()
            // The helper's error title and body are shown as given, after the progress dialog
            // opened by the edit-tip click is dismissed.
            activity.createErrorDialog(errorTitle, errorBody)
        }
    }
}
