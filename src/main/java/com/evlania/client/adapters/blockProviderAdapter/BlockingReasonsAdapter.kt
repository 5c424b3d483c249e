/*
 * Shows blocking reasons as a single-choice radio list and reports each new selection through a
 * callback. The selected index is held in the adapter, not in the rows. A tap stores the new index
 * and asks RecyclerView to rebind both the old and the new row, and binding then checks only the
 * row whose position matches. Callers read the chosen reason afterwards through getItemSelected.
 */
package com.evlania.client.adapters.blockProviderAdapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.databinding.EntryBlockingReasonsBinding
import com.evlania.client.model.blockProvider.BlockingReason

class BlockingReasonsAdapter(private val blockingReasonsList: ArrayList<BlockingReason>, val radioButtonSelectedFn: () -> Unit) : RecyclerView.Adapter<BlockingReasonsAdapter.ViewHolder>() {
    inner class ViewHolder(binding: EntryBlockingReasonsBinding) : RecyclerView.ViewHolder(binding.root) {
        val label = binding.entryBlockingReasonsLabel
        val selector = binding.entryBlockingReasonsSelector
    }

    private lateinit var mContext: Context
    /**
     * Index of the checked row; -1 means nothing has been chosen yet, so no row starts checked.
     */
    private var mPreviousItemSelected = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val binding = EntryBlockingReasonsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        setupRadioButtonStyle(holder.selector)
        holder.label.text = blockingReasonsList[position].reason

        holder.selector.isChecked = (mPreviousItemSelected == position)

        holder.selector.setOnClickListener {
            // Tapping the row that is already selected does nothing and does not fire the
            // callback.
            if (mPreviousItemSelected != holder.absoluteAdapterPosition) {
                notifyItemChanged(mPreviousItemSelected)
                mPreviousItemSelected = holder.absoluteAdapterPosition
                notifyItemChanged(mPreviousItemSelected)

                radioButtonSelectedFn.invoke()
            }
        }
    }

    override fun getItemCount(): Int {
        return blockingReasonsList.size
    }

    private fun setupRadioButtonStyle(radioButton: AppCompatRadioButton) {
        // Unchecked radio buttons are tinted gray400_grey and checked ones cove; the negated
        // attribute id marks the not-checked state.
        val states = arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked))
        val colors = intArrayOf(ContextCompat.getColor(mContext, R.color.gray400_grey), ContextCompat.getColor(mContext, R.color.cove))

        val colorList = ColorStateList(states, colors)

        radioButton.supportButtonTintList = colorList
    }

    /**
     * Needs a selection to have been made first, because with the initial -1 index the list lookup
     * throws.
     */
    fun getItemSelected(): BlockingReason {
        return blockingReasonsList[mPreviousItemSelected]
    }
}
