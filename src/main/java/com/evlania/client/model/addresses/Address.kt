/*
 * A Gson-mapped client address that can cross an Android Parcel, plus a process-wide slot for the
 * address in use. writeToParcel and createFromParcel must agree on one sequence: the twenty-five
 * constructor properties in order, then street, market and countryCode from the class body.
 * Booleans travel as 1 or 0, and cityId goes through writeValue so a null survives. currentAddress
 * has a private setter, so setAddressValue is the only way to change it. The id getters read
 * through currentAddress and give null when none is set.
 */
package com.evlania.client.model.addresses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A client's saved address. The companion holds the address the app currently books for
 * (set from the home page and the address list).
 */
data class Address(
    @JvmField
    var id: Int = 0,
    @JvmField
    @SerializedName("address_line_1")
    var addressLineOne: String? = null,
    @JvmField
    @SerializedName("address_line_2")
    var addressLineTwo: String? = null,
    @JvmField
    var city: String? = null,
    @JvmField
    var state: String? = null,
    @JvmField
    @SerializedName("zip_code")
    var zipCode: String? = null,
    @JvmField
    @SerializedName("city_id")
    var cityId: Int? = null,
    @JvmField
    @SerializedName("default")
    var isDefault: Boolean = false,
    @JvmField
    var latitude: Double = 0.0,
    @JvmField
    var longitude: Double = 0.0,
    @JvmField
    var name: String? = null,
    @JvmField
    @SerializedName("apt_number")
    var aptNumber: String? = null,
    @JvmField
    @SerializedName("special_instructions")
    var instructions: String? = null,
    @JvmField
    @SerializedName("address_type")
    var addressType: String? = null,
    @JvmField
    @SerializedName("parking_type")
    var parkingType: String? = null,
    @JvmField
    @SerializedName("parking_info")
    var parkingInfo: String? = null,
    @JvmField
    @SerializedName("hotel_name")
    var hotelName: String? = null,
    @JvmField
    @SerializedName("hotel_room_number")
    var hotelRoomNumber: String? = null,
    @JvmField
    @SerializedName("gate_door_code")
    var gateDoorCode: String? = null,
    @JvmField
    @SerializedName("flights_of_stairs")
    var flightsOfStairs: Int = 0,
    @JvmField
    @SerializedName("has_cats")
    var hasCats: Boolean = false,
    @JvmField
    @SerializedName("has_dogs")
    var hasDogs: Boolean = false,
    @JvmField
    @SerializedName("has_table")
    var hasTable: Boolean = false,
    @JvmField
    @SerializedName("has_sheets")
    var hasSheets: Boolean = false,
    /** The company of a business address, as a cart gives it. */
    @JvmField
    var company: String? = null
) : Parcelable {
    // These body properties sit outside the data-class constructor. equals, hashCode, toString and
    // copy ignore them, so a copy() starts with all three null.
    @JvmField var market: String? = null
    @JvmField var street: String? = null
    @JvmField @SerializedName("country_code") var countryCode: String? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(addressLineOne)
        parcel.writeString(addressLineTwo)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zipCode)
        // writeValue tags the value with its type, so a null cityId reads back as null rather than
        // 0. It pairs with readValue in createFromParcel.
        parcel.writeValue(cityId)
        // The reader turns any non-zero int back into true, so 1 gives true and 0 gives false.
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(name)
        parcel.writeString(aptNumber)
        parcel.writeString(instructions)
        parcel.writeString(addressType)
        parcel.writeString(parkingType)
        parcel.writeString(parkingInfo)
        parcel.writeString(hotelName)
        parcel.writeString(hotelRoomNumber)
        parcel.writeString(gateDoorCode)
        parcel.writeInt(flightsOfStairs)
        parcel.writeInt(if (hasCats) 1 else 0)
        parcel.writeInt(if (hasDogs) 1 else 0)
        parcel.writeInt(if (hasTable) 1 else 0)
        parcel.writeInt(if (hasSheets) 1 else 0)
        parcel.writeString(company)
        // These three follow every constructor field. The reader sets them after construction in
        // the same street, market, countryCode order.
        parcel.writeString(street)
        parcel.writeString(market)
        parcel.writeString(countryCode)
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        /**
         * Arguments are read by position in writeToParcel's order. Kotlin evaluates them left to
         * right, so each read lines up with its write.
         */
        override fun createFromParcel(parcel: Parcel): Address = Address(
            parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readInt() != 0, parcel.readDouble(), parcel.readDouble(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
            parcel.readInt() != 0, parcel.readString()
        ).also {
            // These are read only after the constructor returns because they are not constructor
            // parameters.
            it.street = parcel.readString()
            it.market = parcel.readString()
            it.countryCode = parcel.readString()
        }

        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)

        /** The address the app books for; null when the client has none. */
        @JvmStatic
        @Volatile
        var currentAddress: Address? = null
            private set

        @JvmStatic
        val defaultAddressID: Int?
            get() = currentAddress?.id

        @JvmStatic
        val defaultAddressCityID: Int?
            get() = currentAddress?.cityId

        @JvmStatic
        fun hasDefaultAddress(): Boolean = currentAddress != null

        @JvmStatic
        fun setAddressValue(address: Address?) {
            currentAddress = address
        }
    }
}
