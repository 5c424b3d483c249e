/*
 * Shows a product's add-on options as tappable cards, followed by a single footer row. Selection
 * state is held in each option's isChosen field inside the enhancements list. Every change is also
 * sent to two collaborators: mPricingInterface adds or subtracts rawPrice, and
 * dynamicEnhancementsInterface gets modifyEnhancement with cartProductID, the option id and the
 * new state. init pre-selects the options listed in initialOptionIDs before any row is bound, so
 * those cards first appear chosen. Taps flip the state and update the card's overlay directly,
 * without notifying the adapter.
 */
package com.evlania.client.adapters.dynamicadapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evlania.client.R
import com.evlania.client.databinding.EntryEnhancementsFooterBinding
import com.evlania.client.databinding.EntryEnhancementsupsellEnhancementBinding
import com.evlania.client.interfaces.CartProductEnhancementsAdd
import com.evlania.client.interfaces.EnhancementsLearnMoreInterface
import com.evlania.client.interfaces.UpdateContinuePricing
import com.evlania.client.model.appointmentsandcarts.carts.ProductAddOnOptions

import java.util.ArrayList

/**
 * The enhancements list is changed in place through isChosen, so the caller's list reflects every
 * selection.
 */
class DynamicEnhancementsUpsellAdapter(
    val activity: Activity,
    private val dynamicEnhancementsInterface: CartProductEnhancementsAdd,
    private val cartProductID: Int?,
    private val enhancements: ArrayList<ProductAddOnOptions>, private val mPricingInterface: UpdateContinuePricing, private val initialOptionIDs: IntArray?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), EnhancementsLearnMoreInterface {
    companion object {
        private const val TYPE_ENHANCEMENTS = 0
        private const val TYPE_FOOTER = 1
    }

    /**
     * Runs once, at construction. An option is chosen and priced for every id in initialOptionIDs
     * that equals its id, so an id listed twice adds its price twice.
     */
    init {
        //pre-select the options whose ids were passed in
        initialOptionIDs?.forEach {optionID ->
            enhancements.forEach {
                // return@forEach only skips this option, so options without an id are never
                // pre-selected.
                if (it.id == null) return@forEach
                if (optionID == it.id) {
                    it.isChosen = true
                    mPricingInterface.addToCost(it.rawPrice)
                    dynamicEnhancementsInterface.modifyEnhancement(cartProductID, it.id, true)
                }
            }
        }
    }

    class Enhancement(val binding: EntryEnhancementsupsellEnhancementBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DynamicFooter(val binding : EntryEnhancementsFooterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        when (viewType) {
            TYPE_ENHANCEMENTS -> {
                return Enhancement(EntryEnhancementsupsellEnhancementBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            TYPE_FOOTER -> {
                return DynamicFooter(EntryEnhancementsFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }

        /**
         * An unknown view type also gets a footer holder.
         */
        return DynamicFooter(EntryEnhancementsFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer holder has no bind step and shows its layout as inflated.
        when (holder) {
            is Enhancement -> {
                bindEnhancement(holder, position)
            }
        }
    }

    private fun bindEnhancement(holder : Enhancement, position: Int) {
        // Cards come before the footer, so position indexes enhancements directly.
        val productAddOnOption = enhancements[position]

        //setup texts
        val enhancementName = activity.getString(R.string.all__add_, productAddOnOption.title)
        val addPrice = activity.getString(R.string.add__add_plus_symbol_, productAddOnOption.price)
        holder.binding.textviewEnhancementsupsellEnhancementname.setText(enhancementName)
        holder.binding.textviewEnhancementsupsellEnhancementprice.setText(addPrice)

        //setup image
        holder.binding.simpledraweeviewEnhancementupsellImage.setImageURI(productAddOnOption.imageURL)

        // Both views are set in each branch because recycled holders keep the visibility from
        // their last bind.
        if (enhancements[position].isChosen == true)  {
            holder.binding.viewEnhancementupsellCurtain.visibility = View.VISIBLE
            holder.binding.imageviewEnhancementupsellCheckbox.visibility = View.VISIBLE
        } else {
            holder.binding.viewEnhancementupsellCurtain.visibility = View.GONE
            holder.binding.imageviewEnhancementupsellCheckbox.visibility = View.GONE
        }

        //listeners
        holder.binding.constraintlayoutEnhancementsupsellContainer.setOnClickListener {
            // isChosen is read at tap time, so repeated taps alternate between removing and adding
            // the option.
            if (enhancements[position].isChosen == true) {
                // In both branches the steps run in the same order: update the cost, set the flag,
                // notify the cart, then update the views.
                mPricingInterface.subtractFromCost(productAddOnOption.rawPrice)
                enhancements[position].isChosen = false
                dynamicEnhancementsInterface.modifyEnhancement(cartProductID, enhancements[position].id, false)
                // The views are updated on this holder directly, so no rebind is needed.
                holder?.binding?.viewEnhancementupsellCurtain?.visibility = View.GONE
                holder?.binding?.imageviewEnhancementupsellCheckbox?.visibility = View.GONE
            } else {
                mPricingInterface.addToCost(productAddOnOption.rawPrice)
                enhancements[position].isChosen = true
                dynamicEnhancementsInterface.modifyEnhancement(cartProductID, enhancements[position].id, true)
                holder?.binding?.viewEnhancementupsellCurtain?.visibility = View.VISIBLE
                holder?.binding?.imageviewEnhancementupsellCheckbox?.visibility = View.VISIBLE
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // The footer follows the last card, so four options give cards at positions 0 to 3 and the
        // footer at 4.
        if (position == enhancements.size)
            return TYPE_FOOTER
        return TYPE_ENHANCEMENTS
    }

    override fun getItemCount(): Int {
        //enhancements plus addon footer
        return enhancements.size + 1
    }

    /**
     * Sets the option to chosen no matter its current state, so calling this on an already chosen
     * option sends true to the cart again.
     */
    override fun toggleEnhancement(position: Int, holder: Enhancement) {
        enhancements[position].isChosen = true
        dynamicEnhancementsInterface.modifyEnhancement(cartProductID, enhancements[position].id, true)
        holder?.binding?.viewEnhancementupsellCurtain?.visibility = View.VISIBLE
        holder?.binding?.imageviewEnhancementupsellCheckbox?.visibility = View.VISIBLE
    }
}
