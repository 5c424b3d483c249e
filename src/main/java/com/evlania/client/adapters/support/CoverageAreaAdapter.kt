/*
 * Shows each string of the given array as one row in a RecyclerView. Each view holder inflates its
 * own EntryCoverageAreaBinding, and binding a row copies the string at that position into the
 * holder's text view.
 */
package com.evlania.client.adapters.support

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evlania.client.databinding.EntryCoverageAreaBinding

class CoverageAreaAdapter (private val data: Array<String> ): RecyclerView.Adapter<CoverageAreaAdapter.CoverageItemViewHolder>(){



    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CoverageItemViewHolder {
        val binding = EntryCoverageAreaBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return CoverageItemViewHolder(binding)
    }


    /**
     * Binding sets the text on every call, so a recycled holder never keeps the string from a
     * previous row.
     */
    override fun onBindViewHolder(holder: CoverageItemViewHolder, position: Int) {
        val coverageItem = getItem(position)
        holder.coverageArea.text = coverageItem
    }

    override fun getItemCount(): Int {
        return data.size
    }

    private fun getItem(position: Int): String {
        return data[position]!!
    }

    class CoverageItemViewHolder(
        binding: EntryCoverageAreaBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        var coverageArea: TextView = binding.textviewCoverageareaadapterCoveragearea

    }
}
