/*
 * Lays out a radio list as one header row, one row per option and one footer row, mapping adapter
 * positions to view types and option indices through that fixed offset. The header shows the title
 * and subtitle, and an optional "why" link that opens a tooltip balloon. When showWarning is set,
 * it also shows a red warning while a required list has no chosen index. An option row is checked
 * when its value equals data.value. Tapping an unchecked row reports that value through
 * AddressAdapterInterface and rebinds the list, and the footer shows any notes.
 */
package com.evlania.client.adapters.dynamicadapters

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.evlania.client.R
import com.evlania.client.databinding.EntryDynamicRadiobuttonlistEntryBinding
import com.evlania.client.databinding.EntrySharedFootergroupBinding
import com.evlania.client.databinding.EntrySharedHeadergroupBinding
import com.evlania.client.interfaces.AddressAdapterInterface
import com.evlania.client.model.booking.DynamicObject
import com.evlania.client.utilities.Util

class DynamicRadioButtonListEntryAdapter(
    private val data: DynamicObject.RadioListObject,
    private val context: Context,
    private val mAdapterPosition: Int,
    private val mInterface: AddressAdapterInterface,
    private val showWarning: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are the view type ids returned by getItemViewType. onCreateViewHolder builds an option
     * row for any value other than the header or footer id.
     */
    companion object {
        const val TYPE_RADIO_BUTTON_LIST_ENTRY_HEADER = 0
        const val TYPE_RADIO_BUTTON_LIST_ENTRY_FOOTER = 1
        const val TYPE_RADIO_BUTTON_LIST_ENTRY = 2
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val mLayoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_RADIO_BUTTON_LIST_ENTRY_HEADER -> {
                val inflatedView = EntrySharedHeadergroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DynamicRadioButtonListHeaderViewHolder(inflatedView)
            }
            TYPE_RADIO_BUTTON_LIST_ENTRY_FOOTER -> {
                val inflatedView = EntrySharedFootergroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DynamicRadioButtonListFooterViewHolder(inflatedView)
            }
            else -> {
                val inflatedView = EntryDynamicRadiobuttonlistEntryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DynamicRadioButtonListEntryViewHolder(inflatedView)
            }
        }
    }

    class DynamicRadioButtonListHeaderViewHolder(val binding: EntrySharedHeadergroupBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DynamicRadioButtonListFooterViewHolder(val binding: EntrySharedFootergroupBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DynamicRadioButtonListEntryViewHolder(val binding: EntryDynamicRadiobuttonlistEntryBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        override fun onClick(view: View) {
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DynamicRadioButtonListHeaderViewHolder -> setupHeader(holder)
            is DynamicRadioButtonListFooterViewHolder -> setupFooter(holder)
            is DynamicRadioButtonListEntryViewHolder -> setupEntry(holder, position)
        }
    }

    private fun setupHeader(holder: DynamicRadioButtonListHeaderViewHolder) {
        holder.binding.textviewHeadergroupTitle.text = data.title
        holder.binding.textviewHeadergroupSubtitle.text = data.subtitle
        holder.binding.textviewHeadergroupWhy.visibility = when {
            data.why != null -> View.VISIBLE
            else -> View.GONE
        }
        // When showWarning is false, the icon and subtitle color are left as they were. When it is
        // true, a required list with mCurrentChosen of -1 shows the icon and red text; any other
        // case hides the icon and uses contentPrimary.
        if (showWarning) {
            when {
                data.required && data.mCurrentChosen == -1 -> {
                    holder.binding.imageviewHeadergroupSubtitleicon.visibility = View.VISIBLE
                    holder.binding.textviewHeadergroupSubtitle.setTextColor(ContextCompat.getColor(context, R.color.red))
                }
                else -> {
                    holder.binding.imageviewHeadergroupSubtitleicon.visibility = View.GONE
                    holder.binding.textviewHeadergroupSubtitle.setTextColor(Util.getColorByAttributeId(context, R.attr.contentPrimary))
                }
            }
        }

        // Each tap builds a new balloon from why's description, anchors it below the link with no
        // offset, and dismisses it when the balloon itself is tapped.
        holder.binding.textviewHeadergroupWhy.setOnClickListener { view ->
            val dismissBalloon =
                getDisplayAnnotation(data.why.description)
            dismissBalloon.setOnBalloonClickListener {
                dismissBalloon.dismiss()
            }
            dismissBalloon.showAlignBottom(
                holder.binding.textviewHeadergroupWhy,
                0,
                0
            )
        }
    }

    private fun setupFooter(holder: DynamicRadioButtonListFooterViewHolder) {
        // The text is assigned either way, but it is shown only when notes are non-null and
        // non-empty.
        holder.binding.textviewHeadergroupSubtitle.visibility =
            if (!data.notes.isNullOrEmpty()) View.VISIBLE else View.GONE
        holder.binding.textviewHeadergroupSubtitle.text =
            data.notes
    }

    private fun setupEntry(holder: DynamicRadioButtonListEntryViewHolder, position: Int) {
        // position 0 is the header row
        val options = data.options[position - 1]
        holder.binding.textviewRadiobuttonlitentryTitle.text = options.title

        // The checked state is decided by value equality, not by mCurrentChosen. Tapping the row
        // that is already checked does nothing.
        holder.binding.radiobuttonRadiobuttonlistentryButton.isChecked = (data.value == options.value)
        holder.binding.radiobuttonRadiobuttonlistentryButton.setOnClickListener {
            if (options.value != data.value) {
                mInterface.setRadioChosen(mAdapterPosition, options.value, true)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The arrow sits on top at 0.9 of the balloon's width. The !! throws if the font cannot be
     * loaded.
     */
    private fun getDisplayAnnotation(message: String): Balloon {
        return Balloon.Builder(context)
            .setArrowSize(10)
            .setText(message)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPosition(0.9f)
            .setCornerRadius(4f)
            .setMargin(16)
            .setPadding(16)
            .setTextTypeface(ResourcesCompat.getFont(context, R.font.new_poppins_medium)!!)
            .setTextGravity(Gravity.START)
            .setTextColorResource(R.color.trueWhite)
            .setBackgroundColorResource(R.color.darkestBlue)
            .setBalloonAnimation(BalloonAnimation.CIRCULAR)
            .build()
    }

    /**
     * With three options there are 5 rows; with no options there are only the header and footer.
     */
    override fun getItemCount() = data.options.size + 2

    /**
     * With n options, position 0 is the header, n+1 is the footer, and positions 1 to n are
     * entries.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_RADIO_BUTTON_LIST_ENTRY_HEADER
            data.options.size + 1 -> TYPE_RADIO_BUTTON_LIST_ENTRY_FOOTER
            else -> TYPE_RADIO_BUTTON_LIST_ENTRY
        }
    }
}
