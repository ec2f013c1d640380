/*
 * Holds one bridge transfer record, with source and destination addresses, chains, tokens,
 * amounts, hashes, status and timestamps, and makes it Parcelable so it can travel between Android
 * components. writeToParcel writes the fields in a fixed order and Creator.createFromParcel reads
 * them back in that same order, so the two must change together. The nullable toToken is guarded
 * by an int presence flag, while nullable strings rely on Parcel's own null support. isPending and
 * isDone compare status against the companion constants.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

data class BridgeHistory(
    val createdAt: Long,
    val fromAddress: String,
    val fromChainId: Long,
    val fromToken: BridgeGetQuoteToken,
    val fromTokenAddress: String,
    val fromTokenAmount: String,
    val fromTransactionHash: String,
    val status: String,
    val toAddress: String,
    val toChainId: Long,
    val toToken: BridgeGetQuoteToken?,
    val toTokenAddress: String,
    val toTokenAmount: String?,
    val toTransactionHash: String?,
    val updatedAt: Long
) : Parcelable {
    class Creator : Parcelable.Creator<BridgeHistory> {
        override fun createFromParcel(parcel: Parcel): BridgeHistory {
            val tokenCreator = BridgeGetQuoteToken.CREATOR
            // Arguments are positional and must match the order of writeToParcel exactly. The `!!`
            // reads throw if a required string field arrives as null.
            return BridgeHistory(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                tokenCreator.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                // toToken is preceded by a presence flag
                if (parcel.readInt() == 0) null else tokenCreator.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<BridgeHistory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        val statusPending = "PENDING"
        val statusDone = "DONE"

        @JvmField
        val CREATOR: Parcelable.Creator<BridgeHistory> = Creator()
    }

    /**
     * The comparison ignores case, so "pending" also counts; any status other than the two
     * constants makes both isPending and isDone false.
     */
    val isPending: Boolean
        get() = status.equals(statusPending, ignoreCase = true)

    val isDone: Boolean
        get() = status.equals(statusDone, ignoreCase = true)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(createdAt)
        parcel.writeString(fromAddress)
        parcel.writeLong(fromChainId)
        // fromToken is non-null, so it is written inline with no flag, and the reader calls
        // createFromParcel directly.
        fromToken.writeToParcel(parcel, flags)
        parcel.writeString(fromTokenAddress)
        parcel.writeString(fromTokenAmount)
        parcel.writeString(fromTransactionHash)
        parcel.writeString(status)
        parcel.writeString(toAddress)
        parcel.writeLong(toChainId)
        // The 0/1 flag tells the reader whether token data follows. Without it, a null toToken
        // could not be told apart from a written token.
        if (toToken == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            toToken.writeToParcel(parcel, flags)
        }
        parcel.writeString(toTokenAddress)
        parcel.writeString(toTokenAmount)
        parcel.writeString(toTransactionHash)
        parcel.writeLong(updatedAt)
    }
}
