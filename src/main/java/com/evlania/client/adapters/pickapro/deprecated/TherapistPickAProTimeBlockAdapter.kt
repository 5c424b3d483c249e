/*
 * Binds a list of time blocks for one date, each row showing its time, a count of available pros
 * and an expandable section with nested lists of therapist cards. Tapping a row's top portion
 * toggles that row, and `chosen` tracks the single expanded row across binds. Switching to another
 * row triggers a full rebind so every row re-applies its expanded or collapsed look. Rows with
 * more than three therapists split them into a top list of three and a bottom list revealed by
 * "view more". `replaceTimes` swaps the data and date, and `setupColors` runs before any bind
 * reads `sootheBackground`.
 */
package com.evlania.client.adapters.pickapro.deprecated

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.databinding.EntryPickaproDateblockBinding
import com.evlania.client.model.booking.PickAProSessions
import com.evlania.client.utilities.Tracking

/**
 * `chosenDate` and `mTherapistTimeBlocks` are vars so `replaceTimes` can swap them, and the nested
 * card adapters receive whatever values they hold at bind time.
 */
class TherapistPickAProTimeBlockAdapter(private val activity: MainActivity, private val mContext: Context, private var chosenDate: String, private var mTherapistTimeBlocks: List<PickAProSessions.PickAProTimes>) :
    RecyclerView.Adapter<TherapistPickAProTimeBlockAdapter.TherapistBlockViewHolder>() {

    /**
     * Resolved theme color used as the collapsed row background; it stays 0 until
     * `onCreateViewHolder` calls `setupColors`.
     */
    private var sootheBackground = 0

    // Only one time block is expanded at a time; the previously chosen one is collapsed on rebind
    private var chosen = RecyclerView.NO_POSITION
    private var previousChosen = RecyclerView.NO_POSITION

    /**
     * Caches the row's views: a clickable top portion, an expandable area with the first
     * therapists, a "view more" link, and a second expandable area with the remaining therapists.
     */
    class TherapistBlockViewHolder(binding: EntryPickaproDateblockBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val mBlockTime = binding.textviewPickaprotimeblockTime
        val mProsAvailable = binding.textviewPickaprotimeblockProsavailable
        val mArrow = binding.imageviewPickaprotimeblockArrow
        val mTopPortion = binding.constraintlayoutPickaprotimeblockTopportion
        val mPickAProTopBlock = binding.expandablelayoutPickaprotimeblockExpandablebottomservices
        val mTopShownTherapists = binding.recyclerviewPickaprotimeblockFirsttherapists
        val mViewMoreTherapists = binding.textviewPickaprotimeblockViewmore
        val mPickAProBottomBlock = binding.expandablelayoutPickaprotimeblockSecondtimeBlocks
        val mCompleteBlock = binding.constrainlayoutPickaprotimeblockComplete
        val mBottomShownTherapists = binding.recyclerviewPickaprotimeblockSecondtherapists
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): TherapistBlockViewHolder {
        // Runs on every holder creation, so the theme color is resolved before the first bind uses
        // it.
        setupColors()

        val binding = EntryPickaproDateblockBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )

        return TherapistBlockViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TherapistBlockViewHolder, position: Int) {
        if(mTherapistTimeBlocks.isEmpty()) return
        val blockTimes = mTherapistTimeBlocks[position]
        holder.mBlockTime.text = blockTimes.time
        // Picks the label by count, e.g. 4 therapists gives the "many" string formatted with "4",
        // 1 gives the single string, and 0 gives the none string.
        val quantityText =
            if (blockTimes.therapists.size > 1) mContext.getString(
                R.string.pickapro_manyprosavailable,
                blockTimes.therapists.size.toString()
            ) else if (blockTimes.therapists.size == 1) mContext.getString(R.string.pickapro_singleproavailable) else mContext.getString(
                R.string.pickapro_noprosavailable
            )
        holder.mProsAvailable.text = quantityText

        // The listener captures the `position` from this bind, so a click refers to the row index
        // as it was when bound.
        holder.mTopPortion.setOnClickListener {
            // Requires `activity.dynamicBookingFlowHelper` and its cart to be non-null when
            // tapped, since the `!!` throws otherwise.
            Tracking.Booking.bookingProTimeBlockView("R.layout.entry_pickapro_dateblock", activity.dynamicBookingFlowHelper?.cart!!)
            // Closing the open row resets `chosen`, so the next tap on any row expands in place
            // without a full rebind.
            if (holder.mPickAProTopBlock.isExpanded) {
                chosen = RecyclerView.NO_POSITION
                previousChosen = RecyclerView.NO_POSITION
                holder.mPickAProTopBlock.collapse(true)
                holder.mCompleteBlock.setBackgroundColor(sootheBackground)
                holder.mArrow.setImageResource(R.drawable.button_arrow_down)
            } else {
                // With nothing open, the tapped row expands directly and no other row needs
                // updating.
                if (chosen == RecyclerView.NO_POSITION) {
                    chosen = position
                    holder.mPickAProTopBlock.expand(true)
                    holder.mCompleteBlock.setBackgroundColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.lightestBlue
                        )
                    )
                    holder.mArrow.setImageResource(R.drawable.button_arrow_up)
                } else {
                    // Another row is open: this row becomes `chosen` and all rows rebind, so the
                    // block below collapses the old one and expands this one. E.g. row 2 open, tap
                    // row 5: `chosen` becomes 5, and on rebind row 2 collapses and row 5 expands.
                    previousChosen = chosen
                    chosen = position
                    notifyDataSetChanged()
                }
            }
        }

        // On rebind the chosen row expands, and any other row whose view is still expanded
        // (the previously chosen row or a recycled holder) collapses.
        if (position != chosen) {
            if (holder.mPickAProTopBlock.isExpanded()) {
                holder.mPickAProTopBlock.collapse(true)
                holder.mCompleteBlock.setBackgroundColor(sootheBackground)
                holder.mArrow.setImageResource(R.drawable.button_arrow_down)
            }
        } else {
            // Bind positions are never `NO_POSITION`, so this runs whenever the row is the chosen
            // one.
            if (position != RecyclerView.NO_POSITION) {
                holder.mPickAProTopBlock.expand(true)
                holder.mCompleteBlock.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.lightestBlue
                    )
                )
                holder.mArrow.setImageResource(R.drawable.button_arrow_up)
            }
        }

        holder.mViewMoreTherapists.visibility = if (blockTimes.therapists.size > 3) View.VISIBLE else View.GONE
        // Expands the bottom list and hides the link; the bottom list is only filled when the
        // block has more than three therapists.
        holder.mViewMoreTherapists.setOnClickListener {
            holder.mPickAProBottomBlock.expand(true)
            holder.mViewMoreTherapists.visibility = View.GONE
        }

        //check if we need to split the therapists into two recyclerviews or not
        if (blockTimes.therapists.size <= 3) {
            // Three or fewer therapists all go into the top list with one vertical adapter.
            val pickAProCardAdapter =
                TherapistPickAProCardAdapter(mContext, chosenDate, blockTimes.time, blockTimes.therapists)
            val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            holder.mTopShownTherapists.layoutManager = layoutManager
            holder.mTopShownTherapists.adapter = pickAProCardAdapter
            holder.mViewMoreTherapists.visibility = View.GONE
        } else {
            //split therapist into two recycler views
            val topTherapists: MutableList<PickAProSessions.PickAProTimes.PickAProTherapist> =
                ArrayList()
            // `0..2` is inclusive and takes exactly the first three; this branch only runs when
            // the size is over 3, so the indices exist.
            for (x in 0..2) {
                topTherapists.add(blockTimes.therapists[x])
            }
            val bottomTherapists: MutableList<PickAProSessions.PickAProTimes.PickAProTherapist> =
                ArrayList()
            // Takes the rest, e.g. 7 therapists gives indices 3 through 6, four cards in the
            // bottom list.
            for (x in 3 until blockTimes.therapists.size) {
                bottomTherapists.add(blockTimes.therapists[x])
            }

            //creating adapters for each recyclerview for the therapists
            val mTopProAdapter =
                TherapistPickAProCardAdapter(mContext, chosenDate, blockTimes.time, topTherapists)
            // Both card adapters share the same date and block time, so a card in either list
            // refers to the same slot.
            val mBottomProAdapter = TherapistPickAProCardAdapter(
                mContext,
                chosenDate,
                blockTimes.time,
                bottomTherapists
            )

            //set up layout manager for top and bottom recyclerviews
            val topLayoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            val bottomLayoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)

            //set up adapters on recyclerviews
            holder.mTopShownTherapists.layoutManager = topLayoutManager
            holder.mTopShownTherapists.adapter = mTopProAdapter
            holder.mBottomShownTherapists.layoutManager = bottomLayoutManager
            holder.mBottomShownTherapists.adapter = mBottomProAdapter

            holder.mViewMoreTherapists.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return mTherapistTimeBlocks.size
    }

    /**
     * Replaces the blocks and date and rebinds every row; `chosen` is not reset, so the same index
     * stays expanded in the new data if it exists.
     */
    fun replaceTimes(mNewTimeSessions: List<PickAProSessions.PickAProTimes>, newDate: String) {
        mTherapistTimeBlocks = mNewTimeSessions
        chosenDate = newDate
        notifyDataSetChanged()
    }

    private fun setupColors(){
        val value = TypedValue()
        mContext.theme.resolveAttribute(R.attr.sootheBackground, value, true)
        // With `resolveRefs` true, a reference is followed to its final value, and `data` holds
        // it; here it is used as the color int.
        sootheBackground = value.data
    }

}
