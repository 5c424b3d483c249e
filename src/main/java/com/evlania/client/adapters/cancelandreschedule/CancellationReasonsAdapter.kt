/*
 * Lists cancellation reasons and lets the user pick at most one by tapping either the reason text
 * or its round check button. The selection lives in each item's isSelected flag inside the shared
 * reasons model, while the adapter remembers the last row turned on so it can clear it at the next
 * pick. Every tap reports the chosen reason's id, or -1 when nothing is chosen, through the
 * callback. The check drawable is set from isSelected only when a row is bound.
 */
package com.evlania.client.adapters.cancelandreschedule

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.evlania.client.R
import com.evlania.client.databinding.EntryCancellationreasonsEntryBinding
import com.evlania.client.interfaces.SelectedReasonInterface
import com.evlania.client.model.sootheplus.ClientSubscriptionCancellationReasonItem
import com.evlania.client.model.sootheplus.ClientSubscriptionCancellationReasons

/**
 * Adapter Class For Displaying Cancellation Reasons List
 */

class CancellationReasonsAdapter(private val clientCancellationReasons: ClientSubscriptionCancellationReasons,
                                 private val callbackForSelectedReason: SelectedReasonInterface)
    : RecyclerView.Adapter<CancellationReasonsAdapter.CancellationReasonsViewHolder>() {

    class CancellationReasonsViewHolder(binding: EntryCancellationreasonsEntryBinding) : RecyclerView.ViewHolder(binding.root) {
        var mCancellationReason: TextView = binding.textviewCancellationreasonsValue
        var mCancellationReasonCheck: AppCompatButton = binding.checkboxCancellationreasonsSelect
    }

    /**
     * Index of the row touched by the latest tap; -1 before any tap.
     */
    private var selectedReasonIndex = -1
    /**
     * Value sent to the callback: the selected item's id, or -1 once the selection is cleared.
     */
    private var selectedReasonId: Int = -1
    /**
     * Row last turned on; it keeps its value after that row is turned off, which only means an
     * already cleared flag is cleared again later.
     */
    private var previousSelectedReasonIndex = -1

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CancellationReasonsViewHolder {
        val binding = EntryCancellationreasonsEntryBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return CancellationReasonsViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: CancellationReasonsViewHolder, position: Int) {
        viewHolder.mCancellationReason.text = clientCancellationReasons.clientSubscriptionCancellationReasonItems[position].reason

        // Tapping a selected row clears it and reports -1; tapping any other row first clears the
        // previous choice, so at most one row is selected. Example: with row 0 selected, tapping
        // row 2 clears row 0, selects row 2 and sends its id; tapping row 2 again sends -1.
        viewHolder.mCancellationReason.setOnClickListener {
            selectedReasonIndex = position

            if (clientCancellationReasons.clientSubscriptionCancellationReasonItems[selectedReasonIndex].isSelected) {
                clientCancellationReasons.clientSubscriptionCancellationReasonItems[selectedReasonIndex].isSelected = false
                selectedReasonId = -1
            } else {
                if (previousSelectedReasonIndex != -1) {
                    clientCancellationReasons.clientSubscriptionCancellationReasonItems[previousSelectedReasonIndex].isSelected = false
                }
                clientCancellationReasons.clientSubscriptionCancellationReasonItems[selectedReasonIndex].isSelected = true
                selectedReasonId = clientCancellationReasons.clientSubscriptionCancellationReasonItems[selectedReasonIndex].id.toInt()
                previousSelectedReasonIndex = selectedReasonIndex
            }

            callbackForSelectedReason.sendPositionSelected(selectedReasonId)
        }

        // Same toggle as the reason text, so both views of a row act alike; position is the value
        // captured when this row was bound.
        viewHolder.mCancellationReasonCheck.setOnClickListener {
            selectedReasonIndex = position

            if (clientCancellationReasons.clientSubscriptionCancellationReasonItems[selectedReasonIndex].isSelected) {
                clientCancellationReasons.clientSubscriptionCancellationReasonItems[selectedReasonIndex].isSelected = false
                selectedReasonId = -1
            } else {
                if (previousSelectedReasonIndex != -1) {
                    clientCancellationReasons.clientSubscriptionCancellationReasonItems[previousSelectedReasonIndex].isSelected = false
                }
                clientCancellationReasons.clientSubscriptionCancellationReasonItems[selectedReasonIndex].isSelected = true
                selectedReasonId = clientCancellationReasons.clientSubscriptionCancellationReasonItems[selectedReasonIndex].id.toInt()
                previousSelectedReasonIndex = selectedReasonIndex
            }

            callbackForSelectedReason.sendPositionSelected(selectedReasonId)
        }

        // The drawable follows the model flag on every bind, so a recycled view shows the state of
        // the position it now holds.
        if (clientCancellationReasons.clientSubscriptionCancellationReasonItems[position].isSelected) {
            viewHolder.mCancellationReasonCheck.setBackgroundResource(R.drawable.circular_checkbox_on)
        } else {
            viewHolder.mCancellationReasonCheck.setBackgroundResource(R.drawable.circular_checkbox_off)
        }
    }

    override fun getItemCount(): Int = clientCancellationReasons.clientSubscriptionCancellationReasonItems.size
}
