/*
 * Feeds a RecyclerView with appointment cards for one list state, choosing among full upcoming,
 * compact upcoming, past and corporate session-slot layouts. The layout depends on each item's
 * class, the state string and the orientation flag. getItemViewType picks a type code,
 * onCreateViewHolder inflates the matching view binding into a holder, and onBindViewHolder
 * dispatches on the holder class to one bind method that fills text, photos, colors and click
 * handlers. Every bind method reads from the shared initialData list and prints start times in the
 * appointment's own time zone, following the device's 12/24-hour setting. Detail screens open by
 * posting a back-stack event carrying a Bundle on the default EventBus, and the constructor must
 * inject dependencies before it hands callbacks to the two API helpers.
 */
package com.evlania.client.adapters.appointments.v1

import android.app.Activity
import android.os.Bundle
import android.text.format.DateFormat
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.callbacks.B2BCallbacks
import com.evlania.client.callbacks.PhoneBridgeCallbacks
import com.evlania.client.customclasses.CustomProgressDialog
import com.evlania.client.databinding.EntryAppointmentcardB2bBinding
import com.evlania.client.databinding.EntryAppointmentcardPastapptcardBinding
import com.evlania.client.databinding.EntryAppointmentcardUpcomingapptcardBinding
import com.evlania.client.databinding.EntryAppointmentcardUpcomingapptcardSmallBinding
import com.evlania.client.databinding.EntryAppointmentcardUpcomingb2bBinding
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.appointments.AppointmentDetailsFragment
import com.evlania.client.fragments.rebooking.v2.TherapistProfileV2
import com.evlania.client.model.appointmentsandcarts.AppointmentList
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.ErrorDialog
import com.evlania.client.utilities.ParseTipAndReview
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTimeZone
import org.joda.time.Minutes
import org.joda.time.format.DateTimeFormat

/**
 * initialData is held by reference and grown in place by appendToData. state is compared with
 * "upcoming" and "past" to choose layouts and is also copied into every details Bundle. isVertical
 * only affects carts in the "upcoming" state.
 */
class AppointmentListAdapter(activity: Activity, var initialData: ArrayList<AppointmentList.AppointmentChildBaseObject>, private val state : String, val isVertical: Boolean = true) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed as the tag to the phone bridge callback built in init.
     */
    private val TAG = AppointmentListAdapter::class.java.name
    /**
     * Type codes returned by getItemViewType and switched on in onCreateViewHolder; they only need
     * to differ from one another within this adapter.
     */
    private val TYPE_PRODUCT_CART_UPCOMING = 0
    private val TYPE_PRODUCT_CART_UPCOMING_SMALL = 1
    private val TYPE_PRODUCT_CART_PAST = 2
    private val TYPE_B2B_SLOT = 3

    /**
     * Joda patterns for a full start stamp, where the quoted 'at' is literal text. A 14:30 start
     * prints its time part as 02:30 PM with the first pattern and 14:30 with the second, after a
     * short weekday, short month and two-digit day.
     */
    private val timeFormat12Hours = "E, MMM dd 'at' hh:mm a"
    private val timeFormat24Hours = "E, MMM dd 'at' HH:mm"

    /**
     * The Activity is kept as the Context for theme lookups, resources, Glide loads and the
     * dialogs below.
     */
    private val mContext = activity

    /**
     * One progress dialog and one error dialog are shared by the callbacks registered in init, so
     * every request started through those helpers reports on this screen.
     */
    private val progressDialog = CustomProgressDialog(mContext)
    private val mErrorDialog = ErrorDialog(mContext)
    /**
     * These have no initializer, so init must assign each one before any bind method reads it.
     */
    private var contentSecondaryFontColor: Int
    private var contentPrimary: Int


    /**
     * These hold drawable resource ids, not colors. The regular one comes from the theme's
     * cardBackground attribute and the red and yellow ones are fixed drawables; each becomes a
     * Drawable through ContextCompat.getDrawable at bind time.
     */
    private var regularCardBackground: Int
    private var redCardBackground: Int
    private var yellowCardBackground: Int


    /**
     * Fixed white and soft-black color ints, used mainly on the yellow and red warning cards where
     * theme colors would not contrast.
     */
    private var contentLightFontColor: Int
    private var contentDarkFontColor: Int

    /**
     * Field-injected by the component call at the top of init. Because it is lateinit, any read
     * before that call throws.
     */
    @Inject
    lateinit var mAuthProcessorPhoneBridge: GeneralAPIHelper

    @Inject
    lateinit var mCancelUpcomingB2BProcessor: GeneralAPIHelper


    /**
     * Order matters here: injection must come first, because the setCallback calls at the end read
     * both lateinit helpers.
     */
    init {
        (activity.application as SootheApplication).getSootheComponent().inject(this)

        // A single TypedValue is reused, and each resolveAttribute call overwrites it, so every
        // value is copied out right after its own call.
        val typedValue = TypedValue()
        mContext.theme.resolveAttribute(R.attr.contentSecondary, typedValue, true)
        // With resolveRefs true, data holds the final color int rather than a reference to another
        // attribute.
        contentSecondaryFontColor = typedValue.data

        mContext.theme.resolveAttribute(R.attr.contentPrimary, typedValue, true)
        contentPrimary = typedValue.data



        mContext.theme.resolveAttribute(R.attr.cardBackground, typedValue, true)
        // resourceId is read instead of data because this attribute points at a drawable resource
        // that getDrawable needs later.
        regularCardBackground = typedValue.resourceId

        redCardBackground = R.drawable.rounder_warning_background
        yellowCardBackground = R.drawable.rounder_yellow_warning_background

        contentLightFontColor = ContextCompat.getColor(mContext, R.color.trueWhite)
        contentDarkFontColor = ContextCompat.getColor(mContext, R.color.softBlack)

        // Both helpers get their callbacks here, after injection. The activity, the shared dialogs
        // and TAG go into the callbacks so they can show progress and errors on this screen.
        mAuthProcessorPhoneBridge.setCallback(mContext, PhoneBridgeCallbacks.PhoneBridgeCallback(TAG, mContext, mErrorDialog, progressDialog), false)
        mCancelUpcomingB2BProcessor.setCallback(mContext, B2BCallbacks.CancelUpcomingB2BAppointmentCallback(mContext, progressDialog), false)
    }
    /**
     * Each holder keeps only its generated view binding. onBindViewHolder picks the bind method by
     * holder class, so the class, not the type code, decides which binder runs.
     */
    class AppointmentUpcomingCardHolderShorter(val binding: EntryAppointmentcardUpcomingapptcardSmallBinding) :RecyclerView.ViewHolder(binding.root)

    class AppointmentUpcomingCardHolder(val binding: EntryAppointmentcardUpcomingapptcardBinding) : RecyclerView.ViewHolder(binding.root)

    class AppointmentPastCardHolder(val binding: EntryAppointmentcardPastapptcardBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The past and upcoming corporate holders use different bindings; onCreateViewHolder picks
     * between them from the adapter state, not from the item.
     */
    class B2BAppointmentPastHolder(val binding: EntryAppointmentcardB2bBinding) : RecyclerView.ViewHolder(binding.root)

    class B2BAppointmentUpcomingHolder(val binding: EntryAppointmentcardUpcomingb2bBinding) : RecyclerView.ViewHolder(binding.root)



    /** Open up the details of the specified appointment
     * @param cart
     * @param state
     * @param transactionName
    */
    private fun loadAppointment(cart: AppointmentList.AppointmentCart, state: String, transactionName: String){

        /**
         * Builds the same Bundle keys the upcoming cards build inline (cart, state, click_source).
         * It then posts a back-stack push of a new AppointmentDetailsFragment into the main
         * container under the caller's transaction name. In the code shown, only the past card
         * calls this.
         */
        val bdl = Bundle()
        bdl.putParcelable("cart", cart)
        bdl.putString("state", state)
        bdl.putString("click_source", "bookings_tab")
        EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, AppointmentDetailsFragment(), transactionName, R.anim.enter_from_right, R.anim.exit_to_right, bdl))
    }


     /**
      * Each binding is inflated against the parent without attaching, so RecyclerView can add the
      * view itself; viewType is whatever getItemViewType returned for the position.
      */
     override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val vh: RecyclerView.ViewHolder

        when (viewType) {

            TYPE_PRODUCT_CART_UPCOMING -> {
                val binding = EntryAppointmentcardUpcomingapptcardBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                vh = AppointmentUpcomingCardHolder(binding)
            }

            TYPE_PRODUCT_CART_UPCOMING_SMALL -> {
                val binding = EntryAppointmentcardUpcomingapptcardSmallBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                vh = AppointmentUpcomingCardHolderShorter(binding)
            }

            TYPE_PRODUCT_CART_PAST -> {
                val binding = EntryAppointmentcardPastapptcardBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                vh = AppointmentPastCardHolder(binding)
            }
            // Corporate slots share one type code for both lists, so the layout is chosen here
            // from the adapter state. Only "past" gets the past binding; "upcoming" or any other
            // value gets the upcoming corporate card.
            TYPE_B2B_SLOT -> if (state == "past") {
                val binding = EntryAppointmentcardB2bBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                vh = B2BAppointmentPastHolder(binding)
            } else {
                val binding = EntryAppointmentcardUpcomingb2bBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                vh = B2BAppointmentUpcomingHolder(binding)
            }
            else -> {
                val binding = EntryAppointmentcardUpcomingapptcardBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                vh = AppointmentUpcomingCardHolder(binding)

            }
        }

        return vh
    }

    /**
     * Returns the same size as getItemCount.
     */
    fun getCount(): Int {
        return this.initialData.size
    }

    /** get preferred time format
     * some users have 24hr time, so this supports that
     */
    val timeFormat: String
        get() {


        // The system setting is read every time the getter runs, so a change to the device clock
        // format shows up on the next bind without rebuilding the adapter.
        val is24HourFormat = DateFormat.is24HourFormat(mContext)

        return if (!is24HourFormat) {
            this.timeFormat12Hours
        } else {
            this.timeFormat24Hours
        }
    }

    /**
     * Dispatches on the holder class through smart casts. A holder of any other class is left as
     * inflated and not bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AppointmentUpcomingCardHolder -> bindUpcomingAppointmentCart(holder, position)
            is AppointmentUpcomingCardHolderShorter -> bindUpcomingAppointmentCartShort(holder, position)
            is AppointmentPastCardHolder -> bindPastAppointmentCart(holder, position)
            is B2BAppointmentPastHolder -> bindB2BPastSessionSlot(holder, position)
            is B2BAppointmentUpcomingHolder -> bindB2BUpcomingSessionSlot(holder, position)
        }
    }

    /**
     * Worked cases: a corporate slot is always TYPE_B2B_SLOT. In "upcoming", a vertical list
     * always uses the full card, while a horizontal list uses the small card with 3 items and the
     * full card with exactly 1 item. Every other item in any other state uses the past card.
     */
    override fun getItemViewType(position: Int): Int {

        val item = this.initialData[position]

        return if (item is AppointmentList.AppointmentB2BSessionSlot) {
            TYPE_B2B_SLOT
        } else if (state == "upcoming") {
            // The horizontal choice depends on the list size, so when appendToData turns a
            // one-item list into a longer one, the rebind switches every card to the small type.
            if (isVertical) TYPE_PRODUCT_CART_UPCOMING else if  (this.initialData.size != 1) TYPE_PRODUCT_CART_UPCOMING_SMALL else TYPE_PRODUCT_CART_UPCOMING
        } else {
            TYPE_PRODUCT_CART_PAST
        }
    }

    override fun getItemCount(): Int {
        return this.initialData.size
    }

    /** Append new data to end
     */
    fun appendToData(newData: ArrayList<AppointmentList.AppointmentChildBaseObject>) {

        // This grows the same ArrayList the constructor received, so the caller's reference sees
        // the new items too. notifyDataSetChanged then makes RecyclerView recompute every view
        // type and rebind every row, not just the appended range.
        this.initialData.addAll(newData)
        this.notifyDataSetChanged()
    }

    /**
     * bind data for upcoming appointment card.
     *
     */
    private fun bindUpcomingAppointmentCart(holder: AppointmentUpcomingCardHolder, position: Int) {


        // getItemViewType only sends non-slot items to this holder type, so the cast holds for
        // lists whose other entries are all carts.
        val childBaseObject = initialData[position]

        val appointmentCart = childBaseObject as AppointmentList.AppointmentCart

        // The cart image URI is set straight on the view, not through loadImage, so it gets no
        // placeholder or circle crop.
        holder.binding.simpledrawweeviewUpcomingappointmentcardImage.setImageURI(appointmentCart.imgURL)

        /*
      convert ISO 8601 time string and get session local start
     */
        if (appointmentCart.isEvent) {
            // For events, the start and end come from the first product's session fields, but the
            // time zone still comes from the cart's startTime.
            val cartProduct = appointmentCart.cartProducts[0]

            // The Z in the pattern reads the offset written in the string. withZone then shifts
            // the parsed instant into the appointment's zone id, so printed hours are the
            // session's local hours whatever the device zone is. An unknown zone id makes
            // DateTimeZone.forID throw IllegalArgumentException.
            val startTimeFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").withZone(
                DateTimeZone.forID(appointmentCart.startTime.timeZone)
            )
            val start_time = startTimeFormat.parseDateTime(cartProduct.sessionTime)
            val end_time = startTimeFormat.parseDateTime(cartProduct.sessionEndTime)
            val timeformat24 = "HH:mm"
            val timeformat12 = "hh:mm a"

            // Example: a 14:00 to 16:00 session prints as 02:00 PM - 04:00 PM on a 12-hour device
            // and 14:00 - 16:00 on a 24-hour one. The hh pattern keeps the leading zero.
            val timeFormatParse = if (DateFormat.is24HourFormat(mContext)) timeformat24 else timeformat12

            val startTimefmt = DateTimeFormat.forPattern(timeFormatParse)
            val targetTimeFormat = startTimefmt.print(start_time)

            val endTimeFormatParse = if (DateFormat.is24HourFormat(mContext)) timeformat24 else timeformat12
            val end_timefmt = DateTimeFormat.forPattern(endTimeFormatParse)
            val end_targetTimeFormat = end_timefmt.print(end_time)


            val fmt = DateTimeFormat.forPattern("E, MMM dd")

            // Joins the short date, " at ", the start time, " - " and the end time into one
            // description line.
            val target_date = fmt.print(start_time) + " at " + targetTimeFormat + " - " + end_targetTimeFormat

            holder.binding.textviewUpcomingappointmentcardApptdescription.text = target_date
        } else {
            val startTimeFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").withZone(
                DateTimeZone.forID(appointmentCart.startTime.timeZone)
            )
            // Non-event carts show only the start from the cart's own startTime, formatted with
            // the full timeFormat pattern; no end time is printed.
            val date = startTimeFormat.parseDateTime(appointmentCart.startTime.dateTime)


            val fmt = DateTimeFormat.forPattern(this.timeFormat)
            val target_date = fmt.print(date)

            holder.binding.textviewUpcomingappointmentcardApptdescription.text = target_date
        }

        holder.binding.textviewUpcomingappointmentcardAppttitle.text = appointmentCart.title

        /*
         load pro data
         if more than one pro, show combo
         if one pro, only show them for the one pro session
         if no pros, show "pending pro"
         if event, show event status instead
      */

        holder.binding.textviewUpcomingappointmentcardStatus.text = appointmentCart.tracker.state

        val cartProducts = appointmentCart.cartProducts

        // Both photos are made visible first because holders are recycled. Each branch below then
        // hides whatever it does not use, so a photo hidden for an earlier item does not stay
        // hidden.
        holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphotoone.visible()
        holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphototwo.visible()

        when {
            // Multi-product carts that are not back-to-back show two photos and a combined stats
            // line taken from the first two products only. For example, a 4.9 rating with 120
            // bookings and a 4.8 rating with 40 give "star 4.9(120) / star 4.8(40)". If only the
            // second pro is set, the line starts with that pro and has no slash.
            cartProducts.size > 1 && !appointmentCart.backToBack -> {


                var providerStats = ""
                if (cartProducts[0].pro != null) {

                    val pro1 = cartProducts[0].pro
                    providerStats = "\u2605" + pro1.rating + "(" + pro1.numberOfBookings + ")"

                    loadImage(pro1.avatarURL, holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphotoone)
                } else {

                    // A null URL makes loadImage show the pending-therapist placeholder in this
                    // slot.
                    loadImage(null, holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphotoone)
                }


                if (cartProducts[1].pro != null) {

                    val pro = cartProducts[1].pro
                    providerStats += if (providerStats == "") "\u2605" + pro.rating + "(" + pro.numberOfBookings + ")" else " / \u2605" + pro.rating + "(" + pro.numberOfBookings + ")"
                    loadImage(pro.avatarURL, holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphototwo)
                } else {

                    loadImage(null, holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphototwo)
                }
                holder.binding.textviewUpcomingappointmentcardProviderstats.text = providerStats

            }

            // Reached for single-product or back-to-back carts, or for multi-product carts that
            // are back-to-back, whenever the first product already has a pro.
            cartProducts[0].pro != null -> {

                //Single pro show they rating and preferences
                val pro2 = cartProducts[0].pro

                holder.binding.textviewUpcomingappointmentcardProviderstats.text = "\u2605" + pro2.rating + "(" + pro2.numberOfBookings + ")"

                loadImage(pro2.avatarURL, holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphotoone)
                holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphototwo.gone()
            }

            // Falls back to the first therapist preference when the first product has no pro yet.
            // Note that this type exposes avatarUrl, not avatarURL.
            appointmentCart.therapistPreferences != null && !appointmentCart.therapistPreferences.isEmpty() -> {

                //Single pro show they rating from therapistPreferences
                val pro3 = appointmentCart.therapistPreferences[0]

                holder.binding.textviewUpcomingappointmentcardProviderstats.text = "\u2605" + pro3.rating + "(" + pro3.numberOfBookings + ")"

                loadImage(pro3.avatarUrl, holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphotoone)
                holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphototwo.gone()
            }

            // The event label is used only when there is no pro and no preference. eventType gets
            // its first character uppercased with Locale.ROOT, so an eventType of yoga becomes
            // "Yoga Event".
            appointmentCart.isEvent -> {
                //no pro

                holder.binding.textviewUpcomingappointmentcardProviderstats.text =  "${appointmentCart.event.eventType?.replaceFirstChar { it.uppercase(Locale.ROOT) }} Event"
                holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphototwo.gone()
                holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphotoone.gone()

            }
            else -> {
                //no pro

                loadImage(null, holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphotoone)
                holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphototwo.gone()
                // The final fallback shows the placeholder photo, hides the second photo and shows
                // the pending-provider text from resources.
                holder.binding.textviewUpcomingappointmentcardProviderstats.text = mContext.resources.getText(R.string.apptcard_providerpending)

            }
        }


        // In the partially confirmed state, the status text gets the warning color, the title and
        // description keep the primary color, the card keeps its regular background and the
        // warning icon is shown.
        if (appointmentCart.tracker.state.equals(AppointmentDetailsFragment.PizzaTrackerState.PARTIALLY_CONFIRMED)) {
            holder.binding.textviewUpcomingappointmentcardStatus.setTextColor(
                mContext.getColor(
                    R.color.backgroundStateWarning
                )
            )

            holder.binding.textviewUpcomingappointmentcardAppttitle.setTextColor(contentPrimary)
            holder.binding.textviewUpcomingappointmentcardApptdescription.setTextColor(contentPrimary)

            holder.binding.constraintlayoutUpcomingappointmentcardStatusbackground.background =
                ContextCompat.getDrawable(mContext, R.drawable.rounded_lighttheme_background_rectangle_for_warnings)

            holder.binding.constraintlayoutUpcomingappointmentcardCompleteview.background = ContextCompat.getDrawable(
                mContext,
                regularCardBackground
            )

            holder.binding.imageviewUpcomingappointmentcardWarning.visible()

        } else  if (appointmentCart.tracker.pendingResponse != null) {

            holder.binding.imageviewUpcomingappointmentcardWarning.gone()

            holder.binding.textviewUpcomingappointmentcardAppttitle.setTextColor(contentDarkFontColor)
            holder.binding.textviewUpcomingappointmentcardApptdescription.setTextColor(contentDarkFontColor)

            if (appointmentCart.tracker.pendingResponse!=null){
                // Mapping: pending_client_response gives a dark yellow pill on a yellow card with
                // the confirmation text, and pro_reschedule_response_required gives a light yellow
                // pill on a yellow card. client_reschedule_response_required gives a red pill, red
                // card and white status text, and pending_client_response_rebook does the same
                // with the confirmation text.
                when (appointmentCart.tracker.pendingResponse) {
                    "pending_client_response" -> {

                        holder.binding.textviewUpcomingappointmentcardProviderstats.text = mContext.getString(R.string.appointmentlist_pendingconfirmation)

                        holder.binding.textviewUpcomingappointmentcardStatus.setTextColor(contentDarkFontColor)

                        holder.binding.constraintlayoutUpcomingappointmentcardStatusbackground.background = ContextCompat.getDrawable(mContext, R.drawable.rounded_dark_yellow_background_rectangle_for_warnings)

                        holder.binding.constraintlayoutUpcomingappointmentcardCompleteview.background = ContextCompat.getDrawable(
                            mContext,
                            yellowCardBackground
                        )

                    }
                    "pro_reschedule_response_required" -> {

                        holder.binding.textviewUpcomingappointmentcardProviderstats.text = mContext.getString(R.string.appointmentlist_reschedulepending)

                        holder.binding.textviewUpcomingappointmentcardStatus.setTextColor(contentDarkFontColor)

                        holder.binding.constraintlayoutUpcomingappointmentcardStatusbackground.background = ContextCompat.getDrawable(mContext, R.drawable.rounded_light_yellow_background_rectangle_for_warnings)

                        holder.binding.constraintlayoutUpcomingappointmentcardCompleteview.background = ContextCompat.getDrawable(
                            mContext,
                            yellowCardBackground
                        )

                    }
                    "client_reschedule_response_required" -> {

                        holder.binding.textviewUpcomingappointmentcardProviderstats.text = mContext.getString(R.string.appointmentlist_reschedulerequested)

                        holder.binding.textviewUpcomingappointmentcardStatus.setTextColor(contentLightFontColor)

                        holder.binding.constraintlayoutUpcomingappointmentcardStatusbackground.background = ContextCompat.getDrawable(mContext, R.drawable.rounded_red_background_rectangle_for_warnings)

                        holder.binding.constraintlayoutUpcomingappointmentcardCompleteview.background = ContextCompat.getDrawable(mContext, redCardBackground)

                    }

                    "pending_client_response_rebook" -> {

                        holder.binding.textviewUpcomingappointmentcardProviderstats.text = mContext.getString(R.string.appointmentlist_pendingconfirmation)

                        holder.binding.textviewUpcomingappointmentcardStatus.setTextColor(contentLightFontColor)

                        holder.binding.constraintlayoutUpcomingappointmentcardStatusbackground.background = ContextCompat.getDrawable(mContext, R.drawable.rounded_red_background_rectangle_for_warnings)

                        holder.binding.constraintlayoutUpcomingappointmentcardCompleteview.background = ContextCompat.getDrawable(mContext, redCardBackground)

                    }
                    else -> {
                        holder.binding.textviewUpcomingappointmentcardStatus.setTextColor(contentDarkFontColor)

                        holder.binding.textviewUpcomingappointmentcardAppttitle.setTextColor(contentPrimary)
                        holder.binding.textviewUpcomingappointmentcardApptdescription.setTextColor(contentPrimary)

                        holder.binding.constraintlayoutUpcomingappointmentcardStatusbackground.background =
                            ContextCompat.getDrawable(mContext, R.drawable.rounded_lighttheme_background_rectangle_for_warnings)

                        holder.binding.constraintlayoutUpcomingappointmentcardCompleteview.background =
                            ContextCompat.getDrawable(mContext, regularCardBackground)
                    }

                }
            }

        } else {

            // Default styling resets every color and background explicitly, so a recycled row that
            // showed a warning or pending state does not keep those colors.
            holder.binding.textviewUpcomingappointmentcardStatus.setTextColor(contentDarkFontColor)

            holder.binding.textviewUpcomingappointmentcardAppttitle.setTextColor(contentPrimary)
            holder.binding.textviewUpcomingappointmentcardApptdescription.setTextColor(contentPrimary)

            holder.binding.constraintlayoutUpcomingappointmentcardStatusbackground.background =
                ContextCompat.getDrawable(mContext, R.drawable.rounded_lighttheme_background_rectangle_for_warnings)

            holder.binding.constraintlayoutUpcomingappointmentcardCompleteview.background = ContextCompat.getDrawable(
                mContext,
                regularCardBackground
            )

            holder.binding.imageviewUpcomingappointmentcardWarning.gone()
        }

        /*
             open the appointment details on item click
          */
        holder.binding.constraintlayoutUpcomingappointmentcardCompleteview.setOnClickListener {
            val bdl = Bundle()
            bdl.putParcelable("cart", appointmentCart)
            bdl.putString("state", state)
            bdl.putString("click_source", "bookings_tab")
            EventBus.getDefault().post(
                Event_PushToBackStackBundle(
                    R.id.framelayout_mainactivity_maincontainer,
                    AppointmentDetailsFragment(),
                    "appointment_details",
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    bdl
                )
            )
        }
    }

    /**bind data for shortened rounded upcoming appointment card.
     *
     */
    private fun bindUpcomingAppointmentCartShort(holder: AppointmentUpcomingCardHolderShorter, position: Int) {

        //Once the item width is known, grow the item to its measured height if the content doesn't fit.
        holder.binding.apptcardUpcomingapptcardSmallContainer.post {
            // An exact width with an unspecified height asks the view how tall its content wants
            // to be at its current width.
            holder.itemView
                .measure(
                    View.MeasureSpec.makeMeasureSpec(holder.itemView.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
            // The height is only ever raised here and never lowered, and the new value is written
            // back through layoutParams so the next layout pass applies it.
            if (holder.itemView.measuredHeight > holder.itemView.height) {
                holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
                    height = holder.itemView.measuredHeight
                }
            }
        }


        val childBaseObject = initialData[position]

        val appointmentCart = childBaseObject as AppointmentList.AppointmentCart

        holder.binding.simpledrawweeviewUpcomingappointmentcardImage.setImageURI(appointmentCart.imgURL)

        /*
     convert ISO 8601 time string and get session local start
      */
        if (appointmentCart.isEvent) {
            val cartProduct = appointmentCart.cartProducts[0]

            val startTimeFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").withZone(
                DateTimeZone.forID(appointmentCart.startTime.timeZone)
            )
            val start_time = startTimeFormat.parseDateTime(cartProduct.sessionTime)
            val end_time = startTimeFormat.parseDateTime(cartProduct.sessionEndTime)
            val timeformat24 = "HH:mm"
            // h:mm a has no leading zero, so a 14:00 start prints as 2:00 PM on this card, where
            // the full card prints 02:00 PM.
            val timeformat12 = "h:mm a"

            val timeFormatParse = if (DateFormat.is24HourFormat(mContext)) timeformat24 else timeformat12

            val startTimefmt = DateTimeFormat.forPattern(timeFormatParse)
            val targetTimeFormat = startTimefmt.print(start_time)

            val endTimeFormatParse = if (DateFormat.is24HourFormat(mContext)) timeformat24 else timeformat12
            val end_timefmt = DateTimeFormat.forPattern(endTimeFormatParse)
            val end_targetTimeFormat = end_timefmt.print(end_time)


            val fmt = DateTimeFormat.forPattern("E, MMM dd")

            val target_date = fmt.print(start_time) + " at " + targetTimeFormat + " - " + end_targetTimeFormat

            holder.binding.textviewUpcomingappointmentcardApptdescription.text = target_date
        } else {
            val startTimeFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").withZone(
                DateTimeZone.forID(appointmentCart.startTime.timeZone)
            )

            val date = startTimeFormat.parseDateTime(appointmentCart.startTime.dateTime)


            val fmt = DateTimeFormat.forPattern(this.timeFormat)
            val target_date = fmt.print(date)

            holder.binding.textviewUpcomingappointmentcardApptdescription.text = target_date
        }

        holder.binding.textviewUpcomingappointmentcardAppttitle.text = appointmentCart.title

        /*
         load pro data
         if more than one pro, show combo
         if one pro, only show them for the one pro session
         if no pros, show "pending pro"
         if event, show event status instead
      */

        holder.binding.textviewUpcomingappointmentcardStatus.text = appointmentCart.tracker.state

        holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphotoone.visible()
        holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphototwo.visible()

        // Unlike the full card, events are checked first here. An event cart therefore always
        // shows the event label and hides both photos, even when a pro or preference is present.
        if (appointmentCart.isEvent) {
            // no pro
            holder.binding.textviewUpcomingappointmentcardProviderstats.text = "${appointmentCart.event.eventType?.replaceFirstChar { it.uppercase(Locale.ROOT) }} Event"
            holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphototwo.gone()
            holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphotoone.gone()

        } else if (appointmentCart.cartProducts.size > 1 && !appointmentCart.backToBack) {

            var providerStats = ""
            if (appointmentCart.cartProducts[0].pro != null) {
                val pro1 = appointmentCart.cartProducts[0].pro
                providerStats = "\u2605" + pro1.rating + "(" + pro1.numberOfBookings + ")"
                loadImage(pro1.avatarURL, holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphotoone)

            } else {
                loadImage(null, holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphotoone)
            }


            if (appointmentCart.cartProducts[1].pro != null) {
                val pro = appointmentCart.cartProducts[1].pro
                providerStats += if (providerStats == "") "\u2605" + pro.rating + "(" + pro.numberOfBookings + ")" else " / \u2605" + pro.rating + "(" + pro.numberOfBookings + ")"
                loadImage(pro.avatarURL, holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphototwo)

            } else {
                loadImage(null, holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphototwo)

            }
            holder.binding.textviewUpcomingappointmentcardProviderstats.text = providerStats

        } else if (appointmentCart.cartProducts[0].pro != null) {


            //Single pro show they rating and preferences
            val pro2 = appointmentCart.cartProducts[0].pro

            holder.binding.textviewUpcomingappointmentcardProviderstats.text = "\u2605" + pro2.rating + "(" + pro2.numberOfBookings + ")"

            loadImage(pro2.avatarURL, holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphotoone)

            holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphototwo.gone()


        } else if ( appointmentCart.therapistPreferences != null && !appointmentCart.therapistPreferences.isEmpty()

        ) {

            //Single pro show they rating from therapistPreferences
            val pro3 = appointmentCart.therapistPreferences[0]

            holder.binding.textviewUpcomingappointmentcardProviderstats.text = "\u2605" + pro3.rating + "(" + pro3.numberOfBookings + ")"

            loadImage(pro3.avatarUrl, holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphotoone)

            holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphototwo.gone()

        } else {
            //no pro
            loadImage(null, holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphotoone)

            holder.binding.simpledrawweeviewUpcomingappointmentcardProviderphototwo.gone()
            holder.binding.textviewUpcomingappointmentcardProviderstats.text =  mContext.resources.getText(R.string.apptcard_providerpending)

        }


        // The status styling mirrors the full card. It runs after the provider block, so its text
        // changes win.
        if (appointmentCart.tracker.state.equals(AppointmentDetailsFragment.PizzaTrackerState.PARTIALLY_CONFIRMED)) {
            holder.binding.textviewUpcomingappointmentcardStatus.setTextColor(
                mContext.getColor(
                    R.color.backgroundStateWarning
                )
            )

            holder.binding.textviewUpcomingappointmentcardAppttitle.setTextColor(contentPrimary)
            holder.binding.textviewUpcomingappointmentcardApptdescription.setTextColor(contentPrimary)

            holder.binding.constraintlayoutUpcomingappointmentcardStatusbackground.background =
                ContextCompat.getDrawable(mContext, R.drawable.rounded_lighttheme_background_rectangle_for_warnings)

            holder.binding.constraintlayoutUpcomingappointmentcardCompleteview.background = ContextCompat.getDrawable(
                mContext,
                regularCardBackground
            )

            holder.binding.imageviewUpcomingappointmentcardWarning.visible()
        } else if (appointmentCart.tracker.pendingResponse != null) {

            holder.binding.imageviewUpcomingappointmentcardWarning.gone()


            holder.binding.textviewUpcomingappointmentcardAppttitle.setTextColor(contentDarkFontColor)
            holder.binding.textviewUpcomingappointmentcardApptdescription.setTextColor(contentDarkFontColor)
            when(appointmentCart.tracker.pendingResponse) {
                "pending_client_response" -> {

                        holder.binding.textviewUpcomingappointmentcardProviderstats.text = mContext.getString(R.string.appointmentlist_pendingconfirmation)

                        holder.binding.textviewUpcomingappointmentcardStatus.setTextColor(contentDarkFontColor)

                        holder.binding.constraintlayoutUpcomingappointmentcardStatusbackground.background = ContextCompat.getDrawable(mContext, R.drawable.rounded_dark_yellow_background_rectangle_for_warnings)

                        holder.binding.constraintlayoutUpcomingappointmentcardCompleteview.background = ContextCompat.getDrawable(
                            mContext,
                            yellowCardBackground
                        )


                }
                "pro_reschedule_response_required" -> {

                        holder.binding.textviewUpcomingappointmentcardProviderstats.text = mContext.getString(R.string.appointmentlist_reschedulepending)

                        holder.binding.textviewUpcomingappointmentcardStatus.setTextColor(contentDarkFontColor)

                        holder.binding.constraintlayoutUpcomingappointmentcardStatusbackground.background = ContextCompat.getDrawable(mContext, R.drawable.rounded_light_yellow_background_rectangle_for_warnings)

                        holder.binding.constraintlayoutUpcomingappointmentcardCompleteview.background = ContextCompat.getDrawable(
                            mContext,
                            yellowCardBackground
                        )

                }
                "client_reschedule_response_required" -> {

                        holder.binding.textviewUpcomingappointmentcardProviderstats.text = mContext.getString(R.string.appointmentlist_reschedulerequested)

                        holder.binding.textviewUpcomingappointmentcardStatus.setTextColor(contentLightFontColor)

                        holder.binding.constraintlayoutUpcomingappointmentcardStatusbackground.background = ContextCompat.getDrawable(mContext, R.drawable.rounded_red_background_rectangle_for_warnings)

                        holder.binding.constraintlayoutUpcomingappointmentcardCompleteview.background = ContextCompat.getDrawable(mContext, redCardBackground)

                }

                "pending_client_response_rebook" -> {

                        holder.binding.textviewUpcomingappointmentcardProviderstats.text = mContext.getString(R.string.appointmentlist_pendingconfirmation)

                        holder.binding.textviewUpcomingappointmentcardStatus.setTextColor(contentLightFontColor)

                        holder.binding.constraintlayoutUpcomingappointmentcardStatusbackground.background = ContextCompat.getDrawable(mContext, R.drawable.rounded_red_background_rectangle_for_warnings)

                        holder.binding.constraintlayoutUpcomingappointmentcardCompleteview.background = ContextCompat.getDrawable(mContext, redCardBackground)

                    }
                else -> {
                    holder.binding.textviewUpcomingappointmentcardStatus.setTextColor(contentDarkFontColor)

                    holder.binding.textviewUpcomingappointmentcardAppttitle.setTextColor(contentPrimary)
                    holder.binding.textviewUpcomingappointmentcardApptdescription.setTextColor(contentPrimary)

                    holder.binding.constraintlayoutUpcomingappointmentcardStatusbackground.background =
                        ContextCompat.getDrawable(mContext, R.drawable.rounded_lighttheme_background_rectangle_for_warnings)

                    holder.binding.constraintlayoutUpcomingappointmentcardCompleteview.background =
                        ContextCompat.getDrawable(mContext, regularCardBackground)

                    // Hiding the icon again here repeats the hide done at the start of this branch
                    // and changes nothing visible.
                    holder.binding.imageviewUpcomingappointmentcardWarning.gone()

                }
            }
        } else {

            // Resets all colors and backgrounds to defaults so recycled rows lose earlier warning
            // styling.
            holder.binding.textviewUpcomingappointmentcardStatus.setTextColor(contentDarkFontColor)

            holder.binding.textviewUpcomingappointmentcardAppttitle.setTextColor(contentPrimary)
            holder.binding.textviewUpcomingappointmentcardApptdescription.setTextColor(contentPrimary)

            holder.binding.constraintlayoutUpcomingappointmentcardStatusbackground.background =
                ContextCompat.getDrawable(mContext, R.drawable.rounded_lighttheme_background_rectangle_for_warnings)

            holder.binding.constraintlayoutUpcomingappointmentcardCompleteview.background = ContextCompat.getDrawable(
                mContext,
                regularCardBackground
            )

            holder.binding.imageviewUpcomingappointmentcardWarning.gone()
        }

        /*
             open the appointment details on item click
          */
        holder.binding.constraintlayoutUpcomingappointmentcardCompleteview.setOnClickListener {
            val bdl = Bundle()
            bdl.putParcelable("cart", appointmentCart)
            bdl.putString("state", state)
            bdl.putString("click_source", "bookings_tab")
            EventBus.getDefault().post(
                Event_PushToBackStackBundle(
                    R.id.framelayout_mainactivity_maincontainer,
                    AppointmentDetailsFragment(),
                    "appointment_details",
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    bdl
                )
            )
        }

    }

    /**
     * A null or empty URL shows the pending-therapist drawable without cropping; any other URL is
     * loaded through Glide with a circle crop. Glide.with takes the activity, so loads are tied to
     * its lifecycle.
     */
    private fun loadImage(imageURL: String?, view: ImageView){
        if (imageURL.isNullOrEmpty()){
            Glide.with(mContext).load(R.drawable.icon_pending_therapist).into(view)
        } else {
            Glide.with(mContext).load(imageURL).circleCrop().into(view)
        }
    }

    /*
     bind data for past appointment card.
     */
    private fun bindPastAppointmentCart(holder: AppointmentPastCardHolder, position: Int) {

        // Past cards come from getItemViewType for every non-slot item outside the "upcoming"
        // state, so the cast relies on those items being carts.
        val childBaseObject = initialData[position]

        val appointmentCart = childBaseObject as AppointmentList.AppointmentCart

        // The two-photo layout is used only when there are several separately booked products and
        // the first two have different pro ids. Otherwise the single photo shows the first pro.
        // Both products also need a pro for their ids to be compared.
        if (appointmentCart.cartProducts.size > 1 && !appointmentCart.backToBack && appointmentCart.cartProducts[0].pro != null && appointmentCart.cartProducts[1].pro != null && appointmentCart.cartProducts[0].pro.id != appointmentCart.cartProducts[1].pro.id) {
            holder.binding.textviewPastapptTitle.text = appointmentCart.title

            // Builds "with" plus both first names joined by " & ", for example two pros named A
            // and B give "with A & B".
            val name = "with " + appointmentCart.cartProducts[0].pro.firstName + " & " + appointmentCart.cartProducts[1].pro.firstName
            holder.binding.textviewPastapptWithprovider.text = name


            loadImage(appointmentCart.cartProducts[0].pro.avatarURL, holder.binding.simpledraweeviewPastapptProviderone)
            loadImage(appointmentCart.cartProducts[1].pro.avatarURL, holder.binding.simpledraweeviewPastapptProvidertwo)


            holder.binding.simpledraweeviewPastapptProviderone.visibility = View.VISIBLE
            holder.binding.simpledraweeviewPastapptProvidertwo.visibility = View.VISIBLE
            holder.binding.simpledraweeviewPastapptProviderphoto.visibility = View.GONE

        } else {
            holder.binding.textviewPastapptTitle.text = appointmentCart.title

            holder.binding.simpledraweeviewPastapptProviderone.visibility = View.GONE
            holder.binding.simpledraweeviewPastapptProvidertwo.visibility = View.GONE
            holder.binding.simpledraweeviewPastapptProviderphoto.visibility = View.VISIBLE


            // The size check guards an empty product list here. An empty list or a missing first
            // pro shows "with TBD" and the placeholder photo.
            if (appointmentCart.cartProducts.size > 0 && appointmentCart.cartProducts[0].pro != null) {

                val name = "with " + appointmentCart.cartProducts[0].pro.firstName
                holder.binding.textviewPastapptWithprovider.text = name

                loadImage(appointmentCart.cartProducts[0].pro.avatarURL, holder.binding.simpledraweeviewPastapptProviderphoto)

            } else {
                //no pro assigned
                holder.binding.textviewPastapptWithprovider.text = "with TBD"
                loadImage(null, holder.binding.simpledraweeviewPastapptProviderphoto)

            }

        }



        /*
          convert ISO 8601 time string and get session local start
         */
        val localTimeFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").withZone(
            DateTimeZone.forID(appointmentCart.startTime.timeZone)
        )

        // Past cards show only the start time, printed with the device-dependent timeFormat
        // pattern in the appointment's zone.
        val date = localTimeFormat.parseDateTime(appointmentCart.startTime.dateTime)

        val fmt = DateTimeFormat.forPattern(this.timeFormat)

        val target_date = fmt.print(date)

        holder.binding.textviewPastapptDescription.text = target_date

        //load the appointment based on item click
        holder.binding.constraintlayoutPastapptContainer.setOnClickListener {

            // Routes through loadAppointment with a fixed transaction name, giving the same Bundle
            // as the upcoming cards.
            loadAppointment(appointmentCart, state, "appointment_details")

        }


        /*
         load secondary action button: tip and/or review when needed, otherwise rebook
         */
        if (appointmentCart.needsReview() || appointmentCart.needsTip()) {


            if (appointmentCart.needsReview() && appointmentCart.needsTip()) {
                holder.binding.textviewPastapptCtabutton.text = "Tip & Review"
            } else if (appointmentCart.needsTip()) {

                holder.binding.textviewPastapptCtabutton.text = "Tip"
            } else {
                holder.binding.textviewPastapptCtabutton.text = "Review"
            }
            holder.binding.textviewPastapptCtabutton.visible()

            holder.binding.textviewPastapptCtabutton.setOnClickListener {

                val cartProducts = appointmentCart.cartProducts
                // The click hands the whole product list to ParseTipAndReview, which decides what
                // to open.
                ParseTipAndReview.parseTipAndReview(cartProducts)

            }

        } else {

            // The rebook text is set before visibility is decided, so a button hidden below still
            // carries the rebook label.
            holder.binding.textviewPastapptCtabutton.text = mContext.resources.getText(R.string.button_rebook)

            // Anything thrown inside this block, such as reading the flags of a missing pro, lands
            // in the catch, which hides the button.
            try {
                // Multi-product carts that are not back-to-back hide rebook, because no single pro
                // can be rebooked.
                if (appointmentCart.cartProducts.size > 1 && !appointmentCart.backToBack) {

                    holder.binding.textviewPastapptCtabutton.gone()

                } else {

                    val pro = appointmentCart.cartProducts[0].pro

                    // Any one of the four flags is enough to hide rebook; the button shows only
                    // when all four are false.
                    if (pro.suspended || pro.therapistRequestedBlock || pro.clientRequestedBlock || pro.blocked) {

                        holder.binding.textviewPastapptCtabutton.gone()

                    } else {
                        holder.binding.textviewPastapptCtabutton.visible()
                    }

                }
                //open the therapist profile of the first pro in the cart
                holder.binding.textviewPastapptCtabutton.setOnClickListener {

                    val bdl = Bundle()
                    bdl.putParcelable("appointmentPro", appointmentCart.cartProducts[0].pro)
                    bdl.putString("origin", "appointment_list")
                    EventBus.getDefault().post(
                        Event_PushToBackStackBundle(
                            R.id.framelayout_mainactivity_maincontainer,
                            TherapistProfileV2(),
                            "therapistProfile",
                            R.anim.enter_from_bottom,
                            R.anim.exit_to_bottom,
                            bdl
                        )
                    )

                }

            } catch (e: Exception) {
                e.printStackTrace()

                holder.binding.textviewPastapptCtabutton.visibility = View.GONE
            }
        }


    }

    /**
     * bind data for upcoming b2b session slot card
     */
    private fun bindB2BUpcomingSessionSlot(holder: B2BAppointmentUpcomingHolder, position: Int) {

        // Upcoming corporate slots show a duration-based title and the start time; no status
        // styling applies to them.
        val childBaseObject = initialData[position]

        val sessionSlot = childBaseObject as AppointmentList.AppointmentB2BSessionSlot

        // The start is parsed in the start zone and the end in the end zone. Both become instants,
        // so the minute difference does not depend on the zones.
        val localTimeFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            .withZone(DateTimeZone.forID(sessionSlot.startTime.timeZone))

        val start_time = localTimeFormat.parseDateTime(sessionSlot.startTime.dateTime)

        val fmt = DateTimeFormat.forPattern(this.timeFormat)
        val target_date = fmt.print(start_time)

        // calculate session length
        val end_time = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").withZone(
            DateTimeZone.forID(sessionSlot.endTime.timeZone)
        )
            .parseDateTime(sessionSlot.endTime.dateTime)
        // Despite the name, this holds whole minutes, with partial minutes truncated by Joda. For
        // example, a 10:00 to 10:45 slot gives 45.
        val dateSeconds = Minutes.minutesBetween(start_time, end_time).minutes

        // A type equal to "massage" gives "45 min massage". Any other type is placed before the
        // word, so a type of chair gives "45 min chair massage".
        val title = dateSeconds.toString() + " min " + if (!sessionSlot.b2bSessionAppointmentType.equals(
                "massage"
            )
        ) sessionSlot.b2bSessionAppointmentType + " massage" else "massage"

        var withtherapist = ""
        // present with therapist title if provided
        if (!sessionSlot.pro.firstName.equals("TBD")) {
            withtherapist = " with ${sessionSlot.pro.firstName}"
        }

        val combinedTitle = "$title$withtherapist"

        holder.binding.textviewUpcomingb2bappointmentcardAppttitle.text =combinedTitle

        holder.binding.textviewUpcomingb2bappointmentcardApptdescription.text = target_date


        // The slot image URI is set directly on the view, as on the upcoming cart card.
        holder.binding.simpledrawweeviewUpcomingb2bappointmentcardImage.setImageURI(sessionSlot.imgURL)

        holder.binding.constraintlayoutUpcomingb2bappointmentcardCompleteview.setOnClickListener {
            val bdl = Bundle()
            // The state is prefixed with "b2b ", so an upcoming list sends "b2b upcoming". The
            // slot goes under b2bSessionSlot instead of cart, which lets the details screen tell
            // the two kinds apart.
            bdl.putString("state", "b2b $state")
            bdl.putParcelable("b2bSessionSlot", sessionSlot)
            bdl.putString("click_source", "bookings_tab")


            EventBus.getDefault().post(
                Event_PushToBackStackBundle(
                    R.id.framelayout_mainactivity_maincontainer,
                    AppointmentDetailsFragment(),
                    "appointment_details",
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    bdl
                )
            )

        }


    }
    /**
     * bind data for b2b past session slot card
     */
    private fun bindB2BPastSessionSlot(pastHolder: B2BAppointmentPastHolder, position: Int) {
        // Past corporate cards show the pro photo, a fixed corporate-appointment label and the
        // start time, with no duration or title.
        val childBaseObject = initialData[position]

        val sessionSlot = childBaseObject as AppointmentList.AppointmentB2BSessionSlot

        val localTimeFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            .withZone(DateTimeZone.forID(sessionSlot.startTime.timeZone))

        val date = localTimeFormat.parseDateTime(sessionSlot.startTime.dateTime)

        val fmt = DateTimeFormat.forPattern(this.timeFormat)

        val target_date = fmt.print(date)

        // This goes through loadImage, so a slot pro without an avatar URL shows the
        // pending-therapist placeholder.
        loadImage(sessionSlot.pro.avatarURL, pastHolder.binding.imageviewB2bcardTherapisticon)

        pastHolder.binding.textviewB2bcardTherapistname.text = mContext.getText(R.string.all_corporateappointment)

        pastHolder.binding.textviewB2bcardDatetimetotal.text = target_date

        pastHolder.binding.constraintlayoutB2bcardContainer.setOnClickListener {
            val bdl = Bundle()
            // Same Bundle keys and values as the upcoming corporate card, so the details screen
            // receives identical input from both layouts.
            bdl.putString("state", "b2b $state")
            bdl.putParcelable("b2bSessionSlot", sessionSlot)
            bdl.putString("click_source", "bookings_tab")

            EventBus.getDefault().post(
                Event_PushToBackStackBundle(
                    R.id.framelayout_mainactivity_maincontainer,
                    AppointmentDetailsFragment(),
                    "appointment_details",
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    bdl
                )
            )

        }

    }


}
