/*
 * Shows one header row per cart product on an enhancements upsell screen: the client name and
 * service, a price block chosen by membership state, service details, edit and delete controls,
 * and a nested horizontal list of add-on options. Each bind reads the shared cartProducts list by
 * position and relies on the host activity being a MainActivity whose dynamicBookingFlowHelper
 * supplies the booking state and the cart operations. Taps lead back out in three ways: through
 * toggleSoothePassInterface, through the helper's cart calls with a progress dialog shown around
 * them, or through EventBus posts that push the membership menu fragment, refresh the review
 * screen or return to the home screen.
 */
package com.evlania.client.adapters.dynamicadapters

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.EntryEnhancementsupsellHeaderBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.fragments.soothepass.v2.SoothePassNotSubscribedMenu
import com.evlania.client.interfaces.CartProductEnhancementsAdd
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.interfaces.SoothePassToggleInterface
import com.evlania.client.interfaces.UpdateContinuePricing
import com.evlania.client.model.appointmentsandcarts.CartProduct
import com.evlania.client.model.appointmentsandcarts.carts.ProductAddOnOptions
import com.evlania.client.model.appointmentsandcarts.newCarts.SoothePass
import com.evlania.client.model.usermodels.User
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible
import org.greenrobot.eventbus.EventBus

/**
 * Row positions index straight into cartProducts. pickAProOrRebook hides the edit and delete
 * controls on every row. pricingInterface is passed unchanged to each nested add-on adapter.
 */
class DynamicEnhancementsUpsellContainerAdapter(
    internal val activity: Activity,
    private val pickAProOrRebook: Boolean,
    private val cartProducts: ArrayList<CartProduct>,
    private val pricingInterface: UpdateContinuePricing,
    private val subscriptionInCart: Boolean = false,
    private val soothePass: SoothePass,
    internal val toggleSoothePassInterface: SoothePassToggleInterface
) :
    RecyclerView.Adapter<DynamicEnhancementsUpsellContainerAdapter.EnhancementsHeader>() {

    /**
     * The row is inflated with attachToParent set to false, because RecyclerView attaches the view
     * itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): EnhancementsHeader {
        LayoutInflater.from(viewGroup.context)
        return EnhancementsHeader(
            EntryEnhancementsupsellHeaderBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false
            )
        )
    }

    override fun onBindViewHolder(holder: EnhancementsHeader, position: Int) {
        val cartProduct = cartProducts[position]
        // Any exception while binding, such as a failed cast, is
        // printed and swallowed, leaving the row only partly bound.
        try {
            // For example, clientName "anna" and title "Massage" give "Anna's Massage" after the
            // first character is uppercased. A null title prints as "null".
            val nameAndService = "${cartProduct.clientName}'s ${cartProduct.product?.title}"
            holder.binding.textviewEnhancementsupsellNameandservice.text = nameAndService.replaceFirstChar { it.uppercaseChar() }
            // The cast to MainActivity happens inside the try, so on any other activity the
            // exception is caught and only the name line is bound. When the helper reports a pass
            // for this booking, the member price is shown, with the regular price struck through
            // next to it.
            if ((activity as MainActivity).dynamicBookingFlowHelper?.hasSoothePassForBooking() == true) {

                holder.binding.textviewEnhancementsupsellPrice.text = cartProduct?.cartProductMainOption?.memberPrice
                holder.binding.textviewEnhancementsupsellStrikethroughprice.text = cartProduct?.cartProductMainOption?.price
                // OR-ing in the strike flag keeps any paint flags the view already has.
                holder.binding.textviewEnhancementsupsellStrikethroughprice.paintFlags =
                    holder.binding.textviewEnhancementsupsellStrikethroughprice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG


                holder.binding.textviewEnhancementsupsellPrice.visible()
                holder.binding.viewEnhancementsupsellPriceline.visible()

                holder.binding.textviewEnhancementsupsellMemberprice.gone()
                holder.binding.textviewEnhancementsupsellStrikethroughprice.visible()
                holder.binding.textviewEnhancementsupsellFreewithsoothepass.gone()
            } else {
                // A paused pass shows only the regular price. The price line, the member price and
                // the struck-through price are all hidden.
                if(User.getCurrentUser().soothePass.state != null && User.getCurrentUser().soothePass.state == "paused"){
                    holder.binding.textviewEnhancementsupsellPrice.text = cartProduct?.cartProductMainOption?.price
                    holder.binding.textviewEnhancementsupsellStrikethroughprice.text = cartProduct?.cartProductMainOption?.price
                    holder.binding.textviewEnhancementsupsellStrikethroughprice.paintFlags =
                        holder.binding.textviewEnhancementsupsellStrikethroughprice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                    holder.binding.textviewEnhancementsupsellPrice.visible()

                    holder.binding.viewEnhancementsupsellPriceline.gone()
                    holder.binding.textviewEnhancementsupsellMemberprice.gone()
                    holder.binding.textviewEnhancementsupsellStrikethroughprice.gone()
                    holder.binding.textviewEnhancementsupsellFreewithsoothepass.gone()
                } else if(soothePass.available == true){
                    val memberRateString = activity.getString(R.string_2.soothepass_price__with_soothepass, cartProduct.cartProductMainOption?.memberPrice)
                    holder.binding.textviewEnhancementsupsellPrice.text = cartProduct.cartProductMainOption?.price

                    // This removes every ".00" in the text, so "$80.00" becomes "$80" while
                    // "$80.50" stays as it is.
                    holder.binding.textviewEnhancementsupsellMemberprice.text = memberRateString.replace(".00","")
                    holder.binding.textviewEnhancementsupsellMemberprice.setOnClickListener {
                        // If the helper holds enhancement selections that are not empty, they are
                        // saved first through addEnhancementsSkipReview. The menu opens only once
                        // that callback returns, and the returned status is not checked.
                        if(activity.dynamicBookingFlowHelper?.addEnhancementSelections != null && (activity).dynamicBookingFlowHelper?.addEnhancementSelections.isNullOrEmpty() == false &&(activity).dynamicBookingFlowHelper?.addEnhancementSelections?.size!! > 0 ){
                            activity.showProgressDialog()
                            activity.dynamicBookingFlowHelper?.addEnhancementsSkipReview( object :
                                DynamicCallback {
                                override fun operationStatus(status: Boolean) {
                                    activity.dismissProgressDialog()
                                    // The pass popup is turned off before the menu fragment is
                                    // pushed.
                                    toggleSoothePassInterface.disableSoothePassPopup()
                                    // The menu fragment is pushed into the main container with a
                                    // fixed back-stack tag, bottom slide animations and a bundle
                                    // that marks it as opened from the booking flow.
                                    EventBus.getDefault().post(
                                        Event_AddToBackStackBundle(
                                            R.id.framelayout_mainactivity_maincontainer,
                                            SoothePassNotSubscribedMenu(),
                                            "soothepass_modalities_booking",
                                            R.anim.enter_from_bottom,
                                            R.anim.exit_to_bottom,
                                            bundleOf("from_booking_flow" to true )
                                        )
                                    )
                                }
                            })
                        } else {
                            // With no saved selections, the same menu opens straight away, without
                            // a progress dialog.
                            EventBus.getDefault().post(
                                Event_AddToBackStackBundle(
                                    R.id.framelayout_mainactivity_maincontainer,
                                    SoothePassNotSubscribedMenu(),
                                    "soothepass_modalities_booking",
                                    R.anim.enter_from_bottom,
                                    R.anim.exit_to_bottom,
                                    bundleOf("from_booking_flow" to true )
                                )
                            )
                        }
                    }

                    holder.binding.textviewEnhancementsupsellPrice.visible()
                    holder.binding.viewEnhancementsupsellPriceline.visible()
                    holder.binding.textviewEnhancementsupsellFreewithsoothepass.gone()
                    holder.binding.textviewEnhancementsupsellStrikethroughprice.gone()
                    holder.binding.textviewEnhancementsupsellMemberprice.visible()

                    // The discount banner and its click handler are set up only when the pass
                    // carries a discount. Its label is filled from the discount's serviceText.
                    if (soothePass.discount.hasDiscount) {
                        holder.binding.soothepassDiscountInactiveContainer.visible()
                        holder.binding.soothepassDiscountInactiveDesc.text = activity.getString(R.string_2.soothepass_discount_ab_test_service_label, soothePass.discount.serviceText)
                        holder.binding.soothepassDiscountInactiveContainer.setOnClickListener {
                            EventBus.getDefault().post(
                                Event_AddToBackStackBundle(
                                    R.id.framelayout_mainactivity_maincontainer,
                                    SoothePassNotSubscribedMenu(),
                                    "soothepass_modalities_booking",
                                    R.anim.enter_from_bottom,
                                    R.anim.exit_to_bottom,
                                    bundleOf("from_booking_flow" to true)
                                )
                            )
                        }
                    }

                }  else {
                    // Without a usable pass, only the regular price is shown.
                    holder.binding.textviewEnhancementsupsellPrice.text = cartProduct.cartProductMainOption?.price
                    holder.binding.textviewEnhancementsupsellPrice.visible()
                    holder.binding.viewEnhancementsupsellPriceline.gone()
                    holder.binding.textviewEnhancementsupsellMemberprice.gone()
                    holder.binding.textviewEnhancementsupsellStrikethroughprice.gone()
                    holder.binding.textviewEnhancementsupsellFreewithsoothepass.gone()

                }
            }
            // An instant-confirm booking names the first therapist preference. A null or empty
            // list prints "null".
            if(activity.dynamicBookingFlowHelper?.isInstantConfirm == true) {
                // For example, a 60-minute product whose option title is "Swedish" prints "60 min
                // Swedish" on the first line, followed by the instant-confirm line.
                holder.binding.textviewEnhancementsupsellServicesdetailslineone.text =
                    "${cartProduct.sessionLength} min ${cartProduct.cartProductMainOption?.title}\nInstant Confirmed with ${cartProduct.pickAProTherapistPreferences?.getOrNull(0)?.getDisplayName()}"
            } else {
                // Otherwise the product's own subtitle is shown as the details line.
                holder.binding.textviewEnhancementsupsellServicesdetailslineone.text =
                    cartProduct.subtitle
            }
             holder.binding.constraintlayoutEnhancementsupsellEditdetails.visibility =
                if (pickAProOrRebook) View.GONE else View.VISIBLE
             holder.binding.constraintlayoutEnhancementsupsellDeletecartproduct.visibility =
                 if (pickAProOrRebook) View.GONE else View.VISIBLE
            // This assignment decides delete visibility in the end. The control is hidden for
            // pick-a-pro or rebook flows, and whenever only one product is in the cart.
            holder.binding.constraintlayoutEnhancementsupsellDeletecartproduct.visibility = if (pickAProOrRebook || cartProducts.size == 1) View.GONE else View.VISIBLE
            
            holder.binding.constraintlayoutEnhancementsupsellEditdetails.setOnClickListener {
                // The position captured at bind time is passed on, so edit targets the index the
                // row held when it was last bound.
                toggleSoothePassInterface.saveEnhancementsGoToEdit(position)
            }
            holder.binding.constraintlayoutEnhancementsupsellDeletecartproduct.setOnClickListener {
                // With only one product, deleting it means cancelling the whole appointment. A
                // confirmation dialog is shown, and confirming returns to the home screen.
                if (cartProducts.size == 1) {
                    val alert = CustomAlertDialog(
                        activity, object : MessageCallback {
                            override fun onConfirm() {
                                EventBus.getDefault()
                                    .post(Eventbus_Actions(Actions.EVENT_POPSTACK_OPEN_NAV, "homeScreen"))
                            }
                        },
                        false,
                        true
                    )
                    alert.displayDoubleAlert(
                        "Are you sure you want to cancel this appointment?",
                        "This action cannot be undone",
                        "Yes, Cancel",
                        "No, I changed my mind"
                    )
                } else {
                    activity.showProgressDialog()
                    // Several products: the helper removes the product at this position. The
                    // review screen is then refreshed whatever status comes back.
                    activity.dynamicBookingFlowHelper?.deleteProductFromCart(position, object :
                        DynamicCallback {
                        override fun operationStatus(status: Boolean) {
                            activity.dismissProgressDialog()
                            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_REFRESH_REVIEW_SCREEN))
                        }
                    })
                }

            }

            // A new nested adapter is built on every bind, from the helper cast to
            // CartProductEnhancementsAdd and from this product's id, add-on options and option
            // ids. The add-on options must already be an ArrayList, or the cast throws and the
            // catch below skips the rest of the bind.
            val enhancementsAdapter = DynamicEnhancementsUpsellAdapter(activity, activity.dynamicBookingFlowHelper as CartProductEnhancementsAdd, cartProduct.id, cartProduct.cartProductAddOnOptions as ArrayList<ProductAddOnOptions>, pricingInterface, cartProduct.optionIDs)
            holder.binding.textviewEnhancementsupsellEnhanceyourexperience.gone()
            // The nested list scrolls horizontally, and it gets a fresh layout manager on every
            // bind.
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

            holder.binding.recyclerviewServicesdetailsenhancements.layoutManager = layoutManager
            holder.binding.recyclerviewServicesdetailsenhancements.adapter = enhancementsAdapter

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The count is taken from the shared cartProducts list, one row per product.
     */
    override fun getItemCount(): Int {
        return cartProducts.size
    }

    /**
     * The holder keeps the view binding, so onBindViewHolder reaches the row's views directly
     * without looking them up.
     */
    class EnhancementsHeader(val binding: EntryEnhancementsupsellHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

}
