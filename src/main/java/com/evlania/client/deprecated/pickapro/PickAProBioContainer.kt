/*
 * Shows one therapist's profile in a tabbed pager and lets the user request that therapist for a
 * booking session. onViewCreated injects the API helper, reads the fragment arguments and picks a
 * cart from the MainActivity booking flow helper, then starts a profile fetch. The fetch's
 * callback parses the JSON and hands the therapist to setTherapist, which fills the views and
 * wires the tabs and buttons. While resumed, the fragment listens on EventBus for a not-available
 * event that reveals a curtain and a "taken" card. requestTherapist sends the request through the
 * booking flow helper and then lets that helper advance the flow.
 */
package com.evlania.client.deprecated.pickapro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.pickapro.v1.PickAProContainerAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentPickaproProcontainerBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.interfaces.PickAProInterface
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.profile.PickAProTherapistProfile
import com.evlania.client.model.profile.TherapistProfile
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.Tracking
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PickAProBioContainer: BaseFragment(), FragmentHelperInterface, PickAProInterface {
    /**
     * Set in onCreateView and cleared in onDestroy; the binding getter throws while this is null,
     * so asynchronous callbacks check _binding before touching views.
     */
    private var _binding: FragmentPickaproProcontainerBinding? = null
    private val binding get() = _binding!!

    @Inject
    @JvmField
    var mAuthProcessor: GeneralAPIHelper? = null

    /**
     * Assigned only in setTherapist, after the profile response arrives, so it is uninitialised
     * until then.
     */
    private lateinit var mPickAProBioContainerAdapter: PickAProContainerAdapter

    /**
     * Read from the "id" argument; Bundle.getInt yields 0 when the key is absent.
     */
    private var therapistID = 0

    /**
     * Passed to requestPro; they stay empty when the fragment is opened from appointment details,
     * and a missing "date" or "time" argument becomes the text "null" through toString().
     */
    var sessionDate = ""
    var sessionTime = ""

    /**
     * Cart handed to the tracking calls: the existing cart when rebooking, otherwise the new
     * cart's v0 display helper.
     */
    var mCart: Cart? = null

    /**
     * Only receives events between onResume and onPause; a not-available event closes any progress
     * dialog and overlays the curtain and card on the profile.
     */
    @Subscribe
    fun onEventMainThread(event: Eventbus_Actions) {
        if (event.action == Actions.EVENT_PICK_A_PRO_NOT_AVAILABLE) {
            dismissProgressDialog()
            binding.viewPickaproCurtain.visibility = View.VISIBLE
            binding.constraintlayoutPickaproNotavailablecard.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration is paired with the unregister in onPause, so events posted while the
        // fragment is paused are not delivered here.
        EventBus.getDefault().register(this)
        Tracking.Support.supportView("R.layout.fragment_pickapro_procontainer")
    }

    override fun onPause() {
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentPickaproProcontainerBinding.inflate(inflater, container, false)

        val rootView = binding.root

        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity().application as SootheApplication)
            .sootheComponent.inject(this)

        // Injection must happen before this sequence, because setupLogic dereferences
        // mAuthProcessor with !!.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)

        // Tapping blank space in the fragment hides the soft keyboard.
        view.setOnClickListener { hideSoftKeyboard(requireActivity()) }
    }

    override fun setupVariables(view: View) {
        therapistID = requireArguments().getInt("id")

        // The presence of the key alone selects this branch, which hides the request button and
        // skips the date, time and cart setup.
        if (requireArguments().containsKey("fromAppointmentDetails")) {
            binding.textviewPickaproRequesttherapist.visibility = View.GONE
        } else {
            binding.textviewPickaproRequesttherapist.visibility = View.VISIBLE

            sessionDate = requireArguments().getString("date").toString()
            sessionTime = requireArguments().getString("time").toString()

            // The cast assumes the host activity is MainActivity; a null helper counts as not
            // rebooking.
            if ((activity as MainActivity).dynamicBookingFlowHelper?.isRebookingFlow == true) {
                mCart = (activity as MainActivity?)!!.dynamicBookingFlowHelper?.cart
                Tracking.ProviderProfile.providerAboutView("R.layout.fragment_pickapro_procontainer", mCart)
            } else {
                mCart = (activity as MainActivity?)!!.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0
                Tracking.ProviderProfile.providerAboutView("R.layout.fragment_pickapro_procontainer", mCart)
            }
        }
    }

    override fun setupUI(view: View) {}

    override fun setupLogic(view: View) {
        // Begin listening
        mAuthProcessor!!.setCallback(context, GetTherapistDetails(), false)
        // Sends the GET whose result reaches GetTherapistDetails; setCallback has to come first so
        // the response has a receiver.
        mAuthProcessor!!.getWebAPI("/api/therapists/$therapistID/pro_profile")
    }

    /**
     * Callback for when getting therapist details from server
     */
    private inner class GetTherapistDetails: CallbackInterface<JsonObject> {
        override fun onOperationComplete(response: JsonObject?) {
            // Remove progress dialog
            dismissProgressDialog()
            // The dialog is dismissed before this check, so it closes even when the view has
            // already been torn down.
            if (_binding == null || !isAdded) return

            // Updating profile data
            val gson = Gson()
            // Parses the response into TherapistProfile and uses its nested therapist; a null
            // response or a missing therapist throws through the !! operators.
            val therapistProfile : TherapistProfile? = gson.fromJson(response, object: TypeToken<TherapistProfile>() {}.type)
            setTherapist(therapistProfile!!.therapist!!)
        }

        override fun onOperationFail(title: String?, message: String?, error: String?) {
            // Remove progress dialog
            dismissProgressDialog()

            if (!isAdded) return
            // Shows the server's title and message; confirming the alert pops this fragment off
            // the back stack.
            CustomAlertDialog(requireContext(), object : MessageCallback {
                override fun onConfirm() {
                    popBackStack()
                }
            }).displayAlert(title, message)
        }
    }

    /**
     * Self definer function to process logic to populate therapist profile data onto
     * the user interface
     *
     * @param therapist: [PickAProTherapistProfile] therapist object to populate UI with
     */
    private fun setTherapist(therapist: PickAProTherapistProfile) {
        // Setting therapist photo
        therapist.publicAvatarURL?.let {
            // The same avatar URL feeds both the main photo and the photo on the "taken" card; a
            // null URL leaves both unset.
            binding.simpledraweeviewPickaproTherapistphoto.setImageURI(it)
            binding.simpledraweeviewPickaproTherapisttakenphoto.setImageURI(it)
        }

        // Create pick a pro adapter
        mPickAProBioContainerAdapter = PickAProContainerAdapter(
            childFragmentManager, therapist, this)
        binding.viewpagerPickaproViewpager.adapter = mPickAProBioContainerAdapter
        // Keeps up to three pages on each side of the current one alive, so switching between
        // these tabs does not recreate their fragments.
        binding.viewpagerPickaproViewpager.offscreenPageLimit = 3
        binding.tablayoutPickaproTabs.setupWithViewPager(binding.viewpagerPickaproViewpager)
        binding.tablayoutPickaproTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
            // Fires one tracking event per tab: 0 about, 1 specialties, 2 bio. Tab 0 refreshes
            // mCart in the same way as setupVariables, but outside rebooking it does so only when
            // newCart exists.
            override fun onTabSelected(tab: TabLayout.Tab) {
                when(tab.position) {
                    0 -> {
                        if ((activity as MainActivity).dynamicBookingFlowHelper?.isRebookingFlow == true) {
                            mCart = (activity as MainActivity?)?.dynamicBookingFlowHelper?.cart
                            Tracking.ProviderProfile.providerAboutView("R.layout.fragment_pickapro_procontainer", mCart)
                        }
                        else {
                            val newCart = (activity as MainActivity?)?.dynamicBookingFlowHelper?.newCart
                            newCart?.let {
                                mCart = (activity as MainActivity?)?.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0
                                Tracking.ProviderProfile.providerAboutView("R.layout.fragment_pickapro_procontainer", mCart)
                            }
                        }
                    }
                    1 -> {
                        Tracking.ProviderProfile.providerSpecialtiesView("R.layout.fragment_pickapro_procontainer")
                    }
                    2 -> {
                        Tracking.ProviderProfile.providerBioView("R.layout.fragment_pickapro_procontainer")
                    }
                }
            }
        })

        // Setting therapist details
        val therapistName = therapist.firstname + if (therapist.lastName.isNullOrEmpty()) "" else " ${therapist.lastName!![0]}."
        // The name is the first name plus the last initial, e.g. "Ana" and "Smith" give "Ana S.";
        // an empty or null last name gives just "Ana".
        binding.textviewPickaproName.text = therapistName
        val completedBookingString =
            resources.getString(R.string.pickapro__completedbookings, therapist.bookings)
        binding.textviewPickaproBookings.text = completedBookingString
        binding.textviewPickaproReview.text = therapist.rating.toString()

        // Taken card pop up
        binding.imageviewPickaproClosebutton.setOnClickListener {
            // Closing the card only hides the overlay; the user stays on this profile.
            binding.viewPickaproCurtain.visibility = View.GONE
            binding.constraintlayoutPickaproNotavailablecard.visibility = View.GONE
        }
        binding.textviewPickaproViewothertherapists.setOnClickListener {
            // Asks listeners to refresh the therapist list, then returns to it.
            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_PICK_A_PRO_THERAPISTS))
            popBackStack()
        }

        // Request therapist button
        if (requireArguments().containsKey("continue_button")) {
            // An optional "continue_button" argument overrides the label; otherwise the label is
            // the "book with" string containing the first name.
            binding.textviewPickaproRequesttherapist.text = requireArguments().getString("continue_button")
        } else {
            binding.textviewPickaproRequesttherapist.text =
                resources.getString(R.string.pickapro_bookwith, therapist.firstname)
        }
        binding.textviewPickaproRequesttherapist.setOnClickListener {
            requestTherapist()
        }

        // Text for the card shown when the not-available event arrives.
        binding.textviewPickaproTherapisttaken.text =
            resources.getString(R.string.pickapro__hasbeentaken, therapist.firstname)

        // Star visibility is set last, from the same rating that is shown as text above.
        setRating(therapist.rating)
    }

    override fun requestTherapist() {
        val listPosition = requireArguments().getInt("list_position")
        // "exact_match" must be present, because it is passed to tracking with !! on the next
        // line.
        val searchPrefs = requireArguments().getString("exact_match")

        // Tracking is recorded before the request is sent, using the current mCart.
        Tracking.Booking.bookingPickAProConfirm("R.layout.fragment_dynamicbooking_pickapro", therapistID, listPosition, searchPrefs!!, mCart)
        (requireActivity() as MainActivity).dynamicBookingFlowHelper!!.requestPro(sessionDate, sessionTime, therapistID, object : DynamicCallback {
            // parseAction runs whatever the result flag is, so the booking flow helper decides the
            // next step for both success and failure.
            override fun operationStatus(result: Boolean) {
                (requireActivity() as MainActivity).dynamicBookingFlowHelper!!.parseAction()
            }
        })
    }

    /**
     * Shows one star per whole point, because each comparison is against an integer threshold: 3.7
     * shows three stars, 0.5 shows none, and anything at or above 5 shows all five.
     */
    private fun setRating(rating: Float) {
        binding.imageviewPickaproStar1.visibility = if (rating >= 1) View.VISIBLE else View.GONE
        binding.imageviewPickaproStar2.visibility = if (rating >= 2) View.VISIBLE else View.GONE
        binding.imageviewPickaproStar3.visibility = if (rating >= 3) View.VISIBLE else View.GONE
        binding.imageviewPickaproStar4.visibility = if (rating >= 4) View.VISIBLE else View.GONE
        binding.imageviewPickaproStar5.visibility = if (rating >= 5) View.VISIBLE else View.GONE
    }
}
