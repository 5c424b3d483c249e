package com.evlania.client.fragments.appointments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.fragments.selfserve.ICSelfServe.SwitchToICSelfServeFragment
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.appointmentsandcarts.newCarts.V0
import com.evlania.client.model.instantConfirm.ICAvailabilityResponse
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.networking.helpers.appointmentDetails.AppointmentDetailsHelper
import com.evlania.client.networking.helpers.pickAPro.PickAProHelper
import com.evlania.client.utilities.ErrorUtil
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible
import java.lang.reflect.Type
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class AppointmentDetailsFragment : BaseFragment(), FragmentHelperInterface {
    private var mApptDescription: String = ""

    //Models
    private var mNewcart: NewCart? = null
    private var mCart: V0? = null

    /**
     * These are nullable for field injection, and every call goes through ?., so nothing runs
     * while they are not injected.
     */
    @Inject
    @JvmField
    var mAppointmentDetailsHelper: AppointmentDetailsHelper? = null

    @Inject
    @JvmField
    var mPickAProAHelper: PickAProHelper? = null

    private var mICAvailabilityResponse: ICAvailabilityResponse? = null

    /**
     * This is assigned outside the request callback but read inside its success path.
     */
    private lateinit var mFetchAdditionalProsObs: Observer<ServiceResponse>

    companion object {
        //Keys
        const val KEY_THERAPIST_OBJ = "therapist"
        const val KEY_IS_VIEW_ONLY = "view_only"

        //Args
        const val ARGS_APPT_DETS = "appointment_description"
    }

    var eventProvidersDialog: BottomSheetDialog? = null

    fun openProfileForAppointmentPro(eventPro: Therapist) {
        // The providers sheet is hidden first so it does not stay over the profile screen.
        eventProvidersDialog?.hide()
        val bundle = Bundle()
        bundle.putParcelable(KEY_THERAPIST_OBJ, eventPro)
        // The profile opens in view-only mode.
        bundle.putBoolean(KEY_IS_VIEW_ONLY, true)
        jumpToTherapistProfile(bundle)
    }

    private inner class CancelUpcomingB2BAppointmentCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(
            title: String?,
            message: String?,
            errorCode: String?
        ) {
            dismissProgressDialog()
            CustomAlertDialog(mContext!!, null).displayAlert(title, message, getString(R.string.button_ok))
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()
            try {
                // The !! and a missing "result" member both throw NullPointerException, which the
                // catch below turns into the contact-support alert instead of a crash.
                val success = response!!["result"].asBoolean
                if (success) {
                    // Upcoming appointments are refreshed as soon as the cancel succeeds, before
                    // the user leaves the confirmation screen.
                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_UPCOMING_APPOINTMENTS))
                    binding.constraintlayoutAppointmentdetailsB2bcancelfirstscreen.gone()
                    binding.constraintlayoutAppointmentdetailsB2bcancelsecondscreen.visible()
                    // Done and the close button do the same thing: refresh home data, then clear
                    // the back stack.
                    binding.textviewAppointmentdetailsDone.setOnClickListener {
                        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREENDATA))
                        clearBackStack()
                    }
                    binding.imageviewAppointmentdetailsB2bcancelclosebutton.setOnClickListener {
                        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREENDATA))
                        clearBackStack()
                    }
                } else CustomAlertDialog(mContext!!, null).displayAlert(
                    getString(R.string.title_sorry),
                    response["message"].asString
                )
            } catch (jsonIOException: JsonIOException) {
                jsonIOException.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(jsonIOException)
                CustomAlertDialog(mContext!!, null).displayAlert(
                    getString(R.string.title_sorry),
                    getString(R.string.all_unabletocancelappointmentcontactsupport)
                )
            } catch (nullPointerException: NullPointerException) {
                nullPointerException.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(nullPointerException)
                CustomAlertDialog(mContext!!, null).displayAlert(
                    getString(R.string.title_sorry),
                    getString(R.string.all_unabletocancelappointmentcontactsupport)
                )
            }
        }
    }

    private fun checkForICSwitchAvailabilityandNavigate() {
        // A null response, an empty therapist list, or a helper that is null or reports no slots
        // all count as unavailable, because != true also rejects null.
        if (mICAvailabilityResponse == null || mICAvailabilityResponse?.therapists.isNullOrEmpty() || mAppointmentDetailsHelper?.availableICSlotsForSelfServe(mICAvailabilityResponse?.therapists) != true
        ) {
            CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.title_sorry),
                "No available therapist were found. Please try again later.")
            // The "app_ic_switch" value is cleared on both branches, so a pending switch request
            // is used up even when nothing is available.
            SootheApplication.deleteValue("app_ic_switch")
        } else {
            Tracking.SwitchToIC.setClickSource("appointment_details")
            EventBus.getDefault().post(
                Event_PushToBackStack(
                    R.id.framelayout_mainactivity_maincontainer,
                    SwitchToICSelfServeFragment(mNewcart, mICAvailabilityResponse?.therapists),
                    "switchToICFragment", R.anim.enter_from_right, R.anim.exit_to_right
                )
            )
            SootheApplication.deleteValue("app_ic_switch")
        }
    }

    private inner class GetAppointmentReceiptCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(
            title: String?,
            message: String?,
            errorCode: String?,
        ) {
            // A failed receipt request only dismisses the progress dialog and shows no alert.
            dismissProgressDialog()
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()
            val success = response!!["result"].asBoolean
            if (success) {
                val message = response["message"].asString
                CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.title_success), message,
                    getString(R.string.button_ok))
            } else {
                val message = response["message"].asString
                CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string.title_sorry),
                    message,
                    getString(R.string.button_ok))
            }
        }
    }

    inner class ExtendAppointmentCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(
            title: String?,
            message: String?,
            errorCode: String?,
        ) {
            dismissProgressDialog()
            CustomAlertDialog(mContext!!, null).displayAlert(title, message, getString(R.string.button_ok))
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()
            val success = response!!["result"].asBoolean
            if (success) {
                //dismiss extension dialog
                binding.viewAppointmentdetailsVeil.gone()
                binding.constraintlayoutAppointmentdetailsExtensiondialogwindow.gone()

                //we have a cart
                val gsonCart: Type = object : TypeToken<V0>() {}.type
                // On success the whole response body is read as the cart, replacing mCart before
                // the UI is rebound with the extended appointment.
                mCart = gson.fromJson<V0>(response, gsonCart)
                bindUI()
                bindLogic()
            } else {
                CustomAlertDialog(mContext!!, null).displayAlert(
                    getString(R.string.title_sorry),
                    ErrorUtil.parseError(response)
                )
            }
        }
    }

    inner class GetAppointmentRequestCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(
            title: String?,
            message: String?,
            errorCode: String?,
        ) {
            dismissProgressDialog()
            // requireActivity() throws if the fragment is no longer attached when the failure
            // arrives.
            val customAlertDialog = CustomAlertDialog(requireActivity(), object : MessageCallback {
                override fun onPositiveButtonClicked(alertTitle: String?) {
                    // The back stack is cleared before the switch to the home landing screen is
                    // posted.
                    clearBackStack()
                    EventBus.getDefault().post(
                        Eventbus_Actions(
                            Actions.SWITCH_TO_HOMELANDING
                        )
                    )
                }

                override fun onNeutralButtonClicked(alertTitle: String?, callbackData: Bundle?) {
                }

                override fun onNegativeButtonClicked(alertTitle: String?) {
                }

                override fun onOtherButtonClicked(alertTitle: String?) {
                }
            })
            customAlertDialog
                .displayAlert(getString(R.string.title_error), "There was an error while loading your appointment info. Please try again later")
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()

            val newCartGsonType = object : TypeToken<NewCart>() {}.type
            mNewcart = gson.fromJson<NewCart>(response!!["cart"], newCartGsonType)

            // Arguments are read only once the cart arrives; a missing description becomes an
            // empty string.
            mApptDescription = requireArguments().getString(ARGS_APPT_DETS) ?: ""
            mCart = mNewcart?.displayHelpers?.v0

            // Only an explicit false fetches more pros; a null cart or a null flag goes straight
            // to the main UI.
            if (mCart?.requestProLimitReached == false) {
                // Additional pros are fetched for the first cart product only.
                mPickAProAHelper?.fetchAdditionalPros(mNewcart?.id, mCart?.cartProducts?.get(0)?.id)
                // mFetchAdditionalProsObs must be assigned before this runs, or the lateinit
                // access throws. Observing with viewLifecycleOwner detaches it when the view is
                // destroyed.
                mPickAProAHelper?.fetchAdditionalProsDataResponse?.observe(viewLifecycleOwner, mFetchAdditionalProsObs)
            } else {
                setupMainUIWithData()
            }

        }
    }

    override fun setupUI(view: View) {
    }

    /**
     * With SOURCE retention this annotation is not kept in compiled classes. The states below are
     * plain mutable strings compared by value.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class PizzaTrackerState{
        companion object {
            var REQUESTED: String = "requested"
            var PARTIALLY_CONFIRMED: String = "partially_confirmed"
            var CONFIRMED: String = "confirmed"
            var OTW: String = "on_the_way"
            var COMPLETE: String = "complete"

        }

    }
}
