/*
 * Holds a sender string and a Function, and copies both through an Android Parcel in a fixed
 * order: the string first, then the Function's own fields.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

data class DeserializedDataData(
    val from: String,
    val function: Function
) : Parcelable {
    /**
     * Neither field is nullable, so no presence flag is read, and a null from readString makes the
     * non-null assertion throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        Function.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        function.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<DeserializedDataData> {
        override fun createFromParcel(parcel: Parcel): DeserializedDataData {
            return DeserializedDataData(parcel)
        }

        override fun newArray(size: Int): Array<DeserializedDataData?> {
            return arrayOfNulls(size)
        }
    }
}
