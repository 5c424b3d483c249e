/*
 * V0 is a Cart that also carries available products and three nullable flags. It adds helpers that
 * summarize the first cart products and check whether any pro still awaits a tip or a review. It
 * also makes the whole object Parcelable. writeToParcel writes the Cart part through super and
 * then V0's fields. Creator reads them back in that order and copies the Cart values onto the new
 * V0, so the two sides must change together.
 */
package com.evlania.client.model.appointmentsandcarts.newCarts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evlania.client.model.appointmentsandcarts.carts.Cart

data class V0(
    @SerializedName("available_products")
    var availableProducts: ArrayList<AvailableProduct>? = null,

    @SerializedName("blind_auction_switch")
    @JvmField
    var blindAuctionSwitch: Boolean? = null,

    @SerializedName("request_pros_limit_reached")
    @JvmField
    var requestProLimitReached: Boolean? = null,

    @SerializedName("additional_pros")
    @JvmField
    var isAdditionalPro: Boolean? = null,
) : Cart(), Parcelable {

    /**
     * Uses at most the first two cart products, joined with " and ", for example "A's 60 min X and
     * B's 90 min Y". Any further products are ignored, and a null or empty list returns "".
     */
    fun getDetailsDescription(): String {
        val cartProducts = cartProducts
        val carProductSize = cartProducts?.size ?: 0
        var description = ""

        if (carProductSize > 0) {
            description =
                cartProducts?.get(0)?.clientName + "'s " + cartProducts?.get(0)
                    ?.sessionLength + " min " + cartProducts?.get(0)?.cartProductMainOption?.title

        }

        if (carProductSize > 1) {
            description =
                description + " and " + cartProducts?.get(1)?.clientName + "'s " + cartProducts?.get(
                    1
                )?.sessionLength + " min " + cartProducts?.get(1)?.cartProductMainOption?.title
        }
        return description
    }

    /**
     * Returns true at the first product whose pro has a tip with canTip true and hasTipped not
     * true. A null hasTipped counts as not tipped, a null canTip as not tippable, and null
     * products or pros are skipped.
     */
    fun needsTip(): Boolean {
        val cartProducts = cartProducts ?: return false
        for (i in cartProducts.indices) {
            val appointmentPro = cartProducts.get(i)?.pro
            if (appointmentPro != null) {
                val tip = appointmentPro.tip
                if (tip != null && tip.canTip == true && tip.hasTipped != true) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Products without a pro are skipped. A null clientReviewedTherapist counts as not reviewed,
     * so it makes this return true.
     */
    fun needsReview(): Boolean {
        val cartProducts = cartProducts ?: return false
        for (i in cartProducts.indices) {
            val cartProduct = cartProducts.get(i)
            if (cartProduct?.pro != null && cartProduct.clientReviewedTherapist != true) {
                return true
            }
        }
        return false
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Cart fields go first, then V0's own.
        super.writeToParcel(dest, flags)
        // A presence int comes first (0 for null, 1 otherwise), then the count, so the reader
        // knows whether and how many products follow.
        availableProducts.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                for (i in it.indices) {
                    it[i].writeToParcel(dest, flags)
                }
            }
        }

        blindAuctionSwitch.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Each nullable Boolean takes one or two ints: null is [0], false is [1,0] and
                // true is [1,1].
                dest.writeInt(if (it) 1 else 0)
            }
        }

        requestProLimitReached.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }

        isAdditionalPro.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<V0> = Creator()
    }

    class Creator : Parcelable.Creator<V0> {
        /**
         * Kotlin evaluates these arguments left to right, so the reads run in the same order as
         * writeToParcel writes: the Cart fields, products, then the three flags.
         */
        override fun createFromParcel(parcel: Parcel): V0 {
            // This consumes exactly the Cart part of the parcel, leaving the position at V0's
            // first field, so it must run before the reads below.
            val c = Cart.CREATOR.createFromParcel(parcel)
            return V0(
                if (parcel.readInt() == 0) null else ArrayList<AvailableProduct>().apply {
                    // The count is read once, then that many products are read in the order they
                    // were written.
                    repeat(parcel.readInt()) {
                        add(AvailableProduct.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            ).apply {
                // The constructor sets only V0's own fields, so each Cart property read into c is
                // copied by hand. A Cart field left out here would be read and then dropped.
                result = c.result; id = c.id; status = c.status; currencySymbol = c.currencySymbol; rebook = c.rebook
                pickAProEnabled = c.pickAProEnabled; giftCode = c.giftCode; backToBack = c.backToBack; subscriptions = c.subscriptions
                time = c.time; date = c.date; address = c.address; eventPros = c.eventPros; isEvent = c.isEvent; event = c.event
                cartProducts = c.cartProducts; billing = c.billing; terms = c.terms; tracking = c.tracking
                blindAuctionSwitchPerformedAt = c.blindAuctionSwitchPerformedAt; fees = c.fees; extensions = c.extensions
                therapistPreferences = c.therapistPreferences; cartMessages = c.cartMessages
            }
        }

        override fun newArray(size: Int): Array<V0?> {
            return arrayOfNulls(size)
        }
    }
}
