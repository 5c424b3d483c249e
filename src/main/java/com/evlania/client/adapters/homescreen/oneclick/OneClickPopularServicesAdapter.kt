/*
 * Fills the popular-services list, showing the first image and the description of each entry. The
 * adapter is typed on the generic ViewHolder, so each bind casts to the single holder type that
 * onCreateViewHolder creates.
 */
package com.evlania.client.adapters.homescreen.oneclick

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evlania.client.databinding.EntryOneclickPopularserviceBinding
import com.evlania.client.model.booking.DynamicObject

import java.util.ArrayList

/*
Adapter class to populate the popular services recycler view
 */
class OneClickPopularServicesAdapter(
    private val oneClickPopularServiceData: ArrayList<DynamicObject.OneClickPopularServices.OneClickPopularServiceData>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = EntryOneclickPopularserviceBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return PopularServiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = oneClickPopularServiceData[position]
        // The cast holds because onCreateViewHolder returns a PopularServiceViewHolder for every
        // viewType.
        holder as PopularServiceViewHolder
        holder.binding.constraintlayoutSpotlightadCard.setOnClickListener {

        }
        // Only the first image is shown. An entry with an empty images list shows
        // no image.
        holder.binding.simpledraweeviewOneclickpopularserviceImage.setImageURI(data.images.firstOrNull()?.url)
        // Only the description is shown as text for each entry.
        holder.binding.textviewOneclickpopularserviceDescription.text = data.description
    }

    override fun getItemCount(): Int {
        return oneClickPopularServiceData.size
    }

    /**
     * The holder keeps the whole binding, so onBindViewHolder reaches the card, image and
     * description views through it.
     */
    class PopularServiceViewHolder(val binding: EntryOneclickPopularserviceBinding) :
        RecyclerView.ViewHolder(binding.root)

}
