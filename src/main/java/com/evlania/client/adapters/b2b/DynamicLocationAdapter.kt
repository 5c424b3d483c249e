/*
 * Lists cities, each with its own nested list of buildings. Every city row shows the city and
 * state name, then fills an inner RecyclerView with a DynamicBuildingAdapter built from that
 * city's buildings, which handles the building taps.
 */
package com.evlania.client.adapters.b2b

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evlania.client.databinding.EntryB2bbuildingLocationBinding
import com.evlania.client.model.b2b.B2BLocation

class DynamicLocationAdapter(private val cityLocations: ArrayList<B2BLocation.CityLocation> , private val context: Context): RecyclerView.Adapter<DynamicLocationAdapter.B2BLocationAdapter>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): B2BLocationAdapter {
        val binding = EntryB2bbuildingLocationBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return B2BLocationAdapter(binding)
    }

    override fun onBindViewHolder(holder: B2BLocationAdapter, position: Int) {
        val item = cityLocations[position]
        holder.binding.textviewB2blocationLocationtitle.setText(item.cityState)
        // A new vertical layout manager and building adapter are made on every bind, so a recycled
        // row is fully rebuilt for its new city rather than reusing the old inner list.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        val adapter = DynamicBuildingAdapter(item.buildingLocations, context)
        holder.binding.recyclerviewB2blocationBuildings.setLayoutManager(layoutManager)
        holder.binding.recyclerviewB2blocationBuildings.setAdapter(adapter)
    }

    override fun getItemCount(): Int {
        return cityLocations.size
    }

    class B2BLocationAdapter(val binding: EntryB2bbuildingLocationBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        override fun onClick(view: View) {}
    }

}
