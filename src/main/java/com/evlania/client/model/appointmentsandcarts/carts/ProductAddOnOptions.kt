/*
 * Describes one add-on option with an isChosen flag, a numeric and a formatted price, a slug, a
 * session length and display text. Gson maps it from JSON, and Android passes it between
 * components as a Parcelable. writeToParcel and the Parcel constructor walk the fields in
 * declaration order, so any change to one must be matched in the other.
 */
package com.evlania.client.model.appointmentsandcarts.carts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductAddOnOptions(

		var isChosen:Boolean? = null,
		var id: Int? = null,
		@SerializedName("raw_price") var rawPrice : Double? = null,
		var price: String? = null,
		var slug: String? = null,
		var title: String? = null,
		@SerializedName("session_length") var sessionLength : Int? = null,
		@SerializedName("image_url") var imageURL : String? = null,
		@SerializedName("short_description") var shortDescription : String? = null)
	: Parcelable {
	// Each nullable non-string value is preceded by a 0/1 presence flag
	constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else parcel.readInt() != 0,
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else parcel.readDouble(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val isChosen = this.isChosen
		if (isChosen == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The Boolean becomes two ints: the presence flag, then 1 for true or 0 for false.
			// isChosen = false writes 1, 0, and null writes only 0.
			parcel.writeInt(if (isChosen) 1 else 0)
		}
		val id = this.id
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		val rawPrice = this.rawPrice
		if (rawPrice == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The double payload follows its flag only when present, so a rawPrice of 12.5 writes
			// 1 and then 12.5.
			parcel.writeDouble(rawPrice)
		}
		// Strings need no flag because writeString records null itself and readString returns it.
		parcel.writeString(price)
		parcel.writeString(slug)
		parcel.writeString(title)
		val sessionLength = this.sessionLength
		if (sessionLength == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(sessionLength)
		}
		parcel.writeString(imageURL)
		parcel.writeString(shortDescription)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ProductAddOnOptions> {
		override fun createFromParcel(parcel: Parcel): ProductAddOnOptions {
			return ProductAddOnOptions(parcel)
		}

		override fun newArray(size: Int): Array<ProductAddOnOptions?> {
			return arrayOfNulls(size)
		}
	}
}
