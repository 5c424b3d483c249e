/*
 * Fills a list of booking time rows from strings shaped "start,status", showing the start time and
 * a status label on each row and reporting whether that row can be selected. A parallel list of
 * enabled flags is reset to all true whenever entries are set. getView then overwrites the flag
 * for each position as that row is drawn, so isEnabled reflects a row's status only once the row
 * has been rendered. updateEntries refills the shared entry list in place and then asks the list
 * to redraw.
 */
package com.evlania.client.adapters.booking

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.evlania.client.R
import com.evlania.client.databinding.EntryBookingDateBinding

class BookingTimeAdapter(
    context: Context,
    resource: Int,
    entries: MutableList<String>,
    private val mActivity: Activity
) : ArrayAdapter<String>(context, resource, entries) {
    private val mEntries: MutableList<String>? = entries
    /**
     * One flag per entry, kept the same length as the entries by init and updateEntries; isEnabled
     * treats any position past its end as disabled.
     */
    private val mEnabled: MutableList<Boolean?> = ArrayList()
    var sootheTextColor: Int = 0
    var soothePrimary2Color: Int = 0

    init {
        //initially all enabled
        for (x in entries.indices) {
            mEnabled.add(true)
        }

        // Resolves two theme colour attributes into colour ints; the one TypedValue is reused, so
        // each data value is read right after its own resolve call.
        val value = TypedValue()
        context.theme.resolveAttribute(R.attr.sootheTextColor, value, true)
        this.sootheTextColor = value.data
        context.theme.resolveAttribute(R.attr.soothePrimaryColor2, value, true)
        this.soothePrimary2Color = value.data
    }

    public override fun isEnabled(position: Int): Boolean {
        return if (position >= mEnabled.size) false else mEnabled.get(position)!!
    }

    class BookingTimeViewHolder(binding: EntryBookingDateBinding) {
        var time: TextView = binding.textviewRebookingtimeTime
        var bookNow: TextView = binding.textviewRebookingtimeRequestname
    }

    fun getSize(): Int {
        return if (mEntries != null) mEntries.size else 0
    }

    override fun getView(position: Int, view: View?, viewGroup: ViewGroup): View {
        var view = view
        val holder: BookingTimeViewHolder

        if (view == null) {
            val binding: EntryBookingDateBinding = EntryBookingDateBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )

            view = binding.getRoot()
            holder = BookingTimeViewHolder(binding)
        } else {
            // A recycled row carries its holder in the tag, which is set at the end of a full bind
            // below.
            holder = view.tag as BookingTimeViewHolder
        }

        if (mEntries == null) {
            return view!!
        }
        if (position + 1 > mEntries.size) {
            return view!!
        }

        val entry = mEntries.get(position)

        // Each entry must contain a comma: for "09:00,book_now" str[0] is "09:00" and str[1] is
        // "book_now"; with no comma, str[1] is out of range and throws.
        val str = arrayOf<String?>(
            *entry.split(",".toRegex())
                .toTypedArray()
        )
        val startTime = str[0]
        val bookStatus = str[1]
        holder.time.setText(startTime)
        // Any status other than the three constants leaves the label, alpha and enabled flag as
        // they were, including values left over from a recycled row.
        when (bookStatus) {
            BOOK_NOW -> {
                holder.bookNow.setText(R.string.button_booknow)
                holder.bookNow.setAlpha(1.0f)
                mEnabled.set(position, true)
            }
            REQUEST_BOOKING -> {
                holder.bookNow.setText(R.string.button_requestbooking)
                holder.bookNow.setAlpha(1.0f)
                mEnabled.set(position, true)
            }
            NOT_AVAILABLE -> {
                holder.bookNow.setText(R.string.rebooking_notavailable)
                holder.bookNow.setAlpha(0.5f)
                mEnabled.set(position, false)
            }
        }

        view!!.tag = holder
        return view
    }

    fun updateEntries(entries: MutableList<String>) {
        // mEntries is the same list the base ArrayAdapter was built with, so it is refilled in
        // place rather than replaced, which keeps the adapter's own data in step.
        mEntries!!.clear()
        mEntries.addAll(entries)

        mEnabled.clear()
        //initially all enabled
        for (x in entries.indices) {
            mEnabled.add(true)
        }

        this.notifyDataSetChanged()
    }

    companion object {
        const val BOOK_NOW: String = "book_now"
        const val REQUEST_BOOKING: String = "request_booking"
        const val NOT_AVAILABLE: String = "not_available"
    }
}
