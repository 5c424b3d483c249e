/*
 * Lists available dates, each row showing the date and a two-column grid of time buttons for it.
 * Every bind builds a fresh ICOnlyDateButtonAdapter for the row and passes the row's position as
 * its group. That way a selection stored in the shared ICTimeChooserInterface names both the date
 * and the slot. Rows whose slot list is null or empty hide both the date and the grid.
 */
package com.evlania.client.adapters.selfserve.icSelfServe

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evlania.client.activities.MainActivity
import com.evlania.client.databinding.EntryRescheduleDatetimegroupBinding
import com.evlania.client.interfaces.instantconfirm.ICTimeChooserInterface
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.booking.ICOnlyDateInfo
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible

class SwitchToICProAvailabilityAdapter (private var mainActivity: MainActivity,
                                        private val newCart: NewCart,
                                        private val groupOfDateTimes: List<ICOnlyDateInfo>?,
                                        private val icEntrySelectionCallback: ICTimeChooserInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SwitchToICViewHolder {
        return SwitchToICViewHolder(EntryRescheduleDatetimegroupBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val groupOfDateTimes = groupOfDateTimes?.get(position)
        if (holder is SwitchToICViewHolder) {
            // The find-another-provider container is hidden on every bind, whatever the row holds.
            holder.findAnotherProContainer.gone()
            if (groupOfDateTimes?.icAvailableTimeSlots != null
                && groupOfDateTimes.icAvailableTimeSlots!!.isNotEmpty()) {
                holder.blockDate.visible()
                holder.blockDate.text = groupOfDateTimes.blockDate

                // Position becomes the group index, so the group matches this row's index in
                // groupOfDateTimes for the highlight check.
                val adapter = ICOnlyDateButtonAdapter(
                        mainActivity, groupOfDateTimes, position, newCart,
                icEntrySelectionCallback)

                holder.blockTimesList.layoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                holder.blockTimesList.adapter = adapter
                holder.blockTimesList.visible()
            } else {
                // Both views are hidden so a recycled row does not show another date's times.
                holder.blockTimesList.gone()
                holder.blockDate.gone()
            }
        }
    }

    /**
     * Gives zero rows when groupOfDateTimes is null.
     */
    override fun getItemCount() = groupOfDateTimes?.size ?: 0

    /**
     * Holds the three views once so binds don't look them up again.
     */
    inner class SwitchToICViewHolder(binding: EntryRescheduleDatetimegroupBinding): RecyclerView.ViewHolder(binding.root) {
        val blockDate: TextView = binding.textviewRescheduleblocksDate
        val blockTimesList: RecyclerView = binding.recyclerviewRescheduleblocksTimes
        val findAnotherProContainer: ConstraintLayout = binding.constraintlayoutRescheduleblocksFindanotherprovidercontainer
    }
}
