/*
 * Shows a day's bookable session times as rows that can be added or removed, and tracks which
 * slots the user has picked. getView draws each row from its B2BSessionTime and wires a tap toggle
 * that updates the entry, the running count and the subtotal sent to B2BHelperInterface.
 * updateEntries must run before picks are made, since it sets the slot length and per-slot cost
 * that the subtotal, length and 10-minute check use. The getters then read the selected entries to
 * build slot IDs, a time-range summary and the start time in milliseconds.
 */
package com.evlania.client.adapters.b2b

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evlania.client.R
import com.evlania.client.databinding.EntryB2bBookingDateBinding
import com.evlania.client.interfaces.B2BHelperInterface
import com.evlania.client.model.b2b.B2BSessionTime
import com.evlania.client.utilities.Util

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The entry list is shared with ArrayAdapter, so clearing and refilling it in updateEntries
 * changes what the adapter shows.
 */
class B2BBookingTimeAdapter(context: Context, resource: Int, private val mEntries: MutableList<B2BSessionTime>?, private val mB2BHelperInterface: B2BHelperInterface) : ArrayAdapter<B2BSessionTime>(context, resource, mEntries!!) {

    private var mLength = 0
    private var mCostPerFiveMinutes = 0.0
    private var mSlotLength = 0
    private var mCostPerSlot = 0.0
    private var mEntry : B2BSessionTime? = null
    /**
     * Number of entries currently selected; only the tap handler changes it, and updateEntries
     * resets it to zero.
     */
    private var mChosenCount = 0
    private val chosenTextColor : Int
    private val unChosenTextColor : Int


    /**
     * A single TypedValue is reused for both theme lookups, so each colour is read right after its
     * own resolveAttribute call.
     */
    init{
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.buttonTextChosen, typedValue, true)
        chosenTextColor = typedValue.data

        context.theme.resolveAttribute(R.attr.sootheDarkTextColor, typedValue, true)
        unChosenTextColor = typedValue.data
    }

    /**
     * Every row reports itself disabled, so list-level item clicks are not used; selection happens
     * only through the per-row tap listener.
     */
    override fun isEnabled(position: Int): Boolean {
        return false
    }

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {

        val holder : ViewHolder
        val view : View

        // A new row inflates its binding and a fresh holder; a recycled row gets its holder back
        // from the tag set at the end of an earlier bind.
        if( convertView==null ){
            val binding = EntryB2bBookingDateBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            holder = ViewHolder(binding)
            view = binding.root
        }else{
            view = convertView
            holder = view.tag as ViewHolder
        }

        if( mEntries != null ){
            if( position + 1 <= mEntries.size ){
                val entry = mEntries[position]
                mEntry = entry
                holder.startTime.setText(Util.convertTimeToLocal(entry.startTime))
                holder.endTime.setText(Util.convertTimeToLocal(entry.endTime))
                // Holder state is copied from the entry on every bind, so a recycled row shows
                // this entry's selection rather than the last one it held.
                holder.isSelected = entry.isSelected
                holder.canBeSelected = entry.isCanBeSelected
                holder.position = position

                if( holder.canBeSelected ) {
                    if (!holder.isSelected) {
                        holder.isSelected = false
                        holder.selection.setText(R.string.button_add)
                        holder.selection.setTextColor(unChosenTextColor)
                        holder.selection.setBackgroundResource(R.drawable.ripple_button_color_off)
                    } else {
                        holder.isSelected = true
                        holder.selection.setText(R.string.button_remove)
                        holder.selection.setTextColor(chosenTextColor)
                        holder.selection.setBackgroundResource(R.drawable.ripple_button_color_on)
                    }
                } else {
                    holder.selection.setText(R.string.b2b_slottaken)
                    holder.selection.setTextColor(unChosenTextColor)
                    holder.selection.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                }

                // A tap flips the row's look and the entry's isSelected flag together, moves the
                // chosen count by one and pushes a new subtotal.
                holder.selection.setOnClickListener({
                    if( holder.canBeSelected ){
                        if (!holder.isSelected) {
                            holder.isSelected = true
                            holder.selection.setText(R.string.button_remove)
                            holder.selection.setTextColor(chosenTextColor)
                            holder.selection.setBackgroundResource(R.drawable.ripple_button_color_on)
                            mEntries[position].isSelected = true
                            mChosenCount++
                            updateSubtotal()
                        } else {
                            holder.isSelected = false
                            holder.selection.setText(R.string.button_add)
                            holder.selection.setTextColor(unChosenTextColor)
                            holder.selection.setBackgroundResource(R.drawable.ripple_button_color_off)
                            mEntries[position].isSelected = false
                            mChosenCount--
                            updateSubtotal()
                        }
                    }
                })

                view.tag = holder

            }
        }

        return view
    }

    /**
     * Returns the slotIDs of selected entries in list order, or an empty array if none are
     * selected.
     */
    fun getChosenSlots(): IntArray{
        val chosenList = ArrayList<Int>()
        for( i in 0 until mEntries!!.size )
            if( mEntries[i].isSelected )
                chosenList.add(mEntries[i].slotID)

        val chosenArray = IntArray(chosenList.size)
        for( i in chosenList.indices )
            chosenArray[i] = chosenList[i]

        return chosenArray
    }

    /**
     * Builds a range from the first selected entry's start to the last selected entry's end, so
     * picks at 9:00, 9:15 and 10:00 read as 9:00 to the 10:00 slot's end with no gaps shown;
     * returns an empty string when nothing is selected.
     */
    fun getSummaryTimeSlot(): String{
        var string = ""
        val chosenList = ArrayList<Int>()

        for( i in 0 until mEntries!!.size )
            if( mEntries[i].isSelected )
                chosenList.add(i)

        if( chosenList.size!=0 ){
            if( chosenList.size>1 ) {
                val first = mEntries[chosenList[0]]
                val last = mEntries[chosenList[chosenList.size-1]]
                string = Util.convertTimeToLocal(first.startTime) + " - " + Util.convertTimeToLocal(last.endTime)
            }else{
                val first = mEntries[chosenList[0]]
                string= Util.convertTimeToLocal(first.startTime) + " - " + Util.convertTimeToLocal(first.endTime)
            }
        }

        return string
    }

    /**
     * Subtotal is per-slot cost times chosen count, so 3 slots at 6.0 give 18.0, formatted as
     * "18.00"; with no slots chosen the literal "0" is sent instead.
     */
    private fun updateSubtotal(){
        val format = DecimalFormat("##.00")
        val price = mCostPerSlot * mChosenCount
        val priceString  = format.format(price)

        if( mChosenCount==0 ){
            mB2BHelperInterface.updateSubtotal("0")
        }else{
            mB2BHelperInterface.updateSubtotal(priceString)
        }
    }

    /**
     * Total chosen minutes must reach 10, so two 5-minute slots pass and one does not.
     */
    fun hasAtLeast10Minutes(): Boolean {
        return mSlotLength * mChosenCount >= 10
    }

    /**
     * Both arguments are required despite being nullable types. The per-slot cost is slotLength
     * divided by 5 in integer arithmetic, then times the 5-minute price, so a 15-minute slot at
     * 2.0 costs 3 × 2.0 = 6.0; a price of zero or below gives 0.0.
     */
    fun updateEntries(entries: List<B2BSessionTime>?, cost_per_5_minutes: Double, slotLength: Int){
        mEntries!!.clear()
        mEntries.addAll(entries!!)
        notifyDataSetChanged()
        mChosenCount = 0
        mCostPerFiveMinutes = cost_per_5_minutes
        mSlotLength = slotLength
        mCostPerSlot = if( cost_per_5_minutes>0 )
            (mSlotLength/5*cost_per_5_minutes)
        else
            0.0
    }

    /**
     * Joins the given date with the first selected entry's start time, for example "2024-01-05"
     * plus "9:30 AM", and parses it in the device's default time zone. It returns 0 when nothing
     * is selected, or when parsing fails after logging the exception to Crashlytics.
     */
    fun getStartTimeInMilli(date: String): Long{
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'h:mm a", Locale.US)
        val strSelectedDateTime: String

        val chosenList = ArrayList<Int>()
        for( i in 0 until mEntries!!.size )
            if( mEntries[i].isSelected )
                chosenList.add(i)

        if( chosenList.size!=0 ){
            strSelectedDateTime= date+"T"+mEntries[chosenList[0]].startTime

            try{
                return inputFormat.parse(strSelectedDateTime)!!.time
            }catch(e: Exception){
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
                return 0L
            }

        }

        return 0L
    }

    /**
     * Chosen minutes, slot count times slot length, matching the figure hasAtLeast10Minutes
     * checks.
     */
    fun getLength(): Int{
        return mChosenCount * mSlotLength
    }

    fun setLength(length: Int){
        mLength = length
    }

    /**
     * Holds a row's views plus its own copy of the selection state, which the tap listener reads
     * and updates.
     */
    class ViewHolder(binding: EntryB2bBookingDateBinding) {
        var startTime : TextView = binding.textviewB2btimeadapterStarttime
        var endTime : TextView = binding.textviewB2btimeadapterEndtime
        var selection : TextView = binding.textviewB2btimeadapterSelection
        var isSelected : Boolean = false
        var canBeSelected : Boolean = false
        var position : Int = 0

    }

}
