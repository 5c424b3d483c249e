/*
 * Shows a list of NumOfClientsModel entries as picker rows with a title and an image, and reports
 * taps by list position to the RecyclerViewClickInterface passed in. onCreateViewHolder inflates
 * each row and hands the listener to its holder, and onBindViewHolder fills the row from
 * selections. A tap can reach the listener in two ways: through the holder's whole-row listener,
 * or through the container listener that is set again on every bind.
 */
package com.evlania.client.adapters.dynamicpopup.v1

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.databinding.EntryDynamicpopupGenericpickerwithimageBinding
import com.evlania.client.interfaces.RecyclerViewClickInterface
import com.evlania.client.model.dynamicpopup.NumOfClientsModel

class DynamicNumOfClientsPickerAdapter(
    val activity: Activity,
    val bundle: Bundle,
    val selections: ArrayList<NumOfClientsModel>,
    private val mRecyclerViewClickListener: RecyclerViewClickInterface
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class DynamicModalitiesViewHolder(
        val binding: EntryDynamicpopupGenericpickerwithimageBinding,
        listener: RecyclerViewClickInterface
    ) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        private val mListener = listener

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * Sends bindingAdapterPosition, read at tap time, so the index follows the holder's
         * current place in the adapter.
         */
        override fun onClick(v: View) {
            mListener.onClick(bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = EntryDynamicpopupGenericpickerwithimageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DynamicModalitiesViewHolder(binding, mRecyclerViewClickListener)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DynamicModalitiesViewHolder)
            bindModalities(holder, position)
    }

    private fun bindModalities(holder: DynamicModalitiesViewHolder, position: Int) {
        val item = selections[position]
        holder.binding.textviewDynamicgenericpickerwithimageTitle.text = item.name
        holder.binding.imageviewDynamicgenericpickerwithimageImage.setActualImageResource(
            item.resourceID
        )
        // This listener captures position from the bind call, so unlike the holder's click it
        // keeps that index until the row is bound again.
        holder.binding.constraintlayoutDynamicgenericpickerwithimageContainer.setOnClickListener {
            mRecyclerViewClickListener.onClick(position)
        }
    }

    override fun getItemCount(): Int {
        return selections.size
    }
}
