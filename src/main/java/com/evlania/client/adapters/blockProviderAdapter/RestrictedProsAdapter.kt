/*
 * Lists blocked providers with an unblock button on each row, and removes rows once an unblock has
 * gone through. A tap only records the row's item and position and passes the first name and id to
 * the unblockProvider function; the row stays until updateRemovedPro is called. That method
 * removes a row either by id or, when given null, removes the item recorded by the most recent
 * tap, so the null form relies on a tap having happened first.
 */
package com.evlania.client.adapters.blockProviderAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.databinding.EntryFavoritesTherapistcardBinding
import com.evlania.client.model.blockProvider.BlockedProvider
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible
import kotlin.reflect.KFunction3

class RestrictedProsAdapter(private val restrictedProsList: ArrayList<BlockedProvider>, private val unblockProvider: KFunction3<String?, Int, Boolean, Unit>) : RecyclerView.Adapter<RestrictedProsAdapter.ViewHolder>() {
    inner class ViewHolder(binding: EntryFavoritesTherapistcardBinding) : RecyclerView.ViewHolder(binding.root) {
        val avatar = binding.simpledraweeviewFavoritescardTherapistprofileicon
        val therapistName = binding.textviewFavoritescardTherapistname
        val rating = binding.textviewFavoritescardTherapistrating
        val star = binding.imageviewFavoritescardTherapiststar
        val unblockPro = binding.favoritesRemovePro
    }

    private lateinit var mContext: Context
    /**
     * Position and item of the last tapped row, read by the null branch of updateRemovedPro.
     */
    private var proToRemovePosition = -1
    private lateinit var proToRemove: BlockedProvider

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val binding = EntryFavoritesTherapistcardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = restrictedProsList[position]
        holder.avatar.setImageURI(currentItem.avatarUrl)
        holder.therapistName.text = "${currentItem.firstName} ${currentItem.lastName}"

        // Rows reuse the favorites card layout, so the rating and star are hidden and the remove
        // button is shown for this list.
        holder.rating.gone()
        holder.unblockPro.visible()
        holder.star.gone()

        holder.unblockPro.setOnClickListener {
            proToRemove = currentItem
            // absoluteAdapterPosition is read at tap time, so it reflects the row's current place
            // rather than the position it was bound at.
            proToRemovePosition = holder.absoluteAdapterPosition
            unblockProvider(currentItem.firstName, currentItem.proId, true)
        }
    }

    override fun getItemCount(): Int {
        return restrictedProsList.size
    }

    // Removes the pro with the given id, or the last one whose unblock button was tapped when no id is given
    fun updateRemovedPro(proId: Int?) {
        if (proId != null) {
            // An id that is not in the list leaves both the list and the view untouched.
            val proItem = restrictedProsList.find { it.proId == proId }

            if (proItem != null) {
                val proItemPosition = restrictedProsList.indexOf(proItem)
                notifyItemRemoved(proItemPosition)
                restrictedProsList.remove(proItem)
            }
        } else {
            notifyItemRemoved(proToRemovePosition)
            restrictedProsList.remove(proToRemove)
        }
    }
}
