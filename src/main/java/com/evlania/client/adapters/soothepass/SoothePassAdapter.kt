/*
 * Lays out a subscription screen as four fixed rows: plan summary, points redemption, FAQ and a
 * footer, chosen by position in getItemViewType. onCreateViewHolder builds one holder class per
 * view type, and onBindViewHolder dispatches on the holder class to a bind method. Each of the
 * first three rows is a nested RecyclerView. Each one gets a fresh vertical LinearLayoutManager, a
 * DefaultItemAnimator and its own adapter, fed from fields of the single SoothePass passed in.
 * Those fields are read at bind time, so each row shows the values the SoothePass held when the
 * row was last bound.
 */
package com.evlania.client.adapters.soothepass

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evlania.client.R
import com.evlania.client.databinding.EntryRecyclerviewcontainerBinding
import com.evlania.client.databinding.EntrySoothepassplanFooterBinding
import com.evlania.client.interfaces.SoothePassFeaturesInterface
import com.evlania.client.model.appointmentsandcarts.newCarts.SoothePass
import com.evlania.client.model.soothepass.SoothePassPlanListDetails

import java.util.ArrayList

class SoothePassAdapter(
    private val activity: Activity,
    private val soothePassInterface: SoothePassFeaturesInterface,
    private val soothePass: SoothePass
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {

        /**
         * The view types match positions 0 to 3 one for one; see getItemViewType.
         */
        private const val TYPE_SOOTHEPASS_PLAN = 0
        private const val TYPE_SOOTHEPASS_REDEEM = 1
        private const val TYPE_SOOTHEPASS_FAQ = 2
        private const val TYPE_SOOTHEPASS_CONTINUE = 3
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val viewHolder: RecyclerView.ViewHolder
        // The three nested-list rows inflate the same container layout; separate holder classes
        // are what let onBindViewHolder tell them apart.
        if (viewType == TYPE_SOOTHEPASS_PLAN) {
            viewHolder = SoothePassPlanViewHolder(
                EntryRecyclerviewcontainerBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        } else if (viewType == TYPE_SOOTHEPASS_REDEEM) {
            viewHolder = SoothePassRedeemViewHolder(
                EntryRecyclerviewcontainerBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        } else if (viewType == TYPE_SOOTHEPASS_FAQ) {
            viewHolder = SoothePassFAQViewHolder(
                EntryRecyclerviewcontainerBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        } else {
            // Any view type other than the first three lands here, which getItemViewType returns
            // for position 3 and above.
            viewHolder = SoothePassContinueViewHolder(
                EntrySoothepassplanFooterBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        }

        return viewHolder
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val currentViewHolder = viewHolder
        // Dispatch is on the holder class rather than the position, since each holder class stands
        // for exactly one row.
        if (currentViewHolder is SoothePassPlanViewHolder) {
            bindPlan(currentViewHolder)
        } else if (currentViewHolder is SoothePassRedeemViewHolder) {
            bindRedeem(currentViewHolder)
        } else if (currentViewHolder is SoothePassFAQViewHolder) {
            bindFAQ(currentViewHolder)
        } else if (currentViewHolder is SoothePassContinueViewHolder) {
            bindContinue(currentViewHolder)
        }
    }

    /**
     * Builds four feature entries in a fixed order, each with a title, a description, an icon and
     * a boolean flag. It hands them, together with the tier name, price and points, to
     * SoothePassPlanAdapter.
     */
    private fun bindPlan(
        viewHolder: SoothePassPlanViewHolder
    ) {
        val details = java.util.ArrayList<SoothePassPlanListDetails>()

        // Only this first description comes from a string resource; the other three are literal
        // text.
        val ballDescription = activity.getString(R.string.soothepass_subscriptionplandescription)
        details.add(
            SoothePassPlanListDetails(
                "Pay with points today",
                ballDescription,
                R.drawable.icon_ballwithstar,
                false
            )
        )

        val discountDescription = "Receive exclusive pricing on ALL services with savings up to 30%"
        details.add(
            SoothePassPlanListDetails(
                "Members only pricing",
                discountDescription,
                R.drawable.icon_dollarslash, true
            )
        )

        val rolloverDescription = "Save unused points to redeem for bigger items next month"
        details.add(
            SoothePassPlanListDetails(
                "Points roll over",
                rolloverDescription,
                R.drawable.icon_rollover,
                false
            )
        )

        val cancelDescription = "No contracts or commitment"
        details.add(
            SoothePassPlanListDetails(
                "Cancel anytime",
                cancelDescription,
                R.drawable.icon_cancelanytime, true
            )
        )
        // The layout manager, animator and adapter are all replaced on every bind, so a rebind
        // drops any state the nested list held, such as its scroll position.
        val layoutManager = LinearLayoutManager(activity)
        viewHolder.binding.recyclerviewRecyclerviewcontainerContainer.layoutManager = layoutManager

        viewHolder.binding.recyclerviewRecyclerviewcontainerContainer.itemAnimator =
            DefaultItemAnimator()
        viewHolder.binding.recyclerviewRecyclerviewcontainerContainer.adapter =
            SoothePassPlanAdapter(
                activity,
                soothePass.subscriptionTierName,
                soothePass.subscriptionTierPrice,
                soothePass.subscriptionPoints,
                details
            )
    }

    /**
     * Fills the nested list from the SoothePass redeem-points advertisement alone.
     */
    private fun bindRedeem(
        viewHolder: SoothePassRedeemViewHolder
    ) {

        val layoutManager = LinearLayoutManager(activity)
        viewHolder.binding.recyclerviewRecyclerviewcontainerContainer.layoutManager = layoutManager

        viewHolder.binding.recyclerviewRecyclerviewcontainerContainer.itemAnimator =
            DefaultItemAnimator()
        viewHolder.binding.recyclerviewRecyclerviewcontainerContainer.adapter =
            SoothePassRedeemPointsAdapter(
                soothePass.redeemPointsAdvertisement
            )
    }

    /**
     * Builds the FAQ list from the SoothePass questions along with its tier name and tier ID.
     */
    private fun bindFAQ(
        viewHolder: SoothePassFAQViewHolder
    ) {

        val layoutManager = LinearLayoutManager(activity)
        viewHolder.binding.recyclerviewRecyclerviewcontainerContainer.layoutManager = layoutManager

        viewHolder.binding.recyclerviewRecyclerviewcontainerContainer.itemAnimator =
            DefaultItemAnimator()
        // The cast requires the activity given to this adapter to be a FragmentActivity; any other
        // Activity throws ClassCastException here on the first FAQ bind.
        viewHolder.binding.recyclerviewRecyclerviewcontainerContainer.adapter = SoothePassFAQAdapter(
            activity as FragmentActivity,
            soothePass.faq,
            false,
            soothePass.subscriptionTierName,
            soothePass.subscriptionTierID
        )
    }

    private fun bindContinue(
        viewHolder: SoothePassContinueViewHolder
    ) {


    }

    /**
     * The row count is fixed at four whatever the SoothePass holds, so an empty FAQ or
     * advertisement still gets its row.
     */
    override fun getItemCount(): Int {
        return 4
    }

    /**
     * For example, position 2 gives TYPE_SOOTHEPASS_FAQ, and any position from 3 upward gives
     * TYPE_SOOTHEPASS_CONTINUE.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_SOOTHEPASS_PLAN
        } else if (position == 1) {
            TYPE_SOOTHEPASS_REDEEM
        } else if (position == 2) {
            TYPE_SOOTHEPASS_FAQ
        } else {
            TYPE_SOOTHEPASS_CONTINUE
        }
    }

    /**
     * Keeps the container binding so bindPlan can reach the nested RecyclerView of the plan row.
     */
    class SoothePassPlanViewHolder(
        val binding: EntryRecyclerviewcontainerBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class SoothePassRedeemViewHolder(
        val binding: EntryRecyclerviewcontainerBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class SoothePassFAQViewHolder(
        val binding: EntryRecyclerviewcontainerBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The footer row uses its own layout binding, unlike the three container rows.
     */
    class SoothePassContinueViewHolder(
        val binding: EntrySoothepassplanFooterBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
