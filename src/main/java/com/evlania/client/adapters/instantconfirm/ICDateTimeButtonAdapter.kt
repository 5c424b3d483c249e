/*
 * Shows the time slots of one date group as buttons, each built by splitting the slot's
 * oldTimeString at commas. The first part is the title, the second part picks the status text, and
 * an optional third part is parsed as a float and sent with the selection. Clicks report the pair
 * (group, position) to the shared ICTimeChooserInterface. Each bind highlights the button only
 * when both parts of that pair match the interface's stored values.
 */
package com.evlania.client.adapters.instantconfirm

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.databinding.EntryRescheduleicAlternativetimeBinding
import com.evlania.client.interfaces.instantconfirm.ICTimeChooserInterface
import com.evlania.client.model.booking.DateInfoV2
import com.evlania.client.utilities.CLog

class ICDateTimeButtonAdapter(
    private val context : Context,
    private val groupOfDateTimes: List<DateInfoV2.TimingBlock>,
    private val group : Int,
    private val modifySpecialRequestInterface: ICTimeChooserInterface

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    class RescheduleDatesViewHolder(
        val binding : EntryRescheduleicAlternativetimeBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RescheduleDatesViewHolder(EntryRescheduleicAlternativetimeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is RescheduleDatesViewHolder) {
            setupSpecialRequestViewHolder(holder, position)
        }
    }

    private fun setupSpecialRequestViewHolder(holder: RescheduleDatesViewHolder, position : Int) {
        // For example, "A,book_now,2.5" splits into ["A", "book_now", "2.5"]: the title is "A",
        // the description gets the instant-book string, and a click sends a fee of 2.5.
        val v = groupOfDateTimes[position]

        // Find if text is "book_now", "request_booking", or "not_available"
        val timeTypeText = v.oldTimeString.split(",".toRegex()).toTypedArray()
        // The string needs at least one comma, because index 1 is read next; without one, this
        // throws ArrayIndexOutOfBoundsException.
        holder.binding.textviewRescheduleicHeadertitle.text = timeTypeText[0]
        // Any status other than these three leaves the description text unchanged.
        when(timeTypeText[1]) {
            "book_now" -> holder.binding.textviewRescheduleicHeaderdescription.setText(R.string.button_instantbook)
            "request_booking" -> holder.binding.textviewRescheduleicHeaderdescription.setText(R.string.button_request)
            "not_available" -> holder.binding.textviewRescheduleicHeaderdescription.setText(R.string.rebooking_notavailable)
        }

        // Click Actions
        holder.binding.constraintlayoutRescheduleicContainer.setOnClickListener {
            CLog.out.println("---- Is this getting pressed?")
            // Only a third part selects the fee variant; it must parse as a float, or toFloat
            // throws NumberFormatException when the button is clicked.
            if(timeTypeText.size > 2) {
                modifySpecialRequestInterface.setGroupAndSelectionWithHighDemandFee(group, position, timeTypeText[2].toFloat())
            } else {
                // This adapter does not refresh itself after a click, so any change in
                // highlighting depends on whatever rebinds the rows afterwards.
                modifySpecialRequestInterface.setGroupAndSelection(group, position)
            }
        }

        // Getting the group
        if(modifySpecialRequestInterface.getGroup() == group && modifySpecialRequestInterface.getSelection() == position) {
            // Selected Group
            holder.binding.constraintlayoutRescheduleicContainer.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.backgroundAccent))
            holder.binding.textviewRescheduleicHeadertitle.setTextColor(ContextCompat.getColor(context, R.color.trueWhite))
            holder.binding.textviewRescheduleicHeaderdescription.setTextColor(ContextCompat.getColor(context, R.color.trueWhite))
        } else {
            // Unselected group
            holder.binding.constraintlayoutRescheduleicContainer.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.cornflower_light))
            holder.binding.textviewRescheduleicHeadertitle.setTextColor(ContextCompat.getColor(context, R.color.deepBlue))
            holder.binding.textviewRescheduleicHeaderdescription.setTextColor(ContextCompat.getColor(context, R.color.deepBlue))
        }
    }

    override fun getItemCount(): Int {
        return groupOfDateTimes.size
    }
}
