/*
 * Renders one single-choice group of bubble buttons from a BubbleObject, with the chosen index
 * stored in data.mCurrentChosen so anyone holding the same object sees it. At construction the
 * chosen index comes from the first element of selections. If selections is empty, it comes from
 * options flagged defaultModality, which are also reported to the ModalityToRootAdapterInterface
 * under mAdapterPosition. Each bind styles its cell by comparing its position with mCurrentChosen.
 * A tap sets that index, reports the option id and rebinds all cells.
 */
package com.evlania.client.adapters.dynamicadapters

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.databinding.EntryDynamicBubblebuttonBinding
import com.evlania.client.interfaces.ModalityToRootAdapterInterface
import com.evlania.client.model.booking.DynamicObject

class DynamicBubbleButtonAdapter(private val data: DynamicObject.BubbleObject,
                                 context: Context,
                                 selections: ArrayList<Int>,
                                 private val exclusions: ArrayList<Int>,
                                 private val mAdapterPosition: Int,
                                 private val mInterface: ModalityToRootAdapterInterface,

                                 ) : RecyclerView.Adapter<DynamicBubbleButtonAdapter.DynamicBubbleButtonViewHolder>() {

    /**
     * Holders filled in init whose data field carries the theme's text color for chosen and
     * unchosen buttons.
     */
    private val chosenTextColor = TypedValue()
    private val unChosenTextColor = TypedValue()

    init {
        // Only selections[0] is used: the group is single-choice, so the option whose id equals it
        // becomes chosen. If no option matches, mCurrentChosen keeps the value already on data.
        if (selections.size > 0) {
            val chosenId = selections[0]

            // The loop does not break, so when option ids repeat, the last matching index wins.
            for (i in data.options.indices) {
                if (data.options[i].id == chosenId) {
                    data.mCurrentChosen = i
                }
            }
        }
        else {
            // Every defaultModality option calls addChosen, and the last one stays chosen; for
            // example, with defaults at indices 1 and 3, both ids are reported and mCurrentChosen
            // ends at 3.
            for (i in data.options.indices) {
                if (data.options[i].defaultModality) {
                    data.mCurrentChosen = i
                    mInterface.addChosen(mAdapterPosition, data.options[i].id, true)
                }
            }
        }

        context.theme.resolveAttribute(R.attr.buttonTextChosen, chosenTextColor, true)
        context.theme.resolveAttribute(R.attr.buttonTextUnChosen, unChosenTextColor, true)
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): DynamicBubbleButtonViewHolder {
        val binding = EntryDynamicBubblebuttonBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false)
        return DynamicBubbleButtonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DynamicBubbleButtonViewHolder, position: Int) {
        holder.binding.textviewBubblebuttonButton.text = data.options[position].title
        holder.binding.textviewBubblebuttonSubtitle.text = data.options[position].subtitle

        // The subtitle is hidden when it is null or empty.
        holder.binding.textviewBubblebuttonSubtitle.visibility = if (data.options[position].subtitle?.isNotEmpty() == true) View.VISIBLE
        else View.GONE

        holder.binding.constraintlayoutBubblebuttonContainer.setBackgroundResource(
            if (data.mCurrentChosen == position) { R.drawable.rounded_backgroundaccent_background }
            else { R.drawable.rounded_backgroundtertiary_background }
        )

        holder.binding.textviewBubblebuttonButton.setTextColor(
            if (data.mCurrentChosen == position) { chosenTextColor.data }
            else { unChosenTextColor.data }
        )

        holder.binding.textviewBubblebuttonSubtitle.setTextColor(
            if (data.mCurrentChosen == position) { chosenTextColor.data }
            else { unChosenTextColor.data }
        )

        holder.binding.constraintlayoutBubblebuttonContainer.setOnClickListener {
            data.mCurrentChosen = position
            // Passes true as the third argument, whereas the checkbox adapter passes false for its
            // multi-choice rows.
            mInterface.addChosen(mAdapterPosition, data.options[position].id, true)
            notifyDataSetChanged()
        }

        // An excluded id hides only the title view; the container, subtitle and click listener set
        // above are left as they are.
        holder.binding.textviewBubblebuttonButton.visibility =
            if (!exclusions.contains(data.options[position].id)) {View.VISIBLE}
            else { View.GONE }
    }

    override fun getItemCount(): Int {
        return data.options.size
    }

    class DynamicBubbleButtonViewHolder(val binding: EntryDynamicBubblebuttonBinding) :
        RecyclerView.ViewHolder(binding.root)
}
