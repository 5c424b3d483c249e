/*
 * Shows each string of a mutable list as one RecyclerView row, inflating a row binding per holder
 * and copying the string at the bound position into its text view. The adapter keeps the list
 * given to its constructor and never changes it, so a caller that changes that list must notify
 * the adapter itself.
 */
package com.evlania.client.adapters.pickapro.v1

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.databinding.EntryPickaproEnhancementspecialtiesBinding

/** A public constructor to create the bullet recycler adapter.
 * @param mSpecialties a list containing string values of Specialties.
 */
class BulletListAdapter constructor(private var mSpecialties: MutableList<String>) : RecyclerView.Adapter<BulletListAdapter.SpecialtiesViewHolder>() {

    class SpecialtiesViewHolder(binding: EntryPickaproEnhancementspecialtiesBinding) : RecyclerView.ViewHolder(binding.root) {
        val mSpecialtiesTitle: TextView = binding.textviewEnhancementspecialtiesSpecialty
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SpecialtiesViewHolder {
        return SpecialtiesViewHolder(
                EntryPickaproEnhancementspecialtiesBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                )
        )
    }

    override fun onBindViewHolder(holder: SpecialtiesViewHolder, position: Int) {
        // With getItemCount returning the list size, an empty list yields no rows to bind, and
        // this check keeps the index lookup below from running on an empty list.
        if (mSpecialties.isEmpty()) {
            return
        }

        val specialtyName = mSpecialties[position]
        holder.mSpecialtiesTitle.text = specialtyName
    }

    override fun getItemCount(): Int {
        return mSpecialties.size
    }
}
