/*
 * Renders one card per service category, and each card holds two nested vertical lists: the
 * category's modalities under a specialties heading and its add-ons under an enhancements heading.
 * onBindViewHolder sets the visibility of the card and its sections from which lists are empty. It
 * then formats both headings from string resources using the category title. Finally, it gives
 * each nested RecyclerView a new SpecialtiesAdapter and LinearLayoutManager. The Context passed in
 * supplies the resources and the layout managers.
 */
package com.evlania.client.adapters.pickapro.v1

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.databinding.FragmentPickaproSpecialtiesBinding
import com.evlania.client.model.profile.ServiceCategory

/** A public constructor to create the service specialities adapter.
 * @param mContext for obtaining strings and resources.
 * @param mCategories a list containing service categories of a PickAProTherapistProfile.
 */
class ServiceSpecialitiesAndEnhancementsAdapter constructor(
        private val mContext: Context,
        private var mCategories: MutableList<ServiceCategory>)
    : RecyclerView.Adapter<ServiceSpecialitiesAndEnhancementsAdapter.SpecialtiesViewHolder>() {

    class SpecialtiesViewHolder(binding: FragmentPickaproSpecialtiesBinding) : RecyclerView.ViewHolder(binding.root) {
        val entireContainer: ConstraintLayout = binding.constraintlayoutSpecialtiesEntirecontainer
        val specialtiesTitle: TextView = binding.viewSpecialtiesSpecialties
        val specialtiesRecyclerView: RecyclerView = binding.recyclerviewSpecialtiesSpecialties
        val specialtiesContainer: ConstraintLayout = binding.constraintlayoutSpecialtiesSpecialtiescontainer
        val enhancementsContainer: ConstraintLayout = binding.constraintlayoutSpecialtiesEnhancementspecialtiescontainer
        val enhancementsTitle: TextView = binding.viewSpecialtiesEnhancementspecialties
        val enhancementsRecyclerView: RecyclerView = binding.recyclerviewSpecialtiesEnhancementspecialties
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SpecialtiesViewHolder {
        return SpecialtiesViewHolder(
                FragmentPickaproSpecialtiesBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                )
        )
    }

    override fun onBindViewHolder(holder: SpecialtiesViewHolder, position: Int) {
        // There is no empty check here; RecyclerView binds only positions below getItemCount,
        // which is the size of mCategories.
        val categoryName = mCategories[position]
        // The whole card is hidden only when both lists are empty; for example, 0 add-ons and 2
        // modalities keeps the card visible while the enhancements section below is hidden.
        holder.entireContainer.visibility = if (categoryName.addons.isEmpty()
                && categoryName.modalities.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The specialties section is set visible on every bind, so it shows even with zero
        // modalities when add-ons exist, and a recycled holder carries over no earlier visibility.
        holder.specialtiesContainer.visibility = View.VISIBLE
        holder.enhancementsContainer.visibility = if (categoryName.addons.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Each heading comes from its own format string resource, with the category title passed
        // as the argument.
        holder.specialtiesTitle.text = mContext.resources.getString(R.string.service__modality, categoryName.title)
        holder.enhancementsTitle.text = mContext.resources.getString(R.string.service__addons, categoryName.title)
        // New adapters and layout managers are created on every bind, so a recycled holder never
        // shows the previous category's items, but the nested lists are rebuilt each time a card
        // is bound.
        val specialtiesAdapter = SpecialtiesAdapter(categoryName.modalities)
        val enhancementsAdapter = SpecialtiesAdapter(categoryName.addons)
        val specialtiesLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        val enhancementsLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        holder.specialtiesRecyclerView.layoutManager = specialtiesLayoutManager
        holder.enhancementsRecyclerView.layoutManager = enhancementsLayoutManager
        holder.specialtiesRecyclerView.adapter = specialtiesAdapter
        holder.enhancementsRecyclerView.adapter = enhancementsAdapter
    }

    override fun getItemCount(): Int {
        return mCategories.size
    }
}
