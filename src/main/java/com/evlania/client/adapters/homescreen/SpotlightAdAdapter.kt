/*
 * Binds spotlight ad cards, each with a title, description, image and button, all from one list of
 * ad data. The text and button colors arrive as strings and are parsed during binding. The button
 * background is tinted with the ad's color. A tap anywhere on the card passes the button's
 * actionType and actionUrl, together with the activity, to ParseInternalLink.parseAction.
 */
package com.evlania.client.adapters.homescreen

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.evlania.client.activities.MainActivity
import com.evlania.client.databinding.EntrySpotlightAdBinding
import com.evlania.client.model.booking.DynamicObject
import com.evlania.client.utilities.ParseInternalLink
import java.util.ArrayList

/**
 * There is one view type and no footer, so every position maps straight to an entry in
 * spotlightAdData.
 */
class SpotlightAdAdapter(
    private val activity: MainActivity,
    private val spotlightAdData: ArrayList<DynamicObject.SpotLightAd.SpotlightAdData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: EntrySpotlightAdBinding =
            EntrySpotlightAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpotlightAdViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val data = spotlightAdData[position]

        // The smart cast holds because onCreateViewHolder only creates SpotlightAdViewHolder.
        holder as SpotlightAdViewHolder

        holder.title.text = data.title
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on a malformed value during binding.
        holder.title.setTextColor(Color.parseColor(data.textColor))

        holder.description.text = data.description
        holder.description.setTextColor(Color.parseColor(data.textColor))

        holder.spotlightAdImage.setImageURI(data.image)

        // Wrapping lets the tint apply through DrawableCompat. The result is assigned back because
        // wrap may return a different drawable.
        val buttonBackground = DrawableCompat.wrap(holder.button.background)
        DrawableCompat.setTint(buttonBackground, Color.parseColor(data.button.buttonBackgroundColor))
        holder.button.background = buttonBackground

        holder.button.text = data.button.title

        // When no button text color is given, the button's current text color is left untouched.
        if (data.button.buttonTextColor != null) {
            holder.button.setTextColor(Color.parseColor(data.button.buttonTextColor))
        }

        // The whole card responds to taps, not only the button.
        holder.card.setOnClickListener {
            ParseInternalLink.parseAction(activity, data.button.actionType, data.button.actionUrl)
        }
    }

    override fun getItemCount(): Int {
        return spotlightAdData.size
    }

    class SpotlightAdViewHolder(entry_spotlight_ad: EntrySpotlightAdBinding) : RecyclerView.ViewHolder(entry_spotlight_ad.root) {
        var card: ConstraintLayout = entry_spotlight_ad.constraintlayoutSpotlightadCard
        var spotlightAdImage: SimpleDraweeView = entry_spotlight_ad.simpledraweeviewSpotlightadImage
        var title: TextView = entry_spotlight_ad.textviewSpotlightadTitle
        var description: TextView = entry_spotlight_ad.textviewSpotlightadDescription
        var button: TextView = entry_spotlight_ad.textviewSpotlightadButton
    }
}
