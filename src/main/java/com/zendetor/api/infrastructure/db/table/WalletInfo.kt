/*
 * Holds one wallet record and lets it pass between Android components as a Parcelable. The record
 * carries an address, wallet kind, chain, display name, selection flag, timestamp, sort key and
 * account label. The companion factories stamp new records with the current time and sort key 1.
 * writeToParcel must write fields in exactly the order the Creator reads them back. Equality and
 * hashing use the same seven fields.
 */
package com.zendetor.api.infrastructure.db.table

import android.os.Parcel
import android.os.Parcelable

import com.zendetor.base.model.MobileWCWalletName

/**
 * aaName becomes "Smart Account" only when the argument is omitted; an explicit null, which the
 * Creator can pass, stays null.
 */
data class WalletInfo(
    val address: String,
    var walletName: String,
    var chainName: String,
    var chainId: Long,
    var name: String?,
    var isSelected: Int,
    var updateTime: Long,
    var sortKey: Int,
    var aaName: String? = "Smart Account",
):Parcelable{

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WalletInfo> = Creator()

        fun createETHImportWallet(
            address: String,
            chainName: String,
            chainId: Long,
            isSelected: Int,
            name: String = "ETHImport",
            privateKey: String = ""
        ): WalletInfo {
            // walletName is the enum constant's name, and aaName is left to its default.
            return WalletInfo(
                address,
                MobileWCWalletName.EVMConnect.name,
                chainName,
                chainId,
                name,
                isSelected,
                System.currentTimeMillis(),
                1,
            )
        }

        fun createSOLImportWallet(
            address: String,
            chainName: String,
            chainId: Long,
            isSelected: Int,
            name: String = "SOLImport"
        ): WalletInfo {
            return WalletInfo(
                address,
                MobileWCWalletName.SolanaConnect.name,
                chainName,
                chainId,
                name,
                isSelected,
                System.currentTimeMillis(),
                1
            )
        }

        fun createPnWallet(
            address: String,
            chainName: String,
            chainId: Long,
            isSelected: Int,
            name: String = "Particle Wallet"
        ): WalletInfo {
            return WalletInfo(
                address,
                MobileWCWalletName.Particle.name,
                chainName,
                chainId,
                name,
                isSelected,
                System.currentTimeMillis(),
                1,
            )
        }


        /**
         * Unlike the other factories, the caller supplies walletName directly, so any string is
         * accepted.
         */
        fun createWallet(
            address: String,
            chainName: String,
            chainId: Long,
            isSelected: Int,
            name: String,
            walletName: String
        ): WalletInfo {
            return WalletInfo(
                address,
                walletName,
                chainName,
                chainId,
                name,
                isSelected,
                System.currentTimeMillis(),
                1
            )
        }
    }

    class Creator : Parcelable.Creator<WalletInfo> {
        override fun createFromParcel(parcel: Parcel): WalletInfo {
            // Reads in the same order writeToParcel writes. The three !! reads throw if address,
            // walletName or chainName came back null, while name and aaName may be null.
            return WalletInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WalletInfo?> {
            // The framework fills these null slots afterwards.
            return arrayOfNulls(size)
        }
    }

    /**
     * aaName is not passed, so the copy gets "Smart Account" instead of this record's value;
     * updateTime is carried over unchanged.
     */
    fun copy(): WalletInfo {
        return WalletInfo(
            address = address,
            walletName = walletName,
            chainName = chainName,
            chainId = chainId,
            name = name,
            isSelected = isSelected,
            updateTime = updateTime,
            sortKey = sortKey
        )
    }

    // updateTime and aaName are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and any object that is not a WalletInfo, so the cast
        // below cannot fail.
        if (javaClass != other?.javaClass) return false
        other as WalletInfo
        if (address != other.address) return false
        if (walletName != other.walletName) return false
        if (chainName != other.chainName) return false
        if (chainId != other.chainId) return false
        if (name != other.name) return false
        if (isSelected != other.isSelected) return false
        return sortKey == other.sortKey
    }

    override fun hashCode(): Int {
        // Mixes exactly the fields that equals compares, so equal records hash alike; two records
        // differing only in updateTime get the same hash.
        var result = address.hashCode()
        result = 31 * result + walletName.hashCode()
        result = 31 * result + chainName.hashCode()
        result = 31 * result + chainId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + isSelected
        result = 31 * result + sortKey
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(walletName)
        parcel.writeString(chainName)
        parcel.writeLong(chainId)
        parcel.writeString(name)
        parcel.writeInt(isSelected)
        parcel.writeLong(updateTime)
        parcel.writeInt(sortKey)
        parcel.writeString(aaName)
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }
}
