/*
 * Shows, in a RecyclerView, the providers requested for a cart's first product, with an optional
 * last row for requesting more providers. The constructor merges the pick-a-pro and blind-auction
 * preferences into one list and tags each entry's preferenceType, so getItemViewType can choose
 * between the two row layouts. When more pros may be requested, it also appends a placeholder
 * Therapist tagged REQUEST_MORE_PROVIDERS. Binding a provider row sets its status text, colour and
 * arrow. Its click handler then opens a profile, the special-request editor or the inbox, chosen
 * by mode; each of these navigations posts a pop event and then a push event on the default
 * EventBus.
 */
package com.evlania.client.adapters.selfserve.v2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.callbacks.PhoneBridgeCallbacks
import com.evlania.client.customclasses.CustomProgressDialog
import com.evlania.client.databinding.RequestedtherapistsProfileEntryBinding
import com.evlania.client.databinding.RequestedtherapistsRequestMoreEntryBinding
import com.evlania.client.event_bus.backstack.Event_PopBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.dynamicbookingflow.papv2.RequestAdditionalProvidersFragment
import com.evlania.client.fragments.inbox.InboxContainer
import com.evlania.client.fragments.rebooking.v2.TherapistProfileV2
import com.evlania.client.fragments.selfserve.v1.RescheduleDatePickerContainerFragment
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.ErrorDialog
import com.evlania.client.utilities.Util
import com.evlania.client.utilities.views.gone

import java.util.ArrayList

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * The click branches handle only the mode values "view_profile", "needs_attention" and
 * "contact_therapist"; any other mode leaves provider rows doing nothing when tapped.
 * availableProsToRequest is passed on as-is to the request-more screen.
 */
class RequestedProvidersAdapter(
    activity: Activity,
    val mCart: NewCart,
    val mode: String,
    private val availableProsToRequest: ArrayList<Therapist>
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The activity serves as the context for strings, colours, the dialogs and the phone bridge
     * callback.
     */
    private val mContext: Context = activity
    private val mLayoutInflater: LayoutInflater =
        mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Both dialogs are given to the PhoneBridgeCallback registered at the end of init, not used
     * directly here.
     */
    private val progressDialog = CustomProgressDialog(mContext)
    private val mErrorDialog: ErrorDialog
    /**
     * This is the backing list for the adapter, whatever its name suggests. Its order is
     * pick-a-pro entries, then blind-auction entries, then at most one placeholder. It is declared
     * nullable but is set to an empty list in init, which keeps the !! in getItemCount from
     * failing.
     */
    private var requestedProvidersAdapter: ArrayList<Therapist?>? = null
    /**
     * Holds the resourceId of the resolved theme attribute, which TypedValue leaves at 0 when the
     * attribute holds a literal colour rather than a reference.
     */
    private val mTextColor: Int

    companion object {
        /**
         * Passed as the tag of the phone bridge callback.
         */
        private val TAG = RequestedProvidersAdapter::class.java.getName()
        /**
         * View-type codes returned by getItemViewType and checked in onCreateViewHolder.
         */
        const val TYPE_REQUESTED_PROVIDERS: Int = 0
        const val TYPE_REQUEST_MORE_PROVIDERS: Int = 1
    }

    /**
     * Stays null until the inject call in init fills it, which is why setCallback comes after that
     * call. If it is still null, the safe call skips registration.
     */
    @JvmField
    @Inject
    var mAuthGetProviderInformation: GeneralAPIHelper? = null

    init {
        val application = activity.application
        (application as SootheApplication).sootheComponent.inject(this)
        mErrorDialog = ErrorDialog(mContext)

        requestedProvidersAdapter = arrayListOf()
        val typedValue = TypedValue()
        mContext.theme.resolveAttribute(R.attr.sootheTextColor, typedValue, true)
        mTextColor = typedValue.resourceId

        // Only cartProducts[0] is read, so a non-null product list is expected to hold at least
        // one product. get(0) on an empty list throws.
        if(mCart.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences?.isNotEmpty() == true) {
                mCart.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences?.forEach {
                    // This overwrites preferenceType on the Therapist objects held by the cart
                    // itself, not on copies. These tags are what getItemViewType and
                    // setupTherapistInfoEntry later test.
                    it.preferenceType = "REQUESTED_PROVIDER_PAP"
                    requestedProvidersAdapter?.add(it)
                }

        }

        if(mCart.displayHelpers?.v0?.cartProducts?.get(0)?.blindAuctionTherapistPreferences?.isNotEmpty() == true) {
            mCart.displayHelpers?.v0?.cartProducts?.get(0)?.blindAuctionTherapistPreferences?.forEach {
                it.preferenceType = "REQUESTED_PROVIDERS_BLIND_AUCTION"
                requestedProvidersAdapter?.add(it)
            }

        }

        // Placeholder entry that is shown as the "request more providers" row
        if (availableProsToRequest.isNotEmpty() && mCart.displayHelpers?.v0?.requestProLimitReached == false) {
            // The limit flag must be exactly false: a null flag or null display helpers count as
            // reached, and no row is added. The placeholder has no id, name or avatar, and is only
            // ever bound as a request-more row.
            requestedProvidersAdapter?.add(Therapist(preferenceType = "REQUEST_MORE_PROVIDERS"))
        }

        // The final false argument and the callback are passed straight to GeneralAPIHelper; the
        // adapter makes no request through it itself.
        mAuthGetProviderInformation?.setCallback(
            mContext,
            PhoneBridgeCallbacks.PhoneBridgeCallback(
                TAG,
                mContext,
                mErrorDialog,
                progressDialog
            ),
            false
        )
    }

    /**
     * The count includes the placeholder. For example, 2 pick-a-pro entries plus 1 blind-auction
     * entry plus the request-more row gives 4.
     */
    override fun getItemCount(): Int {
        return requestedProvidersAdapter!!.size
    }

    /**
     * Any viewType other than TYPE_REQUESTED_PROVIDERS gets the request-more layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        if (viewType == TYPE_REQUESTED_PROVIDERS) {
            val binding = RequestedtherapistsProfileEntryBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            holder = RequestedProviderEntry(binding)
        } else {
            val binding = RequestedtherapistsRequestMoreEntryBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            holder = RequestMoreProvidersEntry(binding)
        }

        return holder
    }

    /**
     * The holder's class, fixed by getItemViewType, decides which setup runs for a position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RequestedProviderEntry -> {
                setupTherapistInfoEntry(holder, position)
            }
            is RequestMoreProvidersEntry -> {
                setupRequestMoreTherapistsEntry(holder, position)
            }
        }
    }

    /**
     * The list entry is nullable here, so every read goes through a safe call. A null entry shows
     * the "unavailable" text and no arrow.
     */
    private fun setupTherapistInfoEntry(holder: RequestedProviderEntry, position: Int) {
        val therapist = requestedProvidersAdapter?.get(position)

        holder.profilePicture.setImageURI(therapist?.avatarUrl)

        holder.name.text = therapist?.getDisplayName()

        // Blind-auction rows always offer "see available times" in yellow with an arrow, whatever
        // their offerStatus.
        if(therapist?.preferenceType == "REQUESTED_PROVIDERS_BLIND_AUCTION") {
            holder.availability.text = mContext.getString(R.string.requestedproviderslist_seeavailabletimes)
            holder.availability.setTextColor(ContextCompat.getColor(mContext, R.color.yellow400))
            holder.arrow.visibility = View.VISIBLE
        } else {
            // For pick-a-pro rows, offerStatus picks the text. pending_response shows waiting,
            // provided_alternate_times shows yellow available times, and rejected or null shows
            // unavailable with the arrow hidden.
            when (therapist?.offerStatus) {
                "pending_response" -> {
                    holder.availability.text = mContext.getString(R.string.requestedproviderslist_waiting_for_response)
                    holder.availability.setTextColor(Util.getColorByAttributeId(mContext, R.attr.sootheTextColor))
                    holder.arrow.visibility = View.VISIBLE
                }
                "provided_alternate_times" -> {
                    holder.availability.text = mContext.getString(R.string.requestedproviderslist_seeavailabletimes)
                    holder.availability.setTextColor(ContextCompat.getColor(mContext, R.color.yellow400))
                    holder.arrow.visibility = View.VISIBLE
                }
                "rejected" -> {
                    holder.availability.text = mContext.getString(R.string.requestedproviderslist_unavailable)
                    holder.availability.setTextColor(Util.getColorByAttributeId(mContext, R.attr.sootheTextColor))
                    holder.arrow.visibility = View.GONE
                }
                null -> {
                    holder.availability.text = mContext.getString(R.string.requestedproviderslist_unavailable)
                    holder.availability.setTextColor(Util.getColorByAttributeId(mContext, R.attr.sootheTextColor))
                    holder.arrow.visibility = View.GONE
                }
                else -> {
                    // Any unrecognised status is shown the same as pending_response.
                    holder.availability.text = mContext.getString(R.string.requestedproviderslist_waiting_for_response)
                    holder.availability.setTextColor(Util.getColorByAttributeId(mContext, R.attr.sootheTextColor))
                    holder.arrow.visibility = View.VISIBLE
                }
            }
        }

        // The listener captures this row's therapist, so a later rebind replaces it with the new
        // position's entry.
        holder.container.setOnClickListener {
            when(mode)  {
                "view_profile" -> {
                    therapist?.let {
                        viewProfile(
                            therapist = therapist
                        )
                    }
                }
                "needs_attention" -> {
                    // In needs_attention mode, only a pro who proposed alternate times opens the
                    // special-request editor; every other status falls back to the profile view.
                    if(therapist?.offerStatus != null && therapist.offerStatus == "provided_alternate_times") {
                        modifySpecialRequest(
                            therapist = therapist
                        )
                    } else {
                        therapist?.let {
                            viewProfile(
                                therapist = therapist
                            )
                        }
                    }
                }
                "contact_therapist" -> {
                    therapist?.let {
                        contactTherapist(
                            therapist = therapist
                        )
                    }
                }
            }
        }
    }

    /**
     * The same condition that added the placeholder in init is checked again here. If it no longer
     * holds when the row is bound, the row is hidden instead of getting a click listener.
     */
    private fun setupRequestMoreTherapistsEntry(holder: RequestMoreProvidersEntry, position: Int) {
        if(availableProsToRequest.isNotEmpty() && mCart.displayHelpers?.v0?.requestProLimitReached == false) {
            holder.mainContainer.setOnClickListener {
                // The current screen is popped before the request screen is pushed, so returning
                // does not land back on this list.
                EventBus.getDefault().post(
                    Event_PopBackStack()
                )
                EventBus.getDefault().post(
                    Event_PushToBackStackBundle(
                        R.id.framelayout_mainactivity_maincontainer,
                        RequestAdditionalProvidersFragment(
                            fullscreenMode = true,
                            listOfPros = availableProsToRequest,
                            cart = mCart
                        ),
                        "request_additional_pros_v2",
                        R.anim.enter_from_right,
                        R.anim.exit_to_right,
                        Bundle()
                    )
                )
            }
            // The return stops an active row from reaching the gone() call below.
            return
        }

        holder.mainContainer.gone()
    }

    /**
     * Opens the inbox with a two-person conversation made up of the current user's id followed by
     * the therapist's id.
     */
    private fun contactTherapist(therapist: Therapist) {
        val participantsList: ArrayList<Int> = ArrayList()
        participantsList.add(User.getCurrentUserId())

        participantsList.add(therapist.id)

        val bundle = Bundle()
        bundle.putIntegerArrayList("participantsList", participantsList)
        // click_source is stored in app-wide values rather than in the bundle, so the inbox must
        // read it from there.
        SootheApplication.putValue("click_source","sr_response")

        EventBus.getDefault().post(
            Event_PopBackStack()
        )
        EventBus.getDefault().post(
            Event_PushToBackStackBundle(
                R.id.framelayout_mainactivity_maincontainer,
                InboxContainer(),
                "inboxContainer",
                R.anim.enter_from_right,
                R.anim.exit_to_right,
                bundle
            )
        )
    }

    /**
     * Opens the therapist profile read-only, passing the avatar URL so the profile can show it as
     * its default image.
     */
    private fun viewProfile(therapist: Therapist) {
        val bundle = Bundle()
        bundle.putInt("therapistID", therapist.id)
        bundle.putBoolean("view_only", true)
        bundle.putString("default_avatar", therapist.avatarUrl)

        EventBus.getDefault().post(Event_PopBackStack())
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

    /**
     * Opens the reschedule date picker for the therapist's alternate times, passing the whole cart
     * and the therapist as Parcelables.
     */
    private fun modifySpecialRequest(therapist: Therapist) {
        val bundle = Bundle()
        // A missing cart id or product id is sent as -1 instead of being left out.
        bundle.putInt("cart_id", mCart.id ?: -1)
        bundle.putInt("therapist_id", therapist.id)
        bundle.putInt("cart_product_id", mCart.displayHelpers?.v0?.cartProducts?.get(0)?.id ?: -1)
        bundle.putParcelable("papTherapistPreference", therapist)
        bundle.putString("click_source", "appointment_details")
        bundle.putParcelable("cart", mCart)

        EventBus.getDefault().post(Event_PopBackStack())
        EventBus.getDefault().post(
            Event_PushToBackStackBundle(
                R.id.framelayout_mainactivity_maincontainer,
                RescheduleDatePickerContainerFragment(),
                "modifySpecialRequest",
                R.anim.enter_from_bottom,
                R.anim.exit_to_bottom,
                bundle
            )
        )
    }

    /**
     * Any position whose preferenceType is neither of the two preference tags gets the
     * request-more type; in practice that is only the placeholder, since every other entry is
     * tagged in init.
     */
    override fun getItemViewType(position: Int): Int {
        return if (requestedProvidersAdapter?.get(position)?.preferenceType != "REQUESTED_PROVIDER_PAP" &&
            requestedProvidersAdapter?.get(position)?.preferenceType != "REQUESTED_PROVIDERS_BLIND_AUCTION") {
            TYPE_REQUEST_MORE_PROVIDERS
        } else {
            TYPE_REQUESTED_PROVIDERS
        }
    }

    /**
     * Caches the views of a provider row, read by setupTherapistInfoEntry.
     */
    class RequestedProviderEntry(binding: RequestedtherapistsProfileEntryBinding ) : RecyclerView.ViewHolder(binding.root) {
        val container: ConstraintLayout = binding.constraintlayoutRequestedtherapistsContainer
        val profilePicture: SimpleDraweeView = binding.simpledraweeviewRequestedtherapistsProfilepicture
        val name : TextView = binding.textivewRequestedtherapistsName
        val availability: TextView = binding.textviewRequestedtherapistsAvailability
        val arrow: ImageView = binding.imageviewRequestedtherapistsArrow
    }

    /**
     * Holds only the clickable container that setupRequestMoreTherapistsEntry wires up or hides.
     */
    class RequestMoreProvidersEntry(binding: RequestedtherapistsRequestMoreEntryBinding ) : RecyclerView.ViewHolder(binding.root) {
        val mainContainer: ConstraintLayout = binding.requestMoreProsEntryContainer
    }
}
