/*
 * Renders one multi-choice group of checkbox rows from a CheckBoxObject, with the chosen option
 * ids kept in the caller's selections list, which this adapter edits in place. Each tap toggles an
 * id both in that list and in the ModalityToRootAdapterInterface under mAdapterPosition, then
 * rebinds all rows to redraw the checkbox icons. Rows whose id is in exclusions are hidden, and
 * their id is removed from the interface on every bind. Rows also show an image, a price, an
 * expandable description and a "learn more" dialog built from the option's own data.
 */
package com.evlania.client.adapters.dynamicadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.customclasses.CustomImageLoaderDescriptionDialog
import com.evlania.client.databinding.EntryDynamicCheckboxbuttonBinding
import com.evlania.client.interfaces.ModalityToRootAdapterInterface
import com.evlania.client.model.booking.DynamicObject

class DynamicCheckBoxButtonAdapter(private val data: DynamicObject.CheckBoxObject,
                                   private val context: Context,
                                   private val selections: ArrayList<Int>,
                                   private val exclusions: ArrayList<Int>,
                                   private val mAdapterPosition: Int,
                                   private val mInterface: ModalityToRootAdapterInterface) : RecyclerView.Adapter<DynamicCheckBoxButtonAdapter.DynamicCheckBoxButtonViewHolder>() {

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): DynamicCheckBoxButtonViewHolder {
        val binding = EntryDynamicCheckboxbuttonBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false)
        return DynamicCheckBoxButtonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DynamicCheckBoxButtonViewHolder, position: Int) {
        val option = data.options[position]

        holder.binding.textviewDynamiccheckboxbuttonTitle.text = option.title
        // The icon depends on whether the option's id is in selections, not on the row position.
        holder.binding.imageviewDynamiccheckboxbuttonCheckboxbutton.setImageDrawable(
            if (isChosen(data.options[position].id)) { AppCompatResources.getDrawable(context, R.drawable.checkbox_on) }
            else { AppCompatResources.getDrawable(context, R.drawable.checkbox_off) }
        )

        holder.binding.textviewDynamiccheckboxbuttonDescription.text = option.shortDescription

        // When several images have kind "card_display_image", the last one is shown; when none
        // does, setImageURI is not called.
        for (i in option.images.indices) {
            if (option.images[i].kind == "card_display_image") {
                holder.binding.imageviewDynamiccheckboxbuttonImage.setImageURI(option.images[i].url)
            }
        }

        holder.binding.textviewDynamiccheckboxbuttonFromprice.also {
            // String.format with %s turns a null price into the text "null", but the next line
            // hides the view whenever the price is null or blank.
            it.text = String.format("%s", option.price)
            it.visibility = if (option.price?.trim()?.isNotEmpty() == true) View.VISIBLE
                            else View.GONE
        }

        holder.binding.textviewDynamiccheckboxbuttonDescription.setOnClickListener {
            // isExpanded is stored on the option itself, and the text swaps between the long and
            // short description to match it.
            option.isExpanded = !option.isExpanded
            holder.binding.textviewDynamiccheckboxbuttonDescription.text =
                if (option.isExpanded) { option.longDescription }
                else { option.shortDescription }
        }

        holder.binding.textviewDynamiccheckboxbuttonLearnmore.setOnClickListener {
            var url: String? = null

            // The loop does not break, so the last "hero" image in learnMore supplies the dialog
            // URL.
            for (i in option.learnMore.images.indices) {
                if (option.learnMore.images[i].kind == "hero") {
                    url = option.learnMore.images[i].url
                }
            }

            // A missing title, long description or hero image URL is passed as an empty string.
            CustomImageLoaderDescriptionDialog(context, option.title ?: "", option.longDescription ?: "", url ?: "").show()
        }

        holder.binding.constraintlayoutDynamiccheckboxbuttonMaincontainer.setOnClickListener {
            // A toggle updates the interface first, then the local selections list, then redraws
            // all rows. addChosen gets false here.
            if (isChosen(data.options[position].id)) {
                mInterface.removeSelection(mAdapterPosition, data.options[position].id)
                removeChosen(data.options[position].id)
            }
            else {
                mInterface.addChosen(mAdapterPosition, data.options[position].id, false)
                addToChosen(data.options[position].id)
            }
            notifyDataSetChanged()
        }

        // This runs on every bind of an excluded row, so removeSelection can be called repeatedly
        // for the same id. The selections list is left unchanged, so isChosen can still report the
        // id as chosen.
        if (exclusions.contains(data.options[position].id)) {
            holder.binding.constraintlayoutDynamiccheckboxbuttonMaincontainer.visibility = View.GONE
            mInterface.removeSelection(mAdapterPosition, data.options[position].id)
        }
        else {
            holder.binding.constraintlayoutDynamiccheckboxbuttonMaincontainer.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return data.options.size
    }

    /**
     * The parameter is an option id, not a position. It is added only if absent, which keeps
     * selections free of duplicates; for example, with [4, 7], passing 7 changes nothing, while
     * passing 9 gives [4, 7, 9].
     */
    private fun addToChosen(pos: Int) {
        var mShouldAdd = true
        for (int in selections) {
            if (int == pos) { mShouldAdd = false }
        }
        if (mShouldAdd) selections.add(pos)
    }

    /**
     * The loop walks backward so that removeAt does not shift indices it has not yet visited, and
     * it removes every occurrence; for example, [7, 4, 7] with 7 becomes [4].
     */
    private fun removeChosen(pos: Int) {
        var i = selections.size - 1
        while (i >= 0) {
            if (selections[i] == pos) selections.removeAt(i)
            i--
        }
    }

    /**
     * A linear search over selections by option id.
     */
    private fun isChosen(pos: Int) : Boolean {
        for (int in selections) if (int == pos) return true
        return false
    }

    class DynamicCheckBoxButtonViewHolder(val binding: EntryDynamicCheckboxbuttonBinding) :
        RecyclerView.ViewHolder(binding.root)
}
