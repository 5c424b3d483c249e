package com.evlania.client.adapters.pickapro.v1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.databinding.EntryTherapistprofileSpecialtyBinding
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.fragments.popups.InfoPopup
import com.evlania.client.model.profile.ServiceDetails
import org.greenrobot.eventbus.EventBus

/**
 * Shows only the image and title of each specialty; the description is shown in InfoPopup when the
 * image is tapped.
 */
class SpecialtiesTitleCardAdapter(private var mSpecialties: List<ServiceDetails>) : RecyclerView.Adapter<SpecialtiesTitleCardAdapter.SpecialtiesViewHolder>()
{
    class SpecialtiesViewHolder(binding: EntryTherapistprofileSpecialtyBinding) : RecyclerView.ViewHolder(binding.root)
    {
        val mSpecialitiesImage = binding.simpledraweeviewTherapistprofilespecialtyImage
        val mSpecialtiesTitle = binding.textviewTherapistprofilespecialtyTitle
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SpecialtiesViewHolder
    {
        return SpecialtiesViewHolder(
            (EntryTherapistprofileSpecialtyBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            ))
        )
    }
    /**
     * The click listener is set again on every bind, so a recycled holder always opens the
     * specialty at its current position.
     */
    override fun onBindViewHolder(holder: SpecialtiesViewHolder, position: Int)
    {
        // The whole ServiceDetails goes into the bundle under the key "specialty" through
        // putParcelable, so it must stay Parcelable.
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
            // Clear any image left from a previous binding
            holder.mSpecialitiesImage.setImageURI(null as String?)
        }
        // Update title
        holder.mSpecialtiesTitle.text = specialty.title
        // Pop up tooltip description
        holder.mSpecialitiesImage.setOnClickListener {
            // Create the bundle to pass to the fragment
            val bundle = Bundle()
            // Add the specialty to the bundle
            bundle.putParcelable("specialty",specialty)
            // Navigate to info popup
            EventBus.getDefault().post(
                Event_AddToBackStackBundle(
                    R.id.framelayout_mainactivity_maincontainer,
                    InfoPopup(),
                    "therapist_speciality_popup",
                    R.anim.enter_from_bottom,
                    R.anim.exit_to_bottom,bundle))
        }
    }
    override fun getItemCount(): Int {return mSpecialties.size}
}
