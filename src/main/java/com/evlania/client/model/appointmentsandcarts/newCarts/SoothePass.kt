/*
 * Carries a subscription, points and discount offer that Gson fills from JSON by the serialized
 * names, and lets Android pass it between components as a Parcelable. writeToParcel writes every
 * field in one fixed order, and Creator.createFromParcel reads them back in that same order to
 * rebuild the object. Nullable booleans and ints are written as a flag followed by the value.
 * Lists are written as a flag, then the size, then each element. Strings go straight through
 * writeString, and discount is written last with no flag. The companion CREATOR is what the
 * framework uses to reach Creator.
 */
package com.evlania.client.model.appointmentsandcarts.newCarts

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evlania.client.model.soothepass.SoothePassDiscount
import com.evlania.client.model.soothepass.SoothePassFAQs
import com.evlania.client.model.soothepass.SoothePassRedeemPoints
import com.evlania.client.model.soothepass.SoothePassRedeemablePoints
import com.evlania.client.model.soothepass.soothePassSubscriptionTier.LinkableText

data class SoothePass(
    var available: Boolean? = null,
    @SerializedName("fine_print")
    var finePrint: String? = null,
    @SerializedName("fine_print_text_links")
    var finePrintLinkableTexts : ArrayList<LinkableText>?,

    var header: String? = null,
    var tagline: String? = null,
    var subscribed: Boolean? = null,
    @SerializedName("subscription_tier_name")
    var subscriptionTierName: String? = null,
    @SerializedName("subscription_tier_id")
    var subscriptionTierID: Int? = null,
    @SerializedName("subscription_tier_price")
    var subscriptionTierPrice: String? = null,
    @SerializedName("subscription_membership_ends_date")
    var subscriptionMembershipEndsDate: String? = null,
    @SerializedName("user_points")
    var userPoints: Int? = null,
    @SerializedName("subscription_points")
    var subscriptionPoints: Int? = null,
    @SerializedName("subscription_applied_to_cart")
    var subscriptionAppliedToCart: Boolean? = null,
    @SerializedName("redeem_points_applicable")
    var redeemPointsApplicable: ArrayList<SoothePassRedeemablePoints>? = null,
    @SerializedName("redeem_points_advertisement")
    var redeemPointsAdvertisement: ArrayList<SoothePassRedeemPoints>? = null,
    var faq: ArrayList<SoothePassFAQs>? = null,
    @SerializedName("discount")
    var discount: SoothePassDiscount
): Parcelable {

    /**
     * Returning 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (available == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A true value takes two ints, 1 then 1, while null takes a single 0. The reader
            // relies on this to decide whether to read a second int.
            dest.writeInt(if (available!!) 1 else 0)
        }
        dest.writeString(finePrint)
        if (finePrintLinkableTexts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Each LinkableText is written inline through its own writeToParcel with no class
            // name. The reader therefore has to call LinkableText.CREATOR directly, as it does in
            // createFromParcel.
            dest.writeInt(finePrintLinkableTexts!!.size)
            for (item in finePrintLinkableTexts!!) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(header)
        dest.writeString(tagline)
        if (subscribed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (subscribed!!) 1 else 0)
        }
        dest.writeString(subscriptionTierName)
        if (subscriptionTierID == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subscriptionTierID!!)
        }
        dest.writeString(subscriptionTierPrice)
        dest.writeString(subscriptionMembershipEndsDate)
        if (userPoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userPoints!!)
        }
        if (subscriptionPoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subscriptionPoints!!)
        }
        if (subscriptionAppliedToCart == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (subscriptionAppliedToCart!!) 1 else 0)
        }
        if (redeemPointsApplicable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(redeemPointsApplicable!!.size)
            for (item in redeemPointsApplicable!!) {
                // Unlike the inline LinkableText entries, writeParcelable also records each
                // element's class name. That is why the reader uses readParcelable with a class
                // loader for these three lists.
                dest.writeParcelable(item, flags)
            }
        }
        if (redeemPointsAdvertisement == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(redeemPointsAdvertisement!!.size)
            for (item in redeemPointsAdvertisement!!) {
                dest.writeParcelable(item, flags)
            }
        }
        if (faq == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(faq!!.size)
            for (item in faq!!) {
                dest.writeParcelable(item, flags)
            }
        }
        // discount is non-null, so it has no presence flag. SoothePassDiscount's own layout must
        // match what parcelableCreator reads at the end of createFromParcel.
        discount.writeToParcel(dest, flags)
    }

    /**
     * Reads must mirror writeToParcel exactly. Any field added to or removed from one method at a
     * different position shifts every later read onto the wrong bytes.
     */
    class Creator : Parcelable.Creator<SoothePass> {
        override fun createFromParcel(source: Parcel): SoothePass {
            // Kotlin evaluates the flag read first and reads the value only when the flag is
            // nonzero. For example, 0 gives null and uses one int, 1,0 gives false, and 1,1 gives
            // true.
            val available = if (source.readInt() == 0) null else source.readInt() != 0
            val finePrint = source.readString()
            val finePrintLinkableTexts: ArrayList<LinkableText>?
            if (source.readInt() == 0) {
                finePrintLinkableTexts = null
            } else {
                val size = source.readInt()
                // A size of 0 gives an empty list, which stays distinct from the null case above.
                finePrintLinkableTexts = ArrayList(size)
                for (i in 0 until size) {
                    finePrintLinkableTexts.add(LinkableText.CREATOR.createFromParcel(source))
                }
            }
            val header = source.readString()
            val tagline = source.readString()
            val subscribed = if (source.readInt() == 0) null else source.readInt() != 0
            val subscriptionTierName = source.readString()
            val subscriptionTierID = if (source.readInt() == 0) null else source.readInt()
            val subscriptionTierPrice = source.readString()
            val subscriptionMembershipEndsDate = source.readString()
            val userPoints = if (source.readInt() == 0) null else source.readInt()
            val subscriptionPoints = if (source.readInt() == 0) null else source.readInt()
            val subscriptionAppliedToCart = if (source.readInt() == 0) null else source.readInt() != 0
            val redeemPointsApplicable: ArrayList<SoothePassRedeemablePoints>?
            if (source.readInt() == 0) {
                redeemPointsApplicable = null
            } else {
                val size = source.readInt()
                redeemPointsApplicable = ArrayList(size)
                for (i in 0 until size) {
                    // The SoothePass class loader resolves the class names stored by
                    // writeParcelable. The !! throws if a null element comes back.
                    redeemPointsApplicable.add(source.readParcelable(SoothePass::class.java.classLoader)!!)
                }
            }
            val redeemPointsAdvertisement: ArrayList<SoothePassRedeemPoints>?
            if (source.readInt() == 0) {
                redeemPointsAdvertisement = null
            } else {
                val size = source.readInt()
                redeemPointsAdvertisement = ArrayList(size)
                for (i in 0 until size) {
                    redeemPointsAdvertisement.add(source.readParcelable(SoothePass::class.java.classLoader)!!)
                }
            }
            val faq: ArrayList<SoothePassFAQs>?
            if (source.readInt() == 0) {
                faq = null
            } else {
                val size = source.readInt()
                faq = ArrayList(size)
                for (i in 0 until size) {
                    faq.add(source.readParcelable(SoothePass::class.java.classLoader)!!)
                }
            }
            // parcelableCreator finds the generated CREATOR of SoothePassDiscount. This must stay
            // the last read, to match the write order.
            val discount = parcelableCreator<SoothePassDiscount>().createFromParcel(source)
            // Arguments are positional, so their order must follow the constructor's parameter
            // order.
            return SoothePass(
                available,
                finePrint,
                finePrintLinkableTexts,
                header,
                tagline,
                subscribed,
                subscriptionTierName,
                subscriptionTierID,
                subscriptionTierPrice,
                subscriptionMembershipEndsDate,
                userPoints,
                subscriptionPoints,
                subscriptionAppliedToCart,
                redeemPointsApplicable,
                redeemPointsAdvertisement,
                faq,
                discount
            )
        }

        /**
         * Returns a null-filled array of the requested length, used when the framework unparcels
         * arrays of SoothePass.
         */
        override fun newArray(size: Int): Array<SoothePass?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SoothePass> = Creator()
    }
}
