/*
 * Shows home-screen promo cards in a RecyclerView, one per HomeScreenBannerData entry that passes
 * valid. The constructor removes entries from the caller's list in place, so the caller's list
 * changes too. getItemViewType maps each entry to a view type, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder fills only the card holder. Tapping a card either posts
 * an EventBus event that pushes a FragmentWebView onto the main container, or passes a deep link
 * to ParseInternalLink using the hosting fragment's activity.
 */
package com.evlania.client.adapters.homescreen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.databinding.EntryBlankUnknownViewBinding
import com.evlania.client.databinding.EntryHomescreenbannerBinding
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.webviews.FragmentWebView
import com.evlania.client.model.homescreen.HomeScreenBannerData
import com.evlania.client.utilities.ParseInternalLink
import com.evlania.client.utilities.Tracking
import org.greenrobot.eventbus.EventBus

/**
 * The fragment is used only to reach its activity when a deep-link card is tapped; buttons is the
 * caller's own list and is edited by init.
 */
class HomeScreenBannersAdapter(private val fragment: Fragment, private val buttons: MutableList<HomeScreenBannerData>) : RecyclerView.Adapter<ViewHolder>() {
    companion object {
        // View Type Constants
        private const val TYPE_HOMESCREENBANNER_V1 = 0
        private const val TYPE_DEFAULT_IGNORE = 1
    }

    init {
        //If any of the displayed banners is not valid, remove it
        for(index in buttons.size - 1 downTo 0) {
            // Walking from the last index down keeps unvisited indices valid while removeAt shifts
            // later entries left; with [a, bad, c], index 2 keeps c, index 1 removes bad and index
            // 0 keeps a.
            if(!valid(buttons[index])) {
                buttons.removeAt(index)
            }
        }
    }

    /**
     * Receives the value from getItemViewType: the card type inflates the banner layout, and every
     * other value inflates the blank layout, which onBindViewHolder leaves untouched.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val context: Context = viewGroup.context
        val inflater = LayoutInflater.from(context)
        return if(viewType == TYPE_HOMESCREENBANNER_V1) {
                HomeScreenBannerV1ViewHolder(EntryHomescreenbannerBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            } else {
                HomeScreenBannerUnknownViewHolder(EntryBlankUnknownViewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            }

    }

    /**
     * Checks the same displayType string as valid, so each entry left after init maps to the card
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return if(buttons[position].displayType == "simple-card") {
                TYPE_HOMESCREENBANNER_V1
            } else {
                TYPE_DEFAULT_IGNORE
            }
    }

    override fun getItemCount() = buttons.size
    /**
     * Blank holders are skipped and keep their empty inflated layout.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(holder is HomeScreenBannerV1ViewHolder) {
            this.bindHeader(holder, position)
        }
    }

    /**
     * Holders are recycled, so the text and click listener set for an earlier banner must be reset
     * here before this banner's values are applied.
     */
    private fun bindHeader(holder: HomeScreenBannerV1ViewHolder, position: Int) {
        val data = buttons[position]

        holder.title.text = data.title
        holder.description.text = data.description
        holder.image.setImageURI(data.imageURL)
        holder.background.setImageURI(data.backgroundURL)
        // Only the first button is used. With no buttons, the title, description and images still
        // show, but the button text and the click handler are cleared.
        holder.button.text = ""
        holder.card.setOnClickListener(null)
        if(!data.buttons.isNullOrEmpty()) {
            holder.button.text = data.buttons[0].title

            // A listener is attached only for actionType "internal_webview" or "deep_link" with a
            // non-blank actionURL; any other combination leaves the card unclickable.
            if (data.buttons[0].actionType == "internal_webview") {
                if (!data.buttons[0].actionURL.isNullOrBlank()) {
                    holder.card.setOnClickListener {
                        // The tap is logged with the banner's display type and title before
                        // navigating.
                        Tracking.Navigation.promoBannerClick(
                            "r.layout.activity_main_activity",
                            data.displayType,
                            data.title
                        )
                        // The adapter does not touch a fragment manager itself; the event carries
                        // the container id, a new FragmentWebView, the tag "bannerURL" and the
                        // enter and exit animations for the subscriber that handles back-stack
                        // pushes.
                        EventBus.getDefault().post(
                            Event_PushToBackStackBundle(
                                R.id.framelayout_mainactivity_maincontainer,
                                FragmentWebView(),
                                "bannerURL",
                                R.anim.enter_from_bottom,
                                R.anim.exit_to_bottom,
                                Bundle().apply {
                                    // The bundle carries the button's URL under "WebURL" and sets
                                    // "InjectCookie" to true.
                                    putString("WebURL", data.buttons[0].actionURL)
                                    putBoolean("InjectCookie", true)
                                }
                            )
                        )
                    }
                }
            } else if (data.buttons[0].actionType == "deep_link") {
                if (!data.buttons[0].actionURL.isNullOrBlank()) {
                    holder.card.setOnClickListener {
                        // The host fragment must be attached to a MainActivity at tap time,
                        // because its activity is cast with as.
                        ParseInternalLink.parseAction(
                            fragment.activity as MainActivity,
                            "deep_link",
                            data.buttons[0].actionURL
                        )
                    }
                }
            }
        }
    }

    /**
     * Caches the card views from the binding so that bindHeader can set them directly.
     */
    class HomeScreenBannerV1ViewHolder(val binding: EntryHomescreenbannerBinding) : RecyclerView.ViewHolder(binding.root) {
        var card = binding.constraintlayoutHomecreenbannerCardview
        var title = binding.textviewHomescreenbannerTitle
        var description = binding.textviewHomescreenbannerDescription
        var button = binding.textviewHomescreenbannerButton
        var image = binding.simpledraweeviewHomescreenbannerImage
        var background = binding.simpledraweeviewHomescreenbannerBackground
    }

    /**
     * Placeholder for entries with an unknown display type; nothing is bound to it.
     */
    class HomeScreenBannerUnknownViewHolder(val binding: EntryBlankUnknownViewBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * Only "simple-card" passes, so init drops entries with any other displayType, including null.
     */
    private fun valid(homeScreenBannerData: HomeScreenBannerData): Boolean {
        return when (homeScreenBannerData.displayType) {
            "simple-card" -> true
            else -> false
        }
    }
}
