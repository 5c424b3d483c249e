/*
 * Binds the compliment entries of a therapist profile into RecyclerView rows, each showing an icon
 * loaded by URL into a Fresco SimpleDraweeView, a count badge and a title. onCreateViewHolder
 * inflates one row binding, and the holder keeps references to its three views. onBindViewHolder
 * fills those views from the compliment at that position. The list is set at construction, and no
 * method here replaces or extends it.
 */
package com.evlania.client.adapters.pickapro.v1

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.evlania.client.databinding.EntryClientComplimentBinding
import com.evlania.client.model.profile.PickAProTherapistProfile

/** A public constructor to create the client compliments adapter.
 * @param mCompliments a list of Compliments obtained from a PickAProTherapistProfile object.
 */
class ClientComplimentsAdapter(private var mCompliments: List<PickAProTherapistProfile.Compliments>) : RecyclerView.Adapter<ClientComplimentsAdapter.SpecialtiesViewHolder>() {

    class SpecialtiesViewHolder(binding: EntryClientComplimentBinding) : RecyclerView.ViewHolder(binding.root) {
        val mClientComplimentImage: SimpleDraweeView = binding.simpledraweeviewClientcomplimentImage
        val mClientComplimentBadge: TextView = binding.textviewClientcomplimentBadge
        val mClientComplimentName: TextView = binding.textviewClientcomplimentName
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SpecialtiesViewHolder {
        return SpecialtiesViewHolder(
                EntryClientComplimentBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                )
        )
    }

    override fun onBindViewHolder(holder: SpecialtiesViewHolder, position: Int) {
        if (mCompliments.isEmpty()) {
            return
        }

        val clientCompliments = mCompliments[position]
        // The icon is requested only for a non-null, non-empty URL. Otherwise the view's
        // image is cleared.
        if (clientCompliments.iconURL != null && clientCompliments.iconURL!!.isNotEmpty()) {
            holder.mClientComplimentImage.setImageURI(clientCompliments.iconURL)
        } else {
            // The cast selects the String overload of setImageURI, since a bare null would match
            // both it and the Uri overload.
            holder.mClientComplimentImage.setImageURI(null as String?)
        }
        // The numeric total is turned into its decimal text for the badge; for example, a total of
        // 12 shows as "12".
        holder.mClientComplimentBadge.text = clientCompliments.total.toString()
        holder.mClientComplimentName.text = clientCompliments.title
    }

    override fun getItemCount(): Int {
        return mCompliments.size
    }
}
