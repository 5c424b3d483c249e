/*
 * Fetches the bookable products for the cart's address, shows them as category tabs above a
 * vertical list, and sends the user on to the next booking step. onViewCreated injects the API
 * helper, registers on the EventBus, then runs setupVariables, setupUI and setupLogic; setupLogic
 * ends by requesting products. The JSON reply reaches GetProductsAndServicesCallback, which parses
 * it with Gson and passes it to bindUI to filter products, build tabs and the adapter, and
 * possibly jump straight to one option or the saved cart. State is shared through MainActivity's
 * dynamicBookingFlowHelper and its newCart, which this screen both reads and writes. Forward moves
 * are posted as back-stack events, while the close button pops the back stack directly.
 */
package com.evlania.client.fragments.dynamicbookingflow.v2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.dynamicpopup.v2.DynamicModalitiesGroupContainerAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentDynamicpopupModalitieslistv2Binding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.event_bus.backstack.Event_ReplaceToBackStackBundle
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicReview
import com.evlania.client.fragments.dynamicbookingflow.v3.DynamicPickAProCalendarAndTimes
import com.evlania.client.fragments.dynamicpopups.DynamicPopupAddressListFragment
import com.evlania.client.fragments.rebooking.v2.RebookingChooseDateV2
import com.evlania.client.fragments.soothepass.v2.SoothePassNotSubscribedMenu
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.addresses.Address
import com.evlania.client.model.booking.DynamicBookingData
import com.evlania.client.model.booking.DynamicObject
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Fragment for the services menu step. It implements FragmentHelperInterface, whose three setup
 * methods onViewCreated calls in a fixed order: setupVariables, then setupUI, then setupLogic.
 */
class DynamicPopupModalitiesV2: BaseFragment(), FragmentHelperInterface {
    /**
     * Injected by the application component inside onViewCreated, so it is null until then, and
     * every use goes through a null check. setupVariables gives it a
     * GetProductsAndServicesCallback, and updateProductsByAddress and refreshInit call getWebAPI
     * on it. The reply therefore always lands in bindUI.
     */
    @JvmField
    @Inject
    var mRetrieveProductsAndServices: GeneralAPIHelper? = null
    /**
     * Rebuilt on every bindUI call. The event handler only calls notifyDataSetChanged once the
     * first response has created it.
     */
    private var adapter: DynamicModalitiesGroupContainerAdapter? = null
    /**
     * Products from the latest response after filtering. It is null until bindUI first runs.
     * openSavedCartView dereferences it with !!, and its only callers are bindUI and the cart icon
     * listener that bindUI sets.
     */
    private var availableProducts: ArrayList<DynamicBookingData.Product>? = null
    /**
     * Index of the tab to select after binding. It stays 0 when startedProductID is "-1" or
     * matches no product, so the first tab is used.
     */
    private var startAtPosition = 0
    /**
     * Controls which address header setupUI builds. It is taken from the cart's addressID field
     * here, but refreshInit takes it from the helper's startedWithAddress flag.
     */
    private var startedWithAddress = false

    //Intercept and discard this ID, if from the deep link
    private var startedProductID = "-1"
    /**
     * Option id from the "jump_to_item" argument, with "-1" meaning no jump. bindUI resets it to
     * "-1" after opening the selections screen, so later responses do not repeat the jump.
     */
    private var jumpToID = "-1"
    /**
     * Product id from the "save_product_id_if_not_set" argument, with -1 meaning unset. bindUI
     * applies it only when the helper has no product yet.
     */
    private var saveProductIDIfNotSaved = -1

    /**
     * Backing field for binding. It is set in onCreateView and cleared in onDestroy.
     */
    private var _binding: FragmentDynamicpopupModalitieslistv2Binding? = null

    // This property is only valid between onCreateView and
    // onDestroy.
    private val binding get() = _binding!!

    /**
     * Inflates the layout without attaching it, because the fragment manager attaches the returned
     * root view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stores the binding so the setup methods and event handlers can reach the views through
        // binding.
        _binding = FragmentDynamicpopupModalitieslistv2Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters. Injection must run before setupVariables, because that method sets the
     * callback on the injected helper. setupLogic runs last and starts the products request, so
     * every view it may update is already configured.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        (activity as MainActivity?)!!.dynamicBookingFlowHelper!!.furthestStep =
            "services_menu"

        // Registers so that onEventMainThread receives Eventbus_Actions posted by other screens of
        // the booking flow.
        EventBus.getDefault().register(this)

        setupVariables(view)

        setupUI(view)

        setupLogic(view)
    }

    public override fun onPause() {
        super.onPause()

        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)

        super.onDestroy()

        _binding = null
    }

    /**
     * The three action checks are independent ifs, not else-ifs, so each event runs every block
     * that matches it. The first reloads products, the second refreshes the list, cart badge and
     * bottom button, and the third refreshes the address and reloads products for it.
     */
    @Subscribe
    fun onEventMainThread(actions: Eventbus_Actions) {
        if (actions.action == Actions.EVENT_UPDATE_POPUP_MODALITIES) {
            // Reloads products for the stored default address.
            refreshInit()
        }
        if (actions.action == Actions.EVENT_REFRESH_MODALITIES || actions.action == Actions.EVENT_REFRESH_SOOTHE_PASS_APPLIED){
            // Rebinds the visible rows against the current cart state without requesting data
            // again.
            if (adapter != null)
                adapter!!.notifyDataSetChanged()

            // The badge counts displayHelpers.v0.cartProducts, and a broken null chain counts as
            // 0. For example, two products show the icon with "2". The icon uses INVISIBLE and so
            // keeps its layout space, while the count uses GONE.
            if ((activity as MainActivity?)!!.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts?.size ?: 0 > 0) {
                binding.imageviewModalitieslistShoppingcart.visibility = View.VISIBLE
                binding.textviewModalitieslistNumofcartproducts.visibility = View.VISIBLE
                binding.textviewModalitieslistNumofcartproducts.text = "${ (activity as MainActivity?)!!.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts?.size }"

            } else {
                binding.imageviewModalitieslistShoppingcart.visibility = View.INVISIBLE
                binding.textviewModalitieslistNumofcartproducts.visibility = View.GONE
            }

            // The bottom button follows the helper's own cartProducts list, which is a different
            // list from the display helper list used for the badge.
            if((activity as MainActivity?)!!.dynamicBookingFlowHelper?.cartProducts != null
                        && (activity as MainActivity?)!!.dynamicBookingFlowHelper?.cartProducts?.isNotEmpty() == true) {
                binding.textviewModalitieslistCtabottom.visibility = View.VISIBLE
                updateBottomCtaLabel()
            }
            else {
                binding.textviewModalitieslistCtabottom.visibility = View.GONE
            }
        }

        // Shows the first address line only, then reloads products for the cart address id. That
        // id falls back to Address.defaultAddressID and then to -1.
        if (actions.action == Actions.EVENT_UPDATE_MODALITIES_ADDRESS) {
            binding.textviewModalitieslistAddress.text = (requireActivity() as? MainActivity)?.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.address?.addressLineOne

            val addressID = (requireActivity() as? MainActivity)?.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.address?.id ?: Address.defaultAddressID ?: -1
            updateProductsByAddress(addressID)
        }
    }

    /**
     * Reads the launch arguments. requireArguments throws if the fragment was created without an
     * arguments bundle.
     */
    override fun setupVariables(mainLayout: View) {
        // True only when the cart's settable addressID already holds a value.
        startedWithAddress = (activity as MainActivity?)!!.dynamicBookingFlowHelper?.newCart?.settableFields?.addressID?.value != null

        if(mRetrieveProductsAndServices!= null) mRetrieveProductsAndServices!!.setCallback(activity, GetProductsAndServicesCallback(), false)

        // The !! means a "product_id" key stored with a null value throws here. "-1" stays the
        // marker for no preselected product.
        if (requireArguments().containsKey("product_id")) startedProductID = requireArguments().getString("product_id")!!

        // Used by bindUI to open one option of the selected product directly.
        if (requireArguments().containsKey("jump_to_item")) {
            jumpToID = requireArguments().getString("jump_to_item")!!
        }
        if (requireArguments().containsKey("save_product_id_if_not_set")) {
            saveProductIDIfNotSaved = requireArguments().getInt("save_product_id_if_not_set")
        }
    }

    /**
     * Builds one of three address headers. If the cart already has an address, it shows that
     * address's first line. With no preselected product, it shows the market name from the home
     * screen data. With a preselected product, it shows the full two-line cart address. Each mode
     * gives the address container its own click destination.
     */
    override fun setupUI(mainLayout: View) {
        if (startedWithAddress) {
            // Start with a cart that contains the address already
            binding.textviewModalitieslistAddress.text = (activity as MainActivity?)!!.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.address?.addressLineOne



            binding.modalitiesAddressContainer.visibility = View.VISIBLE
            binding.modalitiesAddressContainer.setOnClickListener {
                // Every address click handler here first deletes these two stored values, then
                // opens DynamicPopupAddressListFragment.
                SootheApplication.deleteValue("proceed_with_address_id")
                SootheApplication.deleteValue("edit_address_id")
                val bundle = Bundle()

                // If the animated container fragment exists, the address list replaces content
                // inside it with the fromModalitiesSelector flag. Otherwise it is added over the
                // main container with fromSavedCartModalities.
                if(requireActivity().supportFragmentManager.findFragmentByTag("dynamicAnimatedContainer") == null){
                    bundle.putBoolean("fromSavedCartModalities", true)
                    EventBus.getDefault().post(
                        Event_AddToBackStackBundle(
                            R.id.framelayout_mainactivity_maincontainer,
                            DynamicPopupAddressListFragment(),
                            "hasAddressOnStart",
                            R.anim.fade_in,
                            R.anim.fade_out,
                            bundle
                        )
                    )
                }else{
                    bundle.putBoolean("fromModalitiesSelector", true)
                    EventBus.getDefault().post(
                        Event_ReplaceToBackStackBundle(
                            R.id.framelayout_dynamicanimatedcontainer_container,
                            DynamicPopupAddressListFragment(),
                            "hasAddressOnStart",
                            R.anim.fade_in,
                            R.anim.fade_out,
                            bundle
                        )
                    )
                }
            }
        } else {
            if (startedProductID == "-1") {
                binding.textviewModalitieslistAddress.text =
                    (activity as MainActivity?)!!.getHomeScreenData()?.welcome?.market

                // Here the address list slides up from the bottom with the fromHomeScreen flag.
                binding.modalitiesAddressContainer.setOnClickListener {
                    SootheApplication.deleteValue("proceed_with_address_id")
                    SootheApplication.deleteValue("edit_address_id")

                    val bundle = Bundle()
                    bundle.putBoolean("fromHomeScreen", true)
                    destination = "fromHomeScreen"


                    EventBus.getDefault().post(
                        Event_AddToBackStackBundle(
                            R.id.framelayout_mainactivity_maincontainer,
                            DynamicPopupAddressListFragment(),
                            "dynamicPopupChangeAddressFromHomeScreen",
                            R.anim.enter_from_bottom,
                            R.anim.exit_to_bottom,
                            bundle
                        )
                    )
                }
            } else {
                val address = (activity as MainActivity?)!!.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.address
                // The second line is addressLineTwo when present, otherwise "city, state". For
                // example, "12 Main St" with an empty line two in Austin, TX gives "12 Main
                // St\nAustin, TX".
                binding.textviewModalitieslistAddress.text = address?.addressLineOne + "\n" + if (address?.addressLineTwo.isNullOrEmpty()) {
                    "${address?.city}, ${address?.state}"
                } else {
                    address?.addressLineTwo
                }

                // Replaces the content of the main container instead of adding it.
                binding.modalitiesAddressContainer.setOnClickListener {
                    SootheApplication.deleteValue("proceed_with_address_id")
                    SootheApplication.deleteValue("edit_address_id")
                    val bundle = Bundle()
                    bundle.putBoolean("fromModalitiesSelector", true)
                    EventBus.getDefault().post(
                        Event_ReplaceToBackStackBundle(
                            R.id.framelayout_mainactivity_maincontainer,
                            DynamicPopupAddressListFragment(),
                            "hasAddressOnStart",
                            R.anim.fade_in,
                            R.anim.fade_out,
                            bundle
                        )
                    )
                }
            }
        }

        // Sets the same badge rule as the refresh event: shown with the product count when the
        // display helper holds products, otherwise hidden.
        if ((activity as MainActivity?)!!.dynamicBookingFlowHelper?.newCart != null && (activity as MainActivity?)!!.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts?.isNotEmpty() == true) {
            binding.textviewModalitieslistNumofcartproducts.visibility = View.VISIBLE
            binding.imageviewModalitieslistShoppingcart.visibility = View.VISIBLE
            binding.textviewModalitieslistNumofcartproducts.text =
                (activity as MainActivity?)!!.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts?.size.toString()
        } else {
            binding.textviewModalitieslistNumofcartproducts.visibility = View.GONE
            binding.imageviewModalitieslistShoppingcart.visibility = View.INVISIBLE
        }

        // The label is computed only when the helper holds cart products. Otherwise the bottom
        // button is hidden.
        if((activity as MainActivity?)!!.dynamicBookingFlowHelper?.cartProducts != null
            && (activity as MainActivity?)!!.dynamicBookingFlowHelper?.cartProducts?.isNotEmpty() == true)
            updateBottomCtaLabel()
        else {
            binding.textviewModalitieslistCtabottom.visibility = View.GONE
        }

        // The discount is read before the check but is only used inside the banner branch.
        val promotion = (activity as MainActivity?)!!.dynamicBookingFlowHelper?.getSoothePassDiscount()
        // The banner is set up only when hasSoothePassForBooking returns exactly false. A null
        // helper leaves the banner as the layout defines it.
        if((activity as MainActivity?)!!.dynamicBookingFlowHelper?.hasSoothePassForBooking() == false) {
            binding.soothepassPromotionBanner.visible()
            binding.soothepassPromotionHeader.text = promotion?.marketingText
            // With a discount, the description is serviceText and the title is serviceTitle,
            // falling back to the limited-offer label when that is null or empty. Without a
            // discount, fixed no-discount texts replace the header and description, and the title
            // is hidden.
            if (promotion?.hasDiscount == true) {
                binding.soothepassPromotionDesc.text = promotion.serviceText
                binding.soothepassPromotionTitle.text =
                    if (!promotion.serviceTitle.isNullOrEmpty() && promotion.serviceTitle!!.isNotEmpty()) promotion.serviceTitle else getString(
                        R.string_2.soothepass_promotion_limited_label)
            } else {
                binding.soothepassPromotionDesc.text =
                    resources.getString(R.string_2.soothepass_no_discount_promotion_description)
                binding.soothepassPromotionTitle.gone()
                binding.soothepassPromotionHeader.text =
                    resources.getString(R.string_2.soothepass_no_discount_promotion_title)

            }
            // Opens the subscription menu from the bottom, with from_booking_flow set to true.
            binding.soothepassPromotionAction.setOnClickListener {
                EventBus.getDefault().post(
                    Event_AddToBackStackBundle(
                        R.id.framelayout_mainactivity_maincontainer,
                        SoothePassNotSubscribedMenu(),
                        "soothepass_modalities_booking",
                        R.anim.enter_from_bottom,
                        R.anim.exit_to_bottom,
                        bundleOf(Pair("from_booking_flow", true))
                    )
                )
            }
        }
    }

    /**
     * Picks the bottom button text. When therapistPreferences is present but empty, the number of
     * cart products decides. With more than one, the text is review if readyForCheckout, otherwise
     * see availability for rebooking or continue. With one, it is choose date and provider if that
     * product's pickAProTherapistPreferences is empty, otherwise review. When preferences are null
     * or non-empty, it is review if readyForCheckout, otherwise pick a provider. For example,
     * empty preferences, three products, not ready and not rebooking gives continue.
     */
    private fun updateBottomCtaLabel(){
        val dynamicBookingHelper = (activity as MainActivity?)!!.dynamicBookingFlowHelper
        val ctaBottom = binding.textviewModalitieslistCtabottom
        var label = ""
        if(dynamicBookingHelper?.newCart?.displayHelpers?.v0?.therapistPreferences != null && dynamicBookingHelper?.newCart?.displayHelpers?.v0?.therapistPreferences!!.isEmpty()) {
            if (dynamicBookingHelper?.newCart?.displayHelpers?.v0?.cartProducts!!.size > 1){
                label = if (dynamicBookingHelper.newCart?.infoFields?.readyForCheckout == true){
                    getString(R.string_2.button_gotoreview)
                }else {
                    if (dynamicBookingHelper.isRebookingFlow) {
                        getString(R.string_2.all_seeavailability)
                    } else {
                        getString(R.string_2.button_continue)
                    }
                }
            } else {
                // Only the first cart product is inspected in the single-product case.
                label = if (dynamicBookingHelper.newCart?.displayHelpers?.v0?.cartProducts != null && dynamicBookingHelper.newCart?.displayHelpers?.v0?.cartProducts!![0]?.pickAProTherapistPreferences?.isEmpty() == true)
                    getString(R.string_2.all_choosedate_and_provider)
                else
                    getString(R.string_2.button_gotoreview)
            }
        }
        else {
            label = if (dynamicBookingHelper?.newCart?.infoFields?.readyForCheckout == true)
                getString(R.string_2.button_gotoreview)
            else
                getString(R.string_2.all_pickaprovider)
        }

        ctaBottom.text = label
    }

    override fun setupLogic(mainLayout: View) {
        // Close tells the home screen to refresh, then tracks the exit with the main option titles
        // of every cart product, skipping null titles.
        binding.imageviewModalitieslistClosebutton.setOnClickListener {
            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREEN_NO_JUMP_BLOCK))

            val list = ArrayList<String?>()
            (activity as MainActivity?)!!.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts?.forEach { cartProduct ->
                cartProduct?.cartProductMainOption?.title?.let { title ->
                    list.add(title)
                }
            }
            // The two tracking calls differ only in the product slug, which is empty when no
            // product is chosen.
            if ((activity as MainActivity?)!!.dynamicBookingFlowHelper?.product != null) {
                Tracking.Booking.bookingExit("R.layout.fragment_order_review",
                        (activity as MainActivity?)!!.dynamicBookingFlowHelper?.furthestStep ?: "",
                        (activity as MainActivity?)!!.dynamicBookingFlowHelper?.product?.slug ?: "",
                        list,
                        (activity as MainActivity?)!!.dynamicBookingFlowHelper?.isSavedCart == true,
                        (activity as MainActivity?)!!.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.address?.market ?: "No market found")
            } else {
                Tracking.Booking.bookingExit("R.layout.fragment_order_review",
                        (activity as MainActivity?)!!.dynamicBookingFlowHelper?.furthestStep ?: "",
                        "",
                        list,
                        (activity as MainActivity?)!!.dynamicBookingFlowHelper?.isSavedCart == true,
                        (activity as MainActivity?)!!.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.address?.market ?: "No market found")
            }

            // Pops two entries, or three when no default address is stored.
            popBackStack()
            popBackStack()
            if (!Address.hasDefaultAddress()) {
                popBackStack()
            }
        }




        // The date step counts as done only when sessionDate has a non-empty value and is
        // required, and sessionTime also has a non-empty value and is required. A missing, empty
        // or optional date or time leaves it false.
        binding.textviewModalitieslistCtabottom.setOnClickListener {
            var dateSelectionRequirmentsMet = false

            val newCart = (requireActivity() as MainActivity).dynamicBookingFlowHelper?.newCart
            if (newCart != null) {
                val sessionDate = newCart.settableFields?.sessionDate
                if (sessionDate != null) {
                    val dateValue = sessionDate.value
                    if (dateValue != null && dateValue?.isNotEmpty() == true) {
                        val dateIsRequired = newCart.settableFields?.sessionDate?.required == true
                        if (dateIsRequired) {
                            val sessionTime = newCart.settableFields?.sessionTime
                            val timeValue = sessionTime?.value
                            if (timeValue != null && timeValue?.isNotEmpty() == true) {
                                val timeIsRequired = newCart.settableFields?.sessionTime?.required == true
                                if (timeIsRequired) {
                                    dateSelectionRequirmentsMet = true
                                } // if (timeIsRequired) ... Else, invalid time or has no time field.
                            }
                        }
                    }
                }
            }

            // Branches on infoFields.cartProducts, which is not the display helper list. With
            // several products, the user goes to review once the date step is done, otherwise to
            // the date and time picker.
            if (newCart?.infoFields?.cartProducts!!.size > 1) {
                if(dateSelectionRequirmentsMet) {
                    EventBus.getDefault().post(
                        Event_PushToBackStack(
                            R.id.framelayout_mainactivity_maincontainer,
                            DynamicReview(),
                            "dynamicReview",
                            R.anim.enter_from_right,
                            R.anim.exit_to_right
                        )
                    )
                } else {
                    EventBus.getDefault().post(
                        Event_PushToBackStack(
                            R.id.framelayout_mainactivity_maincontainer,
                            DynamicPopupTimeDateV2Fragment(),
                            "dateTimePickerV2",
                            R.anim.enter_from_right,
                            R.anim.exit_to_right
                        )
                    )
                }
            } else {
                // With a single product, marketplace carts outside rebooking open the combined
                // provider calendar for this cart.
                if (newCart.infoFields?.marketPlaceEnabled != null && newCart.infoFields?.marketPlaceEnabled == true && !(activity as MainActivity?)!!.dynamicBookingFlowHelper?.isRebookingFlow!!) {
                    EventBus.getDefault().post(
                        Event_PushToBackStack(
                            R.id.framelayout_mainactivity_maincontainer,
                            DynamicPickAProCalendarAndTimes(newCart),
                            "PickAProV3",
                            R.anim.enter_from_right,
                            R.anim.exit_to_right
                        )
                    )
                } else {
                    // Rebooking stores the first therapist preference id, or -1 when there is
                    // none, before opening the rebooking date screen. Any other single-product
                    // cart goes to the date and time picker.
                    if ((activity as MainActivity?)!!.dynamicBookingFlowHelper?.isRebookingFlow!!) {
                        (activity as MainActivity?)!!.dynamicBookingFlowHelper?.rebookedTherapistID =
                            newCart.displayHelpers?.v0?.therapistPreferences?.firstOrNull()?.id ?: -1

                        EventBus.getDefault().post(
                            Event_PushToBackStackBundle(
                                R.id.framelayout_mainactivity_maincontainer,
                                RebookingChooseDateV2(),
                                "rebookingChooseDate",
                                R.anim.enter_from_right,
                                R.anim.exit_to_right,
                                Bundle()
                            )
                        )
                    } else {
                        EventBus.getDefault().post(
                            Event_PushToBackStack(
                                R.id.framelayout_mainactivity_maincontainer,
                                DynamicPopupTimeDateV2Fragment(),
                                "dateTimePickerV2",
                                R.anim.enter_from_right,
                                R.anim.exit_to_right
                            )
                        )
                    }
                }
            }
        }




        // When not launched for a specific product, tells the helper to process the tracking
        // skipped up to step 1.
        if (startedProductID == "-1") {
            (activity as MainActivity?)!!.dynamicBookingFlowHelper?.processSkippedTrackingUntilStep(1)
        }


        // Address id fallback chain: cart address id, then the stored default id, then -1. For
        // example, with no cart address and a default id of 42, the request uses 42.
        val addressID = (requireActivity() as? MainActivity)?.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.address?.id ?: Address.defaultAddressID ?: -1
        updateProductsByAddress(addressID)
    }

    /**
     * Shows the progress dialog, which the callback dismisses on success or failure. The city
     * comes from the cart address when it has a cityId, otherwise from the default address. For
     * example, cityId 7 and addressID 42 give "/api/products?city_id=7&address_id=42". With
     * neither, the path has no query string.
     */
    private fun updateProductsByAddress(addressID: Int = -1) {
        showProgressDialog()

        val url: String = if (
            (activity as MainActivity?)!!.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.address?.cityId != null) {
            "/api/products" + "?city_id=" + (activity as MainActivity?)!!.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.address?.cityId + "&address_id=" + addressID
        } else {
            if (Address.hasDefaultAddress()) {
                "/api/products" + "?city_id=" + Address.defaultAddressCityID + "&address_id=" + addressID
            } else {
                "/api/products"
            }
        }
        mRetrieveProductsAndServices?.getWebAPI(url)
    }

    /**
     * Reformats the header address the same way setupUI does. The products request always uses the
     * stored default address and ignores the cart's city.
     */
    private fun refreshInit() {
        startedWithAddress = (activity as MainActivity?)!!.dynamicBookingFlowHelper?.startedWithAddress == true

        val address = (activity as MainActivity?)!!.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.address
        val formattedAddress = address?.addressLineOne + "\n" + if (address?.addressLineTwo.isNullOrEmpty()) {
            "${address?.city}, ${address?.state}"
        } else {
            address?.addressLineTwo
        }

        if (startedWithAddress) {
            // Start with a cart that contains the address already
            binding.textviewModalitieslistAddress.text = formattedAddress

            binding.modalitiesAddressContainer.visibility = View.VISIBLE
            binding.modalitiesAddressContainer.setOnClickListener { CLog.out.println("----- 12345 Here here here!!!") }
        } else {
            binding.textviewModalitieslistAddress.text = formattedAddress
        }

        showProgressDialog()

        // Both parameters come from Address, so the default address's city and id always travel
        // together.
        val url: String = if (Address.hasDefaultAddress()) {
            "/api/products" + "?city_id=" + Address.defaultAddressCityID + "&address_id=" + Address.defaultAddressID
        } else {
            "/api/products"
        }

        mRetrieveProductsAndServices?.getWebAPI(url)
    }

    /**
     * Replaces the product list and rebuilds the screen from it: it filters, applies any saved
     * product, builds the tabs and adapter, selects the start tab, then optionally jumps to an
     * option or opens the saved cart.
     */
    private fun bindUI(products: DynamicBookingData) {
        // Empties the previous list, which the earlier adapter was built over, before pointing at
        // the new response list.
        if (availableProducts != null) {
            availableProducts!!.clear()
        }

        availableProducts = products.products


        // For rebooks, keep only the bookable products the therapist offers
        if((activity as MainActivity?)!!.dynamicBookingFlowHelper?.isRebookingFlow == true && (activity as MainActivity?)!!.dynamicBookingFlowHelper?.rebookabletherapist != null) {
            val therapist = (activity as MainActivity?)!!.dynamicBookingFlowHelper?.rebookabletherapist
            // Walks indices backwards so that removeAt only shifts entries that have already been
            // checked. For example, removing index 3 of 5 leaves 0 to 2 in place.
            for (i in availableProducts!!.indices.reversed()) {
                var contains = false
                // A product is kept only if its id equals the id of one of the therapist's service
                // categories.
                for (category in therapist!!.serviceCategories) {
                    if (category.id == availableProducts?.get(i)?.id) {
                        contains = true
                    }
                }
                // Even a matching product is dropped when bookable is not true.
                if (availableProducts?.get(i)?.bookable != true) contains = false
                if (!contains) {
                    CLog.out.println("Removed: " + availableProducts?.get(i)?.title)
                    availableProducts!!.removeAt(i)
                }
            }
        }

        // Outside rebooking, only bookable products are kept. When rebooking has no therapist set,
        // neither filter runs and the list stays whole.
        if((activity as MainActivity?)!!.dynamicBookingFlowHelper?.isRebookingFlow != true) {
            for(i in availableProducts!!.indices.reversed()) {
                if (availableProducts?.get(i)?.bookable != true) {
                    availableProducts?.removeAt(i)
                }
            }
        }

        // When several products carry the id, the last one wins. With no match, the helper product
        // stays null.
        if ((activity as MainActivity?)!!.dynamicBookingFlowHelper?.product == null && saveProductIDIfNotSaved != -1) {
            availableProducts?.forEach {
                if (it.id == saveProductIDIfNotSaved) {
                    (activity as MainActivity?)!!.dynamicBookingFlowHelper?.apply {
                        this.product = it
                    }
                }
            }
        }

        // Tabs are still created when there is only one product, just hidden. removeAllTabs clears
        // those from an earlier response.
        binding.tablayoutModalitieslistCategories.visibility =
            if (availableProducts!!.size > 1) View.VISIBLE else View.GONE
        binding.tablayoutModalitieslistCategories.removeAllTabs()

        for (i in availableProducts!!.indices) {
            binding.tablayoutModalitieslistCategories.addTab(
                binding.tablayoutModalitieslistCategories
                    .newTab()
                    .setText(availableProducts!![i].title)
            )
        }

        // Ids are compared in their string form, and the last match wins. With no match,
        // startAtPosition keeps its previous value.
        if (startedProductID != "-1") {
            for (i in availableProducts!!.indices) {
                CLog.out.println("ID: ${availableProducts?.get(i)?.id}")
                if ("${availableProducts?.get(i)?.id}" == startedProductID) {
                    startAtPosition = i
                }
            }
        }

        // The adapter gets the same list object, so the tab index doubles as its row position.
        adapter = DynamicModalitiesGroupContainerAdapter(requireActivity(), availableProducts)
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recyclerviewModalitieslistModalities.layoutManager = layoutManager
        binding.recyclerviewModalitieslistModalities.adapter = adapter

        // Clears earlier listeners so repeated bindUI calls do not stack scroll handlers.
        binding.tablayoutModalitieslistCategories.clearOnTabSelectedListeners()
        binding.tablayoutModalitieslistCategories.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            // Jumps without animation to the row after the target, then smooth-scrolls back to the
            // target 5 ms later. This keeps the animated scroll short, however far away the tab's
            // row is.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                binding.recyclerviewModalitieslistModalities.scrollToPosition(position + 1)
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        binding.recyclerviewModalitieslistModalities.smoothScrollToPosition(position)
                    }, 5)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                //Not Implemented
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                //Not Implemented
            }

        })

        // The cart icon sets the helper product for the saved cart and opens the cart view.
        binding.imageviewModalitieslistShoppingcart.setOnClickListener { openSavedCartView() }

        // The first addTab already selects tab 0, so for position 0 select() reaches
        // onTabReselected and the list does not scroll.
        val tab = binding.tablayoutModalitieslistCategories.getTabAt(startAtPosition)
        tab?.select()

        // Only the first product option is searched, and only if it is a RadioObject. Without an
        // option of that id the list stays open.
        if (jumpToID != "-1" && (availableProducts?.get(startAtPosition)?.productOptions?.get(0) as? DynamicObject.RadioObject)?.options?.any { "${it.id}" == jumpToID } == true) {
            // The bundle carries the product under "mainProduct" and the matching option under
            // "modality". The guard above ensures a match, so modalityPosition ends at a real
            // index, which is then used for the tracking slug.
            val jumpBundle = Bundle()
            var modalityPosition = -1
            jumpBundle.putParcelable("mainProduct", availableProducts?.get(startAtPosition))
            for (i in (availableProducts?.get(startAtPosition)?.productOptions?.get(0) as? DynamicObject.RadioObject)?.options!!.indices) {
                // Ids are compared as strings.
                if (jumpToID == "${(availableProducts?.get(startAtPosition)?.productOptions?.get(0) as? DynamicObject.RadioObject)?.options?.get(i)?.id}") {
                    jumpBundle.putParcelable(
                        "modality",
                        (availableProducts?.get(startAtPosition)?.productOptions?.get(0) as? DynamicObject.RadioObject)?.options?.get(i)
                    )
                    modalityPosition = i
                }
            }

            (activity as MainActivity?)!!.dynamicBookingFlowHelper?.apply{
                // Makes the start product the current product before the selections screen opens.
                this.product = availableProducts?.get(startAtPosition)
            }

            Tracking.Booking.bookingServiceSelect(
                "fragment_dynamicpopup_modalitieslist",
                (activity as MainActivity?)!!.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0,
                (activity as MainActivity?)!!.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.rebook == true,
                availableProducts?.get(startAtPosition)?.title,
                if (User.getCurrentUser().firstTimeBooker) "Yes" else "No",
                "yes",
                (availableProducts?.get(startAtPosition)?.productOptions?.get(0) as? DynamicObject.RadioObject)?.options?.get(modalityPosition)?.slug
            )

            val selectionsV2 = DynamicBookingSelectionsV2()

            EventBus.getDefault().post(
                Event_AddToBackStackBundle(
                    R.id.framelayout_mainactivity_maincontainer,
                    selectionsV2,
                    "dynamicbookingselectionsv2",
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    jumpBundle
                )
            )
            // Cleared so later calls to bindUI do not push the selections screen again.
            jumpToID = "-1"
        }

        // The key is removed, so the saved cart opens once even if bindUI runs again.
        if (requireArguments().containsKey("jump_to_saved_cart")) {
            requireArguments().remove("jump_to_saved_cart")
            openSavedCartView()
        }

        // The saved incomplete cart decides whether the badge shows, but the number shown comes
        // from the display helper's product count.
        if(User.getCurrentUser().inCompleteCart != null && User.getCurrentUser().inCompleteCart.cartProductCount.toInt() > 0) {
            binding.imageviewModalitieslistShoppingcart.visibility = View.VISIBLE
            binding.textviewModalitieslistNumofcartproducts.visibility = View.VISIBLE
            binding.textviewModalitieslistNumofcartproducts.text = "${ (activity as MainActivity?)!!.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts?.size }"
        }
    }

    /**
     * Sets the helper product to the available product whose id equals the first cart product's
     * product id, leaving it unchanged if none matches. It then opens the cart view marked as a
     * saved cart.
     */
    private fun openSavedCartView() {
        for (i in availableProducts!!.indices) {
            if((activity as MainActivity?)!!.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts != null && (activity as MainActivity?)!!.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts!!.isNotEmpty() && (activity as MainActivity?)!!.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts!![0]?.product?.id == availableProducts!![i]?.id) {
                (activity as MainActivity?)!!.dynamicBookingFlowHelper?.apply {
                    this.product = availableProducts!![i]!!
                }
            }
        }
        val bundle = Bundle()
        bundle.putBoolean("isSavedCart", true)
        EventBus.getDefault().post(
            Event_PushToBackStackBundle(
                R.id.framelayout_mainactivity_maincontainer,
                DynamicCartView(),
                "dynamicCartView",
                R.anim.enter_from_bottom,
                R.anim.exit_to_bottom,
                bundle
            )
        )
    }

    /**
     * Inner class so it can call bindUI and reach the fragment's dialog methods.
     */
    private inner class GetProductsAndServicesCallback : CallbackInterface<JsonObject> {
        /**
         * A failure only hides the progress dialog, and the current list stays on screen.
         */
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
        }

        override fun onOperationComplete(output: JsonObject?) {
            dismissProgressDialog()
            try {
                // A false "result" leaves the screen unchanged. The custom deserializer is
                // registered so that product options can come back as DynamicObject subclasses
                // such as RadioObject, which bindUI casts to.
                if (output!!["result"].asBoolean) {
                    val gson = GsonBuilder()
                    gson.registerTypeAdapter(DynamicObject::class.java, DynamicObject.DynamicObjectDeSerializer())
                    val rc = gson.create()
                    val jsonType = object : TypeToken<DynamicBookingData?>() {}.type

                    val dynamicBookingData = rc.fromJson<DynamicBookingData>(output, jsonType)

                    bindUI(dynamicBookingData)
                }
            } catch (e: JsonIOException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e: NullPointerException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e: UnsupportedOperationException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
