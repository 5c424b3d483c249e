/*
 * Shows each new-service option as an image with its title. Tapping the image posts an event on
 * the default EventBus to add a DynamicModalityLearnMore fragment to the main activity's
 * container, with the tapped option in its arguments. Only the image has a click listener, so
 * tapping the title does nothing. The adapter is typed on the generic ViewHolder, so each bind
 * casts to the one holder type it creates.
 */
package com.evlania.client.adapters.homescreen.oneclick

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evlania.client.R
import com.evlania.client.databinding.EntryOneclickNewserviceBinding
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicModalityLearnMore
import com.evlania.client.model.booking.DynamicObject

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

/*
Adapter class to populate the new services recycler view
 */
class OneClickNewServicesAdapter(private val newServiceData: ArrayList<DynamicObject.Option>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            EntryOneclickNewserviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewServiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = newServiceData[position]

        // The cast holds because onCreateViewHolder returns a NewServiceViewHolder for every
        // viewType.
        holder as NewServiceViewHolder

        // Only the option's first image is shown.
        holder.binding.simpledraweeviewOneclicknewserviceImage.setImageURI(data.images[0].url)
        holder.binding.textviewOneclicknewserviceTitle.text = data.title

         holder.binding.simpledraweeviewOneclicknewserviceImage.setOnClickListener {
             val bundle = Bundle()
             // The whole option is passed as a Parcelable under the key "modalityData".
             bundle.putParcelable("modalityData", data)
             val dynamicModalityLearnMoreFragment = DynamicModalityLearnMore()

             // A new fragment instance is built on each tap and added under the tag
             // "dynamicLearnMore", with bottom enter and exit animations.
             EventBus.getDefault().post(
                 Event_AddToBackStackBundle(
                     R.id.framelayout_mainactivity_maincontainer,
                     dynamicModalityLearnMoreFragment,
                     "dynamicLearnMore",
                     R.anim.enter_from_bottom,
                     R.anim.exit_to_bottom,
                     bundle
                 )
             )
         }
    }

    override fun getItemCount(): Int {
        return newServiceData.size
    }

    class NewServiceViewHolder(val binding: EntryOneclickNewserviceBinding) :
        RecyclerView.ViewHolder(binding.root)
}
