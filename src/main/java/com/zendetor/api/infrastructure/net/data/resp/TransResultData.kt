/*
 * Carries optional transfer details and lets them travel inside an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in the same order, because a Parcel is read
 * back by position. Each nullable number is preceded by an int flag: 0 for null, 1 for present.
 * Strings go through writeString and readString, which accept null.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

data class TransResultData(
    val amountTransfered: Long?,
    val decimals: Int?,
    val image: String?,
    val lamportsTransfered: Long?,
    val mint: String?,
    val name: String?,
    val receiver: String?,
    val receiverAssociatedTokenAddress: String?,
    val sender: String?,
    val senderAssociatedTokenAddress: String?,
    val symbol: String?
) : Parcelable {
    /**
     * Only ints, longs and strings are written, so the content bitmask is 0.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int){
        with(parcel) {
            // A null amount writes only 0. A present one writes 1 and then the Long, so the reader
            // knows whether a second value follows.
            if (amountTransfered == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(amountTransfered)
            }
            if (decimals == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(decimals)
            }
            writeString(image)
            if (lamportsTransfered == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(lamportsTransfered)
            }
            writeString(mint)
            writeString(name)
            writeString(receiver)
            writeString(receiverAssociatedTokenAddress)
            writeString(sender)
            writeString(senderAssociatedTokenAddress)
            writeString(symbol)
        }
    }

    companion object CREATOR : Parcelable.Creator<TransResultData> {
        /**
         * Reads happen in the same order as the writes. Each readInt() == 0 check consumes the
         * flag before the optional number is read.
         */
        override fun createFromParcel(parcel: Parcel): TransResultData {
            return TransResultData(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<TransResultData?> = arrayOfNulls(size)
    }
}
