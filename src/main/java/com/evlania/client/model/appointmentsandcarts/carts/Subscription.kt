/*
 * Holds a cart's subscription display flags, its tier list and the chosen tier id, read from JSON
 * through Gson names and passed between Android components as a Parcelable. Each Boolean is
 * written as a presence int followed by 0 or 1. The tier list is written as a presence int, a
 * count, and then each tier as a Parcelable. createFromParcel reads all of this in the same
 * sequence, so any field that is added or reordered must be mirrored in both methods.
 */
package com.evlania.client.model.appointmentsandcarts.carts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.evlania.client.model.sootheplus.SubscriptionTier

data class Subscription(
    var available: Boolean? = null,
    @field:SerializedName("fine_print")
    var finePrint: Boolean? = null,
    var header: Boolean? = null,
    var subscribed: Boolean? = null,
    @field:SerializedName("subscription_tiers")
    var subscriptionTiers: ArrayList<SubscriptionTier>? = null,
    @field:SerializedName("subscription_tier_id")
    var subscriptionTierId: Int ? = null,
    var tagline: Boolean? = null
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val available = available
        if (available == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Parcel gets the Boolean as an int, so a true value takes two ints, 1 and 1, and a
            // false value takes 1 and 0.
            parcel.writeInt(if (available) 1 else 0)
        }
        val finePrint = finePrint
        if (finePrint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (finePrint) 1 else 0)
        }
        val header = header
        if (header == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (header) 1 else 0)
        }
        val subscribed = subscribed
        if (subscribed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (subscribed) 1 else 0)
        }
        val subscriptionTiers = subscriptionTiers
        if (subscriptionTiers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the elements so the reader knows how many tiers to read. An
            // empty list writes 1 then 0, which sets it apart from null, written as a single 0.
            parcel.writeInt(subscriptionTiers.size)
            for (tier in subscriptionTiers) {
                // writeParcelable also stores the tier's class name, which readParcelable uses to
                // recreate it.
                parcel.writeParcelable(tier, flags)
            }
        }
        val subscriptionTierId = subscriptionTierId
        if (subscriptionTierId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subscriptionTierId)
        }
        val tagline = tagline
        if (tagline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (tagline) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Subscription> {
        override fun createFromParcel(parcel: Parcel): Subscription {
            // Any nonzero int reads back as true, not only 1; this order mirrors the writes above.
            val available = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val finePrint = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val header = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val subscribed = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val subscriptionTiers: ArrayList<SubscriptionTier>?
            if (parcel.readInt() == 0) {
                subscriptionTiers = null
            } else {
                val size = parcel.readInt()
                // The list is presized to the written count, so adding the tiers does not regrow
                // it.
                subscriptionTiers = ArrayList(size)
                for (i in 0 until size) {
                    // Subscription's class loader resolves the stored tier class. A null tier read
                    // back makes the !! throw a NullPointerException.
                    subscriptionTiers.add(
                        parcel.readParcelable<SubscriptionTier>(Subscription::class.java.classLoader)!!
                    )
                }
            }
            // After its presence flag, the tier id is read as a plain int, with no 0/1 mapping.
            val subscriptionTierId = if (parcel.readInt() == 0) null else parcel.readInt()
            val tagline = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // The values are passed in constructor order, which matches the field order the writer
            // uses.
            return Subscription(
                available,
                finePrint,
                header,
                subscribed,
                subscriptionTiers,
                subscriptionTierId,
                tagline
            )
        }

        /**
         * Lets the platform build typed arrays for Subscription; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Subscription?> {
            return arrayOfNulls(size)
        }
    }
}
