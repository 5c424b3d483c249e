/*
 * Lists the buildings in one city, showing each building's name and available-session count.
 * Tapping a building puts that B2BLocation building object into a Bundle under the "building" key.
 * It then posts an EventBus event asking for a B2B01ChooseSession fragment to be pushed into the
 * main activity's container, with the "b2bChooseSession" tag and right-slide animations.
 */
package com.evlania.client.adapters.b2b

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evlania.client.R
import com.evlania.client.databinding.EntryB2bbuildingBuildingBinding
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.b2b.B2B01ChooseSession
import com.evlania.client.model.b2b.B2BLocation

import org.greenrobot.eventbus.EventBus

class DynamicBuildingAdapter(private val cityLocations: ArrayList<B2BLocation.CityLocation.Building> , private val context: Context): RecyclerView.Adapter<DynamicBuildingAdapter.B2BBuildingsAdapter>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): B2BBuildingsAdapter {
        val binding = EntryB2bbuildingBuildingBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return B2BBuildingsAdapter(binding)
    }

    /**
     * Each bind sets a new click listener that captures this position's item, so a recycled row
     * always opens the building it currently shows.
     */
    override fun onBindViewHolder(holder: B2BBuildingsAdapter, position: Int) {
        val item = cityLocations[position]

        holder.binding.textviewB2bbuildingBuildingtitle.setText(item.name)
        // The label text is built inline rather than from a string resource, so it is not
        // localized.
        holder.binding.textviewB2bbuildingAvailablesessions.setText("${item.availableSessions} available sessions")
        holder.binding.constraintlayoutB2bbuildingContainer.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelable("building",item)
            // Navigation is requested through the default EventBus, so a subscriber for
            // Event_PushToBackStackBundle must be registered for anything to happen.
            EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, B2B01ChooseSession(), "b2bChooseSession", R.anim.enter_from_right, R.anim.exit_to_right, bundle))
        }
    }

    override fun getItemCount(): Int {
        return cityLocations.size
    }

    class B2BBuildingsAdapter(val binding: EntryB2bbuildingBuildingBinding): RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        override fun onClick(view: View) {}
    }


}
