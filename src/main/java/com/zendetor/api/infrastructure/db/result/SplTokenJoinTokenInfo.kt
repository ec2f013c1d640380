/*
 * Carries a Room join row, an embedded SplToken plus a nullable display state, and lets it pass
 * between Android components as a Parcelable. writeToParcel and createFromParcel must mirror each
 * other: each nullable field is preceded by an int flag, 0 for null and 1 for present, and the
 * fields are read back in the order they were written.
 */
package com.zendetor.api.infrastructure.db.result

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import com.zendetor.api.infrastructure.db.table.SplToken

data class SplTokenJoinTokenInfo(
    @Embedded
    val splToken: SplToken?,
    var displayState: Int?
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (splToken == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            splToken.writeToParcel(
                parcel,
                flags
            )
        }
        // Copying the var into a local lets the compiler smart-cast it to Int after the null
        // check.
        val displayState = this.displayState
        if (displayState == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(displayState)
        }
    }

    companion object CREATOR : Parcelable.Creator<SplTokenJoinTokenInfo> {
        override fun createFromParcel(parcel: Parcel): SplTokenJoinTokenInfo =
            SplTokenJoinTokenInfo(
                if (parcel.readInt() == 0)
                    null
                else
                    SplToken.CREATOR.createFromParcel(
                        parcel
                    ),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt()
            )

        override fun newArray(size: Int): Array<SplTokenJoinTokenInfo?> = arrayOfNulls(size)
    }
}
