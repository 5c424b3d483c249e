/*
 * Displays client reviews as RecyclerView rows with avatar, name, date and body text, and lets the
 * caller append more reviews to the same list. Each row binding is inflated in onCreateViewHolder,
 * and onBindViewHolder copies the review at that position into the holder's views. addToList
 * mutates the list object passed to the constructor, so that list and the adapter's list are one
 * object and grow together.
 */
package com.evlania.client.adapters.pickapro.v1

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.evlania.client.databinding.EntryClientReviewBinding
import com.evlania.client.model.profile.ClientReview

/** Public constructor to create ClientReviewsAdapter.
 * @param mClientReviews list of customer reviews.
 */
class ClientReviewsAdapter(private var mClientReviews: MutableList<ClientReview>) : RecyclerView.Adapter<ClientReviewsAdapter.SpecialtiesViewHolder>() {

    class SpecialtiesViewHolder(binding: EntryClientReviewBinding) : RecyclerView.ViewHolder(binding.root) {
        val mClientImage: SimpleDraweeView = binding.simpledraweeviewClientreviewImage
        val mClientName: TextView = binding.textviewClientreviewName
        val mClientReviewDate: TextView = binding.textviewClientreviewDatetime
        val mClientReviewDescription: TextView = binding.textviewClientreviewDescription
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SpecialtiesViewHolder {
        return SpecialtiesViewHolder(
                EntryClientReviewBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                )
        )
    }

    override fun onBindViewHolder(holder: SpecialtiesViewHolder, position: Int) {
        if (mClientReviews.isEmpty()) {
            return
        }

        val clientReviewData = mClientReviews[position]
        holder.mClientName.text = clientReviewData.clientName
        // The avatar is requested only for a non-null, non-empty URL. Otherwise the image view is
        // cleared.
        if (clientReviewData.avatarURL != null && clientReviewData.avatarURL!!.isNotEmpty()) {
            holder.mClientImage.setImageURI(clientReviewData.avatarURL)
        } else {
            // The cast picks the String overload of setImageURI, because a plain null would be
            // ambiguous between it and the Uri overload.
            holder.mClientImage.setImageURI(null as String?)
        }
        // The date string is shown as the review holds it, with no formatting done here.
        holder.mClientReviewDate.text = clientReviewData.date
        holder.mClientReviewDescription.text = clientReviewData.body
    }

    override fun getItemCount(): Int {
        return mClientReviews.size
    }

    /** Appends more client reviews to the list and refreshes the view.
     * @param mMoreClientReviews list of more client reviews.
     */
    fun addToList(mMoreClientReviews: MutableList<ClientReview>) {
        // Appending at the end leaves existing positions unchanged; for example, 10 shown reviews
        // plus 5 more gives getItemCount of 15, with the new reviews at positions 10 to 14.
        mClientReviews.addAll(mMoreClientReviews)
        // Without a notify call, RecyclerView would keep using the old item count; this call
        // rebinds all visible rows, not only the appended range.
        notifyDataSetChanged()
    }
}
