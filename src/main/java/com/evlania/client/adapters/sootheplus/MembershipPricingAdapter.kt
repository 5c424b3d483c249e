/*
 * Binds subscription tiers to pricing cards, showing minutes, monthly price, a percentage discount
 * line and a bulleted description. Each tier's own `chosen` flag picks between two themed
 * background drawables that are resolved once when the adapter is constructed. A tap does not
 * change selection inside the adapter; it only forwards the position to the click interface.
 * Backgrounds change only when a row is rebound with updated entries.
 */
package com.evlania.client.adapters.sootheplus

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.evlania.client.R
import com.evlania.client.databinding.EntryMembershipPricingBinding
import com.evlania.client.interfaces.PreferenceClickerInterface
import com.evlania.client.model.sootheplus.SubscriptionTier
import com.evlania.client.utilities.Util

import java.util.ArrayList

class MembershipPricingAdapter(private val mContext: Context,
                               private val mEntries: ArrayList<SubscriptionTier>,
                               private val preferenceClickerInterface: PreferenceClickerInterface
): RecyclerView.Adapter<MembershipPricingAdapter.MembershipPricingViewHolder>() {
    /**
     * These hold drawable resource IDs from the theme; they stay 0 until setupResourceIDs runs in
     * init.
     */
    private var mChosenResourceID = 0
    private var mNotChosenResourceID = 0

    init {
        setupResourceIDs()
    }

    /**
     * The single TypedValue is overwritten by each lookup, so each resourceId is copied out right
     * after its call.
     */
    private fun setupResourceIDs(){
        val outValue = TypedValue()
        mContext.theme.resolveAttribute(R.attr.roundedBackgroundPrimaryBorder, outValue, true)
        mChosenResourceID = outValue.resourceId
        mContext.theme.resolveAttribute(R.attr.roundedBackground, outValue, true)
        mNotChosenResourceID = outValue.resourceId
    }

    class MembershipPricingViewHolder(binding: EntryMembershipPricingBinding): RecyclerView.ViewHolder(binding.root){
        var mMinutes: TextView = binding.textviewMembershipadapterMinutes
        var mPriceMonth: TextView = binding.textviewMembershipadapterPricemonth
        var mSavings: TextView = binding.textviewMembershipadapterSavings
        var mDescriptionOne: TextView = binding.textviewMembershipadapterDescriptionone
        var mBackground: ConstraintLayout = binding.constraintlayoutMembershipadapterBackground
    }
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MembershipPricingViewHolder {
        val binding = EntryMembershipPricingBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return MembershipPricingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mEntries.size
    }

    override fun onBindViewHolder(holder: MembershipPricingViewHolder, position: Int) {

        // The click listener captures this bind-time value, so a tap reports the position the row
        // had when it was last bound.
        val finalPosition = position

        //get a reference to the current membership choice entry
        val entry: SubscriptionTier? = mEntries[position]

        holder.mMinutes.text = mContext.getString(R.string_2._minutes, entry!!.minutes)

        holder.mPriceMonth.text = entry.pricePerMonth

        holder.mSavings.text = mContext.getString(R.string_2._percent_discount, "${entry.percentage}%")

        // `chosen` must be non-null, or the `!!` throws during binding.
        holder.mBackground.setBackgroundResource(if (entry.chosen!!) mChosenResourceID else mNotChosenResourceID)

        // Each bullet is prefixed with "• ", and a newline goes before every bullet except the
        // first. For example, ["A","B"] gives "• A\n• B" with no trailing newline, and an empty
        // list gives empty text.
        var charSequence = StringBuilder()
        for(i in entry.bulletPoints?.indices!!){
            if(charSequence.toString().isNotEmpty()){
                charSequence.append("\n")
            }
            charSequence.append("• ").append(entry.bulletPoints!![i])
        }

        holder.mDescriptionOne.text = charSequence.toString()

        // The padding is reapplied on every bind, with 16 horizontally and 24 vertically passed
        // through Util.convertToDp.
        val horizontal = Util.convertToDp(mContext, 16)
        val vertical = Util.convertToDp(mContext, 24)
        holder.mBackground.setPadding(horizontal, vertical, horizontal, vertical)

        //respond to clicking on one of the membership pricing plans
        holder.mBackground.setOnClickListener { preferenceClickerInterface.click(0, finalPosition) }
    }
}
