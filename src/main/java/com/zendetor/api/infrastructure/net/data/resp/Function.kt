/*
 * Passes a named function and its parameter list between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order, or reads
 * will misalign.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

data class Function(val displayName:String, val name:String, val params:List<Param>):Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayName)
        dest.writeString(name)
        // Params are written as a count followed by each param's own parcel data
        dest.writeInt(params.size)
        for (param in params) {
            param.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<Function> {
        override fun createFromParcel(parcel: Parcel): Function {
            // Reads follow the write order: displayName, then name, then the parameter count. The
            // local names differ from the properties, but the positions match.
            val name = parcel.readString()
            val functionName = parcel.readString()
            val size = parcel.readInt()
            val paramList = ArrayList<Param>(size)
            var i = 0
            // Reads exactly size parameters, so a count of zero gives an empty list.
            while (i != size) {
                paramList.add(Param.CREATOR.createFromParcel(parcel))
                i++
            }
            // The !! throws NullPointerException if either string comes back null.
            return Function(name!!, functionName!!, paramList)
        }

        override fun newArray(size: Int): Array<Function?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Function> = Creator()
    }
}
