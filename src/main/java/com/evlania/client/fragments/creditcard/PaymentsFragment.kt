/*
 * Shows the user's saved payment cards, lets them pick one, mark it as default, add or delete
 * cards, and then closes or refreshes depending on the `destination` string. Each server action
 * follows the same pattern: register a callback on the injected `PaymentsHelper`, start the
 * request, then observe that request's LiveData with one of the Observer fields, and every
 * Observer passes through `handleServiceResponse`. The selected card and the set-as-default choice
 * live on the helper as `mSelectedCreditCard` and `mIsSetAsDefaultSelected`, and other screens
 * hear about changes through `CreditCard`'s static default and EventBus events. Saving may chain
 * several calls, for example a SoothePass update, then a default-card update, then
 * `checkDestinationAndReact`.
 */
package com.evlania.client.fragments.creditcard

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.billing.PaymentsAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomSnackbarHelper
import com.evlania.client.databinding.FragmentPaymentMethodsBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.billingandpayments.CreditCard
import com.evlania.client.model.billingandpayments.TypedPaymentObject
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.networking.helpers.payments.PaymentsHelper
import com.evlania.client.utilities.GlobalConstants
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.views.disableCta
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.setColors
import com.evlania.client.utilities.views.visible
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class PaymentsFragment : BaseFragment(), FragmentHelperInterface {

    /**
     * Per-screen flags: the first four come from the fragment arguments, and
     * `addNewCardFlow`/`newCreditCardId` track a card created in `AddCreditCard` so it can be
     * selected once the refreshed list arrives.
     */
    data class PaymentState(
        var isB2B: Boolean = false,
        var fromReschedule: Boolean = false,
        var hasPayrollDeduction: Boolean = true,
        var isCreditCard: Boolean = true,
        var selectedPaymentMethodId: Int? = null,

        var addNewCardFlow: Boolean = false,
        var newCreditCardId: Int = -1
    )

    var paymentState: PaymentState = PaymentState()
    private var _binding: FragmentPaymentMethodsBinding? = null
    /**
     * Valid only between `onCreateView` and `onDestroyView`; outside that window the `!!` throws.
     */
    private val binding get() = _binding!!

    private var adapter: PaymentsAdapter? = null
    /**
     * Backing list handed to the adapter; `setupListViewOnFinish` clears and refills it, and
     * `addCreditCard` scans it for `PAYMENT_LIST_ITEM` entries.
     */
    private val mCreditCardList = mutableListOf<TypedPaymentObject>()
    /**
     * Runs after a SoothePass payment update succeeds. If set-as-default was chosen and the card
     * is already default, it shows the snackbar on `payment_methods` and reacts. If the card is
     * not default yet, it goes on to `setDefaultCreditCardAPICall`, whose own observer reacts
     * later. Without set-as-default it reacts straight away.
     */
    private val mUpdateSoothePassPaymentMethodObs = Observer<ServiceResponse> { response ->
        handleServiceResponse(response) { _ ->
            if (mPaymentsHelper.mIsSetAsDefaultSelected) {
                if (mPaymentsHelper.mSelectedCreditCard?.defaultCreditCard == true) {
                    if (destination == "payment_methods") {
                        configSnackbarAndShow("Default payment method saved")
                    }

                    checkDestinationAndReact()
                } else setDefaultCreditCardAPICall(mPaymentsHelper.mSelectedCreditCard)
            } else {
                checkDestinationAndReact()
            }
        }
    }
    @Inject
    lateinit var mPaymentsHelper: PaymentsHelper

    /**
     * Stops the pull-to-refresh spinner before checking status, so the spinner also stops on
     * failure.
     */
    private val mGetCreditCardList = Observer<ServiceResponse> { response ->
        binding.paymentMethodsRefreshContainer.isRefreshing = false

        handleServiceResponse(response) { data ->
            val incoming = data as? List<CreditCard?>

            // Falls back from the explicit selection to the stored default id, then to -1. When
            // arguments exist, `selectedPaymentMethodId` is -1 rather than null, so the fallback
            // is used only when there were no arguments.
            val selectedId = paymentState.selectedPaymentMethodId
                ?: CreditCard.getDefaultCreditCardId() ?: -1
            val prepared = mPaymentsHelper.prepareCreditCardsForAdapter(incoming, selectedId)
            // An empty prepared list clears the static default. Otherwise the entry flagged
            // default becomes the static default, which is null if no entry is flagged or the list
            // itself is null.
            if (prepared != null && prepared.isEmpty()) CreditCard.setNullCard() else CreditCard.setDefault(prepared?.firstOrNull { it.creditCard?.defaultCreditCard == true }?.creditCard)

            setupListViewOnFinish(prepared)
            // After a card is added, the new card is found by id and made the selection with
            // set-as-default on. For example, with `newCreditCardId` 42 and card 42 in the list,
            // card 42 is selected. If it is not found, the selection becomes null.
            if(paymentState.addNewCardFlow) {
                mPaymentsHelper.mIsSetAsDefaultSelected = true
                mPaymentsHelper.mSelectedCreditCard = prepared?.firstOrNull { it.creditCard?.id == paymentState.newCreditCardId }?.creditCard
                // Only SoothePass subscribers update the SoothePass payment here; its observer
                // then continues the set-default chain.
                if (User.getCurrentUser().soothePass?.soothePassSubscribed == true) updateSoothePassPayment(mPaymentsHelper.mSelectedCreditCard?.id)
            }
        }
    }
    /**
     * Refreshes the list only when the response data is true. The `as Boolean` cast throws if the
     * data is null or of another type.
     */
    private val mDeleteCreditCardObs = Observer<ServiceResponse> { response ->
        handleServiceResponse(response) { data ->
            if (data as Boolean) fetchCreditCardsList()
        }
    }
    /**
     * Receives the list fetched for the `subscription` destination. Every card flagged default is
     * written to `CreditCard.setDefault` in order, so if several are flagged, the last one wins.
     */
    private val mSetDefaultAndCloseObs = Observer<ServiceResponse> { response ->
        handleServiceResponse(response) { data ->
            val creditCardList = data as? List<CreditCard>

            if (destination == "payment_methods") {
                configSnackbarAndShow("Default payment method saved")
            }

            if (creditCardList?.isNotEmpty() == true) {
                creditCardList.forEach {
                    if (it != null && it.defaultCreditCard) {
                        CreditCard.setDefault(it)
                    }
                }

                EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_SET_SUBSCRIPTION_DETAILS))
                destination = ""
            } else {
                CreditCard.setNullCard()
                val typedList = creditCardList?.map { TypedPaymentObject(TypedPaymentObject.Companion.TypedPayment.PAYMENT_LIST_ITEM, it, false) }
                setupListViewOnFinish(typedList)
            }

            // Closes the screen in both branches.
            popBackStack()
        }
    }
    /**
     * Runs after the default-card update succeeds. The snackbar appears only on `payment_methods`,
     * and `checkDestinationAndReact` then decides what happens next.
     */
    private val mUpdateDefaultCardObs = Observer<ServiceResponse> { response ->
        handleServiceResponse(response) { _ ->
            if (destination == "payment_methods") {
                configSnackbarAndShow("Default payment method saved")
            }
            checkDestinationAndReact()
        }
    }

    /**
     * Shared by all observers. The progress dialog is dismissed for every status, but only SUCCESS
     * and FAILURE do anything more; any other status is ignored.
     */
    private fun handleServiceResponse(response: ServiceResponse, onSuccess: (Any?) -> Unit) {
        dismissProgressDialog()
        when (response.status) {
            GlobalConstants.LiveDataMapperStatus.SUCCESS -> onSuccess(response.response)
            GlobalConstants.LiveDataMapperStatus.FAILURE -> createErrorDialog(response.error?.errorTitle, response.error?.errorMessage)
            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPaymentMethodsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        setupVariables(view)
        setupUI(view)
        setupLogic(view)
        // Tapping the background hides the soft keyboard.
        view.setOnClickListener { BaseFragment.hideSoftKeyboard(mActivity!!) }
    }

    override fun onResume() {
        super.onResume()
        Tracking.PaymentMethods.paymentMethodsView("R.layout.fragment_billing_fragment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view be released; the observers are tied to
        // `viewLifecycleOwner`, so they stop receiving updates along with it.
        _binding = null
    }

    /**
     * Clears the list and any selection or set-as-default flag held on the helper, so the checkbox
     * and save logic start from nothing, then rebuilds `paymentState` from the arguments.
     */
    override fun setupVariables(view: View) {
        mCreditCardList.clear()
        mPaymentsHelper.mSelectedCreditCard = null
        mPaymentsHelper.mIsSetAsDefaultSelected = false
        arguments?.let { args ->
            paymentState = PaymentState(
                isB2B = args.getBoolean("b2bOrderSummary", false),
                fromReschedule = args.getBoolean("reschedule", false),
                hasPayrollDeduction = args.getBoolean("payrollDeduction", true),
                selectedPaymentMethodId = args.getInt("payment_method_id", -1)
            )
        }
    }

    override fun setupUI(view: View) {
        // Copies the checkbox state into the helper and re-arms the save button with
        // `saveChanges`.
        binding.paymentSaveAsDefaultBox.setOnCheckedChangeListener { _, _ ->
            mPaymentsHelper.mIsSetAsDefaultSelected = binding.paymentSaveAsDefaultBox.isChecked
            binding.paymentMethodsSaveSelection.disableCta(false, ::saveChanges, requireActivity())
        }

        binding.paymentMethodsSaveSelection.setOnClickListener { saveChanges() }

        // On `payment_methods` the checkbox is hidden, because saving there always sets the
        // default (see `saveChanges`).
        if (destination == "payment_methods") {
            binding.paymentSaveAsDefaultBox.gone()
            binding.paymentMethodsSaveSelection.text = getString(R.string.save_as_default_label)
        } else {
            binding.paymentSaveAsDefaultBox.visible()
            binding.paymentMethodsSaveSelection.text = getString(R.string.save_label)
        }

        // The save button starts with `disableCta(true, null, ...)` and gets a handler only after
        // a different card is picked or the checkbox changes.
        binding.paymentMethodsSaveSelection.disableCta(true, null, requireActivity())
        setDefaultPaymentCheckbox()
    }

    override fun setupLogic(view: View) {
        // B2B orders with payroll deduction get a header item and store false under
        // `b2bIsCreditCard`; every other case stores true.
        if (paymentState.isB2B && paymentState.hasPayrollDeduction) {
            mCreditCardList.add(TypedPaymentObject(TypedPaymentObject.Companion.TypedPayment.PAYMENT_HEADER))
            SootheApplication.putValue("b2bIsCreditCard", false)
        } else SootheApplication.putValue("b2bIsCreditCard", true)

        fetchCreditCardsList()

        binding.paymentMethodsRefreshContainer.setOnRefreshListener { fetchCreditCardsList() }
        // The back arrow pops first, then posts the event that matches `destination` so the
        // previous screen refreshes, and clears `destination`. Destinations not listed here, such
        // as `payment_methods` or `soothepassmenu`, only pop.
        binding.paymentMethodsBackArrow.setOnClickListener {
            if (hasDestination()) {
                popBackStack()
                when (destination) {
                    "subscription" -> {
                        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_SET_SUBSCRIPTION_DETAILS))
                        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_FETCH_ACCOUNT_SETTINGS_USER))
                        destination = ""
                    }
                    "b2bOrderSummary" -> {
                        // `isCreditCard` stays true unless `setDefaultCreditCardAPICall` switched
                        // this B2B flow to payroll.
                        if (paymentState.isCreditCard) EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_SET_PAYMENT, Actions.TYPE.B2B_EMPLOYEE_PAID_CC))
                        else EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_SET_PAYMENT, Actions.TYPE.B2B_EMPLOYEE_PAID_PAYROLL))
                        destination = ""
                    }
                    "orderSummary" -> {
                        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UNLOCK_BUTTONS))
                        destination = ""
                    }
                    "reschedule" -> {
                        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_SET_PAYMENT))
                        destination = ""
                    }
                }
            } else popBackStack()
        }

    }

    /**
     * The callback is set before the request and the LiveData is observed afterwards. Calling
     * `observe` again with the same owner and observer is ignored by LiveData, so repeated
     * refreshes do not stack observers.
     */
    fun fetchCreditCardsList() {
        showProgressDialog()
        mPaymentsHelper.setCallback(requireActivity(), mPaymentsHelper.GetCreditCardListCallback(), false)
        mPaymentsHelper.getCreditCardList(User.getCurrentUserId())
        mPaymentsHelper.creditCardListDataResponse.observe(viewLifecycleOwner, mGetCreditCardList)
    }

    /**
     * `soothepassmenu` updates SoothePass with the selected card. `payment_methods` does the same
     * but forces set-as-default first, so the SoothePass observer continues to the default update.
     * Elsewhere, a checked box sets the default directly; otherwise the screen just reacts to its
     * destination.
     */
    fun saveChanges() {
        val selectedCard = mPaymentsHelper.mSelectedCreditCard
        when {
            destination == "soothepassmenu" -> {
                updateSoothePassPayment(selectedCard?.id)
            }
            destination == "payment_methods" -> {
                mPaymentsHelper.mIsSetAsDefaultSelected = true
                updateSoothePassPayment(selectedCard?.id)
            }
            mPaymentsHelper.mIsSetAsDefaultSelected -> setDefaultCreditCardAPICall(selectedCard)
            else -> checkDestinationAndReact()
        }
    }

    /**
     * Result arrives in `mUpdateSoothePassPaymentMethodObs`; a null card id is passed through
     * as-is.
     */
    fun updateSoothePassPayment(creditCardId: Int?) {
        showProgressDialog()
        mPaymentsHelper.setCallback(mContext, mPaymentsHelper.UpdateSoothePassPaymentCreditCardCallback(), false)
        mPaymentsHelper.updateSoothePassPaymentMethod(creditCardId)
        mPaymentsHelper.updateSoothePassPaymentMethodResponse.observe(viewLifecycleOwner, mUpdateSoothePassPaymentMethodObs)
    }

    /**
     * The first block decides `isCreditCard` for B2B flows. B2B reschedule posts
     * `EVENT_SET_PAYMENT` and pops, and B2B without payroll posts the payroll payment type and
     * pops. Both still fall through to the card handling below.
     */
    fun setDefaultCreditCardAPICall(creditCard: CreditCard?) {
        if (!paymentState.isB2B) {
            paymentState.isCreditCard = true
        } else {
            if(paymentState.fromReschedule){
                EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_SET_PAYMENT))
                destination = ""
                popBackStack()
            } else {
                if (paymentState.hasPayrollDeduction) {
                    paymentState.isCreditCard = true
                    SootheApplication.putValue("b2bIsCreditCard", true)
                } else {
                    paymentState.isCreditCard = false
                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_SET_PAYMENT, Actions.TYPE.B2B_EMPLOYEE_PAID_PAYROLL))
                    popBackStack()
                }
            }
        }


        try {
            // A card that is not yet default triggers the server update. The local static default
            // and the selection are set right away, before the response arrives in
            // `mUpdateDefaultCardObs`.
            if (creditCard != null && !creditCard.defaultCreditCard) {
                showProgressDialog()
                mPaymentsHelper.setCallback(mContext, mPaymentsHelper.UpdateDefaultCreditCardCallback(), false)
                mPaymentsHelper.updateDefaultCreditCard(creditCard.id)
                mPaymentsHelper.updateDefaultCreditCardDataResponse.observe(viewLifecycleOwner, mUpdateDefaultCardObs)
                CreditCard.setDefault(creditCard)
                mPaymentsHelper.mSelectedCreditCard = creditCard
            } else {
                // Reached for a null card or one already default, so no server call is needed. The
                // three checks below are independent, and each one that matches posts its event
                // and pops.
                CreditCard.setDefault(creditCard)

                if (paymentState.isB2B && !paymentState.fromReschedule && paymentState.hasPayrollDeduction) {
                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_SET_PAYMENT, Actions.TYPE.B2B_EMPLOYEE_PAID_CC))
                    popBackStack()
                }
                if (paymentState.fromReschedule && !paymentState.isB2B) {
                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_SET_PAYMENT))
                    destination = ""
                    popBackStack()
                }
                if (destination == "orderSummary") {
                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_REFRESH_ORDER_SUMMARY))
                    destination = ""
                    popBackStack()
                }
            }
        } catch (e: Exception) {
            // Any exception here is recorded to Crashlytics and shown as a local error dialog
            // instead of crashing.
            FirebaseCrashlytics.getInstance().recordException(e)
            createErrorDialog("Local Error LECC-2", resources.getString(R.string.generic_local_error))
        }
    }

    /**
     * Final step after a save, keyed on `destination`; destinations not listed do nothing.
     */
    fun checkDestinationAndReact() {
        when (destination) {
            "payment_methods" -> {
                // Stays on this screen: resets the save button, ends any add-card flow and
                // refetches so the new default shows.
                binding.paymentMethodsSaveSelection.disableCta(true, null, requireActivity())
                paymentState.addNewCardFlow = false
                fetchCreditCardsList()
            }
            "reschedule" -> {
                mPaymentsHelper.mSelectedCreditCard?.let { CreditCard.setDefault(it) }
                EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_SET_PAYMENT))
                destination = ""
                popBackStack()
            }
            "b2bOrderSummary" -> {
                if (paymentState.isCreditCard) {
                    mPaymentsHelper.mSelectedCreditCard?.let { CreditCard.setDefault(it) }
                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_SET_PAYMENT, Actions.TYPE.B2B_EMPLOYEE_PAID_CC))
                } else {
                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_SET_PAYMENT, Actions.TYPE.B2B_EMPLOYEE_PAID_PAYROLL))
                }
                destination = ""
                popBackStack()
            }
            "soothepassmenu" -> {
                setFragmentResult("payment_method_updated", bundleOf())
                popBackStack()
            }
            "orderSummary" -> {
                CreditCard.setDefault(mPaymentsHelper.mSelectedCreditCard)
                // Outside the add-card flow, the booking flow is updated with the default id. On a
                // false result only the dialog is dismissed and the screen stays open. The `!!`
                // assumes the activity's `dynamicBookingFlowHelper` is set.
                if (!paymentState.addNewCardFlow) {
                    showProgressDialog()
                    val dynamicBookingFlowHelper =
                        (requireActivity() as MainActivity).dynamicBookingFlowHelper!!
                    dynamicBookingFlowHelper.updateCreditCard(CreditCard.getDefaultCreditCardId() ?: -1, object : DynamicCallback {
                            override fun operationStatus(result: Boolean) {
                                dismissProgressDialog()
                                if (!result) return

                                EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UNLOCK_BUTTONS))
                                EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_REFRESH_ORDER_SUMMARY))
                                destination = ""
                                popBackStack()
                            }
                        })
                } else {
                    // In the add-card flow it only refetches; the list observer then selects the
                    // new card.
                    paymentState.addNewCardFlow = false
                    fetchCreditCardsList()
                }
            }

            "subscription" -> {
                // Fetches the list again but through the set-default-and-close callback, so the
                // result lands in `mSetDefaultAndCloseObs`.
                showProgressDialog()
                mPaymentsHelper.setCallback(requireActivity(), mPaymentsHelper.SetDefaultCreditCardAndCloseCallback(), false)
                mPaymentsHelper.getCreditCardList(User.getCurrentUserId())
                mPaymentsHelper.setDefaultCreditCardAndCloseDataResponse.observe(viewLifecycleOwner, mSetDefaultAndCloseObs)
            }
        }
    }

    /**
     * Rebuilds the adapter and layout manager on every list result, wiring delete, select and add
     * back into this fragment, then refreshes the checkbox for the current selection.
     */
    fun setupListViewOnFinish(creditCardList: List<TypedPaymentObject>?) {
        mCreditCardList.clear()
        mCreditCardList.addAll(mPaymentsHelper.prepareCreditCardList(creditCardList))
        adapter = PaymentsAdapter(requireActivity(), mCreditCardList, ::deleteCreditCardAPICall, ::selectPaymentMethod, ::addCreditCard)
        binding.paymentMethodsList.layoutManager = LinearLayoutManager(requireActivity())
        binding.paymentMethodsList.adapter = adapter
        setDefaultPaymentCheckbox()
    }

    fun configSnackbarAndShow(message: String) {
        CustomSnackbarHelper.showSuccessSnackbar(binding.root, message, R.drawable.icon_check_circle)
    }

    /**
     * If the selected card is already default, the checkbox is disabled and greyed out. Otherwise
     * it is enabled, with the tint from `cactusFlower` and the text colour from the theme
     * attribute. Its checked state is not changed here.
     */
    private fun setDefaultPaymentCheckbox() {
        var resolveId: Int

        val resolveAttribute = TypedValue()
        requireActivity().theme.resolveAttribute(R.attr.contentPrimary_DarkPrimary, resolveAttribute, true)
        resolveId = resolveAttribute.resourceId

        val checkBox = binding.paymentSaveAsDefaultBox

        checkBox.isEnabled =
            if (mPaymentsHelper.mSelectedCreditCard?.defaultCreditCard == true) {
                checkBox.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.gray500))
                checkBox.setTextColor(ContextCompat.getColor(requireActivity(), R.color.gray500))
                false
            } else {
                checkBox.setColors(ContextCompat.getColor(requireActivity(), R.color.cactusFlower), ContextCompat.getColor(requireActivity(), resolveId))
                checkBox.setTextColor(ContextCompat.getColor(requireActivity(), resolveId))
                true
            }
    }

    /**
     * Tapping the card that is already selected (same id, including both null) calls
     * `disableCta(true, null, ...)`. Tapping a different card stores it and wires save to
     * `saveChanges`.
     */
    fun selectPaymentMethod(creditCard: CreditCard?) {
        if (mPaymentsHelper.mSelectedCreditCard?.id == creditCard?.id) {
            binding.paymentMethodsSaveSelection.disableCta(true, null, requireActivity())
        } else {
            mPaymentsHelper.mSelectedCreditCard = creditCard
            binding.paymentMethodsSaveSelection.disableCta(false, ::saveChanges, requireActivity())
        }
        setDefaultPaymentCheckbox()
    }
    fun addCreditCard() {
        // The listener is registered before `AddCreditCard` is pushed so the result is not missed.
        // It is scoped to this view's lifecycle, stores the new id (`getInt` gives 0 if the key is
        // missing), and refetches so the list observer can select the new card.
        requireActivity().supportFragmentManager.setFragmentResultListener("new_credit_card_created", viewLifecycleOwner) { _, bundle ->
            paymentState.newCreditCardId = bundle.getInt("credit_card_id")
            fetchCreditCardsList()
        }

        paymentState.addNewCardFlow = true
        // "update_cart_card" is set when no saved card is listed yet
        pushToBackStack(R.id.framelayout_mainactivity_maincontainer, AddCreditCard(), "AddCreditCard",
            R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundleOf("destination" to destination, "update_cart_card" to !mCreditCardList.any { it.type == TypedPaymentObject.Companion.TypedPayment.PAYMENT_LIST_ITEM }))
    }

    /**
     * A null card sends id -1; success is handled in `mDeleteCreditCardObs`.
     */
    fun deleteCreditCardAPICall(creditCard: CreditCard?) {
        showProgressDialog()
        mPaymentsHelper.setCallback(mContext, mPaymentsHelper.DeleteCreditCardCallback(), false);
        mPaymentsHelper.deleteCreditCard(creditCard?.id ?: -1)
        mPaymentsHelper.deleteCreditCardDataResponse.observe(viewLifecycleOwner, mDeleteCreditCardObs)
    }
}
