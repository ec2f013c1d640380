/*
 * Holds one NFT change as seven strings. writeToParcel and Creator move them in the same fixed
 * order, and the lists in EstimatedChanges rely on each item using exactly seven strings.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

data class EstimatedChangesNft(
    val address: String,
    val amountChange: String,
    val fromAddress: String,
    val image: String,
    val name: String,
    val symbol: String,
    val tokenId: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(amountChange)
        dest.writeString(fromAddress)
        dest.writeString(image)
        dest.writeString(name)
        dest.writeString(symbol)
        dest.writeString(tokenId)
    }

    class Creator : Parcelable.Creator<EstimatedChangesNft> {
        /**
         * Each field is read with !!, so a null string at any position throws instead of building
         * a partial item.
         */
        override fun createFromParcel(parcel: Parcel) = EstimatedChangesNft(
            address = parcel.readString()!!,
            amountChange = parcel.readString()!!,
            fromAddress = parcel.readString()!!,
            image = parcel.readString()!!,
            name = parcel.readString()!!,
            symbol = parcel.readString()!!,
            tokenId = parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<EstimatedChangesNft?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EstimatedChangesNft> = Creator()
    }
}
