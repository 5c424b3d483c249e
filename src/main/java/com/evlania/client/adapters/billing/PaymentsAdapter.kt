/*
 * Shows a list of payment entries (a header, saved credit cards and an add-method row) in a
 * RecyclerView, picking each row's layout from the entry's type. getItemViewType maps each entry
 * to a view type, onCreateViewHolder inflates the matching binding and the nested holders draw the
 * rows. The selected card is tracked by selectedPosition, which starts at the first entry whose
 * isSelected flag is true. Tapping a card moves that index and the model flags, calls
 * selectCreditCardFn and redraws the old and new rows. Theme colour ids are resolved once per
 * adapter and shared with every card holder.
 */
package com.evlania.client.adapters.billing

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.databinding.EntryCreditCardAddMethodUpdatedBinding
import com.evlania.client.databinding.EntryCreditCardUpdatedBinding
import com.evlania.client.databinding.ViewB2bHeaderBinding
import com.evlania.client.model.billingandpayments.CreditCard
import com.evlania.client.model.billingandpayments.TypedPaymentObject
import com.evlania.client.utilities.CardBrandHelper
import com.evlania.client.utilities.Util
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible

/**
 * List positions map one-to-one to adapter positions, so header and footer rows must be entries in
 * paymentMethodsList themselves and are counted by getItemCount.
 */
class PaymentsAdapter(
    private val context: Context,
    private var paymentMethodsList: List<TypedPaymentObject?> = ArrayList(),
    private val deleteCreditCardFn: (CreditCard?) -> Unit,
    private val selectCreditCardFn: (CreditCard?) -> Unit,
    private val addPaymentMethodFn: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns these values and onCreateViewHolder switches on them; any value
     * other than TYPE_HEADER or TYPE_LIST_ITEM falls into the footer branch.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_LIST_ITEM = 1
        const val TYPE_FOOTER = 2
    }

    data class ThemeAttributes(
        val contentSecondary: Int,
        val contentPrimary: Int,
        val contentDisabled: Int,
        val borderUnselected: Int
    ) {
        companion object {
            /**
             * Resolves four theme attributes through one reused TypedValue, reading resourceId
             * after each call. The results are colour resource ids rather than colours, and
             * holders later pass them to ContextCompat.getColor.
             */
            fun from(context: Context): ThemeAttributes {
                val typedValue = TypedValue()

                context.theme.resolveAttribute(R.attr.contentSecondary_DarkSecondary, typedValue, true)
                val secondary = typedValue.resourceId

                context.theme.resolveAttribute(R.attr.contentPrimary_DarkPrimary, typedValue, true)
                val primary = typedValue.resourceId

                context.theme.resolveAttribute(R.attr.contentStateDisabled, typedValue, true)
                val disabled = typedValue.resourceId

                context.theme.resolveAttribute(R.attr.borderOpaque_InverseOpaque, typedValue, true)
                val border = typedValue.resourceId

                return ThemeAttributes(secondary, primary, disabled, border)
            }
        }
    }

    /**
     * This is -1 when no entry is flagged as selected; then no position matches in
     * onBindViewHolder, so every card gets the thin unselected stroke. It is computed only once,
     * when the adapter is constructed.
     */
    private var selectedPosition: Int = paymentMethodsList.indexOfFirst {
        it?.isSelected == true
    }

    private val themeAttributes = ThemeAttributes.from(context)

    override fun getItemCount(): Int {
        return paymentMethodsList.size
    }

    /**
     * A null entry or an unrecognised type gives TYPE_FOOTER. For example, entries [header, card,
     * card, other] give 0, 1, 1, 2.
     */
    override fun getItemViewType(position: Int): Int {
        val listItemType: Int = when (paymentMethodsList[position]?.type) {
            TypedPaymentObject.Companion.TypedPayment.PAYMENT_HEADER -> TYPE_HEADER
            TypedPaymentObject.Companion.TypedPayment.PAYMENT_LIST_ITEM -> TYPE_LIST_ITEM
            else -> TYPE_FOOTER
        }
        return listItemType
    }

    sealed class PaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        class Header(val binding: ViewB2bHeaderBinding) : PaymentViewHolder(binding.root) {
            fun bind() {
                binding.imageviewPaymentsCreditcardicon.visible()
            }
        }

        class Item(
            private val binding: EntryCreditCardUpdatedBinding,
            private val context: Context,
            private val themeAttributes: ThemeAttributes,
            private val onCardSelected: (CreditCard?) -> Unit,
            private val onCardDeleted: (CreditCard?) -> Unit
        ) : PaymentViewHolder(binding.root) {

            /**
             * creditCard is null both for a null entry and for an entry without a card, and each
             * setup step below accepts null.
             */
            fun bind(paymentMethod: TypedPaymentObject?, isSelected: Boolean) {
                val creditCard = paymentMethod?.creditCard
                setupCardInfo(creditCard)
                setupCardAppearance(creditCard, isSelected)
                setupClickListeners(creditCard)
            }

            private fun setupCardInfo(creditCard: CreditCard?) {
                binding.paymentCardNumber.apply {
                    // The text stays empty unless the card has a non-empty type. The type is
                    // trimmed of characters up to and including space, capitalised, and then
                    // formatted with last4.
                    text = if (creditCard != null && !creditCard.type.isNullOrEmpty()) {
                        this@Item.context.getString(
                            R.string.payments_starsending_short,
                            Util.capitalize(creditCard.type?.trim { it <= ' ' }),
                            creditCard.last4
                        )
                    } else {
                        ""
                    }
                }

                binding.paymentDefaultPaymentLabel.apply {
                    // The label appears only for the default card. Visibility is set on every bind
                    // so that a recycled row does not keep a previous card's label.
                    visibility = if (creditCard?.defaultCreditCard == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.cactusFlower
                        )
                    )
                }

                // When the card or its type is missing, the brand icon is updated with an empty
                // string.
                CardBrandHelper(binding.paymentCardBrand).apply {
                    updateCardBrand(creditCard?.type ?: "")
                }
            }

            private fun setupCardAppearance(creditCard: CreditCard?, isSelected: Boolean) {
                setupExpiredCardAppearance(creditCard)
                setupCardStroke(isSelected)
            }

            /**
             * Rows are recycled, so both branches set the text, the colours and the veil's
             * visibility; otherwise an expired card's red date and veil would carry over to the
             * next card bound to this row.
             */
            private fun setupExpiredCardAppearance(creditCard: CreditCard?) {
                if (creditCard?.isExpired == true) {
                    binding.paymentExpireDate.apply {
                        text = "Expired ${creditCard.expirationMonth}/${creditCard.expirationYear}"
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.soothe_red
                            )
                        )
                    }
                    binding.paymentCardNumber.setTextColor(
                        ContextCompat.getColor(context, themeAttributes.contentDisabled)
                    )
                    binding.paymentCardDisableVeil.visible()
                } else {
                    binding.paymentExpireDate.apply {
                        // With a null card, both values are interpolated as the text "null".
                        text =
                            "Expires ${creditCard?.expirationMonth}/${creditCard?.expirationYear}"
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                themeAttributes.contentSecondary
                            )
                        )
                    }
                    binding.paymentCardNumber.setTextColor(
                        ContextCompat.getColor(context, themeAttributes.contentPrimary)
                    )
                    binding.paymentCardDisableVeil.gone()
                }
            }

            /**
             * The raw values 4 and 1 are assigned as they are, without any dp conversion here. The
             * selected stroke uses the same colour as the default-card label.
             */
            private fun setupCardStroke(isSelected: Boolean) {
                binding.paymentMethodCardInfoContainer.apply {
                    if (isSelected) {
                        strokeWidth = 4
                        strokeColor = ContextCompat.getColor(context, R.color.cactusFlower)
                    } else {
                        strokeWidth = 1
                        strokeColor = ContextCompat.getColor(context, themeAttributes.borderUnselected)
                    }
                }
            }

            /**
             * The lambdas capture the card from this bind, and each rebind replaces them. The
             * delete tap only forwards the card; the list and the selection are not changed here.
             */
            private fun setupClickListeners(creditCard: CreditCard?) {
                binding.paymentMethodCardInfoContainer.setOnClickListener {
                    onCardSelected(creditCard)
                }
                binding.paymentDeleteIcon.setOnClickListener {
                    onCardDeleted(creditCard)
                }
            }
        }

        class Footer(val binding: EntryCreditCardAddMethodUpdatedBinding) : PaymentViewHolder(binding.root) {
            /**
             * The listener only forwards the tap to the callback it is given, which is
             * addPaymentMethodFn.
             */
            fun bind(onAddPayment: () -> Unit) {
                binding.paymentMethodAddPaymentContainer.setOnClickListener {
                    onAddPayment()
                }
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val layoutInflater = LayoutInflater.from(context)

        return when (viewType) {
            TYPE_HEADER -> {
                val headerBinding = ViewB2bHeaderBinding.inflate(layoutInflater, parent, false)
                PaymentViewHolder.Header(headerBinding)
            }
            TYPE_LIST_ITEM -> {
                val creditCardListItemBinding = EntryCreditCardUpdatedBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                // The selection callback finds the tapped card by id. For example, with
                // selectedPosition 1, tapping the card at 3 clears the flag at 1, sets it at 3,
                // stores 3 and redraws rows 3 and 1. Tapping the already selected card notifies
                // the same row twice.
                PaymentViewHolder.Item(creditCardListItemBinding, context, themeAttributes, { newCard ->
                    val newCardPosition = paymentMethodsList.indexOfFirst { it?.creditCard?.id == newCard?.id }
                    if (newCardPosition != -1) {
                        val oldCardPosition = selectedPosition
                        selectedPosition = newCardPosition
                        // This moves the model's flag to the tapped card. The stroke drawn in
                        // onBindViewHolder, however, comes only from selectedPosition.
                        paymentMethodsList.getOrNull(oldCardPosition)?.isSelected = false
                        paymentMethodsList[newCardPosition]?.let { payment ->
                            payment.isSelected = true
                        }

                        // The callback runs before the redraw notifications, and it receives the
                        // card object captured at bind time.
                        selectCreditCardFn(newCard)
                        notifyItemChanged(newCardPosition)
                        notifyItemChanged(oldCardPosition)
                    }
                }, deleteCreditCardFn)
            }
            else -> {
                val footerBinding = EntryCreditCardAddMethodUpdatedBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                PaymentViewHolder.Footer(footerBinding)
            }
        }
    }

    /**
     * The entry is read for every holder, but only Item uses it. The selected stroke depends only
     * on whether the position matches selectedPosition.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = paymentMethodsList[position]
        when (holder) {
            is PaymentViewHolder.Header -> holder.bind()
            is PaymentViewHolder.Item -> holder.bind(item, position == selectedPosition)
            is PaymentViewHolder.Footer -> holder.bind(addPaymentMethodFn)
        }
    }
}
