/*
 * Binds a list of subscription line items to RecyclerView rows, each showing a title, a formatted
 * amount and an optional subtitle. The context is captured when a view holder is created and is
 * later used during binding to resolve colors, so binding relies on creation having run first.
 */
package com.evlania.client.adapters.billing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.databinding.SubscriptionTierPaymentBillingEntryBinding
import com.evlania.client.model.soothepass.soothePassSubscriptionTier.SubscriptionLineItem
import com.evlania.client.utilities.views.formatAmountWithDecimals
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible

class SoothePassPaymentBillingItemsAdapter(private var soothePassPaymentBillingItems: ArrayList<SubscriptionLineItem>) : RecyclerView.Adapter<SoothePassPaymentBillingItemsAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: SubscriptionTierPaymentBillingEntryBinding) : RecyclerView.ViewHolder(binding.root) {
        var title: TextView = binding.subscriptionTierTitle
        var subtitle: TextView = binding.subscriptionTierSubtitle
        var amount: TextView = binding.subscriptionTierValue
        var dividerLine: View = binding.subscriptionTierDividerline
    }

    lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val binding = SubscriptionTierPaymentBillingEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = soothePassPaymentBillingItems[position]
        holder.title.text = item.title
        // A null amount leaves the text null, because the safe call skips formatting entirely.
        holder.amount.text = item.amount?.formatAmountWithDecimals()

        // Any amount string containing a minus sign, such as "-5.00", is shown in the green500
        // color.
        if (item.amount?.contains("-") == true) {
            holder.amount.setTextColor(ContextCompat.getColor(mContext, R.color.green500))
        }

        // A null or empty subtitle collapses the view with gone() so it takes no space; otherwise
        // the view is made visible and given the text.
        holder.subtitle.apply {
            if (!item.subtitle.isNullOrEmpty()) {
                visible()
                text = item.subtitle
            } else {
                gone()
            }
        }
    }

    override fun getItemCount(): Int {
        return soothePassPaymentBillingItems.size
    }
}
