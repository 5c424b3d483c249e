/*
 * Holds a cart decoded from JSON, where Gson's @SerializedName maps snake_case keys onto nullable
 * properties, and passes it between Android components as a Parcelable. writeToParcel writes every
 * property in a fixed order, and Creator.createFromParcel reads them back in exactly that order.
 * Any added, removed or reordered property must therefore change in both places together.
 * getSelfServeType derives a label from rebook, therapistPreferences and the first cart product's
 * pick-a-pro preferences.
 */
package com.evlania.client.model.appointmentsandcarts.carts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evlania.client.model.addresses.Address
import com.evlania.client.model.appointmentsandcarts.CartProduct
import com.evlania.client.model.appointmentsandcarts.EventPro
import com.evlania.client.model.appointmentsandcarts.OneTimeEvent
import com.evlania.client.model.usermodels.Therapist

open class Cart(
    var result: Boolean? = null,
    var id: Int? = null,
    var status: String? = null,
    @SerializedName("currency_symbol")
    var currencySymbol: String? = null,
    var rebook: Boolean? = null,
    @SerializedName("pick_a_pro_enabled")
    var pickAProEnabled: Boolean? = null,
    @SerializedName("gift_code")
    var giftCode: String? = null,
    @SerializedName("back_to_back")
    var backToBack: BackToBack? = null,
    var subscriptions: Subscription? = null,
    var time: CartTime? = null,
    var date: CartDate? = null,
    var address: Address? = null,
    @SerializedName("event_pros")
    var eventPros: ArrayList<EventPro?>? = null,
    @SerializedName("is_event")
    var isEvent: Boolean? = false,
    var event: OneTimeEvent? = null,
    @SerializedName("cart_products")
    @JvmField
    var cartProducts: ArrayList<CartProduct?>? = null,
    @JvmField
    var billing: Billing? = null,
    var terms: Terms? = null,
    var tracking: Tracking? = null,
    @SerializedName("blind_auction_switch_performed_at")
    var blindAuctionSwitchPerformedAt: String? = null,
    var fees: Fees? = null,
    var extensions: Extensions? = null,
    @SerializedName("therapist_preferences")
    var therapistPreferences: ArrayList<Therapist>? = null,
    @SerializedName("cart_messages")
    var cartMessages: ArrayList<String>? = null,
) : Parcelable {

    /**
     * Checks cases in order and returns at the first match. If rebook is true and there is exactly
     * one therapist preference, the result is single_pro_special_request. If rebook is false or
     * null and there is exactly one, the result is general_offer. Otherwise the first cart
     * product's pick-a-pro preferences decide, with multi_pro_non_available as the fallback.
     */
    fun getSelfServeType(): String {
        val cartProduct = cartProducts

        if (this.rebook == true && this.therapistPreferences?.size == 1)
            return "single_pro_special_request"
        else if (this.rebook != true && this.therapistPreferences?.size == 1) {
            return "general_offer"
        } else {
            // Reached when therapistPreferences is null or its size is not 1. With no cart
            // products, a null first product or a null preference list, the elvis branch returns
            // multi_pro_non_available.
            cartProduct?.firstOrNull()?.let {
                // Entries are checked in list order and the first matching value wins. For
                // example, with rebook null, two therapist preferences and entries whose
                // component21() values are pending_response then provided_alternate_times, the
                // result is multi_pro_no_response.
                it.pickAProTherapistPreferences?.forEach {
                    if (it.component21() == "provided_alternate_times")
                        return "general_offer"

                    if (it.component21() == "pending_response")
                        return "multi_pro_no_response"
                }
            } ?: return "multi_pro_non_available"
        }
        // Reached when the preference list exists but no entry holds either value, including when
        // the list is empty.
        return "multi_pro_non_available"
    }

    // Nullable values are written with a leading presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Boolean? takes one int when null (0) and two ints when present (1, then 1 for true or
        // 0 for false). So result = true writes 1, 1, and result = null writes only 0.
        val result = this.result
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (result) 1 else 0)
        }
        // An Int? follows the same pattern, so id = 42 writes 1, then 42.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // writeString records null itself, so String properties need no separate presence flag.
        parcel.writeString(status)
        parcel.writeString(currencySymbol)
        val rebook = this.rebook
        if (rebook == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (rebook) 1 else 0)
        }
        val pickAProEnabled = this.pickAProEnabled
        if (pickAProEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (pickAProEnabled) 1 else 0)
        }
        parcel.writeString(giftCode)
        // Nested objects are written inline by their own writeToParcel with no class name, so the
        // reader must call the matching type's CREATOR at the same position.
        val backToBack = this.backToBack
        if (backToBack == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            backToBack.writeToParcel(parcel, flags)
        }
        val subscriptions = this.subscriptions
        if (subscriptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subscriptions.writeToParcel(parcel, flags)
        }
        val time = this.time
        if (time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            time.writeToParcel(parcel, flags)
        }
        val date = this.date
        if (date == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            date.writeToParcel(parcel, flags)
        }
        val address = this.address
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        // A present list writes its flag, then its size, then for each element a presence flag
        // followed by that element's data, so null entries survive the round trip. For example,
        // [a, null] writes 1, 2, 1, a's data, 0.
        val eventPros = this.eventPros
        if (eventPros == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(eventPros.size)
            for (pro in eventPros) {
                if (pro == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    pro.writeToParcel(parcel, flags)
                }
            }
        }
        val isEvent = this.isEvent
        if (isEvent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isEvent) 1 else 0)
        }
        val event = this.event
        if (event == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            event.writeToParcel(parcel, flags)
        }
        // Products go through writeParcelable, which stores the class name and handles a null
        // element itself, so no per-element flag is written here and the reader must use
        // readParcelable.
        val cartProducts = this.cartProducts
        if (cartProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cartProducts.size)
            for (product in cartProducts) {
                parcel.writeParcelable(product, flags)
            }
        }
        val billing = this.billing
        if (billing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            billing.writeToParcel(parcel, flags)
        }
        val terms = this.terms
        if (terms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            terms.writeToParcel(parcel, flags)
        }
        val tracking = this.tracking
        if (tracking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tracking.writeToParcel(parcel, flags)
        }
        parcel.writeString(blindAuctionSwitchPerformedAt)
        val fees = this.fees
        if (fees == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fees.writeToParcel(parcel, flags)
        }
        val extensions = this.extensions
        if (extensions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extensions.writeToParcel(parcel, flags)
        }
        // Elements of this list are non-null, so each Therapist is written without a presence
        // flag.
        val therapistPreferences = this.therapistPreferences
        if (therapistPreferences == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(therapistPreferences.size)
            for (therapist in therapistPreferences) {
                therapist.writeToParcel(parcel, flags)
            }
        }
        // writeStringList keeps a null list distinct from an empty one, and createStringArrayList
        // in the reader restores either.
        parcel.writeStringList(cartMessages)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each read below consumes the parcel in the same order as writeToParcel. One mismatch shifts
     * every later field and yields wrong values or a failed read.
     */
    class Creator : Parcelable.Creator<Cart> {
        override fun createFromParcel(parcel: Parcel): Cart {
            // The condition is evaluated first, so the presence flag is read before the value. A 0
            // flag leaves the value unread, because none was written.
            val result = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val status = parcel.readString()
            val currencySymbol = parcel.readString()
            val rebook = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val pickAProEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val giftCode = parcel.readString()
            val backToBack = if (parcel.readInt() == 0) null else BackToBack.CREATOR.createFromParcel(parcel)
            val subscriptions = if (parcel.readInt() == 0) null else Subscription.CREATOR.createFromParcel(parcel)
            val time = if (parcel.readInt() == 0) null else CartTime.CREATOR.createFromParcel(parcel)
            val date = if (parcel.readInt() == 0) null else CartDate.CREATOR.createFromParcel(parcel)
            val address = if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel)
            // Reads the size, then for each element a flag that chooses between null and an
            // EventPro, mirroring the write loop.
            val eventPros = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<EventPro?>(size)
                repeat(size) {
                    list.add(if (parcel.readInt() == 0) null else EventPro.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val isEvent = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val event = if (parcel.readInt() == 0) null else OneTimeEvent.CREATOR.createFromParcel(parcel)
            val cartProducts = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<CartProduct?>(size)
                repeat(size) {
                    // Uses Cart's class loader to resolve the class name that writeParcelable
                    // stored.
                    list.add(parcel.readParcelable<CartProduct>(Cart::class.java.classLoader))
                }
                list
            }
            val billing = if (parcel.readInt() == 0) null else Billing.CREATOR.createFromParcel(parcel)
            val terms = if (parcel.readInt() == 0) null else Terms.CREATOR.createFromParcel(parcel)
            val tracking = if (parcel.readInt() == 0) null else Tracking.CREATOR.createFromParcel(parcel)
            val blindAuctionSwitchPerformedAt = parcel.readString()
            val fees = if (parcel.readInt() == 0) null else Fees.CREATOR.createFromParcel(parcel)
            val extensions = if (parcel.readInt() == 0) null else Extensions.CREATOR.createFromParcel(parcel)
            val therapistPreferences = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Therapist>(size)
                repeat(size) {
                    // No per-element flag is read here because writeToParcel writes none for
                    // Therapist entries.
                    list.add(Therapist.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val cartMessages = parcel.createStringArrayList()
            // Arguments are passed by position, so their order must match the constructor's
            // parameter order.
            return Cart(
                result, id, status, currencySymbol, rebook, pickAProEnabled, giftCode, backToBack,
                subscriptions, time, date, address, eventPros, isEvent, event, cartProducts, billing,
                terms, tracking, blindAuctionSwitchPerformedAt, fees, extensions, therapistPreferences,
                cartMessages
            )
        }

        override fun newArray(size: Int): Array<Cart?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cart> = Creator()
    }
}
