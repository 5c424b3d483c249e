/*
 * Gson-mapped saved card that can pass through an Android Parcel, plus a process-wide default
 * card. writeToParcel writes the seven constructor fields in order, with booleans as 1 or 0.
 * createFromParcel reads them back in the same order. The companion keeps the default card in a
 * private volatile field that setDefault and setNullCard change; the getters return null or false
 * when it is unset.
 */
package com.evlania.client.model.billingandpayments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A client's saved card. The companion holds the default card that the home page last gave.
 */
data class CreditCard(
    @JvmField
    var id: Int = 0,
    @JvmField
    var type: String? = null,
    @JvmField
    var last4: String? = null,
    @JvmField
    @SerializedName("expiration_month")
    var expirationMonth: Int = 0,
    @JvmField
    @SerializedName("expiration_year")
    var expirationYear: Int = 0,
    @JvmField
    @SerializedName("is_expired")
    var isExpired: Boolean = false,
    @JvmField
    @SerializedName("default")
    var defaultCreditCard: Boolean = false
) : Parcelable {

    /** The card's brand as the app shows it. */
    val defaultCreditCardBrand: String?
        get() = type

    /** The expiry as the app shows it, month/year (e.g. "4/2027"). */
    val expirationDate: String
        get() = "$expirationMonth/$expirationYear"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type)
        parcel.writeString(last4)
        parcel.writeInt(expirationMonth)
        parcel.writeInt(expirationYear)
        // The reader maps any non-zero int back to true.
        parcel.writeInt(if (isExpired) 1 else 0)
        parcel.writeInt(if (defaultCreditCard) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CreditCard> {
        /**
         * Positional reads must match the writes above: id, type, last4, month, year, isExpired,
         * defaultCreditCard.
         */
        override fun createFromParcel(parcel: Parcel): CreditCard = CreditCard(
            parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(),
            parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<CreditCard?> = arrayOfNulls(size)

        /**
         * Volatile so a card set on one thread is seen by later reads on other threads. Each
         * getter reads it once, so one call never mixes two cards.
         */
        @Volatile
        private var defaultCard: CreditCard? = null

        /** The client's default card; null when none is on file. */
        @JvmStatic
        fun getDefaultCreditCard(): CreditCard? = defaultCard

        @JvmStatic
        fun getDefaultCreditCardId(): Int? = defaultCard?.id

        @JvmStatic
        fun getDefaultCreditCardLastFour(): String? = defaultCard?.last4

        @JvmStatic
        fun hasDefaultCreditCard(): Boolean = defaultCard != null

        @JvmStatic
        fun setDefault(card: CreditCard?) {
            defaultCard = card
        }

        /**
         * This has the same effect as setDefault(null), after which hasDefaultCreditCard returns
         * false.
         */
        @JvmStatic
        fun setNullCard() {
            defaultCard = null
        }
    }
}
