/*
 * Shows the review step of a booking flow: it reads the cart held by MainActivity's
 * dynamicBookingFlowHelper and renders the price, address, date, enhancements and pass box, then
 * lets the user exit or continue. onViewCreated injects dependencies and then runs setupVariables,
 * setupUI and setupLogic in that order, so the blind-auction flag exists before the checkbox uses
 * it. Event bus refreshes, the pass-removal callback and first display all go through renderViews,
 * which re-reads the cart from the helper each time. Continue first posts the blind-auction choice
 * through mPickAProHelper. Its LiveData observer then calls continueToCheckout, which either opens
 * the pass selector popup or saves enhancements through the helper.
 */
package com.evlania.client.fragments.dynamicbookingflow.v1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.dynamicadapters.DynamicEnhancementsUpsellContainerAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.DividerItemDecorator
import com.evlania.client.databinding.FragmentDynamicbookingReviewBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.fragments.dynamicpopups.DynamicPopupAddressListFragment
import com.evlania.client.fragments.dynamicpopups.DynamicPopupSoothePassSelectorFragment
import com.evlania.client.fragments.dynamicpopups.DynamicPopupTimeDateFragment
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.SoothePassToggleInterface
import com.evlania.client.interfaces.UpdateContinuePricing
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.appointmentsandcarts.newCarts.SoothePass
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.networking.helpers.pickAPro.PickAProHelper
import com.evlania.client.utilities.GlobalConstants
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible

import java.text.DecimalFormat

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class DynamicReview : BaseFragment(), FragmentHelperInterface, UpdateContinuePricing, SoothePassToggleInterface {
    /**
     * Non-null only between onCreateView and onDestroyView. It is cleared on destroy so the
     * fragment does not hold a dead view hierarchy.
     */
    private var _binding: FragmentDynamicbookingReviewBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Replaced by renderViews on every refresh, so it reflects the helper's newCart as of the last
     * render.
     */
    private var completeCart: NewCart? = null
    /**
     * Taken from completeCart's displayHelpers.v0 and reassigned together with completeCart.
     */
    private var cart: Cart? = null
    /**
     * Comes from billing.originalPrice, and falls back to 0.0 when the cart or its billing is
     * missing.
     */
    private var currentPrice: Double = 0.0
    private var enhancementsAdapter: DynamicEnhancementsUpsellContainerAdapter? = null
    /**
     * Computed once in setupVariables and read by setupUI and the continue button.
     */
    private var mBlindAuctionEnabled: Boolean = false
    /**
     * The "#0.00" pattern always prints two decimals and at least one integer digit. For example,
     * 12.5 prints as "12.50" and 0.456 prints as "0.46".
     */
    private val tipAmountFormatter: DecimalFormat = DecimalFormat("#0.00")
    /**
     * Gates the pass popup in continueToCheckout. It becomes false when the popup is posted or
     * disableSoothePassPopup runs, and true again only on EVENT_RESET_SHOW_SOOTHE_PASS, so the
     * popup is not offered again until reset.
     */
    private var showSoothePassFlag: Boolean = true
    /**
     * Starts checked and follows the checkbox through its listener. As a field it outlives the
     * view, so setupUI restores the user's last choice.
     */
    private var mBlindAuctionCheckboxActive: Boolean = true

    /**
     * Null until injection in onViewCreated, which is why every use goes through a safe call.
     */
    @JvmField
    @Inject
    var mPickAProHelper: PickAProHelper? = null

    /**
     * Dismisses the dialog that the continue button showed. Both SUCCESS and FAILURE go on to
     * continueToCheckout, so checkout proceeds whether or not the blind-auction option was saved.
     * Any other status only dismisses the dialog.
     */
    var mBlindAuctionOptionUpdate: Observer<ServiceResponse> = Observer {
        dismissProgressDialog()
        when (it.status) {
            GlobalConstants.LiveDataMapperStatus.SUCCESS -> {
                continueToCheckout()
            }
            GlobalConstants.LiveDataMapperStatus.FAILURE -> {
                continueToCheckout()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDynamicbookingReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Delivered only while registered, between onResume and onPause. Both refresh actions
     * re-render from the helper's current cart, the reset action re-arms the pass popup, and every
     * other action is ignored.
     */
    @Subscribe
    fun onEventMainThread(actions: Eventbus_Actions) {
        when (actions.action) {
            Actions.EVENT_REFRESH_REVIEW_SCREEN,
            Actions.EVENT_REFRESH_SOOTHE_PASS_APPLIED -> {
                renderViews()
            }

            Actions.EVENT_RESET_SHOW_SOOTHE_PASS -> {
                showSoothePassFlag = true
            }
            else -> {}
        }
    }

    /**
     * Injection must come before setupVariables, because that method calls mPickAProHelper.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.dynamicBookingFlowHelper?.furthestStep = "review"
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        // A rebooking flow takes the title from the helper's product, and a new booking takes it
        // from productTitle. The value is used only for the review tracking event.
        val currentProductTitle = if ((requireActivity() as MainActivity).dynamicBookingFlowHelper?.isRebookingFlow == true) {
            (requireActivity() as? MainActivity)?.dynamicBookingFlowHelper?.product?.title
        } else {
            (requireActivity() as? MainActivity)?.dynamicBookingFlowHelper?.productTitle
        }

        // The cart is read here so the tracking call has it; renderViews reads it again later.
        completeCart = (requireActivity() as? MainActivity)?.dynamicBookingFlowHelper?.newCart
        cart = completeCart?.displayHelpers?.v0

        // The user's firstTimeBooker boolean is sent as the string "Yes" or "No".
        Tracking.Booking.bookingReview("R.layout.fragment_order_review", cart, currentProductTitle, if (User.getCurrentUser().firstTimeBooker) "Yes" else "No")

        // The order matters: setupUI reads the flag that setupVariables computes, and setupLogic
        // renders into views that setupUI has already wired.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
        // Tapping empty space on the screen closes the soft keyboard.
        view.setOnClickListener { hideSoftKeyboard(activity) }

        SootheApplication.sendAnalytics.sendBasicFacebookTrackingEvent("order_summary")
    }

    override fun onResume() {
        super.onResume()
        // Registering here means events posted while the fragment is paused are not received. The
        // initial state comes from the renderViews call in setupLogic.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Clears the helper's pending enhancements every time the view is created, registers the
     * blind-auction update callback and decides whether blind auction applies.
     */
    override fun setupVariables(view: View) {
        (activity as? MainActivity)?.dynamicBookingFlowHelper?.resetEnhancements()

        mPickAProHelper?.setCallback(requireActivity(), mPickAProHelper?.UpdateBlindAuctionCartOptionCallback(), false)
        // Blind auction needs a marketplace cart with pro preferences on the first product and no instant confirm
        mBlindAuctionEnabled = (((activity as? MainActivity)?.dynamicBookingFlowHelper?.newCart?.infoFields?.marketPlaceEnabled) == true)
                && ((activity as? MainActivity)?.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences?.isNotEmpty() == true)
                && ((activity as? MainActivity)?.dynamicBookingFlowHelper?.isInstantConfirm == false)
    }

    override fun setupUI(view: View) {
        // The checkbox appears only when blind auction applies. When it is hidden, the continue
        // button still reads its stored state, but only through mBlindAuctionEnabled.
        if (mBlindAuctionEnabled) {
            binding.checkboxAutomaticallyRequestProsDescControl.visible()
        } else {
            binding.checkboxAutomaticallyRequestProsDescControl.gone()
        }
        // The checked state is set before the listener is attached, so restoring it does not fire
        // the listener.
        binding.checkboxAutomaticallyRequestProsDescControl.isChecked = mBlindAuctionCheckboxActive
        binding.checkboxAutomaticallyRequestProsDescControl.setOnCheckedChangeListener { _, checked -> mBlindAuctionCheckboxActive = checked }

        // Address and date are locked for rebooking, or when the cart has any therapist
        // preferences. A null preference list counts as size 0 and leaves them editable.
        if ((activity as? MainActivity)?.dynamicBookingFlowHelper?.isRebookingFlow == true
            || ((activity as? MainActivity)?.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.therapistPreferences?.size ?: 0) > 0) {
            binding.imageviewReviewbookingChangedate.gone()
            binding.imageviewReviewbookingChangeaddress.gone()
            // Empty listeners keep both groups tappable but make them do nothing.
            binding.constraintlayoutReviewbookingAddressgroup.setOnClickListener {}
            binding.constraintlayoutReviewbookingDategroup.setOnClickListener {}
        } else {
            binding.imageviewReviewbookingChangedate.visible()
            binding.imageviewReviewbookingChangeaddress.visible()
            // Opens the address list with fromOrderSummary set, and sets destination to
            // "fromReview" before posting.
            binding.constraintlayoutReviewbookingAddressgroup.setOnClickListener {
                val arguments = Bundle()
                arguments.putBoolean("fromOrderSummary", true)
                destination = "fromReview"
                EventBus.getDefault().post(
                        Event_AddToBackStackBundle(
                                R.id.framelayout_mainactivity_maincontainer,
                                DynamicPopupAddressListFragment(),
                                "dynamicPopupChangeAddressFromSummary",
                                R.anim.enter_from_bottom,
                                R.anim.exit_to_bottom,
                                arguments
                        )
                )
            }
            // Opens the date and time popup with the same fromOrderSummary flag; this path does
            // not set destination.
            binding.constraintlayoutReviewbookingDategroup.setOnClickListener {
                val arguments = Bundle()
                arguments.putBoolean("fromOrderSummary", true)
                EventBus.getDefault().post(
                        Event_AddToBackStackBundle(
                                R.id.framelayout_mainactivity_maincontainer,
                                DynamicPopupTimeDateFragment(),
                                "dynamicPopupChangeDateFromSummary",
                                R.anim.enter_from_bottom,
                                R.anim.exit_to_bottom,
                                arguments
                        )
                )
            }
        }

        // Collects each cart product's main option title, using "" when it is missing, and tracks
        // the exit. It then asks the home screen to update and clears the back stack, in that
        // order.
        binding.textviewReviewbookingExit.setOnClickListener {
            val nameArray: MutableList<String?> = ArrayList()

            (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts!!.forEach { cartProduct ->
                val name = cartProduct?.cartProductMainOption?.title ?: ""
                nameArray.add(name)
            }

            val furthestStep = (activity as MainActivity).dynamicBookingFlowHelper!!.furthestStep
            val slug = (activity as MainActivity).dynamicBookingFlowHelper!!.product!!.slug
            val savedCart = (activity as MainActivity).dynamicBookingFlowHelper!!.isSavedCart
            val market = (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.address?.market ?: "N/A"
            // nameArray was created as an ArrayList, so the cast succeeds.
            Tracking.Booking.bookingExit("R.layout.fragment_order_review", furthestStep, slug, nameArray as ArrayList<String?>, savedCart, market)

            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREEN_NO_TIP))
            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_CLEAR_BACKSTACK))
        }

        // A true forcedBlindAuctionSwitch wins, even when the checkbox is hidden. Otherwise the
        // switch is true only when blind auction applies and the box is checked; for example,
        // enabled with the box unchecked gives false.
        binding.textviewReviewbookingContinuebutton.setOnClickListener {
            val blindAuctionSwitch = if ((activity as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.forcedBlindAuctionSwitch == true) true else mBlindAuctionEnabled && mBlindAuctionCheckboxActive

            // The mBlindAuctionOptionUpdate observer dismisses this dialog.
            showProgressDialog()

            // Builds the request body {"cart":{"blind_auction_switch":<value>}}.
            val inputObject = JsonObject()
            inputObject.addProperty("blind_auction_switch", blindAuctionSwitch)
            val wrapper = JsonObject()
            wrapper.add("cart", inputObject)

            // When no cart is loaded, -1 is sent as the id.
            mPickAProHelper?.updateBlindAuctionOption(cart?.id ?: -1, wrapper.toString())
            // The observer is tied to the view lifecycle, so it detaches when the view is
            // destroyed. LiveData ignores a repeat observe of the same observer with the same
            // owner, so repeated taps do not stack observers.
            mPickAProHelper?.getBlindAuctionUpdateResponse()?.observe(this.viewLifecycleOwner, mBlindAuctionOptionUpdate)
        }
    }

    /**
     * A new booking first asks the helper to process skipped tracking up to step 5; a rebooking
     * skips this. In both cases the screen is then rendered.
     */
    override fun setupLogic(view: View) {
        val currentDynamicBookingFlowHelper = (activity as MainActivity).dynamicBookingFlowHelper!!

        if (!currentDynamicBookingFlowHelper.isRebookingFlow) {
            currentDynamicBookingFlowHelper.processSkippedTrackingUntilStep(5)
        }

        renderViews()
    }

    /**
     * The pass popup is offered only when all of these hold: a pass is present, it is available,
     * it is not subscribed, it is not applied to the cart, showSoothePassFlag is true, and the
     * current user has no membership end date. In every other case the enhancements are saved
     * through addEnhancements.
     */
    private fun continueToCheckout() {
        val soothePass = (requireActivity() as? MainActivity)?.dynamicBookingFlowHelper?.newCart?.infoFields?.soothePass

        // A null subscribed value passes the "!= true" test. For example, available=true,
        // subscribed=null and subscriptionAppliedToCart=null qualifies.
        if ((soothePass != null
                    && (soothePass.available == true
                    && soothePass.subscribed != true)
                    && soothePass.subscriptionAppliedToCart != true)
            && showSoothePassFlag
        ) {
            // A user whose subscriptionMembershipEndsDate is non-empty falls through to the
            // addEnhancements path below.
            if (User.getCurrentUser().soothePass.subscriptionMembershipEndsDate.isNullOrEmpty()) {
                // Pending enhancement selections are saved before the popup opens. With a null or
                // empty list, the popup is posted at once.
                if ((requireActivity() as? MainActivity)?.dynamicBookingFlowHelper?.addEnhancementSelections != null && ((requireActivity() as? MainActivity)?.dynamicBookingFlowHelper?.addEnhancementSelections?.size
                        ?: 0) > 0
                ) {
                    showProgressDialog()
                    (requireActivity() as? MainActivity)?.dynamicBookingFlowHelper?.addEnhancementsSkipReview(object : DynamicCallback {
                        // The callback's result is ignored, so the popup opens even if saving the
                        // enhancements failed.
                        override fun operationStatus(result: Boolean) {
                            dismissProgressDialog()
                            // The flag is cleared so that the next continue does not offer the
                            // popup again.
                            showSoothePassFlag = false
                            EventBus.getDefault().post(
                                    Event_AddToBackStackBundle(
                                            R.id.framelayout_mainactivity_maincontainer,
                                            DynamicPopupSoothePassSelectorFragment(),
                                            "dynamicSoothePassPlan",
                                            R.anim.enter_from_bottom,
                                            R.anim.exit_to_bottom,
                                            Bundle()
                                    )
                            )
                        }
                    })
                    // This return keeps the popup path from also running addEnhancements below.
                    return
                }

                showSoothePassFlag = false
                EventBus.getDefault().post(
                        Event_AddToBackStackBundle(
                                R.id.framelayout_mainactivity_maincontainer,
                                DynamicPopupSoothePassSelectorFragment(),
                                "dynamicSoothePassPlan",
                                R.anim.enter_from_bottom,
                                R.anim.exit_to_bottom,
                                Bundle()
                        )
                )
                return
            }
        }
        // The dialog is dismissed whatever result addEnhancements reports.
        showProgressDialog()
        (requireActivity() as? MainActivity)?.dynamicBookingFlowHelper?.addEnhancements(object : DynamicCallback {
            override fun operationStatus(result: Boolean) {
                dismissProgressDialog()
            }
        })
    }

    /**
     * Re-reads the cart from the helper on every call. It needs a live binding, and it needs
     * newCart's infoFields and soothePass to be non-null, because both are force-unwrapped.
     */
    fun renderViews() {
        val currentDynamicBookingFlowHelper = (requireActivity() as? MainActivity)?.dynamicBookingFlowHelper
        completeCart = currentDynamicBookingFlowHelper?.newCart
        cart = completeCart?.displayHelpers?.v0

        currentPrice = cart?.billing?.originalPrice ?: 0.0
        // For example, currency symbol "$" and originalPrice 80.5 render as "$80.50".
        binding.textviewReviewbookingPrice.text = "${cart?.currencySymbol}${tipAmountFormatter.format(currentPrice)}"

        setUpMassageAddressLabels(cart)
        setupEnhancements(cart, completeCart!!.infoFields!!.soothePass!!)
        setupDate(cart)
        setupSoothePassBox(completeCart!!.infoFields!!.soothePass!!)
    }

    /**
     * Rebuilds the adapter on each render from the non-null cart products, or from an empty list
     * when the cart or its products are missing. The boolean passed is true under the same
     * rebooking-or-preferences condition that locks address and date in setupUI.
     */
    private fun setupEnhancements(cart: Cart?, soothePass: SoothePass) {
        binding.recyclerviewReviewbookingEnhancements.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        enhancementsAdapter = if ((requireActivity() as? MainActivity)?.dynamicBookingFlowHelper?.isRebookingFlow == true) {
            DynamicEnhancementsUpsellContainerAdapter(requireActivity(), true, ArrayList(cart?.cartProducts?.filterNotNull() ?: listOf()), this, soothePass.subscriptionAppliedToCart == true, soothePass, this)

        } else if (((requireActivity() as? MainActivity)?.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.therapistPreferences?.size
                ?: 0) > 0
        ) {
            DynamicEnhancementsUpsellContainerAdapter(requireActivity(), true, ArrayList(cart?.cartProducts?.filterNotNull() ?: listOf()), this, soothePass.subscriptionAppliedToCart == true, soothePass, this)
        } else {
            DynamicEnhancementsUpsellContainerAdapter(requireActivity(), false, ArrayList(cart?.cartProducts?.filterNotNull() ?: listOf()), this, soothePass.subscriptionAppliedToCart == true, soothePass, this)
        }

        val dividerItemDecoration = DividerItemDecorator(
                ContextCompat.getDrawable(requireContext(), R.drawable.divider),
                activity,
                16, 16
        )

        // renderViews runs repeatedly, so the divider is added only when no decoration exists yet;
        // otherwise dividers would stack.
        if (binding.recyclerviewReviewbookingEnhancements.itemDecorationCount == 0) {
            binding.recyclerviewReviewbookingEnhancements.addItemDecoration(dividerItemDecoration)
        }
        binding.recyclerviewReviewbookingEnhancements.adapter = enhancementsAdapter
    }

    /**
     * Parses cart.time.utc in the cart's own time zone, so the displayed time is local to that
     * zone rather than to the device. With a null timeZone id, Joda's forID falls back to the
     * default zone.
     */
    private fun setupDate(cart: Cart?) {
        if (cart != null) {
            val reviewDateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            val normalReviewFormatterTimezone = reviewDateFormatter.withZone(DateTimeZone.forID(cart.time?.timeZone))

            // A missing utc becomes an empty string, and parseDateTime rejects that with an
            // exception.
            val passedDate = cart.time?.utc ?: ""
            val dateToDisplay = normalReviewFormatterTimezone.parseDateTime(passedDate)

            // The output shows the full weekday name, the abbreviated month, the day without
            // padding and a zero-padded 12-hour time with an AM/PM marker.
            val outputReviewFormatter = DateTimeFormat.forPattern("EEEE, MMM d 'at' hh:mm a")
            val formattedTime = outputReviewFormatter.print(dateToDisplay)

            // The checkbox label is refreshed with blindAuctionTime on each render, but only when
            // a cart is present.
            binding.checkboxAutomaticallyRequestProsDescControl.text =
                    getString(R.string.mandatory_request_more_pros_desc, completeCart?.infoFields?.blindAuctionTime)

            binding.textviewReviewbookingDatedetails.text = formattedTime
        }
    }

    /**
     * A non-empty apartment number is appended directly after "#": street "12 Main St" with apt
     * "4B" gives "12 Main St#4B". The second line reads like "Austin, TX 78701".
     */
    private fun setUpMassageAddressLabels(cart: Cart?) {
        val streetOne = cart?.address?.street
        val streetTwo: String? = if (!(cart?.address?.aptNumber.isNullOrEmpty())) streetOne + "#" + cart?.address?.aptNumber else streetOne
        val cityAndZip = "${cart?.address?.city}, ${cart?.address?.state} ${cart?.address?.zipCode ?: null}"
        binding.textviewReviewbookingAddresslineone.text = streetTwo
        binding.textviewReviewbookingAddresslinetwo.text = cityAndZip
    }

    /**
     * Holds the fragment directly. It always dismisses the dialog, and re-renders only when the
     * removal reports success.
     */
    private class SoothePassRemoveCallback(private val review: DynamicReview) : DynamicCallback {
        override fun operationStatus(result: Boolean) {
            if (result) {
                review.dismissProgressDialog()
                review.renderViews()
            } else {
                review.dismissProgressDialog()
            }
        }
    }

    /**
     * When a pass is applied to the cart, this shows its tier name with points, its price, any
     * discount label and a remove button. Otherwise the whole group is hidden.
     */
    private fun setupSoothePassBox(soothePass: SoothePass) {
        if (soothePass.subscriptionAppliedToCart == true) {
            binding.constraintlayoutReviewbookingSoothepassgroup.visibility = View.VISIBLE
            binding.textviewReviewbookingPlanname.text = getString(R.string.soothepass_tiername_and_points, soothePass.subscriptionTierName, soothePass.subscriptionPoints)
            binding.textviewReviewbookingPlanprice.text = soothePass.subscriptionTierPrice

            // With serviceTitle "Massage" and serviceText "20% off", the label is "Massage 20%
            // off. Discount applied at checkout."; an empty title switches to the "Limited time
            // offer" wording.
            if (soothePass.discount.hasDiscount) {
                val serviceTitle = soothePass.discount.serviceTitle
                val label = if (!serviceTitle.isNullOrEmpty()) "${soothePass.discount.serviceTitle} ${soothePass.discount.serviceText}. Discount applied at checkout."
                else "Limited time offer: ${soothePass.discount.serviceText}. Discount applied at checkout."
                binding.soothepassDiscountActiveContainer.visible()
                binding.soothepassDiscountActiveLabel.text = label
            }

            // When the pass has no tier id, -1 is sent; SoothePassRemoveCallback then re-renders
            // the screen on success.
            binding.constraintlayoutReviewbookingDeletesoothepass.setOnClickListener {
                (activity as MainActivity).dynamicBookingFlowHelper!!.removeSoothePass(soothePass.subscriptionTierID ?: -1, SoothePassRemoveCallback(this))
            }
        } else {
            binding.constraintlayoutReviewbookingSoothepassgroup.visibility = View.GONE
        }
    }

    /**
     * Intentionally empty: the price on this screen comes only from the cart's billing, read in
     * renderViews.
     */
    override fun addToCost(value: Double?) {}

    override fun subtractFromCost(value: Double?) {}

    /**
     * Saves the pending enhancement selections first, then asks the helper to load the product at
     * position for editing. The save result is ignored.
     */
    override fun saveEnhancementsGoToEdit(position: Int) {
        showProgressDialog()
        (requireActivity() as? MainActivity)?.dynamicBookingFlowHelper?.addEnhancementsSkipReview(object : DynamicCallback {
            override fun operationStatus(result: Boolean) {
                dismissProgressDialog()
                (activity as? MainActivity)?.dynamicBookingFlowHelper?.getProductAndMergeWithOptionsFromOrderSummary(position)
            }
        })
    }

    /**
     * Lets another component suppress the pass popup until EVENT_RESET_SHOW_SOOTHE_PASS re-arms
     * it.
     */
    override fun disableSoothePassPopup() {
        showSoothePassFlag = false
    }
}
