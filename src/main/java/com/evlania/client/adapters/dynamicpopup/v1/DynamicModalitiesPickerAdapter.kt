/*
 * Fills a RecyclerView with one picker row per product in selections, or with a single "no
 * options" row when that list is present but empty. getItemCount and getItemViewType decide the
 * rows from the list as a whole, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder sends each holder class to its bind method. Tapping a product row works through
 * the booking flow helper held by the host activity. In a rebooking flow it updates or adds a cart
 * product and then lets the helper choose the next step; otherwise it records tracking and opens
 * the number-of-clients step. The empty-state row posts an event that pops the back stack.
 */
package com.evlania.client.adapters.dynamicpopup.v1

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.databinding.EntryDynamicpopupGenericpickerwithimageBinding
import com.evlania.client.databinding.EntryDynamicpopupNomodalitiesavailableBinding
import com.evlania.client.databinding.EntryIgnoreBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_ReplaceToBackStackBundle
import com.evlania.client.fragments.dynamicpopups.DynamicPopupNumOfClientsFragment
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.model.appointmentsandcarts.newCarts.AvailableProduct
import com.evlania.client.model.usermodels.User
import com.evlania.client.utilities.Tracking
import com.evlania.client.baseclasses.BaseFragment
import org.greenrobot.eventbus.EventBus

/**
 * A null selections list gives no rows at all, while an empty list gives exactly one no-options
 * row.
 */
class DynamicModalitiesPickerAdapter(val activity: Activity, val selections: ArrayList<AvailableProduct>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any view type other than the two constants gets a holder from the ignore binding, which
     * onBindViewHolder leaves untouched.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int) =
        when (type) {
            TYPE_OPTION -> {
                val binding = EntryDynamicpopupGenericpickerwithimageBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
                DynamicModalitiesViewHolder(binding)
            }
            TYPE_NOOPTIONS -> {
                val binding = EntryDynamicpopupNomodalitiesavailableBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
                DynamicNoModalitiesAvailableViewHolder(binding)
            }
            else -> {
                val binding = EntryIgnoreBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
                DynamicGenericPickerWithImageIgnore(binding)
            }
        }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) =
        when (viewHolder) {
            is DynamicModalitiesViewHolder -> bindModalities(viewHolder, position)
            is DynamicNoModalitiesAvailableViewHolder -> bindNoModalitiesAvailable(viewHolder, position)
            else -> {
            }
        }

    /**
     * For example, null gives 0 rows, an empty list gives 1 row, and three products give 3 rows.
     */
    override fun getItemCount() =
        if (selections != null && selections.size == 0)
            1
        else
            selections?.size ?: 0

    /**
     * The type depends only on whether the list is empty, not on the position, so a non-empty list
     * makes every row TYPE_OPTION.
     */
    override fun getItemViewType(position: Int) =
        if (selections != null && selections.size == 0)
            TYPE_NOOPTIONS
        else
            TYPE_OPTION

    private fun bindModalities(viewHolder: DynamicModalitiesViewHolder, position: Int) {
        // The position indexes selections directly. The !! below holds because a null list yields
        // no rows, so this method is never reached for it.
        val currentProduct = selections?.get(position)

        // Every image whose kind is "list_image" is set in turn, so the last such image wins. When
        // none matches, the image is not set here.
        for (i in currentProduct!!.images?.indices ?: IntRange.EMPTY) {
            if (currentProduct.images?.get(i)?.kind == "list_image") {
                viewHolder.binding.imageviewDynamicgenericpickerwithimageImage.setImageURI(currentProduct.images?.get(i)?.url)
            }
        }

        viewHolder.binding.textviewDynamicgenericpickerwithimageTitle.text = currentProduct.title

        viewHolder.binding.constraintlayoutDynamicgenericpickerwithimageContainer.setOnClickListener {
            val bundle = Bundle()
            // The adapter must be given a MainActivity; the cast below throws otherwise.
            if ((activity as MainActivity).dynamicBookingFlowHelper != null && activity.dynamicBookingFlowHelper!!.isRebookingFlow) {
                Tracking.Booking.bookingCartProductCount(
                    "fragment_dynamicpopup_numberofclients",
                    1,
                    "Just me",
                    "no"
                )
                // In a rebooking flow, this tap records that the number-of-clients step was passed
                // through and tracks a single client, "Just me".
                activity.dynamicBookingFlowHelper?.trackingStatus?.triggeredNumOfPeople = true
                bundle.putString("modality", currentProduct.title)
                bundle.putInt("productID", currentProduct.id ?: -1)

                activity.showProgressDialog()

                // When the cart already holds products, the first cart product of the v0 display
                // helper is switched to this product with no addons. Its id falls back to -1 when
                // it cannot be found.
                if (activity.dynamicBookingFlowHelper?.cartProducts != null && !activity.dynamicBookingFlowHelper?.cartProducts!!.isEmpty() && activity.dynamicBookingFlowHelper?.cartProducts!!.size > 0) {
                    // The stored product is cleared before the cart call, and the same is done
                    // before addClientv7 on the other path.
                    activity.dynamicBookingFlowHelper?.storedProduct = null
                    activity.dynamicBookingFlowHelper?.storedProductID = null
                    val userCartProductID = activity.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts?.get(0)?.id ?: -1
                    val addons = ArrayList<Int>()
                    activity.dynamicBookingFlowHelper?.updateCartProductV7(
                        currentProduct.id ?: -1,
                        User.getCurrentUser().firstName,
                        userCartProductID,
                        addons,
                        object : DynamicCallback {
                            // The status is ignored. The dialog is dismissed, the keyboard hidden
                            // and the home screen told to refresh, and only then does parseAction
                            // pick the next step.
                            override fun operationStatus(status: Boolean) {
                                activity.dismissProgressDialog()
                                BaseFragment.hideSoftKeyboard(activity as FragmentActivity)
                                EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREEN_NO_JUMP_BLOCK))
                                activity.dynamicBookingFlowHelper?.parseAction()
                            }
                        })
                    return@setOnClickListener
                }

                activity.showProgressDialog()

                activity.dynamicBookingFlowHelper?.storedProduct = null
                activity.dynamicBookingFlowHelper?.storedProductID = null
                // The client on the first row gets the user's first name and clients on any other
                // row get an empty name. For example, tapping position 2 adds a client named ""
                // with that product's id.
                activity.dynamicBookingFlowHelper?.addClientv7(
                    (if (position == 0) User.getCurrentUser().firstName else ""),
                    currentProduct.id ?: -1,
                    object : DynamicCallback {
                        // Unlike the update path, this callback posts no home-screen event before
                        // parseAction.
                        override fun operationStatus(status: Boolean) {
                            activity.dismissProgressDialog()
                            BaseFragment.hideSoftKeyboard(activity as FragmentActivity)
                            activity.dynamicBookingFlowHelper?.parseAction()
                        }
                    })
            } else {
                // The bundle hands the chosen title, and the product id or -1 when it is missing,
                // to the number-of-clients fragment.
                bundle.putString("modality", currentProduct.title)
                bundle.putInt("productID", currentProduct.id ?: -1)

                // The rebook flag is true only when v0.rebook is exactly true, so a missing
                // helper, cart or flag counts as false.
                Tracking.Booking.bookingServiceSelect(
                    "fragment_dynamicpopup_modalitieslist",
                    activity.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0, activity.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.rebook == true,
                    currentProduct.title, (if (User.getCurrentUser().firstTimeBooker) "Yes" else "No"), "no"
                )

                // The helper's product flag and title are set before navigation, so the next
                // fragment can read them from the helper.
                activity.dynamicBookingFlowHelper?.trackingStatus?.triggeredProduct = true
                activity.dynamicBookingFlowHelper?.productTitle = currentProduct.title
                // The next fragment replaces the content of the animated popup container under the
                // tag "numOfClientsFragment", with fade animations.
                EventBus.getDefault().post(
                    Event_ReplaceToBackStackBundle(
                        R.id.framelayout_dynamicanimatedcontainer_container,
                        DynamicPopupNumOfClientsFragment(),
                        "numOfClientsFragment",
                        R.anim.fade_in,
                        R.anim.fade_out,
                        bundle
                    )
                )
            }
        }
    }

    private fun bindNoModalitiesAvailable(viewHolder: DynamicNoModalitiesAvailableViewHolder, position: Int) {
        // Tapping the empty-state title closes this popup step by asking for the back stack to be
        // popped.
        viewHolder.binding.textviewDynamicgenericpickerwithimageTitle.setOnClickListener {
            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_POP_BACKSTACK))
        }
    }

    class DynamicModalitiesViewHolder(val binding: EntryDynamicpopupGenericpickerwithimageBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DynamicNoModalitiesAvailableViewHolder(val binding: EntryDynamicpopupNomodalitiesavailableBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DynamicGenericPickerWithImageIgnore(val binding: EntryIgnoreBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * getItemViewType returns these values and onCreateViewHolder maps them back to bindings.
         */
        private const val TYPE_OPTION = 0
        private const val TYPE_NOOPTIONS = 1
    }
}
