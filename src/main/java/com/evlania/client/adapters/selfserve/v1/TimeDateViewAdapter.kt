/*
 * Shows one date group's booking options as tappable labels, each displaying the option's start
 * time. The adapter keeps no selection of its own. While binding, it asks the owning
 * ModifySpecialRequestInterface for the current group and slot, and highlights a label only when
 * both match its own group index and position. A tap sends this group, the position and the option
 * back through that interface.
 */
package com.evlania.client.adapters.selfserve.v1

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.databinding.EntryModifyspecialrequestAlternativetimeBinding
import com.evlania.client.interfaces.ModifySpecialRequestInterface
import com.evlania.client.model.cancelandreschedule.BookingOptions

/**
 * Adapter that displays time menu items
 */

class TimeDateViewAdapter(
    private val context: Context,
    private val groupOfDateTimes: List<BookingOptions>?,
    private val group: Int,
    private val modifySpecialRequestInterface: ModifySpecialRequestInterface,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    class ModifySpecialRequestTimeViewHolder(
        val binding: EntryModifyspecialrequestAlternativetimeBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = EntryModifyspecialrequestAlternativetimeBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false)
        return ModifySpecialRequestTimeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ModifySpecialRequestTimeViewHolder) {
            setupSpecialRequestViewHolder(holder, position)
        }
    }

    /**
     * A null list gives zero items, so the bind path and its list lookup never run in that case.
     */
    override fun getItemCount(): Int {
        return groupOfDateTimes?.size ?: 0
    }

    private fun setupSpecialRequestViewHolder(holder: ModifySpecialRequestTimeViewHolder, position: Int) {
        // The position and this element are captured by the click listener below, so a tap reports
        // the slot as it was when bound.
        val singleElement = groupOfDateTimes?.get(position)
        holder.binding.textviewModifyspecialrequestHeadertitle.text = singleElement?.getStartTime()

        holder.binding.textviewModifyspecialrequestHeadertitle.setOnClickListener { _ ->
            modifySpecialRequestInterface.setGroupAndSelection(group, position, singleElement)
        }

        // Example: if the owner holds group 1 and selection 0, only the first label of the adapter
        // built with group 1 gets the accent fill and white text. Every other label, and every
        // label when nothing is selected (-1), gets the light fill and dark text. Both branches
        // set both colors, so a recycled view never keeps a stale highlight.
        if (modifySpecialRequestInterface.getGroup() == group &&
            modifySpecialRequestInterface.getSelection() == position) {
            holder.binding.textviewModifyspecialrequestHeadertitle.backgroundTintList =
                ColorStateList.valueOf(context.getColor(R.color.backgroundAccent));
            holder.binding.textviewModifyspecialrequestHeadertitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.trueWhite
                )
            );
        } else {
            holder.binding.textviewModifyspecialrequestHeadertitle.backgroundTintList =
                ColorStateList.valueOf(context.getColor(R.color.cornflower_light));
            holder.binding.textviewModifyspecialrequestHeadertitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.deepBlue
                )
            );
        }
    }
}
