/*
 * Holds an icon and a name and can be passed through an Android Parcel; writeToParcel and CREATOR
 * must keep the same field order, or values swap.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

data class Platform(
    val icon: String,
    val name: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Platform> {
        override fun createFromParcel(parcel: Parcel): Platform {
            // Reads the strings in the order writeToParcel wrote them; a null read throws
            // NullPointerException through !!.
            return Platform(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Platform?> {
            return arrayOfNulls(size)
        }
    }
}
