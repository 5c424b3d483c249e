/*
 * Lists redeem-points entries under a header row whose title is fixed. getItemViewType marks
 * position 0 as the header and the counted positions after it as detail rows, and
 * onCreateViewHolder inflates a binding for each type. onBindViewHolder dispatches on the holder
 * class and passes each detail row its position minus one as an index into buttons. Each detail
 * row shows an entry's title and description.
 */
package com.evlania.client.adapters.soothepass

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.databinding.EntryRedeempointsFooterBinding
import com.evlania.client.databinding.EntryRedeempointsHeaderBinding
import com.evlania.client.databinding.EntryRedeempointsPointsviewBinding
import com.evlania.client.model.soothepass.SoothePassRedeemPoints

/**
 * A null list is treated as empty, in which case only the header row is counted.
 */
class SoothePassRedeemPointsAdapter(
    private val buttons: List<SoothePassRedeemPoints>? = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val TYPE_SOOTHEPASS_REDEEMPOINTS_HEADER = 0
        private const val TYPE_SOOTHEPASS_REDEEMPOINTS_DETAILS = 1
        private const val TYPE_SOOTHEPASS_REDEEMPOINTS_FOOTER = 2
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return when (viewType) {
            TYPE_SOOTHEPASS_REDEEMPOINTS_HEADER -> {
                val binding: EntryRedeempointsHeaderBinding = EntryRedeempointsHeaderBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                SoothePassRedeemPointsHeaderViewHolder(binding)
            }

            TYPE_SOOTHEPASS_REDEEMPOINTS_DETAILS -> {
                val binding: EntryRedeempointsPointsviewBinding = EntryRedeempointsPointsviewBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                SoothePassRedeemPointsDetailsViewHolder(binding)
            }

            else -> {
                val binding: EntryRedeempointsPointsviewBinding = EntryRedeempointsPointsviewBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                SoothePassRedeemPointsDetailsViewHolder(binding)
            }
        }
    }

    /**
     * With two entries getItemCount returns 3, so positions 1 and 2 are detail rows and bind
     * buttons[0] and buttons[1].
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_SOOTHEPASS_REDEEMPOINTS_HEADER
            (buttons?.size ?: 0) + 1 -> TYPE_SOOTHEPASS_REDEEMPOINTS_FOOTER
            else -> TYPE_SOOTHEPASS_REDEEMPOINTS_DETAILS
        }
    }

    /**
     * The header plus one row per entry, or 1 when buttons is null.
     */
    override fun getItemCount(): Int = buttons?.size?.plus(1) ?: 1

    /**
     * Detail holders receive position minus one so that they index buttons from zero.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SoothePassRedeemPointsHeaderViewHolder -> bindHeader(holder)
            is SoothePassRedeemPointsDetailsViewHolder -> bindDetails(holder, position - 1)
            is SoothePassRedeemPointsFooterViewHolder -> bindFooter(holder)
        }
    }

    private fun bindHeader(holder: SoothePassRedeemPointsHeaderViewHolder) {
        // The title is a literal string, not a resource, so it is the same text on every bind.
        holder.binding.textviewRedeempointsentryTitle.text = "Redeem Points"
    }

    private fun bindDetails(holder: SoothePassRedeemPointsDetailsViewHolder, position: Int) {
        // If buttons is null, detail is null and both views get null text, which TextView shows as
        // empty.
        val detail = buttons?.get(position)
        with(holder.binding) {
            this.textviewRedeempointsentryTitle.text = detail?.title
            this.textviewRedeempointsentryDescription.text = detail?.description
        }
    }

    private fun bindFooter(holder: SoothePassRedeemPointsFooterViewHolder) {
    }


    class SoothePassRedeemPointsDetailsViewHolder(val binding: EntryRedeempointsPointsviewBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SoothePassRedeemPointsFooterViewHolder(val binding: EntryRedeempointsFooterBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SoothePassRedeemPointsHeaderViewHolder(val binding: EntryRedeempointsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)
}
