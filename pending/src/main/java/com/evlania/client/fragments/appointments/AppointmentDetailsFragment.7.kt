package com.evlania.client.fragments.appointments

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.selfserve.v2.RequestedProvidersList
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.appointmentsandcarts.newCarts.V0
import com.evlania.client.model.cancelandreschedule.ClientCancellationReasons
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.networking.helpers.appointmentDetails.AppointmentDetailsHelper
import com.evlania.client.utilities.Fonts
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible
import java.util.Collections
import java.util.Random
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class AppointmentDetailsFragment : BaseFragment(),
    FragmentHelperInterface {
    @Inject
    @JvmField
    var mAppointmentDetailsHelper: AppointmentDetailsHelper? = null
    private var mCart: V0? = null
    private var mNewcart: NewCart? = null
    private var mAdditionalProsAvailable: ArrayList<Therapist> = ArrayList()
    private var clickSource: String = ""
    private var mCancelAppObs: Observer<ServiceResponse>? = null

    private fun openCancelApptToaster() {
        val bottomSheetDialog =
            BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)

        // requestWindowFeature has to come before setContentView, because window features cannot
        // be requested once content is added.
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog.setContentView(R.layout.bottomsheet_cancel_appointment)

        val mCloseBtn =
            bottomSheetDialog.findViewById<ImageView>(R.id.bottomsheet_cancel_appt_closebtn)
        mCloseBtn?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        // The first cart product decides the branch, so cartProducts must hold at least one entry
        // when it is not null. If no branch matches, the sheet shows with only its layout
        // defaults.
        if (mNewcart?.infoFields?.status == "pending" && mNewcart?.infoFields?.marketPlaceEnabled == true && mCart?.cartProducts?.get(
                0
            )?.pickAProTherapistPreferences?.isNotEmpty() == true
        ) {
            val mPAPContainer =
                bottomSheetDialog.findViewById<ConstraintLayout>(R.id.bottomsheet_cancel_appt_pap_container)
            mPAPContainer?.visible()
            val mBlindContainer =
                bottomSheetDialog.findViewById<ConstraintLayout>(R.id.bottomsheet_cancel_appt_blind_container)
            mBlindContainer?.gone()

            val mPAPCancelApptDesc =
                bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_pap_cancel_appt_desc)
            // In this branch the description is always the no-charge text; fees are only consulted
            // for filled appointments.
            mPAPCancelApptDesc?.setText(R.string.cancel_appointment_pap_desc_no_cancelling_charge)
            val mContactRequestedPros =
                bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_pap_contact_requested_providers)
            mContactRequestedPros?.setOnClickListener {
                mCart?.let { cart ->
                    Tracking.Appointments.requestedProToasterView(
                        "R.layout.fragment_details_appointmentview",
                        clickSource,
                        cart
                    )
                }
                val bundle = Bundle()
                bundle.putString(
                    "mode",
                    "contact_therapist"
                )

                // The same mNewcart travels in the bundle while mAdditionalProsAvailable goes to
                // RequestedProvidersList.
                bundle.putParcelable("cart", mNewcart)
                EventBus.getDefault().post(
                    Event_PushToBackStackBundle(
                        R.id.framelayout_mainactivity_maincontainer,
                        RequestedProvidersList(mAdditionalProsAvailable, getString(R.string.contact_therapist_title)),
                        "requestedProvidersList",
                        R.anim.enter_from_bottom,
                        R.anim.exit_to_bottom,
                        bundle
                    )
                )

                bottomSheetDialog.dismiss()
            }

            val mRequestMoreProviders =
                bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_pap_request_more_pros)
            // The request-more row and its divider line are shown or hidden together.
            if (mAppointmentDetailsHelper?.addMoreProvidersAvailable(mNewcart,mAdditionalProsAvailable) == true) {
                mRequestMoreProviders?.visible()
                bottomSheetDialog.findViewById<View>(R.id.bottomsheet_pap_request_more_pros_dividerline)
                    ?.visible()
            } else {
                mRequestMoreProviders?.gone()
                bottomSheetDialog.findViewById<View>(R.id.bottomsheet_pap_request_more_pros_dividerline)
                    ?.gone()
            }
            mRequestMoreProviders?.setOnClickListener {
                requestAdditionalProvidersNavigation()
                bottomSheetDialog.dismiss()
            }
            val mReschedule =
                bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_pap_reschedule_appointment)
            // Dismisses before rescheduling so the sheet is gone before navigation starts.
            mReschedule?.setOnClickListener {
                bottomSheetDialog.dismiss()
                rescheduleAppointment()
            }
            val mPAPCancel = bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_pap_cancel_appt_cta)
            mPAPCancel?.setOnClickListener {
                fetchCancellationReasonsAndOpenToaster()
                bottomSheetDialog.dismiss()
            }
            val mPAPGoBack =
                bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_pap_go_back_cta)
            mPAPGoBack?.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
        } else if (mNewcart?.infoFields?.status == "pending" && mNewcart?.infoFields?.marketPlaceEnabled == true && mCart?.cartProducts?.get(
                0
            )?.pickAProTherapistPreferences?.isEmpty() == true
        ) {
            // The blind-auction layout is reused here and in the filled branch; only the
            // description text differs.
            val mPAPContainer =
                bottomSheetDialog.findViewById<ConstraintLayout>(R.id.bottomsheet_cancel_appt_pap_container)
            mPAPContainer?.gone()
            val mBlindContainer =
                bottomSheetDialog.findViewById<ConstraintLayout>(R.id.bottomsheet_cancel_appt_blind_container)
            mBlindContainer?.visible()

            val mPAPCancelApptDesc =
                bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_blindauction_cancel_appt_desc)
            mPAPCancelApptDesc?.setText(R.string.cancel_appointment_blindauction_desc_no_cancelling_charge)
            val mGoBack =
                bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_blindauction_go_back_cta)
            mGoBack?.setOnClickListener {
                bottomSheetDialog.dismiss()
                rescheduleAppointment()
            }
            val mBlindCancel =
                bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_blindauction_cancel_appt_cta)
            mBlindCancel?.setOnClickListener {
                fetchCancellationReasonsAndOpenToaster()
                bottomSheetDialog.dismiss()
            }
        } else if (mNewcart?.infoFields?.status == "filled") {
            val mPAPContainer =
                bottomSheetDialog.findViewById<ConstraintLayout>(R.id.bottomsheet_cancel_appt_pap_container)
            mPAPContainer?.gone()
            val mBlindContainer =
                bottomSheetDialog.findViewById<ConstraintLayout>(R.id.bottomsheet_cancel_appt_blind_container)
            mBlindContainer?.visible()

            val mPAPCancelApptDesc =
                bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_blindauction_cancel_appt_desc)
            // The fee text depends on how many minutes are left until the session
            mPAPCancelApptDesc?.setText(when {
                // A zero cancellation amount wins before any minute check. A null amount is not
                // equal to 0.0, so it falls through to the minute checks.
                mCart?.cartProducts?.get(0)?.fees?.cancellation?.amount == 0.0 -> R.string.cancel_appointment_blindauction_desc_no_cancelling_charge
                // Elvis binds tighter than the comparison and "in", so a missing minsUntilSession
                // counts as 0. For example 300 gives no charge, 240 or 180 gives the 4-hour text,
                // and 120 or a missing value falls to the 2-hour text.
                mCart?.cartProducts?.get(0)?.fees?.cancellation?.minsUntilSession ?: 0 > 240 ->
                    R.string.cancel_appointment_blindauction_desc_no_cancelling_charge

                mCart?.cartProducts?.get(0)?.fees?.cancellation?.minsUntilSession ?: 0 in 121..240 ->
                    R.string.cancel_appointment_filled_4_hours_charge

                else -> R.string.cancel_appointment_filled_2_hours_charge
            })
            val mGoBack =
                bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_blindauction_go_back_cta)
            mGoBack?.setOnClickListener {
                bottomSheetDialog.dismiss()
                rescheduleAppointment()
            }
            val mBlindCancel =
                bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_blindauction_cancel_appt_cta)
            mBlindCancel?.setOnClickListener {
                fetchCancellationReasonsAndOpenToaster()
                bottomSheetDialog.dismiss()
            }
        }

        bottomSheetDialog.show()
    }

    // Takes the list of cancellation reasons and opens up the toaster to pick one
    private fun openCancellationReasonsToaster(cancellationReasonsList: ArrayList<ClientCancellationReasons>) {
        val bottomSheetDialog =
            BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)

        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog.setContentView(R.layout.bottomsheet_cancel_appointment_select_reasons)
        // On show, the Material design_bottom_sheet container is forced to fully expanded so the
        // whole reasons list is reachable without dragging.
        bottomSheetDialog.setOnShowListener { dialog: DialogInterface ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        }

        val mCloseBtn =
            bottomSheetDialog.findViewById<ImageView>(R.id.bottomsheet_cancel_appt_selectreasons_closebtn)
        // Closing goes back by building a new cancel sheet rather than re-showing an earlier one.
        mCloseBtn?.setOnClickListener {
            openCancelApptToaster()
            bottomSheetDialog.dismiss()
        }

        // This shuffles the caller's list in place with a fresh Random, so the reasons come up in
        // a new order each time the sheet opens.
        Collections.shuffle(cancellationReasonsList, Random())
        val mRadioGroup =
            bottomSheetDialog.findViewById<RadioGroup>(R.id.bottomsheet_select_reasons_list)
        for (item in cancellationReasonsList) {
            val radioButton = AppCompatRadioButton(mContext)
            // Each button's view id is the reason id, so checkedRadioButtonId maps straight back
            // to the chosen reason.
            radioButton.id = item.id
            radioButton.text = item.reason
            radioButton.setTextColor(sootheTextColor)
            radioButton.typeface = Fonts.LIGHT()
            radioButton.supportButtonTintList =
                ColorStateList(
                    arrayOf(
                        intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)
                    ),
                    intArrayOf(sootheTextColor, sootheTextColor ))
            mRadioGroup?.addView(radioButton)
        }
        val mPositiveBtn =
            bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_select_reasons_positivebtn)
        val mNegativeBtn =
            bottomSheetDialog.findViewById<TextView>(R.id.bottomsheet_select_reasons_negativebtn)
        mPositiveBtn?.setOnClickListener {
            bottomSheetDialog.dismiss()
            // The cancel callback is registered before cancelAppointment sends the request.
            mAppointmentDetailsHelper?.setCallback(
                requireActivity(),
                mAppointmentDetailsHelper?.CancelAppointmentRequestCallback(),
                false
            )
            val radioButtonID: Int? = mRadioGroup?.checkedRadioButtonId
            // When nothing is checked the id is -1, lookup gives null and indexOfChild gives -1.
            // Otherwise the index is the position in the shuffled order, not in the list as
            // received.
            val radioBtn: View? = mRadioGroup?.findViewById(radioButtonID ?: -1)
            (activity as MainActivity).showProgressDialog()

            mAppointmentDetailsHelper?.cancelAppointment(
                mRadioGroup?.checkedRadioButtonId ?: -1, mRadioGroup?.indexOfChild(radioBtn) ?: -1, mCart
            )
            // mCancelAppObs must be set before the positive button is tapped. Observing with
            // viewLifecycleOwner ties the observer to the fragment's view.
            mAppointmentDetailsHelper?.cancelAppointmentData()
                ?.observe(viewLifecycleOwner, mCancelAppObs!!)
        }
        mNegativeBtn?.setOnClickListener {
            // Same return path as the close button: reopen the cancel sheet, then dismiss this
            // one.
            openCancelApptToaster()
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }
}
