/*
 * One row of a payment list: a header, a footer, or a card entry with its selection state.
 */
package com.evlania.client.model.billingandpayments

data class TypedPaymentObject(
    var type: TypedPayment,
    var creditCard: CreditCard? = null,
    var isSelected: Boolean = false
) {
    companion object {
        enum class TypedPayment {
            PAYMENT_HEADER,
            PAYMENT_LIST_ITEM,
            PAYMENT_FOOTER
        }
    }
}
