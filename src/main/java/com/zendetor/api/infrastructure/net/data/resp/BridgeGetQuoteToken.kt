/*
 * Holds one token of a bridge quote and moves it through Android Parcels by hand: writeToParcel
 * flattens the fields and the CREATOR companion rebuilds an instance from them.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

/**
 * A token as the bridge describes it.
 */
data class BridgeGetQuoteToken(
    val address: String,
    val chainId: Long,
    val decimals: Int,
    val logoURI: String?,
    val symbol: String,
    val name: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BridgeGetQuoteToken> {
        /**
         * Address and symbol are read with !!, so a null there throws a NullPointerException,
         * while logoURI and name may come back null.
         */
        override fun createFromParcel(parcel: Parcel) = BridgeGetQuoteToken(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<BridgeGetQuoteToken?> = arrayOfNulls(size)
    }

    /**
     * Writes the fields in constructor order; createFromParcel reads the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeLong(chainId)
        parcel.writeInt(decimals)
        parcel.writeString(logoURI)
        parcel.writeString(symbol)
        parcel.writeString(name)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0
}
