/*
 * Shows a one-row card with the providers picked for the cart's first product. The number of those
 * providers decides how many avatars appear, the wording of the buttons, the bio text and whether
 * the blocked label shows. Buttons on the card post EventBus back-stack events that open a
 * provider list in profile or contact mode, a screen for requesting more providers, or a
 * switch-to-instant-confirm screen. The switch label depends on state passed in from outside
 * through updateSwitchToICLabel, which stores it and rebinds the row. mContext is only set in
 * onCreateViewHolder, so code that reads it relies on that having run first.
 */
package com.evlania.client.adapters.appointments.v2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.customclasses.CustomProgressDialog
import com.evlania.client.databinding.EntryAppointmentproviderdetailsv2Binding
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.dynamicbookingflow.papv2.RequestAdditionalProvidersFragment
import com.evlania.client.fragments.selfserve.ICSelfServe.SwitchToICSelfServeFragment
import com.evlania.client.fragments.selfserve.v2.RequestedProvidersList
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.instantConfirm.ICAvailableTherapist
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.networking.helpers.appointmentDetails.AppointmentDetailsHelper
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * mAvailableProsToRequest is handed unchanged to the request-more, profile and contact screens,
 * and mAppointmentDetailsHelper decides whether the request-more button shows; a null helper hides
 * it.
 */
class AppointmentProvidersAdapterV2(
    val activity: Activity,
    val progressDialog: CustomProgressDialog?,
    private val mCart: NewCart?,
    private val clickSource: String,
    private val mAvailableProsToRequest: ArrayList<Therapist>,
    private val mAppointmentDetailsHelper: AppointmentDetailsHelper?
): RecyclerView.Adapter<AppointmentProvidersAdapterV2.AppointmentProviderDetailHolder>() {

    /**
     * Stays null until onCreateViewHolder runs, and getString calls made through it return null
     * while it is null.
     */
    private var mContext: Context? = null
    /**
     * False until updateSwitchToICLabel sets it, so the switch label starts hidden.
     */
    private var mEnableSwitchToICLabel: Boolean = false
    /**
     * Starts empty and may be replaced with null by updateSwitchToICLabel; the switch click
     * handler treats null and empty the same way.
     */
    private var mICAvailableTherapist: ArrayList<ICAvailableTherapist>? = ArrayList()

    @Inject
    lateinit var mAuthGetAppointmentCart: GeneralAPIHelper

    @Inject
    lateinit var mAuthProcessorPhoneBridge: GeneralAPIHelper

    /**
     * Injection runs during construction, so the activity's application must be a
     * SootheApplication or the cast throws ClassCastException.
     */
    init {
        (activity.application as SootheApplication).sootheComponent.inject(this)
    }

    /**
     * Every view this adapter touches is reached through the generated binding held here.
     */
    inner class AppointmentProviderDetailHolder(val binding: EntryAppointmentproviderdetailsv2Binding): RecyclerView.ViewHolder(binding.root)

    /**
     * Rebuilds the whole card from mCart on each bind: avatars and button wording, then
     * request-more visibility, then the switch label, blocked state, bio, and finally the button
     * listeners.
     */
    override fun onBindViewHolder(holder: AppointmentProviderDetailHolder, position: Int) {

        /**
         * Only the first cart product's preferences are read; a non-null cartProducts list
         * therefore needs at least one entry, or get(0) throws.
         */
        val availablePros: ArrayList<Therapist>? = mCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences
        /**
         * Any null along the chain counts as zero providers.
         */
        val therapistCount = availablePros?.size ?: 0

        /**
         * Three or more providers show two avatars plus a count of the rest; with 5 providers the
         * badge reads "+ 3".
         */
        if(therapistCount> 2) {
            holder.binding.imageviewAppointmentprovidersdetailv2Otherproscount.visibility = View.VISIBLE
            holder.binding.textviewAppointmentprovidersdetailv2Otherpros.visibility = View.VISIBLE
            holder.binding.simpledraweeviewAppointmentprovidersdetailv2Therapist1.visibility = View.VISIBLE
            holder.binding.simpledraweeviewAppointmentprovidersdetailv2Therapist2.visibility = View.VISIBLE
            holder.binding.simpledraweeviewAppointmentprovidersdetailv2Therapist1.setImageURI(availablePros?.get(0)?.avatarUrl)
            holder.binding.simpledraweeviewAppointmentprovidersdetailv2Therapist2.setImageURI(availablePros?.get(1)?.avatarUrl)
            val otherProsCount = "+ ${(availablePros?.size ?: 0) - 2}"
            holder.binding.textviewAppointmentprovidersdetailv2Otherpros.text = otherProsCount
            holder.binding.imageviewAppointmentprovidersdetailv2Viewfullprofile.text = mContext?.getString(R.string.button_viewproviderprofiles)
            holder.binding.imageviewAppointmentprovidersdetailv2Contact.text = mContext?.getString(R.string.button_contactproviders)
        } else if((availablePros?.size ?: 0) > 1) {
            holder.binding.simpledraweeviewAppointmentprovidersdetailv2Therapist1.visibility = View.VISIBLE
            holder.binding.simpledraweeviewAppointmentprovidersdetailv2Therapist2.visibility = View.VISIBLE
            holder.binding.simpledraweeviewAppointmentprovidersdetailv2Therapist1.setImageURI(availablePros?.get(0)?.avatarUrl)
            holder.binding.simpledraweeviewAppointmentprovidersdetailv2Therapist2.setImageURI(availablePros?.get(1)?.avatarUrl)
            holder.binding.imageviewAppointmentprovidersdetailv2Otherproscount.visibility = View.GONE
            holder.binding.textviewAppointmentprovidersdetailv2Otherpros.visibility = View.GONE
            holder.binding.imageviewAppointmentprovidersdetailv2Viewfullprofile.text = mContext?.getString(R.string.button_viewproviderprofiles)
            holder.binding.imageviewAppointmentprovidersdetailv2Contact.text = mContext?.getString(R.string.button_contactproviders)
        } else if((availablePros?.size ?: 0) > 0) {
            holder.binding.textviewAppointmentprovidersdetailv2Whoseprovider.text = activity.getString(R.string.appt_details_provider_single_pros_title)
            holder.binding.simpledraweeviewAppointmentprovidersdetailv2Therapist1.visibility = View.VISIBLE
            holder.binding.simpledraweeviewAppointmentprovidersdetailv2Therapist2.visibility = View.GONE
            holder.binding.simpledraweeviewAppointmentprovidersdetailv2Therapist1.setImageURI(availablePros?.get(0)?.avatarUrl)
            holder.binding.imageviewAppointmentprovidersdetailv2Otherproscount.visibility = View.GONE
            holder.binding.textviewAppointmentprovidersdetailv2Otherpros.visibility = View.GONE
            holder.binding.imageviewAppointmentprovidersdetailv2Viewfullprofile.text = mContext?.getString(R.string.button_viewproviderprofile)
            holder.binding.imageviewAppointmentprovidersdetailv2Contact.text = mContext?.getString(R.string.button_contactprovider)
        } else {
            holder.binding.simpledraweeviewAppointmentprovidersdetailv2Therapist1.visibility = View.GONE
            holder.binding.simpledraweeviewAppointmentprovidersdetailv2Therapist2.visibility = View.GONE
            holder.binding.imageviewAppointmentprovidersdetailv2Otherproscount.visibility = View.GONE
            holder.binding.textviewAppointmentprovidersdetailv2Otherpros.visibility = View.GONE
        }

        /**
         * A null helper gives null here, which the check below treats the same as false.
         */
        val canMoreProsBeRequested = mAppointmentDetailsHelper?.addMoreProvidersAvailable(mCart, mAvailableProsToRequest)
        if(canMoreProsBeRequested == true) {
            holder.binding.apptdetailsRequestMorePros.visible()
            holder.binding.apptdetailsContactProsLine.visible()
        } else {
            holder.binding.apptdetailsRequestMorePros.gone()
            holder.binding.apptdetailsContactProsLine.gone()
        }

        /**
         * The listener is set again on every bind, and it opens the request screen in full-screen
         * mode with the same list and cart.
         */
        holder.binding.apptdetailsRequestMorePros.setOnClickListener {
            EventBus.getDefault().post(
                Event_PushToBackStack(
                    R.id.framelayout_mainactivity_maincontainer,
                    RequestAdditionalProvidersFragment(
                        fullscreenMode = true,
                        listOfPros = mAvailableProsToRequest,
                        cart = mCart,
                    ),
                    "modifySpecialRequestv2",
                    R.anim.enter_from_bottom, R.anim.exit_to_bottom
                )
            )
        }

        /**
         * Only carts with status "pending" or "requested" can offer the switch; any other status
         * hides it.
         */
        if(mCart?.infoFields?.status == "pending" || mCart?.infoFields?.status == "requested") {
            if(mEnableSwitchToICLabel) {
                holder.binding.switchToIcLabel.visible()
                holder.binding.switchToIcLabelLine.visible()
            } else {
                holder.binding.switchToIcLabel.gone()
                holder.binding.switchToIcLabelLine.gone()
            }
            // The contact divider is shown here even if the request-more check above hid it.
            holder.binding.apptdetailsContactProsLine.visible()
            holder.binding.switchToIcLabel.setOnClickListener {
                if(!mICAvailableTherapist.isNullOrEmpty()) {
                    // The tracking click source is set before the event is posted, so the opened
                    // screen sees "appointment_details".
                    Tracking.SwitchToIC.clickSource = "appointment_details"
                    EventBus.getDefault().post(
                        Event_PushToBackStack(
                            R.id.framelayout_mainactivity_maincontainer,
                            SwitchToICSelfServeFragment(mCart, mICAvailableTherapist),
                            "switchToICFragment",
                            R.anim.enter_from_right, R.anim.exit_to_right,
                        )
                    )
                } else {
                    // mContext!! holds because a click can only reach a view that
                    // onCreateViewHolder created.
                    CustomAlertDialog(mContext!!, null).displayAlert(
                        mContext?.getString(R.string.title_sorry), "No available therapist were found. Please try again later.", mContext?.getString(R.string.button_ok)
                    )
                }
            }
        } else {
            // For other statuses the label stays hidden whatever mEnableSwitchToICLabel says.
            holder.binding.switchToIcLabel.gone()
            holder.binding.switchToIcLabelLine.gone()
        }

        //Handling for if the pro is blocked by user.
        if((availablePros?.size ?: 0) <= 1) {
            // getOrNull makes an empty list count as not blocked, so with zero providers the info
            // container is shown.
            val isBlocked: Boolean = availablePros?.getOrNull(0)?.blocked == true
            if (isBlocked) {
                holder.binding.apptdetailsProviderBlockedLabel.visible()
                holder.binding.apptdetailsProvidersInfocontainer.gone()
            } else {
                holder.binding.apptdetailsProviderBlockedLabel.gone()
                holder.binding.apptdetailsProvidersInfocontainer.visible()
            }
        }

        //Handling for if there is exactly one pro
        if(availablePros?.size == 1) {

            // availablePros is known to be non-null here because its size equals 1.
            holder.binding.textviewAppointmentprovidersdetailv2Providerbio.text = availablePros[0].bio
            // The limit is lifted before measuring, so lineCount reflects the full bio rather than
            // an earlier 3-line cap.
            holder.binding.textviewAppointmentprovidersdetailv2Providerbio.maxLines = Integer.MAX_VALUE
            holder.binding.apptdetailsV2Readmore.text = activity.resources.getString(R.string.button_read_more)
            // Posting defers the measurement to a later main-thread message, after this bind has
            // returned.
            Handler(Looper.getMainLooper()).post {

                // The Runnable is built and run at once inside the posted block, so it adds no
                // second delay.
                Runnable {
                    // Read-more only appears when the full bio runs past 3 lines; the bio is then
                    // collapsed to 3 lines with an ellipsis either way.
                    if(holder.binding.textviewAppointmentprovidersdetailv2Providerbio.lineCount > 3) {
                        holder.binding.apptdetailsV2Readmore.visible()
                    } else {
                        holder.binding.apptdetailsV2Readmore.gone()
                    }
                    holder.binding.textviewAppointmentprovidersdetailv2Providerbio.maxLines = 3
                    holder.binding.textviewAppointmentprovidersdetailv2Providerbio.ellipsize = TextUtils.TruncateAt.END
                    holder.binding.apptdetailsV2Readmore.setOnClickListener {
                        // The expanded or collapsed state is held only in the button's text,
                        // compared against the read-more string.
                        if(holder.binding.apptdetailsV2Readmore.text ==  activity.resources.getString(R.string.button_read_more)) {
                            holder.binding.apptdetailsV2Readmore.text = activity.resources.getString(R.string.button_read_less)
                            holder.binding.textviewAppointmentprovidersdetailv2Providerbio.maxLines = Integer.MAX_VALUE
                        } else {
                            holder.binding.apptdetailsV2Readmore.text = activity.resources.getString(R.string.button_read_more)
                            holder.binding.textviewAppointmentprovidersdetailv2Providerbio.maxLines = 3
                            holder.binding.textviewAppointmentprovidersdetailv2Providerbio.ellipsize = TextUtils.TruncateAt.END
                        }
                    }
                }.run()
            }
            // The name line shows only in the single-provider case and is hidden in the other
            // branch.
            holder.binding.apptdetailsSingleProSelectedName.text = availablePros[0].getDisplayName()
            holder.binding.apptdetailsSingleProSelectedName.visible()
        } else {
            // The format string takes the provider count; a null list passes 0.
            holder.binding.textviewAppointmentprovidersdetailv2Providerbio.text = activity.getString(R.string.apptproviderdetailsv2_youhavexprovider_no_request_pros_available, availablePros?.size ?: 0)
            holder.binding.textviewAppointmentprovidersdetailv2Providerbio.maxLines = Integer.MAX_VALUE
            holder.binding.apptdetailsV2Readmore.gone()
            holder.binding.apptdetailsSingleProSelectedName.gone()
        }

        /**
         * Both buttons open the same provider list screen and differ only in mode and title.
         */
        holder.binding.imageviewAppointmentprovidersdetailv2Viewfullprofile.setOnClickListener {
            showFullProfile()
        }

        holder.binding.imageviewAppointmentprovidersdetailv2Contact.setOnClickListener {
            showContactList()
        }
    }

    /**
     * The parent's context is captured for later getString calls and for the alert dialog.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AppointmentProviderDetailHolder {
        return AppointmentProviderDetailHolder(EntryAppointmentproviderdetailsv2Binding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false).also {
            mContext = viewGroup.context
        })

    }

    /**
     * The card is a single fixed row whatever the cart holds.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Logs the click with clickSource, then opens the provider list in "view_profile" mode with
     * the cart in the arguments; the title falls back to an empty string while mContext is null.
     */
    private fun showFullProfile() {
        Tracking.Appointments.requestedProToasterView("", this.clickSource, mCart?.displayHelpers?.v0)

        val args = Bundle()
        args.putString("mode", "view_profile")
        args.putParcelable("cart", mCart)
        EventBus.getDefault().post(Event_PushToBackStackBundle(
            R.id.framelayout_mainactivity_maincontainer,
            RequestedProvidersList(
                mAvailableProsToRequest,
                mContext?.getString(R.string.requested_therapists_title) ?: ""
            ),
            "requestedProvidersList",
            R.anim.enter_from_bottom, R.anim.exit_to_bottom,
            args
        ))
    }

    /**
     * Same flow as showFullProfile but with "contact_therapist" mode and the contact title, under
     * the same back-stack tag.
     */
    private fun showContactList() {
        Tracking.Appointments.requestedProToasterView("", this.clickSource, mCart?.displayHelpers?.v0)

        val args = Bundle()
        args.putString("mode", "contact_therapist")
        args.putParcelable("cart", mCart)
        EventBus.getDefault().post(Event_PushToBackStackBundle(
            R.id.framelayout_mainactivity_maincontainer,
            RequestedProvidersList(
                mAvailableProsToRequest,
                mContext?.getString(R.string.contact_therapist_title) ?: ""
            ),
            "requestedProvidersList",
            R.anim.enter_from_bottom, R.anim.exit_to_bottom,
            args
        ))
    }

    /**
     * Accepts a null list, which the click handler treats as having no therapists.
     * notifyDataSetChanged rebinds the single row so the label's visibility follows the new flag.
     */
    fun updateSwitchToICLabel(enableLabel: Boolean, icAvailableProsList:  ArrayList<ICAvailableTherapist>?) {
        mEnableSwitchToICLabel = enableLabel
        mICAvailableTherapist = icAvailableProsList
        notifyDataSetChanged()
    }
}
