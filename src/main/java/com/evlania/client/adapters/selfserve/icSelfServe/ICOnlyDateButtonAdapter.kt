/*
 * Shows one instant-book button per time slot of a single date and marks the slot picked across
 * all dates. The pick lives in the ICTimeChooserInterface as a pair: group, the date's index in
 * the outer list, and position, the slot's index here. A tap stores that pair and each bind
 * compares against it. A tap also shows the activity's progress dialog and hides it 1.5 seconds
 * later.
 */
package com.evlania.client.adapters.selfserve.icSelfServe

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.databinding.EntryRescheduleicAlternativetimeBinding
import com.evlania.client.interfaces.instantconfirm.ICTimeChooserInterface
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.booking.ICOnlyDateInfo

class ICOnlyDateButtonAdapter(private val context: MainActivity,
                              private val icDateEntry: ICOnlyDateInfo?,
                              private val group: Int,
                              private val newCart: NewCart,
                              private val icEntrySelectionCallback: ICTimeChooserInterface
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return RescheduleDatesViewHolder(
            EntryRescheduleicAlternativetimeBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Other holder types are ignored, and onCreateViewHolder only makes
        // RescheduleDatesViewHolder.
        if (holder is RescheduleDatesViewHolder) setupSpecialRequestViewHolder(holder, position)
    }

    private fun setupSpecialRequestViewHolder(holder: RescheduleDatesViewHolder, position: Int) {
        val data = icDateEntry?.icAvailableTimeSlots?.get(position)

        with(holder.binding) {
            textviewRescheduleicHeadertitle.text = data?.time
            textviewRescheduleicHeaderdescription.setText(R.string.button_instantbook)

            constraintlayoutRescheduleicContainer.setOnClickListener {
                context.showProgressDialog()
                icEntrySelectionCallback.setGroupAndSelection(group, position)
                // The dismissal is posted to the main looper with a fixed 1500 ms delay, not tied
                // to when the selection work finishes.
                Handler(Looper.getMainLooper()).postDelayed({
                    context.dismissProgressDialog()
                }, 1500)
            }

            // A button is highlighted only when both indexes match, so group 2 with selection 1
            // lights the second slot of the third date and no other.
            val isSelected = icEntrySelectionCallback.getGroup() == group && icEntrySelectionCallback.getSelection() == position
            // Both branches set the tint and both text colors, so a recycled holder never keeps
            // the previous slot's highlight.
            if (isSelected) {
                constraintlayoutRescheduleicContainer.backgroundTintList =
                    ColorStateList.valueOf(context.getColor(R.color.backgroundAccent))
                textviewRescheduleicHeadertitle.setTextColor(ContextCompat.getColor(context, R.color.trueWhite))
                textviewRescheduleicHeaderdescription.setTextColor(ContextCompat.getColor(context, R.color.trueWhite))
            } else {
                constraintlayoutRescheduleicContainer.backgroundTintList =
                    ColorStateList.valueOf(context.getColor(R.color.cornflower_light))
                textviewRescheduleicHeadertitle.setTextColor(ContextCompat.getColor(context, R.color.deepBlue))
                textviewRescheduleicHeaderdescription.setTextColor(ContextCompat.getColor(context, R.color.deepBlue))
            }
        }
    }

    override fun getItemCount(): Int {
        // Gives zero rows when the entry or its slot list is null.
        return icDateEntry?.icAvailableTimeSlots?.size ?: 0
    }

    class RescheduleDatesViewHolder (val binding: EntryRescheduleicAlternativetimeBinding)
        : RecyclerView.ViewHolder (binding.root)
}
