/*
 * Holds a wallet account's public address plus optional metadata, mnemonic and chain id, and makes
 * it Parcelable so it can be written to an Android Parcel and rebuilt from one.
 */
package com.alvalix.common.model

import android.os.Parcel
import android.os.Parcelable

data class Account(
    val publicAddress: String,
    val name: String? = null,
    val url: String? = null,
    val description: String? = null,
    val icons: List<String>? = null,
    val mnemonic: String? = null,
    val chainId: Long? = null
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them; publicAddress must not be null
     * or the !! throws, and chainId is read only when the preceding int flag is non-zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(publicAddress)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(description)
        parcel.writeStringList(icons)
        parcel.writeString(mnemonic)
        // Parcel has no nullable long, so a 0/1 presence flag goes first; for example chainId 56
        // writes 1 then 56, while null writes only 0.
        if (chainId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(chainId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Account> {
            override fun createFromParcel(parcel: Parcel): Account {
                return Account(parcel)
            }

            override fun newArray(size: Int): Array<Account?> {
                return arrayOfNulls(size)
            }
        }
    }
}
