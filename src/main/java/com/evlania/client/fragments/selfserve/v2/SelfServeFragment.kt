/*
 * Shows the self-serve options for a cart whose requested pros have not taken the booking. The
 * actions offered depend on the first cart product's pro offer states, how many pros were
 * requested, the blind auction switch and the time left before the appointment. onViewCreated
 * injects helpers and registers their callbacks. It then runs setupVariables, setupUI and
 * setupLogic in that order, because the later two read the fields the first one sets. Most actions
 * pop this fragment and then post an EventBus replace event that loads the next screen into the
 * main container with a bundle.
 */
package com.evlania.client.fragments.selfserve.v2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentSelfserveV2Binding
import com.evlania.client.event_bus.backstack.Event_ReplaceToBackStack
import com.evlania.client.event_bus.backstack.Event_ReplaceToBackStackBundle
import com.evlania.client.fragments.appointments.AppointmentDetailsFragment
import com.evlania.client.fragments.selfserve.ICSelfServe.SwitchToICSelfServeFragment
import com.evlania.client.fragments.webviews.FragmentWebView
import com.evlania.client.interfaces.ActivityHelperInterface
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.UIHelperInterface
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.cancelandreschedule.ModifySpecialRequestModel
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.networking.helpers.appointmentDetails.AppointmentDetailsHelper
import com.evlania.client.networking.helpers.pickAPro.PickAProHelper
import com.evlania.client.utilities.GlobalConstants
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Host classes supply the progress dialog, back stack popping and the setup hooks that
 * onViewCreated calls.
 */
class SelfServeFragment : BaseFragment(), FragmentHelperInterface, UIHelperInterface {

    // View binding helper.
    private var _binding: FragmentSelfserveV2Binding? = null
    /**
     * Throws if read before onCreateView or after _binding is cleared in onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Set in setupVariables from the host activity. The nullable cast still throws if a non-null
     * activity does not implement the interface.
     */
    private var mActivityHelperInterface: ActivityHelperInterface? = null
    /**
     * Injected fields stay null until the inject call in onViewCreated, so they must not be used
     * before it.
     */
    @JvmField
    @Inject
    var mPickAProHelper: PickAProHelper? = null
    @JvmField
    @Inject
    var mAppointmentDetailsHelper: AppointmentDetailsHelper? = null
    // Fragment tag.
    private var mFragmentTag: String? = null
    // View.
    private var mView: View? = null
    /**
     * Taken from the "click_source" argument, with an empty string when it is absent, and passed
     * to the tracking calls.
     */
    private var clickSource: String = ""
    /**
     * Starts true and is only ever cleared in setupVariables. Example: statuses null and
     * "rejected" leave it true, while any non-null status other than "rejected" makes it false.
     */
    private var allProsAreBusy: Boolean = true
    // Cart to process.
    private var mNewcart: NewCart? = null
    // Modify Special Request arguments.
    private var mModifySpecialRequest: ModifySpecialRequestModel? = null
    /**
     * Filled from the "available_pros" argument, or later by mFetchAdditionalProsObs. The
     * message-providers action needs it.
     */
    private var mAdditionalProsToRequest: ArrayList<Therapist>? = null
    /**
     * Copied from the cart's blindAuctionSwitch. A null cart or null switch counts as false.
     */
    private var mBlindAuctionEnabled = false


    @JvmField
    @Inject
    var mRescheduleProcessor: GeneralAPIHelper? = null

    /**
     * Inflated without attaching to the container, because the fragment manager adds the returned
     * root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSelfserveV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to run before the helper calls below, or the null-safe calls would
        // silently do nothing.
        val sootheComponent = (requireActivity().application as SootheApplication).sootheComponent
        sootheComponent.inject(this)

        mView = view

        // Both helpers get their callbacks before setupVariables, which may start the
        // additional-pros fetch.
        mAppointmentDetailsHelper?.setCallback(requireActivity() as Context, mAppointmentDetailsHelper?.AppointmentDetailsRequestCallback(), false)
        mPickAProHelper?.setCallback(requireActivity() as Context, mPickAProHelper?.FetchAdditionalProvidersListCallback(), false)

        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    /**
     * Clearing the binding stops the fragment from holding views after they are destroyed. The
     * binding getter throws from then on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun showUIProgressDialog() {
        showProgressDialog()
    }

    override fun dismissUIProgressDialog() {
        dismissProgressDialog()
    }

    /**
     * Reads the arguments and derives the busy and auction flags that setupUI and the click
     * listeners rely on. Only the first cart product's preferences are examined.
     */
    override fun setupVariables(view: View) {
        // Host activity.
        mActivityHelperInterface = activity as ActivityHelperInterface?

        // Unbundle data.
        mNewcart = requireArguments().getParcelable("cart")
        clickSource = requireArguments().getString("click_source", "")
        mModifySpecialRequest = requireArguments().getParcelable("my_special_request")
        mAdditionalProsToRequest = requireArguments().getParcelableArrayList("available_pros")

        // Check if pros are busy....

        mNewcart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences?.let { therapists ->
            for (therapist in therapists) {
                // A pro counts as not busy only if their offer has a status and that status is not
                // "rejected". Pros with no status leave the flag unchanged.
                if (therapist.offerStatus != null && therapist.offerStatus != "rejected") {
                    allProsAreBusy = false
                }
            }
        }
        mBlindAuctionEnabled = mNewcart?.displayHelpers?.v0?.blindAuctionSwitch == true

        // Fetches more pros only when the caller passed none. An empty list is treated the same as
        // a missing one.
        if (mAdditionalProsToRequest.isNullOrEmpty()) {
            mPickAProHelper?.fetchAdditionalPros(mNewcart?.id, mNewcart?.displayHelpers?.v0?.cartProducts?.get(0)?.id)
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
            // LiveData still delivers a result that arrived before this call.
            mPickAProHelper?.getFetchAdditionalProsDataResponse()?.observe(viewLifecycleOwner, mFetchAdditionalProsObs)
        }
    }

    /**
     * Title and description come from the "my_special_request" argument. All other views are shown
     * only by the branches below, so anything not turned visible keeps its layout visibility.
     */
    override fun setupUI(view: View) {
        // Stuff that is the same for both.
        binding.selfServeApptDescription.text = mModifySpecialRequest?.description
        binding.selfServeTitle.text = mModifySpecialRequest?.heading

        // Stuff that is dependent on the # of pros, and if they have been busy.
        if (allProsAreBusy) {
            // The elvis is evaluated before the comparison, so a missing preference list counts as
            // zero pros and takes the "at most one" path.
            if (mNewcart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences?.size ?: 0 <=1 ) {
                // At most one requested pro.
                if (mNewcart?.displayHelpers?.v0?.time?.hasAppointmentAlreadyPassed() == true || ((mNewcart?.displayHelpers?.v0?.time?.timeTillAppointment() ?: 0.0) < 3)) {
                    // Do nothing
                } else {
                    // Find-another-provider appears only if the appointment has not passed and
                    // timeTillAppointment() is at least 3. A null time becomes 0.0 and hides it.
                    // Example: a value of 2.5 hides the option, while 3.0 shows it.
                    binding.viewSelfservev2Findanotherproviderline.visible()
                    binding.textviewSelfservev2Findanotherprovider.visible()
                }
                // With at most one busy pro, the help center is offered in place of trying another
                // time.
                binding.selfservev2Helpcenter.visible()
                binding.selfservev2HelpcenterLine.visible()
            } else if ((mNewcart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences?.size ?: 0) > 1) {
                // With the auction enabled, the regular action container is hidden and only the
                // auction call to action and description are shown.
                if (mBlindAuctionEnabled) {
                    binding.selfServePossibleActionsContainer.gone()
                    binding.selfServeBlindAuctionCta.visible()
                    binding.selfServeBlindAuctionDescription.visible()
                } else {
                    // More than one requested pro.
                    binding.textviewSelfservev2Tryanothertime.visible()
                    binding.viewSelfservev2Tryanothertimeline.visible()
                    if (mNewcart?.displayHelpers?.v0?.time?.hasAppointmentAlreadyPassed() == true || ((mNewcart?.displayHelpers?.v0?.time?.timeTillAppointment() ?: 0.0) < 3)) {
                        // Do nothing
                    } else {
                        binding.viewSelfservev2Findanotherproviderline.visible()
                        binding.textviewSelfservev2Findanotherprovider.visible()
                    }
                }
            }
            // View request is shown in every busy case, including the auction one.
            binding.selfservev2Mviewrequestline.visible()
            binding.selfservev2Viewrequest.visible()
        } else {
            // When not all pros are busy, the options are "try another time" for at most one pro,
            // or messaging the requested pros for more than one.
            if (mNewcart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences?.size ?: 0 <=1) {
                // At most one requested pro.
                binding.textviewSelfservev2Tryanothertime.visible()
                binding.viewSelfservev2Tryanothertimeline.visible()
                if (mNewcart?.displayHelpers?.v0?.time?.hasAppointmentAlreadyPassed() == true || ((mNewcart?.displayHelpers?.v0?.time?.timeTillAppointment() ?: 0.0) < 3)) {
                    // Do nothing
                } else {
                    binding.viewSelfservev2Findanotherproviderline.visible()
                    binding.textviewSelfservev2Findanotherprovider.visible()
                }
                binding.selfservev2Helpcenter.visible()
                binding.selfservev2HelpcenterLine.visible()
            } else if ((mNewcart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences?.size ?: 0) > 1) {
                if (mBlindAuctionEnabled) {
                    binding.selfServePossibleActionsContainer.gone()
                    binding.selfServeBlindAuctionCta.visible()
                    binding.selfServeBlindAuctionDescription.visible()
                    // Only this not-busy auction case replaces the description text. The busy
                    // auction case keeps the layout's text.
                    binding.selfServeBlindAuctionDescription.text = getString(R.string.self_serve_blind_auction_pros_pending_desc)
                } else {
                    // More than one requested pro.
                    binding.textviewSelfservev2Messagerequestedproviders.visible()
                    binding.viewSelfservev2Messagerequestedprovidersline.visible()
                    if (mNewcart?.displayHelpers?.v0?.time?.hasAppointmentAlreadyPassed() == true || ((mNewcart?.displayHelpers?.v0?.time?.timeTillAppointment() ?: 0.0) < 3)) {
                        // Do nothing
                    } else {
                        binding.viewSelfservev2Findanotherproviderline.visible()
                        binding.textviewSelfservev2Findanotherprovider.visible()
                    }
                }
            }
            binding.selfservev2Mviewrequestline.visible()
            binding.selfservev2Viewrequest.visible()
        }
    }

    /**
     * Logs the screen view once, then attaches every click listener. Listeners on views left
     * hidden by setupUI are still set but cannot be tapped.
     */
    override fun setupLogic(view: View) {

        // The local copy is captured by the listener lambdas, so they use the value read from the
        // arguments.
        val clickSource = this.clickSource

        Tracking.SelfServe.selfServeViewed("fragment_selfservev2", true, clickSource, mNewcart?.displayHelpers?.v0)


        // Close only pops this fragment and logs a dismissal under the modify-special-request
        // screen name. It opens nothing else.
        binding.imageviewSelfservev2Buttonclose.setOnClickListener {
            popBackStack()
            Tracking.Appointments.dismissAlternativeTimes(
                    "fragment_modifyspecialrequest",
                    clickSource,
                    mNewcart?.displayHelpers?.v0
            )
        }

        binding.selfservev2Viewrequest.setOnClickListener {
            navigateToApptDetails()
        }

        binding.selfServeBlindAuctionCta.setOnClickListener {
            navigateToApptDetails()
        }

        // Pops this fragment first, then opens the time rescheduler with the same cart under the
        // "cart" key.
        binding.textviewSelfservev2Tryanothertime.setOnClickListener {
            removeSelfServeFragment()
            Tracking.SelfServe.tryAnotherTime("fragment_selfservev2", "self_serve", mNewcart?.displayHelpers?.v0)

            val bundle = Bundle()
            bundle.putParcelable("cart", mNewcart)

            EventBus.getDefault().post(
                    Event_ReplaceToBackStackBundle(
                            R.id.framelayout_mainactivity_maincontainer,
                            TimeDateReschedulerFragment(),
                            "timeDateRescheduler",
                            R.anim.enter_from_bottom,
                            R.anim.exit_to_bottom,
                            bundle
                    )
            )
        }

        // Opens the switch screen with the cart and an empty list passed to its constructor rather
        // than in a bundle.
        binding.textviewSelfservev2SwitchToIc.setOnClickListener {
            removeSelfServeFragment()
            // The click source is stored on the tracking object instead of being passed to the
            // next fragment.
            Tracking.SwitchToIC.clickSource = "self_serve"
            EventBus.getDefault().post(
                    Event_ReplaceToBackStack(
                            R.id.framelayout_mainactivity_maincontainer,
                            SwitchToICSelfServeFragment(mNewcart, arrayListOf()),
                            "switchToICFragment",
                            R.anim.enter_from_right,
                            R.anim.exit_to_right
                    )
            )
        }

        // Opens a web view whose address is passed under the "WebURL" key. The tracking call
        // reports the appointment-details screen name with "self_serve" as the source.
        binding.selfservev2Helpcenter.setOnClickListener {
            removeSelfServeFragment()
            Tracking.Inbox.viewHelpCenter("fragment_appointment_details", "self_serve")
            val bundle = Bundle().apply { putString("WebURL", "https://help.company.example/client") }
            EventBus.getDefault().post(
                    Event_ReplaceToBackStackBundle(
                            R.id.framelayout_mainactivity_maincontainer,
                            FragmentWebView(),
                            "webviewTermsOfService",
                            R.anim.enter_from_bottom,
                            R.anim.exit_to_bottom,
                            bundle
                    )
            )
        }

        binding.textviewSelfservev2Findanotherprovider.setOnClickListener {
            removeSelfServeFragment()
            Tracking.SelfServe.sendToGeneralOffer("fragment_selfservev2", clickSource, mNewcart?.displayHelpers?.v0)
            val bundle = Bundle()
            bundle.putParcelable("cart", mNewcart)
            // Passes the busy flag on so the next screen knows whether every requested pro turned
            // the request down.
            bundle.putBoolean("allProsBusy", allProsAreBusy)
            EventBus.getDefault().post(
                    Event_ReplaceToBackStackBundle(
                            R.id.framelayout_mainactivity_maincontainer,
                            FindNewProviderOrBiggerNetwork(),
                            "findanotherproviderorbiggernetwork",
                            R.anim.enter_from_bottom,
                            R.anim.exit_to_bottom,
                            bundle
                    )
            )
        }

        binding.textviewSelfservev2Messagerequestedproviders.setOnClickListener {
            // Returning from the lambda before the pop keeps this fragment on screen when no pros
            // are known.
            val pros = mAdditionalProsToRequest ?: return@setOnClickListener
            removeSelfServeFragment()
            val bundle = Bundle()
            bundle.putString("mode", "contact_therapist")
            bundle.putParcelable("cart", mNewcart)
            // Requires mAdditionalProsToRequest to be set, either from "available_pros" or from a
            // successful fetch. While it is still null the tap does nothing.
            EventBus.getDefault().post(
                    Event_ReplaceToBackStackBundle(
                            R.id.framelayout_mainactivity_maincontainer,
                            RequestedProvidersList(pros, getString(R.string.contact_therapist_title)),
                            "requestedProvidersList",
                            R.anim.enter_from_bottom,
                            R.anim.exit_to_bottom,
                            bundle
                    )
            )
        }
    }

    /**
     * Shared by the view-request and auction call-to-action buttons.
     */
    private fun navigateToApptDetails() {
        // If appointment details is already in the fragment manager, this screen is just popped to
        // reveal it, so no second copy is added.
        if (requireActivity().supportFragmentManager.findFragmentByTag("appointment_details") == null) {
            val bundle = Bundle()
            // A null cart sends -1 as the cart id.
            bundle.putInt("cart_id", mNewcart?.id ?: -1)
            bundle.putString("state", "upcoming")
            // Chooses the source from the cart's therapistPreferences rather than the pick-a-pro
            // list. A null or empty list gives "self_serve_general_offer".
            val clickSource = if (mNewcart?.displayHelpers?.v0?.therapistPreferences.isNullOrEmpty()) {
                "self_serve_general_offer"
            } else {
                "self_serve_special_request"
            }
            bundle.putString("click_source", clickSource)
            EventBus.getDefault().post(
                    Event_ReplaceToBackStackBundle(
                            R.id.framelayout_mainactivity_maincontainer,
                            AppointmentDetailsFragment(),
                            "appointment_details",
                            R.anim.enter_from_right,
                            R.anim.exit_to_right,
                            bundle
                    )
            )
        } else {
            popBackStack()
        }
    }

    /**
     * Dismisses the progress dialog for every status. Only SUCCESS stores the list, so any other
     * status leaves the message-providers action inert.
     */
    private var mFetchAdditionalProsObs = Observer<ServiceResponse> {
        dismissProgressDialog()
        //todo handle error
        when (it.status) {
            GlobalConstants.LiveDataMapperStatus.SUCCESS -> {
                // This unchecked cast relies on the helper returning an ArrayList of Therapist on
                // success. Any other type throws here.
                mAdditionalProsToRequest = it.response as ArrayList<Therapist>
            }
            else -> {
            }
        }
    }

    /**
     * Every action that replaces this screen pops it first, so it is not left on the back stack
     * under the next screen.
     */
    private fun removeSelfServeFragment() {
        popBackStack()
    }
}
