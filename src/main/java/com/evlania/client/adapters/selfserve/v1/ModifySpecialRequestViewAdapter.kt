/*
 * Builds a RecyclerView list for changing a special request: a header describing the request and
 * its therapist, one row per distinct date key of the request's booking options, and a footer with
 * contact and find-another-provider actions. The constructor groups the booking options by timeKey
 * into an ordered map and key list, then asks the application component to inject this adapter.
 * Each date row hosts its own two-column time adapter, which is given this adapter as its
 * ModifySpecialRequestInterface. When setGroupAndSelection reports a choice, the indices are
 * stored, the start and end times go to modifyUIInterface and the whole list is rebound. Header
 * and footer actions navigate by posting back-stack events on the default EventBus.
 */
package com.evlania.client.adapters.selfserve.v1

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.EntryModifyspecialrequestDatetimegroupBinding
import com.evlania.client.databinding.EntryModifyspecialrequestFooterBinding
import com.evlania.client.databinding.EntryModifyspecialrequestHeaderBinding
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.cancellationandreschedule.ModifySpecialRequestAreYouSureFragment
import com.evlania.client.fragments.inbox.InboxContainer
import com.evlania.client.fragments.rebooking.v2.TherapistProfileV2
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.interfaces.ModifyRequestInterface
import com.evlania.client.interfaces.ModifySpecialRequestInterface
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.cancelandreschedule.BookingOptions
import com.evlania.client.model.cancelandreschedule.ModifySpecialRequestModel
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.Duration
import javax.inject.Inject

/**
 * The activity serves both as the Context for views, strings, Glide and dialogs and as the route
 * to the application for injection. therapistId decides which therapist the header and footer
 * show, and a non-empty alternativeTitle replaces the request's heading.
 */
class ModifySpecialRequestViewAdapter(
    activity: Activity,
    private val specialRequestToModify: ModifySpecialRequestModel,
    private val therapistId: Int? = null,
    private val modifyUIInterface: ModifyRequestInterface,
    private val alternativeTitle: String = ""): RecyclerView.Adapter<RecyclerView.ViewHolder>(), ModifySpecialRequestInterface {

    // region Variables
    // Context
    private val context: Context = activity

    // Groups and selections
    private var group: Int = -1
    /**
     * Both start at -1, meaning nothing is chosen yet. group is a date row's index in
     * myAppointmentDateTimeKeys, which is its list position minus one, and selection is whatever
     * index the time grid reports through setGroupAndSelection.
     */
    private var selection: Int = -1

    // Map that holds appointment date and time info
    private val myAppointmentDateTimes: MutableMap<String, MutableList<BookingOptions>> = mutableMapOf()
    /**
     * The key list keeps keys in first-seen order so a row position can be turned back into a key,
     * and it always holds exactly the map's keys. For example, options with keys A, B, A give
     * A→[first, third], B→[second] and keys [A, B].
     */
    private val myAppointmentDateTimeKeys: MutableList<String> = mutableListOf()

    // API Helper
    @Inject lateinit var mProcessor: GeneralAPIHelper

    // endregion

    //region Companion Object
    companion object {
        /**
         * View types: position 0 is the header, the last position is the footer, and everything
         * between is a date group.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
        private const val TYPE_FOOTER = 2
    }
    //endregion

    //region Interface Methods
    override fun getGroup(): Int = group

    override fun getSelection(): Int = selection

    /**
     * Called with the chosen row index, the time index and the booking option behind it. The
     * values are stored before the UI callback and the rebind so that anything reading getGroup
     * and getSelection during the rebind sees the new choice.
     */
    override fun setGroupAndSelection(group: Int, selection: Int, bookingSelection: BookingOptions?) {
        this.group = group
        this.selection = selection

        // A null bookingSelection forwards null start and end dates, so the caller can clear the
        // times this way.
        this.modifyUIInterface.setStartTimeEndTimeAndTherapist(
            startDate = bookingSelection?.startTimeDate,
            endDate = bookingSelection?.endTimeDate
        )

        // A full rebind is used because the previous choice may sit in a different date row, and
        // every date row builds a fresh TimeDateViewAdapter when it is bound.
        notifyDataSetChanged()
    }
    //endregion

    //region Adapter Overrides
    init {
        // bookingOptions must be non-null, or construction throws. The map and key list are
        // declared above this block, and Kotlin runs property initializers and init blocks in
        // source order, so both exist by now.
        specialRequestToModify.bookingOptions!!.let {

            // Load the dates and times that are available
            for ((index, therapist) in it.withIndex()) {
                // An option whose timeKey was already seen is appended to that group, and a new
                // key is recorded only once. Duplicate keys therefore collapse into a single date
                // row.
                if (myAppointmentDateTimes[therapist.timeKey] != null) {
                    myAppointmentDateTimes[therapist.timeKey]?.add(therapist)
                } else {
                    myAppointmentDateTimes[therapist.timeKey] = mutableListOf(therapist)
                    myAppointmentDateTimeKeys.add(therapist.timeKey)
                }
            }
        }

        // Injection requires the activity's application to be a SootheApplication; any other
        // Application type makes this cast throw.
        val application = activity.application as SootheApplication

        application
            .sootheComponent
            .inject( this)
    }

    /**
     * Any view type other than header or footer, including TYPE_ITEM, inflates the date-time group
     * layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when(viewType) {
            TYPE_HEADER -> {
                val binding = EntryModifyspecialrequestHeaderBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false)

                ModifySpecialRequestHeaderViewHolder(binding)

            }
            TYPE_FOOTER -> {
                val binding = EntryModifyspecialrequestFooterBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false)

                ModifySpecialRequestFooterViewHolder(binding)

            }
            else -> {
                val binding = EntryModifyspecialrequestDatetimegroupBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false)

                ModifySpecialRequestDateTimeGroupViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding dispatches on the holder class, which onCreateViewHolder already tied to the
        // view type. A holder of any other class is left untouched.
        when(holder) {
            is ModifySpecialRequestHeaderViewHolder -> { setupHeader(holder) }
            is ModifySpecialRequestDateTimeGroupViewHolder -> { setupDateTimeGroups(holder, position) }
            is ModifySpecialRequestFooterViewHolder -> { setupFooter(holder) }
        }
    }

    override fun getItemCount(): Int = 2 + myAppointmentDateTimes.size // One per date, plus header and footer
    //endregion

    //region Method to determine Type of View
    override fun getItemViewType(position: Int): Int {
        // The header test comes first, so with no dates the count of 2 gives position 0 as header
        // and position 1 as footer.
        return when {
            isPositionHeader(position) -> TYPE_HEADER
            isPositionFooter(position) -> TYPE_FOOTER
            else -> TYPE_ITEM
        }
    }

    private fun isPositionHeader(position: Int): Boolean {
        return position == 0
    }

    private fun isPositionFooter(position: Int): Boolean {
        // With 3 date keys the count is 5: position 0 is the header, 1–3 are dates and 4 is the
        // footer. Only the last position is greater than the map size.
        return position > myAppointmentDateTimes.size
    }
    //endregion

    //region Method to Find Therapist
    private fun findTherapist(cart: Cart) : Therapist? {
        // The lookup tries the cart's own preferences, then the first cart product's blind auction
        // list, then its pick-a-pro list. The first id match wins, and the result is null if none
        // match. With a null therapistId, only an entry whose id is also null can match.
        return cart.therapistPreferences?.firstOrNull {it.id == therapistId} ?:
            cart.cartProducts?.get(0)?.blindAuctionTherapistPreferences?.firstOrNull {it.id == therapistId} ?:
            cart.cartProducts?.get(0)?.pickAProTherapistPreferences?.firstOrNull {it.id == therapistId}
    }
    //endregion

    //region Header Setup Method
    private fun setupHeader(headerViewHolder: ModifySpecialRequestHeaderViewHolder) {
        // Setup Loose Variables
        val cart = specialRequestToModify.cart
        var therapist = findTherapist(cart)

        // Set the header title
        if(alternativeTitle != "")
            // An empty alternativeTitle, the default, falls back to the request's heading.
            headerViewHolder.binding.textviewModifyspecialrequestHeadertitle.text = alternativeTitle
        else
            headerViewHolder.binding.textviewModifyspecialrequestHeadertitle.text = specialRequestToModify.heading

        // Set the header description
        headerViewHolder.binding.textviewModifyspecialrequestHeaderdescription.text = specialRequestToModify.description

        // Set Specified Therapist info
        if(therapist != null ) {
            // Set the visiblity
            headerViewHolder.binding.modifyspecialrequestProProfileInfo.visible()

            // Therapist profile pic
            therapist.avatarUrl.let {
                // A non-empty URL is loaded circle-cropped. A null or empty URL shows the
                // pending-therapist drawable without cropping.
                if(!it.isNullOrEmpty())
                    Glide.with(context).load(it).circleCrop().into(headerViewHolder.binding.modifyspecialrequestProAvatar)
                else
                    Glide.with(context).load(R.drawable.icon_pending_therapist).into(headerViewHolder.binding.modifyspecialrequestProAvatar)
            }

            // Therapist name
            headerViewHolder.binding.modifyspecialrequestProName.text = "${therapist.firstName} ${therapist.lastName.substring(0,1)}."

            // Therapist rating
            headerViewHolder.binding.modifyspecialrequestProRating.text = "${therapist.rating} (${therapist.numberOfBookings})"

            // Lastly, set the click listener for the view profile button
            headerViewHolder.binding.modifyspecialrequestViewprofile.setOnClickListener {
                // Create Bundle
                val bundle = Bundle()
                // The profile opens with the therapist id, view_only set to true and the avatar
                // URL, and it is added over the main container with bottom slide animations.
                bundle.putInt("therapistID", therapist.id!!)
                bundle.putBoolean("view_only", true)

                // Set default avatar
                bundle.putString("default_avatar", therapist.avatarUrl)

                // Launch the therapistprofile
                EventBus.getDefault().post(Event_AddToBackStackBundle(
                    R.id.framelayout_mainactivity_maincontainer,
                    TherapistProfileV2(),
                    "therapistProfile",
                    R.anim.enter_from_bottom,
                    R.anim.exit_to_bottom,
                    bundle))
            }
        }
        else {
            // Set the visiblity
            headerViewHolder.binding.modifyspecialrequestProProfileInfo.gone()
        }
    }
    //endregion

    //region DateTime Group Setup Method
    private fun setupDateTimeGroups(dateTimeGroupViewHolder: ModifySpecialRequestDateTimeGroupViewHolder, position: Int) {
        // Convert Position to Key and Get All Times Available for that Date
        val dateTimeKey = myAppointmentDateTimeKeys[position - 1]
        // Position 1 maps to key index 0, and that same index is handed to the time adapter as its
        // group number. An empty or missing list hides the row's container instead of removing the
        // row, so the item count and the position-to-key mapping stay unchanged.
        val timeSchedule = myAppointmentDateTimes[dateTimeKey]

        // If there are available times for a particular date, then show
        if(timeSchedule.isNullOrEmpty()) {
            // Hide the view container
            dateTimeGroupViewHolder.binding.modifyspecialrequestContainer.gone()
        }
        else {
            // Unhide and set up
            dateTimeGroupViewHolder.binding.modifyspecialrequestContainer.visible()

            // Create a variable for the Interface implementation
            val timeSelectionViewAdapter = TimeDateViewAdapter(context, timeSchedule, position - 1, this)

            // Set the Date Label Text
            dateTimeGroupViewHolder.binding.textviewModifyspecialrequestDate.text = "${myAppointmentDateTimeKeys[position - 1]}"

            // Set the Time's layout manager
            dateTimeGroupViewHolder.binding.recyclerviewModifyspecialrequestTimes.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

            // Set the Time's adapter
            dateTimeGroupViewHolder.binding.recyclerviewModifyspecialrequestTimes.adapter = timeSelectionViewAdapter
        }
    }
    //endregion

    //region Footer Setup Method
    private fun setupFooter(footerViewHolder: ModifySpecialRequestFooterViewHolder) {
        // Setup Loose Variables
        val cart = specialRequestToModify.cart
        // This is the first cart product, or null when the cart has no product list.
        val cartProduct = cart.cartProducts?.get(0)
        // therapist is a var captured by both click listeners below. The contact listener may
        // assign it, and the find-another listener then reads the assigned value.
        var therapist = findTherapist(cart)

        // Text description for the footer, also toggles the find another provider button
        fun blindDescriptionText(): String {
            // The null-safe check is true when the product or its blind auction list is missing
            // (null != false) or when the list is empty. Only then, and only if no blind auction
            // switch time is recorded, is the pick-a-pro text shown with the find-another button.
            return if (cart.blindAuctionSwitchPerformedAt.isNullOrEmpty() && cartProduct?.blindAuctionTherapistPreferences?.isEmpty() != false) {
                footerViewHolder.binding.textviewModifyspecialrequestFindanotherprovider.visible()
                context.getString(R.string.modifyspecialrequest_pap_footer_description)
            } else {
                footerViewHolder.binding.textviewModifyspecialrequestFindanotherprovider.gone()
                context.getString(R.string.modifyspecialrequest_blind_footer_description)
            }
        }

        // The container shows only while now is more than two hours before the cart time. This
        // check runs at bind time, so the click listener repeats it.
        fun displayFindAnotherTenMinute() {
            // Check if there is still more than two hours before the appointment
            if(DateTime().isBefore(cart.time?.getDateTime()?.minusHours(2))) {
                footerViewHolder.binding.constraintlayoutModifyspecialrequestFindanotherprovidercontainer.visible()
            } else {
                footerViewHolder.binding.constraintlayoutModifyspecialrequestFindanotherprovidercontainer.gone()
            }
        }

        // Set the description text
        footerViewHolder.binding.textviewModifyspecialrequestFooterdescription.text = blindDescriptionText()

        // Show the find another provider container if there is enough time left
        displayFindAnotherTenMinute()

        // Set the contact button text if applicable
        if(therapist != null) {
            "Contact ${therapist?.firstName}".also { footerViewHolder.binding.textviewModifyspecialrequestContacttherapist.text = it }
            footerViewHolder.binding.textviewModifyspecialrequestContacttherapist.visible()
        } else
            cart.therapistPreferences.let {
                // With no matching therapist, the contact button falls back to the cart's first
                // therapist preference. It is hidden when that list is null or empty.
                if(!it.isNullOrEmpty()) {
                    ("Contact ${it[0]?.firstName}").also {
                        footerViewHolder.binding.textviewModifyspecialrequestContacttherapist.text = it }
                    footerViewHolder.binding.textviewModifyspecialrequestContacttherapist.visible()
                }
                else
                    footerViewHolder.binding.textviewModifyspecialrequestContacttherapist.gone()
            }

        // Find Another Pro
        footerViewHolder.binding.textviewModifyspecialrequestFindanotherprovider.setOnClickListener {
            // If there's more than two hours left
            if (DateTime().isBefore(
                    this.specialRequestToModify.cart.time?.getDateTime()?.minusHours(2)
                )
            ) {
                // The remaining time is converted to whole hours by integer division, so 185
                // minutes becomes 3, and it is sent to tracking as a string.
                val timeLeft = Duration(
                    DateTime(),
                    this.specialRequestToModify.cart.time?.getDateTime(),
                ).standardMinutes / 60

                // The second argument is true only when the cart has at least one therapist
                // preference.
                Tracking.Appointments.findNewProvider("fragment_modifyspecialrequest",
                    (this.specialRequestToModify.cart.therapistPreferences?.isNotEmpty() == true),
                    "${timeLeft}")

                Tracking.SelfServe.sendToGeneralOffer("fragment_modifyspecialrequest",
                    "self_serve")

                // Add the special request data and the selected therapist
                val bundle = Bundle()
                bundle.putParcelable("special_request_to_modify", specialRequestToModify)
                // The therapist may be null here. It is the preference therapist if the contact
                // listener has already assigned one.
                bundle.putParcelable("selected_therapist", therapist)

                // Launch the are-you-sure fragment
                EventBus.getDefault().post(
                    Event_PushToBackStackBundle(
                        R.id.framelayout_mainactivity_maincontainer,
                        ModifySpecialRequestAreYouSureFragment(),
                        "modifySpecialRequestAreYouSure",
                        R.anim.enter_from_right,
                        R.anim.exit_to_right,
                        bundle
                    )
                )
            }
            // If the time is too close to appointment time
            else {
                // Tell the user it is too late
                CustomAlertDialog(context, object : MessageCallback {
                    // Confirming only hides the find-another container; it does not navigate
                    // anywhere.
                    override fun onConfirm() {
                        // Remove the container from view
                        footerViewHolder.binding.constraintlayoutModifyspecialrequestFindanotherprovidercontainer.gone()
                    }
                }).displayAlert(
                    context.getString(R.string.title_sorry),
                    context.getString(R.string.findanotherprovidersorrymessage),
                    context.getString(R.string.button_ok)
                )
            }
        }

        // Contact Therapist
        footerViewHolder.binding.textviewModifyspecialrequestContacttherapist.setOnClickListener {
            // This variable holds the users to join in the list if we need to create the chat group
            val usersToJoin = ArrayList<Int>()

            // The participant list holds the current user followed by the therapist's id. A
            // therapist without an id contributes -1.
            when {
                therapist != null -> {
                    // Adds the current user and the therapist to the participants.
                    usersToJoin.add(User.getCurrentUserId())
                    usersToJoin.add(therapist?.id ?: -1)
                }
                else -> {
                    specialRequestToModify.cart.therapistPreferences?.let {

                        if(it.isNotEmpty()) {
                            ("Contact ${it[0]?.firstName}").also { footerViewHolder.binding.textviewModifyspecialrequestContacttherapist.text = it }
                            // Assigning the captured variable makes later contact clicks take the
                            // first branch, and it also changes what the find-another bundle
                            // carries. The button text is rewritten to match.
                            therapist = specialRequestToModify.cart.therapistPreferences?.get(0)
                            usersToJoin.add(User.getCurrentUserId())
                            usersToJoin.add(therapist?.id ?: -1)
                        }
                    }
                }
            }

            // Launch the inbox with the participants
            val inboxBundle = Bundle()
            // When there is neither a matched therapist nor any preference, the list is empty and
            // the inbox still opens with it.
            inboxBundle.putIntegerArrayList("participantsList", usersToJoin)

            // Set click source
            SootheApplication.putValue("click_source", "sr_response")

            // click_source is stored on the application before the inbox is pushed onto the main
            // container.
            EventBus.getDefault().post(
                Event_PushToBackStackBundle(
                    R.id.framelayout_mainactivity_maincontainer,
                    InboxContainer(),
                    "inboxContainer",
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    inboxBundle
                )
            )
        }
    }
    //endregion

    //region View Holder Classes
    class ModifySpecialRequestHeaderViewHolder(val binding: EntryModifyspecialrequestHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * The date-group and footer holders, like the header holder, only wrap their view bindings.
     */
    class ModifySpecialRequestDateTimeGroupViewHolder(val binding: EntryModifyspecialrequestDatetimegroupBinding): RecyclerView.ViewHolder(binding.root)
    class ModifySpecialRequestFooterViewHolder(val binding: EntryModifyspecialrequestFooterBinding): RecyclerView.ViewHolder(binding.root)
    //endregion
}
