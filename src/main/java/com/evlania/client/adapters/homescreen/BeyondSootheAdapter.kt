/*
 * Lists banner cards with an image, a title and a description, followed by one footer row. The
 * count is the data size plus one, and the last position is typed as the footer. onBindViewHolder
 * routes by holder class. Tapping a banner image passes that item's action type and URL, together
 * with the activity, to ParseInternalLink.parseAction.
 */
package com.evlania.client.adapters.homescreen

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.evlania.client.activities.MainActivity
import com.evlania.client.databinding.EntryBeyondBookingButtonBinding
import com.evlania.client.databinding.EntryDeeplinkBubblebuttonButtonFooterBinding
import com.evlania.client.model.booking.DynamicObject
import com.evlania.client.utilities.ParseInternalLink

/**
 * The activity is kept only so the click handler can pass it to ParseInternalLink.parseAction.
 */
class BeyondSootheAdapter(private val activity: MainActivity,
                          private val beyondSootheData: ArrayList<DynamicObject.BeyondSoothe.BeyondSootheData>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    companion object {
        private const val TYPE_HOMESCREEN_BUBBLEBANNER = 0
        private const val TYPE_FOOTER = 1
    }

    /**
     * The views are looked up once from the binding when the holder is created and reused on every
     * bind.
     */
    class BeyondSootheViewHolder(binding: EntryBeyondBookingButtonBinding) : RecyclerView.ViewHolder(binding.root) {

        var beyondSootheImage: SimpleDraweeView = binding.simpledraweeviewBeyondbookingImage
        var title : TextView = binding.textviewBeyondbookingTitle
        var description : TextView = binding.textviewBeyondbookingDescription
    }

    class DeepLinkBubbleButtonFooterViewHolder(binding: EntryDeeplinkBubblebuttonButtonFooterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Only the banner type gets the banner layout. Every other type, TYPE_FOOTER included,
         * gets the footer layout.
         */
        if (viewType == TYPE_HOMESCREEN_BUBBLEBANNER) {
            val binding = EntryBeyondBookingButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BeyondSootheViewHolder(binding)
        } else {
            val binding = EntryDeeplinkBubblebuttonButtonFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DeepLinkBubbleButtonFooterViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BeyondSootheViewHolder -> bindView(holder, position)
            is DeepLinkBubbleButtonFooterViewHolder -> bindFooter(holder, position)
        }
    }

    /**
     * The footer layout needs no data, so binding does nothing.
     */
    private fun bindFooter(holder: DeepLinkBubbleButtonFooterViewHolder, position: Int) {

    }

    private fun bindView(holder: RecyclerView.ViewHolder, position: Int) {
        val data = beyondSootheData[position]
        // The cast lets the lines below use the holder as a BeyondSootheViewHolder.
        // onBindViewHolder only calls this method with that class.
        holder as BeyondSootheViewHolder
        holder.title.text = data.name
        holder.description.text = data.description
        data.images.apply {
            // Only the first image is shown. When the list is empty, setImageURI is not called and
            // the view is left as it is.
            if (this.isNotEmpty()) holder.beyondSootheImage.setImageURI(data.images[0].url)
        }
        // Only the image is clickable. The listener uses the item captured at bind time.
        holder.beyondSootheImage.setOnClickListener{
            val actionType = data.actionType
            val actionURL = data.actionURL
            ParseInternalLink.parseAction(activity, actionType, actionURL)
        }
    }

    override fun getItemCount(): Int {
        // With 4 items the count is 5, and position 4 is the footer.
        return beyondSootheData.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The footer is the position just past the last data index.
        if (position == beyondSootheData.size) return TYPE_FOOTER
        return TYPE_HOMESCREEN_BUBBLEBANNER
    }

}
