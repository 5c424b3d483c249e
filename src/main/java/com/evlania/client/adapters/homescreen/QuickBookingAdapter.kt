/*
 * Shows quick booking shortcuts in a RecyclerView, followed by one trailing "explore all" tile.
 * getItemViewType marks the last position as the footer, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder dispatches on the holder class to bind it. Tapping a shortcut
 * tracks the tap, shows the host fragment's progress dialog and asks the activity's
 * dynamicBookingFlowHelper to set up one-click booking. Its callback then routes to the next
 * booking screen. The host must be a BaseFragment whose mActivity is a MainActivity with a
 * non-null helper, because of the casts and `!!` used on tap.
 */
package com.evlania.client.adapters.homescreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.EntryQuickBookingButtonBinding
import com.evlania.client.databinding.EntryQuickBookingExploreAllBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicAnimatedContainer
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicReview
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.model.booking.DynamicObject
import com.evlania.client.utilities.Tracking
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

/**
 * Shortcut indices map directly to adapter positions 0 until size, and the footer takes the
 * position after the last shortcut.
 */
class QuickBookingAdapter(
    val fragment: Fragment,
    private val quickBookingData: ArrayList<DynamicObject.QuickBooking>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns these view types and onCreateViewHolder checks them to choose a
     * layout.
     */
    companion object {
        private const val TYPE_INSTANCE = 0
        private const val TYPE_FOOTER = 1
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)

        // Any view type other than TYPE_INSTANCE gets the explore-all layout. Both layouts are
        // inflated with attachToRoot false so that RecyclerView can attach them itself.
        if (viewType == TYPE_INSTANCE) {
            val binding: EntryQuickBookingButtonBinding =
                EntryQuickBookingButtonBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            return QuickBookingViewHolder(binding)
        } else {
            val binding: EntryQuickBookingExploreAllBinding =
                EntryQuickBookingExploreAllBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            return QuickBookingExploreAllViewHolder(binding)
        }
    }

    /**
     * Binding is chosen by holder class rather than by view type. A holder of any other class is
     * left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is QuickBookingViewHolder -> {
            bindInstance(holder, position)
        }
        is QuickBookingExploreAllViewHolder -> {
            bindFooter(holder)
        }
        else -> {
        }
    }


    private fun bindInstance(holder: QuickBookingViewHolder, position: Int) {
        // The footer holder never reaches here, so position is always a valid shortcut index.
        val shortcut = quickBookingData[position]

        holder.description.text = shortcut.title
        holder.subtitle.text = shortcut.description
        // Visibility is set in both branches because a recycled holder may still be GONE from an
        // earlier row without a subtitle.
        if (shortcut.description == null || shortcut.description!!.isEmpty()) {
            holder.subtitle.visibility = View.GONE
        } else {
            holder.subtitle.visibility = View.VISIBLE
        }

        val imageURL = shortcut.imageURL
        // A null String clears any image a recycled view still shows. The cast picks the String
        // overload of setImageURI over the Uri one.
        if (imageURL != null && imageURL.isNotEmpty()) {
            holder.quickBookingImage.setImageURI(shortcut.imageURL)
        } else {
            holder.quickBookingImage.setImageURI(null as String?)
        }

        // The listener captures position and shortcut as they were at bind time, so tracking
        // reports that bind-time position.
        holder.quickBookingImage.setOnClickListener {

            Tracking.HomeScreenShortCuts.homeScreenShortCutsTap(
                "activity_new_main_activity.xml",
                position,
                shortcut.title,
                shortcut.id)

            (fragment as BaseFragment).showProgressDialog()

            // A host activity that is not a MainActivity throws ClassCastException here, and a
            // null helper throws NullPointerException.
            val dynamicBookingFlowHelper = (fragment.mActivity as MainActivity).dynamicBookingFlowHelper!!

            // The dialog is dismissed on both outcomes. A false result only dismisses it and opens
            // nothing.
            dynamicBookingFlowHelper.initializeOneClickBooking(shortcut.id, object: DynamicCallback {
                override fun operationStatus(result: Boolean) {
                    fragment.dismissProgressDialog()
                    if (result) {
                        // Open the next screen of the booking flow: the preselection actions,
                        // the review when the cart is ready for checkout, or the incomplete products.
                        if ((fragment.mActivity as MainActivity).dynamicBookingFlowHelper!!.requireActionsForPreSelection()) {
                            // The container slides in from the bottom under the tag
                            // "dynamicAnimatedContainer".
                            EventBus.getDefault().post(
                                Event_PushToBackStack(
                                    R.id.framelayout_mainactivity_maincontainer,
                                    DynamicAnimatedContainer(),
                                    "dynamicAnimatedContainer",
                                    R.anim.enter_from_bottom,
                                    R.anim.exit_to_bottom))
                        } else {
                            // The safe-call chain counts a null helper, cart or infoFields as not
                            // ready, so that case falls through to parseIncompleteCartProducts.
                            if ((fragment.mActivity as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.readyForCheckout == true) {
                                EventBus.getDefault().post(
                                    Event_AddToBackStackBundle(
                                        R.id.framelayout_mainactivity_maincontainer,
                                        DynamicReview(),
                                        "dynamicReview",
                                        R.anim.enter_from_right,
                                        R.anim.exit_to_right,
                                        Bundle()))
                            } else {
                                (fragment.mActivity as MainActivity).dynamicBookingFlowHelper!!.parseIncompleteCartProducts()
                            }
                        }
                    }
                }
            })
        }
    }

    private fun bindFooter(exploreAllViewHolder: QuickBookingExploreAllViewHolder) {
        // The footer does no navigation itself. It posts an action event for a subscriber to clear
        // the back stack and open quick navigation.
        exploreAllViewHolder.container.setOnClickListener {
            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_CLEAR_BACKSTACK_OPEN_QUICK_NAV))
        }
    }


    override fun getItemCount(): Int {
        // One extra slot holds the footer, so an empty list still shows a single explore-all tile.
        return quickBookingData.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // With three shortcuts, positions 0 to 2 return TYPE_INSTANCE and position 3 returns
        // TYPE_FOOTER.
        return when (position) {
            quickBookingData.size -> TYPE_FOOTER
            else -> TYPE_INSTANCE
        }
    }

    class QuickBookingViewHolder(entry_quick_booking_button: EntryQuickBookingButtonBinding) : RecyclerView.ViewHolder(entry_quick_booking_button.root) {
        var quickBookingImage: SimpleDraweeView = entry_quick_booking_button.simpledraweeviewQuickbookingImage
        var description: TextView = entry_quick_booking_button.textviewQuickbookingDescription
        var subtitle: TextView = entry_quick_booking_button.textviewQuickbookingSubtitle
    }

    class QuickBookingExploreAllViewHolder(entry_quick_booking_explore_all: EntryQuickBookingExploreAllBinding) : RecyclerView.ViewHolder(entry_quick_booking_explore_all.root) {
        /**
         * The click target is the footer's background image view rather than the root view.
         */
        var container: View = entry_quick_booking_explore_all.imageviewExploreallBackgroundimage
    }
}
