/*
 * Shows one step of a booking flow as a popup: it displays the cart's address and a modality
 * label, then lists three "number of clients" choices in a RecyclerView. A tap starts asynchronous
 * work on the shared dynamicBookingFlowHelper held by MainActivity. Any existing cart products are
 * cleared first. Then one or two clients are added for the productID from the arguments. Finally
 * the progress dialog is dismissed and an EventBus event replaces the container with the time/date
 * fragment, passing on the same arguments. The helper must be non-null whenever setupLogic,
 * onClick or the callbacks use it, because it is dereferenced with !!.
 */
package com.evlania.client.fragments.dynamicpopups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.dynamicpopup.v1.DynamicNumOfClientsPickerAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.DividerItemDecorator
import com.evlania.client.databinding.FragmentDynamicpopupNumberofclientsBinding
import com.evlania.client.event_bus.backstack.Event_ReplaceToBackStackBundle
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.RecyclerViewClickInterface
import com.evlania.client.model.addresses.Address
import com.evlania.client.model.dynamicpopup.NumOfClientsEnum
import com.evlania.client.model.dynamicpopup.NumOfClientsModel
import com.evlania.client.model.usermodels.User
import com.evlania.client.utilities.Tracking

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class DynamicPopupNumOfClientsFragment : BaseFragment(), FragmentHelperInterface, RecyclerViewClickInterface {
    // -- Variables -- //
    private var _binding: FragmentDynamicpopupNumberofclientsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * The list order defines the click positions used in onClick: index 0 is self, index 1 is plus
     * one, index 2 is someone else.
     */
    private var numOfClientsSelections: ArrayList<NumOfClientsModel> = arrayListOf()
    /**
     * Sent to every addClientv7 call. It stays 0 until setupVariables reads it from the arguments.
     */
    private var productID: Int = 0

    // -- Lifecycle Methods -- //
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container itself.
        _binding = FragmentDynamicpopupNumberofclientsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupVariables must run before setupUI, since the adapter is built from the list filled
        // there.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy
        // while it lives on in the back stack.
        _binding = null
    }

    // -- Initialization Methods -- //
    override fun setupVariables(containerView: View) {
        // Initialize the num of clients selection types
        numOfClientsSelections = ArrayList()
        // Reordering these adds would break onClick, which branches on raw positions.
        numOfClientsSelections.add(NumOfClientsModel(R.drawable.icon_self, "Just me", NumOfClientsEnum.TYPE_SELF))
        numOfClientsSelections.add(NumOfClientsModel(R.drawable.icon_plusone, "Me + 1", NumOfClientsEnum.TYPE_PLUS_ONE))
        numOfClientsSelections.add(NumOfClientsModel(R.drawable.icon_someoneelse, "Someone else", NumOfClientsEnum.TYPE_OTHER))

        // requireArguments throws if the fragment was created without a Bundle. getInt yields 0 if
        // the "productID" key is absent.
        productID = requireArguments().getInt("productID")
    }

    override fun setupUI(containerView: View) {
        // Extract the address from the current cart
        val address: Address? = (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.address
        // Line two replaces city and state when present. For example, line one "1 Main St" with an
        // empty line two gives "1 Main St\nSpringfield, IL", while a line two of "Apt 4" gives "1
        // Main St\nApt 4".
        val addressText: String = "${address?.addressLineOne}\n"+ if (address?.addressLineTwo.isNullOrEmpty()) "${address?.city}, ${address?.state}" else {address?.addressLineTwo}
        binding.textviewDynamicnumofclientspopupAddress.text = addressText
        binding.textviewDynamicnumofclientspopupModality.text = requireArguments().getString("modality")

        // Set up the adapter
        val premiumClientAdapter = DynamicNumOfClientsPickerAdapter(
            requireActivity(),
            requireArguments(),
            this.numOfClientsSelections,
            this
        )

        // Set up the layout manager
        val premiumClientLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        // Set up the item decoration
        val premiumClientDD = DividerItemDecorator(ContextCompat.getDrawable(requireContext(), R.drawable.divider), activity, 95)

        // Prime the recyclerview
        binding.recyclerviewDynamicnumofclientspopupChoices.addItemDecoration(premiumClientDD)
        // The layout manager is vertical and not reversed, so choices appear top to bottom in list
        // order.
        binding.recyclerviewDynamicnumofclientspopupChoices.layoutManager = premiumClientLayoutManager
        // The fragment passes itself as the click interface, so taps on adapter rows come back to
        // onClick with the row position.
        binding.recyclerviewDynamicnumofclientspopupChoices.adapter = premiumClientAdapter
    }

    override fun setupLogic(containerView: View) {
        // The step number is hard-coded for this screen and passed to the helper so it can process
        // tracking for the steps before it.
        val currentStepToProcess = 2
        (activity as MainActivity).dynamicBookingFlowHelper!!.processSkippedTrackingUntilStep(currentStepToProcess)
    }

    // -- fragment specific methods -- //
    /** End goal: Update cart with the chosen number of clients, show progress, and move on in the flow*/
    override fun onClick(position: Int) {
        // Positions 0 and 2 both produce a single client; they differ only in the tracking label
        // and the client's name. Position 1 falls to the else branch and adds two clients.
        if(position == 0 || position == 2) {
            if(position == 0) {
                // Tracking: Dynamic: Booking: Specificity: Automated - BookingCartProductCount
                Tracking.Booking.bookingCartProductCount("fragment_dynamicpopup_numberofclients", 1, "Just me", "no")
            } else {
                // Tracking: Dynamic: Booking: Specificity: Automated - BookingCartProductCount
                Tracking.Booking.bookingCartProductCount("fragment_dynamicpopup_numberofclients", 1, "Someone else", "no")
            }
            (activity as MainActivity).dynamicBookingFlowHelper!!.trackingStatus.triggeredNumOfPeople = true
            // The dialog stays up across all asynchronous calls and is dismissed only in the final
            // callback of setSingleClient or setCoupleClients.
            showProgressDialog()
            // Existing products are cleared first, so a new choice replaces earlier clients
            // instead of adding to them. The clear callback proceeds whatever its result is.
            if((activity as MainActivity).dynamicBookingFlowHelper!!.cartProducts.size > 0) {
                (activity as MainActivity).dynamicBookingFlowHelper!!.clearCartProductsV7(object : DynamicCallback {
                    override fun operationStatus(result: Boolean) {
                        // The result flag is ignored; a failed clear still goes on to add the
                        // client.
                        setSingleClient(position)
                    }
                })
            } else {
                // With an empty cart, the client is added at once, with no clear round-trip.
                setSingleClient(position)
            }
        } else {
            // This branch covers position 1 and any other position; for those, tracking reports 2
            // products.
            showProgressDialog()
            // Tracking: Dynamic: Booking: Specificity: Automated - BookingCartProductCount
            Tracking.Booking.bookingCartProductCount("fragment_dynamicpopup_numberofclients", 2, "Me +1", "no")
            (activity as MainActivity).dynamicBookingFlowHelper!!.trackingStatus.triggeredNumOfPeople = true
            if((activity as MainActivity).dynamicBookingFlowHelper!!.cartProducts.size > 0) {
                (activity as MainActivity).dynamicBookingFlowHelper!!.clearCartProductsV7(object : DynamicCallback {
                    override fun operationStatus(result: Boolean) {
                        // Runs only after clearing finishes, so the two new clients are never
                        // mixed with the old products.
                        setCoupleClients()
                    }
                })
            } else { setCoupleClients() }
        }
    }

    /**
     * pos 0 names the client with the current user's first name; any other pos, in practice 2,
     * adds a client with an empty name.
     */
    private fun setSingleClient(pos: Int) {
        (activity as MainActivity).dynamicBookingFlowHelper!!.storedProduct = null
        (activity as MainActivity).dynamicBookingFlowHelper!!.storedProductID = null
        (activity as MainActivity).dynamicBookingFlowHelper!!.addClientv7(if(pos == 0) User.getCurrentUser().firstName else "", productID, object : DynamicCallback {
            // This callback can arrive after the fragment is detached. In that case the dialog is
            // still dismissed, then the early return skips the keyboard and navigation.
            override fun operationStatus(result: Boolean) {
                // Dismiss the progress dialog
                dismissProgressDialog()

                // Close the keyboard if open
                val currentActivity = activity ?: return
                hideSoftKeyboard(currentActivity)

                // The same argument Bundle is forwarded, so the time/date fragment receives
                // productID and modality unchanged.
                EventBus.getDefault().post(Event_ReplaceToBackStackBundle(R.id.framelayout_dynamicanimatedcontainer_container, DynamicPopupTimeDateFragment(), "dynamicPopupTimePicker", R.anim.fade_in, R.anim.fade_out, requireArguments()))
            }

        })
    }

    /**
     * The two addClientv7 calls are chained: the blank second client is added only inside the
     * first call's callback. The current user is therefore always added first.
     */
    private fun setCoupleClients() {
        (activity as MainActivity).dynamicBookingFlowHelper!!.storedProduct = null
        (activity as MainActivity).dynamicBookingFlowHelper!!.storedProductID = null
        (activity as MainActivity).dynamicBookingFlowHelper!!.addClientv7(User.getCurrentUser().firstName, productID, object : DynamicCallback {
            // The first call's result is ignored; the second add runs either way.
            override fun operationStatus(result: Boolean) {
                (activity as? MainActivity ?: return).dynamicBookingFlowHelper!!.addClientv7("", productID, object : DynamicCallback {
                    override fun operationStatus(result: Boolean) {
                        // Dismiss the progress dialog
                        dismissProgressDialog()

                        // Close the keyboard if open
                        val currentActivity = activity ?: return
                        hideSoftKeyboard(currentActivity)

                        // Navigation happens only after both clients are added, with the same
                        // target and arguments as the single-client path.
                        EventBus.getDefault().post(Event_ReplaceToBackStackBundle(R.id.framelayout_dynamicanimatedcontainer_container, DynamicPopupTimeDateFragment(), "dynamicPopupTimePicker", R.anim.fade_in, R.anim.fade_out, requireArguments()))
                    }

                })
            }

        })
    }
}
