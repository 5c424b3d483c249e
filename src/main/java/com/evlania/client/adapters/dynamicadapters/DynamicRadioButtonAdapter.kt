/*
 * Shows each option of a radio object as a tappable card and tracks one chosen index,
 * mCurrentChosen, stored on the data object rather than in the adapter. Construction seeds that
 * index from an earlier selection or from options flagged as default, and resolves the two theme
 * text colors once. Every bind reads the index to choose the background, text color and marker for
 * its row. A tap changes or clears the index, reports the change through
 * ModalityToRootAdapterInterface along with the option's rules, and rebinds the whole list.
 */
package com.evlania.client.adapters.dynamicadapters

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.databinding.EntryDynamicRadiobuttonBinding
import com.evlania.client.interfaces.ModalityToRootAdapterInterface
import com.evlania.client.model.appointmentsandcarts.newCarts.SoothePass
import com.evlania.client.model.booking.DynamicObject
import java.util.ArrayList

/**
 * mAdapterPosition is passed back on every interface call so the host can tell which group the
 * selection belongs to.
 */
class DynamicRadioButtonAdapter(
    private val data: DynamicObject.RadioObject,
    private val context: Context,
    selections: ArrayList<Int>,
    private val mAdapterPosition: Int,
    private val mInterface: ModalityToRootAdapterInterface,
    private val soothePass: SoothePass? = null,
) : RecyclerView.Adapter<DynamicRadioButtonAdapter.DynamicRadioButtonViewHolder>() {

    /**
     * Both are filled by resolveAttribute in init, and their data field is used as the color int
     * in onBindViewHolder.
     */
    private var chosenTextColor = TypedValue()
    private var unChosenTextColor = TypedValue()

    init {
        // A non-empty selections list takes priority over defaults. Only its first id is used, and
        // the matching index is set without calling addChosen. If no option matches,
        // mCurrentChosen keeps whatever value data already held; if several options match, the
        // last index wins.
        if (selections.isNotEmpty()) {
            val chosenId = selections[0]
            for (k in data.options.indices) {
                if (data.options[k].id == chosenId) {
                    data.mCurrentChosen = k
                }
            }
        } else {
            // Every option marked defaultModality is reported through addChosen, and the index
            // ends on the last one. For example, defaults at indices 1 and 3 produce two calls and
            // leave index 3.
            for (k in data.options.indices) {
                if (data.options[k].defaultModality) {
                    data.mCurrentChosen = k
                    mInterface.addChosen(
                        mAdapterPosition,
                        data.options[k].id,
                        true
                    )
                }
            }
        }

        // With resolveRefs set to true, an attribute that points at a color resource is followed
        // through to its value.
        context.theme.resolveAttribute(
            R.attr.sootheLightTextColor,
            chosenTextColor,
            true
        )

        context.theme.resolveAttribute(
            R.attr.sootheTextColor,
            unChosenTextColor,
            true
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DynamicRadioButtonViewHolder {
        val inflatedView = EntryDynamicRadiobuttonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DynamicRadioButtonViewHolder(inflatedView)
    }

    class DynamicRadioButtonViewHolder(
        val binding: EntryDynamicRadiobuttonBinding
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        override fun onClick(v: View) {}
    }

    override fun onBindViewHolder(
        holder: DynamicRadioButtonViewHolder,
        position: Int
    ) {
        val localOption = data.options[holder.bindingAdapterPosition]
        holder.binding.textviewDynamicradiobuttonTitle.text = localOption.title
        holder.binding.imageviewDynamicradiobuttonRadiobutton.visibility =
            if (data.mCurrentChosen == position) View.VISIBLE else View.INVISIBLE
        // Both branches set every styled view because holders are recycled and would otherwise
        // keep the previous row's look.
        holder.binding.constraintlayoutDynamicradiobuttonBottomcontainer.background =
            if (data.mCurrentChosen == holder.bindingAdapterPosition) {
                AppCompatResources.getDrawable(context, R.drawable.bottom_rounder_backgroundaccent)
            } else {
                AppCompatResources.getDrawable(context, R.drawable.bottom_rounder_soothebackground2)
            }
        if (data.mCurrentChosen == holder.bindingAdapterPosition) {
            holder.binding.textviewDynamicradiobuttonTitle.setTextColor(chosenTextColor.data)
            holder.binding.textviewDynamicradiobuttonDescription.setTextColor(chosenTextColor.data)
            holder.binding.textviewDynamicradiobuttonNonsoothepassprice.setTextColor(chosenTextColor.data)
            holder.binding.textviewDynamicradiobuttonNonsoothepasspricename.setTextColor(chosenTextColor.data)
            holder.binding.textviewDynamicradiobuttonSoothepassprice.setTextColor(chosenTextColor.data)
            holder.binding.textviewDynamicradiobuttonSoothepasspricename.setTextColor(chosenTextColor.data)
        } else {
            holder.binding.textviewDynamicradiobuttonTitle.setTextColor(unChosenTextColor.data)
            holder.binding.textviewDynamicradiobuttonDescription.setTextColor(unChosenTextColor.data)
            holder.binding.textviewDynamicradiobuttonNonsoothepassprice.setTextColor(unChosenTextColor.data)
            holder.binding.textviewDynamicradiobuttonNonsoothepasspricename.setTextColor(unChosenTextColor.data)
            holder.binding.textviewDynamicradiobuttonSoothepassprice.setTextColor(unChosenTextColor.data)
            holder.binding.textviewDynamicradiobuttonSoothepasspricename.setTextColor(unChosenTextColor.data)
        }
        holder.binding.textviewDynamicradiobuttonDescription.text = localOption.shortDescription

        val memberPrice = localOption.memberPrice
        val nonMemberPrice = localOption.price

        // Prices appear only when both the member price and the regular price are non-null and
        // non-empty. If either is missing, all four price views are hidden.
        if (memberPrice.isNullOrEmpty() || nonMemberPrice.isNullOrEmpty()) {
            holder.binding.textviewDynamicradiobuttonSoothepassprice.visibility = View.GONE
            holder.binding.textviewDynamicradiobuttonSoothepasspricename.visibility = View.GONE
            holder.binding.textviewDynamicradiobuttonNonsoothepassprice.visibility = View.GONE
            holder.binding.textviewDynamicradiobuttonNonsoothepasspricename.visibility = View.GONE
        } else {
            holder.binding.textviewDynamicradiobuttonSoothepassprice.text = localOption.memberPrice
            holder.binding.textviewDynamicradiobuttonNonsoothepassprice.text =
                localOption.price
            holder.binding.textviewDynamicradiobuttonSoothepassprice.visibility = View.VISIBLE
            holder.binding.textviewDynamicradiobuttonNonsoothepassprice.visibility = View.VISIBLE
            holder.binding.textviewDynamicradiobuttonSoothepasspricename.visibility = View.VISIBLE
            holder.binding.textviewDynamicradiobuttonNonsoothepasspricename.visibility =
                View.VISIBLE
            // The member price and both labels are also hidden when soothePass is null, or when
            // subscribed is true and available is false or null. In that case only the regular
            // price number remains visible.
            if (soothePass == null || (soothePass.available != true && soothePass.subscribed == true)) {
                holder.binding.textviewDynamicradiobuttonSoothepasspricename.visibility = View.GONE
                holder.binding.textviewDynamicradiobuttonNonsoothepasspricename.visibility =
                    View.GONE
                holder.binding.textviewDynamicradiobuttonSoothepassprice.visibility = View.GONE
            }
        }

        // Each card_display_image is applied in turn, so the last one in the list stays shown. If
        // none match, the view keeps whatever image it already had.
        for (j in localOption.images.indices) {
            if (localOption.images[j].kind == "card_display_image") {
                holder.binding.imageviewDynamicradiobuttonImage.setImageURI(localOption.images[j].url)
            }
        }

        // Tapping the row that is already chosen clears the selection and passes null to
        // setExclusions. Tapping any other row reports its id and its rules.
        holder.binding.constraintlayoutDynamicradiobuttonMaincontainer.setOnClickListener {
            if (data.mCurrentChosen != holder.bindingAdapterPosition) {
                data.mCurrentChosen = holder.bindingAdapterPosition
                mInterface.addChosen(
                    mAdapterPosition,
                    data.options[holder.bindingAdapterPosition].id,
                    true
                )
                mInterface.setExclusions(data.options[holder.bindingAdapterPosition].rules)
            } else {
                // tapping the chosen option again clears the selection
                data.mCurrentChosen = -1
                mInterface.clearSelection(mAdapterPosition)
                mInterface.setExclusions(null)
            }

            // The whole list is rebound because both the new row and the previously chosen row
            // change appearance.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = data.options.size
}
