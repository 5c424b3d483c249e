/*
 * Shows a row of options from a bubble object as joined buttons, of which one is chosen at a time.
 * The chosen index lives in data.mCurrentChosen, so the bubble object holds the state and the
 * adapter only reads and writes it. At creation the index is seeded from the passed selections, or
 * from default options; when defaults are used they are also reported to the interface. After
 * that, a tap sets the index, reports the option id with the adapter position to the interface,
 * and redraws every row. Background drawables depend on the chosen state and on whether a row is
 * first, last, middle or alone.
 */
package com.evlania.client.adapters.dynamicadapters.v2

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.databinding.EntryDynamicBubblebuttonV2Binding
import com.evlania.client.interfaces.ModalityToRootAdapterInterface
import com.evlania.client.model.booking.DynamicObject
import com.evlania.client.utilities.CLog

class DynamicBubbleButtonV2Adapter(private val data: DynamicObject.BubbleObject, context: Context, selections: ArrayList<Int>, private val exclusions: ArrayList<Int>, private val mAdapterPosition: Int,
                                   private val mInterface: ModalityToRootAdapterInterface) : RecyclerView.Adapter<DynamicBubbleButtonV2Adapter.DynamicBubbleButtonV2ViewHolder>() {

    /**
     * Filled by resolveAttribute in init; only the data field is used later, as the text color for
     * chosen and unchosen labels.
     */
    private var chosenTextColor = TypedValue()
    private var unChosenTextColor = TypedValue()

    init {
        // Seeding from selections reports nothing to the interface, while seeding from defaults
        // does.
        if(selections.size > 0){
            CLog.out.println("Passing in some selections")
            CLog.out.println("Selections: $selections")
            // Every option is checked against every selected id, so later matches overwrite
            // earlier ones: with options [5, 8, 9] and selections [9, 5], the index ends at 2. If
            // no id matches, the index keeps whatever the bubble object already held.
            for(i in 0 until data.options.size){
                CLog.out.println("Data Options ID: ${data.options[i].id}")
                selections.forEach { id ->
                    if(data.options[i].id == id){
                        data.mCurrentChosen = i
                    }
                }
            }
        } else {
            CLog.out.println("Passing in no selections")
            // Every default option is reported through addChosen, but only the last one stays in
            // mCurrentChosen.
            for(i in 0 until data.options.size){
                if(data.options[i].defaultModality){
                    data.mCurrentChosen = i
                    mInterface.addChosen(mAdapterPosition,data.options[i].id, true)
                }
            }
        }
        // The third argument resolves attribute references, so data holds the final color value
        // and not a reference.
        context.theme.resolveAttribute(R.attr.buttonTextChosen, chosenTextColor, true)
        context.theme.resolveAttribute(R.attr.buttonTextUnChosen, unChosenTextColor, true)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DynamicBubbleButtonV2ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = EntryDynamicBubblebuttonV2Binding.inflate(inflater, viewGroup, false)
        return DynamicBubbleButtonV2ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DynamicBubbleButtonV2ViewHolder, position: Int) {
        holder.binding.textviewBubblebuttonButton.text = data.options[position].title
        // Background and text color are set on every bind, because recycled holders still carry
        // the look of the row they showed before.
        holder.binding.constraintlayoutBubblebuttonContainer.setBackgroundResource(getBackgroundResourceForPosition(data.mCurrentChosen == position, position))
        holder.binding.textviewBubblebuttonButton.setTextColor(if (data.mCurrentChosen == position) chosenTextColor.data else unChosenTextColor.data)
        // The listener captures this bind's position; this holds because notifyDataSetChanged
        // rebinds every row.
        holder.binding.constraintlayoutBubblebuttonContainer.setOnClickListener {
            data.mCurrentChosen = position
            mInterface.addChosen(mAdapterPosition, data.options[position].id, true)
            // All rows are redrawn, because the row that was chosen before must also change its
            // background.
            notifyDataSetChanged()
        }
        // Only the label is hidden for excluded ids; the container keeps its background and its
        // click listener.
        holder.binding.textviewBubblebuttonButton.visibility = if(exclusions.contains(data.options[position].id)) View.GONE else View.VISIBLE
    }

    // Used to determine which background resource to return accounting for if it is chosen or unchosen and its positioning
    // in the list.
    private fun getBackgroundResourceForPosition( isChosen: Boolean, position: Int): Int {
        // With 3 options, position 0 gets the left drawable, 1 the center one and 2 the right one.
        // A single option gets the drawable rounded on all sides, and that case is checked first
        // because its position 0 is also the last position.
        return if(isChosen){
            if(data.options.size == 1) {
                R.drawable.group_roundest_all_backgroundaccent_background
            } else if(position == 0) {
                R.drawable.group_roundest_left_backgroundaccent_background
            } else if(position == data.options.size - 1) {
                R.drawable.group_roundest_right_backgroundaccent_background
            } else {
                R.drawable.group_center_backgroundaccent_background
            }
        } else {
            if(data.options.size == 1) {
                R.drawable.group_roundest_all_backgroundtertiary_background
            } else if(position == 0) {
                R.drawable.group_roundest_left_backgroundtertiary_background
            } else if(position == data.options.size - 1) {
                R.drawable.group_roundest_right_backgroundtertiary_background
            } else {
                R.drawable.group_center_backgroundtertiary_background
            }
        }
    }

    class DynamicBubbleButtonV2ViewHolder(val binding: EntryDynamicBubblebuttonV2Binding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() : Int { return data.options.size }
}
