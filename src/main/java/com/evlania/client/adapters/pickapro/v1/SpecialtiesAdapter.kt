/*
 * Displays a list of ServiceDetails as RecyclerView rows, each with an image, a title and a
 * description. onCreateViewHolder inflates a row binding, and the view holder keeps references to
 * its three views. onBindViewHolder fills those views from the item at the given position, and
 * getItemCount reports the list size, which sets the range of positions bound.
 */
package com.evlania.client.adapters.pickapro.v1

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.databinding.EntryPickaproSpecialtiesBinding
import com.evlania.client.model.profile.ServiceDetails

class SpecialtiesAdapter(private var mSpecialties: List<ServiceDetails>) : RecyclerView.Adapter<SpecialtiesAdapter.SpecialtiesViewHolder>()
{
    class SpecialtiesViewHolder(binding: EntryPickaproSpecialtiesBinding) : RecyclerView.ViewHolder(binding.root)
    {
        val mSpecialitiesImage = binding.simpledraweeviewPickaprospecialtiesImage
        val mSpecialtiesTitle = binding.textviewPickaprospecialtiesTitle
        val mSpecialtiesDescription = binding.textviewPickaprospecialtiesDescriptions
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SpecialtiesViewHolder
    {
        return SpecialtiesViewHolder(
            (EntryPickaproSpecialtiesBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            ))
        )
    }
    override fun onBindViewHolder(holder: SpecialtiesViewHolder, position: Int)
    {
        // RecyclerView only asks for positions below getItemCount, so direct indexing stays in
        // range while the list is not swapped.
        val specialty = mSpecialties[position]
        // Get only images where kind = "card_display_image"
        val images = specialty.images.filter { it.kind == "card_display_image" }
        // Make sure there are images in the "card_display_image" kind
        if (images.isNotEmpty())
        {
            // Grab first image
            val specialtyImage = images[0]
            // Update image
            holder.mSpecialitiesImage.setImageURI(specialtyImage.url)
        }
        else
        {
            // Clears the picture when no card_display_image exists, so a recycled row does not
            // keep the previous specialty's image; the cast selects the String overload of
            // setImageURI for the null.
            holder.mSpecialitiesImage.setImageURI(null as String?)
        }
        // Update title
        holder.mSpecialtiesTitle.text = specialty.title
        // Update description
        holder.mSpecialtiesDescription.text = specialty.description
    }
    override fun getItemCount(): Int {return mSpecialties.size}
}
