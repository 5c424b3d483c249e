/*
 * Holds one cart product's booking, pricing, tracking and professional data, and moves it between
 * Android components as a Parcelable. The @SerializedName annotations give Gson the JSON keys
 * wherever they differ from the Kotlin names. A few getters derive values from the stored
 * properties, and two of them require pickAProTherapistPreferences to be set. writeToParcel
 * flattens the properties in a fixed order, and CREATOR.createFromParcel reads them back in that
 * same order and passes them positionally to the constructor, so the writer, the reader and the
 * constructor's parameter list must always change together.
 */
package com.evlania.client.model.appointmentsandcarts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evlania.client.model.appointmentsandcarts.carts.AddOns
import com.evlania.client.model.appointmentsandcarts.carts.CartProductMainOption
import com.evlania.client.model.appointmentsandcarts.carts.Fees
import com.evlania.client.model.appointmentsandcarts.carts.Product
import com.evlania.client.model.appointmentsandcarts.carts.ProductAddOnOptions
import com.evlania.client.model.appointmentsandcarts.carts.Tracking
import com.evlania.client.model.usermodels.Therapist
import java.util.ArrayList

class CartProduct (
    var id: Int? = null,
    var status: String? = null,

    @SerializedName("session_date")
    var sessionDate: String? = null,

    @SerializedName("session_time")
    var sessionTime: String? = null,

    @SerializedName("session_end_time")
    var sessionEndTime: String? = null,

    @SerializedName("checked_in")
    var checkedIn: Boolean? = null,

    @SerializedName("product_id")
    var productID: Int? = null,

    @SerializedName("client_name")
    var clientName: String? = null,

    @SerializedName("base_session_length")
    var baseSessionLength: Double? = null,

    @SerializedName("parent_id")
    var parentID: Int? = null,

    @SerializedName("session_length")
    var sessionLength: Int? = null,

    var product: Product? = null,
    var title: String? = null,
    var subtitle: String? = null,

    @SerializedName("should_skip_review")
    var shouldSkipReview: Boolean? = null,

    @SerializedName("should_skip_tip")
    var shouldSkipTip: Boolean? = null,

    @SerializedName("client_reviewed_therapist")
    var clientReviewedTherapist: Boolean? = null,

    @SerializedName("therapist_reviewed_client")
    var therapistReviewedClient: Boolean? = null,

    @SerializedName("option_ids")
    var optionIDs: IntArray? = null,

    @SerializedName("add_ons")
    var addOns: ArrayList<AddOns>? = null,

    var tracking: Tracking? = null,

    var fees: Fees? = null,

    var tip: AppointmentProTip? = null,

    var pro: AppointmentPro? = null,

    var reviews: Review? = null,

    @SerializedName("phone_bridge")
    var phoneBridge: String? = null,

    @SerializedName("phone_bridge_available")
    var phoneBridgeAvailable: Boolean? = null,

    @SerializedName("cart_product_add_on_options")
    var cartProductAddOnOptions: ArrayList<ProductAddOnOptions>? = null,

    @SerializedName("cart_product_main_option")
    var cartProductMainOption: CartProductMainOption? = null,

    @SerializedName("pap_therapist_preferences")
    var pickAProTherapistPreferences: ArrayList<Therapist>? = null,

    @SerializedName("blind_auction_alternate_times")
    var blindAuctionTherapistPreferences: ArrayList<Therapist>? = null

): Parcelable {

    // Falls back to the product's own id when there is no parent. For example, parentID = 7 and id
    // = 42 gives 7, while parentID = null and id = 42 gives 42. It is null only when both are
    // null.
    val parentIDValue: Int?
        get() = parentID ?: id

    // Gives 0 when the preference list is null and its size otherwise. An empty list also gives 0,
    // so callers cannot tell "no list" from "empty list" with this value.
    val numberOfRequestedPros: Int
        get() = if (pickAProTherapistPreferences != null) {
            pickAProTherapistPreferences?.size ?: 0
        } else {
            0
        }

    // Requires pickAProTherapistPreferences to be non-null, because the !! throws a
    // NullPointerException when it is null. It counts the entries whose component21() equals
    // "rejected". Unlike numberOfRequestedPros, it has no null fallback.
    val numberOfProsUnavailable: Int
        get() = pickAProTherapistPreferences!!.count {
            it.component21() == "rejected"
        }

    // Has the same non-null precondition as numberOfProsUnavailable, but counts the entries whose
    // component21() equals "pending_response". A Therapist is counted by at most one of the two
    // getters, because each compares against a different exact string.
    val numberOfProsUnresponsive: Int
        get() = pickAProTherapistPreferences!!.count {
            it.component21() == "pending_response"
        }

    // Nullable values are written as a presence flag (0/1) followed by the value itself
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is copied into a local val so that Kotlin can smart-cast it to non-null. A
        // mutable property cannot be smart-cast, because its value could change between the null
        // check and the write.
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // writeString accepts null and marks it in the parcel itself, so String properties need no
        // separate presence flag.
        parcel.writeString(status)
        parcel.writeString(sessionDate)
        parcel.writeString(sessionTime)
        parcel.writeString(sessionEndTime)
        // Each Boolean takes up to two ints. For example, null is written as 0, false as 1 then 0,
        // and true as 1 then 1. The reader maps the second int back with != 0.
        val checkedIn = checkedIn
        if (checkedIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (checkedIn) 1 else 0)
        }
        val productID = productID
        if (productID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productID)
        }
        parcel.writeString(clientName)
        val baseSessionLength = baseSessionLength
        if (baseSessionLength == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // baseSessionLength is a Double, so its value slot is written with writeDouble. The
            // reader must use readDouble at the same position, or every later field is read from
            // the wrong offset.
            parcel.writeDouble(baseSessionLength)
        }
        val parentID = parentID
        if (parentID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentID)
        }
        val sessionLength = sessionLength
        if (sessionLength == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sessionLength)
        }
        val product = product
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested objects write their own fields directly after the flag, with no class name.
            // The reader must therefore call that exact type's CREATOR at the same position.
            product.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeString(subtitle)
        val shouldSkipReview = shouldSkipReview
        if (shouldSkipReview == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (shouldSkipReview) 1 else 0)
        }
        val shouldSkipTip = shouldSkipTip
        if (shouldSkipTip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (shouldSkipTip) 1 else 0)
        }
        val clientReviewedTherapist = clientReviewedTherapist
        if (clientReviewedTherapist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (clientReviewedTherapist) 1 else 0)
        }
        val therapistReviewedClient = therapistReviewedClient
        if (therapistReviewedClient == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (therapistReviewedClient) 1 else 0)
        }
        // writeIntArray handles a null array by itself. createIntArray on the reading side returns
        // null in that case, so no presence flag is written here.
        parcel.writeIntArray(optionIDs)
        val addOns = addOns
        if (addOns == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Each list is written as the flag, then the element count, then each element in
            // order. For example, two add-ons produce 1, 2, addOn0, addOn1. An empty list produces
            // 1, 0 and is read back as an empty list, not null.
            parcel.writeInt(addOns.size)
            for (addOn in addOns) {
                addOn.writeToParcel(parcel, flags)
            }
        }
        val tracking = tracking
        if (tracking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tracking.writeToParcel(parcel, flags)
        }
        val fees = fees
        if (fees == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fees.writeToParcel(parcel, flags)
        }
        val tip = tip
        if (tip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tip.writeToParcel(parcel, flags)
        }
        val pro = pro
        if (pro == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pro.writeToParcel(parcel, flags)
        }
        // Unlike the other nested objects, reviews goes through writeParcelable. This call records
        // the object's class along with its data and handles null itself, so it has no manual
        // presence flag.
        parcel.writeParcelable(reviews, flags)
        parcel.writeString(phoneBridge)
        val phoneBridgeAvailable = phoneBridgeAvailable
        if (phoneBridgeAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (phoneBridgeAvailable) 1 else 0)
        }
        val cartProductAddOnOptions = cartProductAddOnOptions
        if (cartProductAddOnOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This list uses the same flag, size and elements layout as addOns.
            // ProductAddOnOptions.CREATOR reads the elements back.
            parcel.writeInt(cartProductAddOnOptions.size)
            for (options in cartProductAddOnOptions) {
                options.writeToParcel(parcel, flags)
            }
        }
        val cartProductMainOption = cartProductMainOption
        if (cartProductMainOption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cartProductMainOption.writeToParcel(parcel, flags)
        }
        val pickAProTherapistPreferences = pickAProTherapistPreferences
        if (pickAProTherapistPreferences == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Both therapist lists use the same flag, size and elements layout. Each Therapist
            // writes itself, and the reader rebuilds it with Therapist.CREATOR.
            parcel.writeInt(pickAProTherapistPreferences.size)
            for (therapist in pickAProTherapistPreferences) {
                therapist.writeToParcel(parcel, flags)
            }
        }
        val blindAuctionTherapistPreferences = blindAuctionTherapistPreferences
        if (blindAuctionTherapistPreferences == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(blindAuctionTherapistPreferences.size)
            for (therapist in blindAuctionTherapistPreferences) {
                therapist.writeToParcel(parcel, flags)
            }
        }
    }

    // Returns 0 because none of the written values is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // A companion object named CREATOR compiles to the static CREATOR field that Android's
    // Parcelable lookup expects for this class.
    companion object CREATOR : Parcelable.Creator<CartProduct> {
        override fun createFromParcel(parcel: Parcel): CartProduct {
            // The first int is the presence flag written by writeToParcel. Zero means null, and
            // any other value means the next int is the id. Every read below must match the write
            // order exactly.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val status = parcel.readString()
            val sessionDate = parcel.readString()
            val sessionTime = parcel.readString()
            val sessionEndTime = parcel.readString()
            // For a Boolean, a flag of 0 gives null. Otherwise the second int decides the value: 0
            // gives false and anything else gives true.
            val checkedIn = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val productID = if (parcel.readInt() == 0) null else parcel.readInt()
            val clientName = parcel.readString()
            val baseSessionLength = if (parcel.readInt() == 0) null else parcel.readDouble()
            val parentID = if (parcel.readInt() == 0) null else parcel.readInt()
            val sessionLength = if (parcel.readInt() == 0) null else parcel.readInt()
            // Product.CREATOR consumes exactly the values that product.writeToParcel wrote,
            // leaving the parcel positioned at title.
            val product = if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel)
            val title = parcel.readString()
            val subtitle = parcel.readString()
            val shouldSkipReview = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val shouldSkipTip = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val clientReviewedTherapist = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val therapistReviewedClient = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // Returns null when writeIntArray was given null. Otherwise it returns a new array
            // with the written length and elements.
            val optionIDs = parcel.createIntArray()
            val addOns: ArrayList<AddOns>?
            if (parcel.readInt() == 0) {
                addOns = null
            } else {
                // The written count is used both as the ArrayList's initial capacity and as the
                // loop bound. A count of 0 gives an empty, non-null list.
                val size = parcel.readInt()
                addOns = ArrayList(size)
                for (i in 0 until size) {
                    addOns.add(AddOns.CREATOR.createFromParcel(parcel))
                }
            }
            val tracking = if (parcel.readInt() == 0) null else Tracking.CREATOR.createFromParcel(parcel)
            val fees = if (parcel.readInt() == 0) null else Fees.CREATOR.createFromParcel(parcel)
            val tip = if (parcel.readInt() == 0) null else AppointmentProTip.CREATOR.createFromParcel(parcel)
            val pro = if (parcel.readInt() == 0) null else AppointmentPro.CREATOR.createFromParcel(parcel)
            // The class loader of CartProduct is used to resolve the class name that
            // writeParcelable recorded for reviews.
            val reviews = parcel.readParcelable<Review>(CartProduct::class.java.classLoader)
            val phoneBridge = parcel.readString()
            val phoneBridgeAvailable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val cartProductAddOnOptions: ArrayList<ProductAddOnOptions>?
            if (parcel.readInt() == 0) {
                cartProductAddOnOptions = null
            } else {
                val size = parcel.readInt()
                cartProductAddOnOptions = ArrayList(size)
                for (i in 0 until size) {
                    cartProductAddOnOptions.add(ProductAddOnOptions.CREATOR.createFromParcel(parcel))
                }
            }
            val cartProductMainOption =
                if (parcel.readInt() == 0) null else CartProductMainOption.CREATOR.createFromParcel(parcel)
            val pickAProTherapistPreferences: ArrayList<Therapist>?
            if (parcel.readInt() == 0) {
                pickAProTherapistPreferences = null
            } else {
                val size = parcel.readInt()
                pickAProTherapistPreferences = ArrayList(size)
                for (i in 0 until size) {
                    pickAProTherapistPreferences.add(Therapist.CREATOR.createFromParcel(parcel))
                }
            }
            val blindAuctionTherapistPreferences: ArrayList<Therapist>?
            if (parcel.readInt() == 0) {
                blindAuctionTherapistPreferences = null
            } else {
                val size = parcel.readInt()
                blindAuctionTherapistPreferences = ArrayList(size)
                for (i in 0 until size) {
                    blindAuctionTherapistPreferences.add(Therapist.CREATOR.createFromParcel(parcel))
                }
            }
            // The arguments are positional. They must follow the constructor's parameter order, or
            // values of the same type, such as the several Int? and String? fields, would silently
            // land in the wrong properties.
            return CartProduct(
                id,
                status,
                sessionDate,
                sessionTime,
                sessionEndTime,
                checkedIn,
                productID,
                clientName,
                baseSessionLength,
                parentID,
                sessionLength,
                product,
                title,
                subtitle,
                shouldSkipReview,
                shouldSkipTip,
                clientReviewedTherapist,
                therapistReviewedClient,
                optionIDs,
                addOns,
                tracking,
                fees,
                tip,
                pro,
                reviews,
                phoneBridge,
                phoneBridgeAvailable,
                cartProductAddOnOptions,
                cartProductMainOption,
                pickAProTherapistPreferences,
                blindAuctionTherapistPreferences
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, which Android uses when
         * unparcelling arrays of CartProduct.
         */
        override fun newArray(size: Int): Array<CartProduct?> {
            return arrayOfNulls(size)
        }
    }
}
