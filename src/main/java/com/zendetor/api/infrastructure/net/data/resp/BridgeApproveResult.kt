/*
 * Lets an approval result pass between Android components by flattening it into a Parcel and
 * rebuilding it through CREATOR. Reads must follow the write order exactly: approved as an int,
 * then provider, then the optional Tx.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

data class BridgeApproveResult(
  val approved: Boolean,
  val provider: String,
  val tx: Tx?,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (approved) 1 else 0)
    parcel.writeString(provider)
    // A 0/1 marker goes ahead of the optional Tx, so the reader knows whether Tx data follows.
    if (tx == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      tx.writeToParcel(parcel, flags)
    }
  }

  class Creator : Parcelable.Creator<BridgeApproveResult> {
    override fun createFromParcel(parcel: Parcel): BridgeApproveResult {
      return BridgeApproveResult(
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
          null
        } else {
          Tx.CREATOR.createFromParcel(parcel)
        },
      )
    }

    override fun newArray(size: Int): Array<BridgeApproveResult?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BridgeApproveResult> = Creator()
  }
}
