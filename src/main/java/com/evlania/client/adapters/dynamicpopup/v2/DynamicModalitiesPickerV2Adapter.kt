/*
 * Lists the booking options of one product in a RecyclerView and turns a tap on an option into
 * navigation. getItemCount and getItemViewType choose between a single placeholder row, when the
 * selections list is empty, and one option row per selection. onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder passes the holder to a bind method chosen by its class.
 * Option rows read the host MainActivity's dynamicBookingFlowHelper to style the member price
 * cell. A tap on an available, non-hidden row stores mainProduct on that helper, sends a tracking
 * call and posts an EventBus event that pushes DynamicBookingSelectionsV2.
 */
package com.evlania.client.adapters.dynamicpopup.v2

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.databinding.EntryDynamicModalitiesgroupEntryBinding
import com.evlania.client.databinding.EntryDynamicpopupNomodalitiesavailableBinding
import com.evlania.client.databinding.EntryIgnoreBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.fragments.dynamicbookingflow.v2.DynamicBookingSelectionsV2
import com.evlania.client.fragments.soothepass.v2.SoothePassNotSubscribedMenu
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.booking.DynamicBookingData
import com.evlania.client.model.booking.DynamicObject
import com.evlania.client.model.usermodels.User
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible
import org.greenrobot.eventbus.EventBus

/**
 * activity must be a MainActivity, because bindModalities casts it. hidden dims every option row
 * and disables its click, and mainProduct is handed on to the next screen when an option is
 * chosen.
 */
class DynamicModalitiesPickerV2Adapter(
    val activity: Activity,
    val selections: ArrayList<DynamicObject.Option>?,
    val hidden: Boolean,
    val mainProduct: DynamicBookingData.Product?
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * View type ids. TYPE_NOOPTIONS is returned only when selections is non-null and empty.
     */
    companion object {
        private const val TYPE_OPTION = 0
        private const val TYPE_NOOPTIONS = 1
    }

    /**
     * Inflated for any view type other than the two constants; onBindViewHolder does no binding
     * for it.
     */
    class DynamicGenericPickerWithImageIgnore(val binding: EntryIgnoreBinding): RecyclerView.ViewHolder(binding.root)
    class DynamicNoModalitiesAvailableViewHolder(val binding: EntryDynamicpopupNomodalitiesavailableBinding): RecyclerView.ViewHolder(binding.root)
    class DynamicModalitiesViewHolder(val binding: EntryDynamicModalitiesgroupEntryBinding): RecyclerView.ViewHolder(binding.root)


    /**
     * Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_OPTION -> DynamicModalitiesViewHolder(
                binding =  EntryDynamicModalitiesgroupEntryBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
            )
            TYPE_NOOPTIONS -> DynamicNoModalitiesAvailableViewHolder(
                binding =  EntryDynamicpopupNomodalitiesavailableBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
            )
            else -> DynamicGenericPickerWithImageIgnore(
                binding =  EntryIgnoreBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
            )
        }
    }

    /**
     * Dispatches on the holder's class, so the ignore holder falls through with nothing bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is DynamicModalitiesViewHolder -> bindModalities(holder = holder, position = position)
            is DynamicNoModalitiesAvailableViewHolder -> bindNoModalitiesAvailable(holder = holder, position = position)
        }
    }

    /**
     * The position indexes selections directly, which holds because in the option case the row
     * count equals selections.size.
     */
    private fun bindModalities(holder: DynamicModalitiesViewHolder, position: Int) {
        val modality: DynamicObject.Option? = selections?.get(position)

        // NOTE: grey out this button if it's unavailable or hidden
        holder.binding.constraintlayoutDynamicmodalitiesgroupentryContainer.alpha = if(!hidden && (modality == null || modality.available)) 1f else .5f
        holder.binding.textviewDynamicmodalitiesgroupentryTitle.alpha = if(!hidden && (modality == null || modality.available)) 1f else .5f
        holder.binding.textviewDynamicmodalitiesgroupentryDescription.alpha = if(!hidden && (modality == null || modality.available)) 1f else .5f
        holder.binding.imageviewDynamicmodalitiesgroupentryImage.alpha = if(!hidden && (modality == null || modality.available)) 1f else .5f
        holder.binding.textviewDynamicmodalitiesgroupentryNonmemberPrice.alpha = if(!hidden && (modality == null || modality.available)) 1f else .5f

        // NOTE: get the image
        holder.binding.imageviewDynamicmodalitiesgroupentryImage.setImageDrawable(null)
        // Walks every image index, and each image of kind "card_display_image" sets the URI, so
        // the last match wins. An empty list gives the range 0..-1, the loop never runs, and the
        // image stays cleared.
        modality!!.images!!.indices.let {
            for (each in it.first..it.last) {
                when {
                    modality.images?.get(each)?.kind == "card_display_image" -> {
                        holder.binding.imageviewDynamicmodalitiesgroupentryImage.setImageURI(modality.images?.get(each)?.url)
                    }
                }
            }
        }
        // NOTE: show the soothpass cell now
        // if we have soothepass, show unlocked cell
        val activityCasted = (activity as MainActivity)
        // The member cell is shown on every bind and then styled one of two ways below.
        val soothepassModalitiesMembersCell = holder.binding.soothepassModalitiesMembersCell.root
        soothepassModalitiesMembersCell.visible()
        // Unlocked style applies when the helper reports a pass for this booking: green tint,
        // unlock icon and a hidden info icon. The else branch resets each of these properties, so
        // a recycled row does not keep the green styling.
        if(activityCasted.dynamicBookingFlowHelper != null && activityCasted.dynamicBookingFlowHelper?.hasSoothePassForBooking() == true) {
            soothepassModalitiesMembersCell.findViewById<MaterialCardView>(R.id.soothepass_member_container).backgroundTintList = ContextCompat.getColorStateList(activity, R.color.green50)
            val img_lock_icon = soothepassModalitiesMembersCell.findViewById<ImageView>(R.id.soothepass_item_lockicon)
            img_lock_icon.imageTintList = ContextCompat.getColorStateList(activity, R.color.green300)
            img_lock_icon.setImageResource(R.drawable.unlock_icon)
            soothepassModalitiesMembersCell.findViewById<View>(R.id.soothepass_item_infoicon).gone()
            val txt_discount_soothpass = soothepassModalitiesMembersCell.findViewById<TextView>(R.id.soothepass_item_discount)
            txt_discount_soothpass.text = activity.getString(R.string.soothepass_members_price, modality?.fromMemberPrice)
            txt_discount_soothpass.textSize = 12f
            txt_discount_soothpass.setTextColor(ContextCompat.getColor(activity, R.color.green300))
        } else {
            // resolveAttribute with resolveRefs true yields the resource id of the themed colour,
            // which ContextCompat then loads as a colour or tint list.
            val contentPrimary = TypedValue()
            activityCasted.theme.resolveAttribute(R.attr.contentSecondary_DarkSecondary, contentPrimary, true)
            val contentPrimaryID = contentPrimary.resourceId

            val backgroundPrimary = TypedValue()
            activityCasted.theme.resolveAttribute(R.attr.backgroundSecondary_DarkSecondary, backgroundPrimary, true)
            val backgroundPrimaryID = backgroundPrimary.resourceId
            soothepassModalitiesMembersCell.findViewById<MaterialCardView>(R.id.soothepass_member_container).backgroundTintList = ContextCompat.getColorStateList(activity, backgroundPrimaryID)
            val txt_discount_soothpass = soothepassModalitiesMembersCell.findViewById<TextView>(R.id.soothepass_item_discount)
            txt_discount_soothpass.text = activity.getString(R.string.soothepass_members_price, modality?.fromMemberPrice)
            txt_discount_soothpass.textSize = 12f
            txt_discount_soothpass.setTextColor(ContextCompat.getColor(activity, contentPrimaryID))
            soothepassModalitiesMembersCell.findViewById<View>(R.id.soothepass_item_infoicon).visible()
            val img_lock_icon = soothepassModalitiesMembersCell.findViewById<ImageView>(R.id.soothepass_item_lockicon)
            img_lock_icon.imageTintList = ContextCompat.getColorStateList(activity, contentPrimaryID)
            img_lock_icon.setImageResource(R.drawable.lock_icon)
        }

        // if the member price is a range, show the non-member price as a range too,
        // otherwise show a single non-member price
        if(modality!!.fromMemberPrice != modality.toMemberPrice) {
            val priceText = "${modality.fromPrice?.replace(".00", "")}-${modality.toPrice?.replace(".00", "")} NonMember"
            holder.binding.textviewDynamicmodalitiesgroupentryNonmemberPrice.text = priceText
        } else {
            val priceText = "${modality.fromPrice?.replace(".00", "")} NonMember"
            holder.binding.textviewDynamicmodalitiesgroupentryNonmemberPrice.text = priceText
        }
        holder.binding.textviewDynamicmodalitiesgroupentryTitle.text = modality.title
        holder.binding.textviewDynamicmodalitiesgroupentryDescription.text = modality.shortDescription

        // Set on every bind, even though the info icon is gone in the unlocked style. It opens
        // SoothePassNotSubscribedMenu from the bottom with from_booking_flow set to true.
        holder.binding.soothepassModalitiesMembersCell.root.findViewById<ImageView>(R.id.soothepass_item_infoicon).setOnClickListener {
            val from_booking_flow = Bundle()
            from_booking_flow.putBoolean("from_booking_flow", true)
            EventBus.getDefault().post(Event_AddToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, SoothePassNotSubscribedMenu(), "soothepass_modalities_booking", R.anim.enter_from_bottom, R.anim.exit_to_bottom, from_booking_flow))
        }

        /**
         * NOTE: if the whole thing is hidden, we want to disable it and ignore
         * the click event
         */
        when {
            // An empty listener replaces any navigation listener left over from a recycled holder,
            // so taps do nothing. Hidden is checked before availability.
            hidden -> {
                holder.binding.constraintlayoutDynamicmodalitiesgroupentryContainer.setOnClickListener {}
            }
            !modality.available -> {
                holder.binding.constraintlayoutDynamicmodalitiesgroupentryContainer.setOnClickListener {}
            }
            else -> {
                // click listener
                holder.binding.constraintlayoutDynamicmodalitiesgroupentryContainer.setOnClickListener {
                    // The next fragment receives the product and the chosen option under the keys
                    // "mainProduct" and "modality".
                    val bundle = Bundle()
                    bundle.putParcelable("mainProduct", mainProduct)
                    bundle.putParcelable("modality", modality)

                    // The helper's product is set before navigation, so the flow helper and the
                    // bundle refer to the same product.
                    activity.dynamicBookingFlowHelper?.product = mainProduct

                    // MARK: SERVICE SELECTION TRACKING
                    val isRebookingCart = (activity.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0 as Cart?)
                    val isRebook = activity.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.rebook == true
                    // Booleans are sent as the strings "Yes"/"No", and skipped is always "no" on
                    // this path.
                    Tracking.Booking.bookingServiceSelect(
                        originVCName = "fragment_dynamicpopup_modalitieslist",
                        cart = isRebookingCart,
                        isRebook = isRebook,
                        serviceCategory = mainProduct?.title,
                        firstTimeBooking = if(User.getCurrentUser().firstTimeBooker) "Yes" else "No",
                        skipped = "no",
                        serviceModality = modality.slug
                    )

                    val dynamicSelectionsFragmentV2 = DynamicBookingSelectionsV2()
                    // Pushes the selections fragment into the main container, sliding in from the
                    // right.
                    EventBus.getDefault().post(Event_AddToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, dynamicSelectionsFragmentV2, "dynamicbookingselectionsv2", R.anim.enter_from_right, R.anim.exit_to_right, bundle))
                }
            }
        }
        // The no-providers label shows only for unavailable options. It is set on every bind, so
        // recycled rows reset it.
        holder.binding.textviewDynamicmodalitiesgroupentryNoprosAvailable.visibility = if(!modality.available) View.VISIBLE else View.GONE
    }

    /**
     * The placeholder row's only behaviour: tapping its title posts a pop-back-stack action.
     */
    private fun bindNoModalitiesAvailable(holder: DynamicNoModalitiesAvailableViewHolder, position: Int) {
        holder.binding.textviewDynamicgenericpickerwithimageTitle.setOnClickListener {
            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_POP_BACKSTACK))
        }
    }

    /**
     * A null list gives 0 rows, an empty list gives 1 placeholder row, and n options give n rows.
     */
    override fun getItemCount(): Int {
        return if(selections?.size == 0) 1 else selections?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type. A null list returns TYPE_OPTION, but the count is
        // then 0, so no row is bound.
        return if(selections?.size == 0) TYPE_NOOPTIONS else TYPE_OPTION
    }
}
