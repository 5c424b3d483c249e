/*
 * Shows one selectable card per subscription tier plus one trailing footer row in a RecyclerView.
 * The constructor resolves two themed background drawables and pre-selects the tier that matches
 * the current user's subscribed tier ID. During binding, the selected position gets the bordered
 * background and the others get the plain one. Tapping a card moves the selection, reports the
 * position to the fragment callback, and redraws every row so only one border shows.
 */
package com.evlania.client.adapters.soothepass

import android.app.Activity
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evlania.client.R
import com.evlania.client.databinding.EntrySoothepasssubscriptiontierFooterBinding
import com.evlania.client.databinding.EntrySoothepasssubscriptiontierItemBinding
import com.evlania.client.interfaces.SoothePassAdapterToFragmentInterface
import com.evlania.client.model.soothepass.soothePassSubscriptionTier.SoothePassSubscriptionTier
import com.evlania.client.model.usermodels.User

/**
 * `buttons` holds the tiers shown in item rows; the footer has no entry in it and sits at index
 * `buttons.size`.
 */
class SoothePassSubscriptionTierAdapter(activity: Activity, private val buttons: List<SoothePassSubscriptionTier>, private val soothePassAdapterToFragmentInterface: SoothePassAdapterToFragmentInterface): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    companion object {
        /**
         * These view-type IDs let getItemViewType and onCreateViewHolder agree on which layout to
         * inflate for a position.
         */
        private const val TYPE_SOOTHEPASSSUBSCRIPTIONTIER_ITEM = 0
        private const val TYPE_SOOTHEPASSSUBSCRIPTIONTIER_FOOTER = 1
    }
    /**
     * This is the adapter position of the highlighted tier; -1 matches no row, so no card is
     * bordered until the init match or a tap.
     */
    private var currentChosen = -1
    private val mBackground: Int
    private val mBackgroundWBorder: Int

    /**
     * `outValue` is reused: each resolveAttribute call overwrites it, so each resourceId must be
     * read before the next lookup.
     */
    init {
        val outValue = TypedValue()
        activity.theme.resolveAttribute(R.attr.roundedBackground, outValue, true)
        mBackground = outValue.resourceId
        activity.theme.resolveAttribute(R.attr.roundedBackgroundPrimary2Border, outValue, true)
        mBackgroundWBorder = outValue.resourceId

        // Every index is checked, so if two tiers share the subscribed plan ID, the later index
        // wins.
        if(User.getCurrentUser().soothePass.soothePassSubscribed) {
            for (i in buttons.indices) {
                if (buttons[i].plan.id == User.getCurrentUser().soothePass.subscriptionTierID) {
                    currentChosen = i
                }
            }
        }
    }
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        LayoutInflater.from(viewGroup.context)
        return if (viewType == TYPE_SOOTHEPASSSUBSCRIPTIONTIER_ITEM) {
            val binding = EntrySoothepasssubscriptiontierItemBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
            SoothePassSubscriptionTierItemViewHolder(binding)
        } else {
            val binding = EntrySoothepasssubscriptiontierFooterBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
            SoothePassSubscriptionTierFooterViewHolder(binding)
        }
    }

    /**
     * The position equal to `buttons.size` is the footer. For example, with 3 tiers, positions 0
     * to 2 are items and 3 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if(position == (buttons.size)){
            TYPE_SOOTHEPASSSUBSCRIPTIONTIER_FOOTER
        }else{
            TYPE_SOOTHEPASSSUBSCRIPTIONTIER_ITEM
        }
    }

    /**
     * The extra 1 is the footer row; an empty `buttons` list still yields one footer.
     */
    override fun getItemCount(): Int {
        return buttons.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SoothePassSubscriptionTierItemViewHolder) {
            bindItem(holder, position)
        } else if (holder is SoothePassSubscriptionTierFooterViewHolder) {
            bindFooter(holder)
        }
    }

    private fun bindItem(holder: SoothePassSubscriptionTierItemViewHolder, position: Int){
        // `position` is always below `buttons.size` here, because only non-footer positions get an
        // item holder.
        val subscriptionTier = buttons[position]

        // The "(current plan)" suffix follows the user's stored subscription, not `currentChosen`,
        // so it stays on the subscribed tier after another card is tapped.
        if(User.getCurrentUser().soothePass.soothePassSubscribed) {
            if (subscriptionTier.plan.id == User.getCurrentUser().soothePass.subscriptionTierID) {
                holder.binding.textviewSubscriptiontierTitle.text =
                    subscriptionTier.plan.name + " (current plan)"
            } else {
                holder.binding.textviewSubscriptiontierTitle.text = subscriptionTier.plan.name
            }
        }else{
            holder.binding.textviewSubscriptiontierTitle.text = subscriptionTier.plan.name
        }
        holder.binding.textviewSubscriptiontierPrice.text = subscriptionTier.price.value
        holder.binding.textviewSubscriptiontierPoints.text = "${subscriptionTier.points} points"
        holder.binding.textviewSubscriptiontierPerperiod.text = subscriptionTier.price.perPeriod
        holder.binding.textviewSubscriptiontierDescription.text = subscriptionTier.plan.description
        // Rebinding recomputes the background from `currentChosen` on every bind, so recycled
        // holders never keep a stale border.
        if(currentChosen == position){
            holder.binding.constraintlayoutSubscriptiontierContainer.setBackgroundResource(mBackgroundWBorder)
        }else{
            holder.binding.constraintlayoutSubscriptiontierContainer.setBackgroundResource(mBackground)
        }
        // The listener captures the bind-time `position`; notifyDataSetChanged rebinds all rows,
        // so the old card loses its border and the tapped one gains it.
        holder.binding.constraintlayoutSubscriptiontierContainer.setOnClickListener {
            currentChosen = position
            soothePassAdapterToFragmentInterface.showContainer(position)
            notifyDataSetChanged()
        }
    }

    private fun bindFooter(holder: SoothePassSubscriptionTierFooterViewHolder){

    }

    class SoothePassSubscriptionTierItemViewHolder(val binding: EntrySoothepasssubscriptiontierItemBinding): RecyclerView.ViewHolder(binding.root)
    class SoothePassSubscriptionTierFooterViewHolder(val binding: EntrySoothepasssubscriptiontierFooterBinding): RecyclerView.ViewHolder(binding.root)
}
