/*
 * Shows an order summary from either a Cart or a Subscription passed in the fragment arguments: a
 * total price text and two RecyclerViews of billing line items, above and below a divider. The
 * getInstance overloads write the arguments and setupVariables reads them back. setupLogic then
 * picks the source, cart first and then subscription, and hands the values to setParams, popping
 * the fragment when neither exists. Tapping the summary container flips the line-items position
 * kept in DynamicBookingFlowHelper and posts it as an Event_UpdateBillingLineUI on the default
 * EventBus.
 */
package com.evlania.client.fragments.dynamic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.evlania.client.SootheApplication
import com.evlania.client.adapters.billing.NewBillingLineAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentOrdersummaryitemsBinding
import com.evlania.client.event_bus.uiactions.Event_UpdateBillingLineUI
import com.evlania.client.helper.DynamicBookingFlowHelper
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.billingandpayments.BillingLineItem
import com.evlania.client.model.sootheplus.Subscription

import org.greenrobot.eventbus.EventBus

class Booking_OrderSummaryItems : BaseFragment(), FragmentHelperInterface {

    private var _binding: FragmentOrdersummaryitemsBinding? = null //This property is only valid between onCreateView and onDestroyView

    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Filled by setupVariables from the "cart" argument; when non-null it takes priority over
     * subscription in setupLogic.
     */
    private var cart: Cart? = null
    /**
     * Read from the "billingLineHelper" argument key and used only when cart is null.
     */
    private var subscription: Subscription? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOrdersummaryitemsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)
        // Injection runs before the setup calls, and setupVariables must come before setupLogic,
        // which reads cart and subscription.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)

        view.setOnClickListener {

            // Tapping empty space in the root view dismisses the keyboard; mActivity!! throws if
            // it is null at that moment.
            hideSoftKeyboard(mActivity!!)
        }
    }

    companion object {

        fun getInstance(cart: Cart?): Booking_OrderSummaryItems {
            // A null cart still writes the "cart" key, so containsKey is true, getParcelable
            // yields null, and with no subscription setupLogic pops the fragment.
            val bundle = Bundle()
            val booking_orderSummaryItems = Booking_OrderSummaryItems()
            bundle.putParcelable("cart", cart)
            booking_orderSummaryItems.arguments = bundle
            return booking_orderSummaryItems
        }

        @JvmStatic
        fun getInstance(cart: Cart?, isIndependent: Boolean): Booking_OrderSummaryItems {
            val bundle = Bundle()
            val booking_orderSummaryItems = Booking_OrderSummaryItems()
            bundle.putParcelable("cart", cart)
            bundle.putBoolean("isIndependent", isIndependent)
            booking_orderSummaryItems.arguments = bundle
            return booking_orderSummaryItems
        }

        fun getInstance(subscription: Subscription?): Booking_OrderSummaryItems {
            // Stores the subscription under the "billingLineHelper" key, which setupVariables
            // reads back into subscription.
            val bundle = Bundle()
            val booking_orderSummaryItems = Booking_OrderSummaryItems()
            bundle.putParcelable("billingLineHelper", subscription)
            booking_orderSummaryItems.arguments = bundle
            return booking_orderSummaryItems
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


    override fun setupVariables(view: View) {
        val bundle = arguments
        if (bundle != null) {
            // Without a "cart" or "billingLineHelper" key, both stay null and setupLogic pops this
            // fragment off the back stack.
            if (bundle.containsKey("cart")) {
                cart = bundle.getParcelable("cart")
            }
            if (bundle.containsKey("billingLineHelper")) {
                subscription = bundle.getParcelable("billingLineHelper")
            }
        }
    }

    override fun setupUI(view: View) {}

    override fun setupLogic(view: View) {
        // The run blocks always yield Unit, so popBackStack runs only when neither a cart nor a
        // subscription was passed.
        cart?.run {
            //Get Active/selected Tier
            if (subscriptions?.subscriptionTierId != null) {
                // Each tier whose id equals tierId calls setParams. With duplicate ids the last
                // match wins, and with no match setParams never runs, so the views keep their
                // layout defaults. Example: tiers with ids [4, 7] and tierId 7 use
                // tiers[1].chargeTotal with the cart's billing subtotal.
                val tierId = cart?.subscriptions?.subscriptionTierId

                // The !! throws if subscriptionTiers is null while subscriptionTierId is set.
                for (i in cart?.subscriptions?.subscriptionTiers?.indices!!) {
                    if (cart?.subscriptions?.subscriptionTiers?.get(i)?.id == tierId) {

                        // Copying into new ArrayLists turns a null item list into an empty one,
                        // which setParams then treats as hidden for the top list.
                        val topLineItems = ArrayList(cart?.subscriptions?.subscriptionTiers?.get(i)?.topBillingLineItems ?: arrayListOf())
                        val bottomLineItems = ArrayList(cart?.subscriptions?.subscriptionTiers?.get(i)?.bottomBillingLineItems ?: arrayListOf())
                        setParams(
                                cart?.subscriptions?.subscriptionTiers?.get(i)?.chargeTotal,
                                cart?.billing?.subtotal,
                                topLineItems,
                                bottomLineItems
                        )
                    }
                }
            } else {
                // Without a selected tier, the total shown is the cart billing's priceWithTip
                // rather than a tier charge.
                val topLineItems = ArrayList(cart?.billing?.topBillingLineItems ?: arrayListOf())
                val bottomLineItems = ArrayList(cart?.billing?.bottomBillingLineItems ?: arrayListOf())
                setParams(
                        cart?.billing?.priceWithTip,
                        cart?.billing?.subtotal,
                        topLineItems,
                        bottomLineItems
                )
            }
        } ?: subscription?.run {
            // Reached only when cart is null; it uses the subscription's own chargeTotal and
            // subTotal.
            setParams(
                    chargeTotal,
                    subTotal,
                    ArrayList(topBillingLineItems ?: arrayListOf()),
                    ArrayList(bottomBillingLineItems ?: arrayListOf())
            )
        } ?: popBackStack()
    }

    /**
     * Builds fresh layout managers and adapters on every call, so a later call replaces the lists
     * instead of adding to them. It reads binding, so it must run between onCreateView and
     * onDestroyView.
     */
    private fun setParams(totalPrice: String?, subtotalPrice: String?, topBillingLineItems: ArrayList<BillingLineItem>?, bottomBillingLineItems: ArrayList<BillingLineItem>?) {

        binding.textviewOrdersummaryitemsTotalprice.text = totalPrice
        binding.listviewOrdersummaryitemsTopbillinglineitems.layoutManager = LinearLayoutManager(requireActivity())
        binding.listviewOrdersummaryitemsTopbillinglineitems.itemAnimator = DefaultItemAnimator()
        binding.listviewOrdersummaryitemsTopbillinglineitems.adapter = NewBillingLineAdapter(
                requireActivity(),
                topBillingLineItems
        )

        binding.listviewOrdersummaryitemsBottombillinglineitems.layoutManager = LinearLayoutManager(requireActivity())
        binding.listviewOrdersummaryitemsBottombillinglineitems.itemAnimator = DefaultItemAnimator()
        binding.listviewOrdersummaryitemsBottombillinglineitems.adapter = NewBillingLineAdapter(
                requireActivity(),
                bottomBillingLineItems)

        //If there is no line items, then dont show...
        binding.listviewOrdersummaryitemsTopbillinglineitems.visibility = if (topBillingLineItems.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The divider follows the top list's visibility; the bottom list stays visible even when
        // it is empty.
        binding.viewOrdersummaryitemsDividerline.visibility = if (topBillingLineItems.isNullOrEmpty()) View.GONE else View.VISIBLE

        // The toggle listener is attached only here, so if setParams never runs the container
        // ignores taps.
        binding.constraintlayoutOrdersummaryitemsContainer.setOnClickListener {
            onClickedContainer()
        }
    }

    private fun onClickedContainer() {
        // The event carries the flipped position, computed from the shared flag before the next
        // line updates it. For example, DOWN posts UP and then stores UP, so both lines must read
        // the same old value.
        EventBus.getDefault().post(Event_UpdateBillingLineUI(if (DynamicBookingFlowHelper.billingLineItemsPosition === DynamicBookingFlowHelper.LineItemsPosition.DOWN) DynamicBookingFlowHelper.LineItemsPosition.UP else DynamicBookingFlowHelper.LineItemsPosition.DOWN))
        // Flips the position held in DynamicBookingFlowHelper, so the next tap from any instance
        // posts the opposite value.
        if (DynamicBookingFlowHelper.billingLineItemsPosition === DynamicBookingFlowHelper.LineItemsPosition.DOWN) DynamicBookingFlowHelper.billingLineItemsPosition = DynamicBookingFlowHelper.LineItemsPosition.UP else DynamicBookingFlowHelper.billingLineItemsPosition = DynamicBookingFlowHelper.LineItemsPosition.DOWN
    }

}
