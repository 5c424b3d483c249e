/*
 * Shows the booking cart held by the activity's booking-flow helper as a list, sets the bottom
 * button's label from the cart's date, time, therapist and marketplace fields, and routes button
 * taps to the next booking screen by posting back-stack events. In onViewCreated the fragment
 * injects its dependencies and records the step, then calls setupVariables to read the cart and
 * the saved-cart flag, setupUI to bind the list and labels, and setupLogic to attach the click
 * handlers. For some saved carts the label is only set once an available-providers request
 * answers, and the reply is also stored for the bottom button. Deleting a product goes through the
 * helper, which supplies the new cart; the fragment then refreshes the list and buttons, and
 * clears pros from the cart if it became empty.
 */
package com.evlania.client.fragments.dynamicbookingflow.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.dynamicadapters.v2.CartViewAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentCartviewBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicPickATherapistList
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicReview
import com.evlania.client.fragments.dynamicbookingflow.v3.DynamicPickAProCalendarAndTimes
import com.evlania.client.fragments.rebooking.v2.RebookingChooseDateV2
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.DeleteAndUpdateInterface
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.booking.PaPTherapist
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * The adapter receives this fragment, which implements delete and updateClientName from
 * DeleteAndUpdateInterface, and the setup methods called from onViewCreated come from
 * FragmentHelperInterface.
 */
class DynamicCartView : BaseFragment(), FragmentHelperInterface, DeleteAndUpdateInterface {

    /**
     * Set in onCreateView and cleared in onDestroy. The binding getter throws while this is null,
     * so asynchronous callbacks check _binding before they touch any view.
     */
    private var _binding: FragmentCartviewBinding? = null
    private val binding get() = _binding!!

    /**
     * Taken from the activity's booking-flow helper in setupVariables. It is replaced with the
     * helper's cart after a successful delete.
     */
    var newCart: NewCart? = null
    var adapter: CartViewAdapter? = null
    /**
     * Set true when the arguments contain the "isSavedCart" key. The stored value is not read.
     */
    var isSavedCart = false
    /**
     * Stays null until getTherapistList gets a successful reply. The bottom button then decides
     * between the review screen and the therapist list by whether this holds any entries.
     */
    var pickAProTherapists: ArrayList<PaPTherapist>? = null

    /**
     * Filled by the inject call in onViewCreated. It must therefore not be used before that point,
     * and getTherapistList dereferences it with !!.
     */
    @Inject
    @JvmField
    var getTherapistsListHelper: GeneralAPIHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCartviewBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Injection comes before setupUI because bindUI can reach getTherapistList, which needs the
     * injected helper. The casts and the !! throw if the host is not a MainActivity with a
     * booking-flow helper.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)
        (activity as MainActivity).dynamicBookingFlowHelper!!.furthestStep = "cart_details"
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    /**
     * The binding is dropped only here. Callbacks that finish after this point see _binding as
     * null.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun setupVariables(view: View) {
        val helper = (activity as MainActivity).dynamicBookingFlowHelper!!
        newCart = helper.newCart

        // Only the presence of the key counts. A bundle holding isSavedCart=false still marks the
        // cart as saved.
        isSavedCart = arguments?.containsKey("isSavedCart") == true
    }

    override fun setupUI(view: View) {
        bindUI()
    }

    override fun setupLogic(view: View) {
        // The top button posts a modality refresh before it leaves the screen, so listeners see
        // the event while the back stack pops.
        binding.textviewDynamiccartviewCtatop.setOnClickListener {
            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_REFRESH_MODALITIES))
            popBackStack()
        }

        // Non-saved carts always go to loadNextState. Saved carts go there too when infoFields
        // holds exactly two products, or when a required date or time is empty. This count uses
        // infoFields.cartProducts, not displayHelpers, so a cart with three products falls through
        // to the therapist checks.
        binding.textviewDynamiccartviewCtabottom.setOnClickListener {
            if (isSavedCart) {
                if (newCart?.infoFields?.cartProducts?.size == 2) {
                    loadNextState()
                } else {
                    // A required date or time is still missing
                    if ((newCart?.settableFields?.sessionDate?.value.isNullOrEmpty() &&
                                newCart?.settableFields?.sessionDate?.required == true) ||
                        (newCart?.settableFields?.sessionTime?.value.isNullOrEmpty() &&
                                newCart?.settableFields?.sessionTime?.required == true)
                    ) {
                        // With date or time missing, readyForReview is false inside loadNextState.
                        // The user therefore lands on a date or time screen, or on the rebooking
                        // screen.
                        loadNextState()
                    } else {
                        // This is the same condition under which bindUI started the providers
                        // request.
                        if (newCart?.infoFields?.pickAProEnabled == true &&
                            (newCart?.displayHelpers?.v0?.therapistPreferences.isNullOrEmpty())
                        ) {
                            // Marketplace carts skip the provider list and open the
                            // calendar-and-times screen with the current cart.
                            if (newCart?.infoFields?.marketPlaceEnabled == true) {

                                EventBus.getDefault().post(
                                    Event_PushToBackStack(
                                        R.id.framelayout_mainactivity_maincontainer,
                                        DynamicPickAProCalendarAndTimes(newCart),
                                        "PickAProV3",
                                        R.anim.enter_from_right,
                                        R.anim.exit_to_right
                                    )
                                )
                            } else {
                                // Null or empty counts alike here: a request still running, one
                                // that failed, and one that returned no providers all lead to the
                                // review screen with an empty bundle.
                                if (pickAProTherapists.isNullOrEmpty()) {

                                    EventBus.getDefault().post(
                                        Event_AddToBackStackBundle(
                                            R.id.framelayout_mainactivity_maincontainer,
                                            DynamicReview(),
                                            "dynamicReview",
                                            R.anim.enter_from_right,
                                            R.anim.exit_to_right,
                                            Bundle()
                                        )
                                    )
                                } else {
                                    // The fetched providers travel to the list screen under the
                                    // "therapists" key.
                                    val extras = Bundle()
                                    extras.putParcelableArrayList(
                                        "therapists",
                                        pickAProTherapists
                                    )
                                    EventBus.getDefault().post(
                                        Event_AddToBackStackBundle(
                                            R.id.framelayout_mainactivity_maincontainer,
                                            DynamicPickATherapistList(),
                                            "dynamicPickATherapist",
                                            R.anim.enter_from_right,
                                            R.anim.exit_to_right,
                                            extras
                                        )
                                    )
                                }
                            }
                        } else {
                            // When pick-a-pro is off or preferences already exist, the
                            // booking-flow helper decides the next step itself.
                            val helper = (activity as MainActivity).dynamicBookingFlowHelper!!
                            helper.parseAction()
                        }
                    }
                }
            } else {
                loadNextState()
            }
        }

        // Tapping the outer container or the close button dismisses the cart in the same way as
        // the back stack.
        binding.constraintlayoutDynamiccartviewFullcontainer.setOnClickListener {
            popBackStack()
        }

        binding.imageviewDynamiccartviewClosebutton.setOnClickListener {
            popBackStack()
        }
    }

    private fun bindUI() {
        // The list is built when newCart exists and its products are either null or non-empty. A
        // null list gives an empty adapter, while an empty list skips to the else branch and hides
        // both buttons.
        if (newCart != null && (newCart?.displayHelpers?.v0?.cartProducts == null || newCart?.displayHelpers?.v0?.cartProducts!!.isNotEmpty())) {
            // With two or more products the top button is hidden. updateUI applies the same rule
            // after a delete.
            if ((newCart?.displayHelpers?.v0?.cartProducts?.size ?: 0) > 1) {
                binding.textviewDynamiccartviewCtatop.visibility = View.GONE
            }

            // The adapter gets its own list with null entries removed, so later changes to the
            // cart reach it only through updateContent.
            adapter = CartViewAdapter(
                ArrayList(newCart?.displayHelpers?.v0?.cartProducts?.filterNotNull() ?: listOf()),
                requireActivity(),
                this
            )

            binding.recyclerviewDynamiccartviewCartproducts.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.recyclerviewDynamiccartviewCartproducts.adapter = adapter

            binding.textviewDynamiccartviewEmpty.visibility =
                if (newCart?.displayHelpers?.v0?.cartProducts?.isEmpty() == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            if (isSavedCart) {
                // A null product list leaves the bottom button with its label from the layout.
                if (newCart?.displayHelpers?.v0?.cartProducts.isNullOrEmpty()) {
                    return
                }

                // A missing required date or time wins over the pick-a-pro checks. With
                // marketplace on, one product reads "choose date and provider" and two or more
                // read "choose date"; with marketplace off it always reads "choose date".
                if ((newCart?.settableFields?.sessionDate?.value.isNullOrEmpty() &&
                            newCart?.settableFields?.sessionDate?.required == true) ||
                    (newCart?.settableFields?.sessionTime?.value.isNullOrEmpty() &&
                            newCart?.settableFields?.sessionTime?.required == true)
                ) {
                    binding.textviewDynamiccartviewCtabottom.text =
                        if ((activity as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.marketPlaceEnabled == true) {
                            if ((activity as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts?.size!! > 1) {
                                getString(R.string.all_choosedate)
                            } else {
                                getString(R.string.all_choosedate_and_provider)
                            }
                        } else {
                            getString(R.string.all_choosedate)
                        }

                    // Inside the saved-cart branch this value is always "yes".
                    val isFromHomeScreen = if (isSavedCart) "yes" else "no"

                    val numberOfServices =
                        newCart?.displayHelpers?.v0?.cartProducts?.size

                    // When the cart has no market, "N/A" is sent to tracking.
                    val city = newCart?.displayHelpers?.v0?.address?.market ?: "N/A"
                    Tracking.Booking.viewCartToaster(
                        "fragment_dynamiccartview",
                        isFromHomeScreen,
                        "Choose date",
                        numberOfServices,
                        city
                    )
                } else if (newCart?.infoFields?.pickAProEnabled == true &&
                    (newCart?.displayHelpers?.v0?.therapistPreferences.isNullOrEmpty())
                ) {
                    // The bottom label is set later by the request's callback. Until then it keeps
                    // the layout's text.
                    getTherapistList()
                } else {
                    // No providers are fetched here. The label depends only on readyForCheckout.
                    setSavedCartNoTherapistState()
                }
            } else {
                // Non-saved carts never fetch providers and get no tracking event here.
                defaultNonSavedCartStates()
            }
        } else {
            binding.textviewDynamiccartviewCtatop.visibility = View.GONE
            binding.textviewDynamiccartviewCtabottom.visibility = View.GONE
        }
    }

    /**
     * This runs after a delete. Zero products hides both buttons and shows the empty text. Exactly
     * one product shows both buttons. Two or more, or a null list, hides both buttons. The bottom
     * label follows the same marketplace rule as bindUI.
     */
    fun updateUI() {
        when {
            newCart?.displayHelpers?.v0?.cartProducts?.size == 0 -> {
                binding.textviewDynamiccartviewCtatop.gone()
                binding.textviewDynamiccartviewCtabottom.gone()

                binding.textviewDynamiccartviewEmpty.visible()
            }

            newCart?.displayHelpers?.v0?.cartProducts?.size == 1 -> {
                binding.textviewDynamiccartviewCtatop.visible()
                binding.textviewDynamiccartviewCtabottom.visible()
            }

            else -> {
                binding.textviewDynamiccartviewCtatop.gone()
                binding.textviewDynamiccartviewCtabottom.gone()
            }
        }

        // This dereferences the helper cart's product count with !!, so it assumes the list is
        // still present after the delete.
        binding.textviewDynamiccartviewCtabottom.text =
            if ((activity as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.marketPlaceEnabled == true) {
                if ((activity as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts?.size!! > 1) {
                    getString(R.string.all_choosedate)
                } else {
                    getString(R.string.all_choosedate_and_provider)
                }
            } else {
                getString(R.string.all_choosedate)
            }
    }

    /**
     * Picks the next screen from the product count, the date and time fields, the marketplace flag
     * and the rebooking flag.
     */
    private fun loadNextState() {
        val sessionDate = newCart?.settableFields?.sessionDate
        val sessionTime = newCart?.settableFields?.sessionTime

        // Both fields must be filled and both must be marked required. For example, a date that is
        // set and required combined with a time that is set but optional gives false, which sends
        // a multi-product cart to the date-time picker.
        val readyForReview: Boolean =
            sessionDate?.value.isNullOrEmpty().not() && sessionDate?.required == true &&
                    sessionTime?.value.isNullOrEmpty().not() && sessionTime?.required == true

        // With more than one product, only the review screen or the date-time picker can follow.
        if ((newCart?.infoFields?.cartProducts?.size ?: 0) > 1) {
            if (readyForReview) {
                EventBus.getDefault().post(
                    Event_PushToBackStack(
                        R.id.framelayout_mainactivity_maincontainer,
                        DynamicReview(),
                        "dynamicReview",
                        R.anim.enter_from_right,
                        R.anim.exit_to_right
                    )
                )
            } else {
                EventBus.getDefault().post(
                    Event_PushToBackStack(
                        R.id.framelayout_mainactivity_maincontainer,
                        DynamicPopupTimeDateV2Fragment(),
                        "dateTimePickerV2",
                        R.anim.enter_from_right,
                        R.anim.exit_to_right
                    )
                )
            }
        } else {
            // For a single product, marketplace carts outside rebooking open the calendar screen.
            // Rebooking goes to the rebooking date screen, and anything else falls back to the
            // date-time picker.
            if (newCart?.infoFields?.marketPlaceEnabled == true &&
                (activity as MainActivity).dynamicBookingFlowHelper != null &&
                !(activity as MainActivity).dynamicBookingFlowHelper!!.isRebookingFlow
            ) {
                EventBus.getDefault().post(
                    Event_PushToBackStack(
                        R.id.framelayout_mainactivity_maincontainer,
                        DynamicPickAProCalendarAndTimes(newCart),
                        "PickAProV3",
                        R.anim.enter_from_right,
                        R.anim.exit_to_right
                    )
                )
            } else if ((activity as MainActivity).dynamicBookingFlowHelper != null &&
                (activity as MainActivity).dynamicBookingFlowHelper!!.isRebookingFlow
            ) {

                (activity as MainActivity).dynamicBookingFlowHelper?.rebookedTherapistID =
                    newCart?.displayHelpers?.v0?.therapistPreferences?.firstOrNull()?.id ?: -1

                // This variant of the event also carries a bundle, which is empty here.
                EventBus.getDefault().post(
                    Event_PushToBackStackBundle(
                        R.id.framelayout_mainactivity_maincontainer,
                        RebookingChooseDateV2(),
                        "rebookingChooseDate",
                        R.anim.enter_from_right,
                        R.anim.exit_to_right,
                        Bundle()
                    )
                )
            } else {
                EventBus.getDefault().post(
                    Event_PushToBackStack(
                        R.id.framelayout_mainactivity_maincontainer,
                        DynamicPopupTimeDateV2Fragment(),
                        "dateTimePickerV2",
                        R.anim.enter_from_right,
                        R.anim.exit_to_right
                    )
                )
            }
        }
    }

    /**
     * Labels the bottom button for carts opened without the saved-cart key. Rebooking shows "see
     * availability"; otherwise the marketplace rule from bindUI applies.
     */
    private fun defaultNonSavedCartStates() {
        if ((activity as MainActivity).dynamicBookingFlowHelper != null &&
            (activity as MainActivity).dynamicBookingFlowHelper!!.isRebookingFlow
        ) {
            binding.textviewDynamiccartviewCtabottom.text =
                getString(R.string.all_seeavailability)
        } else {
            binding.textviewDynamiccartviewCtabottom.text =
                if ((activity as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.marketPlaceEnabled == true) {
                    if ((activity as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts?.size!! > 1) {
                        getString(R.string.all_choosedate)
                    } else {
                        getString(R.string.all_choosedate_and_provider)
                    }
                } else {
                    getString(R.string.all_choosedate)
                }
        }
    }

    /**
     * Used for saved carts whose date and time are settled and that need no provider fetch.
     */
    private fun setSavedCartNoTherapistState() {
        if (newCart?.infoFields?.readyForCheckout == true) {
            binding.textviewDynamiccartviewCtabottom.text =
                getString(R.string.button_gotoreview)
        } else {
            binding.textviewDynamiccartviewCtabottom.text =
                getString(R.string.button_continue)
        }
    }

    /**
     * Registers the callback before issuing the request, so the reply is handled. The path uses
     * the cart ID and the first product's parentIDValue. For example, ID 12 and parent 34 give
     * "api/v7/carts/12/cart_products/34/available_providers".
     */
    private fun getTherapistList() {
        showProgressDialog()

        getTherapistsListHelper!!.setCallback(context, object : CallbackInterface<JsonObject> {
            override fun onOperationComplete(response: JsonObject?) {
                dismissProgressDialog()
                // The dialog is dismissed first so it does not linger when the view is already
                // gone.
                if (_binding == null) return
                // A null response, or one where neither flag is true, leaves the label and
                // pickAProTherapists unchanged.
                if (response != null) {
                    // Either a true "result" or a true "success" counts as success.
                    if ((response.has("result") && response.get("result").asBoolean) ||
                        (response.has("success") && response.get("success").asBoolean)
                    ) {
                        val therapistType =
                            object : TypeToken<ArrayList<PaPTherapist>>() {}.type
                        // The "providers" array is parsed into PaPTherapist objects and kept for
                        // the bottom button's pick-a-therapist branch.
                        pickAProTherapists =
                            gson.fromJson(response["providers"].asJsonArray, therapistType)

                        val isFromHomeScreen = if (isSavedCart) "yes" else "no"

                        val numberOfServices =
                            newCart?.displayHelpers?.v0?.cartProducts?.size
                        val city =
                            newCart?.displayHelpers?.v0?.address?.market ?: "N/A"

                        // No providers were returned. With at most one product, the first
                        // product's own therapist preferences choose the label. With several
                        // products, readyForCheckout chooses it.
                        if (pickAProTherapists?.isEmpty() == true) {
                            if (newCart?.displayHelpers?.v0?.cartProducts?.size!! <= 1) {
                                // Reading index 0 relies on the product list being non-empty,
                                // which bindUI checked before it started the request.
                                val noPreferences = newCart?.displayHelpers?.v0?.cartProducts?.get(
                                    0
                                )?.pickAProTherapistPreferences?.isEmpty() == true
                                binding.textviewDynamiccartviewCtabottom.text =
                                    if (noPreferences) {
                                        getString(R.string.all_choosedate_and_provider)
                                    } else {
                                        getString(R.string.button_gotoreview)
                                    }
                                Tracking.Booking.viewCartToaster(
                                    "fragment_dynamiccartview",
                                    isFromHomeScreen,
                                    if (noPreferences) "Choose Date and Provider" else "Go To Review",
                                    numberOfServices,
                                    city
                                )
                            } else {
                                val readyForCheckout = newCart?.infoFields?.readyForCheckout == true
                                binding.textviewDynamiccartviewCtabottom.text =
                                    if (readyForCheckout) {
                                        getString(R.string.button_gotoreview)
                                    } else {
                                        getString(R.string.button_continue)
                                    }
                                Tracking.Booking.viewCartToaster(
                                    "fragment_dynamiccartview",
                                    isFromHomeScreen,
                                    if (readyForCheckout) "Go To Review" else "Continue",
                                    numberOfServices,
                                    city
                                )
                            }
                        } else {
                            // Providers were found, so the label offers either review, when
                            // checkout is ready, or picking a provider.
                            val readyForCheckout = newCart?.infoFields?.readyForCheckout == true
                            binding.textviewDynamiccartviewCtabottom.text =
                                if (readyForCheckout) {
                                    getString(R.string.button_gotoreview)
                                } else {
                                    getString(R.string.all_pickaprovider)
                                }

                            Tracking.Booking.viewCartToaster(
                                "fragment_dynamiccartview",
                                isFromHomeScreen,
                                if (readyForCheckout) "Go To Review" else "Pick a provider",
                                numberOfServices,
                                city
                            )
                        }
                    }
                }
            }

            // On failure the label falls back to "continue", and pickAProTherapists stays null, so
            // a tap leads to the review screen.
            override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
                dismissProgressDialog()
                if (_binding == null) return
                binding.textviewDynamiccartviewCtabottom.text =
                    getString(R.string.button_continue)
            }
        }, false)

        getTherapistsListHelper?.getWebAPI(
            "api/v7/carts/" +
                    newCart?.id +
                    "/cart_products/" +
                    newCart?.displayHelpers?.v0?.cartProducts?.get(0)
                        ?.parentIDValue +
                    "/available_providers"
        )
    }

    /**
     * The tracking event uses the product count from before the deletion. Here the city fallback
     * is an empty string rather than "N/A".
     */
    override fun delete(position: Int) {
        val isFromHomeScreen = if (isSavedCart) "yes" else "no"

        val numberOfServices =
            newCart?.displayHelpers?.v0?.cartProducts?.size
        val city0 = newCart?.displayHelpers?.v0?.address?.market ?: ""
        Tracking.Booking.deleteFromCart(
            "fragment_dynamiccartview",
            isFromHomeScreen,
            numberOfServices,
            city0
        )

        showProgressDialog()

        // The helper is kept here, so that the reply still reaches it after this screen is gone.
        val helper = (activity as MainActivity).dynamicBookingFlowHelper
        // The helper removes the product and replaces its own cart. The fragment copies that cart
        // on success and does nothing on failure apart from closing the dialog.
        helper?.deleteProductFromCart(
            position,
            object : DynamicCallback {
                override fun operationStatus(result: Boolean) {
                    dismissProgressDialog()
                    if (result) {
                        // The new cart replaces the fragment's reference, so later button taps
                        // route on the updated products.
                        newCart =
                            helper?.newCart
                        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_REFRESH_MODALITIES))
                        if (newCart?.displayHelpers?.v0?.cartProducts != null) {
                            // The adapter is refreshed with a new non-null list. The button states
                            // are updated only while the view still exists.
                            adapter?.updateContent(ArrayList(newCart?.displayHelpers?.v0?.cartProducts!!.filterNotNull()))
                        }
                        if (_binding != null) {
                            updateUI()
                        }

                        // A now-empty cart also has its pros removed, and once that call answers,
                        // the helper leaves rebooking mode. The home-screen refresh event is
                        // posted in both branches.
                        if (newCart?.displayHelpers?.v0?.cartProducts?.isEmpty() == true) {
                            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREENDATA))
                            showProgressDialog()
                            helper!!.removeAllProsFromCart(
                                object : DynamicCallback {
                                    override fun operationStatus(result: Boolean) {
                                        dismissProgressDialog()
                                        helper.isRebookingFlow =
                                            false
                                    }
                                }
                            )
                        } else {
                            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREENDATA))
                        }
                    }
                }
            }
        )
    }

    /**
     * Renaming a client has no effect on this screen.
     */
    override fun updateClientName(position: Int, newName: String) = Unit
}
