/*
 * Renders one checkbox-list question as a list with a header row, one row per display choice and a
 * footer row. Positions are offset by one: position 0 is the header, positions 1 to n map to
 * displayChoices[position - 1], and position n + 1 is the footer. getItemViewType picks the row
 * type, onCreateViewHolder inflates the matching binding, and onBindViewHolder dispatches on the
 * holder class to the setup methods. A tap on a row reports the new checked state to mInterface
 * along with mAdapterPosition and the choice index, then rebinds every row from data.
 */
package com.evlania.client.adapters.dynamicadapters

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.evlania.client.R
import com.evlania.client.databinding.EntryDynamicCheckboxbuttonlistEntryBinding
import com.evlania.client.databinding.EntrySharedFootergroupBinding
import com.evlania.client.databinding.EntrySharedHeadergroupBinding
import com.evlania.client.interfaces.AddressAdapterInterface
import com.evlania.client.model.booking.DynamicObject

/**
 * data is read at every bind rather than copied, so a rebind shows whatever title, notes, why and
 * displayChoices hold at that moment.
 */
class DynamicCheckBoxButtonListEntryAdapter(private val data: DynamicObject.CheckBoxListObject, private val context: Context, private val mAdapterPosition: Int, private val mInterface: AddressAdapterInterface) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class DynamicCheckBoxButtonListHeaderViewHolder(val binding: EntrySharedHeadergroupBinding) : RecyclerView.ViewHolder(binding.root)
    class DynamicCheckBoxButtonListFooterViewHolder(val binding: EntrySharedFootergroupBinding) : RecyclerView.ViewHolder(binding.root)

    class DynamicCheckBoxButtonListEntryViewHolder(val binding: EntryDynamicCheckboxbuttonlistEntryBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        override fun onClick(view: View) {
        }

    }

    //HELPER VALUES
    companion object {
        /**
         * The three type values only need to be distinct, because getItemViewType and
         * onCreateViewHolder compare against these same constants.
         */
        const val TYPE_CHECKBOX_BUTTON_LIST_ENTRY_HEADER = 0
        const val TYPE_CHECKBOX_BUTTON_LIST_ENTRY_FOOTER = 1
        const val TYPE_CHECKBOX_BUTTON_LIST_ENTRY = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than header or footer falls through to the entry row below.
        when(viewType) {
            TYPE_CHECKBOX_BUTTON_LIST_ENTRY_HEADER -> {
                return DynamicCheckBoxButtonListHeaderViewHolder(EntrySharedHeadergroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            TYPE_CHECKBOX_BUTTON_LIST_ENTRY_FOOTER -> {
                return DynamicCheckBoxButtonListFooterViewHolder(EntrySharedFootergroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

        }

        return DynamicCheckBoxButtonListEntryViewHolder(EntryDynamicCheckboxbuttonlistEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(holder) {

            //SETUP HEADER
            is DynamicCheckBoxButtonListHeaderViewHolder -> {
                setupHeader(holder)
            }

            //SETUP FOOTER
            is DynamicCheckBoxButtonListFooterViewHolder -> {
                setupFooter(holder)
            }

            //SETUP ENTRY
            is DynamicCheckBoxButtonListEntryViewHolder -> {
                setupEntry(holder, position)
            }
        }

    }

    private fun setupEntry(holder : DynamicCheckBoxButtonListEntryViewHolder, position: Int) {

        //--------------------------
        //--------------------------
        //VIEW OBJECTS
        val displayChoice = data.displayChoices[position - 1]
        //--------------------------
        //--------------------------

        //TEXTVIEW TITLE
        holder.binding.textviewRadiobuttonlitentryTitle.text = displayChoice.title

        //CHECKED STATE
        holder.binding.checkboxbuttonChecklistbuttonentryButton.isChecked = displayChoice.isSelected

        //CHECK BUTTON LISTENER
        holder.binding.checkboxbuttonChecklistbuttonentryButton.setOnClickListener {
            // CompoundButton flips its checked state before the click listener runs, so isChecked
            // here is already the new value.
            mInterface.toggleCheckListItem(mAdapterPosition, position - 1, holder.binding.checkboxbuttonChecklistbuttonentryButton.isChecked)
            // Rebinding every row sets each checkbox from isSelected again, so the list shows the
            // state the model holds after the toggle.
            notifyDataSetChanged()
        }

        //CHECK CONTAINER LISTENER
        holder.binding.constraintlayoutChecklistbuttonentryContainer.setOnClickListener {
            // A tap on the container does not reach the checkbox, so it is toggled by hand first
            // to make isChecked hold the new value before it is reported.
            holder.binding.checkboxbuttonChecklistbuttonentryButton.toggle()
            mInterface.toggleCheckListItem(mAdapterPosition, position - 1, holder.binding.checkboxbuttonChecklistbuttonentryButton.isChecked)
            notifyDataSetChanged()
        }

    }

    private fun setupFooter(holder : DynamicCheckBoxButtonListFooterViewHolder) {

        //FOOTER
        holder.binding.textviewHeadergroupSubtitle.visibility = if (data.notes.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The subtitle is hidden when notes is null or empty, and shown otherwise.
        holder.binding.textviewHeadergroupSubtitle.text = data.notes
    }

    private fun setupHeader(holder : DynamicCheckBoxButtonListHeaderViewHolder) {

        //HEADER
        holder.binding.textviewHeadergroupTitle.text = data.title
        holder.binding.textviewHeadergroupSubtitle.text = data.subtitle
        // When why is null the link is hidden, so its click listener below can only fire while why
        // is set.
        if (data.why == null)
            holder.binding.textviewHeadergroupWhy.visibility = View.GONE
        else
            holder.binding.textviewHeadergroupWhy.visibility = View.VISIBLE
        holder.binding.textviewHeadergroupWhy.setOnClickListener {

            // Each tap builds a new Balloon, and tapping the balloon dismisses it.
            val balloon = getDisplayAnnotation(data.why.description)
            balloon.setOnBalloonClickListener {
                balloon.dismiss()
            }

            // The balloon is anchored below the why link, which matches the arrow pointing up at
            // the top.
            balloon.showAlignBottom(holder.binding.textviewHeadergroupWhy)
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0)
            return TYPE_CHECKBOX_BUTTON_LIST_ENTRY_HEADER
        // The footer follows the last choice, so three choices put it at position 4.
        if (position == data.displayChoices.size + 1)
            return TYPE_CHECKBOX_BUTTON_LIST_ENTRY_FOOTER
        return TYPE_CHECKBOX_BUTTON_LIST_ENTRY
    }

    override fun getItemCount(): Int {
        // The two extra slots hold the header and footer, so an empty displayChoices still gives
        // two rows: header at 0 and footer at 1.
        return data.displayChoices.size + 2
    }

    private fun getDisplayAnnotation(message: String): Balloon {
        // The !! throws if the font resource cannot be loaded.
        val typeface = ResourcesCompat.getFont(context, R.font.new_poppins_medium)!!
        // The arrow sits on the top edge at 90% of the balloon's width, with white text on a dark
        // blue background.
        return Balloon.Builder(context)
            .setArrowSize(10)
            .setText(message)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPosition(0.9f)
            .setCornerRadius(4f)
            .setMargin(16)
            .setPadding(16)
            .setTextTypeface(typeface)
            .setTextGravity(Gravity.START)
            .setTextColorResource(R.color.trueWhite)
            .setBackgroundColorResource(R.color.darkestBlue)
            .setBalloonAnimation(BalloonAnimation.CIRCULAR)
            .build()
    }
}
