/*
 * Renders a plan summary: a header built from the title, price and points passed in, then one row
 * per SoothePassPlanListDetails entry, drawn with its image on the left or the right.
 * getItemViewType picks that layout from the entry's isLeft flag, and onCreateViewHolder inflates
 * the matching binding. onBindViewHolder dispatches on the holder class, shifting the position
 * down by one so it indexes buttons from zero. The two image-row binders fill the same three
 * fields and differ only in the binding type they accept.
 */
package com.evlania.client.adapters.soothepass

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.databinding.EntrySoothepassplanFooterBinding
import com.evlania.client.databinding.EntrySoothepassplanHeaderBinding
import com.evlania.client.databinding.EntrySoothepassplanImageleftBinding
import com.evlania.client.databinding.EntrySoothepassplanImagerightBinding
import com.evlania.client.model.soothepass.SoothePassPlanListDetails

/**
 * Only the header uses title, price and points. Their defaults are an empty string and 0, but the
 * types still allow callers to pass null. buttons is non-null, so it is read without null checks.
 */
class SoothePassPlanAdapter(
    private val activity: Activity,
    private val title: String? = "",
    private val price: String? = "",
    private val points: Int? = 0,
    private val buttons: List<SoothePassPlanListDetails>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; any unmatched code
     * inflates the footer layout.
     */
    companion object {
        private const val TYPE_SOOTHEPASSPLAN_HEADER = 0
        private const val TYPE_SOOTHEPASSPLAN_IMAGELEFT = 1
        private const val TYPE_SOOTHEPASSPLAN_IMAGERIGHT = 2
        private const val TYPE_SOOTHEPASSPLAN_FOOTER = 3
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return when (viewType) {
            TYPE_SOOTHEPASSPLAN_HEADER -> {
                val binding: EntrySoothepassplanHeaderBinding = EntrySoothepassplanHeaderBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                SoothePassPlanHeaderViewHolder(binding)
            }

            TYPE_SOOTHEPASSPLAN_IMAGELEFT -> {
                val binding: EntrySoothepassplanImageleftBinding = EntrySoothepassplanImageleftBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                SoothePassPlanImageLeftViewHolder(binding)
            }

            TYPE_SOOTHEPASSPLAN_IMAGERIGHT -> {
                val binding: EntrySoothepassplanImagerightBinding = EntrySoothepassplanImagerightBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                SoothePassPlanImageRightViewHolder(binding)
            }

            else -> {
                val binding: EntrySoothepassplanFooterBinding = EntrySoothepassplanFooterBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                SoothePassPlanFooterViewHolder(binding)
            }
        }
    }

    /**
     * Between the header and the footer, the entry at position minus one decides the layout. With
     * buttons [left, right], position 1 is IMAGELEFT and position 2 is IMAGERIGHT.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_SOOTHEPASSPLAN_HEADER
            buttons.size + 1 -> TYPE_SOOTHEPASSPLAN_FOOTER
            else -> {
                if (buttons[position - 1].isLeft) {
                    TYPE_SOOTHEPASSPLAN_IMAGELEFT
                } else {
                    TYPE_SOOTHEPASSPLAN_IMAGERIGHT
                }
            }
        }
    }

    /**
     * The header plus one row per plan entry; an empty list shows the header alone.
     */
    override fun getItemCount(): Int = buttons.size + 1

    /**
     * Each image-row binder receives position minus one, so position 1 binds buttons[0] whichever
     * side its image is on.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SoothePassPlanHeaderViewHolder -> bindHeader(holder)
            is SoothePassPlanImageLeftViewHolder -> bindLeftImageGroup(holder, position - 1)
            is SoothePassPlanImageRightViewHolder -> bindRightImageGroup(holder, position - 1)
            is SoothePassPlanFooterViewHolder -> bindFooter(holder)
        }
    }

    private fun bindHeader(holder: SoothePassPlanHeaderViewHolder) {
        holder.binding.textviewRedeempointsentryTitle.text = title
        // The description is formatted from a string resource template, with price passed as the
        // first argument and points as the second.
        holder.binding.textviewRedeempointsentryDescription.text = activity.resources.getString(R.string.sootheplusplan_descriptiontemplate, price, points)
    }

    /**
     * position is already the zero-based index into buttons that onBindViewHolder passes in.
     */
    private fun bindLeftImageGroup(holder: SoothePassPlanImageLeftViewHolder, position: Int) {
        val detail = buttons[position]
        with(holder.binding) {
            this.textviewRedeempointsentryTitle.text = detail.title
            this.textviewRedeempointsentryDescription.text = detail.description
            // imageResource is used directly as a drawable resource ID.
            this.imageviewSoothepassplanImage.setImageResource(detail.imageResource)
        }
    }

    /**
     * Fills the same fields as bindLeftImageGroup; only the layout differs, and getItemViewType
     * chose it earlier from isLeft.
     */
    private fun bindRightImageGroup(holder: SoothePassPlanImageRightViewHolder, position: Int) {
        val detail = buttons[position]
        with(holder.binding) {
            this.textviewRedeempointsentryTitle.text = detail.title
            this.textviewRedeempointsentryDescription.text = detail.description
            this.imageviewSoothepassplanImage.setImageResource(detail.imageResource)
        }
    }

    private fun bindFooter(holder: SoothePassPlanFooterViewHolder) {
    }


    class SoothePassPlanFooterViewHolder(val binding: EntrySoothepassplanFooterBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SoothePassPlanHeaderViewHolder(val binding: EntrySoothepassplanHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SoothePassPlanImageLeftViewHolder(val binding: EntrySoothepassplanImageleftBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SoothePassPlanImageRightViewHolder(val binding: EntrySoothepassplanImagerightBinding) :
        RecyclerView.ViewHolder(binding.root)
}
