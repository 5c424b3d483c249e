/*
 * Feeds a RecyclerView with one bubble row per DeepLinkBubbleData entry, plus one footer row at
 * the end. A tap on a bubble's image becomes an action chosen by the adapter-wide type string.
 * getItemViewType marks the position equal to the list size as the footer. onCreateViewHolder
 * inflates the binding for that view type, and onBindViewHolder sends each holder to bindView or
 * bindFooter by its class. For "treatments" and "new_product", a tap first checks the current
 * user's incomplete cart. A cart with products is reloaded, otherwise a new cart or booking is
 * started. The next screen opens through the activity's booking-flow helper or an EventBus
 * back-stack event, some of it only after an async callback returns.
 */
package com.evlania.client.adapters.homescreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.databinding.EntryDeeplinkBubblebuttonButtonBinding
import com.evlania.client.databinding.EntryDeeplinkBubblebuttonButtonFooterBinding
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.event_bus.backstack.Event_ReplaceToBackStackBundle
import com.evlania.client.fragments.dynamicbookingflow.v2.DynamicPopupModalitiesV2
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.model.booking.DynamicObject
import com.evlania.client.model.usermodels.User
import com.evlania.client.utilities.ParseInternalLink
import com.evlania.client.utilities.Tracking
import org.greenrobot.eventbus.EventBus

/**
 * The type string decides the click behaviour for every bubble, and a value matching none of the
 * three cases makes a tap do nothing.
 */
class DeepLinkBubbleButtonsAdapter(private val type: String, val activity: MainActivity,
    private val deepLinkBubbleData: ArrayList<DynamicObject.DeepLinkBubbleButtons.DeepLinkBubbleData>) : RecyclerView.Adapter<ViewHolder>() {


    /**
     * View type ids returned by getItemViewType and read back in onCreateViewHolder.
     */
    companion object {
        private const val TYPE_HOMESCREENBUBBLEBANNER = 0
        private const val TYPE_FOOTER = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any viewType other than the bubble id gets a footer holder.
        return if (viewType == TYPE_HOMESCREENBUBBLEBANNER) {
            val binding = EntryDeeplinkBubblebuttonButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DeepLinkBubbleButtonViewHolder(binding)
        } else {
            val binding = EntryDeeplinkBubblebuttonButtonFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DeepLinkBubbleButtonFooterViewHolder(binding)
        }
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is DeepLinkBubbleButtonViewHolder) {
            bindView(holder, position)
        } else if (holder is DeepLinkBubbleButtonFooterViewHolder) {
            bindFooter(holder, position)
        }
    }
    private fun bindFooter(holder: DeepLinkBubbleButtonFooterViewHolder, position: Int) {
    }
    /**
     * position is always below the list size here, because getItemViewType gives the footer type
     * only to the position equal to the size; the cast holds because onBindViewHolder only passes
     * bubble holders.
     */
    private fun bindView(holder: ViewHolder, position: Int) {
        val data = deepLinkBubbleData[position]
        val view = holder as DeepLinkBubbleButtonViewHolder
        view.title.text = data.title
        // A null or empty URL skips setImageURI, so the view keeps whatever image it already
        // shows.
        if (!data.imageURL.isNullOrEmpty()) {
                view.beyondSootheImage.setImageURI(data.imageURL)
            }
            // The listener captures this bind's data and position; rebinding the holder replaces
            // it.
            view.beyondSootheImage.setOnClickListener {
                when (this.type) {
                    "coming_soon" -> {
                        Tracking.HomeScreen.homeComingSoonCarouselTap("activity_main_activity", position,data.title,activity.getMarket(),data.id)
                        // Tracking is logged before the item's actionType and actionURL are handed
                        // to ParseInternalLink.
                        ParseInternalLink.parseAction(activity,data.actionType,data.actionURL)
                    }
                    "treatments" -> {
                        if (User.getCurrentUser().inCompleteCart != null) {
                            // cartProductCount is stored as a string, so "2" parses to 2 and leads
                            // to reloading the existing cart, while "0" starts a fresh one.
                            if (Integer.parseInt(User.getCurrentUser().inCompleteCart.cartProductCount) > 0) {
                                activity.showProgressDialog();
                                // The callback ignores result, so the product chooser opens once
                                // loading finishes, whatever the outcome.
                                activity.dynamicBookingFlowHelper?.loadCart(Integer.parseInt(User.getCurrentUser().inCompleteCart.cartID), object: DynamicCallback{
                                    override fun operationStatus(result: Boolean) {
                                        activity.dismissProgressDialog();
                                        val items = Bundle()
                                        // The product id is the text after the first "product_id="
                                        // in actionURL, for example "...?product_id=42" gives
                                        // "42".
                                        items.putString("product_id", data.actionURL.split("product_id=")[1])
                                        // The existing-cart path replaces the current back-stack
                                        // entry, while the fresh-cart paths below add a new entry.
                                        EventBus.getDefault().post(Event_ReplaceToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, DynamicPopupModalitiesV2(), "chooseProduct", R.anim.enter_from_bottom, R.anim.exit_to_bottom, items))
                                    }
                                } );
                            } else {
                                // The destination is cleared before a new cart is created, so an
                                // empty old cart is not carried forward.
                                activity.clearDestination()
                                activity.showProgressDialog();
                                activity.dynamicBookingFlowHelper?.initializeNewCart(object: DynamicCallback{
                                    override fun operationStatus(result: Boolean) {
                                        activity.dismissProgressDialog();
                                        // The chooser opens only when the new cart was created; on
                                        // failure the dialog is just dismissed.
                                        if (result) {
                                            val items = Bundle()
                                            items.putString("product_id", data.actionURL.split("product_id=")[1])
                                            EventBus.getDefault().post(Event_AddToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, DynamicPopupModalitiesV2(), "chooseProduct", R.anim.enter_from_bottom, R.anim.exit_to_bottom, items))
                                        }
                                    }
                                } );
                            }
                        } else {
                            // With no incomplete cart at all, this is the same flow as the
                            // empty-cart branch above.
                            activity.clearDestination()
                            activity.showProgressDialog();
                            activity.dynamicBookingFlowHelper?.initializeNewCart(object: DynamicCallback{
                                override fun operationStatus(result: Boolean) {
                                    activity.dismissProgressDialog();
                                    if (result) {
                                        val items = Bundle()
                                        items.putString("product_id", data.actionURL.split("product_id=")[1])
                                        EventBus.getDefault().post(Event_AddToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, DynamicPopupModalitiesV2(), "chooseProduct", R.anim.enter_from_bottom, R.anim.exit_to_bottom, items))
                                    }
                                }
                            } );
                        }
                    }
                    "new_product" -> {
                        if (User.getCurrentUser().inCompleteCart != null) {
                            if (Integer.parseInt(User.getCurrentUser().inCompleteCart.cartProductCount) > 0) {
                                activity.showProgressDialog();
                                // The existing cart is reloaded first, then the template
                                // components for this bubble's id are loaded, whatever the
                                // callback result.
                                activity.dynamicBookingFlowHelper?.loadCart(Integer.parseInt(User.getCurrentUser().inCompleteCart.cartID), object: DynamicCallback{
                                    override fun operationStatus(result: Boolean) {
                                        activity.dismissProgressDialog()
                                        activity.dynamicBookingFlowHelper?.loadCartTemplateIDComponentsLoadView(data.id)
                                    }
                                } );
                            } else {
                                activity.clearDestination()
                                // This path starts the booking straight from the template id, with
                                // no progress dialog and no callback.
                                activity.dynamicBookingFlowHelper?.initializeBookingWithCartTemplateIDV2(data.id)
                            }
                        } else {
                            activity.clearDestination()
                            activity.dynamicBookingFlowHelper?.initializeBookingWithCartTemplateIDV2(data.id)
                        }
                    }
                }
            }

    }
    override fun getItemCount(): Int {
        // One extra slot holds the footer, so an empty list still yields one item, the footer.
        return deepLinkBubbleData.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 bubbles, positions 0 to 2 are bubbles and position 3 is the footer.
        return if (position == deepLinkBubbleData.size) {
            TYPE_FOOTER
        } else {
            TYPE_HOMESCREENBUBBLEBANNER
        }
    }


    /**
     * Holds the image and title views from the binding so bindView can set them without looking
     * them up again.
     */
    class DeepLinkBubbleButtonViewHolder(binding: EntryDeeplinkBubblebuttonButtonBinding) : ViewHolder(binding.root) {
        var beyondSootheImage: SimpleDraweeView
        var title: TextView

        init {
            beyondSootheImage = binding.simpledraweeviewDeeplinkbubblebuttonImage
            title = binding.textviewDeeplinkbubblebuttonTitle
        }
    }
    class DeepLinkBubbleButtonFooterViewHolder(binding: EntryDeeplinkBubblebuttonButtonFooterBinding) : ViewHolder(binding.root) {
    }
}
