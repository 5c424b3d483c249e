/*
 * Shows a popup for one cart template taken from the "cartTemplateInfo" argument, and either
 * starts a booking or sends a notify-me request, depending on the template's isAvailable flag.
 * onViewCreated injects dependencies and then runs setupVariables, setupUI and setupLogic in that
 * order. setupUI and setupLogic both read cartTemplateInfo, so it must be loaded first. For an
 * available template, the click hands off to MainActivity's dynamicBookingFlowHelper, whose
 * callback picks the next screen and posts it on EventBus. For an unavailable one, the click posts
 * JSON through generalAPIHelper, and the response comes back to NotificationRequestEmail, which
 * setupVariables registered.
 */
package com.evlania.client.fragments.popups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentHomescreenInfopopupBinding
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicAnimatedContainer
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicReview
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.homescreen.DynamicHomeScreenData
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.Tracking
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class HomeScreenInfoPopup : BaseFragment(), FragmentHelperInterface {

    private var _binding: FragmentHomescreenInfopopupBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroy clears
     * it.
     */
    private val binding get() = _binding!!

    /**
     * Read from the fragment arguments in setupVariables; setupUI, setupLogic and the callbacks
     * all assert it is non-null.
     */
    private var cartTemplateInfo: DynamicHomeScreenData.CartTemplateInfo? = null

    /**
     * Set by the component injection in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var generalAPIHelper: GeneralAPIHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this._binding = FragmentHomescreenInfopopupBinding.inflate(inflater, container, false)
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        // Injection has to come first, because setupVariables calls setCallback on the injected
        // generalAPIHelper.
        this.setupVariables(view)
        this.setupUI(view)
        this.setupLogic(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        this._binding = null
    }

    override fun setupVariables(view: View) {
        if (this.requireArguments().containsKey("cartTemplateInfo")) {
            this.cartTemplateInfo = this.requireArguments().getParcelable("cartTemplateInfo")
        }
        else {
            this.popBackStack()
        }

        // Routes the results of this helper's postWebAPI calls to NotificationRequestEmail, so the
        // notify-me response from setupLogic reaches this fragment.
        this.generalAPIHelper.setCallback(this.context, NotificationRequestEmail(), false)
    }

    override fun setupUI(view: View) {
        this.binding.simpledraweeviewDynamicinfopopupsImage.setImageURI(this.cartTemplateInfo!!.imageURL)
        this.binding.textviewDynamicinfopopupsDescription.text = this.cartTemplateInfo!!.description

        // An available template shows both prices and "Book Now". Otherwise the title gets an
        // asterisk that matches the "*" fine-print line, and the member price line is hidden.
        if (this.cartTemplateInfo!!.isAvailable) {
            this.binding.textviewDynamicinfopopupsModality.text = this.cartTemplateInfo!!.title
            this.binding.textviewDynamicinfopopupsSubdecriptionone.text = "${this.cartTemplateInfo!!.memberPrice} Member"
            this.binding.textviewDynamicinfopopupsSubdecriptiontwo.text = "${this.cartTemplateInfo!!.price} NonMember"
            this.binding.textviewReviewbookingContinuebutton.text = "Book Now"
        }
        else {
            this.binding.textviewDynamicinfopopupsModality.text = "${this.cartTemplateInfo!!.title}*"
            this.binding.textviewDynamicinfopopupsSubdecriptionone.visibility = View.GONE
            this.binding.textviewDynamicinfopopupsSubdecriptiontwo.text = "*${this.cartTemplateInfo!!.finePrint}"
            this.binding.textviewReviewbookingContinuebutton.text = "Notify me when available"
        }
    }

    override fun setupLogic(view: View) {
        // The click behaviour is fixed once at setup from isAvailable; it does not follow later
        // changes to the flag.
        if (this.cartTemplateInfo!!.isAvailable) {
            this.binding.textviewReviewbookingContinuebutton.setOnClickListener {
                // The dialog stays up until the booking callback dismisses it.
                this.showProgressDialog()
                (this.activity as MainActivity?)!!.dynamicBookingFlowHelper!!.initializeCartTemplateBooking(
                    this.cartTemplateInfo!!.id,
                    object : DynamicCallback {
                        // Dismissal runs on either outcome; tracking and navigation run only
                        // when the result flag is true.
                        override fun operationStatus(result: Boolean) {
                            // The callback can arrive after the fragment has detached; in that
                            // case no dialog or navigation work is done.
                            if (this@HomeScreenInfoPopup.activity == null) return
                            dismissProgressDialog()
                            if (!result) return
                            // Records the booking start with the origin stored on MainActivity and
                            // a "Yes"/"No" first-time-booker flag.
                            Tracking.Booking.bookingStart("R.layout.fragment_homescreen_info_popup", MainActivity.bookingStartOrigin, (this@HomeScreenInfoPopup.activity as MainActivity?)!!.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0,
                                if (User.getCurrentUser().firstTimeBooker) "Yes" else "No")
                            // There are three outcomes. If preselection actions are needed, the
                            // animated container slides up from the bottom. Else, if the cart is
                            // ready for checkout, the review screen opens from the right.
                            // Otherwise the helper parses the incomplete cart products itself.
                            if ((this@HomeScreenInfoPopup.activity as MainActivity?)!!.dynamicBookingFlowHelper!!.requireActionsForPreSelection()) {
                                EventBus.getDefault().post(
                                    Event_PushToBackStack(
                                        R.id.framelayout_mainactivity_maincontainer, DynamicAnimatedContainer(),
                                        "dynamicAnimatedContainer", R.anim.enter_from_bottom, R.anim.exit_to_bottom
                                    )
                                )
                            } else {
                                // Because of the `== true` check, a missing cart, missing
                                // infoFields or a null flag all count as not ready.
                                if ((this@HomeScreenInfoPopup.activity as MainActivity?)!!.dynamicBookingFlowHelper?.newCart?.infoFields?.readyForCheckout == true) {
                                    EventBus.getDefault().post(
                                        Event_AddToBackStackBundle(
                                            R.id.framelayout_mainactivity_maincontainer, DynamicReview(),
                                            "dynamicReview", R.anim.enter_from_right, R.anim.exit_to_right, Bundle()
                                        )
                                    )
                                } else {
                                    (this@HomeScreenInfoPopup.activity as MainActivity?)!!.dynamicBookingFlowHelper!!.parseIncompleteCartProducts()
                                }
                            }
                        }
                    }
                )
            }
        }
        else {
            this.binding.textviewReviewbookingContinuebutton.setOnClickListener {
                this.showProgressDialog()
                // Sends a body of the form {"requestable_id": <template id>} to the cart template
                // notification endpoint.
                val jsonObject = JsonObject()
                jsonObject.addProperty("requestable_id", cartTemplateInfo!!.id)
                this.generalAPIHelper.postWebAPI(jsonObject.toString(), "user_notification_request",
                    "api/cart_template_notification_requests")
            }
        }
    }


    /**
     * Handles the notify-me POST. Both paths check context first, so nothing touches the view
     * after the fragment has detached.
     */
    inner class NotificationRequestEmail: CallbackInterface<JsonObject> {
        override fun onOperationComplete(response: JsonObject?) {
            if (this@HomeScreenInfoPopup.context != null) {
                this@HomeScreenInfoPopup.dismissProgressDialog()

                try {
                    // Only an explicit "success": true changes the UI. A missing or false value
                    // leaves the button in place so the user can tap again. A null response throws
                    // the NullPointerException caught below.
                    if (response!!.has("success") && response["success"].asBoolean) {
                        this@HomeScreenInfoPopup.binding.textviewReviewbookingContinuebutton.visibility = View.GONE
                        // Clearing the handler stops a second request from being sent for the same
                        // template.
                        this@HomeScreenInfoPopup.binding.textviewReviewbookingContinuebutton.setOnClickListener(null)
                        this@HomeScreenInfoPopup.binding.textviewReviewbookingCompletedtext.visibility = View.VISIBLE
                        this@HomeScreenInfoPopup.binding.textviewReviewbookingCompleted.visibility = View.VISIBLE
                        this@HomeScreenInfoPopup.binding.imageviewReviewbookingCompletedicon.visibility = View.VISIBLE

                        Tracking.HomeScreen.homeNotifyMeTap("fragment_homescreen_info_popup")
                    }
                } catch (e: JsonIOException) {
                    // Parsing failures are reported to Crashlytics and printed, and the popup is
                    // left unchanged.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                } catch (e: NullPointerException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                } catch (e: UnsupportedOperationException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
            }
        }

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            if (this@HomeScreenInfoPopup.context != null) {
                this@HomeScreenInfoPopup.dismissProgressDialog()
                // Shows the server's title and message once the progress dialog is gone.
                this@HomeScreenInfoPopup.createErrorDialog(title, message)
            }
        }
    }
}
