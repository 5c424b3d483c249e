package com.evlania.client.fragments.appointments

import android.os.Bundle
import android.view.View
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.inbox.InboxContainer
import com.evlania.client.fragments.profile.AccountPreferences
import com.evlania.client.fragments.webviews.FragmentWebView
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.appointmentsandcarts.AppointmentList
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.appointmentsandcarts.newCarts.V0
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class AppointmentDetailsFragment : BaseFragment(), FragmentHelperInterface {

    @JvmField @Inject var generalAPIHelper: GeneralAPIHelper? = null
    @JvmField @Inject var mApiHelper: GeneralAPIHelper? = null
    @JvmField @Inject var mGetReceiptProcessor: GeneralAPIHelper? = null
    @JvmField @Inject var mCancelUpcomingB2BProcessor: GeneralAPIHelper? = null

    
    private var cartID: Int? = null
    private var mNewcart : NewCart? = null
    private var mAppointmentCart : AppointmentList.AppointmentCart? = null
    private var mB2BSessionSlot : AppointmentList.AppointmentB2BSessionSlot? =  null

    private var mCart : V0? = null
    // -1 means no extension option is chosen
    private var mCurrentExtensionChosen : Int = -1
    private var mState: String? = null
    private var clickSource = ""

    override fun setupLogic(view: View) {

        // The branches are checked in this order, so an appointment cart wins over a B2B slot, a
        // new cart and a bare cart id. A B2B slot binds the UI at once. The others first load the
        // cart behind a progress dialog. With none of them set, the fragment pops itself.
        when {


            mAppointmentCart != null -> {
                showProgressDialog()
                generalAPIHelper?.getWebAPI("api/v7/carts/${mAppointmentCart!!.id}")

            }
            mB2BSessionSlot != null -> {
                bindUI()
                bindLogic()
            }
            mNewcart!= null -> {
                showProgressDialog()
                generalAPIHelper?.getWebAPI("api/v7/carts/${mNewcart!!.id}")
            }
            cartID != null  -> {
                showProgressDialog()
                generalAPIHelper?.getWebAPI("api/v7/carts/${cartID}")
            }
            else -> {
                this.popBackStack()
            }
        }

        getBinding().imageviewAppointmentdetailsAddtocalendar.setOnClickListener {
            Tracking.Appointments.addToCalendar("fragment_appointment_details", clickSource)
            addToCalendar()
        }

        getBinding().textviewAppointmentdetailsUpdatepreferences.setOnClickListener {
            Tracking.Appointments.viewPreferences("fragment_appointment_details", clickSource)
            EventBus.getDefault().post(Event_PushToBackStack(R.id.framelayout_mainactivity_maincontainer, AccountPreferences(), "accountPreferences", R.anim.enter_from_bottom, R.anim.exit_to_bottom))
        }

        getBinding().imageviewAppointmentdetailsAddbutton.setOnClickListener {
            // The index is clamped to the last option. With 3 options, going from 2 to 3 resets it
            // to 2. With no options, or null options, it falls back to -1, meaning no choice.
            mCurrentExtensionChosen++
            if (mCurrentExtensionChosen >= (mCart?.extensions?.options?.size ?: 0)) {
                //reset to max
                mCurrentExtensionChosen = (mCart?.extensions?.options?.size?:0)-1
            }
            setExtensionAndChargedTime()
        }

        getBinding().imageviewAppointmentdetailssMinusbutton.setOnClickListener {
            // Going below -1 is clamped back to -1, the "nothing chosen" value, so minus never
            // underflows past it.
            mCurrentExtensionChosen--
            if (mCurrentExtensionChosen < -1) {
                mCurrentExtensionChosen = -1
            }
            setExtensionAndChargedTime()
        }

        getBinding().textviewAppointmentdetailsReschedulebutton.setOnClickListener {
            rescheduleAppointment()
        }
        getBinding().textviewAppointmentdetailsCancelbutton.setOnClickListener {
            // Only the "upcoming" state opens the cancel toaster. Every other state shows the B2B
            // cancel screen and deletes by the B2B slot.
            if (mState == "upcoming") {
                openCancelApptToaster()
            } else {
                getBinding().constraintlayoutAppointmentdetailsMaincontainer.gone()
                getBinding().constraintlayoutAppointmentdetailsB2bcancelfirstscreen.visible()

                // These listeners are set again on each tap of the cancel button, which replaces
                // the earlier ones rather than adding more.
                getBinding().imageviewAppointmentdetailsAreyousurebackbutton.setOnClickListener {
                    getBinding().constraintlayoutAppointmentdetailsMaincontainer.visible()
                    getBinding().constraintlayoutAppointmentdetailsB2bcancelfirstscreen.gone()
                }

                getBinding().textviewAppointmentdetailsKeepappointment.setOnClickListener {
                    getBinding().constraintlayoutAppointmentdetailsMaincontainer.visible()
                    getBinding().constraintlayoutAppointmentdetailsB2bcancelfirstscreen.gone()
                }

                getBinding().textviewAppointmentdetailsCanceleddescription.text = resources.getText(R.string.b2b_cancelled_message)
                getBinding().textviewAppointmentdetailsCancel.setOnClickListener {

                    showProgressDialog()
                    // The delete path is built from the slot's appointment id, session id and own
                    // id, in that order.
                    val urlstring = "api/b2b_appointments/${mB2BSessionSlot!!.b2bAppointmentID}/b2b_sessions/${mB2BSessionSlot!!.b2bSessionID}/b2b_session_slots/${mB2BSessionSlot!!.id}"
                    mCancelUpcomingB2BProcessor!!.deleteWebAPI(urlstring)
                }
            }
        }


        getBinding().textviewAppointmentdetailsGroupchatbutton.setOnClickListener {
            // The current user is always first. One id follows for each cart product that has a
            // pro, so the same pro can appear more than once, and a pro without an id adds -1.
            val chatparticipants: ArrayList<Int> = ArrayList<Int>()
            chatparticipants.add(User.getCurrentUserId())

            mCart?.cartProducts?.forEach { cartProduct ->
                if (cartProduct.pro != null) {
                    chatparticipants.add(cartProduct.pro?.id ?: -1)
                }
            }

            val bundle = Bundle()
            bundle.putIntegerArrayList("participantsList", chatparticipants)
            // This is stored app-wide before the push, so the inbox can read where it was opened
            // from.
            SootheApplication.putValue("click_source", "appointment_details")
            EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, InboxContainer(), "inboxContainer", R.anim.enter_from_right, R.anim.exit_to_right, bundle))
        }

        getBinding().textviewAppointmentdetailsExtendbutton.setOnClickListener {
            // An extension is only requested once an option index of 0 or more is chosen.
            if (mCurrentExtensionChosen != -1) {
                showProgressDialog()
                val pro = mCart?.cartProducts?.get(0)?.pro
                val color = mCart?.cartProducts?.get(0)?.id
                // This is the first cart product's id when that product has a pro, otherwise -1.
                val label_color_id = if(pro != null && color != null) color else -1
                val sessionId = mNewcart?.id ?: -1
                // toInt() throws if the option title is not an integer string. A missing title
                // gives 0.
                val prefilled_time = mCart?.extensions?.options?.get(mCurrentExtensionChosen)?.title?.toInt() ?: 0
                // Opening from "chat_interface" is tracked as "inbox_message". Every other source
                // is tracked as "appointment_details".
                val click_source = if (clickSource == "chat_interface") "inbox_message" else "appointment_details"
                Tracking.Appointments.appointmentExtended("fragment_appointment_details_view", label_color_id, sessionId, prefilled_time, click_source, mCart as Cart)
                val obj = JsonObject()
                val id = mCart?.extensions?.options?.get(mCurrentExtensionChosen)?.id
                obj.addProperty("extension_option_id", id )
                // The callback is set before posting, so the response reaches
                // ExtendAppointmentCallback.
                mApiHelper!!.setCallback(mContext, ExtendAppointmentCallback(), false)
                mApiHelper!!.postURLAPI(obj.toString(), "cart_product", "/api/cart_products/${mCart?.cartProducts?.get(0)?.id}/extensions")
            }
        }

        // Hiding the dialog keeps the chosen index. It is reset only when the dialog is opened
        // again.
        getBinding().textviewAppointmentdetailsCancelextensionbutton.setOnClickListener {
            getBinding().viewAppointmentdetailsVeil.gone()
            getBinding().constraintlayoutAppointmentdetailsExtensiondialogwindow.gone()
        }

        getBinding().textviewAppointmentdetailsRequestappointmentextension.setOnClickListener {
            // Only an empty list shows the "no extensions" alert. With null options the comparison
            // is false, so the dialog opens.
            if (mCart?.extensions?.options?.size == 0) {
                val customDialog = CustomAlertDialog(mContext!!, null)
                customDialog.displayAlert(resources.getString(R.string.title_sorry), resources.getString(R.string.message_noextensionsavailable))
            } else {
                // Every opening starts with no option chosen.
                mCurrentExtensionChosen = -1
                setExtensionAndChargedTime()
                getBinding().viewAppointmentdetailsVeil.visible()
                getBinding().constraintlayoutAppointmentdetailsExtensiondialogwindow.visible()
            }
        }

        getBinding().textviewAppointmentdetailsSeepolicy.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("WebURL", "https://help.app.example/docs/cancellation-policy?highlight=cancel")
            EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, FragmentWebView(), "webviewTermsOfService", R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle))
        }
        getBinding().textviewAppointmentdetailsTrustandsafety.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("WebURL", "https://www.app.example/trust-and-safety")
            EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, FragmentWebView(), "webviewTermsOfService", R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle))
        }
        getBinding().textviewAppointmentdetailsCovid19guidelines.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("WebURL", "https://www.app.example/articles/2020/07/08/safe-copy")
            EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, FragmentWebView(), "webviewTermsOfService", R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle))
        }

        getBinding().textviewAppointmentdetailsGetreceipt.setOnClickListener {
            showProgressDialog()
            Tracking.Appointments.requestReceipt("fragment_appointment_details", clickSource)
            // The callback is set before the request, so the receipt response reaches
            // GetAppointmentReceiptCallback.
            mGetReceiptProcessor!!.setCallback(mContext, GetAppointmentReceiptCallback(), false)
            mGetReceiptProcessor!!.getWebAPI("api/v7/carts/${mCart!!.id}/cart_receipt")
        }

        getBinding().textviewAppointmentdetailsHelpcenter.setOnClickListener {
            Tracking.Inbox.viewHelpCenter("fragment_appointment_details", "appointment_details")
            val bundle = Bundle()
            bundle.putString("WebURL", "https://help.app.example/client")
            EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, FragmentWebView(), "webviewTermsOfService", R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle))
        }
    }


}
