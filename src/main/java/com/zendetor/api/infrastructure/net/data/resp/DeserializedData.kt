/*
 * Holds a response entry and flattens it to and from an Android Parcel. Writing emits the type
 * string, then the estimated changes, then for each optional field an int flag (0 absent, 1
 * present) followed by that field. The Parcel constructor reads back in exactly that order, so
 * both sides must change together.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

data class DeserializedData(
    val type: String,

    val estimatedChanges: EstimatedChanges,

    val data: DeserializedDataData?,

    val platform: Platform?,

    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        EstimatedChanges.CREATOR.createFromParcel(parcel),
        parcel.let {

            // Reads the presence flag for data; a zero means nothing further was written for this
            // field.
            if (it.readInt() == 0) {
                null
            } else {
                DeserializedDataData.CREATOR.createFromParcel(it)
            }
        },
        parcel.readInt().let {
            if (it != 0) {
                Platform.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        estimatedChanges.writeToParcel(parcel, flags)

        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        if (platform == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            platform.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeserializedData> {
        override fun createFromParcel(parcel: Parcel): DeserializedData {
            return DeserializedData(parcel)
        }

        override fun newArray(size: Int): Array<DeserializedData?> {
            return arrayOfNulls(size)
        }
    }
}
