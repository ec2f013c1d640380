/*
 * Bundles the estimated native, NFT and token changes into one Parcelable value. writeToParcel
 * flattens the three lists into one stream and Creator rebuilds them, so both must keep the same
 * list order and each element's layout.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

data class EstimatedChanges(
    val natives: List<EstimatedChangesNative>,
    val nfts: List<EstimatedChangesNft>,
    val tokens: List<EstimatedChangesToken>,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Each list is written as its size and then its items; two natives, no nfts and one token give
     * 2, native, native, 0, 1, token.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(natives.size)
        natives.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(nfts.size)
        nfts.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(tokens.size)
        tokens.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<EstimatedChanges> {
        override fun createFromParcel(parcel: Parcel): EstimatedChanges {
            // Each count tells the element CREATOR how many items to read, so any change in order
            // shifts every later field.
            val natives = parcel.readInt().let { size ->
                List(size) { EstimatedChangesNative.CREATOR.createFromParcel(parcel) }
            }
            val nfts = parcel.readInt().let { size ->
                List(size) { EstimatedChangesNft.CREATOR.createFromParcel(parcel) }
            }
            val tokens = parcel.readInt().let { size ->
                List(size) { EstimatedChangesToken.CREATOR.createFromParcel(parcel) }
            }
            return EstimatedChanges(
                natives = natives,
                nfts = nfts,
                tokens = tokens,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<EstimatedChanges?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EstimatedChanges> = Creator()
    }
}
