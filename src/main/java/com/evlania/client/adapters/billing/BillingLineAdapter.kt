/*
 * Fills a list with billing line items: each row shows a title, an amount and an optional
 * subtitle. getView reuses rows through a ViewHolder kept in the view's tag, and getCount reports
 * the size of the given list.
 */
package com.evlania.client.adapters.billing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.evlania.client.databinding.EntryBillingItemBinding
import com.evlania.client.model.billingandpayments.BillingLineItem
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible

class BillingLineAdapter(
    context: Context?,
    resource: Int,
    private val billingLineItems: ArrayList<BillingLineItem>?
) : ArrayAdapter<BillingLineItem>(context!!,resource,billingLineItems!!) {

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
        var convertView = convertView
        val viewHolder: ViewHolder
        // A new row inflates its binding; otherwise the holder stored by the tag assignment below
        // is reused.
        if (convertView == null) {
            val itemBinding: EntryBillingItemBinding = EntryBillingItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup,false)
            viewHolder = ViewHolder(itemBinding)
            convertView = itemBinding.root
        } else {
            // View already defined, reuse its holder
            viewHolder = convertView.tag as ViewHolder
        }

        // Get billing line item

        if (billingLineItems == null || position  > billingLineItems.size) return convertView


        val currentItem = billingLineItems[position]

            viewHolder.billingTitle.text = currentItem.title
            viewHolder.billingText.text = currentItem.amount

            // Subtitle visibility is set both ways so a recycled row that had a subtitle hides it
            // for items without one.
            if (currentItem.subtitle != null) {
                viewHolder.billingSubtitle.text = currentItem.subtitle
                viewHolder.billingSubtitle.visible()
            } else {
                viewHolder.billingSubtitle.gone()
            }

        convertView!!.tag = viewHolder
        return convertView
    }

    /**
     * The count comes from the same list that getView indexes.
     */
    override fun getCount(): Int {
        return billingLineItems!!.size
    }

    /**
     * Holds the three text views a row binds.
     */
    class ViewHolder(binding: EntryBillingItemBinding){
        var billingTitle: TextView
        var billingText: TextView
        var billingSubtitle: TextView

        init {
            billingTitle = binding.textviewBillinglineitemTitle
            billingText = binding.textviewBillinglineitemText
            billingSubtitle = binding.textviewBillinglineitemSubtitle
        }

    }


}
