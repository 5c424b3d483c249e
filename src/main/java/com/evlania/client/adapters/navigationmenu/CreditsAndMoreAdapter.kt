/*
 * Shows one card for each CreditsAndMoreData entry, followed by a single footer row, in a
 * RecyclerView. getItemCount reports one more row than the list holds, and getItemViewType marks
 * that extra last position as the footer. onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder routes each holder by its class to bindItem or bindFooter. Entries flagged
 * applySeeSoothePassFAQsButton get a coloured, tappable "See SoothePass FAQs" phrase appended to
 * their description. Tapping it posts an Event_AddToBackStackBundle carrying the current user's
 * FAQ list.
 */
package com.evlania.client.adapters.navigationmenu

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evlania.client.R
import com.evlania.client.databinding.EntryCreditsandmoreFooterBinding
import com.evlania.client.databinding.EntryCreditsandmoreItemBinding
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.fragments.soothepass.SoothePassFAQsView
import com.evlania.client.model.creditsandmore.CreditsAndMoreData
import com.evlania.client.model.usermodels.User

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

/**
 * Keeps the caller's list reference. Positions 0 until size are entries, and position size is the
 * footer.
 */
class CreditsAndMoreAdapter(private val context: Context, private val creditsAndMoreList: ArrayList<CreditsAndMoreData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the only two values getItemViewType returns, and onCreateViewHolder branches on
     * them.
     */
    companion object {
        private const val TYPE_CREDITS_AND_MORE_ENTRY = 0
        private const val TYPE_CREDITS_AND_MORE_FOOTER = 1
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the entry type gets the footer layout. attachToRoot is false
        // because RecyclerView attaches the row itself.
        return if (viewType == TYPE_CREDITS_AND_MORE_ENTRY) CreditsAndMoreItemViewHolder(
            EntryCreditsandmoreItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        ) else CreditsAndMoreFooterViewHolder(
            EntryCreditsandmoreFooterBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding dispatches on the holder's class, not on the view type. The footer bind receives
        // no position.
        if (holder is CreditsAndMoreItemViewHolder) bindItem(holder, position)
        else if (holder is CreditsAndMoreFooterViewHolder) bindFooter()
    }

    private fun bindFooter() {

    }

    private fun bindItem(holder: CreditsAndMoreItemViewHolder, position: Int) {
        //config cards
        val data = creditsAndMoreList[position]
        holder.binding.textviewCreditsandmoreTitle.text = data.creditsTitle
        holder.binding.textviewCreditsandmoreSubtitle.text = data.creditsSubtitle

        //Description
        if (data.applySeeSoothePassFAQsButton) {
            // Example: a description "Use credits." (12 chars) becomes "Use credits. See
            // SoothePass FAQs" (32 chars). The 19-char phrase then sits at indices 13 to 32.
            var originalSpannable = data.creditsDescription + " See SoothePass FAQs"

            var spannableString = SpannableString(originalSpannable as CharSequence?)
            // Opens the SoothePass FAQ list when the appended link text is tapped
            val clickableSpan1: ClickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {

                    val bundle = Bundle()
                    // The `!!` runs at tap time and throws if the current user has no SoothePass.
                    // A pass with no FAQ list opens an empty list.
                    bundle.putParcelableArrayList("faq_list",
                        User.getCurrentUser().soothePass!!.faq ?: arrayListOf())
                    EventBus.getDefault().post(
                        Event_AddToBackStackBundle(R.id.framelayout_mainactivity_maincontainer,
                            SoothePassFAQsView(),
                            "soothepass_view_list",
                            R.anim.enter_from_right,
                            R.anim.exit_to_right,
                            bundle))
                }
            }

            // The span covers exactly the appended phrase. EXCLUSIVE_EXCLUSIVE keeps text inserted
            // at either edge outside the link.
            spannableString.setSpan(
                clickableSpan1,
                originalSpannable.indexOf("See SoothePass FAQs"),
                originalSpannable.indexOf("See SoothePass FAQs") + "See SoothePass FAQs".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Colours the same range as the click span, so the tappable part is the visibly
            // highlighted part.
            spannableString.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.cactusFlower)),
                originalSpannable.indexOf("See SoothePass FAQs"),
                originalSpannable.indexOf("See SoothePass FAQs") + "See SoothePass FAQs".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )


            holder.binding.textviewCreditsandmoreDescription.text = spannableString
            // Without LinkMovementMethod the TextView does not route touches to the ClickableSpan,
            // and the link would do nothing.
            holder.binding.textviewCreditsandmoreDescription.setMovementMethod(LinkMovementMethod.getInstance())
        } else {
            holder.binding.textviewCreditsandmoreDescription.text = data.creditsDescription
        }

        // Both branches set all three alphas because holders are recycled. A row dimmed to 0.5
        // would otherwise keep that alpha when rebound to an opaque entry.
        if (data.isTranslucent) {
            holder.binding.textviewCreditsandmoreTitle.alpha = 0.5F
            holder.binding.textviewCreditsandmoreSubtitle.alpha = 0.5F
            holder.binding.textviewCreditsandmoreDescription.alpha = 0.5F

        } else {
            holder.binding.textviewCreditsandmoreTitle.alpha = 1F
            holder.binding.textviewCreditsandmoreSubtitle.alpha = 1F
            holder.binding.textviewCreditsandmoreDescription.alpha = 1F
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 3 entries, positions 0 to 2 are entries and position 3 is the footer.
        if (position == creditsAndMoreList.size) {
            return TYPE_CREDITS_AND_MORE_FOOTER
        }
        return TYPE_CREDITS_AND_MORE_ENTRY
    }

    override fun getItemCount(): Int {
        // The extra row is the footer, so an empty list still shows one row.
        return creditsAndMoreList.size + 1
    }

    class CreditsAndMoreItemViewHolder(val binding: EntryCreditsandmoreItemBinding) : RecyclerView.ViewHolder(binding.root)
    class CreditsAndMoreFooterViewHolder(val binding: EntryCreditsandmoreFooterBinding) : RecyclerView.ViewHolder(binding.root)
}
