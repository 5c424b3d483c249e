/*
 * Shows a list of info popups as rows with a title, a description and an optional call-to-action.
 * Tapping the call-to-action posts an event on the default EventBus that asks for a web view
 * fragment, carrying the popup's website, to be pushed onto the back stack. getItemViewType
 * reports TYPE_OPTION for every position, so onCreateViewHolder builds the details holder.
 * onBindViewHolder recognises that holder by its type and passes it to bindModalities, which reads
 * selections at that position. The list is held by reference, and its size is the item count.
 */
package com.evlania.client.adapters.sharedcomponents

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evlania.client.R
import com.evlania.client.databinding.EntryIgnoreBinding
import com.evlania.client.databinding.EntryInfopopupDetailsBinding
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.webviews.FragmentWebView
import com.evlania.client.model.sharedcomponents.InfoPopup

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class DynamicInfoPopupAdapter(
    val activity: Activity,
    val selections: ArrayList<InfoPopup>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * This is the only view type the adapter reports; any other value gets the fallback
         * holder, which is never bound.
         */
        private const val TYPE_OPTION = 0
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder

        if (viewType == TYPE_OPTION) {
            viewHolder = DynamicInfoPopupInfoViewHolder(
                EntryInfopopupDetailsBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        } else {
            viewHolder = DynamicGenericPickerWithImageIgnore(
                EntryIgnoreBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        }

        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val currentViewHolder = viewHolder
        // Holders of any other type are left exactly as inflated.
        if (currentViewHolder is DynamicInfoPopupInfoViewHolder) {
            bindModalities(currentViewHolder, position)
        }
    }

    /**
     * Fills a details row from selections[position]; the position comes from RecyclerView and is
     * below getItemCount.
     */
    private fun bindModalities(holder: DynamicInfoPopupInfoViewHolder, position: Int) {
        val selection = selections[position]
        holder.binding.textviewInfopopupTopictitle.text = selection.infoPopupTitle
        holder.binding.textviewInfopopupTopicdescription.text = selection.infoPopupDescription

        // Visibility is set in both branches because a recycled holder may keep the state of an
        // earlier row. For example, a row without a call-to-action may reuse a holder that showed
        // one.
        if (selection.infoPopupCTAButton == null) {
            holder.binding.textviewInfopopupTopiccta.visibility = View.GONE
        } else {
            holder.binding.textviewInfopopupTopiccta.visibility = View.VISIBLE
            holder.binding.textviewInfopopupTopiccta.text = selection.infoPopupCTAButton
            // The listener captures this row's selection, so each tap opens that popup's website,
            // and a new FragmentWebView is built on every tap.
            holder.binding.textviewInfopopupTopiccta.setOnClickListener { view: View? ->
                val bundle = Bundle()
                // The URL travels in the bundle under the key WebURL; a null website is stored as
                // null.
                bundle.putString("WebURL", selection.infoPopupWebsite)

                EventBus.getDefault().post(
                    Event_PushToBackStackBundle(
                        R.id.framelayout_mainactivity_maincontainer, FragmentWebView(),
                        "webviewTermsOfService",
                        R.anim.enter_from_bottom,
                        R.anim.exit_to_bottom, bundle
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return selections.size
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_OPTION
    }

    class DynamicInfoPopupInfoViewHolder(
        val binding: EntryInfopopupDetailsBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class DynamicGenericPickerWithImageIgnore(
        val binding: EntryIgnoreBinding
    ) :
        RecyclerView.ViewHolder(binding.root)
}
