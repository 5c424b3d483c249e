/*
 * Shows the home-screen side-by-side promo entries in a RecyclerView, keeping only entries whose
 * displayType is "side_by_side_ad". The constructor removes every other entry from the caller's
 * list in place. getItemViewType, onCreateViewHolder and onBindViewHolder then map each entry to
 * the side-by-side layout and fill it. The first button's colors are applied to the button view.
 * Tapping a card whose first button is an internal webview posts an EventBus event that pushes a
 * FragmentWebView onto the main container.
 */
package com.evlania.client.adapters.homescreen

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.facebook.drawee.drawable.ScalingUtils
import com.evlania.client.R
import com.evlania.client.databinding.EntryBlankUnknownViewBinding
import com.evlania.client.databinding.EntryHomescreensidebysidebannerBinding
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.webviews.FragmentWebView
import com.evlania.client.model.homescreen.HomeScreenBannerData
import com.evlania.client.utilities.Tracking
import org.greenrobot.eventbus.EventBus

/**
 * buttons is the caller's own list and is edited by init, so it shrinks for the caller as well.
 */
class HomeScreenSideBySideBannersAdapter(private val mContext: Context, private val buttons: MutableList<HomeScreenBannerData>) : RecyclerView.Adapter<ViewHolder>() {
    companion object {
        // View Type Constants
        private const val TYPE_HOMESCREENBANNERSIDEBYSIDE = 0
        private const val TYPE_DEFAULT_IGNORE = 1
    }

    init {
        //If any of the displayed banners is not valid, remove it
        for(index in buttons.size - 1 downTo 0) {
            // The reverse walk keeps the indices still to be checked valid while removeAt shifts
            // later entries left.
            if(!valid(buttons[index])) {
                buttons.removeAt(index)
            }
        }
    }

    /**
     * Receives the value from getItemViewType: the side-by-side type gets its own layout, and any
     * other value gets the blank layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val context: Context = viewGroup.context
        val inflater = LayoutInflater.from(context)
        return if(viewType == TYPE_HOMESCREENBANNERSIDEBYSIDE) {
                HomeScreenSideBySideBannerViewHolder(EntryHomescreensidebysidebannerBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            } else {
                HomeScreenBannerUnknownViewHolder(EntryBlankUnknownViewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            }

    }

    /**
     * Uses the same string as valid, so each entry left after filtering maps to the side-by-side
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return if(buttons[position].displayType == "side_by_side_ad") {
            TYPE_HOMESCREENBANNERSIDEBYSIDE
        } else {
            TYPE_DEFAULT_IGNORE
        }
    }

    override fun getItemCount() = buttons.size
    /**
     * Only side-by-side holders are filled; blank holders are left as inflated.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(holder is HomeScreenSideBySideBannerViewHolder) {
            this.bindHeader(holder, position)
        }
    }

    /**
     * The card listener is cleared first because recycled holders would otherwise keep an earlier
     * banner's click action.
     */
    private fun bindHeader(holder: HomeScreenSideBySideBannerViewHolder, position: Int) {
        val data = buttons[position]

        holder.card.setOnClickListener(null)
        holder.title.text = data.title
        // FIT_XY stretches the image to fill the view on both axes without keeping its aspect
        // ratio.
        holder.image.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_XY
        holder.image.setImageURI(data.imageURL)
        holder.background.setImageURI(data.backgroundURL)

        if(!data.buttons.isNullOrEmpty()) {
        // Wrapping the button's current background lets DrawableCompat apply a tint; the wrapped
        // drawable then replaces the original background.
        val wrappedDrawable = DrawableCompat.wrap(holder.button.background)
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on text it cannot parse.
        DrawableCompat.setTint(wrappedDrawable, Color.parseColor(data.buttons[0].backgroundColor))
        holder.button.background = wrappedDrawable
        holder.button.text = data.buttons[0].title
        // The text color changes only when textColor is present; otherwise the view keeps the
        // color it already has.
        if(data.buttons[0].textColor != null) holder.button.setTextColor(Color.parseColor(data.buttons[0].textColor))
            holder.button.text = data.buttons[0].title

            // Only actionType "internal_webview" with a non-blank actionURL makes the card
            // clickable; this adapter has no deep-link branch.
            if (data.buttons[0].actionType == "internal_webview") {
                if (!data.buttons[0].actionURL.isNullOrBlank()) {
                    holder.card.setOnClickListener {
                        // The tap is logged with the display type and title before the webview is
                        // opened.
                        Tracking.Navigation.promoBannerClick(
                            "r.layout.activity_main_activity",
                            data.displayType,
                            data.title
                        )
                        // Navigation goes through an EventBus event that carries the container id,
                        // a new FragmentWebView, the tag "bannerURL" and the enter and exit
                        // animations.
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
            }
        }
    }

    /**
     * Caches the side-by-side views from the binding for bindHeader.
     */
    class HomeScreenSideBySideBannerViewHolder(val binding: EntryHomescreensidebysidebannerBinding) : RecyclerView.ViewHolder(binding.root) {
        var card = binding.constraintlayoutHomecreenbannerCardview
        var title = binding.textviewHomescreensidebysidebannerTitle
        var button = binding.textviewHomescreensidebysidebannerButton
        var image = binding.simpledraweeviewHomescreensidebysidebannerImage
        var background = binding.simpledraweeviewHomescreensidebysidebannerBackground
    }

    /**
     * Placeholder for entries with an unknown display type; nothing is bound to it.
     */
    class HomeScreenBannerUnknownViewHolder(val binding: EntryBlankUnknownViewBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * Only "side_by_side_ad" passes, so init removes entries with any other displayType, including
     * null.
     */
    private fun valid(homeScreenBannerData: HomeScreenBannerData): Boolean {
        return when (homeScreenBannerData.displayType) {
            "side_by_side_ad" -> true
            else -> false
        }
    }
}
