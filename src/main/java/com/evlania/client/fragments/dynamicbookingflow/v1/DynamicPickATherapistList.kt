/*
 * Lists the therapists the user can pick for a booking, reading them and the cart from the
 * activity's booking flow helper and logging a tracking view event. Skip and send-request-to-all
 * each ask the helper, behind a progress dialog, to drop the pick-a-pro choice for the first cart
 * product, then push the review screen. Exit posts a clear-back-stack event on the event bus.
 */
package com.evlania.client.fragments.dynamicbookingflow.v1

import android.os.Bundle
import android.os.Parcelable
import com.evlania.client.model.booking.PaPTherapist
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.pickapro.v1.TherapistPickAProCardAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentDynamicbookingPickaprolistBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.utilities.Tracking
import org.greenrobot.eventbus.EventBus

class DynamicPickATherapistList : BaseFragment(), FragmentHelperInterface {

    private  var _binding : FragmentDynamicbookingPickaprolistBinding? = null
    private val binding get() = _binding!!

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDynamicbookingPickaprolistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hosting activity must be MainActivity with a non-null booking flow helper, otherwise
        // the cast or the !! throws.
        val helper = (activity as MainActivity).dynamicBookingFlowHelper
        // Marks this screen as the furthest step reached, before any list setup runs.
        helper!!.furthestStep = "pick-a-pro"
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    /**
     * Performs dependency injection into this fragment through the application's component.
     */
    override fun setupVariables(view: View) {
        (requireActivity().application as SootheApplication).getSootheComponent().inject(this)
    }

    override fun setupUI(view: View) {
        val helper = (activity as MainActivity).dynamicBookingFlowHelper
        // The helper's stored list wins; the "therapists" argument is read only when the helper or
        // its list is null, and a missing argument then throws on !!.
        val therapistList: ArrayList<PaPTherapist> = helper?.pickAProTherapists
            ?: requireArguments().getParcelableArrayList<PaPTherapist>("therapists")!!
        // The cast is to non-null Cart, so a null helper, newCart, displayHelpers or v0 raises a
        // cast exception here.
        val cart = helper?.newCart?.displayHelpers?.v0 as Cart
        // Logs the view with the number of therapists shown, for example 5 for a five-entry list.
        Tracking.Booking.bookingPickAProView("R.layout.fragment_dynamicbooking_pickapro", therapistList.size, cart)
        val pickAProCardAdapter = TherapistPickAProCardAdapter(
            activity as MainActivity,
            therapistList,
            cart )

        val llm: RecyclerView.LayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerviewPickaprolistTherapists.layoutManager = llm
        binding.recyclerviewPickaprolistTherapists.itemAnimator = DefaultItemAnimator()
        binding.recyclerviewPickaprolistTherapists.adapter = pickAProCardAdapter

        // Skip chooses no therapist: it clears the pick-a-pro choice and moves on to review.
        binding.textviewPickaprolistSkip.setOnClickListener {
            Tracking.Booking.bookingSendToGeneral("R.layout.fragment_dynamicbooking_pickaprolist", cart)
            this.showProgressDialog()
            // Uses the id of the first cart product; when the helper, the product list or the id
            // is null, -1 is passed instead.
            val productId = (activity as MainActivity).dynamicBookingFlowHelper?.cartProducts?.get(0)?.id
            (activity as MainActivity).dynamicBookingFlowHelper?.removePickAPro(productId ?: -1, object: DynamicCallback {
                // The result flag is not checked: the dialog closes and the review screen is
                // pushed whether the removal succeeded or not.
                override fun operationStatus(result: Boolean) {
                    dismissProgressDialog()
                    // Adds DynamicReview to the main container with slide animations and an empty
                    // argument bundle, tagged "dynamicReview".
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
                }
            })
        }

        // Same steps as skip: the same tracking event, the same removal for the first product and
        // the same move to review.
        binding.textviewPickaprolistSendrequesttoall.setOnClickListener {
            Tracking.Booking.bookingSendToGeneral("R.layout.fragment_dynamicbooking_pickaprolist", cart)
            this.showProgressDialog()
            val productId = (activity as MainActivity).dynamicBookingFlowHelper?.cartProducts?.get(0)?.id
            (activity as MainActivity).dynamicBookingFlowHelper?.removePickAPro(productId ?: -1, object: DynamicCallback {
                override fun operationStatus(result: Boolean) {
                    dismissProgressDialog()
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
                }
            })
        }

        // Leaves the flow by asking, through the event bus, for the whole back stack to be
        // cleared.
        binding.textviewPickaprolistExit.setOnClickListener {
            EventBus.getDefault().post(
                Eventbus_Actions(
                    Actions.EVENT_CLEAR_BACKSTACK
                )
            )
        }
    }

    override fun setupLogic(view: View) {}
}
