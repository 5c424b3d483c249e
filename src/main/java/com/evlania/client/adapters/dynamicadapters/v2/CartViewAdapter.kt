/*
 * Binds cart products to cards showing a details line, the nonmember price, a member-price cell
 * and a trash button. The details line depends on MainActivity's dynamicBookingFlowHelper: in the
 * rebooking flow it is built from session length, option title and the first therapist
 * preference's first name, and otherwise it is the product subtitle. The member cell is styled
 * green with an unlock icon when the helper reports a pass for the booking, and with theme
 * secondary colours and a lock icon otherwise. Deletes go to DeleteAndUpdateInterface by position,
 * and updateContent swaps the whole list.
 */
package com.evlania.client.adapters.dynamicadapters.v2

import android.app.Activity
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.databinding.EntryCartviewCartproductBinding
import com.evlania.client.interfaces.DeleteAndUpdateInterface
import com.evlania.client.model.appointmentsandcarts.CartProduct
import com.evlania.client.utilities.views.gone

/**
 * activity has to be a MainActivity, because both onBindViewHolder and configMembersCell cast it.
 */
class CartViewAdapter(
    var cartProducts: ArrayList<CartProduct>,
    val activity: Activity,
    private val deleteAndUpdateInterface: DeleteAndUpdateInterface,
) :
    RecyclerView.Adapter<CartViewAdapter.DynamicBubbleButtonV2ViewHolder>() {

    class DynamicBubbleButtonV2ViewHolder(
        val binding: EntryCartviewCartproductBinding,
    ) : RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): DynamicBubbleButtonV2ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(viewGroup.context)
        val binding = EntryCartviewCartproductBinding.inflate(inflater, viewGroup, false)
        return DynamicBubbleButtonV2ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DynamicBubbleButtonV2ViewHolder,
        position: Int,
    ) {
        val product = cartProducts[position]

        // Configs main labels
        val textLine: String =
            if ((activity as MainActivity).dynamicBookingFlowHelper?.isRebookingFlow == true) {
                // Only element 0 of therapistPreferences is read. A null anywhere in the chain
                // makes therapistName null, which the template prints as "null". For example, 60
                // and "Swedish" with no name give "60 min Swedish with null".
                val therapistName: String? =
                    activity.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.therapistPreferences?.get(
                        0
                    )?.firstName
                val duration = product.sessionLength
                val modality = product.cartProductMainOption?.title

                "$duration min $modality with $therapistName"
            }
            else {
                // A missing subtitle shows an empty line.
                product.subtitle ?: ""
            }

        holder.binding.textviewCartviewDetails.text = textLine
        // replace removes every ".00", so "$85.00" becomes "$85 Nonmember". A null price prints as
        // "null Nonmember".
        holder.binding.textviewCartviewNonmemberPrice.text =
            "${product.cartProductMainOption?.price?.replace(".00","")} Nonmember"

        // Members cell config
        configMembersCell(holder, product)

        // Configs trashbutton
        holder.binding.imageviewCartviewTrashbutton.setOnClickListener {
            // Passes the position captured at bind time to the interface, which owns the actual
            // removal.
            deleteAndUpdateInterface.delete(position)
        }
    }

    override fun getItemCount(): Int {
        return cartProducts.size
    }

    fun updateContent(updatedProducts: ArrayList<CartProduct>) {
        this.cartProducts = updatedProducts
        // There is no diff, so every visible row is rebound against the new list.
        notifyDataSetChanged()
    }

    private fun configMembersCell(holder: DynamicBubbleButtonV2ViewHolder, cartProduct: CartProduct,) {
        // The cell's child views are looked up by id on each bind.
        val members_cell = holder.binding.soothepassCartviewMembersCell.root
        val dynamicBookingFlow = (activity as MainActivity).dynamicBookingFlowHelper

        // hide
        val infoicon = members_cell.findViewById<View>(R.id.soothepass_item_infoicon)
        // The info icon is hidden in both branches below.
        infoicon.gone()
        // A null helper or a false pass check both fall through to the nonmember styling.
        if (dynamicBookingFlow != null && dynamicBookingFlow.hasSoothePassForBooking()) {
            // has memberstatus
            (members_cell.findViewById<MaterialCardView>(R.id.soothepass_member_container)).setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.green50))
            (members_cell.findViewById<ImageView>(R.id.soothepass_item_lockicon)).apply {
                this.imageTintList = ContextCompat.getColorStateList(activity, R.color.green300)
                this.setImageResource(R.drawable.unlock_icon)
            }
            (members_cell.findViewById<TextView>(R.id.soothepass_item_discount)).apply {
                // The text is the same memberPrice string as in the nonmember branch. Only colours
                // and the lock icon differ between the two states.
                this.text = activity.getString(R.string_2.soothepass_reduce_members_price, cartProduct.cartProductMainOption?.memberPrice?.replace(".00",""))
                this.setTextColor(ContextCompat.getColor(activity, R.color.green300))
            }
        } else {
            // no memberstatus
            val value = TypedValue()
            // The attribute is resolved to a resource id, and its colour is loaded below through
            // ContextCompat.
            activity.theme.resolveAttribute(R.attr.contentSecondary_DarkSecondary, value, true)
            val darkSecondary = value.resourceId

            // value is reused, which is why darkSecondary was read out first.
            activity.theme.resolveAttribute(R.attr.backgroundSecondary_DarkSecondary, value, true)
            val backgroundSecondary = value.resourceId

            (members_cell.findViewById<MaterialCardView>(R.id.soothepass_member_container)).setBackgroundTintList(ContextCompat.getColorStateList(activity, backgroundSecondary))
            (members_cell.findViewById<TextView>(R.id.soothepass_item_discount)).apply {
                // Nonmembers see what members pay, with ".00" stripped.
                this.text = activity.getString(R.string_2.soothepass_reduce_members_price, cartProduct.cartProductMainOption?.memberPrice?.replace(".00",""))
                this.setTextColor(ContextCompat.getColor(activity, darkSecondary))
            }
            (members_cell.findViewById<ImageView>(R.id.soothepass_item_lockicon)).apply {
                // The lock icon gets the same secondary content colour as the discount text.
                this.imageTintList = ContextCompat.getColorStateList(activity, darkSecondary)
                this.setImageResource(R.drawable.lock_icon)
            }

        }
    }
}
