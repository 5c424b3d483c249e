/*
 * Builds a vertical list of date blocks for choosing a new appointment time, one row per
 * DateInfoV2 entry, each holding a date label and a nested two-column grid of time buttons served
 * by ICDateTimeButtonAdapter. Each row passes its own position to that nested adapter as the group
 * index, and every row shares one ICTimeChooserInterface, so a time selection is identified by the
 * pair (row, time). Rows with no bookings are collapsed. The seventh row can also show a
 * contact-the-provider area, and a find-a-new-provider listener is set on every row; both navigate
 * by posting Event_PushToBackStackBundle on the default EventBus with a Bundle of arguments.
 */
package com.evlania.client.adapters.instantconfirm

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.databinding.EntryRescheduleDatetimegroupBinding
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.cancellationandreschedule.RescheduleAndFindANewProvider
import com.evlania.client.fragments.inbox.InboxContainer
import com.evlania.client.interfaces.instantconfirm.ICTimeChooserInterface
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.booking.DateInfoV2
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class ICDateBlockAdapter(
    activity: Activity,
    private val mNewCart : NewCart,
    private val groupOfDateTimes: List<DateInfoV2>?,
    private val chooseDateInterface: ICTimeChooserInterface,
    private val showNotAvailable : Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_ITEM = 1
    }

    /**
     * Filled by the component injection in the init block, so it is set once construction
     * finishes; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var mProcessor : GeneralAPIHelper

    private val context: Context = activity
    /**
     * Requires the activity's application to be a SootheApplication; any other application class
     * fails this cast with ClassCastException during construction.
     */
    init {
        (activity.application as SootheApplication).sootheComponent.inject(this)
    }

    class RescheduleCalendarBlockViewHolder(
        val binding : EntryRescheduleDatetimegroupBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int {
        return TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            TYPE_ITEM -> RescheduleCalendarBlockViewHolder(
                EntryRescheduleDatetimegroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> RescheduleCalendarBlockViewHolder(
                EntryRescheduleDatetimegroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is RescheduleCalendarBlockViewHolder) {
            setupDateTimeGroups(holder, position)
        }
    }



    override fun getItemCount(): Int {
        // The list must be non-null: the !! throws NullPointerException here and again in
        // setupDateTimeGroups if it is null.
        return groupOfDateTimes!!.size
    }

    private fun setupDateTimeGroups(holder: RescheduleCalendarBlockViewHolder, position : Int) {
        val v = groupOfDateTimes!![position]
        // A fresh nested adapter is created on every bind, and the row position becomes its group
        // index, which the time buttons compare against the chooser's stored group to decide
        // highlighting.
        val btnAdapter = ICDateTimeButtonAdapter(context, v.getBookings(), position, chooseDateInterface)
        holder.binding.textviewRescheduleblocksDate.text = v.blockDate
        holder.binding.recyclerviewRescheduleblocksTimes.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        holder.binding.recyclerviewRescheduleblocksTimes.adapter = btnAdapter

        // A date with an empty bookings list keeps its row but hides both the label and the grid,
        // so it takes no visible space.
        if(v.getBookings().isEmpty()) {
            holder.binding.textviewRescheduleblocksDate.visibility = View.GONE
            holder.binding.recyclerviewRescheduleblocksTimes.visibility = View.GONE
        } else {
            holder.binding.textviewRescheduleblocksDate.visibility = View.VISIBLE
            holder.binding.recyclerviewRescheduleblocksTimes.visibility = View.VISIBLE
        }

        // Position 6 is the seventh row, counting from 0. The extra container is shown only there
        // and only when showNotAvailable is true; every other row hides it explicitly, because
        // recycled holders may still have it visible.
        if(position == 6 && showNotAvailable) {
            // Show the find-another-provider container after the seventh block
            holder.binding.constraintlayoutRescheduleblocksFindanotherprovidercontainer.visibility = View.VISIBLE

            // Contact ___
            holder.binding.textviewRescheduleblocksContacttherapist.setOnClickListener {
                // The safe calls only cover null links in the chain; when cartProducts is present,
                // get(0) needs at least one product.
                val firstApt = mNewCart.displayHelpers?.v0?.cartProducts?.get(0)
                val proIds = ArrayList<Int>()
                proIds.add( User.getCurrentUserId() )
                // The participants list holds the current user id first, then the first product's
                // provider id, with -1 when that provider is missing. For example, user 42 and no
                // provider give [42, -1].
                proIds.add(firstApt?.pro?.id?:-1)

                val bundle = Bundle()
                bundle.putIntegerArrayList("participantsList",proIds)
                SootheApplication.putValue("click_source", "sr_response")
                EventBus.getDefault().post(
                    Event_PushToBackStackBundle (
                    R.id.framelayout_mainactivity_maincontainer,
                    InboxContainer(),
                    "inboxContainer", R.anim.enter_from_right, R.anim.exit_to_right, bundle)
                )
            }
            // If any link in the chain is null, the string template prints "null", giving "Contact
            // null".
            holder.binding.textviewRescheduleblocksContacttherapist.text = "Contact ${mNewCart.displayHelpers?.v0?.cartProducts?.get(0)?.pro?.firstName}"
        } else {
            holder.binding.constraintlayoutRescheduleblocksFindanotherprovidercontainer.visibility = View.GONE
        }

        // Find a new provider
        holder.binding.textviewRescheduleblocksFindanotherprovider.setOnClickListener {
            // The whole cart travels as a Parcelable together with a mode string, and the target
            // fragment reads both from the Bundle under these keys.
            val bundle = Bundle()
            bundle.putParcelable("newCart", mNewCart)
            bundle.putString("reschedule_or_findnewprovider", "find_a_new_provider")

            EventBus.getDefault().post(
                Event_PushToBackStackBundle (
                R.id.framelayout_mainactivity_maincontainer,
                RescheduleAndFindANewProvider(), "appointment_findanewprovider", R.anim.enter_from_right, R.anim.exit_to_right, bundle)
            )
        }
    }
}
