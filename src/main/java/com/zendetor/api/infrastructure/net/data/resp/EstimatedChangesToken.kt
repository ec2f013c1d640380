/*
 * Holds one fungible token change, with its decimal count and an optional recipient, and parcels
 * it field by field.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

data class EstimatedChangesToken(
    val address: String,
    val amountChange: String,
    val decimals: Int,
    val fromAddress: String,
    val image: String,
    val name: String,
    val symbol: String,
    val toAddress: String?,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * decimals is written as an int in third place, so the read must call readInt at the same
     * spot; toAddress comes last and may be null, which writeString stores and readString returns.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(amountChange)
        dest.writeInt(decimals)
        dest.writeString(fromAddress)
        dest.writeString(image)
        dest.writeString(name)
        dest.writeString(symbol)
        dest.writeString(toAddress)
    }

    class Creator : Parcelable.Creator<EstimatedChangesToken> {
        override fun createFromParcel(parcel: Parcel): EstimatedChangesToken {
            // Only toAddress skips !!, since it is the one nullable field; every other readString
            // must yield a value or the read throws.
            return EstimatedChangesToken(
                address = parcel.readString()!!,
                amountChange = parcel.readString()!!,
                decimals = parcel.readInt(),
                fromAddress = parcel.readString()!!,
                image = parcel.readString()!!,
                name = parcel.readString()!!,
                symbol = parcel.readString()!!,
                toAddress = parcel.readString(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<EstimatedChangesToken?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EstimatedChangesToken> = Creator()
    }
}
