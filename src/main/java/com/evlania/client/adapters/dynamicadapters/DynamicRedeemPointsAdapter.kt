/*
 * Shows redeemable point offers as rows with a title, a cost, and an Apply or Applied button
 * chosen by each item's applied flag. Tapping the button shows the progress dialog on the host
 * MainActivity. It then asks that activity's dynamicBookingFlowHelper to add or remove the
 * redemption for the item's cart product and option IDs. The callback dismisses the dialog and, on
 * success, posts an order summary refresh on the default EventBus. The activity passed in must be
 * a MainActivity, because both click handlers cast it.
 */
package com.evlania.client.adapters.dynamicadapters

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.databinding.EntryRedeempointsBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.model.appointmentsandcarts.newCarts.SoothePass
import com.evlania.client.model.soothepass.SoothePassRedeemablePoints
import com.evlania.client.model.usermodels.User
import com.evlania.client.utilities.Tracking
import org.greenrobot.eventbus.EventBus

class DynamicRedeemPointsAdapter(
    val activity: FragmentActivity,
    val context: Context,
    private val redeemPointsList: ArrayList<SoothePassRedeemablePoints>?,
    val soothePass: SoothePass
) : RecyclerView.Adapter<DynamicRedeemPointsAdapter.RedeemPointsViewHolder>() {

    /**
     * These five fields are resolved from the context's theme while the adapter is being built;
     * the first two hold drawable resource IDs for setBackgroundResource.
     */
    var unselectedBackground = retrieveColorResourceID(R.attr.roundedBackgroundThinGrayBorder)
    var selectedBackground = retrieveColorResourceID(R.attr.roundedBackground)
    /**
     * These three hold resolved color ints from TypedValue.data, which setTextColor takes
     * directly, unlike the two resource IDs above.
     */
    var sootheTextColor = retrieveColorResourceData(R.attr.sootheTextColor)
    var selectedTextColorOne = retrieveColorResourceData(R.attr.sootheDarkTextColor)
    var selectedTextColorTwo = retrieveColorResourceData(R.attr.contentSecondary)

    class RedeemPointsViewHolder(val binding: EntryRedeempointsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RedeemPointsViewHolder {
        val binding = EntryRedeempointsBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )

        return RedeemPointsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RedeemPointsViewHolder, position: Int) {
        // A null list never reaches this point, because getItemCount reports 0 for it, so position
        // always indexes an existing entry.
        val points: SoothePassRedeemablePoints? = redeemPointsList?.get(position)
        holder.binding.textviewRedeempointsTitle.text = points?.title
        holder.binding.textviewRedeempointsDescription.text = points?.pointsCost

        // Rows are recycled, so each branch sets the background, icon, text colors, status text
        // and click listener, overwriting whatever the previous item left on this holder.
        if (points != null && points.applied) {
            holder.binding.constraintlayoutRedeempointsContainer.setBackgroundResource(R.drawable.rounder_lavenderwhite_background)
            holder.binding.imageviewRedeempointsIcon.setImageResource(R.drawable.icon_verified_selected)

            holder.binding.textviewRedeempointsTitle.setTextColor(selectedTextColorOne)
            holder.binding.textviewRedeempointsDescription.setTextColor(selectedTextColorOne)

            holder.binding.textviewRedeempointsStatus.text = context.getString(R.string.button_applied)
            holder.binding.textviewRedeempointsStatus.setBackgroundResource(R.drawable.roundest_lavendersubtle_background)

            // Removes the applied redemption; the row changes only when an EventBus subscriber
            // reacts to the refresh event, since the adapter never rebinds itself.
            holder.binding.textviewRedeempointsStatus.setOnClickListener {
                (activity as MainActivity).showProgressDialog()
                activity.dynamicBookingFlowHelper?.removePointRedemption(points.cartProductID, points.optionID, object : DynamicCallback {
                    override fun operationStatus(result: Boolean) {
                        activity.dismissProgressDialog()
                        //TRACKING UNAPPLY POINTS (ENTRY)
                        val interval = User.getCurrentUser().soothePass.subscriptionMembershipEndsDate
                        if (!User.getCurrentUser().soothePass.soothePassSubscribed && (interval == null || interval.length == 0))
                            Tracking.Booking.bookingUnApplyPoints("entry_redeempoints", soothePass.subscriptionTierName ?: "", soothePass.subscriptionTierID ?: -1, points.title)
                        else
                            Tracking.Booking.bookingUnApplyPoints("entry_redeempoints", User.getCurrentUser().soothePass.subscriptionTierName, User.getCurrentUser().soothePass.subscriptionTierID.toInt(), points.title)
                        //TRACKING UNAPPLY POINTS (ENTRY)

                        if (result) {
                            // The refresh is posted only on success; on failure the row keeps
                            // showing Applied.
                            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_REFRESH_ORDER_SUMMARY))
                        }
                    }
                })
            }
        } else {
            holder.binding.constraintlayoutRedeempointsContainer.setBackgroundResource(unselectedBackground)
            holder.binding.imageviewRedeempointsIcon.setImageResource(R.drawable.icon_verified_unselected)

            holder.binding.textviewRedeempointsTitle.setTextColor(sootheTextColor)
            holder.binding.textviewRedeempointsDescription.setTextColor(sootheTextColor)

            holder.binding.textviewRedeempointsStatus.text = context.getString(R.string.button_apply)
            holder.binding.textviewRedeempointsStatus.setBackgroundResource(R.drawable.roundest_lavendersubtle_background)

            holder.binding.textviewRedeempointsStatus.setOnClickListener {
                (activity as MainActivity).showProgressDialog()
                // Here points may be null, so the cart product and option IDs are passed as
                // nullable values.
                activity.dynamicBookingFlowHelper?.addPointRedemption(points?.cartProductID, points?.optionID, object : DynamicCallback {
                    override fun operationStatus(result: Boolean) {
                        activity.dismissProgressDialog()
                        if (result) {
                            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_REFRESH_ORDER_SUMMARY))
                        }
                    }
                })
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list is shown as an empty list rather than failing.
        return redeemPointsList?.size ?: 0
    }

    private fun retrieveColorResourceID(attr: Int): Int {
        val value = TypedValue()
        // With resolveRefs set to true, attribute references are followed, so resourceId names the
        // final resource the attribute points to.
        context.theme.resolveAttribute(attr, value, true)
        return value.resourceId
    }

    private fun retrieveColorResourceData(attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        // For a color attribute, data holds the packed color value itself rather than a resource
        // ID.
        return value.data
    }
}
