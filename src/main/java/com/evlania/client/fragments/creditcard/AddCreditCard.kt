/*
 * Validates the card entry widget and the zip code, asks Stripe for a card token, then posts the
 * token, the card fields read back from it and the zip code to the client's card list through the
 * injected GeneralAPIHelper. The inner AddCreditCardCallback handles the server answer. A saved
 * card is tracked, its id is published through the activity's fragment manager and the screen
 * pops; anything else shows an error dialog. The progress dialog opened before tokenizing is
 * dismissed in each Stripe and server failure callback and in the server success callback.
 */
package com.evlania.client.fragments.creditcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentAddCreditCardBinding
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.ErrorUtil
import com.evlania.client.utilities.Tracking
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.Token
import javax.inject.Inject

/**
 * Adds a card: the card-entry view's card is tokenized, then saved for the client with
 * POST api/users/{uid}/credit_cards. The new card's id goes back to the payment methods screen as
 * the fragment result "new_credit_card_created" ("credit_card_id"), and this screen closes.
 */
class AddCreditCard : BaseFragment() {

    @Inject
    @JvmField
    var mAuthProcessor: GeneralAPIHelper? = null

    private var _binding: FragmentAddCreditCardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading binding outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddCreditCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        // No card scanner is part of the app.
        binding.textviewAddcreditcardScanyourcard.visibility = View.GONE
        binding.imageviewAddcreditcardClosebutton.setOnClickListener { popBackStack() }
        binding.textviewAddcreditcardSavepayment.setOnClickListener { saveCard() }
        // A tap on the background closes the soft keyboard.
        view.setOnClickListener { hideSoftKeyboard(mActivity) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun saveCard() {
        // The card is checked before the zip code, so an empty form reports the card message first
        // and no network call is made.
        val card = binding.cardwidgetAddcreditcardWidget.cardParams
        // Trimmed, so a zip code of only spaces counts as empty.
        val zipCode = binding.edittextAddcreditcardZipcode.text.toString().trim()
        if (card == null) {
            createErrorDialog(getString(R.string_2.title_sorry), getString(R.string_2.all_enteryourcreditcard))
            return
        }
        if (zipCode.isEmpty()) {
            createErrorDialog(getString(R.string_2.title_sorry), getString(R.string_2.addressandparkinginstructions_emptyzipcode))
            return
        }
        hideSoftKeyboard(mActivity)
        showProgressDialog()
        // Tokenizing runs asynchronously; the progress dialog shown just before stays until one of
        // the callbacks dismisses it.
        Stripe(requireContext()).createCardToken(card, object : ApiResultCallback<Token> {
            override fun onSuccess(result: Token) {
                val cardJson = JsonObject()
                // The token id is sent together with the number, expiry and cvc read back from the
                // token's card, plus the zip code captured before the call.
                cardJson.addProperty("token", result.id)
                cardJson.addProperty("number", result.card.number)
                cardJson.addProperty("exp_month", result.card.expMonth)
                cardJson.addProperty("exp_year", result.card.expYear)
                cardJson.addProperty("cvc", result.card.cvc)
                cardJson.addProperty("zip_code", zipCode)
                // The first card of a client becomes the default one.
                cardJson.addProperty("default", requireArguments().getBoolean("update_cart_card", false))
                // The callback is set right before the POST so that its answer goes to
                // AddCreditCardCallback.
                mAuthProcessor!!.setCallback(mContext, AddCreditCardCallback(), false)
                mAuthProcessor!!.postWebAPI(cardJson.toString(), "credit_card", "api/users/${User.getCurrentUserId()}/credit_cards")
            }

            override fun onError(e: Exception) {
                dismissProgressDialog()
                createErrorDialog(getString(R.string_2.title_sorry), e.message)
            }
        })
    }

    private inner class AddCreditCardCallback : CallbackInterface<JsonObject> {
        override fun onOperationComplete(result: JsonObject?) {
            dismissProgressDialog()
            // A null answer shows the generic card message and leaves the screen open.
            if (result == null) return createErrorDialog(getString(R.string_2.title_sorry), getString(R.string_2.all_enteryourcreditcard))
            // Either flag counts as success. For example, {"result": true, "credit_card": {"id":
            // 42}} is saved and sends 42, while {"success": false} falls to the error branch.
            val saved = (result.has("success") && result["success"].asBoolean) || (result.has("result") && result["result"].asBoolean)
            if (saved && result.has("credit_card")) {
                Tracking.PaymentMethods.paymentMethodsAdd("R.layout.fragment_add_credit_card")
                // Set on the activity's fragment manager, so a listener must be registered there
                // under "new_credit_card_created" to receive the id.
                requireActivity().supportFragmentManager.setFragmentResult(
                    "new_credit_card_created",
                    bundleOf("credit_card_id" to result["credit_card"].asJsonObject["id"].asInt)
                )
                popBackStack()
            } else {
                // The text from ErrorUtil.parseError is preferred; when it is null, the generic
                // card message is shown.
                createErrorDialog(getString(R.string_2.title_sorry), ErrorUtil.parseError(result) ?: getString(R.string_2.all_enteryourcreditcard))
            }
        }

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(title, message)
        }
    }
}
