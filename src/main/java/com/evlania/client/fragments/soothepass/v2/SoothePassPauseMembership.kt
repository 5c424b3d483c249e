/*
 * A screen that offers to pause the user's membership and, once the user confirms, sends a PUT
 * request and switches to a "paused" view that shows the pause start and end dates. onViewCreated
 * injects the API helper and then runs setupVariables, setupUI and setupLogic in that order. The
 * "from" argument picks between a cancellation variant and a plain variant of the secondary
 * button. The inner callback shares the nullable binding with the fragment and skips all view work
 * once that binding is cleared.
 */
package com.evlania.client.fragments.soothepass.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentSoothepassSubscriptionflowPausemembershipBinding
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.fragments.soothepass.SoothePassCancellation
import com.evlania.client.fragments.soothepass.SoothePassFAQsView
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MainActivityToolsInterface
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.Tracking
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.joda.time.format.DateTimeFormat

class SoothePassPauseMembership: BaseFragment(), FragmentHelperInterface {

    //Views
    private var _binding: FragmentSoothepassSubscriptionflowPausemembershipBinding? = null
    /**
     * Throws if read while _binding is null, before onCreateView or after onDestroy, which is why
     * the callback checks _binding first.
     */
    private val binding get() = _binding!!

    //Variables
    @Inject @JvmField var generalAPIHelper: GeneralAPIHelper? = null
    private var mMainActivityToolsInterface: MainActivityToolsInterface? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSoothepassSubscriptionflowPausemembershipBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Dependency injection for making API calls
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        // Injection above must come first because setupVariables force-unwraps generalAPIHelper.
        // setupVariables must also run before setupLogic, so the callback is registered before the
        // continue button can send a request.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once this is null, both callback methods return early instead of touching views.
        _binding = null
    }

    override fun setupVariables(view: View) {
        // Routes the pause request's success and failure into PauseMembershipCallBack.
        generalAPIHelper!!.setCallback(mContext, PauseMembershipCallBack(),false)
        // A null activity yields null. A non-null activity that does not implement the interface
        // throws here.
        mMainActivityToolsInterface = activity as MainActivityToolsInterface?
        destination = "soothepassmenu"
    }

    override fun setupUI(view: View) {

        //Track membership plan paused viewed
        val membershipPlanName = User.getCurrentUser().soothePass.subscriptionTierName
        val membershipPlanID = User.getCurrentUser().soothePass.subscriptionTierID

        // Fires on every view creation, using the current tier's name and ID.
        Tracking.Membership.membershipPlanPausedViewed("fragment_soothepass_subscriptionflow_pausemembership", membershipPlanName, membershipPlanID)
    }

    override fun setupLogic(view: View) {

        // requireArguments throws if the fragment has no arguments. A missing "from" key defaults
        // to "", so it takes the else branch. "cancellation" hides the bullet points and turns the
        // button into a cancel button. Any other value makes it a keep button that just goes back.
        if (requireArguments().getString("from","") == "cancellation") {
            binding.constraintlayoutPausesoothepassBulletpoints.visibility = View.GONE
            binding.textviewPausesoothepassCanceldescription.visibility = View.VISIBLE
            binding.textviewPausesoothepassKeepsoothepass.text = this.getString(R.string.button_cancelsoothepass)

            // Pushes a fresh SoothePassCancellation with an empty bundle on top of this screen
            // instead of popping it.
            binding.textviewPausesoothepassKeepsoothepass.setOnClickListener {

                //Add cancellation screen for returning options
                EventBus.getDefault().post(Event_AddToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, SoothePassCancellation(),"soothepass_cancellation_screen", R.anim.enter_from_right, R.anim.exit_to_right,Bundle()))
            }

        } else {
            binding.constraintlayoutPausesoothepassBulletpoints.visibility = View.VISIBLE
            binding.textviewPausesoothepassCanceldescription.visibility = View.GONE
            binding.textviewPausesoothepassKeepsoothepass.text = this.getString(R.string.button_keepsoothepass)

            //Go back
            binding.textviewPausesoothepassKeepsoothepass.setOnClickListener {
                popBackStack()
            }
        }

        binding.imageviewPausesoothepassBackbutton.setOnClickListener { popBackStack() }

        binding.textviewPausesoothepassContinuebutton.setOnClickListener {

            //Show progress dialog, and pause membership
            showProgressDialog()
            // Builds the path from the current user ID and the pass's subscription ID. For
            // example, user 42 and subscription 7 give "/api/clients/42/soothe_pass/7/pause". Both
            // callback methods dismiss the dialog shown above.
            generalAPIHelper!!.putWebAPI("/api/clients/" + User.getCurrentUserId() + "/soothe_pass/" + User.getCurrentUser().soothePass.soothePassSubscriptionID + "/pause")
        }

    }

    //API call for pausing membership's callback
    private inner class PauseMembershipCallBack : CallbackInterface<JsonObject> {
        override fun onOperationComplete(response: JsonObject?) {
            // Runs before the binding check, so the dialog closes even when the view is gone.
            dismissProgressDialog()
            // The screen was left (or rebuilt) while the request ran: there is no view to update.
            if (_binding == null) return

            // The response is force-unwrapped. Any reply without a true "success" leaves the pause
            // view in place with no message.
            if (response!!.has("success") && response.get("success").asBoolean) {

                binding.constraintlayoutPausesoothepassPausegroup.visibility = View.GONE
                binding.constraintlayoutPausesoothepassPausedgroup.visibility = View.VISIBLE

                //Track membership plan paused call
                val membershipPlanName = User.getCurrentUser().soothePass.subscriptionTierName
                val membershipPlanID = User.getCurrentUser().soothePass.subscriptionTierID
                Tracking.Membership.membershipPlanPaused("fragment_soothepass_subscriptionflow_pausemembership", membershipPlanName, membershipPlanID)

                val subscriptionDeets = response.get("subscription").asJsonObject
                // The dates arrive as "yyyy-MM-dd" and are printed again as "MMM dd, yyyy", which
                // gives an abbreviated month name, a two-digit day and a four-digit year.
                val startDateTime = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(subscriptionDeets.get("pause_start_date").asString)
                val endDateTime = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(subscriptionDeets.get("pause_end_date").asString)

                binding.textviewPausesoothepassPausedtitle.text = getString(R.string.soothepass_pause_pausedtitlewithdate, DateTimeFormat.forPattern("MMM dd, yyyy").print(startDateTime))
                binding.textviewPausesoothepassPauseddescription.text = getString(R.string.soothepass_pause_pauseddescriptionwithdate, DateTimeFormat.forPattern("MMM dd, yyyy").print(endDateTime))

                // The paused group's listeners are attached only after a successful pause.
                binding.textviewPausesoothepassExplorefaq.setOnClickListener {

                    //Clear back stack (remove current pause membership screen)
                    clearBackStack()

                    //Go to full faq screen
                    val bundle = Bundle()
                    // soothePass is force-unwrapped. A null faq list is replaced by an empty list.
                    bundle.putParcelableArrayList("faq_list",User.getCurrentUser().soothePass!!.faq ?: arrayListOf())
                    EventBus.getDefault().post(Event_AddToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, SoothePassFAQsView(),"soothepass_view_list", R.anim.enter_from_right, R.anim.exit_to_right,bundle))
                }

                binding.imageviewPausesoothepassClosebutton.setOnClickListener {
                    // Close and done both post an empty "subscription_plan_changed" result before
                    // popping. The back and keep buttons pop without posting it.
                    setFragmentResult("subscription_plan_changed", bundleOf())
                    popBackStack()
                }

                binding.textviewPausesoothepassDonebutton.setOnClickListener {
                    setFragmentResult("subscription_plan_changed", bundleOf())
                    popBackStack()
                }

            }
        }

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            // Same guard as the success path. The alert shows the server's message under a fixed
            // title and does not use the title argument.
            if (_binding == null) return

            //Display alert
            CustomAlertDialog(requireActivity(),null).displayAlert(resources.getString(R.string.title_sorry),message)
        }
    }
}
