/*
 * Shows a row of day cells, with day of month, month and day of week, and keeps one of them
 * highlighted as the chosen day. The chosen index is not stored in the adapter: a click writes the
 * position to ICDateChooserInterface, and every bind reads it back to pick the selected or
 * unselected styling. The adapter then calls notifyDataSetChanged so every visible cell rebinds
 * and the old highlight is cleared.
 */
package com.evlania.client.adapters.instantconfirm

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

class ICDateButtonAdapter(
    private val context : Context,
    private val groupOfDateTimes: List<DateInfoV2>?,
    private val chooseDateInterface: ICDateChooserInterface

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    class RescheduleCalendarDateViewHolder(
        val binding : EntryNewcalendarDayBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Resolves the theme attribute once, at construction, and uses TypedValue.data directly as a
     * colour int, which gives a colour only when the attribute resolves to a colour value.
     */
    private val contentTertiary: Int =
        TypedValue().also { context.theme.resolveAttribute(R.attr.contentTertiary, it, true) }.data

    private val sootheTextColor: Int =
        TypedValue().also { context.theme.resolveAttribute(R.attr.sootheTextColor, it, true) }.data

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RescheduleCalendarDateViewHolder(EntryNewcalendarDayBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is RescheduleCalendarDateViewHolder) {
            setupSpecialRequestViewHolder(holder, position)
        }
    }

    private fun setupSpecialRequestViewHolder(holder: RescheduleCalendarDateViewHolder, position : Int) {
        val v = groupOfDateTimes!![position]
        holder.binding.textviewNewcalendarDayofmonth.text = v.dayOfMonth
        holder.binding.textviewNewcalendarMonth.text = v.month
        holder.binding.textviewNewcalendarDayofweek.text = v.dayOfWeek

        holder.binding.constraintlayoutNewcalendarDaymonthcontainer.setOnClickListener {
            // The chosen index is stored before the refresh so that each cell, when rebound,
            // compares against the new value; a full refresh is needed because the previously
            // selected cell elsewhere in the list must lose its highlight.
            chooseDateInterface.setChosenGroup(position)
            notifyDataSetChanged()
        }

        // Getting the group
        if(chooseDateInterface.getChosenGroup() == position) {
            // Selected Group
            holder.binding.constraintlayoutNewcalendarDaymonthcontainer.setBackgroundResource(R.drawable.roundest_button_date_selected_no_padding)
            holder.binding.textviewNewcalendarDayofmonth.setTextColor(ContextCompat.getColor(context, R.color.trueWhite))
            holder.binding.textviewNewcalendarMonth.setTextColor(ContextCompat.getColor(context, R.color.trueWhite))
        } else {
            // Unselected group
            holder.binding.constraintlayoutNewcalendarDaymonthcontainer.setBackgroundResource(0)
            holder.binding.textviewNewcalendarDayofmonth.setTextColor(sootheTextColor)
            holder.binding.textviewNewcalendarMonth.setTextColor(contentTertiary)
        }
    }

    override fun getItemCount(): Int {
        // The list must be non-null; the !! throws NullPointerException when it is null.
        return groupOfDateTimes!!.size
    }

}
