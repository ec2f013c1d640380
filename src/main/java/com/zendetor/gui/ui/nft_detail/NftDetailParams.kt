/*
 * Parcelable NFT mint with an optional token id and receiver address, passed to the detail screen.
 */
package com.zendetor.gui.ui.nft_detail

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class NftDetailParams(val mint: String, val tokenId: String? = null, val receiverAddress: String? = null) : Parcelable
