/*
 * Shows the confirmation step after a membership purchase, plan change or resume, and picks its
 * texts, visible groups, tracking and navigation from the "from" argument. onViewCreated injects
 * dependencies and then runs setupVariables, setupUI and setupLogic in that order, because the
 * last two read the tier and "from" value that setupVariables takes from the arguments. setupUI
 * fills the title, points, description and avatar or initials, and sets the inherited destination
 * field. setupLogic sends subscribe analytics for new subscriptions and wires the close, done and
 * continue buttons. Those buttons navigate through the event bus, fragment results, a stored
 * "redirect" value or the activity's back press.
 */
package com.evlania.client.fragments.soothepass.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentSoothepassSubscriptionflowConfirmationBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_PopBackStack
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MainActivityToolsInterface
import com.evlania.client.model.soothepass.soothePassSubscriptionTier.SoothePassSubscriptionTier
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.gone
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class SoothePassConfirmationScreen : BaseFragment(), FragmentHelperInterface {

    private var _binding: FragmentSoothepassSubscriptionflowConfirmationBinding? = null
    /**
     * Valid only while _binding is set, from onCreateView until it is cleared in onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Must be present in the arguments unless "from" is "fromBookingFlow", because setupUI
     * dereferences it with !! for the plan name and points text.
     */
    private var subscriptionTier: SoothePassSubscriptionTier? = null
    private var mMainActivityToolsInterface : MainActivityToolsInterface? = null
    /**
     * Entry-point key that every branch in this class tests; an absent argument gives "", which
     * falls to the default purchase branches.
     */
    private var mFrom: String = ""

    @Inject
    lateinit var generalAPIHelper: GeneralAPIHelper

    @Inject
    lateinit var getCancellationReasons: GeneralAPIHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentSoothepassSubscriptionflowConfirmationBinding.inflate(
                inflater,
                container,
                false
            )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity().application as SootheApplication).sootheComponent.inject(
            this
        )

        // Runs first so that subscriptionTier and mFrom are set before setupUI and setupLogic read
        // them.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun setupVariables(view: View) {
        subscriptionTier = requireArguments().getParcelable(
            "subscriptionTier"
        )
        mMainActivityToolsInterface = activity as MainActivityToolsInterface?
        mFrom = requireArguments().getString("from","")
    }

    override fun setupUI(view: View) {

        // Plan change from the membership menu: records the change, names the new plan and swaps
        // the main group for the resumed group.
        if(mFrom == "soothepassmenu"){
            destination = "soothepassmenu"
            Tracking.Membership.membershipPlanChanged("fragment_soothepass_subscriptionflow_confirmation",subscriptionTier?.plan?.name ?: "",subscriptionTier?.plan?.id ?:-1)
            binding.textviewResumesoothepassWelcomeback.text = getString(R.string.soothepass_welcometoyournew_plan,subscriptionTier!!.plan.name)
            binding.constraintlayoutSoothepasssubscriptionconfirmationGroup.visibility = View.GONE
            binding.constraintlayoutResumesoothepassResumedgroup.visibility = View.VISIBLE

        }else if(mFrom == "soothepassResume"){
            // Resume: while the current user's pass state still reads "paused", the main group
            // stays with a welcome-back title using the first name; in any other state the resumed
            // group is shown instead.
            destination = "soothepassmenu"
            Tracking.Membership.membershipPlanUnpaused("fragment_soothepass_subscriptionflow_confirmation",subscriptionTier?.plan?.name ?:"",subscriptionTier?.plan?.id ?:-1)

            if(User.getCurrentUser().soothePass.state.equals("paused")) {
                binding.textviewSoothepasssubscriptionconfirmationTitle.text =
                    getString(
                        R.string.soothepassresume_welcomeback,
                        User.getCurrentUser().firstName
                    )
            }else{
                binding.constraintlayoutSoothepasssubscriptionconfirmationGroup.visibility = View.GONE
                binding.constraintlayoutResumesoothepassResumedgroup.visibility = View.VISIBLE
            }
        }else if(mFrom == "fromBookingFlow"){
            // The booking flow clears destination and tracks nothing here.
            destination = ""

            binding.textviewSoothepasssubscriptionconfirmationTitle.text = getString(R.string.soothepass_hereistonewestmember)
        }else {
            // Every other value, including "soothepasszipcode" and "", is tracked as a completed
            // membership purchase.
            destination = "menu"
            Tracking.Membership.membershipComplete("fragment_soothepass_subscriptionflow_confirmation",subscriptionTier?.plan?.name ?: "",subscriptionTier?.plan?.id ?:-1)

            binding.textviewSoothepasssubscriptionconfirmationTitle.text =
                getString(
                    R.string.soothepass_hereistonewestmember
                )
        }

        // The booking flow hides the points line and uses booking-specific texts; otherwise a tier
        // with 120 points shows "120 points", and the plan's minutes are formatted into the
        // description.
        if(mFrom == "fromBookingFlow"){
            binding.textviewSoothepasssubscriptionconfirmationYouvegotpoints.gone()
            binding.textviewSoothepasssubscriptionconfirmationYouvegot.text = getString(R.string.soothepass_bookingflow_confirmation_title)
            binding.textviewSoothepasssubscriptionconfirmationDescription.text = getString(R.string.soothepass_bookingflow_confirmation_desc)
            binding.textviewSoothepasssubscriptionconfirmationContinue.text = getString(R.string.soothepass_bookingflow_confirmation_cta)
        }else{
            val pointsText = "${subscriptionTier!!.points} points"
            val thatsEnoughFor = getString(R.string.soothepasssubscription_thatsneoughfor, subscriptionTier!!.plan.minutes)
            binding.textviewSoothepasssubscriptionconfirmationYouvegotpoints.text = pointsText
            binding.textviewSoothepasssubscriptionconfirmationDescription.text = thatsEnoughFor
        }

        // A non-null, non-empty avatar URL shows the picture; INVISIBLE rather than GONE keeps the
        // hidden view's space, so the picture and initials share one slot.
        if (User.getCurrentUser().avatarURL != null && User.getCurrentUser().avatarURL.isNotEmpty()) {
            binding.simpledraweeviewSoothepasssubscriptionconfirmationProfilepicture.visibility = View.VISIBLE
            binding.simpledraweeviewSoothepasssubscriptionconfirmationProfilepicture.setImageURI(User.getCurrentUser().avatarURL)
            binding.textviewSoothepasssubscriptionconfirmationNameinitials.visibility = View.INVISIBLE
        } else {
            binding.simpledraweeviewSoothepasssubscriptionconfirmationProfilepicture.visibility = View.INVISIBLE
            binding.textviewSoothepasssubscriptionconfirmationNameinitials.visibility = View.VISIBLE
            // An empty name contributes no letter. A first name starting with "A" and a last name
            // starting with "B" give "AB".
            var firstLastName = User.getCurrentUser().firstName.take(1) + ""

            firstLastName += User.getCurrentUser().lastName.take(1)

            binding.textviewSoothepasssubscriptionconfirmationNameinitials.visibility = View.VISIBLE
            binding.textviewSoothepasssubscriptionconfirmationNameinitials.text = firstLastName
        }

    }

    override fun setupLogic(view: View) {
        // Currency is fixed to "USD". Only "$" is stripped, so "$29.99" becomes "29.99" and
        // "$1,200" becomes "1,200". The value is null when the tier or its price is missing.
        // A plan change or a resume is not a new subscription.
        if (mFrom != "soothepassmenu" && mFrom != "soothepassResume") {
        SootheApplication.sendAnalytics.sendFacebookTrackingEvent(
            "Subscribe",
            Bundle().apply {
                putString("currency", "USD")
                putString("value", subscriptionTier?.price?.value?.replace("$", ""))
            }
        )

        // Sent under the same condition as the event above, with an empty bundle.
        SootheApplication.sendAnalytics.googleAnalyticsLogEvent(
            "Subscribe",
            Bundle()
        )
        }

        // Close from the booking flow pops the back stack and posts "navigate_to_appt_details" to
        // the parent; any other entry stores redirect "soothepass" and goes back with destination
        // "menu".
        binding.imageviewSoothepasssubscriptionconfirmationClosebutton.setOnClickListener {
            if(mFrom == "fromBookingFlow") {
                EventBus.getDefault().post(Event_PopBackStack())
                setFragmentResult("navigate_to_appt_details", bundleOf())
            }else{
                destination = "menu"
                SootheApplication.putValue("redirect","soothepass")
                requireActivity().onBackPressed()
            }
        }

        // Closing the resumed group posts "subscription_plan_changed" before calling
        // openSpecificFragByStackName with the cancellation screen's stack name.
        binding.imageviewResumesoothepassClosebutton.setOnClickListener {
            setFragmentResult("subscription_plan_changed",bundleOf())
            openSpecificFragByStackName("soothepass_cancellation_screen")
        }

        // Done clears destination, records the resume origin for the booking start, then asks the
        // app to refresh and go to booking.
        binding.textviewResumesoothepassDonebutton.setOnClickListener {
            destination = ""
            MainActivity.bookingStartOrigin = "membership_resume_confirmation_account"
            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_REFRESH_GOTO_BOOKING))
        }

        binding.textviewSoothepasssubscriptionconfirmationContinue.setOnClickListener {

            // Set before the branch; the zip code branch resets it to "" before posting its
            // booking event.
            destination = "menu"

            when(mFrom){

                "fromBookingFlow"->{
                    EventBus.getDefault().post(Event_PopBackStack())
                    setFragmentResult("navigate_to_appt_details", bundleOf())

                }

                "soothepassmenu"->{

                    MainActivity.bookingStartOrigin = "membership_tier_change_confirmation_account"
                    SootheApplication.putValue("redirect","soothepass")
                    requireActivity().onBackPressed()
                }
                "soothepasszipcode" ->{

                    destination = ""
                    MainActivity.bookingStartOrigin = "membership_resume_confirmation_account"
                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_REFRESH_GOTO_BOOKING))
                }
                else -> {
                    MainActivity.bookingStartOrigin = "membership_purchase_confirmation_account"
                    SootheApplication.putValue("redirect","soothepass")
                    requireActivity().onBackPressed()
                }
            }

        }

    }

}
