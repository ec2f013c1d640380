/*
 * Name and type pair that Android can pass through a Parcel, written and read back in the same
 * order, name first.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

class Param(val name: String, val type: String) :
    Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Param> {
        override fun createFromParcel(parcel: Parcel): Param {
            // Reads name then type to match writeToParcel's order; the !! throws if either read
            // yields null.
            return Param(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Param?> {
            return arrayOfNulls(size)
        }
    }


}
