/*
 * A booking fragment in which the user picks the options for one modality of a product and chooses
 * one or two client names. It then adds the result to the cart or edits a cart product that
 * already exists. onViewCreated runs setupVariables, setupUI and setupLogic in that order. The
 * first reads the arguments, filters the modality's option objects and builds both adapters, and
 * the other two bind those adapters to views and wire the buttons. A continue press takes one of
 * three paths: it shows a start-new-cart prompt, updates the cart product at position, or calls
 * createCartProduct once per client name. Each path works through the activity's
 * dynamicBookingFlowHelper, and the callbacks move to the next screen through EventBus events and
 * popBackStack.
 */
package com.evlania.client.fragments.dynamicbookingflow.v2

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.card.MaterialCardView
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.dynamicadapters.v2.DynamicClientNameV2Adapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.DividerItemDecorator
import com.evlania.client.databinding.FragmentDynamicbookingSelectionsv2Binding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.interfaces.BookingFlowInterface
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.booking.DynamicBookingData
import com.evlania.client.model.booking.DynamicObject
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.model.usermodels.User
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.Util
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible

import java.text.DecimalFormat

import org.greenrobot.eventbus.EventBus

/**
 * Almost every method casts activity to MainActivity to reach dynamicBookingFlowHelper, so the
 * fragment only works while hosted by that activity; the cast throws otherwise.
 */
class DynamicBookingSelectionsV2 : BaseFragment(), FragmentHelperInterface, BookingFlowInterface {
    /**
     * Built in setupVariables. It holds the selections, the client name and the price totals that
     * updateContinueButton, continueButtonPress and the price getters read.
     */
    private var mDynamicAdapter: DynamicAppointmentAdapterV2? = null

    /**
     * Holds one or two client names. Index 0 is the main client, and index 1, when present, is the
     * guest added with the plus button.
     */
    var namesAdapter: DynamicClientNameV2Adapter? = null
    /**
     * The modality's option objects after setupVariables keeps only radio, bubble and displayable
     * checkbox entries.
     */
    private var productOptions: ArrayList<DynamicObject>? = null
    private var modality: DynamicObject.Option? = null

    /**
     * Set after the first bookingFlowDetails call in createCartProduct, so the second, recursive
     * call for the guest does not log again.
     */
    var analyticsCallMade = false
    /**
     * Set only by createNewCartButton. createCartProduct reads it to choose between reopening the
     * modality chooser and showing the cart view.
     */
    var createNewCart = false

    var title: String? = null
        private set
    /**
     * Zero-based index of the cart product being edited. It comes from the one-based position
     * argument only when fromOrderSummary is present, and it stays 0 otherwise.
     */
    var position = 0
    private var fromOrderSummary = false
    /**
     * Kept at 1 or 2 by the minus and plus buttons. The check namesCount == 1 becomes the once
     * flag passed to createCartProduct.
     */
    var namesCount = 1
    var product: DynamicBookingData.Product? = null

    private var _binding: FragmentDynamicbookingSelectionsv2Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the backing field is
     * null and the !! throws.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the reference to the destroyed views while the fragment instance itself may
        // still live on.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDynamicbookingSelectionsv2Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)
        // The order matters. setupVariables creates modality, mDynamicAdapter and namesAdapter,
        // and setupUI and setupLogic dereference them or attach them to lists.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun setupVariables(view: View) {
        // The product and modality come from the arguments under mainProduct and modality. The
        // product!! below throws if mainProduct is absent.
        product = requireArguments().getParcelable("mainProduct")
        modality = requireArguments().getParcelable("modality")

        var clientName = User.getCurrentUser().firstName
        title = product!!.title

        // The presence of the fromOrderSummary key marks an edit of an existing cart product. The
        // quantity row is hidden, and the client name comes from the arguments instead of the
        // current user.
        if (requireArguments().containsKey("fromOrderSummary")) {
            fromOrderSummary = requireArguments().getBoolean("fromOrderSummary")
            // The argument is one-based, e.g. 2 becomes index 1. Later that index selects the
            // second cart product and marks appointment two in tracking.
            position = requireArguments().getInt("position") - 1
            clientName = requireArguments().getString("clientName")
            binding.constraintlayoutDynamicbookingselectionsv2Quantitygroup.visibility = View.GONE
        } else {
            binding.constraintlayoutDynamicbookingselectionsv2Quantitygroup.visibility =
                View.VISIBLE
        }

        // productOptions!! below throws if the modality or its subProductObjects is null.
        productOptions = modality?.subProductObjects
        // The local and the field point to the same list, so removals made through
        // this.productOptions are also seen by the later loops that use the local.
        val productOptions = productOptions
        // Walks from the last index to the first so that removeAt(i) does not shift entries still
        // to be visited. Entries that are not radio, bubble or checkbox objects are dropped, and
        // checkbox objects marked skipDisplay are dropped too.
        for (i in productOptions!!.indices.reversed()) {
            if (!valid(this.productOptions?.get(i))) {
                this.productOptions?.removeAt(i)
                continue
            }

            val data = this.productOptions?.get(i)

            if (data is DynamicObject.CheckBoxObject && data.skipDisplay)
                this.productOptions?.removeAt(i)
        }

        val helper = (activity as MainActivity).dynamicBookingFlowHelper
        // In a rebooking flow the options are narrowed to what the rebookable therapist offers.
        // rebookabletherapist!! throws if the helper holds none.
        if (helper != null && helper.isRebookingFlow) {
            val therapist = (activity as MainActivity).dynamicBookingFlowHelper!!.rebookabletherapist!!
            for (option in productOptions) {
                val slug = option
                if (slug is DynamicObject.RadioObject ) {
                    // Only a therapist service category whose id equals the product id is used.
                    // Within it, each radio option whose title matches none of that category's
                    // modality titles is removed, again from the end backwards.
                    for (three in therapist.serviceCategories) {
                        if (product != null && three.id == product!!.id) {
                            val data = slug.options
                            for (i in data.indices.reversed()) {
                                var contains = false
                                for (six in three.modalities) {
                                    if (six.title == data[i].title) {
                                        contains = true
                                    }
                                }
                                if (!contains) {
                                    data.removeAt(i)
                                }
                            }
                        }
                    }
                }
            }

            // In rebooking flows, entries with the slug massage_gender are removed, so that choice
            // is not offered.
            for (i in productOptions.indices.reversed()) {
                val slug = productOptions[i].slug
                if(slug == "massage_gender")
                    productOptions.removeAt(i)
            }
        }

        // load image
        modality?.let {
            // Loads the URL of each image whose kind is card_display_image; if several match, the
            // last one wins. images!! throws when the modality has no image list.
            for (image in it.images!!){
                if(image.kind == "card_display_image")
                    binding.simpledraweeviewDynamicbookingselectionsv2Modalityimage.setImageURI(image.url)
            }
        }

        // set the client name
        val newCart = (activity as MainActivity).dynamicBookingFlowHelper
        // When the cart already holds exactly one product, the name is marked as a guest. A name
        // without Guest gets 's Guest appended, and a name that already contains Guest is kept. A
        // null name throws at the !!.
        if (newCart?.newCart?.displayHelpers?.v0?.cartProducts?.size == 1) {
            if (!clientName!!.contains("Guest"))
                clientName = "$clientName's Guest"
        }

        val bookingFlowInterface: BookingFlowInterface = this
        val activity = requireActivity()

        // The cart's pass info goes to the adapter, along with the same fromOrderSummary key test
        // used above and the zero-based position.
        val subscription = (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.soothePass
        mDynamicAdapter = DynamicAppointmentAdapterV2(
            productOptions,
            activity,
            title,
            clientName,
            bookingFlowInterface,
            subscription,
            requireArguments().containsKey("fromOrderSummary"),
            position
        )

        // The list starts with a single name. The plus button in setupLogic appends the guest as
        // the second entry.
        val namesList = ArrayList<String>()
        namesList.add(clientName!!)
        namesAdapter = DynamicClientNameV2Adapter(requireActivity(), namesList)
    }

    override fun setupUI(view: View) {
        // The continue button starts gray with the add-to-cart label. The updateContinueButton
        // call at the end restyles it from the adapter's current state.
        binding.textviewDynamicbookingselectionsv2Modalitytitle.text = modality?.title
        binding.entryDynamiccontinuebuttonContainer.textviewDynamiccontinuebuttonv2Continuebutton.text = getText(R.string.button_addtocart)
        binding.entryDynamiccontinuebuttonContainer.textviewDynamiccontinuebuttonv2Continuebutton.setBackgroundResource(R.drawable.roundest_gray_rectangle_with_padding)
        binding.entryDynamiccontinuebuttonContainer.textviewDynamiccontinuebuttonv2Continuebutton.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_400))

        // set "with provider" section only for rebooking flow
        val currentBookingFlowHelper = (activity as MainActivity).dynamicBookingFlowHelper!!
        // The provider row appears only in rebooking flows. It names the first therapist
        // preference in the cart and is blank when there is none.
        if(currentBookingFlowHelper.isRebookingFlow){
            binding.viewDynamicbookinselectionsv2Providerdividerline.visibility=View.VISIBLE
            binding.textviewDynamicbookingselectionsv2Providername.visibility = View.VISIBLE
            binding.textviewDynamicbookingselectionsv2Provider.visibility = View.VISIBLE
            binding.textviewDynamicbookingselectionsv2Providername.text = (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.therapistPreferences?.firstOrNull()?.firstName
        } else {
            binding.textviewDynamicbookingselectionsv2Provider.visibility = View.GONE
            binding.viewDynamicbookinselectionsv2Providerdividerline.visibility = View.GONE
            binding.textviewDynamicbookingselectionsv2Providername.visibility=View.GONE
        }

        // dim the quantity buttons unless the cart is known to be empty
        val dynamicBookingFlowHelper = (activity as MainActivity).dynamicBookingFlowHelper
        val newCart = dynamicBookingFlowHelper!!.newCart
        // A null product list compares unequal to 0 and so counts as non-empty here. The click
        // handlers in setupLogic likewise act only on an explicit size of 0.
        if(newCart!!.displayHelpers?.v0?.cartProducts?.size != 0){
            binding.textviewDynamicbookingselectionsv2Minus.alpha = .5f
            binding.textviewDynamicbookingselectionsv2Plus.alpha = .5f
        }
        // modality!! throws if the modality argument was missing.
        binding.textviewDynamicbookingselectionsv2Modalitydescription.text = modality!!.longDescription
        updateContinueButton()
    }

    override fun setupLogic(view: View) {
        val mLayoutManager = LinearLayoutManager(activity as Context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerviewDynamicbookingselectionsv2Appointmentdetails.layoutManager = mLayoutManager
        binding.recyclerviewDynamicbookingselectionsv2Appointmentdetails.itemAnimator = DefaultItemAnimator()
        val dividerItemDecoration1 = DividerItemDecorator(
            ContextCompat.getDrawable(requireContext(),R.drawable.divider),
            (activity as Context), 16
        )
        binding.recyclerviewDynamicbookingselectionsv2Appointmentdetails.addItemDecoration(dividerItemDecoration1)
        // Attaches the adapters built in setupVariables; they would still be null if that method
        // had not run first.
        binding.recyclerviewDynamicbookingselectionsv2Appointmentdetails.adapter = mDynamicAdapter

        val mLayoutManager1 = LinearLayoutManager((activity as Context), LinearLayoutManager.VERTICAL, false)
        binding.recyclerviewDynamicbookingselectionsv2Clientnames.layoutManager = mLayoutManager1
        binding.recyclerviewDynamicbookingselectionsv2Clientnames.adapter = namesAdapter

        // Minus acts only when two names are shown and the cart is empty. It drops the name at
        // index 1, resets the count to 1 and dims minus instead of plus. Any other state is
        // ignored.
        binding.textviewDynamicbookingselectionsv2Minus.setOnClickListener {
            when(namesCount){
                2 -> {
                    // only allow the name array to be changed for the very first appointment
                    val newCart = (activity as MainActivity).dynamicBookingFlowHelper
                    if(newCart?.newCart?.displayHelpers?.v0?.cartProducts?.size == 0) {
                        val namesArray = namesAdapter!!.getCurrentListOfNames()
                        namesArray?.removeAt(1)
                        // A missing names list is replaced with an empty one, so updateContents
                        // always receives a list.
                        namesAdapter!!.updateContents(namesArray ?: ArrayList())
                        namesAdapter!!.notifyDataSetChanged()

                        namesCount = 1
                        binding.textviewDynamicbookingselectionsv2Amount.text = "1"
                        binding.textviewDynamicbookingselectionsv2Minus.alpha = .5f
                        binding.textviewDynamicbookingselectionsv2Plus.alpha = 1.0f
                    }
                }
            }
        }

        // Plus acts only when one name is shown and the cart is empty. The guest name is built
        // from index 0: a name N becomes N's Guest, while a name that already contains Guest is
        // reused as it is.
        binding.textviewDynamicbookingselectionsv2Plus.setOnClickListener {
            when(namesCount){
                1 -> {
                    // only allow the name array to be changed for the very first appointment
                    val newCart = (activity as MainActivity).dynamicBookingFlowHelper
                    if(newCart?.newCart?.displayHelpers?.v0?.cartProducts?.size == 0) {
                        val namesArray = namesAdapter!!.getCurrentListOfNames()
                        if (namesArray != null) {
                            val named = namesArray[0]
                            val guestName = if (!named.contains("Guest"))
                                "$named's Guest" else named
                            namesArray.add(guestName)
                        }
                        namesAdapter!!.updateContents(namesArray ?: ArrayList())
                        namesAdapter!!.notifyDataSetChanged()

                        namesCount = 2
                        binding.textviewDynamicbookingselectionsv2Amount.text = "2"
                        binding.textviewDynamicbookingselectionsv2Minus.alpha = 1.0f
                        binding.textviewDynamicbookingselectionsv2Plus.alpha = .5f
                    }
                }
            }
        }

        // change the button text to modify if user is coming from order summary
        if(fromOrderSummary) {
            // In edit mode the button reads modify and the close icon changes. The press is still
            // handled by the listener set in updateContinueButton.
            binding.entryDynamiccontinuebuttonContainer.textviewDynamiccontinuebuttonv2Continuebutton.text = getString(R.string.button_modify)
            binding.imageviewDynamicbookingselectionsv2Closebutton.setImageResource(R.drawable.button_close)
        }

        binding.imageviewDynamicbookingselectionsv2Closebutton.setOnClickListener {
            // Closing goes through the activity's back handling, so the screen leaves the same way
            // it would on a back press.
            requireActivity().onBackPressed()
        }
    }

    /**
     * Only these three option kinds pass. Anything else, including null, fails and is removed in
     * setupVariables.
     */
    private fun valid(data: DynamicObject?): Boolean {
        return data is DynamicObject.RadioObject ||
                data is DynamicObject.BubbleObject ||
                data is DynamicObject.CheckBoxObject
    }

    /**
     * Saves an edit made from the order summary, using cartProductID and product read from the
     * arguments. When a pass is applied and the selections differ, the pass is removed first and
     * the edit is sent from that callback. The dialog shown here is dismissed in the private
     * overload's callback.
     */
    override fun updateCartProduct(
        clientName: String, productSelections: ArrayList<Int>,
    ) {
        showProgressDialog()

        // check if product selections are different than those in cart
        // if changes detected, remove sooth pass subscription and then edit the service
        val cartProductID = requireArguments().getInt("cartProductID")
        val product = requireArguments().getParcelable<DynamicBookingData.Product>("product")

        // If the removal path is taken, a missing subscriptionTierID is sent as -1.
        val subscriptionDetails = (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.soothePass
        // only remove the subscription if the cart has a subscription applied
        if (subscriptionDetails?.subscriptionAppliedToCart == true && changesToCartProduct(productSelections)) {
            // purge the subscription
            (activity as MainActivity).dynamicBookingFlowHelper!!.removeSoothePass(
                subscriptionDetails.subscriptionTierID ?: -1,
                object : DynamicCallback {
                    override fun operationStatus(success: Boolean) {
                        // Posted whether or not the removal succeeded, after which the edit
                        // proceeds anyway.
                        EventBus.getDefault()
                                .post(Eventbus_Actions(Actions.EVENT_RESET_SHOW_SOOTHE_PASS))

                        updateCartProduct(product!!, clientName, cartProductID, productSelections)
                    }
                })
        } else {
            updateCartProduct(product!!, clientName, cartProductID, productSelections)
        }
    }

    /**
     * Reports a change when any selected id is missing from the option ids of the cart product at
     * position. Only that direction is checked: with cart ids [1, 2, 3], selections [1, 2] give
     * false and [1, 4] give true. A null id array gives true for any non-empty selection, and an
     * empty selection list always gives false.
     */
    private fun changesToCartProduct(productSelections: ArrayList<Int>): Boolean {
        val optionIDs: IntArray? = (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts?.get(position)?.optionIDs
        for (optionID in productSelections) {
            if (optionIDs == null || !optionIDs.contains(optionID))
                return true
        }
        return false
    }

    /**
     * Sends the edit through updateCartProductV7. On failure it only dismisses the dialog. On
     * success it logs tracking, marks appointment one or two by position, refreshes the home
     * screen, and then returns to the order summary or lets the helper continue the flow.
     */
    private fun updateCartProduct(
        product: DynamicBookingData.Product,
        clientName: String,
        cartProductID: Int,
        productSelections: ArrayList<Int>,
    ) {
        (activity as MainActivity).dynamicBookingFlowHelper!!.updateCartProductV7(product.id, clientName, cartProductID, productSelections, object : DynamicCallback {
            override fun operationStatus(success: Boolean) {
                dismissProgressDialog()

                if (success) {
                    val newCart = (activity as MainActivity).dynamicBookingFlowHelper!!.newCart
                    Tracking.Booking.bookingFlowDetails(
                        "R.layout.fragment_dynamicbooking_book",
                        newCart!!.displayHelpers?.v0,
                        product.title,
                        false,
                        if (User.getCurrentUser().firstTimeBooker) "Yes" else "No",
                        (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts?.size.toString()
                    )

                    // check if appointment 1 or 2 is being edited
                    if (position == 1) {
                        (activity as MainActivity).dynamicBookingFlowHelper?.trackingStatus?.triggeredAppointmentTwo = true
                    } else {
                        (activity as MainActivity).dynamicBookingFlowHelper?.trackingStatus?.triggeredAppointmentOne = true
                    }

                    // refresh the home screen UI
                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREEN_NO_TIP))

                    // check if user is coming from order summary
                    // if they are do not continue with booking and instead
                    // refresh the order summary screen
                    if (fromOrderSummary) {
                        // update the review screen
                        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_REFRESH_REVIEW_SCREEN))

                        // Called after the review refresh is posted, so the user lands back on the
                        // updated order summary.
                        popBackStack()
                    } else
                        (activity as MainActivity).dynamicBookingFlowHelper?.parseAction()
                }
            }
        })
    }

    /**
     * Setting the maximum fraction digits to 0 also lowers the minimum, so the adapter's
     * non-member total prints as a whole number after the currency symbol, e.g. 85.0 as 85. A
     * total that formats as 0 falls back to the modality's fromPrice text, or to an empty string.
     */
    override fun getNonMemberPriceOfSelections(): String {
        val format = DecimalFormat("##.00")
        format.maximumFractionDigits = 0

        val newCart = (activity as MainActivity).dynamicBookingFlowHelper
        val currencySymbol = newCart?.newCart?.displayHelpers?.v0?.currencySymbol

        return if (format.format(mDynamicAdapter!!.getTotalNonMemberPriceOfSelections()) == "0")
            modality!!.fromPrice ?: ""
        else
            (currencySymbol + format.format(mDynamicAdapter!!.getTotalNonMemberPriceOfSelections())).replace(".00", "")
    }

    /**
     * Uses the same scheme for the member total, falling back to fromMemberPrice.
     * updateContinueButton treats an empty result as having no member price and then omits the
     * Nonmember label.
     */
    override fun getMemberPriceOfSelections(): String {
        val format = DecimalFormat("##")
        format.maximumFractionDigits = 0

        val newCart = (activity as MainActivity).dynamicBookingFlowHelper
        val currencySymbol = newCart?.newCart?.displayHelpers?.v0?.currencySymbol

        return if (format.format(mDynamicAdapter!!.getTotalMemberPriceOfSelections()) == "0")
            modality!!.fromMemberPrice ?: ""
        else
            (currencySymbol + format.format(mDynamicAdapter?.getTotalMemberPriceOfSelections())).replace(".00", "")
    }

    /**
     * Restyles the continue button and the membership banner from the adapter's current
     * selections. setupUI calls it once after the views are bound.
     */
    override fun updateContinueButton() {

        val typedValue = TypedValue()

        var termsId = 0
        // One TypedValue is reused, so each resourceId is read immediately after its own
        // resolveAttribute call. The two ids later tint the non-member banner and its text.
        activity?.theme?.resolveAttribute(R.attr.backgroundSecondary_DarkSecondary, typedValue, true)
        termsId = typedValue.resourceId

        var copyFontColorId = 0
        activity?.theme?.resolveAttribute(R.attr.contentSecondary_DarkSecondary, typedValue, true)
        copyFontColorId = typedValue.resourceId


        val clientName = mDynamicAdapter?.clientName

        // The button turns to the primary style once every required selection is made and the
        // adapter's name is null or non-empty. Both branches attach the same listener, so pressing
        // a gray button still reaches continueButtonPress, which then switches the adapter to show
        // warnings.
        if (mDynamicAdapter != null && mDynamicAdapter!!.allRequiredSelectionsMade() && (clientName == null || clientName.isNotEmpty())) {
            binding.entryDynamiccontinuebuttonContainer.textviewDynamiccontinuebuttonv2Continuebutton.setOnClickListener { continueButtonPress() }
            binding.entryDynamiccontinuebuttonContainer.textviewDynamiccontinuebuttonv2Continuebutton.setBackgroundResource(R.drawable.roundest_primarycolor_rectangle_with_padding)
            binding.entryDynamiccontinuebuttonContainer.textviewDynamiccontinuebuttonv2Continuebutton.setTextColor(Util.getColorByAttributeId(requireContext(),R.attr.sootheLightTextColor))
        } else {
            binding.entryDynamiccontinuebuttonContainer.textviewDynamiccontinuebuttonv2Continuebutton.setOnClickListener { continueButtonPress() }
            binding.entryDynamiccontinuebuttonContainer.textviewDynamiccontinuebuttonv2Continuebutton.setBackgroundResource(R.drawable.roundest_gray_rectangle_with_padding)
            binding.entryDynamiccontinuebuttonContainer.textviewDynamiccontinuebuttonv2Continuebutton.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_400))
        }

        val subscriptionDetails = (activity as MainActivity).dynamicBookingFlowHelper
        // The top price line is always hidden; prices appear only in the bottom line.
        binding.entryDynamiccontinuebuttonContainer.textviewDynamiccontinuebuttonv2Topprice.gone()

        // check if the subscription membership is available for this modality
        val modalityMembershipContainer = binding.entryDynamiccontinuebuttonContainer.soothepassModalitiesInfoMembersCell.root
        // The banner is shown here first and hidden again below when there is no member price or
        // no pass to offer.
        modalityMembershipContainer.visible()

        modalityMembershipContainer.findViewById<View>(R.id.soothepass_item_infoicon).gone()

        // display membership banner
        var reduceMembersPrice: TextView? = null
        // Users with a pass usable for this booking get a green banner with an unlocked icon and
        // the member price. The bottom price gains the Nonmember suffix only when a member price
        // string exists.
        if (subscriptionDetails != null && subscriptionDetails.hasSoothePassForBooking()) {
            val membershipBackgroundLayout = modalityMembershipContainer.findViewById<MaterialCardView>(R.id.soothepass_member_container)
            membershipBackgroundLayout.backgroundTintList = ContextCompat.getColorStateList(requireContext(),R.color.green50)
            val lockIcon = modalityMembershipContainer.findViewById<ImageView>(R.id.soothepass_item_lockicon)
            lockIcon.imageTintList = ContextCompat.getColorStateList(requireActivity(),R.color.green300)
            lockIcon.setImageResource(R.drawable.unlock_icon)
            if (modality?.fromMemberPrice != null) {
                reduceMembersPrice = modalityMembershipContainer.findViewById(R.id.soothepass_item_discount)
                reduceMembersPrice.apply {
                    this?.text = requireActivity().getString(R.string.soothepass_reduce_members_price, getMemberPriceOfSelections())
                    this?.setTextColor(ContextCompat.getColor(requireContext(), R.color.green300))
                }
            }
            // reduceMembersPrice stays null when the modality has no fromMemberPrice, and then the
            // whole banner is hidden.
            if (reduceMembersPrice == null)
                modalityMembershipContainer.gone()

            binding.entryDynamiccontinuebuttonContainer.textviewDynamiccontinuebuttonv2Bottomprice.text = getNonMemberPriceOfSelections() + if(getMemberPriceOfSelections().isEmpty()) "" else " Nonmember"
            binding.entryDynamiccontinuebuttonContainer.textviewDynamiccontinuebuttonv2Bottomprice.visibility = if (getNonMemberPriceOfSelections().isNotEmpty()) View.VISIBLE else View.GONE

        } else {
            // Display buy memberships if user purchased membership but not eligible for treatment OR if user hasn't purchased a membership
            if ((activity as MainActivity).dynamicBookingFlowHelper?.newCart?.infoFields?.soothePass?.available == true) {
                // Reached when there is no usable pass but one is available to buy. The banner
                // uses the theme colors resolved above and a locked icon, and the Nonmember suffix
                // is always appended in this branch.
                modalityMembershipContainer.backgroundTintList = ContextCompat.getColorStateList(requireContext(),termsId)
                if (modality?.fromMemberPrice != null) {
                    reduceMembersPrice = modalityMembershipContainer.findViewById(R.id.soothepass_item_discount)
                    reduceMembersPrice.apply {
                        this?.text = requireActivity().getString(R.string.soothepass_reduce_members_price, getMemberPriceOfSelections())
                        this?.setTextColor(ContextCompat.getColor(requireContext(), copyFontColorId))
                    }
                }
                if (reduceMembersPrice == null)
                    modalityMembershipContainer.gone()
                val lockIcon = modalityMembershipContainer.findViewById<ImageView>(R.id.soothepass_item_lockicon)
                lockIcon.imageTintList = ContextCompat.getColorStateList(requireActivity(),copyFontColorId)
                lockIcon.setImageResource(R.drawable.lock_icon)

                binding.entryDynamiccontinuebuttonContainer.textviewDynamiccontinuebuttonv2Bottomprice.text = getNonMemberPriceOfSelections() + " Nonmember"
                // The bottom price line shows only when the non-member string is non-empty.
                binding.entryDynamiccontinuebuttonContainer.textviewDynamiccontinuebuttonv2Bottomprice.visibility = if (getNonMemberPriceOfSelections().isNotEmpty()) View.VISIBLE else View.GONE
            } else {
                modalityMembershipContainer.gone()
            }
        }
    }

    /**
     * Unlike updateContinueButton, this also blocks on a null client name. With valid input it
     * clears the warnings and then takes one of three paths: a start-new-cart prompt, an edit of
     * the cart product at position, or the creation of new cart products.
     */
    private fun continueButtonPress() {
        val clientName = mDynamicAdapter?.clientName

        if (mDynamicAdapter != null && mDynamicAdapter!!.allRequiredSelectionsMade() && clientName != null && clientName.isNotEmpty()) {
            mDynamicAdapter?.displayWarnings = false

            // check if there is a cart in session
            // if there is, check if it is for where the base product id is the same as the modality
            // if it's the same follow the normal flow, if it's not, show popup

            val cartProductID = (activity as MainActivity).dynamicBookingFlowHelper?.product?.id
            // The prompt appears when the helper's product id differs from this product's id. When
            // the cart has therapist preferences, the prompt text names the first one. OK runs
            // createNewCartButton, and cancel only hides the prompt and the curtain.
            if (cartProductID != product?.id) {
                binding.viewDynamicbookingselectionsv2Curtain.visibility = View.VISIBLE //gone later
                val activity = (activity as? MainActivity)
                val cartTherapists: ArrayList<Therapist>? = activity?.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.therapistPreferences
                if (!cartTherapists.isNullOrEmpty()) {
                    binding.textviewDynamicbookingselectionsv2Startnewcartdescriptions.text =
                        getString(
                            R.string.description_clearrebook_or_continue,
                            activity?.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.therapistPreferences?.get(
                                0
                            )?.firstName
                        )
                }

                binding.constraintlayoutDynamicbookingselectionsv2Startnewcart.visibility = View.VISIBLE // gone later
                binding.textviewDynamicbookingselectionsv2Startnewcartok.setOnClickListener { createNewCartButton() }
                binding.textviewDynamicbookingselectionsv2Startnewcartcancel.setOnClickListener {
                    binding.viewDynamicbookingselectionsv2Curtain.visibility = View.GONE
                    binding.constraintlayoutDynamicbookingselectionsv2Startnewcart.visibility = View.GONE
                }

            } else {
                // populate data gotten from filling the form as product selections
                val productSelections = ArrayList<Int>()
                // The adapter's selections are nested lists, flattened in order into a single id
                // list; a null entry throws at the !!.
                if (mDynamicAdapter?.selections != null) {
                    for (products in mDynamicAdapter!!.selections) {
                        for (selection in products) {
                            productSelections.add(selection!!)
                        }
                    }
                }

                // check if this is a update request from the order summary or creation
                if (fromOrderSummary) {
                    // retrieve the cart product to update
                    // then go back to the order summary

                    // Track the event
                    Tracking.Booking.bookingAddToCart(
                        "fragment_dynamicbooking_book",
                        product?.slug,
                        modality?.slug,
                        "",
                        (activity as? MainActivity)?.dynamicBookingFlowHelper?.isRebookingFlow == true,
                        (activity as? MainActivity)?.dynamicBookingFlowHelper?.isSavedCart == true,
                        namesCount,
                        (activity as? MainActivity)?.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.address?.market
                    )

                    // keep the add-ons of this cart product
                    val cartProducts = (activity as? MainActivity)?.dynamicBookingFlowHelper?.cartProducts
                    // The add-on ids of the cart product at position are appended so the edit
                    // keeps them. An add-on that is null or has a null id contributes -1.
                    cartProducts?.get(position)?.addOns?.let {
                        for (addOn in it) {
                            productSelections.add((addOn?.id ?: -1))
                        }
                    }

                    val name = clientName ?: ""
                    updateCartProduct(name, productSelections)
                } else {

                    // Track the event
                    Tracking.Booking.bookingAddToCart(
                        "fragment_dynamicbooking_book",
                        product?.slug,
                        modality?.slug,
                        "",
                        (activity as? MainActivity)?.dynamicBookingFlowHelper?.isRebookingFlow == true,
                        (activity as? MainActivity)?.dynamicBookingFlowHelper?.isSavedCart == true,
                        namesCount,
                        (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.address?.market
                            ?: "N/A"
                    )

                    // New cart products also carry the modality id at the end, or -1 without a
                    // modality, and are created for the first name in the names list.
                    productSelections.add(modality?.id ?: -1)
                    val name = namesAdapter?.getCurrentListOfNames()?.get(0) ?: ""
                    createCartProduct(name, productSelections, product?.id ?: -1, namesCount == 1 )
                }
            }
        } else {
            // continue button pressed but data is missing
            // show an error message describing the missing data
            mDynamicAdapter?.displayWarnings = true
        }

        // Redraws the list so the rows pick up the current displayWarnings value.
        mDynamicAdapter?.notifyDataSetChanged()
    }

    /**
     * Flattens the selections as continueButtonPress does, adds the modality id, clears the
     * activity's destination and asks the helper for a fresh cart. Only when that succeeds is the
     * first cart product created; on failure the dialog is just dismissed.
     */
    private fun createNewCartButton() {
        // populate data gotten from filling the form as product selections
        val productSelections = ArrayList<Int>()
        for (products in mDynamicAdapter!!.selections) {
            for (selection in products) {
                productSelections.add(selection!!)
            }
        }
        productSelections.add(modality!!.id)

        // create a new cart for this user, then after the cart has been created, add the product
        createNewCart = true
        showProgressDialog()
        (activity as MainActivity).clearDestination()
        val currentBookingFlowHelper = (activity as MainActivity).dynamicBookingFlowHelper!!
        currentBookingFlowHelper.initializeNewCart(object : DynamicCallback {
            override fun operationStatus(success: Boolean) {
                if (success) {
                    val clientName = namesAdapter?.getCurrentListOfNames()?.get(0) ?: ""
                    createCartProduct(clientName, productSelections, product?.id ?: -1, namesCount == 1)
                } else {
                    dismissProgressDialog()
                }
            }
        })
    }

    /**
     * This creates one cart product per call. When once is false, the callback calls it again for
     * the name at index 1 with once true. Navigation happens only after the last call, and a
     * failure only dismisses the progress dialog.
     */
    fun createCartProduct(
        clientName: String,
        productSelections: ArrayList<Int>,
        productID: Int,
        once: Boolean
    ) {
        // Log cart creation only once
        if(!analyticsCallMade){
            // The count logged is 1 or 2, taken from once, which tells whether a guest product
            // follows.
            val newCart = (activity as MainActivity).dynamicBookingFlowHelper
            Tracking.Booking.bookingFlowDetails(
                "R.layout.fragment_dynamicbooking_book",
                newCart?.newCart?.displayHelpers?.v0,
                (activity as MainActivity).dynamicBookingFlowHelper?.productTitle,
                false,
                if (User.getCurrentUser().firstTimeBooker) "Yes" else "No",
                if (once) "1" else "2"
            )

            analyticsCallMade = true
        }

        // Shown on every call. With two clients the dialog stays up across both calls, because the
        // first successful callback neither dismisses it nor navigates.
        showProgressDialog()
        val currentBookingFlowHelper = (activity as MainActivity).dynamicBookingFlowHelper!!
        currentBookingFlowHelper.createCartProductInCart(
            clientName,
            productID,
            productSelections,
            object : DynamicCallback {
                override fun operationStatus(success: Boolean) {
                    if (!success) {
                        dismissProgressDialog()
                        return
                    }
                    if (once) {
                        dismissProgressDialog()

                        // Both paths refresh the modalities and pop this screen. A new cart
                        // reopens the modality chooser with jump_to_saved_cart through an add
                        // event, while an existing cart opens the cart view with isSavedCart
                        // through a push event.
                        if (createNewCart) {
                            EventBus.getDefault()
                                .post(Eventbus_Actions(Actions.EVENT_REFRESH_MODALITIES))
                            popBackStack()
                            val eventBundle = Bundle()
                            eventBundle.putBoolean("jump_to_saved_cart", true)
                            EventBus.getDefault().post(
                                Event_AddToBackStackBundle(
                                    R.id.framelayout_mainactivity_maincontainer,
                                    DynamicPopupModalitiesV2(),
                                    "chooseProduct",
                                    R.anim.enter_from_bottom,
                                    R.anim.exit_to_bottom,
                                    eventBundle
                                )
                            )
                        } else {
                            EventBus.getDefault()
                                .post(Eventbus_Actions(Actions.EVENT_REFRESH_MODALITIES))
                            popBackStack()
                            val eventBundle = Bundle()
                            eventBundle.putBoolean("isSavedCart", true)
                            EventBus.getDefault().post(
                                Event_PushToBackStackBundle(
                                    R.id.framelayout_mainactivity_maincontainer,
                                    DynamicCartView(),
                                    "dynamicCartView",
                                    R.anim.enter_from_bottom,
                                    R.anim.exit_to_bottom,
                                    eventBundle
                                )
                            )
                        }
                    } else {
                        // add the appointment for the second client
                        val clientName = namesAdapter?.getCurrentListOfNames()?.get(1) ?: ""
                        // Reuses the same productSelections list and this product's id. The names
                        // list must hold an entry at index 1, or get throws.
                        createCartProduct(clientName, productSelections, product?.id ?: -1, true)
                    }
                }
            })
    }

    override fun closeKeyboard() {
        // activity!! throws if the fragment is no longer attached.
        hideSoftKeyboard(activity!!)
    }

    companion object {
        /**
         * Builds the fragment with the product, title and position stored in its arguments under
         * the keys product, title and position.
         */
        fun newInstance(
            product: DynamicBookingData.Product?,
            title: String?,
            position: Int
        ): DynamicBookingSelectionsV2 {
            val fragment = DynamicBookingSelectionsV2()
            val bundle = Bundle()
            bundle.putParcelable("product", product)
            bundle.putString("title", title)
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }
}
