/*
 * Shows a list of FAQ entries under a header row that holds the FAQs title. getItemViewType maps
 * each adapter position to a row type, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder dispatches on the holder's class to a bind method. Entry positions are shifted
 * down by one so that they index the buttons list from zero. Tapping an entry row expands or
 * collapses its answer and may first send a tracking event.
 */
package com.evlania.client.adapters.soothepass

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.databinding.EntryFaqsEntryBinding
import com.evlania.client.databinding.EntryFaqsFooterBinding
import com.evlania.client.databinding.EntryFaqsHeaderBinding
import com.evlania.client.model.soothepass.SoothePassFAQs
import com.evlania.client.utilities.Tracking

/**
 * A null buttons list is treated as empty, so only the header row is counted. The tier name and
 * tier ID are used only as arguments to the tracking call in bindDetail, and fromBookingFlow
 * decides whether that call happens.
 */
class SoothePassFAQAdapter(
    private val activity: FragmentActivity,
    private val buttons: List<SoothePassFAQs>? = ArrayList(),
    private val hideTitle: Boolean = false,
    private val soothePassTierName: String?,
    private val soothePassTierID: Int?,
    private val fromBookingFlow: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemViewType returns these codes and onCreateViewHolder reads them back; any code other
     * than header or detail falls into the footer branch.
     */
    companion object {
        private const val TYPE_SOOTHEPASSFAQ_HEADER = 0
        private const val TYPE_SOOTHEPASSFAQ_DETAIL = 1
        private const val TYPE_SOOTHEPASSPLAN_FOOTER = 2
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return when (viewType) {
            TYPE_SOOTHEPASSFAQ_HEADER -> {
                val binding: EntryFaqsHeaderBinding = EntryFaqsHeaderBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                FAQHeaderViewHolder(binding)
            }

            TYPE_SOOTHEPASSFAQ_DETAIL -> {
                val binding: EntryFaqsEntryBinding = EntryFaqsEntryBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                FAQEntryViewHolder(binding)
            }

            else -> {
                val binding: EntryFaqsFooterBinding = EntryFaqsFooterBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                FAQFooterViewHolder(binding)
            }
        }
    }

    /**
     * Position 0 is the header and position buttons size plus one is the footer; every position
     * between them is a detail row. With three FAQs, positions 1 to 3 are detail rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_SOOTHEPASSFAQ_HEADER
            (buttons?.size ?: 0) + 1 -> TYPE_SOOTHEPASSPLAN_FOOTER
            else -> TYPE_SOOTHEPASSFAQ_DETAIL
        }
    }

    /**
     * Counts the header plus one row per FAQ; a null list gives 1, the header alone.
     */
    override fun getItemCount(): Int = buttons?.size?.plus(1) ?: 1

    /**
     * Dispatch goes by holder class, not view type; entry rows get position minus one, so position
     * 1 binds buttons[0].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FAQHeaderViewHolder -> bindHeader(holder)
            is FAQEntryViewHolder -> bindDetail(holder, position - 1)
            is FAQFooterViewHolder -> bindFooter(holder)
        }
    }

    private fun bindHeader(holder: FAQHeaderViewHolder) {
        holder.binding.textviewSoothepassfaqTitle.text = activity.getString(R.string.all_faqs)
        // Only the title view is hidden; the header row itself still occupies position 0.
        if(hideTitle) holder.binding.textviewSoothepassfaqTitle.visibility = View.GONE
    }

    private fun bindDetail(holder: FAQEntryViewHolder, position: Int) {
        val detail = buttons?.get(position)
        with(holder.binding) {
            this.textviewSoothepassfaqEntrytitle.text = detail?.question
            this.textviewSoothepassfaqDescription.text = detail?.answer

            this.constraintlayoutSoothepassfaqContainer.setOnClickListener {
                // The event is sent only in the booking flow and only when both tier name and tier
                // ID are non-null. It fires before the toggle on every tap, whether the tap opens
                // or closes the row.
                if(fromBookingFlow) soothePassTierName?.let { name ->
                    soothePassTierID?.let { id ->
                        Tracking.Membership.viewSoothePassFAQ("entry_faqs_entry", name, id)
                    }
                }

                this.expandablelayoutSoothepassfaqDetails.toggle()

                // The icon follows isExpanded as read after the toggle: expanded shows the
                // minimize icon and collapsed shows the maximize icon.
                if(this.expandablelayoutSoothepassfaqDetails.isExpanded)
                    this.imageSoothepassfaqButton.setImageResource(R.drawable.icon_soothepass_minimize)
                else
                    this.imageSoothepassfaqButton.setImageResource(R.drawable.icon_soothepass_maximize)
            }
        }
    }

    private fun bindFooter(holder: FAQFooterViewHolder) {
    }

    class FAQFooterViewHolder(val binding: EntryFaqsFooterBinding) :
        RecyclerView.ViewHolder(binding.root)

    class FAQHeaderViewHolder(val binding: EntryFaqsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class FAQEntryViewHolder(val binding: EntryFaqsEntryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
