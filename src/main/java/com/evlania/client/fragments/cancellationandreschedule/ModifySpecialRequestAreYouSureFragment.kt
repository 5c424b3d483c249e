/*
 * Confirms that the user wants a different provider for a modified special request, and submits
 * that change. onViewCreated injects the helper and then runs setupVariables, setupUI and
 * setupLogic in that order, because each step relies on state the one before it set. The request
 * and the selected therapist are read from the arguments, and the cart they carry drives both the
 * description text and the request body. The find-new-provider button sends a reschedule call
 * through PickAProHelper and observes its LiveData with mRescheduleObs. That observer either
 * routes to the appointment details screen or shows an error.
 */
package com.evlania.client.fragments.cancellationandreschedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentModifyspecialrequestAreyousureBinding
import com.evlania.client.interfaces.ActivityHelperInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.interfaces.UIHelperInterface
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.cancelandreschedule.ModifySpecialRequestModel
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.networking.helpers.pickAPro.PickAProHelper
import com.evlania.client.utilities.GlobalConstants
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_ClearBackStackOpenFragmentBundle
import com.evlania.client.fragments.appointments.AppointmentDetailsFragment
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class ModifySpecialRequestAreYouSureFragment : BaseFragment(),
    FragmentHelperInterface, UIHelperInterface {

    /**
     * Keys under which setupVariables reads the parcelable request and the therapist from the
     * fragment arguments.
     */
    companion object {
        private const val SPECIAL_REQUEST_TO_MODIFY = "special_request_to_modify"
        private const val SPECIAL_REQUEST_SELECTED_THERAPIST = "selected_therapist"
    }

    /**
     * Stays null until the component injects it in onViewCreated, which is why every use goes
     * through a null check or a safe call.
     */
    @JvmField
    @Inject
    var mPickAProHelper: PickAProHelper? = null

    private var mActivityHelperInterface: ActivityHelperInterface? = null

    private var _binding: FragmentModifyspecialrequestAreyousureBinding? = null
    /**
     * Only valid between onCreateView and onDestroy, when _binding is set; reading it outside that
     * window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private var specialRequestToModify: ModifySpecialRequestModel? = null
    private var mSelectedPro: Therapist? = null

    /**
     * Taken from the request in setupVariables; its id is the cart sent in the reschedule call and
     * the cart_id handed to the details screen.
     */
    var mCart: Cart? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentModifyspecialrequestAreyousureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val sootheApplication = requireActivity().application as SootheApplication
        // Injection has to happen before setupUI and setupLogic, because both of them use
        // mPickAProHelper.
        sootheApplication.getSootheComponent().inject(this)

        setupVariables(view)
        setupUI(view)
        setupLogic(view)
        showInvisibleProgressDialogTimed(500)

        view.setOnClickListener { hideSoftKeyboard(requireActivity()) }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /*****************************interface methods. *******************************************/
    override fun setupVariables(view: View) {
        // If the host activity does not implement ActivityHelperInterface, this cast throws a
        // ClassCastException rather than producing null.
        mActivityHelperInterface = activity as ActivityHelperInterface?
        //extract the specialRequest to this fragment
        specialRequestToModify = requireArguments().getParcelable(SPECIAL_REQUEST_TO_MODIFY)
        mSelectedPro = requireArguments().getParcelable(SPECIAL_REQUEST_SELECTED_THERAPIST)

        // Precondition: the arguments must hold the request under SPECIAL_REQUEST_TO_MODIFY,
        // otherwise the !! throws here.
        mCart = specialRequestToModify!!.cart
    }

    override fun showUIProgressDialog() {
        showProgressDialog()
    }

    override fun dismissUIProgressDialog() {
        dismissProgressDialog()
    }

    override fun setupUI(view: View) {
        if(mPickAProHelper != null) {
            // Registers the reschedule callback on the helper before any click can trigger
            // rescheduleAppt.
            mPickAProHelper!!.setCallback(context, mPickAProHelper!!.RescheduleApptCallback(), false)
        }

        // The description is only shown when the cart carries some kind of therapist preference
        if (mCart == null || mCart?.therapistPreferences == null || mCart?.therapistPreferences!!.isEmpty()) {
            // The checks run from the cart down to its first product: the text is set as soon as
            // any of the three preference lists has an entry. For example, a cart with an empty
            // therapistPreferences list but one pick-a-pro preference on its first product falls
            // through to set the description. It returns early only when all three lists are null
            // or empty.
            if (mCart?.cartProducts == null || mCart?.cartProducts?.get(0) == null || mCart?.cartProducts?.get(0)?.pickAProTherapistPreferences == null || mCart?.cartProducts?.get(0)?.pickAProTherapistPreferences!!.isEmpty()) {
                if (mCart?.cartProducts == null || mCart?.cartProducts?.get(0) == null || mCart?.cartProducts?.get(0)?.blindAuctionTherapistPreferences == null || mCart?.cartProducts?.get(0)?.blindAuctionTherapistPreferences!!.isEmpty()) {
                    return
                }
            }
        }

        // The selected pro's first name fills both placeholders of the string resource.
        binding.textviewModifyspecialrequestareyousureDescription.text =
            getString(R.string.modifyspecialrequestareyousure_description,
                    mSelectedPro?.firstName,
                    mSelectedPro?.firstName)
    }

    override fun setupLogic(view: View) {
        binding.modifySpecialRequestFindNewProvider.setOnClickListener{
            // Builds a body shaped as {"cart": {...}} from the first product's session length and
            // the cart's start time and date. Gson writes any null value as a JSON null.
            val `object` = JsonObject()
            `object`.addProperty("session_length",
                mCart?.cartProducts?.get(0)?.sessionLength)
            `object`.addProperty("session_time",
                mCart?.time?.getStartTime())
            `object`.addProperty("session_date",
                mCart?.time?.getDate())

            //in the rebooking flow ask for the same therapist, otherwise for any therapist
            `object`.addProperty("rebook", if((requireActivity() as MainActivity).dynamicBookingFlowHelper?.isRebookingFlow == true) "same_therapist" else "any_therapist")
            `object`.addProperty("quoted_fee", 0)

            val jsonObject = JsonObject()
            jsonObject.add("cart", `object`)


            showProgressDialog()
            // A cart without an id is sent as -1.
            mPickAProHelper?.rescheduleAppt(mCart?.id ?: -1, jsonObject.toString())
            // Observing starts only after the call has been made, and only when the helper exposes
            // response LiveData; the observer is tied to the view lifecycle.
            if (mPickAProHelper?.getRescheduleApptDataResponse() != null) {
                mPickAProHelper?.getRescheduleApptDataResponse()?.observe(viewLifecycleOwner, mRescheduleObs)
            }
        }

        binding.modifySpecialRequestViewRequest.setOnClickListener{
            // Two back-stack entries are popped, leaving this screen and the one before it.
            popBackStack()
            popBackStack()
        }
    }

    //Observers
    private val mRescheduleObs = Observer<ServiceResponse> { pack ->
        dismissProgressDialog()
        // Only SUCCESS and FAILURE are acted on; any other status just leaves the dialog
        // dismissed.
        when (pack.status) {
            GlobalConstants.LiveDataMapperStatus.SUCCESS -> {
                try {
                    // Confirming the success dialog refreshes the home screen, then clears the
                    // back stack and opens AppointmentDetailsFragment with the cart id in its
                    // bundle.
                    CustomAlertDialog(requireContext(), object : MessageCallback {
                        override fun onConfirm() {
                            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREEN))
                            val bundle = Bundle()
                            bundle.putInt("cart_id", mCart?.id ?: -1)
                            EventBus.getDefault().post(Event_ClearBackStackOpenFragmentBundle(R.id.framelayout_mainactivity_maincontainer,  AppointmentDetailsFragment(), "appointment_details", R.anim.enter_from_right, R.anim.exit_to_right, bundle))
                        }
                    }).displayAlert(requireContext().getString(R.string.title_requestupdated),
                        requireContext().getString(R.string.findanotherprovider_changedsetting),
                        requireContext().getString(R.string.button_seedetails))
                } catch (e: NullPointerException) {
                    // If a NullPointerException is thrown while building the success dialog, the
                    // generic reschedule error alert is shown instead.
                    e.printStackTrace()
                    CustomAlertDialog(requireContext(), null).displayAlert(requireContext().getString(R.string.title_sorry),
                        requireContext().getString(R.string.myappointment_rescheduleerror),
                        requireContext().getString(R.string.button_ok))
                }
            }
            GlobalConstants.LiveDataMapperStatus.FAILURE -> {
                // Shows the title and message from the response's error object.
                CustomAlertDialog(requireContext(), null).displayAlert(pack.error?.errorTitle, pack.error?.errorMessage)
            }
            else -> {}
        }
    }
}
