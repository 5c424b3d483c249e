/*
 * Shows a row of therapist tabs: a blank header at adapter position 0, then one tab per
 * B2BSessionData entry. getItemCount, getItemViewType and bindTherapistInfo all rely on that
 * one-slot offset, so therapist i sits at adapter position i + 1. The adapter keeps the selected
 * tab in currentChosen and draws it with a highlighted stroke. A tap stores the new selection,
 * reports the therapist's list index to customTabInterface.updateTab and rebinds every row so that
 * only one tab stays highlighted.
 */
package com.evlania.client.adapters.b2b

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.databinding.EntryIgnoreBinding
import com.evlania.client.databinding.TabTherapistBlankBinding
import com.evlania.client.databinding.TabTherapistInformationBinding
import com.evlania.client.interfaces.CustomTabInterface
import com.evlania.client.model.b2b.B2BSessionData
import com.evlania.client.utilities.Util

class TherapistAdapter
    (
    val context: Context,
    val therapists: List<B2BSessionData>,
    val customTabInterface: CustomTabInterface
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var roundedBackground: Int = 0
    private var roundedBackgroundWithBorder: Int = 0
    // This is an adapter position, not a list index; it starts at 1, the first therapist, because
    // position 0 is the header.
    private var currentChosen = 1

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, which returns only the header or therapist type, so
        // the else branch is a fallback that inflates an empty entry.
        return when (viewType) {
            TYPE_BLANK_HEADER -> {
                val itemBinding: TabTherapistBlankBinding = TabTherapistBlankBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false)
                DynamicBlankHeaderViewHolder(itemBinding)
            }
            TYPE_THERAPIST -> {
                val itemBinding: TabTherapistInformationBinding =
                    TabTherapistInformationBinding.inflate(
                        LayoutInflater.from(
                            viewGroup.context
                        ), viewGroup, false
                    )
                DynamicTherapistViewHolder(itemBinding)
            }
            else -> {
                val itemBinding: EntryIgnoreBinding = EntryIgnoreBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false)
                DynamicGenericPickerWithImageIgnore(itemBinding)
            }
        }

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // Only therapist rows get data; header and fallback holders keep their inflated layout as
        // is.
        when (viewHolder) {
            is DynamicTherapistViewHolder -> bindTherapistInfo(viewHolder, position)
        }
    }

    private fun bindTherapistInfo(viewHolder: DynamicTherapistViewHolder, position: Int) {
        // Position 0 is the blank header, so therapist rows are offset by one
        val therapistInfo = therapists[position - 1]
        viewHolder.binding.simpledraweeviewTherapisttabTherapistphoto.setImageURI(
            therapistInfo.therapistPhotoURL
        )
        // The name is trimmed of every character at or below a space before comparing, so " TBD "
        // also shows the localized shorthand; other names are shown untrimmed.
        viewHolder.binding.textviewTherapisttabTherapistname.setText(
            if (therapistInfo.therapistFullName.trim { it <= ' ' } == "TBD")
                context.getString(R.string.shorthand_tbd)
            else
                therapistInfo.therapistFullName
        )
        // Visibility is set in both branches because a recycled holder may still be GONE from a
        // previous row with no room.
        if (therapistInfo.therapistRoom.length == 0)
            viewHolder.binding.textviewTherapisttabTherapistroom.visibility = View.GONE
        else {
            viewHolder.binding.textviewTherapisttabTherapistroom.visibility = View.VISIBLE
            viewHolder.binding.textviewTherapisttabTherapistroom.setText(
                therapistInfo.therapistRoom
            )
        }
        // Same show or hide pattern for the mechanism and type line; a null b2BType is not equal
        // to 0, so it takes the visible branch.
        if (therapistInfo.b2BType?.length == 0)
            viewHolder.binding.textviewTherapisttabMassagedetails.visibility = View.GONE
        else {
            viewHolder.binding.textviewTherapisttabMassagedetails.visibility = View.VISIBLE
            viewHolder.binding.textviewTherapisttabMassagedetails.setText(
                Util.capitalize(therapistInfo.b2BMechanism) + " - " + Util.capitalize(therapistInfo.b2BType)
            )
        }

            // The listener is reset on every bind and captures this bind's position. For example,
            // tapping position 3 stores 3 and sends index 2 to updateTab. The full refresh rebinds
            // all rows, so the previous tab loses its highlight.
            viewHolder.binding.therapisttabContent.setOnClickListener { view ->
                currentChosen = position
                customTabInterface.updateTab(position - 1)
                this@TherapistAdapter.notifyDataSetChanged()
            }
            // Stroke colour is the only selection cue; it is set in both branches so recycled
            // holders never keep a stale highlight.
            if (position == currentChosen) {
                viewHolder.binding.therapisttabContent.setStrokeColor(
                    ContextCompat.getColor(
                        context, R.color.cactusFlower
                    )
                )
            } else {
                viewHolder.binding.therapisttabContent.setStrokeColor(
                    ContextCompat.getColor(
                        context, R.color.trueWhite_30_percent
                    )
                )
            }


    }

    // One extra slot for the header, so an empty list still yields 1 item, the header alone.
    override fun getItemCount(): Int {
        return therapists.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            TYPE_BLANK_HEADER
        else
            TYPE_THERAPIST
    }

    class DynamicBlankHeaderViewHolder(val binding: TabTherapistBlankBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    class DynamicTherapistViewHolder(val binding: TabTherapistInformationBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DynamicGenericPickerWithImageIgnore(val binding: EntryIgnoreBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {

        /**
         * View type ids shared by getItemViewType and onCreateViewHolder.
         */
        private val TYPE_BLANK_HEADER = 0
        private val TYPE_THERAPIST = 1
    }


}
