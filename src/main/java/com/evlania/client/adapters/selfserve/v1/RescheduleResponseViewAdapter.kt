/*
 * Groups the booking options by timeKey and shows them as a list with one header row, one row per
 * distinct key and an empty footer row. Each key row holds a nested two-column grid run by
 * TimeDateViewAdapter, which gets this adapter as its ModifySpecialRequestInterface. A tap in any
 * nested grid calls setGroupAndSelection. That call stores the tapped group and slot, passes the
 * slot's start and end times to modifyUIInterface, and rebinds every row so that only the stored
 * pair is highlighted. Row positions are offset by the header, so key index is position minus one.
 */
package com.evlania.client.adapters.selfserve.v1

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.databinding.EntryModifyspecialrequestDatetimegroupBinding
import com.evlania.client.databinding.EntryMyRescheduleHeaderBinding
import com.evlania.client.databinding.EntryRescheduleFooterBinding
import com.evlania.client.interfaces.ModifyRequestInterface
import com.evlania.client.interfaces.ModifySpecialRequestInterface
import com.evlania.client.model.cancelandreschedule.BookingOptions
import com.evlania.client.networking.helpers.GeneralAPIHelper
import javax.inject.Inject

/**
 * Adapter that displays the available reschedule times grouped by date
 */

class RescheduleResponseViewAdapter(
        private val activity: Activity,
        bookingOptions: ArrayList<BookingOptions>,
        private val modifyUIInterface: ModifyRequestInterface,
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        ModifySpecialRequestInterface {

    private val context: Context = activity
    /**
     * Keeps keys in first-seen order, so date rows appear in the order their first option arrived,
     * and each value holds that key's options in input order.
     */
    private var myAppointmentDateTimes: LinkedHashMap<String, MutableList<BookingOptions>>? = LinkedHashMap()
    /**
     * Holds the map's keys in the same order, so an adapter position can be turned into a map key
     * by index, which the map itself cannot do.
     */
    private var myAppointmentDateTimeKeys: MutableList<String>? = mutableListOf()

    /**
     * Holds the selected key group index and the slot index within it; -1 means nothing is
     * selected and matches no row, because group indices start at 0.
     */
    private var group = -1
    private var selection = -1

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
        private const val TYPE_FOOTER = 2
    }

    @Inject
    lateinit var mProcessor: GeneralAPIHelper

    init {
        // Example: options with keys A, B, A give the map {A: [first, third], B: [second]} and the
        // key list [A, B]; a key is appended only when first seen, so the list and the map stay
        // the same size.
        for (i in bookingOptions.indices) {
            if (myAppointmentDateTimes!!.containsKey(bookingOptions[i].timeKey)) {
                //append the value into the list
                myAppointmentDateTimes!![bookingOptions[i].timeKey]!!.add(bookingOptions[i])
            } else {
                val bookingItem = mutableListOf<BookingOptions>()
                bookingItem.add(bookingOptions[i])
                myAppointmentDateTimes!![bookingOptions[i].timeKey] = bookingItem
                myAppointmentDateTimeKeys!!.add(bookingOptions[i].timeKey)
            }

        }
        (activity.application as SootheApplication).sootheComponent.inject(this)
    }

    class ModifySpecialRequestHeaderViewHolder(
            val binding: EntryMyRescheduleHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class ModifySpecialRequestDateTimeGroupViewHolder(
            val binding: EntryModifyspecialrequestDatetimegroupBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    class ModifySpecialRequestFooterViewHolder(
            val binding: EntryRescheduleFooterBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * An unknown view type falls through to the else branch and is built as a date group row.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val binding = EntryMyRescheduleHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                ModifySpecialRequestHeaderViewHolder(binding)
            }
            TYPE_ITEM -> {
                val binding = EntryModifyspecialrequestDatetimegroupBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                ModifySpecialRequestDateTimeGroupViewHolder(binding)
            }

            TYPE_FOOTER -> {
                val binding = EntryRescheduleFooterBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                ModifySpecialRequestFooterViewHolder(binding)
            }
            else -> {
                val binding = EntryModifyspecialrequestDatetimegroupBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                ModifySpecialRequestDateTimeGroupViewHolder(binding)
            }
        }
    }

    /**
     * Dispatches on the holder's class rather than on position; the footer bind sets nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ModifySpecialRequestHeaderViewHolder) {
            setupHeader(holder)
        } else if (holder is ModifySpecialRequestDateTimeGroupViewHolder) {
            setupDateTimeGroups(holder, position)
        } else if (holder is ModifySpecialRequestFooterViewHolder) {
            setupFooter(holder)
        }
    }

    override fun getItemCount(): Int {
        // The 2+ works because we have 2 additional viewholders (header and footer)
        return 2 + (myAppointmentDateTimes?.size ?: 0)
    }

    /**
     * Example with 3 keys: the count is 5, position 0 is the header, position 4 is the footer
     * because 4 > 3, and positions 1 to 3 are date rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isPositionHeader(position)) TYPE_HEADER
        else if (isPositionFooter(position)) TYPE_FOOTER else TYPE_ITEM
    }

    private fun isPositionHeader(position: Int): Boolean = position == 0

    /**
     * Any position past the last date row is the footer; with a null map, every non-zero position
     * counts as the footer.
     */
    private fun isPositionFooter(position: Int): Boolean =
            if (myAppointmentDateTimes == null) {
                position > 0
            } else {
                position > myAppointmentDateTimes!!.size
            }

    private fun setupHeader(holder: ModifySpecialRequestHeaderViewHolder) {
        holder.binding.textviewRescheduleresponseTitle.text = activity.getString(R.string.myreschedule_selectatimetoreschedule)
    }

    /**
     * Position 1 maps to key index 0, and the nested adapter receives that index as its group so a
     * tap reports which date row it came from; a fresh nested adapter is built on every bind,
     * including each rebind after a selection.
     */
    private fun setupDateTimeGroups(holder: ModifySpecialRequestDateTimeGroupViewHolder, position: Int) {
        val adapter = TimeDateViewAdapter(context,
                myAppointmentDateTimes!![myAppointmentDateTimeKeys!![position - 1]],
                position - 1,
                this)
        holder.binding.textviewModifyspecialrequestDate.text = myAppointmentDateTimeKeys!![position - 1]
        holder.binding.recyclerviewModifyspecialrequestTimes.layoutManager=
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        holder.binding.recyclerviewModifyspecialrequestTimes.adapter = adapter
    }

    /**
     * Called from a nested adapter's click listener, and a null booking passes null start and end
     * times. notifyDataSetChanged rebinds all rows, which rebuilds every nested adapter, so the
     * old highlight clears and the new one appears.
     */
    override fun setGroupAndSelection(group: Int, selection: Int,bookingSelection: BookingOptions?) {
        this.group = group
        this.selection = selection
        modifyUIInterface.setStartTimeEndTimeAndTherapist(bookingSelection?.startTimeDate,bookingSelection?.endTimeDate)
        notifyDataSetChanged()
    }

    /**
     * Nested adapters read this and getSelection while binding to decide which label to highlight.
     */
    override fun getGroup(): Int { return group }

    override fun getSelection(): Int { return selection }

    private fun setupFooter(holder: ModifySpecialRequestFooterViewHolder) {}
}
