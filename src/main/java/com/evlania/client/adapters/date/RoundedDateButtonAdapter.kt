/*
 * Shows a list of selectable date cells, one per DateInfoV2, and keeps the selected index in the
 * ICDateChooserInterface rather than in the adapter. A tap stores the tapped position there and
 * rebinds every cell. Each bind compares its position with getChosenGroup() and draws either the
 * selected background with white text or no background with theme colors. The two theme colors are
 * resolved once at construction from the context's theme.
 */
package com.evlania.client.adapters.date

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.databinding.EntryNewcalendarDayBinding
import com.evlania.client.interfaces.instantconfirm.ICDateChooserInterface
import com.evlania.client.model.booking.DateInfoV2

class RoundedDateButtonAdapter(
    private val context: Context,
    private val groupOfDateTimes: List<DateInfoV2>?,
    private val chooseDateInterface: ICDateChooserInterface

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Raw color values read from theme attributes in init and used only for the unselected state.
     */
    private val contentTertiary: Int
    private val sootheTextColor: Int

    init {
        // One TypedValue is reused for both lookups, so each value is copied into its field before
        // the next resolveAttribute overwrites it.
        val tv = TypedValue()
        context.theme.resolveAttribute(R.attr.contentTertiary, tv, true)
        contentTertiary = tv.data
        context.theme.resolveAttribute(R.attr.sootheTextColor, tv, true)
        sootheTextColor = tv.data
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = EntryNewcalendarDayBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return RescheduleCalendarDateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RescheduleCalendarDateViewHolder) {
            setupSpecialRequestViewHolder(holder, position)
        }
    }

    private fun setupSpecialRequestViewHolder(
        holder: RescheduleCalendarDateViewHolder,
        position: Int
    ) {
        // groupOfDateTimes is nullable but dereferenced with !!, so a null list throws here and in
        // getItemCount.
        val v = groupOfDateTimes!![position]
        holder.binding.textviewNewcalendarDayofmonth.text = v.dayOfMonth
        holder.binding.textviewNewcalendarMonth.text = v.month
        holder.binding.textviewNewcalendarDayofweek.text = v.dayOfWeek
        holder.binding.constraintlayoutNewcalendarDaymonthcontainer
            .setOnClickListener {
                // notifyDataSetChanged rebinds every cell, so the previously selected one loses
                // its highlight too; the listener uses the position captured at bind time.
                chooseDateInterface.setChosenGroup(position)
                notifyDataSetChanged()
            }

        if (chooseDateInterface.getChosenGroup() == position) {
            holder.binding.constraintlayoutNewcalendarDaymonthcontainer
                .setBackgroundResource(R.drawable.roundest_button_date_selected_no_padding)
            holder.binding.textviewNewcalendarDayofmonth
                .setTextColor(ContextCompat.getColor(context, R.color.trueWhite))
            holder.binding.textviewNewcalendarMonth
                .setTextColor(ContextCompat.getColor(context, R.color.trueWhite))
        } else {
            // Resource 0 clears the background, which undoes the selected drawable when a recycled
            // view is reused; the day-of-week color is set in neither branch.
            holder.binding.constraintlayoutNewcalendarDaymonthcontainer
                .setBackgroundResource(0)
            holder.binding.textviewNewcalendarDayofmonth
                .setTextColor(sootheTextColor)
            holder.binding.textviewNewcalendarMonth
                .setTextColor(contentTertiary)
        }
    }

    override fun getItemCount(): Int {
        return groupOfDateTimes!!.size
    }

    class RescheduleCalendarDateViewHolder(val binding: EntryNewcalendarDayBinding) :
        RecyclerView.ViewHolder(binding.root)
}
