/*
 * Holds the cart details decoded from JSON, using Gson's SerializedName keys, and moves them
 * between Android components as a Parcelable. writeToParcel writes the fields in one fixed
 * sequence, and the Parcel constructor reads them back in that same sequence. CREATOR is the hook
 * the platform calls to rebuild an instance. Nested objects and list elements are written and read
 * by their own Parcelable code. A field that is added, removed or reordered must change
 * identically in both places, or every later read goes out of step.
 */
package com.evlania.client.model.appointmentsandcarts.newCarts

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Gson leaves absent JSON keys as null, and
 * the parcel code has to record nulls explicitly.
 */
data class InfoFields(
    @SerializedName("ready_for_checkout")
    var readyForCheckout: Boolean? = null,
    @SerializedName("address_complete")
    var addressComplete:Boolean? =null,
    @SerializedName("forced_blind_auction_switch")
    var forcedBlindAuctionSwitch:Boolean?=null,
    @SerializedName("blind_auction_time")
    var blindAuctionTime:String?=null,
    @SerializedName("available_product_ids")
    var availableProductIDs:ArrayList<Int>?=null,
    var status:String?=null,
    var tracker:Tracker?=null,
    @SerializedName("img_url")
    var imgURL:String?=null,
    @SerializedName("cart_template_id")
    var cartTemplateID:Int?=null,
    var minutes:Int?=null,
    @SerializedName("pick_a_pro_enabled")
    var pickAProEnabled:Boolean?=null,
    @SerializedName("marketplace_enabled")
    var marketPlaceEnabled:Boolean?=null,
    @SerializedName("ga_pap_enabled")
    var gaPaPEnabled:Boolean?=null,
    @SerializedName("currency_symbol")
    var currencySymbol:String?=null,
    var rebook:Boolean?=null,
    @SerializedName("how_to_prepare")
    var howToPrepare:HowToPrepare?=null,
    @SerializedName("soothe_pass")
    var soothePass: SoothePass?=null,
    @SerializedName("back_to_back")
    var backToBack: BackToBack?=null,
    @SerializedName("other_pending_offers")
    var otherPendingOffers:Int?=null,
    @SerializedName("cart_products")
    var cartProducts: ArrayList<NewCartProduct>?=null
): Parcelable {
    /**
     * Each read mirrors one write in writeToParcel, in the same order. For a nullable Int or
     * Boolean, a leading 0 means null; otherwise the next int is the value, and booleans treat any
     * nonzero as true. Strings carry their own null marker through readString, so they take no
     * flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
            // The size int comes first, then exactly that many ids. For example, the ints 1, 2, 4,
            // 9 decode to [4, 9], while a lone 0 decodes to null.
            repeat(parcel.readInt()) {
                add(parcel.readInt())
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<Tracker>().createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else HowToPrepare.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SoothePass.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BackToBack.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<NewCartProduct>().apply {
            repeat(parcel.readInt()) {
                // Each element consumes its own bytes through NewCartProduct's creator, so the
                // loop depends on NewCartProduct reading exactly what its writeToParcel wrote.
                add(parcelableCreator<NewCartProduct>().createFromParcel(parcel))
            }
        }
    ) {
    }

    // Each nullable non-string value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, false writes the ints 1, 0; true writes 1, 1; and null writes only 0, so a
        // null consumes one int on read.
        parcel.writeInt(if (this.readyForCheckout == null) 0 else 1)
        this.readyForCheckout?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
        parcel.writeInt(if (this.addressComplete == null) 0 else 1)
        this.addressComplete?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
        parcel.writeInt(if (this.forcedBlindAuctionSwitch == null) 0 else 1)
        this.forcedBlindAuctionSwitch?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
        // writeString records null itself, so string fields need no presence flag.
        parcel.writeString(blindAuctionTime)
        parcel.writeInt(if (this.availableProductIDs == null) 0 else 1)
        this.availableProductIDs?.let {
            // The list length is written before the elements so the reader knows how many ints to
            // read.
            parcel.writeInt(it.size)
            for (productID in it)
                parcel.writeInt(productID)
        }
        parcel.writeString(status)
        parcel.writeInt(if (this.tracker == null) 0 else 1)
        // Tracker writes its own fields here, and the constructor reads them back with
        // parcelableCreator<Tracker>(). The two must stay matched because nothing marks where
        // Tracker's data ends.
        this.tracker?.writeToParcel(parcel, flags)
        parcel.writeString(imgURL)
        parcel.writeInt(if (this.cartTemplateID == null) 0 else 1)
        this.cartTemplateID?.let {
            parcel.writeInt(it)
        }
        parcel.writeInt(if (this.minutes == null) 0 else 1)
        this.minutes?.let {
            parcel.writeInt(it)
        }
        parcel.writeInt(if (this.pickAProEnabled == null) 0 else 1)
        this.pickAProEnabled?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
        parcel.writeInt(if (this.marketPlaceEnabled == null) 0 else 1)
        this.marketPlaceEnabled?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
        parcel.writeInt(if (this.gaPaPEnabled == null) 0 else 1)
        this.gaPaPEnabled?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
        parcel.writeString(currencySymbol)
        parcel.writeInt(if (this.rebook == null) 0 else 1)
        this.rebook?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
        parcel.writeInt(if (this.howToPrepare == null) 0 else 1)
        this.howToPrepare?.let {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (this.soothePass == null) 0 else 1)
        this.soothePass?.let {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (this.backToBack == null) 0 else 1)
        this.backToBack?.let {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (this.otherPendingOffers == null) 0 else 1)
        this.otherPendingOffers?.let {
            parcel.writeInt(it)
        }
        parcel.writeInt(if (this.cartProducts == null) 0 else 1)
        this.cartProducts?.let {
            parcel.writeInt(it.size)
            for (cartProduct in it)
                // Elements are written back to back with no separators. The size written just
                // above is what lets the constructor stop after the last product.
                cartProduct.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        // Zero means no special objects such as file descriptors are flagged in this parcel.
        return 0
    }

    /**
     * Android finds this object by the name CREATOR when it unparcels an InfoFields, for example
     * from an Intent extra.
     */
    companion object CREATOR : Parcelable.Creator<InfoFields> {
        override fun createFromParcel(parcel: Parcel): InfoFields = InfoFields(parcel)
        /**
         * Slots start as null; the platform fills them when it unparcels an array.
         */
        override fun newArray(size: Int): Array<InfoFields?> {
            return arrayOfNulls(size)
        }
    }

}
