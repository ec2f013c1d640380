/*
 * Token descriptor that can be passed through Android Parcels. writeToParcel writes the eight
 * properties in a fixed order and Creator reads them back in that same order, so the two must
 * change together. CREATOR is the static field Android looks up to rebuild instances.
 */
package com.zendetor.api.infrastructure.db.table

import android.os.Parcel
import android.os.Parcelable

data class SplToken(
    var chainName: String,
    var chainId: Long,
    var address: String,
    var symbol: String,
    var decimals: Int,
    var name: String,
    var logoURI: String,
    var source: Int = 0,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chainName)
        parcel.writeLong(chainId)
        parcel.writeString(address)
        parcel.writeString(symbol)
        parcel.writeInt(decimals)
        parcel.writeString(name)
        parcel.writeString(logoURI)
        parcel.writeInt(source)
    }

    class Creator : Parcelable.Creator<SplToken> {
        override fun createFromParcel(parcel: Parcel): SplToken {
            // Each readString result is forced non-null with !!, which holds for parcels written
            // by writeToParcel because every string property there is non-null.
            return SplToken(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SplToken?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SplToken> = Creator()
    }
}
