/*
 * Shows a list of SoothePlusOption rows in a RecyclerView and tracks which one is chosen with a
 * single index. The index starts at -1 (none), or at 0 when id is 1. setChosen and unSelect change
 * it and redraw every row, and onBindViewHolder compares each row's position to it to pick one of
 * two theme background drawables. A tap on a row only forwards that row's position and the
 * adapter's id to the click listener, so a row is highlighted only after the caller calls
 * setChosen. getChosen returns the option at the index.
 */
package com.evlania.client.adapters.sootheplus

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.evlania.client.R
import com.evlania.client.databinding.EntrySootheplusoptionBinding
import com.evlania.client.interfaces.SubscriptionsRecyclerViewClickListener
import com.evlania.client.model.sootheplus.SoothePlusOption
import com.evlania.client.utilities.Util

class SoothePlusOptionsAdapter(
    private val mContext: Context,
    private val mOptions: List<SoothePlusOption>,
    private val id: Int,
    private val mRecyclerViewClickListener: SubscriptionsRecyclerViewClickListener
) : RecyclerView.Adapter<SoothePlusOptionsAdapter.SoothePlusOptionsViewHolder>() {

    /**
     * Index into mOptions of the highlighted row, or -1 when no row is chosen.
     */
    private var mChosenPosition: Int = -1

    // Background drawable resources
    private val mSelected: Int
    private val mNotSelected: Int

    init {
        // With id 1 the first option starts out chosen, so getChosen returns mOptions[0] before
        // any tap.
        if (id == 1) { mChosenPosition = 0 }

        // One TypedValue serves both lookups, and each resourceId is copied out before the next
        // resolve overwrites it. Resolving once here keeps onBindViewHolder from querying the
        // theme for every row.
        val value = TypedValue()
        mContext.theme.resolveAttribute(R.attr.roundedBackground, value, true)
        mNotSelected = value.resourceId
        mContext.theme.resolveAttribute(R.attr.roundedBackgroundPrimaryBorder, value, true)
        mSelected = value.resourceId
    }

    fun setChosen(position: Int) {
        mChosenPosition = position;
        // Rebinds every row, so the old highlight is cleared while the new one is drawn.
        notifyDataSetChanged();
    }

    fun unSelect() {
        mChosenPosition = -1
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException while nothing is chosen (index -1) or when the index is
     * past the end of the list.
     */
    fun getChosen(): SoothePlusOption {
        return mOptions[mChosenPosition]
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SoothePlusOptionsViewHolder {
        val itemBinding = EntrySootheplusoptionBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)

        return SoothePlusOptionsViewHolder(itemBinding, mRecyclerViewClickListener)
    }

    override fun onBindViewHolder(holder: SoothePlusOptionsViewHolder, position: Int) {
        if (mOptions.isEmpty()) return
        val option = mOptions[position]

        holder.mName.text = option.optionName
        holder.mPrice.text = option.price
        holder.mMonthlyFrequency.text = option.frequency
        holder.mDescriptionOne.text = option.descriptionOne
        // Only the row whose position equals mChosenPosition gets the bordered background; at -1
        // no row matches, so every row gets the plain one.
        holder.mContainer.setBackgroundResource(if (position == mChosenPosition) mSelected else mNotSelected)

        holder.mStar.visibility = if (option.showStar) ViewGroup.VISIBLE else ViewGroup.GONE

        holder.mBadge.text = option.badge
        holder.mBadgeContainer.visibility = if (option.showBadge) ViewGroup.VISIBLE else ViewGroup.GONE

        // Padding is applied on every bind after the background, because setting a background
        // drawable can replace the view's padding.
        val horizontal = Util.convertToDp(mContext, 16)
        val vertical = Util.convertToDp(mContext, 24)
        holder.mContainer.setPadding(horizontal, vertical, horizontal, vertical)

        // This replaces the listener the view holder set on the same view in its init. The lambda
        // captures the position at bind time.
        holder.mContainer.setOnClickListener { holder.mListener.onClick(position, id) }

    }

    override fun getItemCount(): Int {
        return mOptions.size
    }

    /**
     * Holds the row's views taken from the binding, so binding a row needs no view lookups, and
     * keeps the listener that the adapter's click lambda calls.
     */
    class SoothePlusOptionsViewHolder(
        binding: EntrySootheplusoptionBinding,
        listener: SubscriptionsRecyclerViewClickListener)
        : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        var mContainer: ConstraintLayout
        var mName: TextView
        var mPrice: TextView
        var mDescriptionOne: TextView
        var mBadgeContainer: ConstraintLayout
        var mMonthlyFrequency: TextView
        var mStar: ImageView
        var mBadge: TextView
        val mListener: SubscriptionsRecyclerViewClickListener

        init {

            mContainer = binding.constraintlayoutSootheplusoptionContainer
            mName = binding.textviewSootheplusoptionName
            mPrice = binding.textviewSootheplusoptionPrice
            mDescriptionOne = binding.textviewSootheplusoptionDescriptionone
            mBadgeContainer = binding.viewSootheplusoptionBadgecontainer
            mMonthlyFrequency = binding.textviewSootheplusoptionFrequency
            mStar = binding.imageviewSootheplusoptionStar
            mBadge = binding.textviewSootheplusoptionBadge
            mListener = listener

            mContainer.setOnClickListener(this)
        }

        override fun onClick(view: View) {

        }

    }
}
