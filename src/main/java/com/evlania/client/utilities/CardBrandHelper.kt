/*
 * Shows the card-brand icon matching a brand name on an ImageView fixed at construction; the
 * constructor already shows the default icon.
 */
package com.evlania.client.utilities

import android.widget.ImageView

import com.evlania.client.R

class CardBrandHelper (private val cardBrandImage: ImageView) {
    init {
        updateCardBrand(null)
    }

    public fun updateCardBrand(cardType: String?){
        // Names must match exactly, case included, so "visa", an unknown brand or null all give
        // ic_card_default.
        var cardBrandRes = when (cardType) {
            "Visa" -> R.drawable.ic_card_visa
            "American Express" -> R.drawable.ic_card_amex
            "MasterCard" -> R.drawable.ic_card_mastercard
            "JCB" -> R.drawable.ic_card_jcb
            "Discover" -> R.drawable.ic_card_discover
            "Diners Club" -> R.drawable.ic_card_diners
            "Cartes Bancaires" -> R.drawable.ic_card_cartes_bancaires
            "UnionPay" -> R.drawable.ic_card_unionpay
            else -> R.drawable.ic_card_default
        }

        cardBrandImage.setImageResource(cardBrandRes);

    }
}
