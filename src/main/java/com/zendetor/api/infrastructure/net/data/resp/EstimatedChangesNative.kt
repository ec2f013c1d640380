/*
 * Holds one native-currency change, an amount string and a sender address, and parcels the two
 * strings in declaration order.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

data class EstimatedChangesNative(
    val amountChange: String,
    val fromAddress: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amountChange)
        dest.writeString(fromAddress)
    }

    class Creator : Parcelable.Creator<EstimatedChangesNative> {
        /**
         * Both fields are non-null, so each readString here must return a value; the !! throws if
         * a null is read.
         */
        override fun createFromParcel(parcel: Parcel) = EstimatedChangesNative(
            amountChange = parcel.readString()!!,
            fromAddress = parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<EstimatedChangesNative?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EstimatedChangesNative> = Creator()
    }
}
