/*
 * Holds three strings that Gson maps through SerializedName, and implements Parcelable so Android
 * can pass a Tx between components.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Tx(
    @SerializedName("data")
    val `data`: String,
    @SerializedName("to")
    val to: String,
    @SerializedName("value")
    val value: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Tx> {
        /**
         * Reads the fields back in the order writeToParcel wrote them; `!!` throws if the parcel
         * holds a null.
         */
        override fun createFromParcel(parcel: Parcel) = Tx(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<Tx?> = arrayOfNulls(size)
    }

    /**
     * Parcel fields are positional, so this order must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(data)
        parcel.writeString(to)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0
}
