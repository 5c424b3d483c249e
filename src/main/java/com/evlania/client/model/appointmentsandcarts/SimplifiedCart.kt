/*
 * Carries a reduced cart summary decoded from JSON through Gson's SerializedName keys and passed
 * between Android components as a Parcel. writeToParcel and createFromParcel walk the eight fields
 * in the same order. The nested DateTime and Tracker values go through writeParcelable and
 * readParcelable.
 */
package com.evlania.client.model.appointmentsandcarts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SimplifiedCart(
    var id: Int=0,
    var kind: String?=null,
    @SerializedName("back_to_back") var backToBack:Boolean=false,
    @SerializedName("date_time") var dateTime: AppointmentList.DateTime?=null,
    var tracker: AppointmentList.AppointmentCart.Tracker?=null,
    @SerializedName("img_url") var imgURL:String?=null,
    var title:String?=null,
    @SerializedName("cart_product_main_option_title") var cartProductMainOptionTitle:String?=null,
):Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeInt(id)
            writeString(kind)
            // The flag travels as an int, 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if(backToBack) 1 else 0)
            // writeParcelable records the value's class name before its data, or only a null
            // marker, so dateTime and tracker may be null.
            writeParcelable(dateTime,flags)
            writeParcelable(tracker,flags)
            writeString(imgURL)
            writeString(title)
            writeString(cartProductMainOptionTitle)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<SimplifiedCart> = object : Parcelable.Creator<SimplifiedCart> {
            // readParcelable needs a class loader to resolve the nested classes named in the
            // parcel, and the one that loaded SimplifiedCart is passed.
            override fun createFromParcel(source: Parcel): SimplifiedCart = SimplifiedCart(
                source.readInt(),
                source.readString(),
                source.readInt() != 0,
                source.readParcelable<AppointmentList.DateTime>(SimplifiedCart::class.java.classLoader),
                source.readParcelable<AppointmentList.AppointmentCart.Tracker>(SimplifiedCart::class.java.classLoader),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<SimplifiedCart?> = arrayOfNulls(size)
        }
    }
}
