package com.evlania.client.fragments.appointments

import android.app.Activity
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.appointments.v1.AppointmentHowToPrepareAdapter
import com.evlania.client.adapters.appointments.v1.AppointmentProvidersAdapter
import com.evlania.client.adapters.appointments.v2.AppointmentProvidersAdapterV2
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomProgressDialog
import com.evlania.client.fragments.cancellationandreschedule.ReschedulePendingScreen
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.appointmentsandcarts.AppointmentList
import com.evlania.client.model.appointmentsandcarts.AppointmentPro
import com.evlania.client.model.appointmentsandcarts.EventPro
import com.evlania.client.model.appointmentsandcarts.OneTimeEvent
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.appointmentsandcarts.newCarts.V0
import com.evlania.client.model.billingandpayments.BillingLineItem
import com.evlania.client.model.billingandpayments.CreditCard
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.appointmentDetails.AppointmentDetailsHelper
import com.evlania.client.utilities.ErrorDialog
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

/**
 * Shows one appointment, taken from a V0 cart or, when mCart is null, from a B2B session slot. It
 * must be hosted by MainActivity.
 */
class AppointmentDetailsFragment : BaseFragment(), FragmentHelperInterface {

    @Inject
    lateinit var mAppointmentDetailsHelper: AppointmentDetailsHelper

    /**
     * A null value here selects the B2B path in bindUI.
     */
    private var mCart: V0? = null
    private var mB2BSessionSlot: AppointmentList.AppointmentB2BSessionSlot? = null
    private var mState: String? = null

    private var progressDialog: CustomProgressDialog? = null
    private var mErrorDialog: ErrorDialog? = null

    private var mNewcart: NewCart? = null

    /**
     * Passed directly to AppointmentProvidersAdapterV2.
     */
    private var mAdditionalProsAvailable: ArrayList<Therapist> = ArrayList()

    /**
     * Guards the one-time analytics sends in bindUI for the life of this instance.
     */
    private var initialized: Boolean = false

    /**
     * Compared with bookings_tab, booking_flow and the self-serve values to decide which analytics
     * event is sent.
     */
    private var clickSource: String = ""

    // Fills the appointment screen from the cart, or from the B2B session slot when there is no cart
    private fun bindUI() {

        // The details container is shown before either path fills it, so it appears for both cart
        // and B2B appointments.
        getBinding().constraintlayoutAppointmentdetailsDetailscontainer.visible()

        // Depending on client model, prepare UI
        if (mCart != null) {

            // Bind data to view
            if (mCart?.isEvent == true) {
                getBinding().constlayoutAppointmentProvidersnotesContainer.visible()
                val event: OneTimeEvent? = mCart!!.event
                val notes = event?.notes
                // The notes container is shown first and hidden again, together with its divider,
                // when the event has no notes.
                if (notes != null) {
                    getBinding().textviewApptprovidersNotesContent.text = notes
                } else {
                    getBinding().constlayoutAppointmentProvidersnotesContainer.gone()
                    getBinding().viewApptproviderLine.gone()
                }

                val eventPros: ArrayList<EventPro>? = mCart!!.eventPros
                if (eventPros.isNullOrEmpty()) {
                    getBinding().viewAddressLine.gone()
                    getBinding().constlayoutAppointmentProvidersContainer.gone()
                } else {
                    getBinding().viewAddressLine.visible()
                    getBinding().constlayoutAppointmentProvidersContainer.visible()
                    // Shows the number of event pros, not their names.
                    getBinding().textviewApptprovidersContent.text = mCart!!.eventPros?.size.toString()

                    // Z reads the offset stored in the string, and withZone converts the instant
                    // into the cart's own zone for display. An instant stamped +0000 is therefore
                    // shown in the appointment's local time, not the device's.
                    val startTimeStr: DateTime = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                        .withZone(DateTimeZone.forID(mCart!!.time?.timeZone))
                        .parseDateTime(mCart!!.time?.utc)

                    val endTimeStr: DateTime = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                        .withZone(DateTimeZone.forID(mCart!!.time?.timeZone))
                        .parseDateTime(mCart!!.time?.sessionEndTime)

                    // Only the event time range follows the device 24-hour setting, e.g. "9:00 AM
                    // - 10:30 AM" or "09:00 - 10:30". The non-event and B2B paths always use hh:mm
                    // a.
                    val pattern: String = if (DateFormat.is24HourFormat(mContext)) "HH:mm" else "h:mm a"
                    val startTime: String = DateTimeFormat.forPattern(pattern).print(startTimeStr)
                    val endTime: String = DateTimeFormat.forPattern(pattern).print(endTimeStr)
                    val date: String = DateTimeFormat.forPattern("MMM dd, yyyy").print(startTimeStr)
                    getBinding().textviewApptdateContent.text = "$date at $startTime - $endTime"
                }
            } else {
                // A missing zone falls back to America/Los_Angeles. A missing utc becomes an empty
                // string, which the parser rejects with an exception rather than producing a
                // default date.
                val startTimeStr = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    .withZone(DateTimeZone.forID(mCart!!.time?.timeZone ?: "America/Los_Angeles"))
                    .parseDateTime(mCart!!.time?.utc ?: "")

                getBinding().textviewApptdateContent.text =
                    DateTimeFormat.forPattern("MMM dd, yyyy 'at' hh:mm a").print(startTimeStr)
            }

            getBinding().textviewAppointmentdetailsCardtitle.text = mNewcart?.infoFields?.tracker?.title ?: ""
            getBinding().textviewAppointmentdetailsCarddescription.text = mNewcart?.infoFields?.tracker?.description ?: ""

            val street: String? = mCart!!.address?.street

            val suite: String? = mCart!!.address?.aptNumber

            // Kotlin string concatenation turns a null street into the text "null". With suite
            // "12B" the line reads "100 Main St, #12B", and without a suite it ends in ", ".
            val formattedAddressLine1: String = street + ", " + (if (suite.isNullOrEmpty()) "" else "#" + mCart!!.address?.aptNumber)

            getBinding().textviewApptAddress1Content.text = formattedAddressLine1
            // Any null part here is printed as "null", e.g. "Austin, null 78701".
            val formattedAddressLine2: String = mCart!!.address?.city + ", " + mCart!!.address?.state + " " + mCart!!.address?.zipCode

            getBinding().textviewApptAddress2Content.visible()
            getBinding().textviewApptAddress2Content.text = formattedAddressLine2

            if (mCart!!.address?.company != null) {
                getBinding().textviewApptCompanyContent.visibility = View.VISIBLE
                getBinding().textviewApptCompanyContent.text = mCart!!.address?.company
            } else
                getBinding().textviewApptCompanyContent.visibility = View.GONE

            // Only the first two cart products are listed, even when there are more. Event carts
            // never show this container.
            if ((mCart?.cartProducts?.size ?: 0) > 1) {
                if (mCart?.isEvent == false) {
                    getBinding().constraintlayoutAppointmentdetailsServicescontainer.visible()

                    val firstServiceLabel: String = "${mCart!!.cartProducts?.get(0)?.sessionLength} min ${mCart!!.cartProducts?.get(0)?.cartProductMainOption?.title} for ${mCart!!.cartProducts?.get(0)?.clientName}"
                    val secondServiceLabel: String = "${mCart!!.cartProducts?.get(1)?.sessionLength} min ${mCart!!.cartProducts?.get(1)?.cartProductMainOption?.title} for ${mCart!!.cartProducts?.get(1)?.clientName}"

                    getBinding().textviewAppointmentdetailsServiceone.text = firstServiceLabel
                    getBinding().textviewAppointmentdetailsServicetwo.text = secondServiceLabel
                    getBinding().textviewAppointmentdetailsRequestappointmentextension.gone()
                    getBinding().viewAppointmentdetailsRequestextensionline.gone()
                } else {
                    getBinding().constraintlayoutAppointmentdetailsServicescontainer.gone()
                }
            } else
                getBinding().constraintlayoutAppointmentdetailsServicescontainer.gone()

            // With no therapist preferences, the list is shown only if the first cart product
            // already has a pro.
            if (mNewcart?.displayHelpers?.v0?.therapistPreferences.isNullOrEmpty()) {
                // The safe calls do not protect the index. A present but empty cartProducts list
                // throws IndexOutOfBoundsException at get(0) instead of hiding the list.
                val pro: AppointmentPro? = mNewcart?.displayHelpers?.v0?.cartProducts?.get(0)?.pro
                if (pro == null) {
                    getBinding().recyclerviewAppointmentdetailsProviders.gone()
                } else {
                    getBinding().recyclerviewAppointmentdetailsProviders.visible()
                }
            } else
                getBinding().recyclerviewAppointmentdetailsProviders.visible()

            val status: String? = mNewcart?.infoFields?.tracker?.state

            // Branches are tried in order and only the first match runs, so a confirmed cart with
            // an assigned pro never reaches the marketplace or requested checks.
            when {
                status == PizzaTrackerState.CONFIRMED && mNewcart?.displayHelpers?.v0?.cartProducts?.get(0)?.pro != null -> {
                    getBinding().constraintlayoutAppointmentdetailsWhathappensnext.gone()
                }
                mNewcart?.infoFields?.marketPlaceEnabled == true && mNewcart?.displayHelpers?.v0?.rebook != true -> {
                    // The fragment must be hosted by MainActivity, because the cast throws a
                    // ClassCastException under any other activity.
                    if ((requireActivity() as MainActivity).dynamicBookingFlowHelper != null
                        && !(requireActivity() as MainActivity).dynamicBookingFlowHelper!!.isInstantConfirm
                        && !mNewcart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences.isNullOrEmpty()
                    ) {
                        getBinding().constraintlayoutAppointmentdetailsWhathappensnext.gone()
                    } else
                        getBinding().constraintlayoutAppointmentdetailsWhathappensnext.visible()
                }
                mNewcart?.infoFields?.tracker?.state == PizzaTrackerState.REQUESTED && mNewcart?.displayHelpers?.v0?.rebook != true -> {
                    getBinding().constraintlayoutAppointmentdetailsWhathappensnext.visible()
                    getBinding().viewAppointmentdetailsUpdatepreferencesline.gone()
                }
                else -> {
                    getBinding().constraintlayoutAppointmentdetailsWhathappensnext.gone()
                    getBinding().viewAppointmentdetailsUpdatepreferencesline.visible()
                }
            }

            // This check runs after the when above and always sets the what-happens-next
            // container, so only the REQUESTED and PARTIALLY_CONFIRMED states leave it visible. Of
            // the when's effects, only the visibility of
            // viewAppointmentdetailsUpdatepreferencesline survives.
            if (mNewcart?.infoFields?.tracker?.state == PizzaTrackerState.REQUESTED ||
                mNewcart?.infoFields?.tracker?.state == PizzaTrackerState.PARTIALLY_CONFIRMED
            ) {
                getBinding().constraintlayoutAppointmentdetailsWhathappensnext.visible()
            } else
                getBinding().constraintlayoutAppointmentdetailsWhathappensnext.gone()

            // Logic to show/hide banners/CTAs
            if (mNewcart?.infoFields?.tracker?.pendingResponse != null) {

                // Reschedule info banner
                val pendingClientResponse = mNewcart!!.infoFields?.tracker?.pendingResponse
                // pendingResponse picks one banner layout. Any value not matched below gets the
                // default hidden banner.
                if (pendingClientResponse == "pro_reschedule_response_required") {
                        getBinding().constraintlayoutAppointmentdetailsStatuswindow.visible()
                        // Each bindUI call replaces this listener. mNewcart is read when the
                        // button is tapped, not when the listener is set.
                        getBinding().textviewAppointmentdetailsRescheduleviewbutton.setOnClickListener {

                            // Navigate to "view change" screen
                            val bundle: Bundle = Bundle()

                            bundle.putParcelable("newCart", mNewcart!!)

                            pushToBackStack(
                                R.id.framelayout_mainactivity_maincontainer,
                                ReschedulePendingScreen(),
                                "appointment_reschedule_pending",
                                R.anim.enter_from_bottom,
                                R.anim.exit_to_bottom,
                                bundle
                            )
                        }

                        // Any failure, such as an empty bookingOptions list, falls back to the
                        // message without a time.
                        try {
                                val pattern: String = "MMM dd, yyyy 'at' hh:mm a"
                                val formatter: DateTimeFormatter = DateTimeFormat.forPattern(pattern)
                                getBinding().textviewAppointmentdetailsReschedulemessage.text = "Reschedule requested for ${formatter.print(mNewcart!!.infoFields?.tracker?.pendingResponseDetails?.reschedule?.bookingOptions?.get(0)?.getStartTimeDate())}"
                            } catch (exc: Exception) {
                            getBinding().textviewAppointmentdetailsReschedulemessage.text = "Reschedule requested"
                        }
                } else if (pendingClientResponse == "client_reschedule_response_required") {
                        getBinding().viewAppointmentdetailsBannertransparency.setBackgroundResource(
                            R.color.cactusFlowerTapped_70_percent
                        )
                        getBinding().textviewAppointmentdetailsTopcta.visible()
                        getBinding().textviewAppointmentdetailsTopcta.text = getString(R.string.button_respondnow)
                        getBinding().textviewAppointmentdetailsGeneralctabutton.visible()
                        getBinding().apptdetilsBottomCtaView.visible()
                        getBinding().textviewAppointmentdetailsGeneralctabutton.text = getString(R.string.button_respondnow)
                        getBinding().textviewAppointmentdetailsGeneralctabutton.setOnClickListener {
                            openRescheduleConfirmationFragment()
                        }
                        getBinding().textviewAppointmentdetailsTopcta.setOnClickListener {
                            openRescheduleConfirmationFragment()
                        }
                        getBinding().constraintlayoutAppointmentdetailsStatuswindow.gone()
                }else if (mNewcart?.infoFields?.tracker?.pendingResponse.equals("pending_client_response_rebook") &&
                        mNewcart?.infoFields?.tracker?.state != "confirmed"){
                    getBinding().viewAppointmentdetailsBannertransparency
                        .setBackgroundResource(
                            R.color.cactusFlowerTapped_70_percent
                        )
                    getBinding().apptdetilsBottomCtaView.gone()
                    getBinding().textviewAppointmentdetailsTopcta.gone()
                    getBinding().textviewAppointmentdetailsGeneralctabutton.gone()
                    getBinding().constraintlayoutAppointmentdetailsStatuswindow.visible()
                    configStatusWindowAppearance(mNewcart?.infoFields?.tracker?.pendingResponse)
                } else if (pendingClientResponse == "pending_client_response") {
                        getBinding().viewAppointmentdetailsBannertransparency.setBackgroundResource(R.color.bayou_30_percent)
                        getBinding().textviewAppointmentdetailsTopcta.gone()
                        getBinding().textviewAppointmentdetailsGeneralctabutton.gone()
                        getBinding().apptdetilsBottomCtaView.gone()
                        getBinding().constraintlayoutAppointmentdetailsStatuswindow.visible()

                    // Customize appearance
                    configStatusWindowAppearance(mNewcart?.infoFields?.tracker?.pendingResponse)
                } else {
                    // Default background
                    getBinding().viewAppointmentdetailsBannertransparency
                        .setBackgroundResource(
                            R.color.bayou_30_percent
                        )
                    getBinding().textviewAppointmentdetailsTopcta.gone()
                    getBinding().textviewAppointmentdetailsGeneralctabutton.gone()
                    getBinding().apptdetilsBottomCtaView.gone()
                    getBinding().constraintlayoutAppointmentdetailsStatuswindow.gone()

                }
            }
            else {
                // Default background
                getBinding().viewAppointmentdetailsBannertransparency
                    .setBackgroundResource(
                        R.color.bayou_30_percent
                    )
                getBinding().textviewAppointmentdetailsTopcta.gone()
                getBinding().textviewAppointmentdetailsGeneralctabutton.gone()
                getBinding().apptdetilsBottomCtaView.gone()
                getBinding().constraintlayoutAppointmentdetailsStatuswindow.gone()
            }

            // Initialize & set adapters
            val appointmentTherapistLayoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            getBinding().recyclerviewAppointmentdetailsProviders.layoutManager =
                appointmentTherapistLayoutManager
            // V2 is used only when all of these hold: marketplace is enabled, there is at least
            // one therapist preference, infoFields.rebook is not true, booking is not
            // instant-confirm, and the tracker is not confirmed. A null dynamicBookingFlowHelper
            // counts as not instant-confirm.
            if (mNewcart?.infoFields?.marketPlaceEnabled == true &&
                (mNewcart?.displayHelpers?.v0?.therapistPreferences?.size ?: 0) >= 1 &&
                mNewcart?.infoFields?.rebook != true &&
                (!((requireActivity() as MainActivity).dynamicBookingFlowHelper?.isInstantConfirm
                    ?: false) &&
                        mNewcart?.infoFields?.tracker?.state != PizzaTrackerState.CONFIRMED)
            )
                getBinding().recyclerviewAppointmentdetailsProviders.adapter =
                    AppointmentProvidersAdapterV2(
                        requireActivity() as Activity,
                        progressDialog,
                        mNewcart,
                        clickSource,
                        mAdditionalProsAvailable,
                        mAppointmentDetailsHelper
                    )
            else
                getBinding().recyclerviewAppointmentdetailsProviders.adapter = AppointmentProvidersAdapter(
                    requireActivity() as Activity, mContext!!, mErrorDialog!!,
                    progressDialog!!, mState!!, mNewcart, mB2BSessionSlot, clickSource
                )

            // This layer is only ever made visible in this method, never hidden, so it appears
            // only for upcoming, confirmed carts that have categories.
            if (mState == "upcoming" && mNewcart?.infoFields?.tracker?.state == "confirmed" && mNewcart?.infoFields?.howToPrepare != null && mNewcart?.infoFields?.howToPrepare?.categories != null) {
                // Initialize & set adapter
                val appointmentHowToPrepareLayoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                getBinding().constraintlayoutAppointmentdetailsHowtopreparelayer.visible()
                getBinding().recyclerviewAppointmentdetailsHowtoprepare.layoutManager =
                    appointmentHowToPrepareLayoutManager
                getBinding().recyclerviewAppointmentdetailsHowtoprepare.adapter =
                    AppointmentHowToPrepareAdapter(
                        requireActivity() as Activity,
                        mNewcart?.infoFields?.howToPrepare?.categories
                    )
            }

            // Set up payment info
            val formattedPaymentContent: String = "${mCart?.billing?.price}${if (mCart?.billing?.creditCard != null) " (" + mCart?.billing?.creditCard?.defaultCreditCardBrand + " " + mCart?.billing?.creditCard?.last4 + ")" else ""}"
            getBinding().textviewAppointmentdetailsPayment.text = formattedPaymentContent

            // The initialized flag limits this event to one send per fragment instance, even if
            // bindUI runs again.
            if (clickSource == "bookings_tab" && !initialized) {
                // mCart must be a Cart at runtime and mNewcart must be non-null here, otherwise
                // the cast or the !! throws.
                Tracking.Appointments.viewAppointmentDetails("fragment_appointment_list",
                    mCart!! as Cart, mNewcart!!, clickSource
                )
                initialized = true
            }

            // Unlike the bookings_tab and booking_flow checks, this one does not test initialized,
            // so self-serve sources send viewAppointmentDetails on every bindUI call.
            if (clickSource == "self_serve_general_offer" || clickSource == "self_serve_special_request") {
                Tracking.Appointments.viewAppointmentDetails("fragment_self_serve",
                    mCart!! as Cart, mNewcart!!, clickSource
                )
                initialized = true
            }

            if (clickSource == "booking_flow" && !initialized) {
                // The booking flow product title takes priority over the first cart product's
                // title.
                val productName: String? = if ((requireActivity() as MainActivity).dynamicBookingFlowHelper?.product != null) (requireActivity() as MainActivity).dynamicBookingFlowHelper?.product?.title else mCart?.cartProducts?.get(0)?.product?.title

                var profileTier: String? = null
                var tierID: Int? = null
                // The user's own subscription tier takes priority over a tier applied only to this
                // cart.
                if (User.getCurrentUser().soothePass.soothePassSubscribed || (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.soothePass?.subscriptionAppliedToCart == true) {
                    if (User.getCurrentUser().soothePass.soothePassSubscribed) {
                        profileTier = User.getCurrentUser().soothePass.subscriptionTierName
                        tierID = User.getCurrentUser().soothePass.subscriptionTierID
                    } else {
                        profileTier = (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.soothePass?.subscriptionTierName
                        tierID = (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.soothePass?.subscriptionTierID
                    }
                }
                Tracking.Booking.bookingComplete(
                    screenName = "R.layout.fragment_order_confirmation",
                    cart = mCart!! as Cart,
                    isRebook = mCart?.rebook == true,
                    serviceType = productName,
                    firstTimeBooker = (if (User.getCurrentUser().firstTimeBooker) "Yes" else "No"),
                    addOnPromoCode = null,
                    profileTier = profileTier,
                    profileTierID = tierID,
                    savedCart = (activity as MainActivity).dynamicBookingFlowHelper != null && (activity as MainActivity).dynamicBookingFlowHelper!!.isSavedCart,
                    numberOfProviders = if ((activity as MainActivity).dynamicBookingFlowHelper != null && !(activity as MainActivity).dynamicBookingFlowHelper!!.isInstantConfirm)
                        (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences?.size ?: 0 else 0,
                    isInstantProviderAssignment = (activity as MainActivity).dynamicBookingFlowHelper != null && (activity as MainActivity).dynamicBookingFlowHelper!!.isInstantConfirm,
                    isBlindAuction = (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.blindAuctionSwitch == true
                )
                // The first-time booking event is sent only inside the once-per-instance
                // booking_flow block.
                if (User.getCurrentUser().firstTimeBooker) SootheApplication.sendAnalytics.sendFacebookTrackingEvent(
                    "First Time Booking",
                    bundleOf(
                        "client" to "Android",
                        "cart_id" to (mCart?.id ?: -1),
                        "currency" to mCart?.billing?.currency,
                        "fb_content_id" to (mCart?.id ?: -1),
                        "service_type" to mCart?.cartProducts?.get(0)?.product?.title,
                        "total_revenue" to mCart?.billing?.subtotalPrice
                    )
                )
                // Subscribe tracking event when a subscription was applied to the cart
                if ((activity as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.soothePass?.subscriptionAppliedToCart == true) {
                    SootheApplication.sendAnalytics.sendFacebookTrackingEvent(
                        "Subscribe",
                        bundleOf(
                            "currency" to "USD",
                            "value" to (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.soothePass?.subscriptionTierPrice?.replace(
                                "$",
                                ""
                            )
                        )
                    )
                    SootheApplication.sendAnalytics.googleAnalyticsLogEvent("Subscribe", Bundle())
                    Tracking.MembershipAndBooking.memberShipComplete(
                        screenName = "R.layout.fragment_order_confirmation",
                        cart = mCart!! as Cart,
                        isRebook = mCart?.rebook == true,
                        serviceType = productName,
                        firstTimeBooker = (if (User.getCurrentUser().firstTimeBooker) "Yes" else "No"),
                        city = mCart?.address?.city,
                        profileTier = profileTier,
                        profileTierID = tierID
                    )
                }
                // Setting the flag stops bookingComplete and the advertising events from being
                // sent again when the screen is rebound.
                initialized = true
            }

            val creditCard: CreditCard? = mCart!!.billing?.creditCard
            var pointsRedeemed = ""
            var appliedTips = ""

            // Titles are matched as lowercase substrings, so "Points Redeemed" and "Tip" both
            // match. When several items match, the last one wins, and the bottom-items loop runs
            // second, so its values override these.
            if (mCart?.billing?.topBillingLineItems != null) {
                for (billingLineItem: BillingLineItem in mCart?.billing?.topBillingLineItems!!) {
                    if (billingLineItem.title?.lowercase(Locale.ROOT)
                            ?.contains("redeem") == true
                    ) pointsRedeemed =
                        "${mCart?.billing?.pointsUsed} points (${getString(R.string.all_soothepass)})"
                    if (billingLineItem.title?.lowercase(Locale.ROOT)
                            ?.contains("tip") == true
                    ) appliedTips = "${billingLineItem.amount} Tip (${
                        if (creditCard?.defaultCreditCardBrand != null) creditCard.defaultCreditCardBrand + " " + creditCard.last4
                        else "Card"})"
                }
            }

            if (mCart?.billing?.bottomBillingLineItems != null) {
                for (billingLineItem: BillingLineItem in mCart?.billing?.bottomBillingLineItems!!) {
                    if (billingLineItem.title?.lowercase(Locale.ROOT)
                            ?.contains("redeem") == true
                    ) pointsRedeemed =
                        "${billingLineItem.amount} (${getString(R.string.all_soothepass)})"
                    if (billingLineItem.title?.lowercase(Locale.ROOT)
                            ?.contains("tip") == true
                    ) appliedTips = "${billingLineItem.amount} Tip (${
                        if (creditCard?.defaultCreditCardBrand != null) creditCard.defaultCreditCardBrand + " " + creditCard.last4
                        else "Card"})"
                }
            }

            if (pointsRedeemed.isEmpty())
                getBinding().textviewAppointmentdetailsSoothepass.gone()
            else {
                getBinding().textviewAppointmentdetailsSoothepass.text = pointsRedeemed
                getBinding().textviewAppointmentdetailsSoothepass.visible()
            }

            if (appliedTips.isEmpty())
                getBinding().textviewAppointmentdetailsTips.gone()
            else {
                getBinding().textviewAppointmentdetailsTips.text = appliedTips
                getBinding().textviewAppointmentdetailsTips.visible()
            }

            getBinding().viewAppointmentdetailsGetreceiptline.visible()

        }// B2B model, setup UI
        else {

            // Bind data to view
            val b2bStartTimeStr: DateTime =
                DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    .withZone(DateTimeZone.forID(mB2BSessionSlot?.startTime?.timeZone))
                    .parseDateTime(mB2BSessionSlot?.startTime?.dateTime)
            getBinding().textviewApptdateContent.text =
                DateTimeFormat.forPattern("MMM dd, yyyy 'at' hh:mm a").print(b2bStartTimeStr)

            getBinding().textviewAppointmentdetailsCardtitle.text = mB2BSessionSlot?.title
            getBinding().textviewAppointmentdetailsCarddescription.text =
                mB2BSessionSlot?.description

            getBinding().simpledraweeviewAppointmentdetailsBanner.setImageURI(
                mB2BSessionSlot?.imgURL ?: ""
            )

            getBinding().textviewAppointmentdetailsCarddescription.text = mB2BSessionSlot?.description

            // A null isEmployeePaid is treated as company-paid.
            if (mB2BSessionSlot?.isEmployeePaid != true)
                getBinding().textviewAppointmentdetailsPayment.text =
                    getText(R.string.appointment_companypaid)
            else
                getBinding().textviewAppointmentdetailsPayment.text =
                    "Employee Paid - ${mB2BSessionSlot!!.totalPrice}"

            // B2B slots have no receipt, so both the link and its divider are hidden.
            getBinding().textviewAppointmentdetailsGetreceipt.gone()
            getBinding().viewAppointmentdetailsGetreceiptline.gone()

            // Lines join with a comma only when there is an apartment number, e.g. "1 Main St, 200
            // Building B" or "1 Main St Building B". A null part prints as "null".
            val formattedStreetAddress: String =
                mB2BSessionSlot?.address?.addressLine1 + (if (mB2BSessionSlot?.address?.aptNumber.isNullOrEmpty()) " " else ", ${mB2BSessionSlot?.address?.aptNumber} ") +
                        mB2BSessionSlot?.address?.addressLine2

            getBinding().textviewApptAddress1Content.text = formattedStreetAddress
            val formattedAddressLine2: String =
                "${mB2BSessionSlot?.address?.city}, ${mB2BSessionSlot?.address?.state} ${mB2BSessionSlot?.address?.zipCode}"

            getBinding().textviewApptAddress2Content.visible()
            getBinding().textviewApptAddress2Content.text = formattedAddressLine2

            if (mB2BSessionSlot?.address?.name.isNullOrEmpty())
                getBinding().textviewApptAddress3Content.gone()
            else {
                getBinding().textviewApptAddress3Content.visible()
                getBinding().textviewApptAddress3Content.text = mB2BSessionSlot?.address?.name
            }
        }
    }

}
